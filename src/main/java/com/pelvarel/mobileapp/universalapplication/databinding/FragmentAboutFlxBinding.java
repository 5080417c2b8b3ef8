/*
 * Holds direct references to the views of the fragment_about_flx layout, so callers reach them
 * without repeated id searches. An instance comes either from inflate, which builds the layout and
 * passes it to bind, or from calling bind on a tree that is already inflated. bind resolves
 * fourteen children by id in a fixed order and builds the object only when every lookup succeeds.
 * If any lookup fails, it throws and names the first id it could not find. The instance keeps
 * nothing beyond these final references, and getRoot returns the top-level view that the fragment
 * displays.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding exposes getRoot through that interface type, so code that only knows
 * the interface can still reach the layout's top view.
 */
public final class FragmentAboutFlxBinding implements androidx.viewbinding.ViewBinding {

  /**
   * Top-level view of the layout. It is the same object as clRootAboutFlx, because bind fills both
   * from one cast of the root.
   */
  @androidx.annotation.NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatButton buttonJoinFlxNow;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cardViewFlx;

  /**
   * Refers to the root itself, not a child. bind assigns it by casting rootView, so it is
   * identical to getRoot().
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRootAboutFlx;

  /**
   * The three Group fields are ConstraintLayout helpers: setting a group's visibility applies to
   * every view the group references.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group groupAboutFlxMember;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group groupAboutFlxNonMember;

  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.Group groupAboutFlxProgress;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageViewFlx;

  @androidx.annotation.NonNull
  public final ProgressBar progressBar;

  @androidx.annotation.NonNull
  public final ProgressBar progressBarAboutFlxPoints;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAboutFlxDesc;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAboutFlxPoints;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvAboutFlxPointsToNextTier;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLifetimePoints;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPointsProgress;

  @androidx.annotation.NonNull
  public final WebView webViewAboutFlx;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. That
   * check is what lets each field carry NonNull.
   */
  private FragmentAboutFlxBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatButton buttonJoinFlxNow,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout cardViewFlx,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout clRootAboutFlx,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Group groupAboutFlxMember,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Group groupAboutFlxNonMember,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.Group groupAboutFlxProgress,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView imageViewFlx,
      @androidx.annotation.NonNull ProgressBar progressBar,
      @androidx.annotation.NonNull ProgressBar progressBarAboutFlxPoints,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvAboutFlxDesc,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvAboutFlxPoints,
      @androidx.annotation.NonNull
      androidx.appcompat.widget.AppCompatTextView tvAboutFlxPointsToNextTier,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvLifetimePoints,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView tvPointsProgress,
      @androidx.annotation.NonNull WebView webViewAboutFlx) {
    this.rootView = rootView;
    this.buttonJoinFlxNow = buttonJoinFlxNow;
    this.cardViewFlx = cardViewFlx;
    this.clRootAboutFlx = clRootAboutFlx;
    this.groupAboutFlxMember = groupAboutFlxMember;
    this.groupAboutFlxNonMember = groupAboutFlxNonMember;
    this.groupAboutFlxProgress = groupAboutFlxProgress;
    this.imageViewFlx = imageViewFlx;
    this.progressBar = progressBar;
    this.progressBarAboutFlxPoints = progressBarAboutFlxPoints;
    this.tvAboutFlxDesc = tvAboutFlxDesc;
    this.tvAboutFlxPoints = tvAboutFlxPoints;
    this.tvAboutFlxPointsToNextTier = tvAboutFlxPointsToNextTier;
    this.tvLifetimePoints = tvLifetimePoints;
    this.tvPointsProgress = tvPointsProgress;
    this.webViewAboutFlx = webViewAboutFlx;
  }

  /**
   * The return type is narrowed to ConstraintLayout, so callers can use the root's layout type
   * without a cast.
   */
  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not resolved against a container and nothing
   * is attached. The caller must add getRoot() to a container itself.
   */
  @androidx.annotation.NonNull
  public static FragmentAboutFlxBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FragmentAboutFlxBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root. With true,
    // LayoutInflater would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_about_flx, parent, false);
    // When attachToParent is true, parent must be non-null; with parent null, this throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw after the root has been added to parent. A layout missing a required id
    // therefore leaves the root attached.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose top view is a ConstraintLayout. Any other root type
   * makes the casts below throw ClassCastException.
   */
  @androidx.annotation.NonNull
  public static FragmentAboutFlxBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Labeled block. A failed lookup breaks out to the throw that follows, with id still set to
    // that lookup's value. Success returns from inside the block, so the throw is skipped.
    missingId: {
      id = R.id.button_join_flx_now;
      // findChildViewById searches beneath rootView and returns a generic type. A view with this
      // id but of another class therefore fails on assignment with ClassCastException, not as
      // null.
      androidx.appcompat.widget.AppCompatButton buttonJoinFlxNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoinFlxNow == null) {
        break missingId;
      }

      id = R.id.card_view_flx;
      androidx.constraintlayout.widget.ConstraintLayout cardViewFlx = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFlx == null) {
        break missingId;
      }

      // No lookup here: the root itself is this entry, so id is left unchanged and no null check
      // follows.
      androidx.constraintlayout.widget.ConstraintLayout clRootAboutFlx = (androidx.constraintlayout.widget.ConstraintLayout) rootView;

      id = R.id.group_about_flx_member;
      androidx.constraintlayout.widget.Group groupAboutFlxMember = ViewBindings.findChildViewById(rootView, id);
      if (groupAboutFlxMember == null) {
        break missingId;
      }

      id = R.id.group_about_flx_non_member;
      androidx.constraintlayout.widget.Group groupAboutFlxNonMember = ViewBindings.findChildViewById(rootView, id);
      if (groupAboutFlxNonMember == null) {
        break missingId;
      }

      id = R.id.group_about_flx_progress;
      androidx.constraintlayout.widget.Group groupAboutFlxProgress = ViewBindings.findChildViewById(rootView, id);
      if (groupAboutFlxProgress == null) {
        break missingId;
      }

      id = R.id.image_view_flx;
      androidx.appcompat.widget.AppCompatImageView imageViewFlx = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlx == null) {
        break missingId;
      }

      // Lookups run in this order, so only the first missing id is reported. For example, if both
      // progress_bar and web_view_about_flx are absent, the message names progress_bar.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_about_flx_points;
      ProgressBar progressBarAboutFlxPoints = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAboutFlxPoints == null) {
        break missingId;
      }

      id = R.id.tv_about_flx_desc;
      androidx.appcompat.widget.AppCompatTextView tvAboutFlxDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutFlxDesc == null) {
        break missingId;
      }

      id = R.id.tv_about_flx_points;
      androidx.appcompat.widget.AppCompatTextView tvAboutFlxPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutFlxPoints == null) {
        break missingId;
      }

      id = R.id.tv_about_flx_points_to_next_tier;
      androidx.appcompat.widget.AppCompatTextView tvAboutFlxPointsToNextTier = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutFlxPointsToNextTier == null) {
        break missingId;
      }

      id = R.id.tv_lifetime_points;
      androidx.appcompat.widget.AppCompatTextView tvLifetimePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimePoints == null) {
        break missingId;
      }

      id = R.id.tv_points_progress;
      androidx.appcompat.widget.AppCompatTextView tvPointsProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsProgress == null) {
        break missingId;
      }

      id = R.id.web_view_about_flx;
      WebView webViewAboutFlx = ViewBindings.findChildViewById(rootView, id);
      if (webViewAboutFlx == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups were non-null. The root is cast again for the
      // rootView argument, giving the same object that is passed as clRootAboutFlx.
      return new FragmentAboutFlxBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          buttonJoinFlxNow, cardViewFlx, clRootAboutFlx, groupAboutFlxMember,
          groupAboutFlxNonMember, groupAboutFlxProgress, imageViewFlx, progressBar,
          progressBarAboutFlxPoints, tvAboutFlxDesc, tvAboutFlxPoints, tvAboutFlxPointsToNextTier,
          tvLifetimePoints, tvPointsProgress, webViewAboutFlx);
    }
    // id holds the value of the lookup that returned null. getResourceName turns it into
    // package:type/name text for the message. The label and this local share the name missingId,
    // which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
