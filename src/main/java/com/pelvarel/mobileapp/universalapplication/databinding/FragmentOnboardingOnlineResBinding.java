/*
 * Wraps an inflated onboarding screen in an object holding typed references to its views, so
 * callers skip repeated id lookups. Either inflate method builds the view tree from the layout
 * resource and hands it to bind. bind looks up nine required children by id, reuses the root as
 * the clOnboardingOnlineRes field, and passes everything to the private constructor. The fields
 * are final and fixed from then on. A missing child makes bind throw instead of returning a
 * partial object.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

/** A {@link ViewBinding} type for {@code fragment_onboarding_online_res.xml} layout file. */
public final class FragmentOnboardingOnlineResBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind takes both this and clOnboardingOnlineRes
   * from the same root view, so the two refer to one object.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final AppCompatButton btnSkip;

  @NonNull public final AppCompatButton buttonOkGotIt;

  @NonNull public final ConstraintLayout clBottomContent;

  @NonNull public final ConstraintLayout clOnboardingOnlineRes;

  @NonNull public final View dividerOnboarding;

  @NonNull public final AppCompatImageButton ivArrowLeft;

  @NonNull public final AppCompatImageButton ivArrowRight;

  @NonNull public final LinearLayout llDots;

  @NonNull public final AppCompatTextView tvOnboardingTitle;

  @NonNull public final ViewPager2 vpOnboarding;

  private FragmentOnboardingOnlineResBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSkip, @NonNull AppCompatButton buttonOkGotIt,
      @NonNull ConstraintLayout clBottomContent, @NonNull ConstraintLayout clOnboardingOnlineRes,
      @NonNull View dividerOnboarding, @NonNull AppCompatImageButton ivArrowLeft,
      @NonNull AppCompatImageButton ivArrowRight, @NonNull LinearLayout llDots,
      @NonNull AppCompatTextView tvOnboardingTitle, @NonNull ViewPager2 vpOnboarding) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.buttonOkGotIt = buttonOkGotIt;
    this.clBottomContent = clBottomContent;
    this.clOnboardingOnlineRes = clOnboardingOnlineRes;
    this.dividerOnboarding = dividerOnboarding;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
    this.llDots = llDots;
    this.tvOnboardingTitle = tvOnboardingTitle;
    this.vpOnboarding = vpOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingOnlineResBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the tree is inflated without parent layout
    // params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingOnlineResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps inflating and attaching as two
    // steps, while the parent still supplies layout params for the root. If attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_onboarding_online_res, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingOnlineResBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its resource id in id before searching, and a null result breaks out of
    // this labeled block. After a break, id therefore holds the first missing view in this order.
    // For example, if btn_skip is found but button_ok_got_it is not, the error names
    // button_ok_got_it and the later views are never looked up.
    missingId: {
      id = R.id.btn_skip;
      AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.button_ok_got_it;
      AppCompatButton buttonOkGotIt = ViewBindings.findChildViewById(rootView, id);
      if (buttonOkGotIt == null) {
        break missingId;
      }

      id = R.id.cl_bottom_content;
      ConstraintLayout clBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (clBottomContent == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root itself. The root must therefore be a
      // ConstraintLayout, or this cast throws ClassCastException rather than the missing-view
      // error below.
      ConstraintLayout clOnboardingOnlineRes = (ConstraintLayout) rootView;

      id = R.id.divider_onboarding;
      View dividerOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (dividerOnboarding == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      AppCompatImageButton ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      AppCompatImageButton ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ll_dots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_title;
      AppCompatTextView tvOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingTitle == null) {
        break missingId;
      }

      id = R.id.vp_onboarding;
      ViewPager2 vpOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (vpOnboarding == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, which is why every field can be marked
      // non-null.
      return new FragmentOnboardingOnlineResBinding((ConstraintLayout) rootView, btnSkip,
          buttonOkGotIt, clBottomContent, clOnboardingOnlineRes, dividerOnboarding, ivArrowLeft,
          ivArrowRight, llDots, tvOnboardingTitle, vpOnboarding);
    }
    // Reached only through a break. getResourceName turns the numeric id left in id into its full
    // resource name, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view yields this exception and no binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
