/*
 * Exposes the views of a product description section as typed fields: a title, a number, the
 * description text inside a FadingBottomLayout, a show-more-or-less button and a divider. The
 * inflate overloads create the tree and call bind, and bind can also take an existing root. bind
 * finds each child by id in the order written and throws with the name of the first one absent.
 * Unlike a cast-first binding, this one looks up btn_show_more_less before it casts the root,
 * which affects which error a malformed root produces.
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
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.FadingBottomLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Obtained only through bind; all fields are final.
 */
public final class LayoutPdpProductDescriptionBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as clPdpProductDescription.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnShowMoreLess;

  /**
   * The cast root, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout clPdpProductDescription;

  @NonNull
  public final View dividerProductDescription;

  @NonNull
  public final FadingBottomLayout fblPdpDetailDesc;

  @NonNull
  public final AppCompatTextView tvPdpDetailTitle;

  @NonNull
  public final AppCompatTextView tvPdpNumber;

  @NonNull
  public final AppCompatTextView tvViewPdpDetailDesc;

  /**
   * Private and called only by bind once every lookup is non-null.
   */
  private LayoutPdpProductDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnShowMoreLess,
      @NonNull ConstraintLayout clPdpProductDescription, @NonNull View dividerProductDescription,
      @NonNull FadingBottomLayout fblPdpDetailDesc, @NonNull AppCompatTextView tvPdpDetailTitle,
      @NonNull AppCompatTextView tvPdpNumber, @NonNull AppCompatTextView tvViewPdpDetailDesc) {
    this.rootView = rootView;
    this.btnShowMoreLess = btnShowMoreLess;
    this.clPdpProductDescription = clPdpProductDescription;
    this.dividerProductDescription = dividerProductDescription;
    this.fblPdpDetailDesc = fblPdpDetailDesc;
    this.tvPdpDetailTitle = tvPdpDetailTitle;
    this.tvPdpNumber = tvPdpNumber;
    this.tvViewPdpDetailDesc = tvViewPdpDetailDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdpProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdpProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so root is the layout's own root even if attaching was
    // requested; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_pdp_product_description, parent, false);
    // Needs a non-null parent when attachToParent is true, since the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each id; the root must be a ConstraintLayout and must contain all
   * six children.
   */
  @NonNull
  public static LayoutPdpProductDescriptionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be named in the exception.
    int id;
    // Any break lands on the throw after this block, with id set to the lookup that returned null.
    missingId: {
      // Checked before the root is cast. A root of another type that also lacks this button
      // therefore reports the missing button, not a ClassCastException.
      id = R.id.btn_show_more_less;
      AppCompatButton btnShowMoreLess = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMoreLess == null) {
        break missingId;
      }

      // The cast happens only after the button is found, so a wrong root type that does contain
      // the button fails here instead.
      ConstraintLayout clPdpProductDescription = (ConstraintLayout) rootView;

      id = R.id.divider_product_description;
      View dividerProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (dividerProductDescription == null) {
        break missingId;
      }

      id = R.id.fbl_pdp_detail_desc;
      FadingBottomLayout fblPdpDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (fblPdpDetailDesc == null) {
        break missingId;
      }

      id = R.id.tv_pdp_detail_title;
      AppCompatTextView tvPdpDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPdpDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_pdp_number;
      AppCompatTextView tvPdpNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPdpNumber == null) {
        break missingId;
      }

      id = R.id.tv_view_pdp_detail_desc;
      AppCompatTextView tvViewPdpDetailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPdpDetailDesc == null) {
        break missingId;
      }

      // All six children and the root are present at this point.
      return new LayoutPdpProductDescriptionBinding((ConstraintLayout) rootView, btnShowMoreLess,
          clPdpProductDescription, dividerProductDescription, fblPdpDetailDesc, tvPdpDetailTitle,
          tvPdpNumber, tvViewPdpDetailDesc);
    }
    // Maps id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the fading container throws a NullPointerException whose
    // message ends in id/fbl_pdp_detail_desc.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
