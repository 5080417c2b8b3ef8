/*
 * Binds the views of the shipping-form layout to typed, non-null fields so callers can reach them
 * without doing their own lookups. An instance comes either from inflate, which inflates
 * R.layout.fragment_shipping_form and then calls bind, or from bind called directly on a view that
 * is already inflated. bind looks up each child id in a fixed order inside a labeled block and
 * builds the object only when every lookup succeeds. The first missing id ends the scan and
 * becomes a NullPointerException that names it. The object holds view references and no other
 * state, and the root ConstraintLayout is stored twice, as rootView and as clShippingFragment.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.validation.PhoneFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.TextFormFieldView;
import com.pelvarel.mobileapp.widgets.validation.ZipCodeFormFieldView;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so getRoot gives the layout's top view. Every view field is public and
 * final and is set once by the private constructor, which only bind calls, so no field can be
 * reassigned later.
 */
public final class FragmentShippingFormBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same instance as clShippingFragment,
   * because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinueShippingForm;

  @NonNull
  public final AppCompatButton btnSeeDetails;

  @NonNull
  public final AppCompatCheckBox cbApoFpo;

  @NonNull
  public final ConstraintLayout clSaveButton;

  @NonNull
  public final ConstraintLayout clShippingException;

  @NonNull
  public final ConstraintLayout clShippingForm;

  /**
   * Not found by an id lookup. It is the root view cast to ConstraintLayout, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clShippingFragment;

  /**
   * ConstraintLayout Group fields hold no children of their own. Setting visibility or elevation
   * on a Group applies it to every view the Group references in the layout, so the Group fields
   * act as switches for whole sections.
   */
  @NonNull
  public final Group clgAddressRequired;

  @NonNull
  public final Group clgEmailDelivery;

  @NonNull
  public final Group clgPickupInStoreShipToStore;

  @NonNull
  public final Group clgPickupInStoreTitle;

  @NonNull
  public final Group clgPickupInStoreToday;

  @NonNull
  public final Group clgState;

  @NonNull
  public final MaterialCardView cvShippingException;

  /**
   * Typed as plain View, so whatever widget class the layout uses under this id is accepted
   * without a cast failure.
   */
  @NonNull
  public final View dividerPickupInStore;

  @NonNull
  public final View dividerShipToHome;

  @NonNull
  public final TextFormFieldView ffvAddressCity;

  @NonNull
  public final TextFormFieldView ffvAddressTwo;

  @NonNull
  public final ZipCodeFormFieldView ffvAddressZip;

  @NonNull
  public final TextFormFieldView ffvEmail;

  @NonNull
  public final TextFormFieldView ffvFirstName;

  @NonNull
  public final TextFormFieldView ffvLastName;

  @NonNull
  public final PhoneFormFieldView ffvPhoneNumber;

  @NonNull
  public final TextFormFieldView ffvPostalAddress;

  @NonNull
  public final AppCompatImageView ivWarning;

  /**
   * Only the RecyclerView reference is kept here. This class sets no adapter or layout manager on
   * any of the three lists, so a caller has to supply them before items can show.
   */
  @NonNull
  public final RecyclerView rvEmailDelivery;

  @NonNull
  public final RecyclerView rvPickupToday;

  @NonNull
  public final RecyclerView rvShipToStore;

  /**
   * As with the lists, no adapter is attached to any of the three spinners in this class, so their
   * entries come from elsewhere.
   */
  @NonNull
  public final AppCompatSpinner spinnerCity;

  @NonNull
  public final AppCompatSpinner spinnerCountry;

  @NonNull
  public final AppCompatSpinner spinnerState;

  @NonNull
  public final ScrollView svShippingForm;

  @NonNull
  public final AppCompatTextView tvAvailableTimeframe;

  @NonNull
  public final AppCompatTextView tvAvailableTodayTimeframe;

  @NonNull
  public final AppCompatTextView tvCountry;

  @NonNull
  public final AppCompatTextView tvEmailDeliveryTitle;

  @NonNull
  public final AppCompatTextView tvExclusionMessage;

  @NonNull
  public final AppCompatTextView tvNumberOfEmailDeliveryProducts;

  @NonNull
  public final AppCompatTextView tvNumberOfPickupProducts;

  @NonNull
  public final AppCompatTextView tvNumberOfS2hProducts;

  @NonNull
  public final AppCompatTextView tvPickupInStoreTitle;

  @NonNull
  public final AppCompatTextView tvRegion;

  @NonNull
  public final AppCompatTextView tvShipToHomeTitle;

  @NonNull
  public final AppCompatTextView tvState;

  /**
   * Private, so the only way to construct the object is through bind. Every argument has already
   * passed bind's null check, except rootView and clShippingFragment, which are the root itself.
   */
  private FragmentShippingFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinueShippingForm, @NonNull AppCompatButton btnSeeDetails,
      @NonNull AppCompatCheckBox cbApoFpo, @NonNull ConstraintLayout clSaveButton,
      @NonNull ConstraintLayout clShippingException, @NonNull ConstraintLayout clShippingForm,
      @NonNull ConstraintLayout clShippingFragment, @NonNull Group clgAddressRequired,
      @NonNull Group clgEmailDelivery, @NonNull Group clgPickupInStoreShipToStore,
      @NonNull Group clgPickupInStoreTitle, @NonNull Group clgPickupInStoreToday,
      @NonNull Group clgState, @NonNull MaterialCardView cvShippingException,
      @NonNull View dividerPickupInStore, @NonNull View dividerShipToHome,
      @NonNull TextFormFieldView ffvAddressCity, @NonNull TextFormFieldView ffvAddressTwo,
      @NonNull ZipCodeFormFieldView ffvAddressZip, @NonNull TextFormFieldView ffvEmail,
      @NonNull TextFormFieldView ffvFirstName, @NonNull TextFormFieldView ffvLastName,
      @NonNull PhoneFormFieldView ffvPhoneNumber, @NonNull TextFormFieldView ffvPostalAddress,
      @NonNull AppCompatImageView ivWarning, @NonNull RecyclerView rvEmailDelivery,
      @NonNull RecyclerView rvPickupToday, @NonNull RecyclerView rvShipToStore,
      @NonNull AppCompatSpinner spinnerCity, @NonNull AppCompatSpinner spinnerCountry,
      @NonNull AppCompatSpinner spinnerState, @NonNull ScrollView svShippingForm,
      @NonNull AppCompatTextView tvAvailableTimeframe,
      @NonNull AppCompatTextView tvAvailableTodayTimeframe, @NonNull AppCompatTextView tvCountry,
      @NonNull AppCompatTextView tvEmailDeliveryTitle, @NonNull AppCompatTextView tvExclusionMessage,
      @NonNull AppCompatTextView tvNumberOfEmailDeliveryProducts,
      @NonNull AppCompatTextView tvNumberOfPickupProducts,
      @NonNull AppCompatTextView tvNumberOfS2hProducts,
      @NonNull AppCompatTextView tvPickupInStoreTitle, @NonNull AppCompatTextView tvRegion,
      @NonNull AppCompatTextView tvShipToHomeTitle, @NonNull AppCompatTextView tvState) {
    this.rootView = rootView;
    this.btnContinueShippingForm = btnContinueShippingForm;
    this.btnSeeDetails = btnSeeDetails;
    this.cbApoFpo = cbApoFpo;
    this.clSaveButton = clSaveButton;
    this.clShippingException = clShippingException;
    this.clShippingForm = clShippingForm;
    this.clShippingFragment = clShippingFragment;
    this.clgAddressRequired = clgAddressRequired;
    this.clgEmailDelivery = clgEmailDelivery;
    this.clgPickupInStoreShipToStore = clgPickupInStoreShipToStore;
    this.clgPickupInStoreTitle = clgPickupInStoreTitle;
    this.clgPickupInStoreToday = clgPickupInStoreToday;
    this.clgState = clgState;
    this.cvShippingException = cvShippingException;
    this.dividerPickupInStore = dividerPickupInStore;
    this.dividerShipToHome = dividerShipToHome;
    this.ffvAddressCity = ffvAddressCity;
    this.ffvAddressTwo = ffvAddressTwo;
    this.ffvAddressZip = ffvAddressZip;
    this.ffvEmail = ffvEmail;
    this.ffvFirstName = ffvFirstName;
    this.ffvLastName = ffvLastName;
    this.ffvPhoneNumber = ffvPhoneNumber;
    this.ffvPostalAddress = ffvPostalAddress;
    this.ivWarning = ivWarning;
    this.rvEmailDelivery = rvEmailDelivery;
    this.rvPickupToday = rvPickupToday;
    this.rvShipToStore = rvShipToStore;
    this.spinnerCity = spinnerCity;
    this.spinnerCountry = spinnerCountry;
    this.spinnerState = spinnerState;
    this.svShippingForm = svShippingForm;
    this.tvAvailableTimeframe = tvAvailableTimeframe;
    this.tvAvailableTodayTimeframe = tvAvailableTodayTimeframe;
    this.tvCountry = tvCountry;
    this.tvEmailDeliveryTitle = tvEmailDeliveryTitle;
    this.tvExclusionMessage = tvExclusionMessage;
    this.tvNumberOfEmailDeliveryProducts = tvNumberOfEmailDeliveryProducts;
    this.tvNumberOfPickupProducts = tvNumberOfPickupProducts;
    this.tvNumberOfS2hProducts = tvNumberOfS2hProducts;
    this.tvPickupInStoreTitle = tvPickupInStoreTitle;
    this.tvRegion = tvRegion;
    this.tvShipToHomeTitle = tvShipToHomeTitle;
    this.tvState = tvState;
  }

  /**
   * Returns the root ConstraintLayout that bind received, unchanged. It is the view to hand to
   * whatever hosts this layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, the inflater cannot resolve the layout_*
   * attributes of the root, so the root gets no layout params until something adds it to a
   * container.
   */
  @NonNull
  public static FragmentShippingFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShippingFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent
    // still supplies layout params for the root, and the attach happens by hand in the next step.
    View root = inflater.inflate(R.layout.fragment_shipping_form, parent, false);
    // If attachToParent is true, parent must not be null, or the addView call throws a
    // NullPointerException. The root is added before bind runs, so a bind failure leaves the
    // already-added root inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing-view exception from bind propagates out of inflate unchanged, so an inflate call
    // can fail after the layout itself was inflated successfully.
    return bind(root);
  }

  @NonNull
  public static FragmentShippingFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // The labeled block is the single exit path for failures. Each null lookup breaks out with id
    // still holding the failing resource id, and the code after the block turns that id into the
    // exception. Success returns from inside the block, so control reaches the code after it only
    // on a miss.
    missingId: {
      // Lookups run in this fixed order, and the scan stops at the first absent view. When several
      // ids are missing, the exception names only the earliest one in this sequence.
      id = R.id.btn_continue_shipping_form;
      // findChildViewById is generic, and its result is cast to the declared type at this
      // assignment. A view with this id but of another class gives a ClassCastException here, not
      // the NullPointerException below.
      AppCompatButton btnContinueShippingForm = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueShippingForm == null) {
        break missingId;
      }

      id = R.id.btn_see_details;
      AppCompatButton btnSeeDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeDetails == null) {
        break missingId;
      }

      id = R.id.cb_apo_fpo;
      AppCompatCheckBox cbApoFpo = ViewBindings.findChildViewById(rootView, id);
      if (cbApoFpo == null) {
        break missingId;
      }

      id = R.id.cl_save_button;
      ConstraintLayout clSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (clSaveButton == null) {
        break missingId;
      }

      id = R.id.cl_shipping_exception;
      ConstraintLayout clShippingException = ViewBindings.findChildViewById(rootView, id);
      if (clShippingException == null) {
        break missingId;
      }

      id = R.id.cl_shipping_form;
      ConstraintLayout clShippingForm = ViewBindings.findChildViewById(rootView, id);
      if (clShippingForm == null) {
        break missingId;
      }

      // Placed after the first six lookups, so the cast is attempted only if those succeeded. A
      // root that is not a ConstraintLayout throws a ClassCastException here.
      ConstraintLayout clShippingFragment = (ConstraintLayout) rootView;

      id = R.id.clg_address_required;
      Group clgAddressRequired = ViewBindings.findChildViewById(rootView, id);
      if (clgAddressRequired == null) {
        break missingId;
      }

      id = R.id.clg_email_delivery;
      Group clgEmailDelivery = ViewBindings.findChildViewById(rootView, id);
      if (clgEmailDelivery == null) {
        break missingId;
      }

      id = R.id.clg_pickup_in_store_ship_to_store;
      Group clgPickupInStoreShipToStore = ViewBindings.findChildViewById(rootView, id);
      if (clgPickupInStoreShipToStore == null) {
        break missingId;
      }

      id = R.id.clg_pickup_in_store_title;
      Group clgPickupInStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (clgPickupInStoreTitle == null) {
        break missingId;
      }

      id = R.id.clg_pickup_in_store_today;
      Group clgPickupInStoreToday = ViewBindings.findChildViewById(rootView, id);
      if (clgPickupInStoreToday == null) {
        break missingId;
      }

      id = R.id.clg_state;
      Group clgState = ViewBindings.findChildViewById(rootView, id);
      if (clgState == null) {
        break missingId;
      }

      // MaterialCardView comes from the Material Components library. The layout must use that
      // class, or a subclass, under this id for the implicit cast to hold.
      id = R.id.cv_shipping_exception;
      MaterialCardView cvShippingException = ViewBindings.findChildViewById(rootView, id);
      if (cvShippingException == null) {
        break missingId;
      }

      id = R.id.divider_pickup_in_store;
      View dividerPickupInStore = ViewBindings.findChildViewById(rootView, id);
      if (dividerPickupInStore == null) {
        break missingId;
      }

      id = R.id.divider_ship_to_home;
      View dividerShipToHome = ViewBindings.findChildViewById(rootView, id);
      if (dividerShipToHome == null) {
        break missingId;
      }

      id = R.id.ffv_address_city;
      TextFormFieldView ffvAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (ffvAddressCity == null) {
        break missingId;
      }

      id = R.id.ffv_address_two;
      TextFormFieldView ffvAddressTwo = ViewBindings.findChildViewById(rootView, id);
      if (ffvAddressTwo == null) {
        break missingId;
      }

      // The zip and phone fields have their own view types, unlike the plain TextFormFieldView
      // fields around them. The layout must declare the matching classes, or the cast on
      // assignment fails.
      id = R.id.ffv_address_zip;
      ZipCodeFormFieldView ffvAddressZip = ViewBindings.findChildViewById(rootView, id);
      if (ffvAddressZip == null) {
        break missingId;
      }

      id = R.id.ffv_email;
      TextFormFieldView ffvEmail = ViewBindings.findChildViewById(rootView, id);
      if (ffvEmail == null) {
        break missingId;
      }

      id = R.id.ffv_first_name;
      TextFormFieldView ffvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (ffvFirstName == null) {
        break missingId;
      }

      id = R.id.ffv_last_name;
      TextFormFieldView ffvLastName = ViewBindings.findChildViewById(rootView, id);
      if (ffvLastName == null) {
        break missingId;
      }

      id = R.id.ffv_phone_number;
      PhoneFormFieldView ffvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (ffvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.ffv_postal_address;
      TextFormFieldView ffvPostalAddress = ViewBindings.findChildViewById(rootView, id);
      if (ffvPostalAddress == null) {
        break missingId;
      }

      id = R.id.iv_warning;
      AppCompatImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.rv_email_delivery;
      RecyclerView rvEmailDelivery = ViewBindings.findChildViewById(rootView, id);
      if (rvEmailDelivery == null) {
        break missingId;
      }

      id = R.id.rv_pickup_today;
      RecyclerView rvPickupToday = ViewBindings.findChildViewById(rootView, id);
      if (rvPickupToday == null) {
        break missingId;
      }

      id = R.id.rv_ship_to_store;
      RecyclerView rvShipToStore = ViewBindings.findChildViewById(rootView, id);
      if (rvShipToStore == null) {
        break missingId;
      }

      // Spinner lookups follow the same pattern as every other lookup: on a null result, id keeps
      // R.id.spinner_city, or the later spinner id, for the error message.
      id = R.id.spinner_city;
      AppCompatSpinner spinnerCity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCity == null) {
        break missingId;
      }

      id = R.id.spinner_country;
      AppCompatSpinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinner_state;
      AppCompatSpinner spinnerState = ViewBindings.findChildViewById(rootView, id);
      if (spinnerState == null) {
        break missingId;
      }

      // The ScrollView lookup goes through findChildViewById like the others, so it must be a
      // descendant of the root, not the root itself.
      id = R.id.sv_shipping_form;
      ScrollView svShippingForm = ViewBindings.findChildViewById(rootView, id);
      if (svShippingForm == null) {
        break missingId;
      }

      id = R.id.tv_available_timeframe;
      AppCompatTextView tvAvailableTimeframe = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTimeframe == null) {
        break missingId;
      }

      id = R.id.tv_available_today_timeframe;
      AppCompatTextView tvAvailableTodayTimeframe = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTodayTimeframe == null) {
        break missingId;
      }

      id = R.id.tv_country;
      AppCompatTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_email_delivery_title;
      AppCompatTextView tvEmailDeliveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailDeliveryTitle == null) {
        break missingId;
      }

      id = R.id.tv_exclusion_message;
      AppCompatTextView tvExclusionMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusionMessage == null) {
        break missingId;
      }

      id = R.id.tv_number_of_email_delivery_products;
      AppCompatTextView tvNumberOfEmailDeliveryProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfEmailDeliveryProducts == null) {
        break missingId;
      }

      id = R.id.tv_number_of_pickup_products;
      AppCompatTextView tvNumberOfPickupProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfPickupProducts == null) {
        break missingId;
      }

      id = R.id.tv_number_of_s2h_products;
      AppCompatTextView tvNumberOfS2hProducts = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfS2hProducts == null) {
        break missingId;
      }

      id = R.id.tv_pickup_in_store_title;
      AppCompatTextView tvPickupInStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupInStoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_region;
      AppCompatTextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_ship_to_home_title;
      AppCompatTextView tvShipToHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShipToHomeTitle == null) {
        break missingId;
      }

      // The last lookup. Once it passes, all forty-three looked-up views are non-null, and only
      // the constructor call remains.
      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout again here. This cannot fail, because the same cast
      // already succeeded when clShippingFragment was assigned.
      return new FragmentShippingFormBinding((ConstraintLayout) rootView, btnContinueShippingForm,
          btnSeeDetails, cbApoFpo, clSaveButton, clShippingException, clShippingForm,
          clShippingFragment, clgAddressRequired, clgEmailDelivery, clgPickupInStoreShipToStore,
          clgPickupInStoreTitle, clgPickupInStoreToday, clgState, cvShippingException,
          dividerPickupInStore, dividerShipToHome, ffvAddressCity, ffvAddressTwo, ffvAddressZip,
          ffvEmail, ffvFirstName, ffvLastName, ffvPhoneNumber, ffvPostalAddress, ivWarning,
          rvEmailDelivery, rvPickupToday, rvShipToStore, spinnerCity, spinnerCountry, spinnerState,
          svShippingForm, tvAvailableTimeframe, tvAvailableTodayTimeframe, tvCountry,
          tvEmailDeliveryTitle, tvExclusionMessage, tvNumberOfEmailDeliveryProducts,
          tvNumberOfPickupProducts, tvNumberOfS2hProducts, tvPickupInStoreTitle, tvRegion,
          tvShipToHomeTitle, tvState);
    }
    // Reached only through a break. getResourceName gives the full name in the form
    // package:type/entry, for example a name ending in :id/tv_region when only the tv_region view
    // is absent. It throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used to signal the missing view. Callers catching a different
    // exception type will not see this failure as a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
