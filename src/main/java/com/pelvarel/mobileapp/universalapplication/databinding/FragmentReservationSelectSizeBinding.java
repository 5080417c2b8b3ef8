/*
 * Maps the views of the fragment_reservation_select_size layout to typed final fields, so callers
 * can reach them without looking up ids themselves. Both inflate overloads build the view tree,
 * add it to a parent only when asked, and pass it to bind. bind looks up each required child by id
 * and either builds the binding or throws, naming the first id it could not find. The root must be
 * a ConstraintLayout, and getRoot returns that same root.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentReservationSelectSizeBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; clReservationFragment holds the same object, because bind
   * passes the one cast root into both constructor arguments.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveEntrySize;

  /**
   * Not looked up by id: this is the root itself, so it is present whenever bind succeeds.
   */
  @NonNull
  public final ConstraintLayout clReservationFragment;

  @NonNull
  public final ContentFrameLayout llSaveButton;

  @NonNull
  public final RecyclerView rvSizes;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvSelectedSize;

  @NonNull
  public final AppCompatTextView tvSizeGender;

  @NonNull
  public final AppCompatTextView tvSizeTitle;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup before
   * calling it.
   */
  private FragmentReservationSelectSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSaveEntrySize, @NonNull ConstraintLayout clReservationFragment,
      @NonNull ContentFrameLayout llSaveButton, @NonNull RecyclerView rvSizes,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvSelectedSize,
      @NonNull AppCompatTextView tvSizeGender, @NonNull AppCompatTextView tvSizeTitle) {
    this.rootView = rootView;
    this.btnSaveEntrySize = btnSaveEntrySize;
    this.clReservationFragment = clReservationFragment;
    this.llSaveButton = llSaveButton;
    this.rvSizes = rvSizes;
    this.tabLayout = tabLayout;
    this.tvSelectedSize = tvSelectedSize;
    this.tvSizeGender = tvSizeGender;
    this.tvSizeTitle = tvSizeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationSelectSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout parameters and is attached nowhere; the
    // caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationSelectSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout parameters here
    // and inflate returns the layout's own root rather than the parent; the addView below does the
    // attaching, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reservation_select_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationSelectSizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so only the first absent view is reported; with both
      // btn_save_entry_size and rv_sizes missing, the message names btn_save_entry_size.
      id = R.id.btn_save_entry_size;
      AppCompatButton btnSaveEntrySize = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveEntrySize == null) {
        break missingId;
      }

      // A layout whose root is not a ConstraintLayout fails here with ClassCastException, not with
      // the missing-id message below.
      ConstraintLayout clReservationFragment = (ConstraintLayout) rootView;

      id = R.id.ll_save_button;
      ContentFrameLayout llSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (llSaveButton == null) {
        break missingId;
      }

      id = R.id.rv_sizes;
      RecyclerView rvSizes = ViewBindings.findChildViewById(rootView, id);
      if (rvSizes == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_selected_size;
      AppCompatTextView tvSelectedSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSize == null) {
        break missingId;
      }

      id = R.id.tv_size_gender;
      AppCompatTextView tvSizeGender = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeGender == null) {
        break missingId;
      }

      id = R.id.tv_size_title;
      AppCompatTextView tvSizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeTitle == null) {
        break missingId;
      }

      return new FragmentReservationSelectSizeBinding((ConstraintLayout) rootView,
          btnSaveEntrySize, clReservationFragment, llSaveButton, rvSizes, tabLayout,
          tvSelectedSize, tvSizeGender, tvSizeTitle);
    }
    // Reached only through a break, with id still set to the lookup that failed; getResourceName
    // turns it into a readable name, for example package:id/rv_sizes, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
