/*
 * Binds the fragment_reservation_results layout, whose root is a ScrollView, to typed fields.
 * These are a barrier, a ConstraintLayout, a text view and eleven included layouts, each wrapped
 * in its own binding class. inflate always inflates without attaching, optionally adds the root to
 * parent, then calls bind. bind checks each id in turn and builds the instance through the private
 * constructor only when all are present. A missing id makes bind throw a NullPointerException that
 * names the id, so a binding never exists with a null field.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class FragmentReservationResultsBinding implements ViewBinding {
  /**
   * The ScrollView passed to bind. getRoot returns it, and svRootResults refers to the same
   * object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Barrier brStatusDescription;

  @NonNull
  public final ConstraintLayout clResults;

  /**
   * Each include field holds the binding of an included layout, built in bind from the view found
   * under that include's id. Inner views of the included layout are read through these objects.
   */
  @NonNull
  public final LayoutReservationResultsAwardedBinding includeAwarded;

  @NonNull
  public final LayoutReservationResultsConfirmedBinding includeConfirmed;

  @NonNull
  public final LayoutReservationResultsDeclinedBinding includeDeclined;

  @NonNull
  public final LayoutReservationResultsExpiredBinding includeExpired;

  @NonNull
  public final LayoutReservationResultsLostBinding includeLost;

  @NonNull
  public final LayoutReservationResultsMissedBinding includeMissed;

  @NonNull
  public final LayoutReservationResultsOnlineEligibleBinding includeOnlineEligible;

  @NonNull
  public final LayoutReservationResultsOnlineWonBinding includeOnlineWon;

  @NonNull
  public final LayoutReservationResultsPurchasedBinding includePurchased;

  @NonNull
  public final LayoutReservationEntryBinding includeReservationYourEntry;

  @NonNull
  public final LayoutReservationResultsWaitlistedBinding includeWaitlisted;

  /**
   * Not looked up by id. bind fills it by casting the root, so it is the same object as rootView.
   */
  @NonNull
  public final ScrollView svRootResults;

  @NonNull
  public final AppCompatTextView tvPickupCallOut;

  /**
   * Private. Only bind calls it, after every lookup has succeeded, and it stores the arguments
   * without checking them.
   */
  private FragmentReservationResultsBinding(@NonNull ScrollView rootView,
      @NonNull Barrier brStatusDescription, @NonNull ConstraintLayout clResults,
      @NonNull LayoutReservationResultsAwardedBinding includeAwarded,
      @NonNull LayoutReservationResultsConfirmedBinding includeConfirmed,
      @NonNull LayoutReservationResultsDeclinedBinding includeDeclined,
      @NonNull LayoutReservationResultsExpiredBinding includeExpired,
      @NonNull LayoutReservationResultsLostBinding includeLost,
      @NonNull LayoutReservationResultsMissedBinding includeMissed,
      @NonNull LayoutReservationResultsOnlineEligibleBinding includeOnlineEligible,
      @NonNull LayoutReservationResultsOnlineWonBinding includeOnlineWon,
      @NonNull LayoutReservationResultsPurchasedBinding includePurchased,
      @NonNull LayoutReservationEntryBinding includeReservationYourEntry,
      @NonNull LayoutReservationResultsWaitlistedBinding includeWaitlisted,
      @NonNull ScrollView svRootResults, @NonNull AppCompatTextView tvPickupCallOut) {
    this.rootView = rootView;
    this.brStatusDescription = brStatusDescription;
    this.clResults = clResults;
    this.includeAwarded = includeAwarded;
    this.includeConfirmed = includeConfirmed;
    this.includeDeclined = includeDeclined;
    this.includeExpired = includeExpired;
    this.includeLost = includeLost;
    this.includeMissed = includeMissed;
    this.includeOnlineEligible = includeOnlineEligible;
    this.includeOnlineWon = includeOnlineWon;
    this.includePurchased = includePurchased;
    this.includeReservationYourEntry = includeReservationYourEntry;
    this.includeWaitlisted = includeWaitlisted;
    this.svRootResults = svRootResults;
    this.tvPickupCallOut = tvPickupCallOut;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the caller is responsible for adding
   * getRoot() to a view hierarchy.
   */
  @NonNull
  public static FragmentReservationResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the ScrollView root rather than parent,
    // which keeps bind looking in the right tree. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_reservation_results, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null, since parent
      // is dereferenced only on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationResultsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each step sets id before calling findChildViewById, so on a break the variable names the
    // first absent view in this order. For example, with include_declined missing, the awarded and
    // confirmed bindings are built first. The break then leaves id equal to R.id.include_declined.
    missingId: {
      id = R.id.br_status_description;
      Barrier brStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (brStatusDescription == null) {
        break missingId;
      }

      id = R.id.cl_results;
      ConstraintLayout clResults = ViewBindings.findChildViewById(rootView, id);
      if (clResults == null) {
        break missingId;
      }

      id = R.id.include_awarded;
      // Found as a plain View and checked for null before being handed to the included layout's
      // own bind, which maps its inner views.
      View includeAwarded = ViewBindings.findChildViewById(rootView, id);
      if (includeAwarded == null) {
        break missingId;
      }
      LayoutReservationResultsAwardedBinding binding_includeAwarded = LayoutReservationResultsAwardedBinding.bind(includeAwarded);

      id = R.id.include_confirmed;
      View includeConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (includeConfirmed == null) {
        break missingId;
      }
      LayoutReservationResultsConfirmedBinding binding_includeConfirmed = LayoutReservationResultsConfirmedBinding.bind(includeConfirmed);

      id = R.id.include_declined;
      View includeDeclined = ViewBindings.findChildViewById(rootView, id);
      if (includeDeclined == null) {
        break missingId;
      }
      LayoutReservationResultsDeclinedBinding binding_includeDeclined = LayoutReservationResultsDeclinedBinding.bind(includeDeclined);

      id = R.id.include_expired;
      View includeExpired = ViewBindings.findChildViewById(rootView, id);
      if (includeExpired == null) {
        break missingId;
      }
      LayoutReservationResultsExpiredBinding binding_includeExpired = LayoutReservationResultsExpiredBinding.bind(includeExpired);

      id = R.id.include_lost;
      View includeLost = ViewBindings.findChildViewById(rootView, id);
      if (includeLost == null) {
        break missingId;
      }
      LayoutReservationResultsLostBinding binding_includeLost = LayoutReservationResultsLostBinding.bind(includeLost);

      id = R.id.include_missed;
      View includeMissed = ViewBindings.findChildViewById(rootView, id);
      if (includeMissed == null) {
        break missingId;
      }
      LayoutReservationResultsMissedBinding binding_includeMissed = LayoutReservationResultsMissedBinding.bind(includeMissed);

      id = R.id.include_online_eligible;
      View includeOnlineEligible = ViewBindings.findChildViewById(rootView, id);
      if (includeOnlineEligible == null) {
        break missingId;
      }
      LayoutReservationResultsOnlineEligibleBinding binding_includeOnlineEligible = LayoutReservationResultsOnlineEligibleBinding.bind(includeOnlineEligible);

      id = R.id.include_online_won;
      View includeOnlineWon = ViewBindings.findChildViewById(rootView, id);
      if (includeOnlineWon == null) {
        break missingId;
      }
      LayoutReservationResultsOnlineWonBinding binding_includeOnlineWon = LayoutReservationResultsOnlineWonBinding.bind(includeOnlineWon);

      id = R.id.include_purchased;
      View includePurchased = ViewBindings.findChildViewById(rootView, id);
      if (includePurchased == null) {
        break missingId;
      }
      LayoutReservationResultsPurchasedBinding binding_includePurchased = LayoutReservationResultsPurchasedBinding.bind(includePurchased);

      id = R.id.include_reservation_your_entry;
      View includeReservationYourEntry = ViewBindings.findChildViewById(rootView, id);
      if (includeReservationYourEntry == null) {
        break missingId;
      }
      LayoutReservationEntryBinding binding_includeReservationYourEntry = LayoutReservationEntryBinding.bind(includeReservationYourEntry);

      id = R.id.include_waitlisted;
      View includeWaitlisted = ViewBindings.findChildViewById(rootView, id);
      if (includeWaitlisted == null) {
        break missingId;
      }
      LayoutReservationResultsWaitlistedBinding binding_includeWaitlisted = LayoutReservationResultsWaitlistedBinding.bind(includeWaitlisted);

      // This cast comes after all the include checks, so a missing include is reported even when
      // the root is not a ScrollView. Once reached, a root of any other type throws a
      // ClassCastException here.
      ScrollView svRootResults = (ScrollView) rootView;

      id = R.id.tv_pickup_call_out;
      AppCompatTextView tvPickupCallOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupCallOut == null) {
        break missingId;
      }

      // Reached only after every check has passed. rootView is cast again for the private root
      // field, so that field and svRootResults hold the same ScrollView.
      return new FragmentReservationResultsBinding((ScrollView) rootView, brStatusDescription,
          clResults, binding_includeAwarded, binding_includeConfirmed, binding_includeDeclined,
          binding_includeExpired, binding_includeLost, binding_includeMissed,
          binding_includeOnlineEligible, binding_includeOnlineWon, binding_includePurchased,
          binding_includeReservationYourEntry, binding_includeWaitlisted, svRootResults,
          tvPickupCallOut);
    }
    // Converts the stored id to a package:type/entry name for the exception message. For example,
    // when only the pickup call-out text view is absent, the message is "Missing required view
    // with ID: <package>:id/tv_pickup_call_out".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
