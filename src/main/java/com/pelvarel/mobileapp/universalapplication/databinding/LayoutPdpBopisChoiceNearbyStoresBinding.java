/*
 * Wraps one inflated instance of the layout_pdp_bopis_choice_nearby_stores layout and exposes its
 * views as typed fields: a more-stores button and three store rows numbered 1 to 3. Each row has a
 * container, a radio button and five text views. Callers either inflate through one of the two
 * inflate methods or call bind on a view that is already inflated. Both routes end in bind, which
 * looks up every child id once and passes the results to the private constructor. The fields are
 * final, so a binding instance holds a fixed snapshot of the views found at bind time.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, because the constructor is private; bind returns an instance
 * only after it has found every required view, so no field is ever null.
 */
public final class LayoutPdpBopisChoiceNearbyStoresBinding implements ViewBinding {
  /**
   * Same object as clPdpBopisNearbyStores; it is kept privately so getRoot can return it under the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnMoreStores;

  /**
   * Not looked up by id: bind casts the root view itself to this type, so this field and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clPdpBopisNearbyStores;

  /**
   * The three row containers share one numbering with the radio buttons and text views below, so
   * index 2 in every group belongs to the same row.
   */
  @NonNull
  public final ConstraintLayout clStore1;

  @NonNull
  public final ConstraintLayout clStore2;

  @NonNull
  public final ConstraintLayout clStore3;

  /**
   * Each radio button sits in its own row container, so the code here does not make them mutually
   * exclusive; any single-choice behaviour has to be handled by whoever uses this binding.
   */
  @NonNull
  public final AppCompatRadioButton rbBopisNearbyStoreCheck1;

  @NonNull
  public final AppCompatRadioButton rbBopisNearbyStoreCheck2;

  @NonNull
  public final AppCompatRadioButton rbBopisNearbyStoreCheck3;

  /**
   * Distance, name, not-available and timeframe text views come in groups of three and follow the
   * same row numbering as the containers.
   */
  @NonNull
  public final AppCompatTextView tvBopisNearbyStoreDistance1;

  @NonNull
  public final AppCompatTextView tvBopisNearbyStoreDistance2;

  @NonNull
  public final AppCompatTextView tvBopisNearbyStoreDistance3;

  @NonNull
  public final AppCompatTextView tvBopisNearbyStoreName1;

  @NonNull
  public final AppCompatTextView tvBopisNearbyStoreName2;

  @NonNull
  public final AppCompatTextView tvBopisNearbyStoreName3;

  @NonNull
  public final AppCompatTextView tvBopisNearbyStorePickupNotAvailable1;

  @NonNull
  public final AppCompatTextView tvBopisNearbyStorePickupNotAvailable2;

  @NonNull
  public final AppCompatTextView tvBopisNearbyStorePickupNotAvailable3;

  @NonNull
  public final AppCompatTextView tvBopisNearbyStorePickupTimeframe1;

  @NonNull
  public final AppCompatTextView tvBopisNearbyStorePickupTimeframe2;

  @NonNull
  public final AppCompatTextView tvBopisNearbyStorePickupTimeframe3;

  /**
   * The S2s timeframe views form a separate text slot in each row, next to the plain timeframe
   * views, and use the same numbering 1 to 3.
   */
  @NonNull
  public final AppCompatTextView tvBopisNearbyStorePickupTimeframeS2s1;

  @NonNull
  public final AppCompatTextView tvBopisNearbyStorePickupTimeframeS2s2;

  @NonNull
  public final AppCompatTextView tvBopisNearbyStorePickupTimeframeS2s3;

