/*
 * Binds the views of the recycler_view_item_shop_grid_view layout: a button, a title, an
 * A11yRecyclerView and an included error card, all under a root ConstraintLayout. The inflate
 * methods inflate the layout and then hand it to bind. bind checks each child in order and builds
 * a nested InfoCardErrorBinding for the include before it creates the outer binding. If any lookup
 * fails, bind throws and names that view's resource id.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.A11yRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerViewItemShopGridViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnGridView;

  @NonNull
  public final ConstraintLayout clItemGridView;

  /**
   * Holds the binding built from the included card's root view, not the view itself.
   */
  @NonNull
  public final InfoCardErrorBinding includeItemShopGridViewInfoCardError;

  @NonNull
  public final A11yRecyclerView rvItemGridView;

  @NonNull
  public final AppCompatTextView tvItemGridViewTitle;

  /**
   * Private; bind is the only caller, so no argument reaches it null.
   */
  private RecyclerViewItemShopGridViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnGridView, @NonNull ConstraintLayout clItemGridView,
      @NonNull InfoCardErrorBinding includeItemShopGridViewInfoCardError,
      @NonNull A11yRecyclerView rvItemGridView, @NonNull AppCompatTextView tvItemGridViewTitle) {
    this.rootView = rootView;
    this.btnGridView = btnGridView;
    this.clItemGridView = clItemGridView;
    this.includeItemShopGridViewInfoCardError = includeItemShopGridViewInfoCardError;
    this.rvItemGridView = rvItemGridView;
    this.tvItemGridViewTitle = tvItemGridViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemShopGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemShopGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so root is the layout's own root view; attaching is
    // done after inflation when the caller asks for it.
    View root = inflater.inflate(R.layout.recycler_view_item_shop_grid_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemShopGridViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // is missing.
    missingId: {
      id = R.id.btn_grid_view;
      AppCompatButton btnGridView = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnGridView == null) {
        break missingId;
      }

      // Cast only after the button lookup succeeds; a missing button is reported before the root's
      // type is ever checked.
      ConstraintLayout clItemGridView = (ConstraintLayout) rootView;

      id = R.id.include_item_shop_grid_view_info_card_error;
      // The include is located as a plain View so that a missing include is reported by its own id
      // before InfoCardErrorBinding.bind receives it.
      View includeItemShopGridViewInfoCardError = ViewBindings.findChildViewById(rootView, id);
      if (includeItemShopGridViewInfoCardError == null) {
        break missingId;
      }
      // Reached only when the include exists; the constructor receives this result, not the raw
      // view.
      InfoCardErrorBinding binding_includeItemShopGridViewInfoCardError = InfoCardErrorBinding.bind(includeItemShopGridViewInfoCardError);

      id = R.id.rv_item_grid_view;
      A11yRecyclerView rvItemGridView = (A11yRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvItemGridView == null) {
        break missingId;
      }

      id = R.id.tv_item_grid_view_title;
      AppCompatTextView tvItemGridViewTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemGridViewTitle == null) {
        break missingId;
      }

      return new RecyclerViewItemShopGridViewBinding((ConstraintLayout) rootView, btnGridView,
          clItemGridView, binding_includeItemShopGridViewInfoCardError, rvItemGridView,
          tvItemGridViewTitle);
    }
    // Example: with the button missing, the message ends in package:id/btn_grid_view, even if
    // later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
