/*
 * Binds the address selection sheet: a close button, a title, an address list, a divider and an
 * add-new-address card, all inside a scrolling root. Both inflate overloads inflate the layout and
 * then call bind, which can also be used alone on an existing view. bind finds each required child
 * by id, takes the scroll view root as nsvAddressListRoot, and returns the binding. If any child
 * is absent, it throws a NullPointerException naming that id.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class FragmentSelectAddressBinding implements ViewBinding {
  /**
   * The same object as nsvAddressListRoot, because bind uses the root view for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final ConstraintLayout clSubmitReservationAddress;

  @NonNull
  public final MaterialCardView cvAddNewAddress;

  @NonNull
  public final View divider;

  /**
   * Not a child view. bind fills it by casting the root, so it equals getRoot().
   */
  @NonNull
  public final NestedScrollView nsvAddressListRoot;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final AppCompatTextView tvAddNewAddress;

  @NonNull
  public final AppCompatTextView tvSubmitReservationAddressTitle;

  private FragmentSelectAddressBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageButton btnClose,
      @NonNull ConstraintLayout clSubmitReservationAddress,
      @NonNull MaterialCardView cvAddNewAddress, @NonNull View divider,
      @NonNull NestedScrollView nsvAddressListRoot, @NonNull RecyclerView rvAddressList,
      @NonNull AppCompatTextView tvAddNewAddress,
      @NonNull AppCompatTextView tvSubmitReservationAddressTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clSubmitReservationAddress = clSubmitReservationAddress;
    this.cvAddNewAddress = cvAddNewAddress;
    this.divider = divider;
    this.nsvAddressListRoot = nsvAddressListRoot;
    this.rvAddressList = rvAddressList;
    this.tvAddNewAddress = tvAddNewAddress;
    this.tvSubmitReservationAddressTitle = tvSubmitReservationAddressTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_address, parent, false);
    // Throws a NullPointerException if attachToParent is true but parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAddressBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error branch can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cl_submit_reservation_address;
      ConstraintLayout clSubmitReservationAddress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSubmitReservationAddress == null) {
        break missingId;
      }

      id = R.id.cv_add_new_address;
      MaterialCardView cvAddNewAddress = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvAddNewAddress == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Taken by casting the root instead of looking it up by id, so no child needs this id.
      NestedScrollView nsvAddressListRoot = (NestedScrollView) rootView;

      id = R.id.rv_address_list;
      RecyclerView rvAddressList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAddressList == null) {
        break missingId;
      }

      id = R.id.tv_add_new_address;
      AppCompatTextView tvAddNewAddress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewAddress == null) {
        break missingId;
      }

      id = R.id.tv_submit_reservation_address_title;
      AppCompatTextView tvSubmitReservationAddressTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitReservationAddressTitle == null) {
        break missingId;
      }

      return new FragmentSelectAddressBinding((NestedScrollView) rootView, btnClose,
          clSubmitReservationAddress, cvAddNewAddress, divider, nsvAddressListRoot, rvAddressList,
          tvAddNewAddress, tvSubmitReservationAddressTitle);
    }
    // Example: if btn_close is found but cl_submit_reservation_address is missing, the message
    // names that layout's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