  /**
   * Only stores the references it receives; all lookup and validation happen in bind before this
   * runs.
   */
  private LayoutPdpBopisChoiceNearbyStoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMoreStores, @NonNull ConstraintLayout clPdpBopisNearbyStores,
      @NonNull ConstraintLayout clStore1, @NonNull ConstraintLayout clStore2,
      @NonNull ConstraintLayout clStore3, @NonNull AppCompatRadioButton rbBopisNearbyStoreCheck1,
      @NonNull AppCompatRadioButton rbBopisNearbyStoreCheck2,
      @NonNull AppCompatRadioButton rbBopisNearbyStoreCheck3,
      @NonNull AppCompatTextView tvBopisNearbyStoreDistance1,
      @NonNull AppCompatTextView tvBopisNearbyStoreDistance2,
      @NonNull AppCompatTextView tvBopisNearbyStoreDistance3,
      @NonNull AppCompatTextView tvBopisNearbyStoreName1,
      @NonNull AppCompatTextView tvBopisNearbyStoreName2,
      @NonNull AppCompatTextView tvBopisNearbyStoreName3,
      @NonNull AppCompatTextView tvBopisNearbyStorePickupNotAvailable1,
      @NonNull AppCompatTextView tvBopisNearbyStorePickupNotAvailable2,
      @NonNull AppCompatTextView tvBopisNearbyStorePickupNotAvailable3,
      @NonNull AppCompatTextView tvBopisNearbyStorePickupTimeframe1,
      @NonNull AppCompatTextView tvBopisNearbyStorePickupTimeframe2,
      @NonNull AppCompatTextView tvBopisNearbyStorePickupTimeframe3,
      @NonNull AppCompatTextView tvBopisNearbyStorePickupTimeframeS2s1,
      @NonNull AppCompatTextView tvBopisNearbyStorePickupTimeframeS2s2,
      @NonNull AppCompatTextView tvBopisNearbyStorePickupTimeframeS2s3) {
    this.rootView = rootView;
    this.btnMoreStores = btnMoreStores;
    this.clPdpBopisNearbyStores = clPdpBopisNearbyStores;
    this.clStore1 = clStore1;
    this.clStore2 = clStore2;
    this.clStore3 = clStore3;
    this.rbBopisNearbyStoreCheck1 = rbBopisNearbyStoreCheck1;
    this.rbBopisNearbyStoreCheck2 = rbBopisNearbyStoreCheck2;
    this.rbBopisNearbyStoreCheck3 = rbBopisNearbyStoreCheck3;
    this.tvBopisNearbyStoreDistance1 = tvBopisNearbyStoreDistance1;
    this.tvBopisNearbyStoreDistance2 = tvBopisNearbyStoreDistance2;
    this.tvBopisNearbyStoreDistance3 = tvBopisNearbyStoreDistance3;
    this.tvBopisNearbyStoreName1 = tvBopisNearbyStoreName1;
    this.tvBopisNearbyStoreName2 = tvBopisNearbyStoreName2;
    this.tvBopisNearbyStoreName3 = tvBopisNearbyStoreName3;
    this.tvBopisNearbyStorePickupNotAvailable1 = tvBopisNearbyStorePickupNotAvailable1;
    this.tvBopisNearbyStorePickupNotAvailable2 = tvBopisNearbyStorePickupNotAvailable2;
    this.tvBopisNearbyStorePickupNotAvailable3 = tvBopisNearbyStorePickupNotAvailable3;
    this.tvBopisNearbyStorePickupTimeframe1 = tvBopisNearbyStorePickupTimeframe1;
    this.tvBopisNearbyStorePickupTimeframe2 = tvBopisNearbyStorePickupTimeframe2;
    this.tvBopisNearbyStorePickupTimeframe3 = tvBopisNearbyStorePickupTimeframe3;
    this.tvBopisNearbyStorePickupTimeframeS2s1 = tvBopisNearbyStorePickupTimeframeS2s1;
    this.tvBopisNearbyStorePickupTimeframeS2s2 = tvBopisNearbyStorePickupTimeframeS2s2;
    this.tvBopisNearbyStorePickupTimeframeS2s3 = tvBopisNearbyStorePickupTimeframeS2s3;
  }

  /**
   * Returns the inflated layout's top view, which is what callers add to a hierarchy or return
   * from onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the root's layout params from XML are then not resolved
   * against any container.
   */
  @NonNull
  public static LayoutPdpBopisChoiceNearbyStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdpBopisChoiceNearbyStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while the
    // parent is still used to build layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_pdp_bopis_choice_nearby_stores, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding share one code path, so a layout missing any required id fails here
    // the same way as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static LayoutPdpBopisChoiceNearbyStoresBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each failed lookup uses break to jump past the return, straight to the error report below; a
    // successful run never leaves the block except through the return.
    missingId: {
      id = R.id.btn_more_stores;
      // findChildViewById returns null when no view with this id exists under the root; the cast
      // throws ClassCastException if the view is of another type.
      AppCompatButton btnMoreStores = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnMoreStores == null) {
        break missingId;
      }

      // The root is cast before the child lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException instead of the missing-id error.
      ConstraintLayout clPdpBopisNearbyStores = (ConstraintLayout) rootView;

      // The lookup order decides which id gets reported when several are missing: if both
      // cl_store_2 and cl_store_3 are absent, only cl_store_2 appears in the exception.
      id = R.id.cl_store_1;
      ConstraintLayout clStore1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clStore1 == null) {
        break missingId;
      }

      id = R.id.cl_store_2;
      ConstraintLayout clStore2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clStore2 == null) {
        break missingId;
      }

      id = R.id.cl_store_3;
      ConstraintLayout clStore3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clStore3 == null) {
        break missingId;
      }

      // Radio buttons for rows 1 to 3 are checked one after another, each stopping the whole bind
      // on the first null.
      id = R.id.rb_bopis_nearby_store_check_1;
      AppCompatRadioButton rbBopisNearbyStoreCheck1 = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbBopisNearbyStoreCheck1 == null) {
        break missingId;
      }

      id = R.id.rb_bopis_nearby_store_check_2;
      AppCompatRadioButton rbBopisNearbyStoreCheck2 = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbBopisNearbyStoreCheck2 == null) {
        break missingId;
      }

      id = R.id.rb_bopis_nearby_store_check_3;
      AppCompatRadioButton rbBopisNearbyStoreCheck3 = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbBopisNearbyStoreCheck3 == null) {
        break missingId;
      }

      id = R.id.tv_bopis_nearby_store_distance_1;
      AppCompatTextView tvBopisNearbyStoreDistance1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBopisNearbyStoreDistance1 == null) {
        break missingId;
      }

      id = R.id.tv_bopis_nearby_store_distance_2;
      AppCompatTextView tvBopisNearbyStoreDistance2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBopisNearbyStoreDistance2 == null) {
        break missingId;
      }

      id = R.id.tv_bopis_nearby_store_distance_3;
      AppCompatTextView tvBopisNearbyStoreDistance3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBopisNearbyStoreDistance3 == null) {
        break missingId;
      }

      id = R.id.tv_bopis_nearby_store_name_1;
      AppCompatTextView tvBopisNearbyStoreName1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBopisNearbyStoreName1 == null) {
        break missingId;
      }

      id = R.id.tv_bopis_nearby_store_name_2;
      AppCompatTextView tvBopisNearbyStoreName2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBopisNearbyStoreName2 == null) {
        break missingId;
      }

      id = R.id.tv_bopis_nearby_store_name_3;
      AppCompatTextView tvBopisNearbyStoreName3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBopisNearbyStoreName3 == null) {
        break missingId;
      }

      id = R.id.tv_bopis_nearby_store_pickup_not_available_1;
      AppCompatTextView tvBopisNearbyStorePickupNotAvailable1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBopisNearbyStorePickupNotAvailable1 == null) {
        break missingId;
      }

      id = R.id.tv_bopis_nearby_store_pickup_not_available_2;
      AppCompatTextView tvBopisNearbyStorePickupNotAvailable2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBopisNearbyStorePickupNotAvailable2 == null) {
        break missingId;
      }

      id = R.id.tv_bopis_nearby_store_pickup_not_available_3;
      AppCompatTextView tvBopisNearbyStorePickupNotAvailable3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBopisNearbyStorePickupNotAvailable3 == null) {
        break missingId;
      }

      id = R.id.tv_bopis_nearby_store_pickup_timeframe_1;
      AppCompatTextView tvBopisNearbyStorePickupTimeframe1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBopisNearbyStorePickupTimeframe1 == null) {
        break missingId;
      }

      id = R.id.tv_bopis_nearby_store_pickup_timeframe_2;
      AppCompatTextView tvBopisNearbyStorePickupTimeframe2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBopisNearbyStorePickupTimeframe2 == null) {
        break missingId;
      }

      id = R.id.tv_bopis_nearby_store_pickup_timeframe_3;
      AppCompatTextView tvBopisNearbyStorePickupTimeframe3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBopisNearbyStorePickupTimeframe3 == null) {
        break missingId;
      }

      id = R.id.tv_bopis_nearby_store_pickup_timeframe_s2s_1;
      AppCompatTextView tvBopisNearbyStorePickupTimeframeS2s1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBopisNearbyStorePickupTimeframeS2s1 == null) {
        break missingId;
      }

      id = R.id.tv_bopis_nearby_store_pickup_timeframe_s2s_2;
      AppCompatTextView tvBopisNearbyStorePickupTimeframeS2s2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBopisNearbyStorePickupTimeframeS2s2 == null) {
        break missingId;
      }

      id = R.id.tv_bopis_nearby_store_pickup_timeframe_s2s_3;
      AppCompatTextView tvBopisNearbyStorePickupTimeframeS2s3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBopisNearbyStorePickupTimeframeS2s3 == null) {
        break missingId;
      }

      // Reached only if all lookups succeeded; the root is passed twice, once as rootView and once
      // as clPdpBopisNearbyStores.
      return new LayoutPdpBopisChoiceNearbyStoresBinding((ConstraintLayout) rootView, btnMoreStores,
          clPdpBopisNearbyStores, clStore1, clStore2, clStore3, rbBopisNearbyStoreCheck1,
          rbBopisNearbyStoreCheck2, rbBopisNearbyStoreCheck3, tvBopisNearbyStoreDistance1,
          tvBopisNearbyStoreDistance2, tvBopisNearbyStoreDistance3, tvBopisNearbyStoreName1,
          tvBopisNearbyStoreName2, tvBopisNearbyStoreName3, tvBopisNearbyStorePickupNotAvailable1,
          tvBopisNearbyStorePickupNotAvailable2, tvBopisNearbyStorePickupNotAvailable3,
          tvBopisNearbyStorePickupTimeframe1, tvBopisNearbyStorePickupTimeframe2,
          tvBopisNearbyStorePickupTimeframe3, tvBopisNearbyStorePickupTimeframeS2s1,
          tvBopisNearbyStorePickupTimeframeS2s2, tvBopisNearbyStorePickupTimeframeS2s3);
    }
    // getResourceName returns the full package:type/entry form, so a missing cl_store_2 yields a
    // message that ends in ":id/cl_store_2" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing input is reported as NullPointerException rather than returned as null, so callers
    // never have to null-check the result of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
