/*
 * Binds the layout_ccore_checkout_address layout: four text views (title, two address lines and
 * city/state/zip) under a ConstraintLayout root. inflate builds the tree and calls bind. bind
 * checks the four ids in turn and either returns the binding or throws a NullPointerException
 * naming the first id it cannot find. The delivery section binding calls this bind directly on two
 * separate subtrees of its own layout, so one class serves more than one included copy.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutCcoreCheckoutAddressBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clCcoreCheckoutAddress;

  public final AppCompatTextView tvAddressLine1;

  public final AppCompatTextView tvAddressLine2;

  public final AppCompatTextView tvAddressTitle;

  public final AppCompatTextView tvCityStateZip;

  /**
   * Private. Instances come only from bind, after it has found all four text views.
   */
  private LayoutCcoreCheckoutAddressBinding(ConstraintLayout rootView,
      ConstraintLayout clCcoreCheckoutAddress,
      AppCompatTextView tvAddressLine1, AppCompatTextView tvAddressLine2,
      AppCompatTextView tvAddressTitle, AppCompatTextView tvCityStateZip) {
    this.rootView = rootView;
    this.clCcoreCheckoutAddress = clCcoreCheckoutAddress;
    this.tvAddressLine1 = tvAddressLine1;
    this.tvAddressLine2 = tvAddressLine2;
    this.tvAddressTitle = tvAddressTitle;
    this.tvCityStateZip = tvCityStateZip;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutCcoreCheckoutAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by hand after inflation. parent is still passed so the root is given
   * layout params that suit that parent; with the one-argument overload it is null and nothing is
   * attached.
   */
  public static LayoutCcoreCheckoutAddressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ccore_checkout_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutCcoreCheckoutAddressBinding bind(View rootView) {
    int id;
    // The labeled block gives one shared failure exit: any missing view breaks out to the throw
    // below, and the success path returns from inside the block.
    missingId: {
      // The root is taken as the container instead of being searched for; a root of any other type
      // fails here with a ClassCastException.
      ConstraintLayout clCcoreCheckoutAddress = (ConstraintLayout) rootView;

      // Lookups search only below the root. A view with this id whose type is not
      // AppCompatTextView causes a ClassCastException, not the missing-view error.
      id = R.id.tv_address_line1;
      AppCompatTextView tvAddressLine1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLine1 == null) {
        break missingId;
      }

      id = R.id.tv_address_line2;
      AppCompatTextView tvAddressLine2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLine2 == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      AppCompatTextView tvAddressTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_city_state_zip;
      AppCompatTextView tvCityStateZip = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCityStateZip == null) {
        break missingId;
      }

      return new LayoutCcoreCheckoutAddressBinding((ConstraintLayout) rootView, clCcoreCheckoutAddress,
          tvAddressLine1, tvAddressLine2, tvAddressTitle, tvCityStateZip);
    }
    // Turns the numeric id of the last lookup tried into its resource name, so the message reads
    // like "Missing required view with ID: package:id/tv_address_line2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
