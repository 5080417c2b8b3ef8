/*
 * Binds a coachmark list item: a MaterialCardView root holding a close button, an action button, a
 * ConstraintLayout and title and description texts. Both inflate methods create the layout, add it
 * to a parent only on request and then call bind, which looks up the five children in order and
 * throws a NullPointerException naming the first one missing. The card is exposed through getRoot
 * and cvCoachmark, which are the same object.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

public final class RecyclerViewItemShopCoachmarkBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatButton btnCoachmarkButton;

  @NonNull
  public final ConstraintLayout clCoachmark;

  /**
   * Same object as rootView, set from the cast in the middle of bind.
   */
  @NonNull
  public final MaterialCardView cvCoachmark;

  @NonNull
  public final AppCompatTextView tvCoachmarkDescription;

  @NonNull
  public final AppCompatTextView tvCoachmarkTitle;

  private RecyclerViewItemShopCoachmarkBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatButton btnCoachmarkButton,
      @NonNull ConstraintLayout clCoachmark, @NonNull MaterialCardView cvCoachmark,
      @NonNull AppCompatTextView tvCoachmarkDescription,
      @NonNull AppCompatTextView tvCoachmarkTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCoachmarkButton = btnCoachmarkButton;
    this.clCoachmark = clCoachmark;
    this.cvCoachmark = cvCoachmark;
    this.tvCoachmarkDescription = tvCoachmarkDescription;
    this.tvCoachmarkTitle = tvCoachmarkTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemShopCoachmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemShopCoachmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters; parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.recycler_view_item_shop_coachmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemShopCoachmarkBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // No cast precedes these lookups, so the root type is first checked partway through; id tracks
    // the ID being searched for the message below.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_coachmark_button;
      AppCompatButton btnCoachmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (btnCoachmarkButton == null) {
        break missingId;
      }

      id = R.id.cl_coachmark;
      ConstraintLayout clCoachmark = ViewBindings.findChildViewById(rootView, id);
      if (clCoachmark == null) {
        break missingId;
      }

      // This cast runs only after btn_close, btn_coachmark_button and cl_coachmark were found, so
      // a missing one of those is reported before a root that is not a MaterialCardView throws
      // ClassCastException here.
      MaterialCardView cvCoachmark = (MaterialCardView) rootView;

      id = R.id.tv_coachmark_description;
      AppCompatTextView tvCoachmarkDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachmarkDescription == null) {
        break missingId;
      }

      id = R.id.tv_coachmark_title;
      AppCompatTextView tvCoachmarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachmarkTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is cast once more and passed both
      // as rootView and as cvCoachmark.
      return new RecyclerViewItemShopCoachmarkBinding((MaterialCardView) rootView, btnClose,
          btnCoachmarkButton, clCoachmark, cvCoachmark, tvCoachmarkDescription, tvCoachmarkTitle);
    }
    // For example, if tv_coachmark_title alone is missing, the first four checks and the cast pass
    // and the message names tv_coachmark_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
