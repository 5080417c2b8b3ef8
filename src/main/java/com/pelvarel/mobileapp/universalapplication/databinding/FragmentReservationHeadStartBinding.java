/*
 * Holds typed, non-null references to the views of the fragment_reservation_head_start layout, so
 * callers can reach them without repeated id lookups. A caller gets an instance through inflate,
 * which inflates the layout and hands its root to bind, or by calling bind on a tree that is
 * already inflated. bind looks up each required id below the root in a fixed order and wraps the
 * included callout layout in its own binding. Only then does it call the private constructor, so
 * every public field is set once an instance exists. If any id is absent, bind throws a
 * NullPointerException naming that id instead of returning a partly filled binding.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.InfoCard;

public final class FragmentReservationHeadStartBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot. bind casts the view it is
   * given to ConstraintLayout, so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddHeadStarts;

  /**
   * Refers to the same object as rootView. bind fills it by casting the root rather than by an id
   * lookup, so it can never be the view reported as missing.
   */
  @NonNull
  public final ConstraintLayout clHeadStart;

  @NonNull
  public final ConstraintLayout constraintLayoutFlxCallOutProgressBar;

  @NonNull
  public final FrameLayout frameLayoutShimmer;

  @NonNull
  public final Group groupFlx;

  @NonNull
  public final Group groupNonFlx;

  @NonNull
  public final Group headStartAvailable;

  @NonNull
  public final InfoCard infoCardError;

  /**
   * Holds the binding of the included callout layout rather than a raw View, so the callout's
   * inner views are reached through that object's own fields.
   */
  @NonNull
  public final LayoutHeadStartsFlxCalloutBinding layoutHeadStartsFlxCallOut;

  @NonNull
  public final ProgressBar progressBarHeadStart;

  @NonNull
  public final ScrollView scrollViewSubmissionSuccess;

  @NonNull
  public final ConstraintLayout topContent;

  @NonNull
  public final AppCompatTextView tvHeadStartAssignmentStartAt;

  @NonNull
  public final AppCompatTextView tvHeadStartNotAvailableText;

  @NonNull
  public final AppCompatTextView tvHeadStartOtherOptionsText;

  @NonNull
  public final AppCompatTextView tvLaunchReservationEntrySuccessMatchingIDDescription;

  @NonNull
  public final AppCompatTextView tvLaunchReservationEntrySuccessMatchingIDHeader;

  @NonNull
  public final AppCompatTextView tvReservationHeadstartsAddedHeadStartsDescription;

  @NonNull
  public final AppCompatTextView tvReservationHeadstartsAddedHeadStartsHeader;

  @NonNull
  public final AppCompatTextView tvReservationHeadstartsGender;

  @NonNull
  public final AppCompatTextView tvReservationHeadstartsHeader;

  @NonNull
  public final AppCompatTextView tvReservationHeadstartsProductSize;

  @NonNull
  public final AppCompatTextView tvReservationHeadstartsResultDate;

  @NonNull
  public final AppCompatTextView tvReservationHeadstartsSelectedStoresHeader;

  @NonNull
  public final AppCompatTextView tvReservationHeadstartsSelectedStoresList;

  @NonNull
  public final AppCompatTextView tvReservationHeadstartsUserName;

  @NonNull
  public final AppCompatTextView tvYourHeadStart;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument unchanged and
   * does no checks, relying on bind to have confirmed first that every view exists.
   */
  private FragmentReservationHeadStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddHeadStarts, @NonNull ConstraintLayout clHeadStart,
      @NonNull ConstraintLayout constraintLayoutFlxCallOutProgressBar,
      @NonNull FrameLayout frameLayoutShimmer, @NonNull Group groupFlx, @NonNull Group groupNonFlx,
      @NonNull Group headStartAvailable, @NonNull InfoCard infoCardError,
      @NonNull LayoutHeadStartsFlxCalloutBinding layoutHeadStartsFlxCallOut,
      @NonNull ProgressBar progressBarHeadStart, @NonNull ScrollView scrollViewSubmissionSuccess,
      @NonNull ConstraintLayout topContent, @NonNull AppCompatTextView tvHeadStartAssignmentStartAt,
      @NonNull AppCompatTextView tvHeadStartNotAvailableText,
      @NonNull AppCompatTextView tvHeadStartOtherOptionsText,
      @NonNull AppCompatTextView tvLaunchReservationEntrySuccessMatchingIDDescription,
      @NonNull AppCompatTextView tvLaunchReservationEntrySuccessMatchingIDHeader,
      @NonNull AppCompatTextView tvReservationHeadstartsAddedHeadStartsDescription,
      @NonNull AppCompatTextView tvReservationHeadstartsAddedHeadStartsHeader,
      @NonNull AppCompatTextView tvReservationHeadstartsGender,
      @NonNull AppCompatTextView tvReservationHeadstartsHeader,
      @NonNull AppCompatTextView tvReservationHeadstartsProductSize,
      @NonNull AppCompatTextView tvReservationHeadstartsResultDate,
      @NonNull AppCompatTextView tvReservationHeadstartsSelectedStoresHeader,
      @NonNull AppCompatTextView tvReservationHeadstartsSelectedStoresList,
      @NonNull AppCompatTextView tvReservationHeadstartsUserName,
      @NonNull AppCompatTextView tvYourHeadStart) {
    this.rootView = rootView;
    this.btnAddHeadStarts = btnAddHeadStarts;
    this.clHeadStart = clHeadStart;
    this.constraintLayoutFlxCallOutProgressBar = constraintLayoutFlxCallOutProgressBar;
    this.frameLayoutShimmer = frameLayoutShimmer;
    this.groupFlx = groupFlx;
    this.groupNonFlx = groupNonFlx;
    this.headStartAvailable = headStartAvailable;
    this.infoCardError = infoCardError;
    this.layoutHeadStartsFlxCallOut = layoutHeadStartsFlxCallOut;
    this.progressBarHeadStart = progressBarHeadStart;
    this.scrollViewSubmissionSuccess = scrollViewSubmissionSuccess;
    this.topContent = topContent;
    this.tvHeadStartAssignmentStartAt = tvHeadStartAssignmentStartAt;
    this.tvHeadStartNotAvailableText = tvHeadStartNotAvailableText;
    this.tvHeadStartOtherOptionsText = tvHeadStartOtherOptionsText;
    this.tvLaunchReservationEntrySuccessMatchingIDDescription = tvLaunchReservationEntrySuccessMatchingIDDescription;
    this.tvLaunchReservationEntrySuccessMatchingIDHeader = tvLaunchReservationEntrySuccessMatchingIDHeader;
    this.tvReservationHeadstartsAddedHeadStartsDescription = tvReservationHeadstartsAddedHeadStartsDescription;
    this.tvReservationHeadstartsAddedHeadStartsHeader = tvReservationHeadstartsAddedHeadStartsHeader;
    this.tvReservationHeadstartsGender = tvReservationHeadstartsGender;
    this.tvReservationHeadstartsHeader = tvReservationHeadstartsHeader;
    this.tvReservationHeadstartsProductSize = tvReservationHeadstartsProductSize;
    this.tvReservationHeadstartsResultDate = tvReservationHeadstartsResultDate;
    this.tvReservationHeadstartsSelectedStoresHeader = tvReservationHeadstartsSelectedStoresHeader;
    this.tvReservationHeadstartsSelectedStoresList = tvReservationHeadstartsSelectedStoresList;
    this.tvReservationHeadstartsUserName = tvReservationHeadstartsUserName;
    this.tvYourHeadStart = tvYourHeadStart;
  }

  /**
   * Returns the root that was passed to bind, typed as ConstraintLayout. When inflate ran without
   * attaching, this is the view the caller has to place in a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params from a
   * container and stays unattached, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentReservationHeadStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationHeadStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, and the parent only supplies layout params. With true,
    // LayoutInflater would return parent instead of the inflated root, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_reservation_head_start, parent, false);
    if (attachToParent) {
      // parent is dereferenced only on this path. A null parent is therefore accepted when
      // attachToParent is false but throws a NullPointerException when it is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationHeadStartBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is assigned before each lookup, so when a check breaks out of this labeled block, id
    // still holds the resource that was not found. For example, if every view through
    // head_start_available is present but info_card_error is not, the break leaves id equal to
    // R.id.info_card_error, and only that name is reported.
    missingId: {
      id = R.id.btn_add_head_starts;
      AppCompatButton btnAddHeadStarts = ViewBindings.findChildViewById(rootView, id);
      // This check runs before the root cast below. A missing button is therefore reported even
      // when the root has the wrong type.
      if (btnAddHeadStarts == null) {
        break missingId;
      }

      // The root itself doubles as clHeadStart. The null tests do not guard this cast, so a root
      // that is not a ConstraintLayout throws a ClassCastException here rather than the
      // missing-view error.
      ConstraintLayout clHeadStart = (ConstraintLayout) rootView;

      id = R.id.constraint_layout_flx_call_out_progress_bar;
      ConstraintLayout constraintLayoutFlxCallOutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutFlxCallOutProgressBar == null) {
        break missingId;
      }

      id = R.id.frame_layout_shimmer;
      FrameLayout frameLayoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutShimmer == null) {
        break missingId;
      }

      id = R.id.group_flx;
      Group groupFlx = ViewBindings.findChildViewById(rootView, id);
      if (groupFlx == null) {
        break missingId;
      }

      id = R.id.group_non_flx;
      Group groupNonFlx = ViewBindings.findChildViewById(rootView, id);
      if (groupNonFlx == null) {
        break missingId;
      }

      id = R.id.head_start_available;
      Group headStartAvailable = ViewBindings.findChildViewById(rootView, id);
      if (headStartAvailable == null) {
        break missingId;
      }

      id = R.id.info_card_error;
      InfoCard infoCardError = ViewBindings.findChildViewById(rootView, id);
      if (infoCardError == null) {
        break missingId;
      }

      id = R.id.layout_head_starts_flx_call_out;
      // Looked up as a plain View, because only the included layout's own binding maps its inner
      // views. The null check must come first, since that binding is built from this view.
      View layoutHeadStartsFlxCallOut = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeadStartsFlxCallOut == null) {
        break missingId;
      }
      // The resulting binding, not the View found above, is what the constructor receives and
      // stores in layoutHeadStartsFlxCallOut.
      LayoutHeadStartsFlxCalloutBinding binding_layoutHeadStartsFlxCallOut = LayoutHeadStartsFlxCalloutBinding.bind(layoutHeadStartsFlxCallOut);

      id = R.id.progress_bar_head_start;
      ProgressBar progressBarHeadStart = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHeadStart == null) {
        break missingId;
      }

      id = R.id.scrollView_submission_success;
      ScrollView scrollViewSubmissionSuccess = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewSubmissionSuccess == null) {
        break missingId;
      }

      id = R.id.top_content;
      ConstraintLayout topContent = ViewBindings.findChildViewById(rootView, id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.tv_head_start_assignment_start_at;
      AppCompatTextView tvHeadStartAssignmentStartAt = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadStartAssignmentStartAt == null) {
        break missingId;
      }

      id = R.id.tv_head_start_not_available_text;
      AppCompatTextView tvHeadStartNotAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadStartNotAvailableText == null) {
        break missingId;
      }

      id = R.id.tv_head_start_other_options_text;
      AppCompatTextView tvHeadStartOtherOptionsText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadStartOtherOptionsText == null) {
        break missingId;
      }

      id = R.id.tv_launch_reservation_entry_success_matching_ID_description;
      AppCompatTextView tvLaunchReservationEntrySuccessMatchingIDDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchReservationEntrySuccessMatchingIDDescription == null) {
        break missingId;
      }

      id = R.id.tv_launch_reservation_entry_success_matching_ID_header;
      AppCompatTextView tvLaunchReservationEntrySuccessMatchingIDHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLaunchReservationEntrySuccessMatchingIDHeader == null) {
        break missingId;
      }

      id = R.id.tv_reservation_headstarts_added_head_starts_description;
      AppCompatTextView tvReservationHeadstartsAddedHeadStartsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationHeadstartsAddedHeadStartsDescription == null) {
        break missingId;
      }

      id = R.id.tv_reservation_headstarts_added_head_starts_header;
      AppCompatTextView tvReservationHeadstartsAddedHeadStartsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationHeadstartsAddedHeadStartsHeader == null) {
        break missingId;
      }

      id = R.id.tv_reservation_headstarts_gender;
      AppCompatTextView tvReservationHeadstartsGender = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationHeadstartsGender == null) {
        break missingId;
      }

      id = R.id.tv_reservation_headstarts_header;
      AppCompatTextView tvReservationHeadstartsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationHeadstartsHeader == null) {
        break missingId;
      }

      id = R.id.tv_reservation_headstarts_product_size;
      AppCompatTextView tvReservationHeadstartsProductSize = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationHeadstartsProductSize == null) {
        break missingId;
      }

      id = R.id.tv_reservation_headstarts_result_date;
      AppCompatTextView tvReservationHeadstartsResultDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationHeadstartsResultDate == null) {
        break missingId;
      }

      id = R.id.tv_reservation_headstarts_selected_stores_header;
      AppCompatTextView tvReservationHeadstartsSelectedStoresHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationHeadstartsSelectedStoresHeader == null) {
        break missingId;
      }

      id = R.id.tv_reservation_headstarts_selected_stores_list;
      AppCompatTextView tvReservationHeadstartsSelectedStoresList = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationHeadstartsSelectedStoresList == null) {
        break missingId;
      }

      id = R.id.tv_reservation_headstarts_user_name;
      AppCompatTextView tvReservationHeadstartsUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationHeadstartsUserName == null) {
        break missingId;
      }

      id = R.id.tv_your_head_start;
      AppCompatTextView tvYourHeadStart = ViewBindings.findChildViewById(rootView, id);
      if (tvYourHeadStart == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. rootView is cast again for the private
      // root field, so rootView and clHeadStart end up as the same object.
      return new FragmentReservationHeadStartBinding((ConstraintLayout) rootView, btnAddHeadStarts,
          clHeadStart, constraintLayoutFlxCallOutProgressBar, frameLayoutShimmer, groupFlx,
          groupNonFlx, headStartAvailable, infoCardError, binding_layoutHeadStartsFlxCallOut,
          progressBarHeadStart, scrollViewSubmissionSuccess, topContent,
          tvHeadStartAssignmentStartAt, tvHeadStartNotAvailableText, tvHeadStartOtherOptionsText,
          tvLaunchReservationEntrySuccessMatchingIDDescription,
          tvLaunchReservationEntrySuccessMatchingIDHeader,
          tvReservationHeadstartsAddedHeadStartsDescription,
          tvReservationHeadstartsAddedHeadStartsHeader, tvReservationHeadstartsGender,
          tvReservationHeadstartsHeader, tvReservationHeadstartsProductSize,
          tvReservationHeadstartsResultDate, tvReservationHeadstartsSelectedStoresHeader,
          tvReservationHeadstartsSelectedStoresList, tvReservationHeadstartsUserName,
          tvYourHeadStart);
    }
    // getResourceName turns the int id into the form package:type/entry. This gives a message such
    // as "Missing required view with ID: <package>:id/info_card_error".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
