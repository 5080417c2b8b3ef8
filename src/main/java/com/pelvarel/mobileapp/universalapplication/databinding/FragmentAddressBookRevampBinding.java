/*
 * Binds the fragment_address_book_revamp layout to typed fields. `inflate` creates the view tree
 * and passes its root to `bind`. `bind` finds each required child by id, wraps the two included
 * layouts in their own bindings, and builds the object through the private constructor. The
 * instance only stores references, and `getRoot` returns the view `bind` was given. Any missing
 * required id makes binding fail immediately with a `NullPointerException` that names it.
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

public final class FragmentAddressBookRevampBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, since `bind` casts the root rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout clAddressBookParent;

  /**
   * Nested binding for an included layout, so its views are reached through this object.
   */
  @NonNull
  public final CardViewLoadingShimmerItemBinding cvShimmerRootCartItem;

  @NonNull
  public final FrameLayout flShimmer;

  @NonNull
  public final InfoCard infoCardError;

  @NonNull
  public final RecyclerView rvListAddress;

  /**
   * Nested binding whose own `bind` has already verified the included layout's required children.
   */
  @NonNull
  public final ViewEmptyAddressBookRevampBinding viewEmptyAddressBook;

  private FragmentAddressBookRevampBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddressBookParent,
      @NonNull CardViewLoadingShimmerItemBinding cvShimmerRootCartItem,
      @NonNull FrameLayout flShimmer, @NonNull InfoCard infoCardError,
      @NonNull RecyclerView rvListAddress,
      @NonNull ViewEmptyAddressBookRevampBinding viewEmptyAddressBook) {
    this.rootView = rootView;
    this.clAddressBookParent = clAddressBookParent;
    this.cvShimmerRootCartItem = cvShimmerRootCartItem;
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

  @NonNull
  public static FragmentAddressBookRevampBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params come from no container and must be supplied
    // when the view is later added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressBookRevampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attaching is left to `addView`
    // below, which needs a non-null parent when `attachToParent` is true.
    View root = inflater.inflate(R.layout.fragment_address_book_revamp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressBookRevampBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Throws `ClassCastException` first if the root is not a `ConstraintLayout`.
      ConstraintLayout clAddressBookParent = (ConstraintLayout) rootView;

      // Lookup order decides which id the error reports. For example, a layout missing both
      // fl_shimmer and rv_list_address names fl_shimmer.
      id = R.id.cv_shimmer_root_cart_item;
      View cvShimmerRootCartItem = ViewBindings.findChildViewById(rootView, id);
      if (cvShimmerRootCartItem == null) {
        break missingId;
      }
      // The nested `bind` can throw for a missing child inside the included layout, before the
      // remaining ids here are checked.
      CardViewLoadingShimmerItemBinding binding_cvShimmerRootCartItem = CardViewLoadingShimmerItemBinding.bind(cvShimmerRootCartItem);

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
      ViewEmptyAddressBookRevampBinding binding_viewEmptyAddressBook = ViewEmptyAddressBookRevampBinding.bind(viewEmptyAddressBook);

      return new FragmentAddressBookRevampBinding((ConstraintLayout) rootView,
          clAddressBookParent, binding_cvShimmerRootCartItem, flShimmer, infoCardError,
          rvListAddress, binding_viewEmptyAddressBook);
    }
    // `id` still holds the lookup that broke out, and `getResourceName` gives its
    // "package:type/name" form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
