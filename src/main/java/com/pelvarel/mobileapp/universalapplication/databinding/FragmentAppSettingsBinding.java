/*
 * Binds the views of the fragment_app_settings layout to typed fields, so callers reach them
 * without their own lookups. inflate builds the view tree and hands its root to bind, or callers
 * can call bind directly on a root that already exists. bind finds every required child by id in a
 * fixed order. It then either builds the binding through the private constructor or throws on the
 * first id it cannot find. Every field of a built binding is final, so it never changes which
 * views it points to.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class FragmentAppSettingsBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind passes the same object as
   * clAppSettingsFragment, so the two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnPushNotificationWarningGoToSettings;

  @NonNull
  public final ConstraintLayout clAllRows;

  @NonNull
  public final ConstraintLayout clAppSettingsFragment;

  @NonNull
  public final ConstraintLayout clPushProperties;

  @NonNull
  public final MaterialCardView cvPushNotificationDisabledWarning;

  @NonNull
  public final ScrollView svAppSettings;

  @NonNull
  public final SwitchCompat switchLightSetting;

  @NonNull
  public final SwitchCompat switchPushNotifications;

  @NonNull
  public final SwitchCompat switchSoundSetting;

  @NonNull
  public final SwitchCompat switchVibrateSetting;

  @NonNull
  public final AppCompatTextView tvAppSettingSecretScreen;

  @NonNull
  public final AppCompatTextView tvAppSettingVersion;

  @NonNull
  public final AppCompatTextView tvCountrySelection;

  @NonNull
  public final AppCompatTextView tvPushNotificationWarningMessage;

  @NonNull
  public final AppCompatTextView tvPushNotificationsWarningStatus;

  @NonNull
  public final AppCompatTextView tvPushNotificationsWarningTitle;

  /**
   * Private and called only from bind, after every lookup has returned a view, so no field of a
   * built binding is ever null.
   */
  private FragmentAppSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnPushNotificationWarningGoToSettings,
      @NonNull ConstraintLayout clAllRows, @NonNull ConstraintLayout clAppSettingsFragment,
      @NonNull ConstraintLayout clPushProperties,
      @NonNull MaterialCardView cvPushNotificationDisabledWarning, @NonNull ScrollView svAppSettings,
      @NonNull SwitchCompat switchLightSetting, @NonNull SwitchCompat switchPushNotifications,
      @NonNull SwitchCompat switchSoundSetting, @NonNull SwitchCompat switchVibrateSetting,
      @NonNull AppCompatTextView tvAppSettingSecretScreen,
      @NonNull AppCompatTextView tvAppSettingVersion, @NonNull AppCompatTextView tvCountrySelection,
      @NonNull AppCompatTextView tvPushNotificationWarningMessage,
      @NonNull AppCompatTextView tvPushNotificationsWarningStatus,
      @NonNull AppCompatTextView tvPushNotificationsWarningTitle) {
    this.rootView = rootView;
    this.btnPushNotificationWarningGoToSettings = btnPushNotificationWarningGoToSettings;
    this.clAllRows = clAllRows;
    this.clAppSettingsFragment = clAppSettingsFragment;
    this.clPushProperties = clPushProperties;
    this.cvPushNotificationDisabledWarning = cvPushNotificationDisabledWarning;
    this.svAppSettings = svAppSettings;
    this.switchLightSetting = switchLightSetting;
    this.switchPushNotifications = switchPushNotifications;
    this.switchSoundSetting = switchSoundSetting;
    this.switchVibrateSetting = switchVibrateSetting;
    this.tvAppSettingSecretScreen = tvAppSettingSecretScreen;
    this.tvAppSettingVersion = tvAppSettingVersion;
    this.tvCountrySelection = tvCountrySelection;
    this.tvPushNotificationWarningMessage = tvPushNotificationWarningMessage;
    this.tvPushNotificationsWarningStatus = tvPushNotificationsWarningStatus;
    this.tvPushNotificationsWarningTitle = tvPushNotificationsWarningTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflater has nothing to build
   * LayoutParams from, so the root's layout_ attributes are dropped and the result is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so that the inflater returns the inflated root rather than
    // the parent; the parent still supplies LayoutParams, and adding the view to it is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_app_settings, parent, false);
    if (attachToParent) {
      // Runs before bind, so the view stays attached even if bind then throws; a null parent with
      // attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks every required child, fails on the first one that is absent, and otherwise wraps them
   * all; rootView must be the ConstraintLayout the layout declares as its root.
   */
  @NonNull
  public static FragmentAppSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Every break in this labeled block skips the return and lands on the throw below, and the
    // block itself can only end by returning, so reaching the throw always means a lookup came
    // back null.
    missingId: {
      // Lookups run in this order and stop at the first miss, so if both this button and
      // tv_country_selection are missing, only this button's id is reported.
      id = R.id.btn_push_notification_warning_go_to_settings;
      // findChildViewById looks only among rootView's descendants, not rootView itself, and its
      // generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException instead of the missing-view error.
      AppCompatButton btnPushNotificationWarningGoToSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnPushNotificationWarningGoToSettings == null) {
        break missingId;
      }

      id = R.id.cl_all_rows;
      ConstraintLayout clAllRows = ViewBindings.findChildViewById(rootView, id);
      if (clAllRows == null) {
        break missingId;
      }

      // The layout's root fills this role, so it needs no lookup and cannot be missing; a root
      // that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clAppSettingsFragment = (ConstraintLayout) rootView;

      id = R.id.cl_push_properties;
      ConstraintLayout clPushProperties = ViewBindings.findChildViewById(rootView, id);
      if (clPushProperties == null) {
        break missingId;
      }

      id = R.id.cv_push_notification_disabled_warning;
      MaterialCardView cvPushNotificationDisabledWarning = ViewBindings.findChildViewById(rootView, id);
      if (cvPushNotificationDisabledWarning == null) {
        break missingId;
      }

      id = R.id.sv_app_settings;
      ScrollView svAppSettings = ViewBindings.findChildViewById(rootView, id);
      if (svAppSettings == null) {
        break missingId;
      }

      id = R.id.switch_light_setting;
      SwitchCompat switchLightSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchLightSetting == null) {
        break missingId;
      }

      id = R.id.switch_push_notifications;
      SwitchCompat switchPushNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchPushNotifications == null) {
        break missingId;
      }

      id = R.id.switch_sound_setting;
      SwitchCompat switchSoundSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchSoundSetting == null) {
        break missingId;
      }

      id = R.id.switch_vibrate_setting;
      SwitchCompat switchVibrateSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchVibrateSetting == null) {
        break missingId;
      }

      id = R.id.tv_app_setting_secret_screen;
      AppCompatTextView tvAppSettingSecretScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSettingSecretScreen == null) {
        break missingId;
      }

      id = R.id.tv_app_setting_version;
      AppCompatTextView tvAppSettingVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppSettingVersion == null) {
        break missingId;
      }

      id = R.id.tv_country_selection;
      AppCompatTextView tvCountrySelection = ViewBindings.findChildViewById(rootView, id);
      if (tvCountrySelection == null) {
        break missingId;
      }

      id = R.id.tv_push_notification_warning_message;
      AppCompatTextView tvPushNotificationWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPushNotificationWarningMessage == null) {
        break missingId;
      }

      id = R.id.tv_push_notifications_warning_status;
      AppCompatTextView tvPushNotificationsWarningStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPushNotificationsWarningStatus == null) {
        break missingId;
      }

      id = R.id.tv_push_notifications_warning_title;
      AppCompatTextView tvPushNotificationsWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPushNotificationsWarningTitle == null) {
        break missingId;
      }

      // Reached only when all 15 lookups succeeded; the root is cast again for the rootView field,
      // giving the same object as clAppSettingsFragment.
      return new FragmentAppSettingsBinding((ConstraintLayout) rootView,
          btnPushNotificationWarningGoToSettings, clAllRows, clAppSettingsFragment,
          clPushProperties, cvPushNotificationDisabledWarning, svAppSettings, switchLightSetting,
          switchPushNotifications, switchSoundSetting, switchVibrateSetting,
          tvAppSettingSecretScreen, tvAppSettingVersion, tvCountrySelection,
          tvPushNotificationWarningMessage, tvPushNotificationsWarningStatus,
          tvPushNotificationsWarningTitle);
    }
    // id still holds the value set just before the failed lookup, so this is the name of the first
    // missing view; for example, a missing sv_app_settings yields a name ending in
    // id/sv_app_settings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
