/*
 * Binds the reservation view-results card, whose root is a MaterialCardView, to typed fields for
 * its button, inner ConstraintLayout, TextInfoCallout and two text views. Both inflate overloads
 * inflate the card layout and pass its root to bind. bind resolves each child by ID and either
 * builds the binding or throws a NullPointerException naming the first ID it could not find.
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
import com.pelvarel.mobileapp.widgets.TextInfoCallout;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once by the private constructor, so a binding cannot be moved to
 * another view tree; a new tree needs a new bind call.
 */
public final class CardViewReservationViewResultsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnViewResults;

  /**
   * Same object as rootView and as the value getRoot returns.
   */
  @NonNull
  public final MaterialCardView cardviewAppViewResults;

  @NonNull
  public final ConstraintLayout constLayoutViewResults;

  /**
   * Typed as the app's own widget class, so the layout must declare tic_view_results with that
   * class or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final TextInfoCallout ticViewResults;

  @NonNull
  public final AppCompatTextView tvViewResultsDesc;

  @NonNull
  public final AppCompatTextView tvViewResultsTitle;

  private CardViewReservationViewResultsBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnViewResults, @NonNull MaterialCardView cardviewAppViewResults,
      @NonNull ConstraintLayout constLayoutViewResults, @NonNull TextInfoCallout ticViewResults,
      @NonNull AppCompatTextView tvViewResultsDesc,
      @NonNull AppCompatTextView tvViewResultsTitle) {
    this.rootView = rootView;
    this.btnViewResults = btnViewResults;
    this.cardviewAppViewResults = cardviewAppViewResults;
    this.constLayoutViewResults = constLayoutViewResults;
    this.ticViewResults = ticViewResults;
    this.tvViewResultsDesc = tvViewResultsDesc;
    this.tvViewResultsTitle = tvViewResultsTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewReservationViewResultsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the card without a parent, so the caller decides where, and with which layout params,
    // it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewReservationViewResultsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card itself rather than the parent,
    // which is what bind casts to MaterialCardView.
    View root = inflater.inflate(R.layout.card_view_reservation_view_results, parent, false);
    if (attachToParent) {
      // Attached by hand so the inflater's return value above stays the card root whatever
      // attachToParent is.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewReservationViewResultsBinding bind(@NonNull View rootView) {
    // Any lookup that finds nothing breaks out to report the missing view's ID.
    int id;
    missingId: {
      // A view that has this ID but a class other than AppCompatButton makes the cast throw
      // ClassCastException instead of reaching the missing-ID error below.
      id = R.id.btn_view_results;
      AppCompatButton btnViewResults = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnViewResults == null) {
        break missingId;
      }

      // No lookup is done here because findChildViewById searches only beneath rootView, never
      // rootView itself.
      MaterialCardView cardviewAppViewResults = (MaterialCardView) rootView;

      id = R.id.const_layout_view_results;
      ConstraintLayout constLayoutViewResults = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constLayoutViewResults == null) {
        break missingId;
      }

      id = R.id.tic_view_results;
      TextInfoCallout ticViewResults = (TextInfoCallout) ViewBindings.findChildViewById(rootView, id);
      if (ticViewResults == null) {
        break missingId;
      }

      id = R.id.tv_view_results_desc;
      AppCompatTextView tvViewResultsDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViewResultsDesc == null) {
        break missingId;
      }

      id = R.id.tv_view_results_title;
      AppCompatTextView tvViewResultsTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvViewResultsTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as cardviewAppViewResults, so
      // both refer to the same card.
      return new CardViewReservationViewResultsBinding((MaterialCardView) rootView, btnViewResults,
          cardviewAppViewResults, constLayoutViewResults, ticViewResults, tvViewResultsDesc,
          tvViewResultsTitle);
    }
    // Turns the numeric ID into its resource name so the message is readable; a missing
    // tic_view_results, for example, ends the message with its package:id/tic_view_results name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
