/*
 * Binds the views of the fragment_pdp layout to typed final fields so callers skip repeated id
 * lookups. Inflate loads the layout and passes its root to bind. Bind looks up each required child
 * by id, wraps each of the three included sub-layouts in its own binding, and builds an instance
 * only when every lookup succeeds. Otherwise it throws, naming the first id it could not find. The
 * constructor is private, so instances come only from bind or inflate.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.NestedScrollViewFL;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("unused") public final class FragmentPdpBinding implements ViewBinding {
  /**
   * Holds the layout root, which bind casts to ConstraintLayout, so a root of any other type makes
   * bind throw ClassCastException.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppBarLayout appBarLayout;

  @NonNull public final AppCompatButton btnAddToCart;

  @NonNull public final ConstraintLayout linearLayoutDetailDescription;

  @NonNull public final LinearLayoutCompat llAddToCartButton;

  /**
   * The three include fields hold nested bindings rather than raw views, so children of each
   * included layout are reached through that binding's own fields.
   */
  @NonNull public final LayoutIncludePdpFragmentDetailBinding pdpDetailInclude;

  @NonNull public final LayoutPdpImageBinding pdpImageInclude;

  @NonNull public final LayoutPdpTitleBinding pdpTitleInclude;

  @NonNull public final NestedScrollViewFL scrollView;

  @NonNull public final SwipeRefreshLayout swipeContainer;

  @NonNull public final Toolbar toolbar;

  private FragmentPdpBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatButton btnAddToCart,
      @NonNull ConstraintLayout linearLayoutDetailDescription,
      @NonNull LinearLayoutCompat llAddToCartButton,
      @NonNull LayoutIncludePdpFragmentDetailBinding pdpDetailInclude,
      @NonNull LayoutPdpImageBinding pdpImageInclude,
      @NonNull LayoutPdpTitleBinding pdpTitleInclude, @NonNull NestedScrollViewFL scrollView,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAddToCart = btnAddToCart;
    this.linearLayoutDetailDescription = linearLayoutDetailDescription;
    this.llAddToCartButton = llAddToCartButton;
    this.pdpDetailInclude = pdpDetailInclude;
    this.pdpImageInclude = pdpImageInclude;
    this.pdpTitleInclude = pdpTitleInclude;
    this.scrollView = scrollView;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, because LayoutInflater returns the parent when it
    // attaches, and bind needs the layout's own root; attaching is done by hand below. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_pdp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, skipping the
    // constructor, and id still holds the last id tried. For example, if btn_add_to_cart is
    // absent, id equals R.id.btn_add_to_cart when the block exits.
    missingId: {
      id = R.id.app_bar_layout;
      // The lookup searches rootView's descendants, and each cast throws ClassCastException if a
      // view with that id exists but has a different type.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_add_to_cart;
      AppCompatButton btnAddToCart = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.linear_layout_detail_description;
      ConstraintLayout linearLayoutDetailDescription = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDetailDescription == null) {
        break missingId;
      }

      id = R.id.ll_add_to_cart_button;
      LinearLayoutCompat llAddToCartButton = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (llAddToCartButton == null) {
        break missingId;
      }

      id = R.id.pdp_detail_include;
      // An included layout is found as a plain View, and its binding's bind then resolves its
      // children, which can throw its own missing-view exception before the later ids here are
      // checked.
      View pdpDetailInclude = ViewBindings.findChildViewById(rootView, id);
      if (pdpDetailInclude == null) {
        break missingId;
      }
      LayoutIncludePdpFragmentDetailBinding binding__pdpDetailInclude = LayoutIncludePdpFragmentDetailBinding.bind(pdpDetailInclude);

      id = R.id.pdp_image_include;
      View pdpImageInclude = ViewBindings.findChildViewById(rootView, id);
      if (pdpImageInclude == null) {
        break missingId;
      }
      LayoutPdpImageBinding binding__pdpImageInclude = LayoutPdpImageBinding.bind(pdpImageInclude);

      id = R.id.pdp_title_include;
      View pdpTitleInclude = ViewBindings.findChildViewById(rootView, id);
      if (pdpTitleInclude == null) {
        break missingId;
      }
      LayoutPdpTitleBinding binding__pdpTitleInclude = LayoutPdpTitleBinding.bind(pdpTitleInclude);

      id = R.id.scroll_view;
      NestedScrollViewFL scrollView = (NestedScrollViewFL) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This point is reached only after all ten lookups returned non-null.
      return new FragmentPdpBinding((ConstraintLayout) rootView, appBarLayout, btnAddToCart,
          linearLayoutDetailDescription, llAddToCartButton, binding__pdpDetailInclude,
          binding__pdpImageInclude, binding__pdpTitleInclude, scrollView, swipeContainer, toolbar);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
