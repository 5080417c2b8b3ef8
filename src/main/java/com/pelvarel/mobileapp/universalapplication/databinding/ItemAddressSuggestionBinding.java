/*
 * Holds typed references to the two views of the item_address_suggestion layout, built by inflate,
 * which hands the inflated root to bind, or by bind on an existing root. bind finds the container
 * and the label by id and throws a NullPointerException naming the first one it cannot find.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ItemAddressSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id below the root, so it is a distinct view from rootView.
   */
  @NonNull
  public final ConstraintLayout clAddressContainer;

  @NonNull
  public final AppCompatTextView tvAddressLabel;

  /**
   * Private, so only bind creates instances, after both lookups succeed.
   */
  private ItemAddressSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddressContainer, @NonNull AppCompatTextView tvAddressLabel) {
    this.rootView = rootView;
    this.clAddressContainer = clAddressContainer;
    this.tvAddressLabel = tvAddressLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root goes to parent.addView.
   */
  @NonNull
  public static ItemAddressSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in order, so if cl_address_container is missing, tv_address_label is never checked
   * and the message names only the container.
   */
  @NonNull
  public static ItemAddressSuggestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cl_address_container;
      ConstraintLayout clAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAddressContainer == null) {
        break missingId;
      }

      id = R.id.tv_address_label;
      AppCompatTextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLabel == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a wrongly typed root that holds both
      // children fails with ClassCastException.
      return new ItemAddressSuggestionBinding((ConstraintLayout) rootView, clAddressContainer,
          tvAddressLabel);
    }
    // Reached only by break, so id is always set; getResourceName gives its package:type/name
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
