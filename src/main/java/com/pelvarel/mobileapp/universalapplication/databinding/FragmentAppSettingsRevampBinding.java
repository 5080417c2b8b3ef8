/*
 * Binds the views of the fragment_app_settings_revamp layout to typed, final fields. inflate
 * builds the view tree and passes its root to bind, and bind can also be called on an existing
 * root. bind resolves eleven children by id in a fixed order and constructs the binding only if
 * all of them are present; otherwise it throws, naming the first absent id.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentAppSettingsRevampBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same view as clAppSettingsFragment, since bind takes both
   * from the root it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAllRows;

  @NonNull
  public final ConstraintLayout clAppSettings;

  @NonNull
  public final ConstraintLayout clAppSettingsFragment;

  @NonNull
  public final View divLineCountrySelection;

  @NonNull
  public final View divLinePushNotifications;

  /**
   * A ConstraintLayout helper, bound like any other child; bind fails unless the layout gives it
   * the group_country_views id.
   */
  @NonNull
  public final Group groupCountryViews;

  @NonNull
  public final ScrollView svAppSettings;

  @NonNull
  public final SwitchCompat switchLocationService;

  @NonNull
  public final SwitchCompat switchPushNotifications;

  @NonNull
  public final AppCompatTextView tvAppSettingSecretScreen;

  @NonNull
  public final AppCompatTextView tvAppSettingVersion;

  /**
   * Typed as AppCompatButton, so the view with id tv_country_selection must be an AppCompatButton
   * or a subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton tvCountrySelection;

  private FragmentAppSettingsRevampBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllRows, @NonNull ConstraintLayout clAppSettings,
      @NonNull ConstraintLayout clAppSettingsFragment, @NonNull View divLineCountrySelection,
      @NonNull View divLinePushNotifications, @NonNull Group groupCountryViews,
      @NonNull ScrollView svAppSettings, @NonNull SwitchCompat switchLocationService,
      @NonNull SwitchCompat switchPushNotifications,
      @NonNull AppCompatTextView tvAppSettingSecretScreen,
      @NonNull AppCompatTextView tvAppSettingVersion, @NonNull AppCompatButton tvCountrySelection) {
    this.rootView = rootView;
    this.clAllRows = clAllRows;
    this.clAppSettings = clAppSettings;
    this.clAppSettingsFragment = clAppSettingsFragment;
    this.divLineCountrySelection = divLineCountrySelection;
    this.divLinePushNotifications = divLinePushNotifications;
    this.groupCountryViews = groupCountryViews;
    this.svAppSettings = svAppSettings;
    this.switchLocationService = switchLocationService;
    this.switchPushNotifications = switchPushNotifications;
    this.tvAppSettingSecretScreen = tvAppSettingSecretScreen;
    this.tvAppSettingVersion = tvAppSettingVersion;
    this.tvCountrySelection = tvCountrySelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppSettingsRevampBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppSettingsRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout's own root, which
    // is what bind expects; attaching, when requested, is a separate addView on parent, which must
    // then be non-null.
    View root = inflater.inflate(R.layout.fragment_app_settings_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that contains every id looked up below; each call
   * returns a new binding object.
   */
  @NonNull
  public static FragmentAppSettingsRevampBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A null result breaks out of this block to the throw after it; the only normal way out is the
    // return at its end.
    missingId: {
      id = R.id.cl_all_rows;
      ConstraintLayout clAllRows = ViewBindings.findChildViewById(rootView, id);
      if (clAllRows == null) {
        break missingId;
      }

      id = R.id.cl_app_settings;
      ConstraintLayout clAppSettings = ViewBindings.findChildViewById(rootView, id);
      if (clAppSettings == null) {
        break missingId;
      }

      // Taken from the root itself without a lookup, so it never triggers the missing-id path; its
      // cast throws ClassCastException for any other root type.
      ConstraintLayout clAppSettingsFragment = (ConstraintLayout) rootView;

      id = R.id.div_line_country_selection;
      View divLineCountrySelection = ViewBindings.findChildViewById(rootView, id);
      if (divLineCountrySelection == null) {
        break missingId;
      }

      id = R.id.div_line_push_notifications;
      View divLinePushNotifications = ViewBindings.findChildViewById(rootView, id);
      if (divLinePushNotifications == null) {
        break missingId;
      }

      id = R.id.group_country_views;
      // Lookup by id also reaches helpers such as Group, since they sit in the view tree as
      // children of the ConstraintLayout.
      Group groupCountryViews = ViewBindings.findChildViewById(rootView, id);
      if (groupCountryViews == null) {
        break missingId;
      }

      id = R.id.sv_app_settings;
      ScrollView svAppSettings = ViewBindings.findChildViewById(rootView, id);
      if (svAppSettings == null) {
        break missingId;
      }

      id = R.id.switch_location_service;
      SwitchCompat switchLocationService = ViewBindings.findChildViewById(rootView, id);
      if (switchLocationService == null) {
        break missingId;
      }

      id = R.id.switch_push_notifications;
      SwitchCompat switchPushNotifications = ViewBindings.findChildViewById(rootView, id);
      if (switchPushNotifications == null) {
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
      AppCompatButton tvCountrySelection = ViewBindings.findChildViewById(rootView, id);
      if (tvCountrySelection == null) {
        break missingId;
      }

      return new FragmentAppSettingsRevampBinding((ConstraintLayout) rootView, clAllRows,
          clAppSettings, clAppSettingsFragment, divLineCountrySelection, divLinePushNotifications,
          groupCountryViews, svAppSettings, switchLocationService, switchPushNotifications,
          tvAppSettingSecretScreen, tvAppSettingVersion, tvCountrySelection);
    }
    // Turns the id of the first failed lookup into its resource name and reports it; for example,
    // a missing switch_location_service yields a name ending in id/switch_location_service.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
