/*
 * Gives typed access to the views of the recycler_view_item_home_promo layout, whose root is a
 * MaterialCardView. The inflate overloads build the layout and pass its root to bind, and bind can
 * also be used alone on an existing view. bind looks up nine children by id in a fixed order and
 * takes the card itself as cvPromo. A missing child throws, naming its resource, and a root that
 * is not a MaterialCardView fails the cast.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerViewItemHomePromoBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A constraint helper, not a visible widget. It is still required, so a layout without
   * barrier_promo makes bind throw.
   */
  @NonNull
  public final Barrier barrierPromo;

  @NonNull
  public final AppCompatButton btnPromoCopyCode;

  @NonNull
  public final AppCompatButton btnPromoLearnMore;

  @NonNull
  public final ConstraintLayout clPromo;

  /**
   * Same object as rootView, obtained by casting the root in bind rather than by looking up an id.
   */
  @NonNull
  public final MaterialCardView cvPromo;

  @NonNull
  public final AppCompatImageView ivPromoImage;

  @NonNull
  public final AppCompatTextView tvPromoCode;

  @NonNull
  public final AppCompatTextView tvPromoSubtitle;

  @NonNull
  public final AppCompatTextView tvPromoTitle;

  /**
   * Typed only as View because bind asks for a plain View, so callers need a cast for anything
   * more specific.
   */
  @NonNull
  public final View viewDivider;

  private RecyclerViewItemHomePromoBinding(@NonNull MaterialCardView rootView,
      @NonNull Barrier barrierPromo, @NonNull AppCompatButton btnPromoCopyCode,
      @NonNull AppCompatButton btnPromoLearnMore, @NonNull ConstraintLayout clPromo,
      @NonNull MaterialCardView cvPromo, @NonNull AppCompatImageView ivPromoImage,
      @NonNull AppCompatTextView tvPromoCode, @NonNull AppCompatTextView tvPromoSubtitle,
      @NonNull AppCompatTextView tvPromoTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.barrierPromo = barrierPromo;
    this.btnPromoCopyCode = btnPromoCopyCode;
    this.btnPromoLearnMore = btnPromoLearnMore;
    this.clPromo = clPromo;
    this.cvPromo = cvPromo;
    this.ivPromoImage = ivPromoImage;
    this.tvPromoCode = tvPromoCode;
    this.tvPromoSubtitle = tvPromoSubtitle;
    this.tvPromoTitle = tvPromoTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemHomePromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemHomePromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root itself. The optional addView
    // below does the attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_item_home_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemHomePromoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.barrier_promo;
      Barrier barrierPromo = ViewBindings.findChildViewById(rootView, id);
      if (barrierPromo == null) {
        break missingId;
      }

      id = R.id.btn_promo_copy_code;
      AppCompatButton btnPromoCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnPromoCopyCode == null) {
        break missingId;
      }

      id = R.id.btn_promo_learn_more;
      AppCompatButton btnPromoLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnPromoLearnMore == null) {
        break missingId;
      }

      id = R.id.cl_promo;
      ConstraintLayout clPromo = ViewBindings.findChildViewById(rootView, id);
      if (clPromo == null) {
        break missingId;
      }

      // The cast comes after the four earlier lookups. A wrong root type throws ClassCastException
      // only if barrier_promo through cl_promo were all found, and otherwise a missing-view error
      // is reported first.
      MaterialCardView cvPromo = (MaterialCardView) rootView;

      id = R.id.iv_promo_image;
      AppCompatImageView ivPromoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoImage == null) {
        break missingId;
      }

      id = R.id.tv_promo_code;
      AppCompatTextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.tv_promo_subtitle;
      AppCompatTextView tvPromoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_promo_title;
      AppCompatTextView tvPromoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // All nine lookups succeeded here. The root is cast again for the rootView field, so
      // rootView and cvPromo refer to the same card.
      return new RecyclerViewItemHomePromoBinding((MaterialCardView) rootView, barrierPromo,
          btnPromoCopyCode, btnPromoLearnMore, clPromo, cvPromo, ivPromoImage, tvPromoCode,
          tvPromoSubtitle, tvPromoTitle, viewDivider);
    }
    // id holds the id that failed, so the message names the first missing view in check order. For
    // example, if cl_promo and tv_promo_title are both absent, the message ends with id/cl_promo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
