/*
 * Binds the views of the fragment_preferences layout to typed public final fields, so callers
 * reach each child without their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds each required child by id, stops at the first one that is
 * absent, and passes all of them to the private constructor. The object holds nothing beyond these
 * references, and getRoot returns the same ConstraintLayout that bind received.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private. Every field is non-null once
 * construction returns, because bind rejects any lookup that comes back null.
 */
public final class FragmentPreferencesBinding implements ViewBinding {
  /**
   * Holds the root view given to bind. It is private, so callers reach it through getRoot.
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
   * Same object as rootView. bind assigns it by casting the root rather than by looking up a
   * child, so the root is also exposed through this public field.
   */
  @NonNull
  public final ConstraintLayout clMyStoreMain;

  /**
   * ConstraintLayout Group helpers are found by the same id lookup as ordinary child views, so a
   * layout without them fails in bind like any other missing child.
   */
  @NonNull
  public final Group clgSetStore;

  @NonNull
  public final Group clgUpdateStore;

  @NonNull
  public final MaterialCardView cvMyStore;

  @NonNull
  public final View dividerStore;

  @NonNull
  public final AppCompatTextView tvMyStoreCityStateZip;

  @NonNull
  public final AppCompatTextView tvMyStoreLine1;

  @NonNull
  public final AppCompatTextView tvMyStoreLine2;

  @NonNull
  public final AppCompatTextView tvMyStoreTitle;

  @NonNull
  public final AppCompatTextView tvSetStoreDesc;

  @NonNull
  public final AppCompatTextView tvStoreTitle;

  /**
   * Only stores the references and performs no checks, since bind has already confirmed that none
   * of them is null.
   */
  private FragmentPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRemoveStore, @NonNull AppCompatButton btnSetStore,
      @NonNull AppCompatButton btnUpdateStore, @NonNull ConstraintLayout clMyStore,
      @NonNull ConstraintLayout clMyStoreMain, @NonNull Group clgSetStore,
      @NonNull Group clgUpdateStore, @NonNull MaterialCardView cvMyStore,
      @NonNull View dividerStore, @NonNull AppCompatTextView tvMyStoreCityStateZip,
      @NonNull AppCompatTextView tvMyStoreLine1, @NonNull AppCompatTextView tvMyStoreLine2,
      @NonNull AppCompatTextView tvMyStoreTitle, @NonNull AppCompatTextView tvSetStoreDesc,
      @NonNull AppCompatTextView tvStoreTitle) {
    this.rootView = rootView;
    this.btnRemoveStore = btnRemoveStore;
    this.btnSetStore = btnSetStore;
    this.btnUpdateStore = btnUpdateStore;
    this.clMyStore = clMyStore;
    this.clMyStoreMain = clMyStoreMain;
    this.clgSetStore = clgSetStore;
    this.clgUpdateStore = clgUpdateStore;
    this.cvMyStore = cvMyStore;
    this.dividerStore = dividerStore;
    this.tvMyStoreCityStateZip = tvMyStoreCityStateZip;
    this.tvMyStoreLine1 = tvMyStoreLine1;
    this.tvMyStoreLine2 = tvMyStoreLine2;
    this.tvMyStoreTitle = tvMyStoreTitle;
    this.tvSetStoreDesc = tvSetStoreDesc;
    this.tvStoreTitle = tvStoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the root without parent layout params and
    // leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching happens by hand afterward, so inflate
    // returns the layout's own root rather than the parent. If attachToParent is true while parent
    // is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through the same checks as a view obtained elsewhere, so a layout lacking a
    // required id fails here rather than later at field access.
    return bind(root);
  }

  @NonNull
  public static FragmentPreferencesBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // Each failed check breaks out of this labeled block while id still holds the id just tried.
    // The return inside the block runs only when every lookup succeeds.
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

      // Taken from the root itself with no lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining children are checked.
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

      id = R.id.cv_my_store;
      MaterialCardView cvMyStore = ViewBindings.findChildViewById(rootView, id);
      if (cvMyStore == null) {
        break missingId;
      }

      id = R.id.divider_store;
      View dividerStore = ViewBindings.findChildViewById(rootView, id);
      if (dividerStore == null) {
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

      id = R.id.tv_my_store_title;
      AppCompatTextView tvMyStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyStoreTitle == null) {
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

      return new FragmentPreferencesBinding((ConstraintLayout) rootView, btnRemoveStore, btnSetStore,
          btnUpdateStore, clMyStore, clMyStoreMain, clgSetStore, clgUpdateStore, cvMyStore,
          dividerStore, tvMyStoreCityStateZip, tvMyStoreLine1, tvMyStoreLine2, tvMyStoreTitle,
          tvSetStoreDesc, tvStoreTitle);
    }
    // Reached only through a break. For example, if btn_set_store is absent, id equals
    // R.id.btn_set_store at the break, so the message ends with that entry's full resource name in
    // package:id/btn_set_store form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
