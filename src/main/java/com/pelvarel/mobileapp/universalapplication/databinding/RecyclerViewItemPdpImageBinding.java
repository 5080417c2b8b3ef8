/*
 * Gives typed access to the recycler_view_item_pdp_image layout: a ConstraintLayout root holding a
 * PhotoView. The inflate overloads build the layout and pass it to bind. bind casts the root and
 * looks up the single required child iv_pdp_logo, throwing with its resource name if it is absent.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.github.chrisbanes.photoview.PhotoView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerViewItemPdpImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root under a second name. bind fills it by casting rootView, so it and getRoot() return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout constraintPdpLogo;

  @NonNull
  public final PhotoView ivPdpLogo;

  private RecyclerViewItemPdpImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintPdpLogo, @NonNull PhotoView ivPdpLogo) {
    this.rootView = rootView;
    this.constraintPdpLogo = constraintPdpLogo;
    this.ivPdpLogo = ivPdpLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemPdpImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemPdpImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching happens only through the addView below. A
    // null parent together with attachToParent true fails there.
    View root = inflater.inflate(R.layout.recycler_view_item_pdp_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemPdpImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when iv_pdp_logo is present.
      ConstraintLayout constraintPdpLogo = (ConstraintLayout) rootView;

      id = R.id.iv_pdp_logo;
      PhotoView ivPdpLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPdpLogo == null) {
        break missingId;
      }

      return new RecyclerViewItemPdpImageBinding((ConstraintLayout) rootView, constraintPdpLogo,
          ivPdpLogo);
    }
    // This line is reached only when iv_pdp_logo is missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
