/*
 * Binds a card layout whose MaterialCardView root doubles as the cvFlxPerks field, and resolves an
 * inner ConstraintLayout, an icon image view and two text views by id. Both inflate forms end in
 * bind, which checks the children one by one. The first absent id aborts with a
 * NullPointerException naming it, so a constructed binding never holds a null view.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

public final class CardViewFlxPerksBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clFlxPerks;

  /**
   * Same object as rootView and getRoot, not a separate child.
   */
  @NonNull
  public final MaterialCardView cvFlxPerks;

  @NonNull
  public final AppCompatImageView ivFlxPerksIcon;

  @NonNull
  public final AppCompatTextView tvFlxPerksDescription;

  @NonNull
  public final AppCompatTextView tvFlxPerksTitle;

  private CardViewFlxPerksBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clFlxPerks, @NonNull MaterialCardView cvFlxPerks,
      @NonNull AppCompatImageView ivFlxPerksIcon,
      @NonNull AppCompatTextView tvFlxPerksDescription, @NonNull AppCompatTextView tvFlxPerksTitle) {
    this.rootView = rootView;
    this.clFlxPerks = clFlxPerks;
    this.cvFlxPerks = cvFlxPerks;
    this.ivFlxPerksIcon = ivFlxPerksIcon;
    this.tvFlxPerksDescription = tvFlxPerksDescription;
    this.tvFlxPerksTitle = tvFlxPerksTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewFlxPerksBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewFlxPerksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the card root. If attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.card_view_flx_perks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewFlxPerksBinding bind(@NonNull View rootView) {
    // Leaving the labeled block reports the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cl_flx_perks;
      ConstraintLayout clFlxPerks = ViewBindings.findChildViewById(rootView, id);
      if (clFlxPerks == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a MaterialCardView throws
      // ClassCastException here instead of reporting a missing id.
      MaterialCardView cvFlxPerks = (MaterialCardView) rootView;

      id = R.id.iv_flx_perks_icon;
      AppCompatImageView ivFlxPerksIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFlxPerksIcon == null) {
        break missingId;
      }

      id = R.id.tv_flx_perks_description;
      AppCompatTextView tvFlxPerksDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxPerksDescription == null) {
        break missingId;
      }

      // Final required child. If it is present, all four lookups have succeeded and construction
      // proceeds.
      id = R.id.tv_flx_perks_title;
      AppCompatTextView tvFlxPerksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxPerksTitle == null) {
        break missingId;
      }

      return new CardViewFlxPerksBinding((MaterialCardView) rootView, clFlxPerks, cvFlxPerks,
          ivFlxPerksIcon, tvFlxPerksDescription, tvFlxPerksTitle);
    }
    // Only reached through a break. id still holds the failed lookup's value, which becomes a
    // package:type/name string in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
