/*
 * Binds the release-calendar product card layout, exposing its buttons, image, nested layouts,
 * status texts and a padding view as typed fields. inflate builds the layout from the given
 * inflater and passes the root to bind. bind looks up sixteen children by id in a fixed order and
 * uses the root itself as clRoot. The first lookup that returns null stops the sequence and raises
 * an exception naming that id, so a returned binding always has all seventeen view fields set.
 * getRoot returns the outermost ConstraintLayout, which is the same object as clRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ItemReleaseCalendarProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddMore;

  @NonNull
  public final AppCompatButton btnJoinFlx;

  @NonNull
  public final ConstraintLayout clImageSection;

  /**
   * Holds the same object as the root view; bind takes it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clStatusPillRoot;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvHeadStartsAdded;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvReleaseDate;

  @NonNull
  public final AppCompatTextView tvReleaseTime;

  @NonNull
  public final AppCompatTextView tvSeeEntryUpdate;

  @NonNull
  public final AppCompatTextView tvStatusPill;

  @NonNull
  public final AppCompatTextView tvStatusPillUnfilled;

  @NonNull
  public final AppCompatTextView tvWinnerStatus;

  /**
   * This field is typed as a plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View viewHeadStartsPadding;

  /**
   * Only bind calls this, after all seventeen views have been checked. Many parameters share a
   * type, so swapping two of them would still compile but would wire the wrong view. Argument
   * order in bind must match this parameter list exactly.
   */
  private ItemReleaseCalendarProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddMore, @NonNull AppCompatButton btnJoinFlx,
      @NonNull ConstraintLayout clImageSection, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clStatusPillRoot, @NonNull AppCompatImageView ivImage,
      @NonNull AppCompatTextView tvCategory, @NonNull AppCompatTextView tvHeadStartsAdded,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvReleaseDate, @NonNull AppCompatTextView tvReleaseTime,
      @NonNull AppCompatTextView tvSeeEntryUpdate, @NonNull AppCompatTextView tvStatusPill,
      @NonNull AppCompatTextView tvStatusPillUnfilled, @NonNull AppCompatTextView tvWinnerStatus,
      @NonNull View viewHeadStartsPadding) {
    this.rootView = rootView;
    this.btnAddMore = btnAddMore;
    this.btnJoinFlx = btnJoinFlx;
    this.clImageSection = clImageSection;
    this.clRoot = clRoot;
    this.clStatusPillRoot = clStatusPillRoot;
    this.ivImage = ivImage;
    this.tvCategory = tvCategory;
    this.tvHeadStartsAdded = tvHeadStartsAdded;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvReleaseDate = tvReleaseDate;
    this.tvReleaseTime = tvReleaseTime;
    this.tvSeeEntryUpdate = tvSeeEntryUpdate;
    this.tvStatusPill = tvStatusPill;
    this.tvStatusPillUnfilled = tvStatusPillUnfilled;
    this.tvWinnerStatus = tvWinnerStatus;
    this.viewHeadStartsPadding = viewHeadStartsPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleaseCalendarProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleaseCalendarProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the inflater take layout params from it, and
    // addView below attaches only on request. That addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_release_calendar_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleaseCalendarProductBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the error.
    int id;
    missingId: {
      id = R.id.btn_add_more;
      // The lookup gives null when no view under the root carries this id. A view of another class
      // makes the cast throw ClassCastException.
      AppCompatButton btnAddMore = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddMore == null) {
        break missingId;
      }

      id = R.id.btn_join_flx;
      AppCompatButton btnJoinFlx = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnJoinFlx == null) {
        break missingId;
      }

      id = R.id.cl_image_section;
      ConstraintLayout clImageSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clImageSection == null) {
        break missingId;
      }

      // This root cast runs only after the first three lookups. A missing btn_add_more,
      // btn_join_flx or cl_image_section is therefore reported before a wrong root type can
      // surface as ClassCastException.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_status_pill_root;
      ConstraintLayout clStatusPillRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clStatusPillRoot == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_head_starts_added;
      AppCompatTextView tvHeadStartsAdded = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadStartsAdded == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_release_date;
      AppCompatTextView tvReleaseDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseDate == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      AppCompatTextView tvReleaseTime = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_see_entry_update;
      AppCompatTextView tvSeeEntryUpdate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSeeEntryUpdate == null) {
        break missingId;
      }

      id = R.id.tv_status_pill;
      AppCompatTextView tvStatusPill = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPill == null) {
        break missingId;
      }

      id = R.id.tv_status_pill_unfilled;
      AppCompatTextView tvStatusPillUnfilled = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPillUnfilled == null) {
        break missingId;
      }

      id = R.id.tv_winner_status;
      AppCompatTextView tvWinnerStatus = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerStatus == null) {
        break missingId;
      }

      id = R.id.view_head_starts_padding;
      // There is no cast here, matching the plain View field, so only absence of the id can fail
      // this step.
      View viewHeadStartsPadding = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadStartsPadding == null) {
        break missingId;
      }

      return new ItemReleaseCalendarProductBinding((ConstraintLayout) rootView, btnAddMore,
          btnJoinFlx, clImageSection, clRoot, clStatusPillRoot, ivImage, tvCategory,
          tvHeadStartsAdded, tvName, tvPrice, tvReleaseDate, tvReleaseTime, tvSeeEntryUpdate,
          tvStatusPill, tvStatusPillUnfilled, tvWinnerStatus, viewHeadStartsPadding);
    }
    // Only the first missing view is reported, because each break skips every later lookup. If
    // both tv_price and tv_winner_status are absent, tv_price is checked first, so the message
    // ends in id/tv_price and tv_winner_status is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
