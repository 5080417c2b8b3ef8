/*
 * Maps drawable resource names used by this package to int identifiers, one public static field
 * each. The names sit in alphabetical order and the values rise strictly with them, from
 * 2131230767 to 2131231463, so each value is distinct. Gaps between neighbours, such as 2131230845
 * to 2131230856, mean the sequence is not contiguous. Every value here is larger than every value
 * in R$animator, whose largest is 2130837538, so an identifier from one class never equals one
 * from the other. No field is final, and none has behavior or ordering needs.
 */
package com.google.android.material;

/**
 * The class is abstract with a public constructor, so only subclasses can instantiate it; all use
 * goes through the static fields.
 */
public abstract class R$drawable {
    /**
     * The names beginning abc_ take the contiguous run 2131230767 through 2131230845. Each value
     * is written out literally, so abc_item_background_holo_dark at 2131230801 and
     * abc_item_background_holo_light at 2131230802 are one apart only through name order, not
     * because one is computed from the other.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230767;
    public static int abc_action_bar_item_background_material = 2131230768;
    public static int abc_btn_borderless_material = 2131230769;
    public static int abc_btn_check_material = 2131230770;
    public static int abc_btn_check_material_anim = 2131230771;
    /**
     * Names ending in _000 and _015 are separate fields whose values, 2131230772 and 2131230773,
     * follow name order rather than the number in the name.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 2131230772;
    public static int abc_btn_check_to_on_mtrl_015 = 2131230773;
    public static int abc_btn_colored_material = 2131230774;
    public static int abc_btn_default_mtrl_shape = 2131230775;
    public static int abc_btn_radio_material = 2131230776;
    public static int abc_btn_radio_material_anim = 2131230777;
    public static int abc_btn_radio_to_on_mtrl_000 = 2131230778;
    public static int abc_btn_radio_to_on_mtrl_015 = 2131230779;
    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230780;
    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230781;
    public static int abc_cab_background_internal_bg = 2131230782;
    public static int abc_cab_background_top_material = 2131230783;
    public static int abc_cab_background_top_mtrl_alpha = 2131230784;
    public static int abc_control_background_material = 2131230785;
    public static int abc_dialog_material_background = 2131230786;
    public static int abc_edit_text_material = 2131230787;
    public static int abc_ic_ab_back_material = 2131230788;
    public static int abc_ic_arrow_drop_right_black_24dp = 2131230789;
    public static int abc_ic_clear_material = 2131230790;
    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230791;
    public static int abc_ic_go_search_api_material = 2131230792;
    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230793;
    public static int abc_ic_menu_cut_mtrl_alpha = 2131230794;
    public static int abc_ic_menu_overflow_material = 2131230795;
    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230796;
    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230797;
    public static int abc_ic_menu_share_mtrl_alpha = 2131230798;
    public static int abc_ic_search_api_material = 2131230799;
    public static int abc_ic_voice_search_api_material = 2131230800;
    public static int abc_item_background_holo_dark = 2131230801;
    public static int abc_item_background_holo_light = 2131230802;
    public static int abc_list_divider_material = 2131230803;
    public static int abc_list_divider_mtrl_alpha = 2131230804;
    public static int abc_list_focused_holo = 2131230805;
    public static int abc_list_longpressed_holo = 2131230806;
    public static int abc_list_pressed_holo_dark = 2131230807;
    public static int abc_list_pressed_holo_light = 2131230808;
    public static int abc_list_selector_background_transition_holo_dark = 2131230809;
    public static int abc_list_selector_background_transition_holo_light = 2131230810;
    public static int abc_list_selector_disabled_holo_dark = 2131230811;
    public static int abc_list_selector_disabled_holo_light = 2131230812;
    public static int abc_list_selector_holo_dark = 2131230813;
    public static int abc_list_selector_holo_light = 2131230814;
    public static int abc_menu_hardkey_panel_mtrl_mult = 2131230815;
    public static int abc_popup_background_mtrl_mult = 2131230816;
    public static int abc_ratingbar_indicator_material = 2131230817;
    public static int abc_ratingbar_material = 2131230818;
    public static int abc_ratingbar_small_material = 2131230819;
    public static int abc_scrubber_control_off_mtrl_alpha = 2131230820;
    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230821;
    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230822;
    public static int abc_scrubber_primary_mtrl_alpha = 2131230823;
    public static int abc_scrubber_track_mtrl_alpha = 2131230824;
    public static int abc_seekbar_thumb_material = 2131230825;
    public static int abc_seekbar_tick_mark_material = 2131230826;
    public static int abc_seekbar_track_material = 2131230827;
    public static int abc_spinner_mtrl_am_alpha = 2131230828;
    public static int abc_spinner_textfield_background_material = 2131230829;
    public static int abc_star_black_48dp = 2131230830;
    public static int abc_star_half_black_48dp = 2131230831;
    public static int abc_switch_thumb_material = 2131230832;
    public static int abc_switch_track_mtrl_alpha = 2131230833;
    public static int abc_tab_indicator_material = 2131230834;
    public static int abc_tab_indicator_mtrl_alpha = 2131230835;
    public static int abc_text_cursor_material = 2131230836;
    public static int abc_text_select_handle_left_mtrl = 2131230837;
    public static int abc_text_select_handle_middle_mtrl = 2131230838;
    public static int abc_text_select_handle_right_mtrl = 2131230839;
    public static int abc_textfield_activated_mtrl_alpha = 2131230840;
    public static int abc_textfield_default_mtrl_alpha = 2131230841;
    public static int abc_textfield_search_activated_mtrl_alpha = 2131230842;
    public static int abc_textfield_search_default_mtrl_alpha = 2131230843;
    public static int abc_textfield_search_material = 2131230844;
    /**
     * abc_vector_test closes the abc_ run at 2131230845; the next value jumps by 11 to 2131230856.
     */
    public static int abc_vector_test = 2131230845;
    /**
     * avd_hide_password and avd_show_password take 2131230856 and 2131230857. The m3_ fields of
     * the same names further down are distinct, at 2131231319 and 2131231320, so switching between
     * the two families means reading a different field.
     */
    public static int avd_hide_password = 2131230856;
    public static int avd_show_password = 2131230857;
    /**
     * The btn_ checkbox and radio entries run contiguously from 2131230897 to 2131230904, with
     * each state and each transition as its own field.
     */
    public static int btn_checkbox_checked_mtrl = 2131230897;
    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230898;
    public static int btn_checkbox_unchecked_mtrl = 2131230899;
    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230900;
    public static int btn_radio_off_mtrl = 2131230901;
    public static int btn_radio_off_to_on_mtrl_animation = 2131230902;
    public static int btn_radio_on_mtrl = 2131230903;
    public static int btn_radio_on_to_off_mtrl_animation = 2131230904;
    /**
     * The design_ entries occupy 2131230970 through 2131230974 with no gaps.
     */
    public static int design_fab_background = 2131230970;
    public static int design_ic_visibility = 2131230971;
    public static int design_ic_visibility_off = 2131230972;
    public static int design_password_eye = 2131230973;
    public static int design_snackbar_background = 2131230974;
    /**
     * The ic_ entries leave wide gaps, for example 2131231055 for ic_clock_black_24dp and
     * 2131231157 for ic_keyboard_black_24dp, so a value cannot be found by counting fields from
     * the first one.
     */
    public static int ic_arrow_back_black_24 = 2131231012;
    /**
     * The ic_call_ answer and decline names come in plain and _low forms. Each form is a separate
     * field one apart from its neighbour, from 2131231032 to 2131231037.
     */
    public static int ic_call_answer = 2131231032;
    public static int ic_call_answer_low = 2131231033;
    public static int ic_call_answer_video = 2131231034;
    public static int ic_call_answer_video_low = 2131231035;
    public static int ic_call_decline = 2131231036;
    public static int ic_call_decline_low = 2131231037;
    public static int ic_clear_black_24 = 2131231052;
    public static int ic_clock_black_24dp = 2131231055;
    public static int ic_keyboard_black_24dp = 2131231157;
    public static int ic_m3_chip_check = 2131231179;
    public static int ic_m3_chip_checked_circle = 2131231180;
    public static int ic_m3_chip_close = 2131231181;
    public static int ic_mtrl_checked_circle = 2131231193;
    public static int ic_mtrl_chip_checked_black = 2131231194;
    public static int ic_mtrl_chip_checked_circle = 2131231195;
    public static int ic_mtrl_chip_close_circle = 2131231196;
    public static int ic_search_black_24 = 2131231251;
    /**
     * indeterminate_static sits alone at 2131231301, between the ic_ entries and the m3_ run.
     */
    public static int indeterminate_static = 2131231301;
    /**
     * The m3_ entries run contiguously from 2131231319 to 2131231329.
     */
    public static int m3_avd_hide_password = 2131231319;
    public static int m3_avd_show_password = 2131231320;
    public static int m3_bottom_sheet_drag_handle = 2131231321;
    public static int m3_password_eye = 2131231322;
    public static int m3_popupmenu_background_overlay = 2131231323;
    public static int m3_radiobutton_ripple = 2131231324;
    public static int m3_selection_control_ripple = 2131231325;
    public static int m3_tabs_background = 2131231326;
    public static int m3_tabs_line_indicator = 2131231327;
    public static int m3_tabs_rounded_line_indicator = 2131231328;
    public static int m3_tabs_transparent_background = 2131231329;
    /**
     * The material_ entries, 2131231335 to 2131231344, follow a gap of six after the m3_ run.
     */
    public static int material_cursor_drawable = 2131231335;
    public static int material_ic_calendar_black_24dp = 2131231336;
    public static int material_ic_clear_black_24dp = 2131231337;
    public static int material_ic_edit_black_24dp = 2131231338;
    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231339;
    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231340;
    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231341;
    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231342;
    public static int material_ic_menu_arrow_down_black_24dp = 2131231343;
    public static int material_ic_menu_arrow_up_black_24dp = 2131231344;
    /**
     * The mtrl_ entries form the longest contiguous run in the class: thirty-seven fields from
     * 2131231345 to 2131231381.
     */
    public static int mtrl_bottomsheet_drag_handle = 2131231345;
    public static int mtrl_checkbox_button = 2131231346;
    public static int mtrl_checkbox_button_checked_unchecked = 2131231347;
    public static int mtrl_checkbox_button_icon = 2131231348;
    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231349;
    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231350;
    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231351;
    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231352;
    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231353;
    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231354;
    public static int mtrl_checkbox_button_unchecked_checked = 2131231355;
    public static int mtrl_dialog_background = 2131231356;
    public static int mtrl_dropdown_arrow = 2131231357;
    public static int mtrl_ic_arrow_drop_down = 2131231358;
    public static int mtrl_ic_arrow_drop_up = 2131231359;
    public static int mtrl_ic_cancel = 2131231360;
    public static int mtrl_ic_check_mark = 2131231361;
    public static int mtrl_ic_checkbox_checked = 2131231362;
    public static int mtrl_ic_checkbox_unchecked = 2131231363;
    public static int mtrl_ic_error = 2131231364;
    public static int mtrl_ic_indeterminate = 2131231365;
    public static int mtrl_navigation_bar_item_background = 2131231366;
    public static int mtrl_popupmenu_background = 2131231367;
    public static int mtrl_popupmenu_background_overlay = 2131231368;
    /**
     * The switch thumb has a field per state and per state change. For example,
     * mtrl_switch_thumb_checked_unchecked is 2131231372 and mtrl_switch_thumb_unchecked_checked is
     * 2131231377, so only the word order in the name tells them apart.
     */
    public static int mtrl_switch_thumb = 2131231369;
    public static int mtrl_switch_thumb_checked = 2131231370;
    public static int mtrl_switch_thumb_checked_pressed = 2131231371;
    public static int mtrl_switch_thumb_checked_unchecked = 2131231372;
    public static int mtrl_switch_thumb_pressed = 2131231373;
    public static int mtrl_switch_thumb_pressed_checked = 2131231374;
    public static int mtrl_switch_thumb_pressed_unchecked = 2131231375;
    public static int mtrl_switch_thumb_unchecked = 2131231376;
    public static int mtrl_switch_thumb_unchecked_checked = 2131231377;
    public static int mtrl_switch_thumb_unchecked_pressed = 2131231378;
    public static int mtrl_switch_track = 2131231379;
    public static int mtrl_switch_track_decoration = 2131231380;
    public static int mtrl_tabs_default_indicator = 2131231381;
    /**
     * navigation_empty_icon at 2131231383 skips one value after the end of the mtrl_ run.
     */
    public static int navigation_empty_icon = 2131231383;
    /**
     * The notification_ and notify_ entries continue contiguously from 2131231384 to 2131231396.
     */
    public static int notification_action_background = 2131231384;
    public static int notification_bg = 2131231385;
    public static int notification_bg_low = 2131231386;
    public static int notification_bg_low_normal = 2131231387;
    public static int notification_bg_low_pressed = 2131231388;
    public static int notification_bg_normal = 2131231389;
    public static int notification_bg_normal_pressed = 2131231390;
    public static int notification_icon_background = 2131231391;
    public static int notification_oversize_large_icon_bg = 2131231392;
    public static int notification_template_icon_bg = 2131231393;
    public static int notification_template_icon_low_bg = 2131231394;
    public static int notification_tile_bg = 2131231395;
    public static int notify_panel_notification_icon_bg = 2131231396;
    /**
     * The last three fields jump to 2131231461 and run to 2131231463, the largest value in the
     * class.
     */
    public static int test_level_drawable = 2131231461;
    public static int tooltip_frame_dark = 2131231462;
    public static int tooltip_frame_light = 2131231463;

    /**
     * Because the class is abstract, this constructor can only run from a subclass constructor; it
     * sets no state.
     */
    public R$drawable() {
    }
}
