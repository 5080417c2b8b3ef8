/*
 * Binds the views of the fragment_preferences_revamp layout to typed public final fields. It
 * follows the same inflate, bind, construct path as the binding for fragment_preferences. Its
 * children differ: it requires an AppCompatImageView with id iv_my_store, and it has no card view
 * or my-store title text view. bind checks the children in the order of the fields, and the first
 * absent one ends the lookup with a NullPointerException naming that id.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

/**
 * Can be built only through bind. Once bind returns an instance, every public field refers to a
 * view that was found under the root.
 */
public final class FragmentPreferencesRevampBinding implements ViewBinding {
  /**
   * The root that bind received. It stays private and is returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRemoveStore;

  @NonNull
  public final AppCompatButton btnSetStore;

  @NonNull
  public final AppCompatButton btnUpdateStore;

  @NonNull
  public final ConstraintLayout clMyStore;

  /**
   * Not looked up by id. It is the root cast to ConstraintLayout, so it and rootView are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout clMyStoreMain;

  @NonNull
  public final Group clgSetStore;

  @NonNull
  public final Group clgUpdateStore;

  @NonNull
  public final View dividerStore;

  @NonNull
  public final AppCompatImageView ivMyStore;

  @NonNull
  public final AppCompatTextView tvMyStoreCityStateZip;

  @NonNull
  public final AppCompatTextView tvMyStoreLine1;

  @NonNull
  public final AppCompatTextView tvMyStoreLine2;

  @NonNull
  public final AppCompatTextView tvSetStoreDesc;

  @NonNull
  public final AppCompatTextView tvStoreTitle;

  /**
   * Plain assignment of the views bind found. Because the constructor is private, these non-null
   * guarantees hold only for objects made through bind.
   */
  private FragmentPreferencesRevampBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRemoveStore, @NonNull AppCompatButton btnSetStore,
      @NonNull AppCompatButton btnUpdateStore, @NonNull ConstraintLayout clMyStore,
      @NonNull ConstraintLayout clMyStoreMain, @NonNull Group clgSetStore,
      @NonNull Group clgUpdateStore, @NonNull View dividerStore,
      @NonNull AppCompatImageView ivMyStore, @NonNull AppCompatTextView tvMyStoreCityStateZip,
      @NonNull AppCompatTextView tvMyStoreLine1, @NonNull AppCompatTextView tvMyStoreLine2,
      @NonNull AppCompatTextView tvSetStoreDesc, @NonNull AppCompatTextView tvStoreTitle) {
    this.rootView = rootView;
    this.btnRemoveStore = btnRemoveStore;
    this.btnSetStore = btnSetStore;
    this.btnUpdateStore = btnUpdateStore;
    this.clMyStore = clMyStore;
    this.clMyStoreMain = clMyStoreMain;
    this.clgSetStore = clgSetStore;
    this.clgUpdateStore = clgUpdateStore;
    this.dividerStore = dividerStore;
    this.ivMyStore = ivMyStore;
    this.tvMyStoreCityStateZip = tvMyStoreCityStateZip;
    this.tvMyStoreLine1 = tvMyStoreLine1;
    this.tvMyStoreLine2 = tvMyStoreLine2;
    this.tvSetStoreDesc = tvSetStoreDesc;
    this.tvStoreTitle = tvStoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferencesRevampBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching. The root is detached and lacks
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferencesRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, then adds the view manually if requested, so root
    // is the layout's own top view. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_preferences_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated tree still goes through bind, so a layout missing a required id fails at this
    // call.
    return bind(root);
  }

  @NonNull
  public static FragmentPreferencesRevampBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // The labeled block acts as a single failure exit. Any null lookup breaks out with id set to
    // that lookup's id, and success returns from inside the block.
    missingId: {
      id = R.id.btn_remove_store;
      AppCompatButton btnRemoveStore = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveStore == null) {
        break missingId;
      }

      id = R.id.btn_set_store;
      AppCompatButton btnSetStore = ViewBindings.findChildViewById(rootView, id);
      if (btnSetStore == null) {
        break missingId;
      }

      id = R.id.btn_update_store;
      AppCompatButton btnUpdateStore = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateStore == null) {
        break missingId;
      }

      id = R.id.cl_my_store;
      ConstraintLayout clMyStore = ViewBindings.findChildViewById(rootView, id);
      if (clMyStore == null) {
        break missingId;
      }

      // Uses the root directly with no lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the later children are checked.
      ConstraintLayout clMyStoreMain = (ConstraintLayout) rootView;

      id = R.id.clg_set_store;
      Group clgSetStore = ViewBindings.findChildViewById(rootView, id);
      if (clgSetStore == null) {
        break missingId;
      }

      id = R.id.clg_update_store;
      Group clgUpdateStore = ViewBindings.findChildViewById(rootView, id);
      if (clgUpdateStore == null) {
        break missingId;
      }

      id = R.id.divider_store;
      View dividerStore = ViewBindings.findChildViewById(rootView, id);
      if (dividerStore == null) {
        break missingId;
      }

      // The image view checked here is required in this layout; a tree without iv_my_store fails
      // at this step.
      id = R.id.iv_my_store;
      AppCompatImageView ivMyStore = ViewBindings.findChildViewById(rootView, id);
      if (ivMyStore == null) {
        break missingId;
      }

      id = R.id.tv_my_store_city_state_zip;
      AppCompatTextView tvMyStoreCityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (tvMyStoreCityStateZip == null) {
        break missingId;
      }

      id = R.id.tv_my_store_line1;
      AppCompatTextView tvMyStoreLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyStoreLine1 == null) {
        break missingId;
      }

      id = R.id.tv_my_store_line2;
      AppCompatTextView tvMyStoreLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMyStoreLine2 == null) {
        break missingId;
      }

      id = R.id.tv_set_store_desc;
      AppCompatTextView tvSetStoreDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSetStoreDesc == null) {
        break missingId;
      }

      id = R.id.tv_store_title;
      AppCompatTextView tvStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTitle == null) {
        break missingId;
      }

      return new FragmentPreferencesRevampBinding((ConstraintLayout) rootView, btnRemoveStore,
          btnSetStore, btnUpdateStore, clMyStore, clMyStoreMain, clgSetStore, clgUpdateStore,
          dividerStore, ivMyStore, tvMyStoreCityStateZip, tvMyStoreLine1, tvMyStoreLine2,
          tvSetStoreDesc, tvStoreTitle);
    }
    // Reached only after a break. For example, if iv_my_store is absent, id still equals
    // R.id.iv_my_store, so the message ends with that entry's full package:id/iv_my_store resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
