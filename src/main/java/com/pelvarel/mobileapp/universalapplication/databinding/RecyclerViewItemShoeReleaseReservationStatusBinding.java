/*
 * Binds a shoe-release list item that shows reservation status: a MaterialCardView root holding a
 * ConstraintLayout and three included sections for store detail, head start and reservation info.
 * Both inflate methods create the layout, optionally add it to a parent and then call bind. bind
 * finds clRoot and each include root in turn, wrapping every include in its own nested binding as
 * soon as it is found, and throws a NullPointerException naming the first ID it cannot find.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

public final class RecyclerViewItemShoeReleaseReservationStatusBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; both come from the single cast at the top of bind.
   */
  @NonNull
  public final MaterialCardView cardViewRootShoeRelease;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final SectionShoeReleaseStoreDetailBinding includeDetail;

  @NonNull
  public final SectionHeadStartRcBinding includeHeadStart;

  @NonNull
  public final SectionReservationInfoBinding includeReservationInfo;

  private RecyclerViewItemShoeReleaseReservationStatusBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewRootShoeRelease, @NonNull ConstraintLayout clRoot,
      @NonNull SectionShoeReleaseStoreDetailBinding includeDetail,
      @NonNull SectionHeadStartRcBinding includeHeadStart,
      @NonNull SectionReservationInfoBinding includeReservationInfo) {
    this.rootView = rootView;
    this.cardViewRootShoeRelease = cardViewRootShoeRelease;
    this.clRoot = clRoot;
    this.includeDetail = includeDetail;
    this.includeHeadStart = includeHeadStart;
    this.includeReservationInfo = includeReservationInfo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemShoeReleaseReservationStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemShoeReleaseReservationStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters; parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.recycler_view_item_shoe_release_reservation_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemShoeReleaseReservationStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    MaterialCardView cardViewRootShoeRelease = (MaterialCardView) rootView;

    // After a break, id holds the ID being searched when the lookup failed; a root that is not a
    // MaterialCardView has already failed at the cast above.
    int id;
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.include_detail;
      View includeDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeDetail == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, before include_head_start is looked up, so anything thrown
      // by this nested bind surfaces ahead of the checks on the later includes.
      SectionShoeReleaseStoreDetailBinding binding_includeDetail = SectionShoeReleaseStoreDetailBinding.bind(includeDetail);

      id = R.id.include_head_start;
      View includeHeadStart = ViewBindings.findChildViewById(rootView, id);
      if (includeHeadStart == null) {
        break missingId;
      }
      SectionHeadStartRcBinding binding_includeHeadStart = SectionHeadStartRcBinding.bind(includeHeadStart);

      id = R.id.include_reservation_info;
      View includeReservationInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeReservationInfo == null) {
        break missingId;
      }
      SectionReservationInfoBinding binding_includeReservationInfo = SectionReservationInfoBinding.bind(includeReservationInfo);

      // Reached only when clRoot and all three includes were found and wrapped.
      return new RecyclerViewItemShoeReleaseReservationStatusBinding((MaterialCardView) rootView,
          cardViewRootShoeRelease, clRoot, binding_includeDetail, binding_includeHeadStart,
          binding_includeReservationInfo);
    }
    // For example, if only include_reservation_info is missing, the first three lookups pass and
    // the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
