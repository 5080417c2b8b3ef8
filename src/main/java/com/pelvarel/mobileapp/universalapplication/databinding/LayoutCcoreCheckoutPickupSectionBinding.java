/*
 * Holds typed references to the views of the checkout pickup section layout, so callers reach them
 * without repeated id lookups. Both inflate overloads load the layout and end in bind, and bind
 * can also be called directly on a root that is already inflated. bind resolves nineteen required
 * descendants by id and wraps the nested notice view in its own binding before it builds the
 * instance. The first absent id stops the process with a NullPointerException that names it. All
 * fields are final and are set once by the private constructor, so a binding keeps referring to
 * the views of the tree it was built from.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every public field is a direct reference into one inflated tree, so changing visibility or text
 * through a field changes what that tree shows.
 */
public final class LayoutCcoreCheckoutPickupSectionBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddOrEditPickupPerson;

  @NonNull
  public final ConstraintLayout clAddPickupPerson;

  @NonNull
  public final ConstraintLayout clPickupPersonSection;

  @NonNull
  public final ConstraintLayout clPickupSpeed;

  /**
   * A ConstraintLayout Group applies visibility changes to all the views it references, which are
   * not its children, so hiding the group hides those views together.
   */
  @NonNull
  public final Group clgPickupPerson;

  @NonNull
  public final AppCompatImageView ivRightArrow;

  @NonNull
  public final AppCompatImageView ivRightArrowSpeed;

  /**
   * This is a nested binding rather than a View, so the notice's own views are reached through its
   * fields and its root through its getRoot.
   */
  @NonNull
  public final LayoutPickupPersonNoticeBinding layoutPickupPersonNotice;

  @NonNull
  public final RecyclerView rvPickupBopisStores;

  @NonNull
  public final RecyclerView rvPickupS2sStores;

  @NonNull
  public final AppCompatTextView tvAddPickupPerson;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvPickupPersonEmail;

  @NonNull
  public final AppCompatTextView tvPickupPersonFirstName;

  @NonNull
  public final AppCompatTextView tvPickupPersonLastName;

  @NonNull
  public final AppCompatTextView tvPickupPersonPhoneNumber;

  @NonNull
  public final AppCompatTextView tvPickupSpeed;

  @NonNull
  public final AppCompatTextView tvPickupSpeedLabel;

  @NonNull
  public final AppCompatTextView tvSectionTitle;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private LayoutCcoreCheckoutPickupSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddOrEditPickupPerson,
      @NonNull ConstraintLayout clAddPickupPerson,
      @NonNull ConstraintLayout clPickupPersonSection,
      @NonNull ConstraintLayout clPickupSpeed, @NonNull Group clgPickupPerson,
      @NonNull AppCompatImageView ivRightArrow, @NonNull AppCompatImageView ivRightArrowSpeed,
      @NonNull LayoutPickupPersonNoticeBinding layoutPickupPersonNotice,
      @NonNull RecyclerView rvPickupBopisStores, @NonNull RecyclerView rvPickupS2sStores,
      @NonNull AppCompatTextView tvAddPickupPerson, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvPickupPersonEmail,
      @NonNull AppCompatTextView tvPickupPersonFirstName,
      @NonNull AppCompatTextView tvPickupPersonLastName,
      @NonNull AppCompatTextView tvPickupPersonPhoneNumber,
      @NonNull AppCompatTextView tvPickupSpeed, @NonNull AppCompatTextView tvPickupSpeedLabel,
      @NonNull AppCompatTextView tvSectionTitle) {
    this.rootView = rootView;
    this.btnAddOrEditPickupPerson = btnAddOrEditPickupPerson;
    this.clAddPickupPerson = clAddPickupPerson;
    this.clPickupPersonSection = clPickupPersonSection;
    this.clPickupSpeed = clPickupSpeed;
    this.clgPickupPerson = clgPickupPerson;
    this.ivRightArrow = ivRightArrow;
    this.ivRightArrowSpeed = ivRightArrowSpeed;
    this.layoutPickupPersonNotice = layoutPickupPersonNotice;
    this.rvPickupBopisStores = rvPickupBopisStores;
    this.rvPickupS2sStores = rvPickupS2sStores;
    this.tvAddPickupPerson = tvAddPickupPerson;
    this.tvError = tvError;
    this.tvPickupPersonEmail = tvPickupPersonEmail;
    this.tvPickupPersonFirstName = tvPickupPersonFirstName;
    this.tvPickupPersonLastName = tvPickupPersonLastName;
    this.tvPickupPersonPhoneNumber = tvPickupPersonPhoneNumber;
    this.tvPickupSpeed = tvPickupSpeed;
    this.tvPickupSpeedLabel = tvPickupSpeedLabel;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCcoreCheckoutPickupSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCcoreCheckoutPickupSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from parent, while attaching stays under this method's control; a null parent
    // leaves the root without such params.
    View root = inflater.inflate(R.layout.layout_ccore_checkout_pickup_section, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it;
    // attaching happens before bind, so bind walks the same tree either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCcoreCheckoutPickupSectionBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its id.
    int id;
    // Any break jumps past the return to the error lines below, and id still holds the id that was
    // just tried, which is what gets reported.
    missingId: {
      id = R.id.btn_add_or_edit_pickup_person;
      AppCompatButton btnAddOrEditPickupPerson = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOrEditPickupPerson == null) {
        break missingId;
      }

      id = R.id.cl_add_pickup_person;
      ConstraintLayout clAddPickupPerson = ViewBindings.findChildViewById(rootView, id);
      if (clAddPickupPerson == null) {
        break missingId;
      }

      id = R.id.cl_pickup_person_section;
      ConstraintLayout clPickupPersonSection = ViewBindings.findChildViewById(rootView, id);
      if (clPickupPersonSection == null) {
        break missingId;
      }

      id = R.id.cl_pickup_speed;
      ConstraintLayout clPickupSpeed = ViewBindings.findChildViewById(rootView, id);
      if (clPickupSpeed == null) {
        break missingId;
      }

      id = R.id.clg_pickup_person;
      Group clgPickupPerson = ViewBindings.findChildViewById(rootView, id);
      if (clgPickupPerson == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow;
      AppCompatImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_right_arrow_speed;
      AppCompatImageView ivRightArrowSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrowSpeed == null) {
        break missingId;
      }

      id = R.id.layout_pickup_person_notice;
      // The include is located as a plain View because only its id is known here; its typed
      // children come from the nested binding.
      View layoutPickupPersonNotice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickupPersonNotice == null) {
        break missingId;
      }
      // The notice view is wrapped at this point in the order, so any error raised inside that
      // nested bind comes before rv_pickup_bopis_stores and the later ids are checked.
      LayoutPickupPersonNoticeBinding binding_layoutPickupPersonNotice = LayoutPickupPersonNoticeBinding.bind(layoutPickupPersonNotice);

      id = R.id.rv_pickup_bopis_stores;
      RecyclerView rvPickupBopisStores = ViewBindings.findChildViewById(rootView, id);
      if (rvPickupBopisStores == null) {
        break missingId;
      }

      id = R.id.rv_pickup_s2s_stores;
      RecyclerView rvPickupS2sStores = ViewBindings.findChildViewById(rootView, id);
      if (rvPickupS2sStores == null) {
        break missingId;
      }

      id = R.id.tv_add_pickup_person;
      AppCompatTextView tvAddPickupPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPickupPerson == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_pickup_person_email;
      AppCompatTextView tvPickupPersonEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupPersonEmail == null) {
        break missingId;
      }

      id = R.id.tv_pickup_person_first_name;
      AppCompatTextView tvPickupPersonFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupPersonFirstName == null) {
        break missingId;
      }

      id = R.id.tv_pickup_person_last_name;
      AppCompatTextView tvPickupPersonLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupPersonLastName == null) {
        break missingId;
      }

      id = R.id.tv_pickup_person_phone_number;
      AppCompatTextView tvPickupPersonPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupPersonPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_pickup_speed;
      AppCompatTextView tvPickupSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupSpeed == null) {
        break missingId;
      }

      id = R.id.tv_pickup_speed_label;
      AppCompatTextView tvPickupSpeedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupSpeedLabel == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      AppCompatTextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups succeed, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than with the missing-id
      // error.
      return new LayoutCcoreCheckoutPickupSectionBinding((ConstraintLayout) rootView,
          btnAddOrEditPickupPerson, clAddPickupPerson, clPickupPersonSection, clPickupSpeed,
          clgPickupPerson, ivRightArrow, ivRightArrowSpeed, binding_layoutPickupPersonNotice,
          rvPickupBopisStores, rvPickupS2sStores, tvAddPickupPerson, tvError, tvPickupPersonEmail,
          tvPickupPersonFirstName, tvPickupPersonLastName, tvPickupPersonPhoneNumber,
          tvPickupSpeed, tvPickupSpeedLabel, tvSectionTitle);
    }
    // getResourceName turns the int id into package:type/entry form, so an absent tv_error yields
    // "Missing required view with ID: " followed by the package name and ":id/tv_error"; if id is
    // not a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
