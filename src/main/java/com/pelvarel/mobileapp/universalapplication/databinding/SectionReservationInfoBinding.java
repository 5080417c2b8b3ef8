/*
 * Binds a reservation-info section, giving callers fields for its spacer, date, notice,
 * entry-update text and a plain view. inflate expands the layout and passes the root to bind,
 * which checks five required children in order before creating the binding. The root
 * ConstraintLayout is both rootView and clReleasesReservationInfo.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class SectionReservationInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout clReleasesReservationInfo;

  public final Space space;

  public final AppCompatTextView tvReservationDate;

  public final AppCompatTextView tvReservationNotice;

  public final AppCompatTextView tvSeeEntryUpdate;

  public final View viewReservationInfo;

  private SectionReservationInfoBinding(ConstraintLayout rootView,
      ConstraintLayout clReleasesReservationInfo, Space space,
      AppCompatTextView tvReservationDate, AppCompatTextView tvReservationNotice,
      AppCompatTextView tvSeeEntryUpdate, View viewReservationInfo) {
    this.rootView = rootView;
    this.clReleasesReservationInfo = clReleasesReservationInfo;
    this.space = space;
    this.tvReservationDate = tvReservationDate;
    this.tvReservationNotice = tvReservationNotice;
    this.tvSeeEntryUpdate = tvSeeEntryUpdate;
    this.viewReservationInfo = viewReservationInfo;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SectionReservationInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for addView.
   */
  public static SectionReservationInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_reservation_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout or the first cast throws ClassCastException; lookups
   * search only the root's descendants, and the first null jumps past the return to the error
   * path.
   */
  public static SectionReservationInfoBinding bind(View rootView) {
    int id;
    missingId: {
      ConstraintLayout clReleasesReservationInfo = (ConstraintLayout) rootView;

      // id is updated before every lookup, so on a break it names the view that was not found. For
      // example, if space and tv_reservation_date exist but tv_reservation_notice does not, the
      // error names tv_reservation_notice.
      id = R.id.space;
      Space space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_reservation_date;
      AppCompatTextView tvReservationDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReservationDate == null) {
        break missingId;
      }

      id = R.id.tv_reservation_notice;
      AppCompatTextView tvReservationNotice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReservationNotice == null) {
        break missingId;
      }

      id = R.id.tv_see_entry_update;
      AppCompatTextView tvSeeEntryUpdate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeeEntryUpdate == null) {
        break missingId;
      }

      id = R.id.view_reservation_info;
      // Left as a plain View, so any widget type with this id passes; only a missing view fails.
      View viewReservationInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewReservationInfo == null) {
        break missingId;
      }

      return new SectionReservationInfoBinding((ConstraintLayout) rootView,
          clReleasesReservationInfo, space, tvReservationDate, tvReservationNotice,
          tvSeeEntryUpdate, viewReservationInfo);
    }
    // The numeric id becomes its resource name for the message, which is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
