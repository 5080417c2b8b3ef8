/*
 * Binds the list_item_multicheck_line_children layout: a ConstraintLayout root with a checked text
 * for a child's name and an image for its logo. inflate creates the tree and passes its root to
 * bind. bind casts the root, then requires each child by ID in order and throws a
 * NullPointerException naming the first missing one; a returned instance has every field set.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class ListItemMulticheckLineChildrenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under the layout root's own ID name.
   */
  @NonNull
  public final ConstraintLayout clFilterItem;

  @NonNull
  public final AppCompatCheckedTextView ctvChildrenName;

  @NonNull
  public final AppCompatImageView ivChildrenLogo;

  private ListItemMulticheckLineChildrenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilterItem, @NonNull AppCompatCheckedTextView ctvChildrenName,
      @NonNull AppCompatImageView ivChildrenLogo) {
    this.rootView = rootView;
    this.clFilterItem = clFilterItem;
    this.ctvChildrenName = ctvChildrenName;
    this.ivChildrenLogo = ivChildrenLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMulticheckLineChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMulticheckLineChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned for bind; attaching happens
    // afterwards, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_multicheck_line_children, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMulticheckLineChildrenBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root of the layout is not a ConstraintLayout.
    ConstraintLayout clFilterItem = (ConstraintLayout) rootView;

    // Holds the ID being looked up. For example, if ctv_children_name is found but
    // iv_children_logo is not, it holds R.id.iv_children_logo when the block breaks, and that name
    // goes into the message.
    int id;
    missingId: {
      id = R.id.ctv_children_name;
      AppCompatCheckedTextView ctvChildrenName = ViewBindings.findChildViewById(rootView, id);
      if (ctvChildrenName == null) {
        break missingId;
      }

      id = R.id.iv_children_logo;
      AppCompatImageView ivChildrenLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivChildrenLogo == null) {
        break missingId;
      }

      return new ListItemMulticheckLineChildrenBinding((ConstraintLayout) rootView, clFilterItem,
          ctvChildrenName, ivChildrenLogo);
    }
    // getResourceName yields the full resource name of the missing ID, not the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
