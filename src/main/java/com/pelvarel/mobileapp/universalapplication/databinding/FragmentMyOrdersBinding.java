/*
 * Binds the my-orders fragment layout to typed fields so callers reach its child views without
 * repeated lookups. A caller either uses inflate, which builds the view tree and hands the new
 * root to bind, or calls bind on a root it already has. bind resolves each required child once and
 * stores it in a final field. Two children are wrapped in their own binding classes, so their
 * inner views are reached through those nested bindings. A missing child makes bind throw rather
 * than return a partly filled binding.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.InfoCard;

import androidx.viewbinding.ViewBindings;

public final class FragmentMyOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMyOrdersFragment;

  @NonNull
  public final ViewEmptyOrderHistoryBinding emptyViewMyOrders;

  @NonNull
  public final InfoCard infoCardError;

  @NonNull
  public final RecyclerView rvMyOrders;

  @NonNull
  public final ViewMyOrderStatusBinding viewMyOrderStatus;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentMyOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyOrdersFragment,
      @NonNull ViewEmptyOrderHistoryBinding emptyViewMyOrders, @NonNull InfoCard infoCardError,
      @NonNull RecyclerView rvMyOrders, @NonNull ViewMyOrderStatusBinding viewMyOrderStatus) {
    this.rootView = rootView;
    this.clMyOrdersFragment = clMyOrdersFragment;
    this.emptyViewMyOrders = emptyViewMyOrders;
    this.infoCardError = infoCardError;
    this.rvMyOrders = rvMyOrders;
    this.viewMyOrderStatus = viewMyOrderStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout params for it, while
    // attaching is left to the next step. When attachToParent is true the parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrdersBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Uses the root itself, so no lookup can fail here; a root that is not a ConstraintLayout
      // throws ClassCastException at this cast, before any child is searched.
      ConstraintLayout clMyOrdersFragment = (ConstraintLayout) rootView;

      // id is set before every lookup so that after a break it still holds the id that failed.
      id = R.id.empty_view_my_orders;
      View emptyViewMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewMyOrders == null) {
        break missingId;
      }
      // Reached only when the child exists, so the nested bind is never handed null.
      ViewEmptyOrderHistoryBinding binding_emptyViewMyOrders = ViewEmptyOrderHistoryBinding.bind(emptyViewMyOrders);

      id = R.id.info_card_error;
      InfoCard infoCardError = (InfoCard) ViewBindings.findChildViewById(rootView, id);
      if (infoCardError == null) {
        break missingId;
      }

      id = R.id.rv_my_orders;
      RecyclerView rvMyOrders = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMyOrders == null) {
        break missingId;
      }

      id = R.id.view_my_order_status;
      View viewMyOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewMyOrderStatus == null) {
        break missingId;
      }
      ViewMyOrderStatusBinding binding_viewMyOrderStatus = ViewMyOrderStatusBinding.bind(viewMyOrderStatus);

      return new FragmentMyOrdersBinding((ConstraintLayout) rootView, clMyOrdersFragment,
          binding_emptyViewMyOrders, infoCardError, rvMyOrders, binding_viewMyOrderStatus);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
