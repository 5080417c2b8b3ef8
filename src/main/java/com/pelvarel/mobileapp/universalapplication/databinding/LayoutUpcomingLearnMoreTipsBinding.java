/*
 * Wraps the learn-more-tips layout so callers get typed, non-null references to its inner
 * container, two Group views and its bullet and tip text views without looking them up. inflate
 * turns the layout resource into a view tree and hands its root to bind. bind looks up each
 * required child by ID in a fixed order and passes the results to the private constructor. The
 * root is held separately, returned by getRoot, and must be a ConstraintLayout because bind casts
 * it. If a lookup finds nothing, bind throws instead of returning a partial binding.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so an instance always reflects the one
 * view tree it was bound to; binding a fresh tree needs a new instance from bind or inflate.
 */
public final class LayoutUpcomingLearnMoreTipsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; unlike clLearnMoreTips, which is a child found by ID, this is
   * the top view of the tree passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clLearnMoreTips;

  /**
   * A ConstraintLayout Group holds no children of its own; it applies visibility and similar
   * changes to the views it references in the layout.
   */
  @NonNull
  public final Group groupOnlineExcluded;

  @NonNull
  public final Group groupStoreExcluded;

  @NonNull
  public final AppCompatTextView tvBullet1;

  @NonNull
  public final AppCompatTextView tvBullet1Text;

  @NonNull
  public final AppCompatTextView tvBullet2;

  @NonNull
  public final AppCompatTextView tvBullet2Text;

  @NonNull
  public final AppCompatTextView tvBullet3;

  /**
   * Sits alongside tvBullet3 rather than replacing it: bind requires both IDs, so the layout must
   * declare both.
   */
  @NonNull
  public final AppCompatTextView tvBullet3FlxRevamp;

  @NonNull
  public final AppCompatTextView tvBullet3Text;

  @NonNull
  public final AppCompatTextView tvBullet3TextFlxRevamp;

  @NonNull
  public final AppCompatTextView tvBullet4;

  @NonNull
  public final AppCompatTextView tvBullet4Text;

  @NonNull
  public final AppCompatTextView tvLearnMoreTip;

  @NonNull
  public final AppCompatTextView tvLearnMoreTipsSuggestion;

  @NonNull
  public final AppCompatTextView tvLearnMoreTipsTipDescription;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutUpcomingLearnMoreTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLearnMoreTips, @NonNull Group groupOnlineExcluded,
      @NonNull Group groupStoreExcluded, @NonNull AppCompatTextView tvBullet1,
      @NonNull AppCompatTextView tvBullet1Text, @NonNull AppCompatTextView tvBullet2,
      @NonNull AppCompatTextView tvBullet2Text, @NonNull AppCompatTextView tvBullet3,
      @NonNull AppCompatTextView tvBullet3FlxRevamp, @NonNull AppCompatTextView tvBullet3Text,
      @NonNull AppCompatTextView tvBullet3TextFlxRevamp, @NonNull AppCompatTextView tvBullet4,
      @NonNull AppCompatTextView tvBullet4Text, @NonNull AppCompatTextView tvLearnMoreTip,
      @NonNull AppCompatTextView tvLearnMoreTipsSuggestion,
      @NonNull AppCompatTextView tvLearnMoreTipsTipDescription) {
    this.rootView = rootView;
    this.clLearnMoreTips = clLearnMoreTips;
    this.groupOnlineExcluded = groupOnlineExcluded;
    this.groupStoreExcluded = groupStoreExcluded;
    this.tvBullet1 = tvBullet1;
    this.tvBullet1Text = tvBullet1Text;
    this.tvBullet2 = tvBullet2;
    this.tvBullet2Text = tvBullet2Text;
    this.tvBullet3 = tvBullet3;
    this.tvBullet3FlxRevamp = tvBullet3FlxRevamp;
    this.tvBullet3Text = tvBullet3Text;
    this.tvBullet3TextFlxRevamp = tvBullet3TextFlxRevamp;
    this.tvBullet4 = tvBullet4;
    this.tvBullet4Text = tvBullet4Text;
    this.tvLearnMoreTip = tvLearnMoreTip;
    this.tvLearnMoreTipsSuggestion = tvLearnMoreTipsSuggestion;
    this.tvLearnMoreTipsTipDescription = tvLearnMoreTipsTipDescription;
  }

  /**
   * Returns the same view given to bind, typed as ConstraintLayout so callers can add it to a
   * parent or set it as content without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, and the caller
   * must attach the returned root itself.
   */
  @NonNull
  public static LayoutUpcomingLearnMoreTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcomingLearnMoreTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build LayoutParams that
    // suit the parent's type, yet it returns the layout's own root rather than the parent;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_upcoming_learn_more_tips, parent, false);
    if (attachToParent) {
      // Runs only when the caller asked to attach, so parent must be non-null in that case.
      parent.addView(root);
    }
    // All ID lookups and checks live in bind; inflate only creates the tree and optionally
    // attaches it.
    return bind(root);
  }

  /**
   * Can also be called on a tree inflated elsewhere; the view passed must be a ConstraintLayout,
   * and the fifteen IDs below must all resolve among its descendants.
   */
  @NonNull
  public static LayoutUpcomingLearnMoreTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block is a single exit for failures: each failed lookup breaks out while id
    // still holds the ID that failed, and the code after the block turns that into the error.
    // Reaching the return means every lookup succeeded.
    missingId: {
      // id is reassigned before each lookup so that a break names exactly the missing view; for
      // example, if tv_bullet_2 is absent, the break happens right after id was set to
      // R.id.tv_bullet_2, and the message names that resource.
      id = R.id.cl_learn_more_tips;
      // Here the ConstraintLayout container is a child found by ID, not the root itself as in the
      // other bindings.
      ConstraintLayout clLearnMoreTips = ViewBindings.findChildViewById(rootView, id);
      if (clLearnMoreTips == null) {
        break missingId;
      }

      id = R.id.group_online_excluded;
      Group groupOnlineExcluded = ViewBindings.findChildViewById(rootView, id);
      if (groupOnlineExcluded == null) {
        break missingId;
      }

      id = R.id.group_store_excluded;
      Group groupStoreExcluded = ViewBindings.findChildViewById(rootView, id);
      if (groupStoreExcluded == null) {
        break missingId;
      }

      id = R.id.tv_bullet_1;
      AppCompatTextView tvBullet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet1 == null) {
        break missingId;
      }

      id = R.id.tv_bullet_1_text;
      AppCompatTextView tvBullet1Text = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet1Text == null) {
        break missingId;
      }

      id = R.id.tv_bullet_2;
      AppCompatTextView tvBullet2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet2 == null) {
        break missingId;
      }

      id = R.id.tv_bullet_2_text;
      AppCompatTextView tvBullet2Text = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet2Text == null) {
        break missingId;
      }

      id = R.id.tv_bullet_3;
      AppCompatTextView tvBullet3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet3 == null) {
        break missingId;
      }

      // The revamp variants are looked up in addition to the plain bullet 3 views, so a layout
      // missing either pair fails here.
      id = R.id.tv_bullet_3_flx_revamp;
      AppCompatTextView tvBullet3FlxRevamp = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet3FlxRevamp == null) {
        break missingId;
      }

      id = R.id.tv_bullet_3_text;
      AppCompatTextView tvBullet3Text = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet3Text == null) {
        break missingId;
      }

      id = R.id.tv_bullet_3_text_flx_revamp;
      AppCompatTextView tvBullet3TextFlxRevamp = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet3TextFlxRevamp == null) {
        break missingId;
      }

      id = R.id.tv_bullet_4;
      AppCompatTextView tvBullet4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet4 == null) {
        break missingId;
      }

      id = R.id.tv_bullet_4_text;
      AppCompatTextView tvBullet4Text = ViewBindings.findChildViewById(rootView, id);
      if (tvBullet4Text == null) {
        break missingId;
      }

      id = R.id.tv_learn_more_tip;
      AppCompatTextView tvLearnMoreTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMoreTip == null) {
        break missingId;
      }

      id = R.id.tv_learn_more_tips_suggestion;
      AppCompatTextView tvLearnMoreTipsSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMoreTipsSuggestion == null) {
        break missingId;
      }

      id = R.id.tv_learn_more_tips_tip_description;
      AppCompatTextView tvLearnMoreTipsTipDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMoreTipsTipDescription == null) {
        break missingId;
      }

      // rootView is cast only at this point, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all fifteen lookups pass.
      return new LayoutUpcomingLearnMoreTipsBinding((ConstraintLayout) rootView, clLearnMoreTips,
          groupOnlineExcluded, groupStoreExcluded, tvBullet1, tvBullet1Text, tvBullet2, tvBullet2Text,
          tvBullet3, tvBullet3FlxRevamp, tvBullet3Text, tvBullet3TextFlxRevamp, tvBullet4,
          tvBullet4Text, tvLearnMoreTip, tvLearnMoreTipsSuggestion, tvLearnMoreTipsTipDescription);
    }
    // getResourceName yields the package:type/entry form, so the message names the layout ID
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The method never returns null: it either returns a complete binding or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
