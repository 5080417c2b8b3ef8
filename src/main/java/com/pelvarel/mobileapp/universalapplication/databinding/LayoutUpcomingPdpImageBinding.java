/*
 * Binds the upcoming image layout to typed references for its root container, an image view and
 * two text views. inflate builds the tree and passes the root to bind. bind casts the root to
 * ConstraintLayout and finds the three children by ID. It then either returns a full binding or
 * throws, naming the first ID it could not find.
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

public final class LayoutUpcomingPdpImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind uses the layout's root as this container instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout clUpcomingPdpImage;

  @NonNull
  public final AppCompatImageView ivUpcomingPdpImage;

  @NonNull
  public final AppCompatTextView tvPdpPill;

  @NonNull
  public final AppCompatTextView tvReleaseDate;

  private LayoutUpcomingPdpImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUpcomingPdpImage,
      @NonNull AppCompatImageView ivUpcomingPdpImage, @NonNull AppCompatTextView tvPdpPill,
      @NonNull AppCompatTextView tvReleaseDate) {
    this.rootView = rootView;
    this.clUpcomingPdpImage = clUpcomingPdpImage;
    this.ivUpcomingPdpImage = ivUpcomingPdpImage;
    this.tvPdpPill = tvPdpPill;
    this.tvReleaseDate = tvReleaseDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpcomingPdpImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from its layout_ attributes until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpcomingPdpImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the layout's root, which
    // bind requires.
    View root = inflater.inflate(R.layout.layout_upcoming_pdp_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpcomingPdpImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a wrong root type fails at once with
      // ClassCastException rather than with the missing-view error below.
      ConstraintLayout clUpcomingPdpImage = (ConstraintLayout) rootView;

      id = R.id.iv_upcoming_pdp_image;
      AppCompatImageView ivUpcomingPdpImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUpcomingPdpImage == null) {
        break missingId;
      }

      id = R.id.tv_pdp_pill;
      AppCompatTextView tvPdpPill = ViewBindings.findChildViewById(rootView, id);
      if (tvPdpPill == null) {
        break missingId;
      }

      // Last of three lookups; the block either reaches the return or breaks with id set to one of
      // these three IDs.
      id = R.id.tv_release_date;
      AppCompatTextView tvReleaseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseDate == null) {
        break missingId;
      }

      return new LayoutUpcomingPdpImageBinding((ConstraintLayout) rootView, clUpcomingPdpImage,
          ivUpcomingPdpImage, tvPdpPill, tvReleaseDate);
    }
    // Turns the failed ID into its resource name so the message is readable, then throws; no
    // partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
