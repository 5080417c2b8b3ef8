/*
 * Binds the shipping method section layout to typed references: a delivery mode spinner, a nested
 * RecyclerView, expected ship date and item count texts, and a callout group with a join button.
 * The inflate methods create the layout and hand its root to bind. bind resolves each required
 * child in order and either returns a complete instance or throws with the name of the first id
 * not found. The nested RecyclerView is only located here; no adapter or layout manager is set on
 * it, so that is left to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.ExtendedAppCompatSpinner;

import androidx.viewbinding.ViewBindings;

public final class RecyclerViewShippingMethodBinding implements ViewBinding {
  /**
   * The same object as clShippingMethodRoot, since bind uses the root itself for both fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnFlxJoinNow;

  @NonNull
  public final ConstraintLayout clShippingMethodRoot;

  /**
   * A ConstraintLayout Group applies its visibility to every view the layout lists in it, so the
   * callout views listed there can be toggled together through this field.
   */
  @NonNull
  public final Group clgFlxCallout;

  /**
   * Found but not configured: this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvShippingMethodItems;

  @NonNull
  public final ExtendedAppCompatSpinner spinnerDeliveryModes;

  @NonNull
  public final AppCompatTextView tvDeliveryPackages;

  @NonNull
  public final AppCompatTextView tvFlxShippingCallout;

  @NonNull
  public final AppCompatTextView tvShippingMethodExpectedShipDate;

  @NonNull
  public final AppCompatTextView tvShippingSpeedNumItems;

  private RecyclerViewShippingMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnFlxJoinNow, @NonNull ConstraintLayout clShippingMethodRoot,
      @NonNull Group clgFlxCallout, @NonNull RecyclerView rvShippingMethodItems,
      @NonNull ExtendedAppCompatSpinner spinnerDeliveryModes,
      @NonNull AppCompatTextView tvDeliveryPackages,
      @NonNull AppCompatTextView tvFlxShippingCallout,
      @NonNull AppCompatTextView tvShippingMethodExpectedShipDate,
      @NonNull AppCompatTextView tvShippingSpeedNumItems) {
    this.rootView = rootView;
    this.btnFlxJoinNow = btnFlxJoinNow;
    this.clShippingMethodRoot = clShippingMethodRoot;
    this.clgFlxCallout = clgFlxCallout;
    this.rvShippingMethodItems = rvShippingMethodItems;
    this.spinnerDeliveryModes = spinnerDeliveryModes;
    this.tvDeliveryPackages = tvDeliveryPackages;
    this.tvFlxShippingCallout = tvFlxShippingCallout;
    this.tvShippingMethodExpectedShipDate = tvShippingMethodExpectedShipDate;
    this.tvShippingSpeedNumItems = tvShippingSpeedNumItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params built for a
   * parent; inside a list, the three-argument form with the parent keeps the root's layout_
   * attributes.
   */
  @NonNull
  public static RecyclerViewShippingMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewShippingMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while not attaching lets the root's layout_ attributes become layout params
    // for that parent; the explicit addView below attaches the root only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.recycler_view_shipping_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewShippingMethodBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This lookup runs before the root cast below, so a missing btn_flx_join_now is reported by
      // name first; with the button present, a root that is not a ConstraintLayout then fails at
      // the cast with ClassCastException.
      id = R.id.btn_flx_join_now;
      AppCompatButton btnFlxJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (btnFlxJoinNow == null) {
        break missingId;
      }

      // The root itself serves as clShippingMethodRoot, so it needs no id lookup and can never be
      // the reported missing id.
      ConstraintLayout clShippingMethodRoot = (ConstraintLayout) rootView;

      id = R.id.clg_flx_callout;
      Group clgFlxCallout = ViewBindings.findChildViewById(rootView, id);
      if (clgFlxCallout == null) {
        break missingId;
      }

      id = R.id.rv_shipping_method_items;
      RecyclerView rvShippingMethodItems = ViewBindings.findChildViewById(rootView, id);
      if (rvShippingMethodItems == null) {
        break missingId;
      }

      id = R.id.spinner_delivery_modes;
      ExtendedAppCompatSpinner spinnerDeliveryModes = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDeliveryModes == null) {
        break missingId;
      }

      id = R.id.tv_delivery_packages;
      AppCompatTextView tvDeliveryPackages = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryPackages == null) {
        break missingId;
      }

      id = R.id.tv_flx_shipping_callout;
      AppCompatTextView tvFlxShippingCallout = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxShippingCallout == null) {
        break missingId;
      }

      id = R.id.tv_shipping_method_expected_ship_date;
      AppCompatTextView tvShippingMethodExpectedShipDate = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingMethodExpectedShipDate == null) {
        break missingId;
      }

      id = R.id.tv_shipping_speed_num_items;
      AppCompatTextView tvShippingSpeedNumItems = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingSpeedNumItems == null) {
        break missingId;
      }

      // Reached only after all eight id lookups succeeded; the root is passed twice, once as
      // rootView and once as clShippingMethodRoot.
      return new RecyclerViewShippingMethodBinding((ConstraintLayout) rootView, btnFlxJoinNow,
          clShippingMethodRoot, clgFlxCallout, rvShippingMethodItems, spinnerDeliveryModes,
          tvDeliveryPackages, tvFlxShippingCallout, tvShippingMethodExpectedShipDate,
          tvShippingSpeedNumItems);
    }
    // id still holds the value from the lookup that broke out, so the message names that element;
    // for example, a missing spinner_delivery_modes is reported even though the three lookups
    // before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
