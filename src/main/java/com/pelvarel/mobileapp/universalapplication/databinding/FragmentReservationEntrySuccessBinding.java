/*
 * Binds the reservation entry success screen, whose ScrollView root holds a ConstraintLayout,
 * buttons, reveal-time and head-start text views, and an included reservation entry layout. Both
 * inflate overloads end in bind, which resolves each child by id in a fixed order and throws on
 * the first one missing. Unlike the plain views, the included layout is not stored as a view but
 * wrapped in its own LayoutReservationEntryBinding, so callers reach its children through that
 * nested object.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentReservationEntrySuccessBinding implements ViewBinding {
  /**
   * The root is a ScrollView here rather than a ConstraintLayout, so getRoot returns a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnAddHeadStarts;

  @NonNull
  public final AppCompatButton btnJoinFlx;

  @NonNull
  public final ConstraintLayout clReservationEntrySuccess;

  /**
   * A nested binding, not a view. It is built in bind from the view found under
   * include_reservation_your_entry.
   */
  @NonNull
  public final LayoutReservationEntryBinding includeReservationYourEntry;

  /**
   * Same object as rootView: bind assigns the root here without a lookup.
   */
  @NonNull
  public final ScrollView svReservationEntrySuccess;

  @NonNull
  public final AppCompatTextView tvCheckNotifications;

  @NonNull
  public final AppCompatTextView tvEntryImproveChances;

  @NonNull
  public final AppCompatTextView tvHeadStartsDeadline;

  @NonNull
  public final AppCompatTextView tvNoHeadStarts;

  @NonNull
  public final AppCompatTextView tvOnlineRevealTime;

  @NonNull
  public final AppCompatTextView tvRevealTimeTitle;

  @NonNull
  public final AppCompatTextView tvStoreRevealTime;

  private FragmentReservationEntrySuccessBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnAddHeadStarts, @NonNull AppCompatButton btnJoinFlx,
      @NonNull ConstraintLayout clReservationEntrySuccess,
      @NonNull LayoutReservationEntryBinding includeReservationYourEntry,
      @NonNull ScrollView svReservationEntrySuccess, @NonNull AppCompatTextView tvCheckNotifications,
      @NonNull AppCompatTextView tvEntryImproveChances,
      @NonNull AppCompatTextView tvHeadStartsDeadline,
      @NonNull AppCompatTextView tvNoHeadStarts,
      @NonNull AppCompatTextView tvOnlineRevealTime,
      @NonNull AppCompatTextView tvRevealTimeTitle,
      @NonNull AppCompatTextView tvStoreRevealTime) {
    this.rootView = rootView;
    this.btnAddHeadStarts = btnAddHeadStarts;
    this.btnJoinFlx = btnJoinFlx;
    this.clReservationEntrySuccess = clReservationEntrySuccess;
    this.includeReservationYourEntry = includeReservationYourEntry;
    this.svReservationEntrySuccess = svReservationEntrySuccess;
    this.tvCheckNotifications = tvCheckNotifications;
    this.tvEntryImproveChances = tvEntryImproveChances;
    this.tvHeadStartsDeadline = tvHeadStartsDeadline;
    this.tvNoHeadStarts = tvNoHeadStarts;
    this.tvOnlineRevealTime = tvOnlineRevealTime;
    this.tvRevealTimeTitle = tvRevealTimeTitle;
    this.tvStoreRevealTime = tvStoreRevealTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationEntrySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationEntrySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true the parent must be non-null, since
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_reservation_entry_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationEntrySuccessBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error message.
    int id;
    // id always holds the most recent id searched, so a break names the first absent view in
    // lookup order. For instance, with both buttons present and cl_reservation_entry_success
    // absent, the message names cl_reservation_entry_success.
    missingId: {
      id = R.id.btn_add_head_starts;
      AppCompatButton btnAddHeadStarts = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddHeadStarts == null) {
        break missingId;
      }

      id = R.id.btn_join_flx;
      AppCompatButton btnJoinFlx = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnJoinFlx == null) {
        break missingId;
      }

      id = R.id.cl_reservation_entry_success;
      ConstraintLayout clReservationEntrySuccess = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clReservationEntrySuccess == null) {
        break missingId;
      }

      id = R.id.include_reservation_your_entry;
      // The include is looked up as a plain View under the include's id, and its null check uses
      // the same break path as every other view.
      View includeReservationYourEntry = ViewBindings.findChildViewById(rootView, id);
      if (includeReservationYourEntry == null) {
        break missingId;
      }
      // Binding the included view happens before the remaining lookups, so it runs even if a later
      // text view turns out to be missing. Any exception from LayoutReservationEntryBinding.bind
      // propagates from here.
      LayoutReservationEntryBinding binding_includeReservationYourEntry = LayoutReservationEntryBinding.bind(includeReservationYourEntry);

      // This cast comes after four lookups, so a root that is not a ScrollView throws
      // ClassCastException only once the buttons, container and include have resolved.
      ScrollView svReservationEntrySuccess = (ScrollView) rootView;

      id = R.id.tv_check_notifications;
      AppCompatTextView tvCheckNotifications = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNotifications == null) {
        break missingId;
      }

      id = R.id.tv_entry_improve_chances;
      AppCompatTextView tvEntryImproveChances = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEntryImproveChances == null) {
        break missingId;
      }

      id = R.id.tv_head_starts_deadline;
      AppCompatTextView tvHeadStartsDeadline = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadStartsDeadline == null) {
        break missingId;
      }

      id = R.id.tv_no_head_starts;
      AppCompatTextView tvNoHeadStarts = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoHeadStarts == null) {
        break missingId;
      }

      id = R.id.tv_online_reveal_time;
      AppCompatTextView tvOnlineRevealTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineRevealTime == null) {
        break missingId;
      }

      id = R.id.tv_reveal_time_title;
      AppCompatTextView tvRevealTimeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRevealTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_store_reveal_time;
      AppCompatTextView tvStoreRevealTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreRevealTime == null) {
        break missingId;
      }

      // The nested binding for the include is passed in, not the raw include view.
      return new FragmentReservationEntrySuccessBinding((ScrollView) rootView, btnAddHeadStarts,
          btnJoinFlx, clReservationEntrySuccess, binding_includeReservationYourEntry,
          svReservationEntrySuccess, tvCheckNotifications, tvEntryImproveChances,
          tvHeadStartsDeadline, tvNoHeadStarts, tvOnlineRevealTime, tvRevealTimeTitle,
          tvStoreRevealTime);
    }
    // Reached only via break. The id is turned back into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
