/*
 * Wraps the product reviews layout, whose root is itself a RecyclerView. Because of that, bind
 * does no child lookups: it rejects a null view, casts the root and stores it in both fields.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

public final class FragmentProductReviewsBinding implements ViewBinding {
  private final RecyclerView rootView;

  public final RecyclerView reviewList;

  private FragmentProductReviewsBinding(RecyclerView rootView,
      RecyclerView reviewList) {
    this.rootView = rootView;
    this.reviewList = reviewList;
  }

  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  public static FragmentProductReviewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentProductReviewsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProductReviewsBinding bind(View rootView) {
    // An explicit check, so a null view fails at once with the argument's name instead of at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root, so reviewList and getRoot() return the same object; a root of any
    // other type throws ClassCastException.
    RecyclerView reviewList = (RecyclerView) rootView;

    return new FragmentProductReviewsBinding((RecyclerView) rootView, reviewList);
  }
}
