/*
 * Binds the locked-entry layout, whose root is itself the ConstraintLayout container, to typed
 * references for a bell image and three text views. inflate creates the view tree and passes its
 * root to bind. bind casts the root, looks up the four children by ID in order, and throws if one
 * is missing. Otherwise it builds the binding through the private constructor.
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

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutUpcomingPdpEntryLockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the root to both; changes made through
   * either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout clEntryLocked;

  @NonNull
  public final AppCompatImageView ivBell;

  @NonNull
  public final AppCompatTextView tvSelectingWinners;

  @NonNull
  public final AppCompatTextView tvTurnOnNotificationsWinners;

  @NonNull
  public final AppCompatTextView tvWinnersAnnouncement;

  private LayoutUpcomingPdpEntryLockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEntryLocked, @NonNull AppCompatImageView ivBell,
      @NonNull AppCompatTextView tvSelectingWinners,
      @NonNull AppCompatTextView tvTurnOnNotificationsWinners,
      @NonNull AppCompatTextView tvWinnersAnnouncement) {
    this.rootView = rootView;
    this.clEntryLocked = clEntryLocked;
    this.ivBell = ivBell;
    this.tvSelectingWinners = tvSelectingWinners;
    this.tvTurnOnNotificationsWinners = tvTurnOnNotificationsWinners;
    this.tvWinnersAnnouncement = tvWinnersAnnouncement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpcomingPdpEntryLockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcomingPdpEntryLockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true; the view is added to parent
    // separately below, so the root passed to bind is always the layout's own top view.
    View root = inflater.inflate(R.layout.layout_upcoming_pdp_entry_locked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpcomingPdpEntryLockedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // No lookup is needed because the container is the root; the cast fails with
      // ClassCastException if the layout's top element is not a ConstraintLayout. id is still
      // unset here, which is fine because nothing before its first assignment can break out.
      ConstraintLayout clEntryLocked = (ConstraintLayout) rootView;

      // Each id assignment precedes its lookup, so a break leaves id naming the view that was not
      // found.
      id = R.id.iv_bell;
      AppCompatImageView ivBell = ViewBindings.findChildViewById(rootView, id);
      if (ivBell == null) {
        break missingId;
      }

      id = R.id.tv_selecting_winners;
      AppCompatTextView tvSelectingWinners = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectingWinners == null) {
        break missingId;
      }

      id = R.id.tv_turn_on_notifications_winners;
      AppCompatTextView tvTurnOnNotificationsWinners = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOnNotificationsWinners == null) {
        break missingId;
      }

      id = R.id.tv_winners_announcement;
      AppCompatTextView tvWinnersAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnersAnnouncement == null) {
        break missingId;
      }

      return new LayoutUpcomingPdpEntryLockedBinding((ConstraintLayout) rootView, clEntryLocked,
          ivBell, tvSelectingWinners, tvTurnOnNotificationsWinners, tvWinnersAnnouncement);
    }
    // Reached only through a break, so id holds the last assigned ID, the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
