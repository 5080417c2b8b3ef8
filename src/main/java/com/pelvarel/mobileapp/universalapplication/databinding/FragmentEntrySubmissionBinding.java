/*
 * Binds the fragment_entry_submission layout to typed fields, so a fragment can reach each of its
 * views without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or hand an already inflated root to bind directly. bind finds
 * every required child by resource ID, wraps the two included layouts in their own binding
 * classes, and passes everything to the private constructor. An instance therefore exists only
 * once all views were found; the first absent view stops the process with a NullPointerException
 * naming its resource.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds final references only, set once at construction, so the views bound here stay the same for
 * the life of the object even if the hierarchy is later changed.
 */
public final class FragmentEntrySubmissionBinding implements ViewBinding {
  /**
   * Same object as clReservationFragment, because bind casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier brStorePickUpDesc;

  @NonNull
  public final Barrier brTvSizeError;

  @NonNull
  public final AppCompatButton btnCancelYourEntry;

  @NonNull
  public final AppCompatButton btnSubmitEntry;

  @NonNull
  public final AppCompatCheckBox cbShipToMe;

  @NonNull
  public final AppCompatCheckBox cbStorePickUp;

  @NonNull
  public final ConstraintLayout clReservationFragment;

  @NonNull
  public final ConstraintLayout clSizeEntryOptions;

  @NonNull
  public final Group clgMultipleOptions;

  @NonNull
  public final Group clgShipToMe;

  @NonNull
  public final Group clgStorePickUp;

  /**
   * A nested binding rather than a view: bind wraps the included layout's root with
   * LayoutSelectedStoresBinding.bind, so its inner views are reached through this field.
   */
  @NonNull
  public final LayoutSelectedStoresBinding includeSelectedStore;

  /**
   * Built the same way as includeSelectedStore, through LayoutShipToMeBinding.bind on the included
   * root.
   */
  @NonNull
  public final LayoutShipToMeBinding includeShipToMeAction;

  @NonNull
  public final RecyclerView rvSize;

  @NonNull
  public final RecyclerView rvSizeShipToMeOnly;

  @NonNull
  public final RecyclerView rvSizeStorePickUp;

  @NonNull
  public final ScrollView svSizeEntryRoot;

  @NonNull
  public final AppCompatTextView tvErrorChooseStoreOption;

  @NonNull
  public final AppCompatTextView tvErrorNoSavedInfo;

  @NonNull
  public final AppCompatTextView tvErrorNoSizeSelected;

  @NonNull
  public final AppCompatTextView tvErrorPickUpStoreUnavailable;

  @NonNull
  public final AppCompatTextView tvErrorSizeRemoved;

  @NonNull
  public final AppCompatTextView tvErrorStoreEffectedOtherAvailable;

  @NonNull
  public final AppCompatTextView tvGenderSizes;

  @NonNull
  public final AppCompatTextView tvInstructionEntryOptions;

  @NonNull
  public final AppCompatTextView tvLabelEntryOptionInfo;

  @NonNull
  public final AppCompatTextView tvOnlyStorePickUp;

  @NonNull
  public final AppCompatTextView tvShipToMe;

  @NonNull
  public final AppCompatTextView tvShipToMeInfo;

  @NonNull
  public final AppCompatTextView tvShipToMeOnly;

  @NonNull
  public final AppCompatTextView tvSizeInstruction;

  @NonNull
  public final AppCompatTextView tvStorePickOnly;

