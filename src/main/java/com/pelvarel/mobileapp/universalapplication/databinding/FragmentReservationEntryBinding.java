/*
 * Binds the reservation entry form, holding references to its size and store selectors, pickup
 * person texts, divider views, a store list, a submit button and two Barrier helpers, all resolved
 * once from the inflated layout. Callers reach it through inflate or bind. inflate only inflates
 * and optionally attaches before calling bind, which walks eighteen child ids in a fixed order and
 * stops at the first absent one. The root ConstraintLayout serves both as getRoot and as the
 * clReservationFragment field.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentReservationEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper, but bind requires it like any visible child, so removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrierSelectSize;

  @NonNull
  public final Barrier barrierSelectStore;

  @NonNull
  public final AppCompatButton btnSizeSelect;

  @NonNull
  public final AppCompatButton btnStoreSelect;

  @NonNull
  public final AppCompatButton btnSubmitEntry;

  /**
   * Same object as rootView: bind assigns the root itself to this field instead of searching by
   * id.
   */
  @NonNull
  public final ConstraintLayout clReservationFragment;

  /**
   * Typed as a plain View, so the layout may use any view class under this id without a cast
   * failure.
   */
  @NonNull
  public final View dividerViewPickupPerson;

  @NonNull
  public final View dividerViewSize;

  /**
   * Declared as ContentFrameLayout, so the view with id ll_save_button must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ContentFrameLayout llSaveButton;

  @NonNull
  public final RecyclerView rvSelectedStore;

  @NonNull
  public final AppCompatTextView textViewSizeTitle;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvInstruction;

  @NonNull
  public final AppCompatTextView tvPickupPersonDetail;

  @NonNull
  public final AppCompatTextView tvPickupPersonSelect;

  @NonNull
  public final AppCompatTextView tvPickupPersonTitle;

  @NonNull
  public final AppCompatTextView tvSelectedSize;

  @NonNull
  public final AppCompatTextView tvStoreDetail;

  @NonNull
  public final AppCompatTextView tvStoreTitle;

  private FragmentReservationEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierSelectSize, @NonNull Barrier barrierSelectStore,
      @NonNull AppCompatButton btnSizeSelect, @NonNull AppCompatButton btnStoreSelect,
      @NonNull AppCompatButton btnSubmitEntry, @NonNull ConstraintLayout clReservationFragment,
      @NonNull View dividerViewPickupPerson, @NonNull View dividerViewSize,
      @NonNull ContentFrameLayout llSaveButton, @NonNull RecyclerView rvSelectedStore,
      @NonNull AppCompatTextView textViewSizeTitle, @NonNull AppCompatTextView tvGender,
      @NonNull AppCompatTextView tvInstruction, @NonNull AppCompatTextView tvPickupPersonDetail,
      @NonNull AppCompatTextView tvPickupPersonSelect,
      @NonNull AppCompatTextView tvPickupPersonTitle, @NonNull AppCompatTextView tvSelectedSize,
      @NonNull AppCompatTextView tvStoreDetail, @NonNull AppCompatTextView tvStoreTitle) {
    // Each argument is stored as-is. The binding keeps these references for its whole lifetime and
    // holds no other state.
    this.rootView = rootView;
    this.barrierSelectSize = barrierSelectSize;
    this.barrierSelectStore = barrierSelectStore;
    this.btnSizeSelect = btnSizeSelect;
    this.btnStoreSelect = btnStoreSelect;
    this.btnSubmitEntry = btnSubmitEntry;
    this.clReservationFragment = clReservationFragment;
    this.dividerViewPickupPerson = dividerViewPickupPerson;
    this.dividerViewSize = dividerViewSize;
    this.llSaveButton = llSaveButton;
    this.rvSelectedStore = rvSelectedStore;
    this.textViewSizeTitle = textViewSizeTitle;
    this.tvGender = tvGender;
    this.tvInstruction = tvInstruction;
    this.tvPickupPersonDetail = tvPickupPersonDetail;
    this.tvPickupPersonSelect = tvPickupPersonSelect;
    this.tvPickupPersonTitle = tvPickupPersonTitle;
    this.tvSelectedSize = tvSelectedSize;
    this.tvStoreDetail = tvStoreDetail;
    this.tvStoreTitle = tvStoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Declared to return ConstraintLayout rather than View, narrowing the ViewBinding return type
    // for callers.
    return rootView;
  }

  @NonNull
  public static FragmentReservationEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload passes no parent, so the root is inflated without parent layout
    // params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. A true attachToParent adds the root afterwards and
    // then needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_reservation_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationEntryBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error message.
    int id;
    // Each block stores its id before the lookup so that, on break, id names the view that failed.
    // With barrier_select_size found but barrier_select_store absent, the exception message
    // carries barrier_select_store and no later view is searched.
    missingId: {
      id = R.id.barrier_select_size;
      Barrier barrierSelectSize = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierSelectSize == null) {
        break missingId;
      }

      id = R.id.barrier_select_store;
      Barrier barrierSelectStore = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierSelectStore == null) {
        break missingId;
      }

      id = R.id.btn_size_select;
      AppCompatButton btnSizeSelect = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSizeSelect == null) {
        break missingId;
      }

      id = R.id.btn_store_select;
      AppCompatButton btnStoreSelect = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnStoreSelect == null) {
        break missingId;
      }

      id = R.id.btn_submit_entry;
      AppCompatButton btnSubmitEntry = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitEntry == null) {
        break missingId;
      }

      // The root is taken as this field without a lookup. Because the cast sits after five
      // searches, a wrong root type is reported only once those five children resolve.
      ConstraintLayout clReservationFragment = (ConstraintLayout) rootView;

      id = R.id.divider_view_pickup_person;
      // No cast here: any view found under this id is accepted, and only its absence fails.
      View dividerViewPickupPerson = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewPickupPerson == null) {
        break missingId;
      }

      id = R.id.divider_view_size;
      View dividerViewSize = ViewBindings.findChildViewById(rootView, id);
      if (dividerViewSize == null) {
        break missingId;
      }

      id = R.id.ll_save_button;
      ContentFrameLayout llSaveButton = (ContentFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSaveButton == null) {
        break missingId;
      }

      id = R.id.rv_selected_store;
      // findChildViewById searches the root's descendants, not the root itself, so each id must
      // belong to a view inside the layout.
      RecyclerView rvSelectedStore = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSelectedStore == null) {
        break missingId;
      }

      id = R.id.text_view_size_title;
      AppCompatTextView textViewSizeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSizeTitle == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      AppCompatTextView tvGender = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_instruction;
      AppCompatTextView tvInstruction = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction == null) {
        break missingId;
      }

      id = R.id.tv_pickup_person_detail;
      AppCompatTextView tvPickupPersonDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPickupPersonDetail == null) {
        break missingId;
      }

      id = R.id.tv_pickup_person_select;
      AppCompatTextView tvPickupPersonSelect = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPickupPersonSelect == null) {
        break missingId;
      }

      id = R.id.tv_pickup_person_title;
      AppCompatTextView tvPickupPersonTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPickupPersonTitle == null) {
        break missingId;
      }

      id = R.id.tv_selected_size;
      AppCompatTextView tvSelectedSize = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedSize == null) {
        break missingId;
      }

      id = R.id.tv_store_detail;
      AppCompatTextView tvStoreDetail = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreDetail == null) {
        break missingId;
      }

      id = R.id.tv_store_title;
      AppCompatTextView tvStoreTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTitle == null) {
        break missingId;
      }

      // This cast repeats the earlier one on the same object, so rootView and
      // clReservationFragment end up as the same instance.
      return new FragmentReservationEntryBinding((ConstraintLayout) rootView, barrierSelectSize,
          barrierSelectStore, btnSizeSelect, btnStoreSelect, btnSubmitEntry, clReservationFragment,
          dividerViewPickupPerson, dividerViewSize, llSaveButton, rvSelectedStore, textViewSizeTitle,
          tvGender, tvInstruction, tvPickupPersonDetail, tvPickupPersonSelect, tvPickupPersonTitle,
          tvSelectedSize, tvStoreDetail, tvStoreTitle);
    }
    // Reached only through a break. getResourceName expands the stored id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
