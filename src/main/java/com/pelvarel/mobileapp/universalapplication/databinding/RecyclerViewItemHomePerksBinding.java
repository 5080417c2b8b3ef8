/*
 * Gives typed access to the views of the recycler_view_item_home_perks layout so callers do not
 * repeat id lookups. Both inflate overloads create the layout and pass its root to bind; bind can
 * also be called directly on a view that was already inflated. bind finds the four required
 * children by id and uses the root itself as clItemPerks. If any child is missing it throws, and
 * if the root is not a ConstraintLayout the cast fails.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class RecyclerViewItemHomePerksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnMore;

  /**
   * Same object as rootView. bind takes it by casting the root rather than by an id lookup, so the
   * root is exposed under a second name.
   */
  @NonNull
  public final ConstraintLayout clItemPerks;

  @NonNull
  public final RecyclerView rvItemPerks;

  @NonNull
  public final AppCompatTextView tvPerksSubtitle;

  @NonNull
  public final AppCompatTextView tvPerksTitle;

  private RecyclerViewItemHomePerksBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnMore, @NonNull ConstraintLayout clItemPerks,
      @NonNull RecyclerView rvItemPerks, @NonNull AppCompatTextView tvPerksSubtitle,
      @NonNull AppCompatTextView tvPerksTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.clItemPerks = clItemPerks;
    this.rvItemPerks = rvItemPerks;
    this.tvPerksSubtitle = tvPerksSubtitle;
    this.tvPerksTitle = tvPerksTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemHomePerksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemHomePerksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but attachToRoot is false.
    // Attaching happens separately below and only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_item_home_perks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemHomePerksBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_more;
      AppCompatButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // The root is cast instead of looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, but only after btn_more has been found.
      ConstraintLayout clItemPerks = (ConstraintLayout) rootView;

      id = R.id.rv_item_perks;
      RecyclerView rvItemPerks = ViewBindings.findChildViewById(rootView, id);
      if (rvItemPerks == null) {
        break missingId;
      }

      id = R.id.tv_perks_subtitle;
      AppCompatTextView tvPerksSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPerksSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_perks_title;
      AppCompatTextView tvPerksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPerksTitle == null) {
        break missingId;
      }

      return new RecyclerViewItemHomePerksBinding((ConstraintLayout) rootView, btnMore,
          clItemPerks, rvItemPerks, tvPerksSubtitle, tvPerksTitle);
    }
    // id still holds the last id tried, so the message names the first missing view in check
    // order. For example, with tv_perks_subtitle and tv_perks_title both absent, the message ends
    // with id/tv_perks_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
