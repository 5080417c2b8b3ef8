/*
 * Binds one default shoe-release list item, whose MaterialCardView root wraps a single included
 * store-detail section. Both inflate methods create the layout, add it to a parent only on request
 * and then call bind. bind finds the include's root and hands it to
 * SectionShoeReleaseStoreDetailBinding.bind, so the section's views are reached through
 * includeDetail; if the include is absent it throws a NullPointerException naming include_detail.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

public final class RecyclerViewItemShoeReleaseDefaultBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; both come from one cast in bind.
   */
  @NonNull
  public final MaterialCardView cardViewRootShoeRelease;

  @NonNull
  public final SectionShoeReleaseStoreDetailBinding includeDetail;

  private RecyclerViewItemShoeReleaseDefaultBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewRootShoeRelease,
      @NonNull SectionShoeReleaseStoreDetailBinding includeDetail) {
    this.rootView = rootView;
    this.cardViewRootShoeRelease = cardViewRootShoeRelease;
    this.includeDetail = includeDetail;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemShoeReleaseDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemShoeReleaseDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters; parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.recycler_view_item_shoe_release_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemShoeReleaseDefaultBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    MaterialCardView cardViewRootShoeRelease = (MaterialCardView) rootView;

    int id;
    missingId: {
      id = R.id.include_detail;
      View includeDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeDetail == null) {
        break missingId;
      }
      // Only the include's root is checked in this method; what lies inside it is left to the
      // nested bind.
      SectionShoeReleaseStoreDetailBinding binding_includeDetail = SectionShoeReleaseStoreDetailBinding.bind(includeDetail);

      return new RecyclerViewItemShoeReleaseDefaultBinding((MaterialCardView) rootView,
          cardViewRootShoeRelease, binding_includeDetail);
    }
    // include_detail is the only lookup that can break out, so id always names it here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
