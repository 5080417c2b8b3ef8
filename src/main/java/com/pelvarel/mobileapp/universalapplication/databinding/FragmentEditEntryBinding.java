/*
 * Gives typed access to the views of the fragment_edit_entry layout: a close button, two cards, a
 * divider and three titles inside a ConstraintLayout root. inflate creates the layout and calls
 * bind. bind finds each child by id in a fixed order and builds the binding only when every one
 * exists. The first missing id stops the process and is reported in a NullPointerException.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class FragmentEditEntryBinding implements ViewBinding {
  /**
   * Same object as clEditProductOptions; getRoot returns it for use as the fragment's view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  /**
   * Filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clEditProductOptions;

  @NonNull
  public final MaterialCardView cvHowToGetIt;

  @NonNull
  public final MaterialCardView cvSizeAndQuantity;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView tvEditEntryTitle;

  @NonNull
  public final AppCompatTextView tvHowToGetIt;

  @NonNull
  public final AppCompatTextView tvSizeAndQuantity;

  private FragmentEditEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull ConstraintLayout clEditProductOptions,
      @NonNull MaterialCardView cvHowToGetIt, @NonNull MaterialCardView cvSizeAndQuantity,
      @NonNull View divider, @NonNull AppCompatTextView tvEditEntryTitle,
      @NonNull AppCompatTextView tvHowToGetIt, @NonNull AppCompatTextView tvSizeAndQuantity) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clEditProductOptions = clEditProductOptions;
    this.cvHowToGetIt = cvHowToGetIt;
    this.cvSizeAndQuantity = cvSizeAndQuantity;
    this.divider = divider;
    this.tvEditEntryTitle = tvEditEntryTitle;
    this.tvHowToGetIt = tvHowToGetIt;
    this.tvSizeAndQuantity = tvSizeAndQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; the view is added after inflation and
    // only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_edit_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditEntryBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The root cannot be found among its own children, so it is cast; a root of another type
      // throws ClassCastException after the btn_close lookup has already succeeded.
      ConstraintLayout clEditProductOptions = (ConstraintLayout) rootView;

      id = R.id.cv_how_to_get_it;
      MaterialCardView cvHowToGetIt = ViewBindings.findChildViewById(rootView, id);
      if (cvHowToGetIt == null) {
        break missingId;
      }

      id = R.id.cv_size_and_quantity;
      MaterialCardView cvSizeAndQuantity = ViewBindings.findChildViewById(rootView, id);
      if (cvSizeAndQuantity == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_edit_entry_title;
      AppCompatTextView tvEditEntryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditEntryTitle == null) {
        break missingId;
      }

      id = R.id.tv_how_to_get_it;
      AppCompatTextView tvHowToGetIt = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToGetIt == null) {
        break missingId;
      }

      id = R.id.tv_size_and_quantity;
      AppCompatTextView tvSizeAndQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeAndQuantity == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the two MaterialCardView and three
      // text view arguments could be swapped without a compile error.
      return new FragmentEditEntryBinding((ConstraintLayout) rootView, btnClose,
          clEditProductOptions, cvHowToGetIt, cvSizeAndQuantity, divider, tvEditEntryTitle,
          tvHowToGetIt, tvSizeAndQuantity);
    }
    // id still holds the failed lookup's id, which getResourceName turns into a readable name; for
    // a missing cv_size_and_quantity, the message ends in id/cv_size_and_quantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
