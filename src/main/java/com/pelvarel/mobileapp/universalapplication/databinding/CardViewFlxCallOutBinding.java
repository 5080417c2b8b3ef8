/*
 * Binds a card layout rooted at a MaterialCardView and resolves four children by id: a Barrier, a
 * button, an inner ConstraintLayout and a description text view. The root is also stored as
 * cvFlxPdpCallOut. Both inflate overloads feed bind, which calls the private constructor only
 * after every lookup succeeds, and otherwise throws naming the first absent id.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

public final class CardViewFlxCallOutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Barrier is a ConstraintLayout helper that positions against other views. It is still required
   * here, and a layout without it fails bind like any other missing child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatButton btnFlxCalloutLearnMore;

  @NonNull
  public final ConstraintLayout clFlxCallOut;

  /**
   * Same reference as rootView, reached under a second name.
   */
  @NonNull
  public final MaterialCardView cvFlxPdpCallOut;

  @NonNull
  public final AppCompatTextView tvFlxCalloutDescription;

  private CardViewFlxCallOutBinding(@NonNull MaterialCardView rootView, @NonNull Barrier barrier,
      @NonNull AppCompatButton btnFlxCalloutLearnMore, @NonNull ConstraintLayout clFlxCallOut,
      @NonNull MaterialCardView cvFlxPdpCallOut,
      @NonNull AppCompatTextView tvFlxCalloutDescription) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnFlxCalloutLearnMore = btnFlxCalloutLearnMore;
    this.clFlxCallOut = clFlxCallOut;
    this.cvFlxPdpCallOut = cvFlxPdpCallOut;
    this.tvFlxCalloutDescription = tvFlxCalloutDescription;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewFlxCallOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller adds the card to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewFlxCallOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the inflater returning the card root, which bind needs; attaching, if asked
    // for, follows.
    View root = inflater.inflate(R.layout.card_view_flx_call_out, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewFlxCallOutBinding bind(@NonNull View rootView) {
    // Leaving the labeled block reports the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in the order barrier, button, inner layout, text. If a layout lacks both the
      // button and the text view, id holds the button's id at the break and only that one is
      // reported.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_flx_callout_learn_more;
      AppCompatButton btnFlxCalloutLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnFlxCalloutLearnMore == null) {
        break missingId;
      }

      id = R.id.cl_flx_call_out;
      ConstraintLayout clFlxCallOut = ViewBindings.findChildViewById(rootView, id);
      if (clFlxCallOut == null) {
        break missingId;
      }

      // Taken by cast rather than by id, so it can never lead to the missing-view path.
      MaterialCardView cvFlxPdpCallOut = (MaterialCardView) rootView;

      id = R.id.tv_flx_callout_description;
      AppCompatTextView tvFlxCalloutDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFlxCalloutDescription == null) {
        break missingId;
      }

      return new CardViewFlxCallOutBinding((MaterialCardView) rootView, barrier,
          btnFlxCalloutLearnMore, clFlxCallOut, cvFlxPdpCallOut, tvFlxCalloutDescription);
    }
    // Reached only after a break. Converts the numeric id to its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