  @NonNull
  public final AppCompatTextView tvStorePickUpInfo;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup returned non-null; each public field is therefore never null.
   */
  private FragmentEntrySubmissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier brStorePickUpDesc, @NonNull Barrier brTvSizeError,
      @NonNull AppCompatButton btnCancelYourEntry, @NonNull AppCompatButton btnSubmitEntry,
      @NonNull AppCompatCheckBox cbShipToMe, @NonNull AppCompatCheckBox cbStorePickUp,
      @NonNull ConstraintLayout clReservationFragment,
      @NonNull ConstraintLayout clSizeEntryOptions, @NonNull Group clgMultipleOptions,
      @NonNull Group clgShipToMe, @NonNull Group clgStorePickUp,
      @NonNull LayoutSelectedStoresBinding includeSelectedStore,
      @NonNull LayoutShipToMeBinding includeShipToMeAction, @NonNull RecyclerView rvSize,
      @NonNull RecyclerView rvSizeShipToMeOnly, @NonNull RecyclerView rvSizeStorePickUp,
      @NonNull ScrollView svSizeEntryRoot, @NonNull AppCompatTextView tvErrorChooseStoreOption,
      @NonNull AppCompatTextView tvErrorNoSavedInfo,
      @NonNull AppCompatTextView tvErrorNoSizeSelected,
      @NonNull AppCompatTextView tvErrorPickUpStoreUnavailable,
      @NonNull AppCompatTextView tvErrorSizeRemoved,
      @NonNull AppCompatTextView tvErrorStoreEffectedOtherAvailable,
      @NonNull AppCompatTextView tvGenderSizes,
      @NonNull AppCompatTextView tvInstructionEntryOptions,
      @NonNull AppCompatTextView tvLabelEntryOptionInfo,
      @NonNull AppCompatTextView tvOnlyStorePickUp, @NonNull AppCompatTextView tvShipToMe,
      @NonNull AppCompatTextView tvShipToMeInfo, @NonNull AppCompatTextView tvShipToMeOnly,
      @NonNull AppCompatTextView tvSizeInstruction,
      @NonNull AppCompatTextView tvStorePickOnly,
      @NonNull AppCompatTextView tvStorePickUpInfo) {
    this.rootView = rootView;
    this.brStorePickUpDesc = brStorePickUpDesc;
    this.brTvSizeError = brTvSizeError;
    this.btnCancelYourEntry = btnCancelYourEntry;
    this.btnSubmitEntry = btnSubmitEntry;
    this.cbShipToMe = cbShipToMe;
    this.cbStorePickUp = cbStorePickUp;
    this.clReservationFragment = clReservationFragment;
    this.clSizeEntryOptions = clSizeEntryOptions;
    this.clgMultipleOptions = clgMultipleOptions;
    this.clgShipToMe = clgShipToMe;
    this.clgStorePickUp = clgStorePickUp;
    this.includeSelectedStore = includeSelectedStore;
    this.includeShipToMeAction = includeShipToMeAction;
    this.rvSize = rvSize;
    this.rvSizeShipToMeOnly = rvSizeShipToMeOnly;
    this.rvSizeStorePickUp = rvSizeStorePickUp;
    this.svSizeEntryRoot = svSizeEntryRoot;
    this.tvErrorChooseStoreOption = tvErrorChooseStoreOption;
    this.tvErrorNoSavedInfo = tvErrorNoSavedInfo;
    this.tvErrorNoSizeSelected = tvErrorNoSizeSelected;
    this.tvErrorPickUpStoreUnavailable = tvErrorPickUpStoreUnavailable;
    this.tvErrorSizeRemoved = tvErrorSizeRemoved;
    this.tvErrorStoreEffectedOtherAvailable = tvErrorStoreEffectedOtherAvailable;
    this.tvGenderSizes = tvGenderSizes;
    this.tvInstructionEntryOptions = tvInstructionEntryOptions;
    this.tvLabelEntryOptionInfo = tvLabelEntryOptionInfo;
    this.tvOnlyStorePickUp = tvOnlyStorePickUp;
    this.tvShipToMe = tvShipToMe;
    this.tvShipToMeInfo = tvShipToMeInfo;
    this.tvShipToMeOnly = tvShipToMeOnly;
    this.tvSizeInstruction = tvSizeInstruction;
    this.tvStorePickOnly = tvStorePickOnly;
    this.tvStorePickUpInfo = tvStorePickUpInfo;
  }

  /**
   * Returns the layout's top view, which a fragment typically hands back as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentEntrySubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentEntrySubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself, which bind
    // needs. The parent is still passed so the root gets layout parameters fitting that parent.
    View root = inflater.inflate(R.layout.fragment_entry_submission, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, keeping the returned view the layout root
      // either way.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required IDs in a fixed order inside a labeled block. Each successful lookup moves
   * on; any null breaks out of the block to the throw at the end. Reaching the end of the block
   * means the return ran, so the throw is hit only on failure.
   */
  @NonNull
  public static FragmentEntrySubmissionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    // id is declared before the block so that, after a break, it still holds the ID that failed
    // and can be turned into a name.
    missingId: {
      id = R.id.br_store_pick_up_desc;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches.
      Barrier brStorePickUpDesc = ViewBindings.findChildViewById(rootView, id);
      if (brStorePickUpDesc == null) {
        break missingId;
      }

      id = R.id.br_tv_size_error;
      Barrier brTvSizeError = ViewBindings.findChildViewById(rootView, id);
      if (brTvSizeError == null) {
        break missingId;
      }

      id = R.id.btn_cancel_your_entry;
      AppCompatButton btnCancelYourEntry = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelYourEntry == null) {
        break missingId;
      }

      id = R.id.btn_submit_entry;
      AppCompatButton btnSubmitEntry = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitEntry == null) {
        break missingId;
      }

      id = R.id.cb_ship_to_me;
      AppCompatCheckBox cbShipToMe = ViewBindings.findChildViewById(rootView, id);
      if (cbShipToMe == null) {
        break missingId;
      }

      id = R.id.cb_store_pick_up;
      AppCompatCheckBox cbStorePickUp = ViewBindings.findChildViewById(rootView, id);
      if (cbStorePickUp == null) {
        break missingId;
      }

      // The root cannot be found by a child search, so it is taken by casting; a root that is not
      // a ConstraintLayout fails here with a ClassCastException rather than the missing-view
      // error.
      ConstraintLayout clReservationFragment = (ConstraintLayout) rootView;

      id = R.id.cl_size_entry_options;
      ConstraintLayout clSizeEntryOptions = ViewBindings.findChildViewById(rootView, id);
      if (clSizeEntryOptions == null) {
        break missingId;
      }

      id = R.id.clg_multiple_options;
      Group clgMultipleOptions = ViewBindings.findChildViewById(rootView, id);
      if (clgMultipleOptions == null) {
        break missingId;
      }

      id = R.id.clg_ship_to_me;
      Group clgShipToMe = ViewBindings.findChildViewById(rootView, id);
      if (clgShipToMe == null) {
        break missingId;
      }

      id = R.id.clg_store_pick_up;
      Group clgStorePickUp = ViewBindings.findChildViewById(rootView, id);
      if (clgStorePickUp == null) {
        break missingId;
      }

      id = R.id.include_selected_store;
      // Looked up as a plain View; the included layout's own binding decides what type its root
      // must be.
      View includeSelectedStore = ViewBindings.findChildViewById(rootView, id);
      if (includeSelectedStore == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, that binding throws its own error here,
      // before the IDs checked later in this method are examined.
      LayoutSelectedStoresBinding binding_includeSelectedStore = LayoutSelectedStoresBinding.bind(includeSelectedStore);

      id = R.id.include_ship_to_me_action;
      View includeShipToMeAction = ViewBindings.findChildViewById(rootView, id);
      if (includeShipToMeAction == null) {
        break missingId;
      }
      LayoutShipToMeBinding binding_includeShipToMeAction = LayoutShipToMeBinding.bind(includeShipToMeAction);

      // The three size lists are checked one after another; if both rv_size_ship_to_me_only and
      // rv_size_store_pick_up are absent, the message names only rv_size_ship_to_me_only, since it
      // is checked first.
      id = R.id.rv_size;
      RecyclerView rvSize = ViewBindings.findChildViewById(rootView, id);
      if (rvSize == null) {
        break missingId;
      }

      id = R.id.rv_size_ship_to_me_only;
      RecyclerView rvSizeShipToMeOnly = ViewBindings.findChildViewById(rootView, id);
      if (rvSizeShipToMeOnly == null) {
        break missingId;
      }

      id = R.id.rv_size_store_pick_up;
      RecyclerView rvSizeStorePickUp = ViewBindings.findChildViewById(rootView, id);
      if (rvSizeStorePickUp == null) {
        break missingId;
      }

      id = R.id.sv_size_entry_root;
      ScrollView svSizeEntryRoot = ViewBindings.findChildViewById(rootView, id);
      if (svSizeEntryRoot == null) {
        break missingId;
      }

      // The error text views follow the same rule: whichever is checked first among several
      // missing ones is the only one reported.
      id = R.id.tv_error_choose_store_option;
      AppCompatTextView tvErrorChooseStoreOption = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorChooseStoreOption == null) {
        break missingId;
      }

      id = R.id.tv_error_no_saved_info;
      AppCompatTextView tvErrorNoSavedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNoSavedInfo == null) {
        break missingId;
      }

      id = R.id.tv_error_no_size_selected;
      AppCompatTextView tvErrorNoSizeSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorNoSizeSelected == null) {
        break missingId;
      }

      id = R.id.tv_error_pick_up_store_unavailable;
      AppCompatTextView tvErrorPickUpStoreUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPickUpStoreUnavailable == null) {
        break missingId;
      }

      id = R.id.tv_error_size_removed;
      AppCompatTextView tvErrorSizeRemoved = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorSizeRemoved == null) {
        break missingId;
      }

      id = R.id.tv_error_store_effected_other_available;
      AppCompatTextView tvErrorStoreEffectedOtherAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorStoreEffectedOtherAvailable == null) {
        break missingId;
      }

      id = R.id.tv_gender_sizes;
      AppCompatTextView tvGenderSizes = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderSizes == null) {
        break missingId;
      }

      id = R.id.tv_instruction_entry_options;
      AppCompatTextView tvInstructionEntryOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionEntryOptions == null) {
        break missingId;
      }

      id = R.id.tv_label_entry_option_info;
      AppCompatTextView tvLabelEntryOptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEntryOptionInfo == null) {
        break missingId;
      }

      id = R.id.tv_only_store_pick_up;
      AppCompatTextView tvOnlyStorePickUp = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyStorePickUp == null) {
        break missingId;
      }

      id = R.id.tv_ship_to_me;
      AppCompatTextView tvShipToMe = ViewBindings.findChildViewById(rootView, id);
      if (tvShipToMe == null) {
        break missingId;
      }

      id = R.id.tv_ship_to_me_info;
      AppCompatTextView tvShipToMeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShipToMeInfo == null) {
        break missingId;
      }

      id = R.id.tv_ship_to_me_only;
      AppCompatTextView tvShipToMeOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvShipToMeOnly == null) {
        break missingId;
      }

      id = R.id.tv_size_instruction;
      AppCompatTextView tvSizeInstruction = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeInstruction == null) {
        break missingId;
      }

      id = R.id.tv_store_pick_only;
      AppCompatTextView tvStorePickOnly = ViewBindings.findChildViewById(rootView, id);
      if (tvStorePickOnly == null) {
        break missingId;
      }

      id = R.id.tv_store_pick_up_info;
      AppCompatTextView tvStorePickUpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStorePickUpInfo == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clReservationFragment, so both
      // fields point at the same view.
      return new FragmentEntrySubmissionBinding((ConstraintLayout) rootView, brStorePickUpDesc,
          brTvSizeError, btnCancelYourEntry, btnSubmitEntry, cbShipToMe, cbStorePickUp,
          clReservationFragment, clSizeEntryOptions, clgMultipleOptions, clgShipToMe, clgStorePickUp,
          binding_includeSelectedStore, binding_includeShipToMeAction, rvSize, rvSizeShipToMeOnly,
          rvSizeStorePickUp, svSizeEntryRoot, tvErrorChooseStoreOption, tvErrorNoSavedInfo,
          tvErrorNoSizeSelected, tvErrorPickUpStoreUnavailable, tvErrorSizeRemoved,
          tvErrorStoreEffectedOtherAvailable, tvGenderSizes, tvInstructionEntryOptions,
          tvLabelEntryOptionInfo, tvOnlyStorePickUp, tvShipToMe, tvShipToMeInfo, tvShipToMeOnly,
          tvSizeInstruction, tvStorePickOnly, tvStorePickUpInfo);
    }
    // getResourceName yields the full "package:type/entry" form of the failing ID, which makes the
    // message point at the exact view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
