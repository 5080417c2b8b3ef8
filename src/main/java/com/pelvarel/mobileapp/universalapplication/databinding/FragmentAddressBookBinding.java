/*
 * Connects the address book screen's layout to typed fields. `inflate` builds the view tree from
 * the fragment_address_book layout and hands its root to `bind`. `bind` finds every required child
 * by id and passes them to the private constructor. Two of the children are included layouts, so
 * `bind` wraps each one in its own binding object instead of exposing the raw view. The object
 * only holds these references, and `getRoot` returns the same root that `bind` received.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.InfoCard;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentAddressBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view, because `bind` casts the root itself instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clParentFragment;

  /**
   * Wraps an included layout, so its own children are reached through this nested binding.
   */
  @NonNull
  public final CardViewLoadingShimmerItemBinding cvShimmerRootCartItem;

  @NonNull
  public final FloatingActionButton fabAddAddress;

  @NonNull
  public final FrameLayout flShimmer;

  @NonNull
  public final InfoCard infoCardError;

  @NonNull
  public final RecyclerView rvListAddress;

  /**
   * Wraps the included empty-state layout, which was checked by its own binding's `bind` call.
   */
  @NonNull
  public final ViewEmptyAddressBookBinding viewEmptyAddressBook;

  private FragmentAddressBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clParentFragment,
      @NonNull CardViewLoadingShimmerItemBinding cvShimmerRootCartItem,
      @NonNull FloatingActionButton fabAddAddress, @NonNull FrameLayout flShimmer,
      @NonNull InfoCard infoCardError, @NonNull RecyclerView rvListAddress,
      @NonNull ViewEmptyAddressBookBinding viewEmptyAddressBook) {
    this.rootView = rootView;
    this.clParentFragment = clParentFragment;
    this.cvShimmerRootCartItem = cvShimmerRootCartItem;
    this.fabAddAddress = fabAddAddress;
    this.flShimmer = flShimmer;
    this.infoCardError = infoCardError;
    this.rvListAddress = rvListAddress;
    this.viewEmptyAddressBook = viewEmptyAddressBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout's root `layout_` attributes have no container to build params for,
   * so the caller sets them when adding the view.
   */
  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `parent` lets the root's layout params be created for that container. Attach stays
    // false, so the `addView` below is the only attach. `parent` must be non-null whenever
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.fragment_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBookBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The root must be a `ConstraintLayout`, or this throws `ClassCastException` before any
      // child lookup runs.
      ConstraintLayout clParentFragment = (ConstraintLayout) rootView;

      // The lookups run in this order, so when several ids are missing the error names only the
      // first. For example, it reports cv_shimmer_root_cart_item even if fab_add_address is absent
      // too.
      id = R.id.cv_shimmer_root_cart_item;
      View cvShimmerRootCartItem = ViewBindings.findChildViewById(rootView, id);
      if (cvShimmerRootCartItem == null) {
        break missingId;
      }
      // Nested `bind` checks the included layout's own required children and throws in the same
      // way if one is absent.
      CardViewLoadingShimmerItemBinding binding_cvShimmerRootCartItem = CardViewLoadingShimmerItemBinding.bind(cvShimmerRootCartItem);

      id = R.id.fab_add_address;
      FloatingActionButton fabAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (fabAddAddress == null) {
        break missingId;
      }

      id = R.id.fl_shimmer;
      FrameLayout flShimmer = ViewBindings.findChildViewById(rootView, id);
      if (flShimmer == null) {
        break missingId;
      }

      id = R.id.info_card_error;
      InfoCard infoCardError = ViewBindings.findChildViewById(rootView, id);
      if (infoCardError == null) {
        break missingId;
      }

      id = R.id.rv_list_address;
      RecyclerView rvListAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvListAddress == null) {
        break missingId;
      }

      id = R.id.view_empty_address_book;
      View viewEmptyAddressBook = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyAddressBook == null) {
        break missingId;
      }
      ViewEmptyAddressBookBinding binding_viewEmptyAddressBook = ViewEmptyAddressBookBinding.bind(viewEmptyAddressBook);

      // The root is passed twice, as `rootView` and as `clParentFragment`, so both fields point at
      // one view.
      return new FragmentAddressBookBinding((ConstraintLayout) rootView, clParentFragment,
          binding_cvShimmerRootCartItem, fabAddAddress, flShimmer, infoCardError, rvListAddress,
          binding_viewEmptyAddressBook);
    }
    // Reached only through a break, with `id` still holding the failing lookup. `getResourceName`
    // turns it into a readable "package:type/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
