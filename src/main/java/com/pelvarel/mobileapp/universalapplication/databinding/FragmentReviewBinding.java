/*
 * Maps the fragment_review layout to typed final fields. Its own views become view fields, and six
 * included sub-layouts are each wrapped by that layout's own binding class, so their contents are
 * reached through nested binding objects. inflate builds the tree, adds it to a parent only when
 * asked, and then calls bind. bind checks the required ids in a fixed order, binding each included
 * view as it is found, and throws on the first id that is absent. The root must be a
 * ConstraintLayout, and both getRoot and constraintLayoutReviewFragment expose it.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentReviewBinding implements ViewBinding {
  /**
   * Same object as constraintLayoutReviewFragment; both are set from the one cast root in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout all;

  @NonNull
  public final AppCompatButton btnCheckoutSubmit;

  @NonNull
  public final AppCompatButton btnClearPaySubmit;

  @NonNull
  public final AppCompatButton btnIdealPaySubmit;

  /**
   * Unlike the neighbouring submit fields, this is an AppCompatImageButton, so it has no setText;
   * a caller that treats it like the other buttons has to account for the different type.
   */
  @NonNull
  public final AppCompatImageButton btnKlarnaSubmit;

  @NonNull
  public final AppCompatButton btnSofortSubmit;

  @NonNull
  public final AppCompatCheckBox cbTermsCondition;

  @NonNull
  public final ConstraintLayout clSubmitButton;

  /**
   * A ConstraintLayout Group only applies visibility and similar properties to the views it
   * references and draws nothing itself, yet bind still requires its id to be present.
   */
  @NonNull
  public final Group clgTerms;

  /**
   * The layout root itself, not a child found by id, so a missing view can never be reported for
   * this field.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutReviewFragment;

  @NonNull
  public final FrameLayout frameLayoutSubmit;

  /**
   * Holds a binding object rather than a view: bind finds the included view by id and wraps it
   * with LayoutGiftCardBinding.bind, and the other include fields below follow the same pattern
   * with their own binding classes.
   */
  @NonNull
  public final LayoutGiftCardBinding includeLayoutGiftCard;

  @NonNull
  public final LayoutOrderSummaryBinding includeLayoutOrderSummary;

  @NonNull
  public final LayoutPaymentMethodBinding includeLayoutPaymentMethod;

  @NonNull
  public final LayoutPromotionalCardBinding includeLayoutPromotionalCard;

  @NonNull
  public final LayoutShippingInfoBinding includeLayoutShippingInfo;

  @NonNull
  public final LayoutShippingMethodBinding includeLayoutShippingMethod;

  @NonNull
  public final ScrollView scrollViewForm;

  @NonNull
  public final AppCompatTextView tvConnectToKlarnaCompleteOrder;

  @NonNull
  public final AppCompatTextView tvTermsAndConditions;

  /**
   * Private, so every instance comes from bind, after all required lookups and the six nested
   * binds have completed.
   */
  private FragmentReviewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout all,
      @NonNull AppCompatButton btnCheckoutSubmit, @NonNull AppCompatButton btnClearPaySubmit,
      @NonNull AppCompatButton btnIdealPaySubmit, @NonNull AppCompatImageButton btnKlarnaSubmit,
      @NonNull AppCompatButton btnSofortSubmit, @NonNull AppCompatCheckBox cbTermsCondition,
      @NonNull ConstraintLayout clSubmitButton, @NonNull Group clgTerms,
      @NonNull ConstraintLayout constraintLayoutReviewFragment,
      @NonNull FrameLayout frameLayoutSubmit,
      @NonNull LayoutGiftCardBinding includeLayoutGiftCard,
      @NonNull LayoutOrderSummaryBinding includeLayoutOrderSummary,
      @NonNull LayoutPaymentMethodBinding includeLayoutPaymentMethod,
      @NonNull LayoutPromotionalCardBinding includeLayoutPromotionalCard,
      @NonNull LayoutShippingInfoBinding includeLayoutShippingInfo,
      @NonNull LayoutShippingMethodBinding includeLayoutShippingMethod,
      @NonNull ScrollView scrollViewForm,
      @NonNull AppCompatTextView tvConnectToKlarnaCompleteOrder,
      @NonNull AppCompatTextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.all = all;
    this.btnCheckoutSubmit = btnCheckoutSubmit;
    this.btnClearPaySubmit = btnClearPaySubmit;
    this.btnIdealPaySubmit = btnIdealPaySubmit;
    this.btnKlarnaSubmit = btnKlarnaSubmit;
    this.btnSofortSubmit = btnSofortSubmit;
    this.cbTermsCondition = cbTermsCondition;
    this.clSubmitButton = clSubmitButton;
    this.clgTerms = clgTerms;
    this.constraintLayoutReviewFragment = constraintLayoutReviewFragment;
    this.frameLayoutSubmit = frameLayoutSubmit;
    this.includeLayoutGiftCard = includeLayoutGiftCard;
    this.includeLayoutOrderSummary = includeLayoutOrderSummary;
    this.includeLayoutPaymentMethod = includeLayoutPaymentMethod;
    this.includeLayoutPromotionalCard = includeLayoutPromotionalCard;
    this.includeLayoutShippingInfo = includeLayoutShippingInfo;
    this.includeLayoutShippingMethod = includeLayoutShippingMethod;
    this.scrollViewForm = scrollViewForm;
    this.tvConnectToKlarnaCompleteOrder = tvConnectToKlarnaCompleteOrder;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout parameters for the root, and nothing is attached; the
    // caller places the returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, which bind needs; parent
    // only supplies layout parameters, and addView below attaches explicitly, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and the block is left at the first null, so if both all and
      // scroll_view_form are missing, only all appears in the message.
      id = R.id.all;
      LinearLayout all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.btn_checkout_submit;
      AppCompatButton btnCheckoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckoutSubmit == null) {
        break missingId;
      }

      id = R.id.btn_clear_pay_submit;
      AppCompatButton btnClearPaySubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnClearPaySubmit == null) {
        break missingId;
      }

      id = R.id.btn_ideal_pay_submit;
      AppCompatButton btnIdealPaySubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnIdealPaySubmit == null) {
        break missingId;
      }

      id = R.id.btn_klarna_submit;
      AppCompatImageButton btnKlarnaSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnKlarnaSubmit == null) {
        break missingId;
      }

      id = R.id.btn_sofort_submit;
      AppCompatButton btnSofortSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSofortSubmit == null) {
        break missingId;
      }

      id = R.id.cb_terms_condition;
      AppCompatCheckBox cbTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsCondition == null) {
        break missingId;
      }

      id = R.id.cl_submit_button;
      ConstraintLayout clSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (clSubmitButton == null) {
        break missingId;
      }

      id = R.id.clg_terms;
      Group clgTerms = ViewBindings.findChildViewById(rootView, id);
      if (clgTerms == null) {
        break missingId;
      }

      // No id is assigned before this cast, so a root that is not a ConstraintLayout raises
      // ClassCastException instead of the missing-id message.
      ConstraintLayout constraintLayoutReviewFragment = (ConstraintLayout) rootView;

      id = R.id.frame_layout_submit;
      FrameLayout frameLayoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSubmit == null) {
        break missingId;
      }

      id = R.id.include_layout_gift_card;
      // Typed as a plain View because this id marks where a sub-layout is included; the nested
      // binding class below takes over typing its contents.
      View includeLayoutGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutGiftCard == null) {
        break missingId;
      }
      // Runs as soon as the included view is found, before the later lookups; nothing here catches
      // what the nested bind throws, and if a later id is missing this nested binding is simply
      // discarded along with the partial result.
      LayoutGiftCardBinding binding_includeLayoutGiftCard = LayoutGiftCardBinding.bind(includeLayoutGiftCard);

      id = R.id.include_layout_order_summary;
      View includeLayoutOrderSummary = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutOrderSummary == null) {
        break missingId;
      }
      LayoutOrderSummaryBinding binding_includeLayoutOrderSummary = LayoutOrderSummaryBinding.bind(includeLayoutOrderSummary);

      id = R.id.include_layout_payment_method;
      View includeLayoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutPaymentMethod == null) {
        break missingId;
      }
      LayoutPaymentMethodBinding binding_includeLayoutPaymentMethod = LayoutPaymentMethodBinding.bind(includeLayoutPaymentMethod);

      id = R.id.include_layout_promotional_card;
      View includeLayoutPromotionalCard = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutPromotionalCard == null) {
        break missingId;
      }
      LayoutPromotionalCardBinding binding_includeLayoutPromotionalCard = LayoutPromotionalCardBinding.bind(includeLayoutPromotionalCard);

      id = R.id.include_layout_shipping_info;
      View includeLayoutShippingInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutShippingInfo == null) {
        break missingId;
      }
      LayoutShippingInfoBinding binding_includeLayoutShippingInfo = LayoutShippingInfoBinding.bind(includeLayoutShippingInfo);

      id = R.id.include_layout_shipping_method;
      View includeLayoutShippingMethod = ViewBindings.findChildViewById(rootView, id);
      if (includeLayoutShippingMethod == null) {
        break missingId;
      }
      // This is the last nested binding; only the scroll view and two text views remain to be
      // checked after it.
      LayoutShippingMethodBinding binding_includeLayoutShippingMethod = LayoutShippingMethodBinding.bind(includeLayoutShippingMethod);

      id = R.id.scroll_view_form;
      ScrollView scrollViewForm = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewForm == null) {
        break missingId;
      }

      id = R.id.tv_connect_to_klarna_complete_order;
      AppCompatTextView tvConnectToKlarnaCompleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectToKlarnaCompleteOrder == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_conditions;
      AppCompatTextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // The root is cast again here for the private rootView field; it is the same object already
      // passed as constraintLayoutReviewFragment.
      return new FragmentReviewBinding((ConstraintLayout) rootView, all, btnCheckoutSubmit,
          btnClearPaySubmit, btnIdealPaySubmit, btnKlarnaSubmit, btnSofortSubmit, cbTermsCondition,
          clSubmitButton, clgTerms, constraintLayoutReviewFragment, frameLayoutSubmit,
          binding_includeLayoutGiftCard, binding_includeLayoutOrderSummary,
          binding_includeLayoutPaymentMethod, binding_includeLayoutPromotionalCard,
          binding_includeLayoutShippingInfo, binding_includeLayoutShippingMethod, scrollViewForm,
          tvConnectToKlarnaCompleteOrder, tvTermsAndConditions);
    }
    // Only reached through a break, with id holding the failed lookup, including a failed include
    // lookup; getResourceName renders it as, for example, package:id/include_layout_shipping_info
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
