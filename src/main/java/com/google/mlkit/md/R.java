package com.google.mlkit.md;

public abstract class R {
  public abstract static class id {
    public static int camera_preview = 2131362231;
    public static int camera_preview_graphic_overlay = 2131362232;
    public static int settings_container = 2131364195;
    public static int cl_camera_preview = 2131362330;
    public static int btn_settings_button = 2131362163;
    public static int btn_flash_button = 2131362068;
    public static int btn_close_button = 2131362026;

    public static int static_overlay_container = 2131364266;
    public static int bottom_barcode_prompt = 2131361968;
    public static int barcode_field_container = 2131361934;
    public static int barcode_field_recycler_view = 2131361936;
    public static int barcode_field_label = 2131361935;
    public static int barcode_field_value = 2131361937;
  }

  public abstract static class layout {
    public static int activity_live_barcode = 2131558482;

    public static int barcode_bottom_sheet = 2131558534;

    public static int barcode_field = 2131558535;

    public static int activity_settings = 2131558511;
  }

  public abstract static class string {
    public static int scan_learn_settings_button_a11y = 2131954092;
    public static int scan_learn_flash_button_a11y = 2131954089;
    public static int generic_close_a11y = 2131952793;
    public static int pref_key_rear_camera_preview_size = 2131953814;
    public static int pref_key_rear_camera_picture_size = 2131953813;
    public static int pref_key_object_detector_enable_multiple_objects = 2131953812;
    public static int pref_title_object_detector_enable_multiple_objects = 2131953831;
    public static int pref_key_object_detector_enable_classification = 2131953811;
    public static int pref_title_object_detector_enable_classification = 2131953830;
    public static int pref_key_enable_auto_search = 2131953807;
    public static int pref_title_enable_auto_search = 2131953827;
    public static int pref_key_enable_my_account_revamp = 2131953809;
    public static int pref_key_enable_barcode_size_check = 2131953808;
    public static int pref_key_minimum_barcode_width = 2131953810;
    public static int pref_key_barcode_reticle_width = 2131953803;
    public static int pref_key_barcode_reticle_height = 2131953802;
    public static int pref_key_delay_loading_barcode_result = 2131953806;
    public static int pref_key_confirmation_time_in_auto_search = 2131953804;
    public static int pref_key_confirmation_time_in_manual_search = 2131953805;
    public static int pref_title_enable_barcode_size_check = 2131953828;
    public static int pref_summary_enable_barcode_size_check = 2131953820;
    public static int pref_title_minimum_barcode_width = 2131953829;
    public static int pref_summary_minimum_barcode_width = 2131953821;
    public static int pref_title_barcode_reticle_height = 2131953822;
    public static int pref_summary_barcode_reticle_height = 2131953815;
    public static int pref_title_barcode_reticle_width = 2131953823;
    public static int pref_summary_barcode_reticle_width = 2131953816;
    public static int pref_title_delay_loading_barcode_result = 2131953826;
    public static int pref_title_confirmation_time_in_auto_search = 2131953824;
    public static int pref_summary_confirmation_time_in_auto_search = 2131953817;
    public static int pref_title_confirmation_time_in_manual_search = 2131953825;
    public static int pref_summary_confirmation_time_in_manual_search = 2131953818;
    public static int pref_summary_delay_loading_barcode_result = 2131953819;
    public static int pref_title_rear_camera_preview_size = 2131953832;
    public static int pref_category_camera = 2131953799;
    public static int pref_category_barcode_detection = 2131953798;
    public static int pref_category_object_detection = 2131953800;
    public static int pref_category_product_search = 2131953801;
    public static int scan_learn_camera_a11y = 2131954084;
    public static int scan_learn_searching = 2131954091;
    public static int scan_learn_camera_instruction = 2131954087;
    public static int scan_learn_move_camera_closer = 2131954090;
  }

  public abstract static class color {
    public static int white = 2131100692;
    public static int grey = 2131099863;
    public static int black = 2131099696;
    public static int dark = 2131099794;
    public static int transparent = 2131100663;
    public static int barcode_reticle_background = 2131099694;
    public static int barcode_reticle_stroke = 2131099695;
    public static int reticle_ripple = 2131100596;
    public static int barcode_field_box_stroke = 2131099692;
    public static int barcode_field_value = 2131099693;
  }

  public abstract static class dimen {
    public static int top_action_bar_height = 2131166240;
    public static int top_action_bar_padding_horizontal = 2131166241;
    public static int top_action_button_padding = 2131166242;
    public static int barcode_reticle_stroke_width = 2131165300;
    public static int barcode_reticle_ripple_stroke_width = 2131165299;
    public static int barcode_reticle_ripple_size_offset = 2131165298;
    public static int barcode_reticle_corner_radius = 2131165297;
    public static int bottom_prompt_chip_corner_radius = 2131165301;
    public static int bottom_prompt_chip_margin_bottom = 2131165302;
    public static int bottom_prompt_chip_text_size = 2131165303;
    public static int barcode_bottom_sheet_padding_vertical = 2131165290;
    public static int barcode_field_label_padding = 2131165291;
    public static int barcode_field_value_padding = 2131165295;
    public static int barcode_field_padding_vertical = 2131165294;
    public static int barcode_field_padding_horizontal = 2131165293;
    public static int barcode_field_label_size = 2131165292;
    public static int barcode_field_value_size = 2131165296;
  }

  public abstract static class animator {
    public static int bottom_prompt_chip_enter = 2130837504;
  }
}
