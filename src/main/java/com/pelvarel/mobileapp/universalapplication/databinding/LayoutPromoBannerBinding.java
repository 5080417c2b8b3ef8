/*
 * Holds typed references to the promo banner layout: a ViewPager2, two image buttons and two plain
 * views under a ConstraintLayout root. The inflate overloads build the view tree and pass it to
 * bind. Bind casts the root, looks up the five children by id in order, and throws a
 * NullPointerException naming the first one missing. The fields then stay fixed for the life of
 * the binding.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvarel.mobileapp.universalapplication.R;

public final class LayoutPromoBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so the root is exposed under this name as well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutPromoBanner;

  @NonNull
  public final AppCompatImageButton promoChevronLeft;

  @NonNull
  public final AppCompatImageButton promoChevronRight;

  @NonNull
  public final View promoPaddingLeft;

  @NonNull
  public final View promoPaddingRight;

  @NonNull
  public final ViewPager2 promotionsPager;

  private LayoutPromoBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutPromoBanner,
      @NonNull AppCompatImageButton promoChevronLeft,
      @NonNull AppCompatImageButton promoChevronRight, @NonNull View promoPaddingLeft,
      @NonNull View promoPaddingRight, @NonNull ViewPager2 promotionsPager) {
    this.rootView = rootView;
    this.layoutPromoBanner = layoutPromoBanner;
    this.promoChevronLeft = promoChevronLeft;
    this.promoChevronRight = promoChevronRight;
    this.promoPaddingLeft = promoPaddingLeft;
    this.promoPaddingRight = promoPaddingRight;
    this.promotionsPager = promotionsPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is the banner layout itself. A non-null
    // parent only supplies layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_promo_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromoBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken as it is instead of being looked up by id, because the child lookups
      // below search only beneath it. A root that is not a ConstraintLayout fails here with a
      // ClassCastException before any child is checked.
      ConstraintLayout layoutPromoBanner = (ConstraintLayout) rootView;

      id = R.id.promo_chevron_left;
      AppCompatImageButton promoChevronLeft = ViewBindings.findChildViewById(rootView, id);
      if (promoChevronLeft == null) {
        break missingId;
      }

      id = R.id.promo_chevron_right;
      AppCompatImageButton promoChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (promoChevronRight == null) {
        break missingId;
      }

      id = R.id.promo_padding_left;
      // Typed as plain View, so any view class with this id is accepted.
      View promoPaddingLeft = ViewBindings.findChildViewById(rootView, id);
      if (promoPaddingLeft == null) {
        break missingId;
      }

      id = R.id.promo_padding_right;
      View promoPaddingRight = ViewBindings.findChildViewById(rootView, id);
      if (promoPaddingRight == null) {
        break missingId;
      }

      id = R.id.promotions_pager;
      ViewPager2 promotionsPager = ViewBindings.findChildViewById(rootView, id);
      if (promotionsPager == null) {
        break missingId;
      }

      return new LayoutPromoBannerBinding((ConstraintLayout) rootView, layoutPromoBanner,
          promoChevronLeft, promoChevronRight, promoPaddingLeft, promoPaddingRight,
          promotionsPager);
    }
    // id still holds the value set before the failed lookup. For example, a missing pager reports
    // promotions_pager rather than any earlier id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
