/*
 * Binds the fragment_address_suggestions layout to typed fields: a button, a container, an arrow
 * image and a list. `inflate` creates the view tree and passes the root to `bind`. `bind` looks up
 * each child by id in a fixed order and then builds the object through the private constructor.
 * There are no included layouts, so every field is a plain view, and the root is not stored as a
 * separate named field.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvarel.mobileapp.universalapplication.R;

public final class FragmentAddressSuggestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnManualAddress;

  @NonNull
  public final ConstraintLayout clEnterManualContainer;

  @NonNull
  public final AppCompatImageView ivManualRightArrow;

  @NonNull
  public final RecyclerView rvAddressSuggestions;

  /**
   * Private so that instances come only from `bind`, after every child has been found.
   */
  private FragmentAddressSuggestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnManualAddress,
      @NonNull ConstraintLayout clEnterManualContainer,
      @NonNull AppCompatImageView ivManualRightArrow,
      @NonNull RecyclerView rvAddressSuggestions) {
    this.rootView = rootView;
    this.btnManualAddress = btnManualAddress;
    this.clEnterManualContainer = clEnterManualContainer;
    this.ivManualRightArrow = ivManualRightArrow;
    this.rvAddressSuggestions = rvAddressSuggestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `parent` only supplies layout params here; attaching is done by `addView`, which needs a
    // non-null parent when `attachToParent` is true.
    View root = inflater.inflate(R.layout.fragment_address_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressSuggestionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Unlike some bindings, the root is not cast before these lookups. A non-`ConstraintLayout`
      // root therefore surfaces as `ClassCastException` only at the constructor call, after all
      // four children were found.
      id = R.id.btn_manual_address;
      AppCompatButton btnManualAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnManualAddress == null) {
        break missingId;
      }

      id = R.id.cl_enter_manual_container;
      ConstraintLayout clEnterManualContainer = ViewBindings.findChildViewById(rootView, id);
      if (clEnterManualContainer == null) {
        break missingId;
      }

      id = R.id.iv_manual_right_arrow;
      AppCompatImageView ivManualRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivManualRightArrow == null) {
        break missingId;
      }

      id = R.id.rv_address_suggestions;
      RecyclerView rvAddressSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressSuggestions == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded, which is what justifies the non-null annotations
      // on the fields.
      return new FragmentAddressSuggestionsBinding((ConstraintLayout) rootView, btnManualAddress,
          clEnterManualContainer, ivManualRightArrow, rvAddressSuggestions);
    }
    // `id` is the lookup that failed, and `getResourceName` turns it into "package:type/name" for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
