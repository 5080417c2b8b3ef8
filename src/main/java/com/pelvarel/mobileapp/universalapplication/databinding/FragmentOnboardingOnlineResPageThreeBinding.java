/*
 * Binds the third onboarding page to typed fields. Its root is a scroll container holding a
 * constraint layout and two included sub-layouts. bind finds the constraint layout and the root
 * view of each included layout by id. It wraps each included root in its own binding class through
 * that class's bind and reuses the root as the svOnlineResOnboardingPageThree field. The nested
 * binding fields give callers typed access to views inside the included layouts. A missing view
 * makes bind throw rather than return a binding.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

/**
 * A {@link ViewBinding} type for {@code fragment_onboarding_online_res_page_three.xml} layout file.
 */
public final class FragmentOnboardingOnlineResPageThreeBinding implements ViewBinding {
  /**
   * The same object as svOnlineResOnboardingPageThree, since bind takes both from the root view;
   * getRoot returns it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clOnlineResOnboardingPageThree;

  @NonNull
  public final LayoutAddHeadStartsBinding layoutAddHeadStarts;

  @NonNull
  public final LayoutBoostYourAbilityBinding layoutBoostYourAbility;

  @NonNull
  public final ScrollView svOnlineResOnboardingPageThree;

  private FragmentOnboardingOnlineResPageThreeBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clOnlineResOnboardingPageThree,
      @NonNull LayoutAddHeadStartsBinding layoutAddHeadStarts,
      @NonNull LayoutBoostYourAbilityBinding layoutBoostYourAbility,
      @NonNull ScrollView svOnlineResOnboardingPageThree) {
    this.rootView = rootView;
    this.clOnlineResOnboardingPageThree = clOnlineResOnboardingPageThree;
    this.layoutAddHeadStarts = layoutAddHeadStarts;
    this.layoutBoostYourAbility = layoutBoostYourAbility;
    this.svOnlineResOnboardingPageThree = svOnlineResOnboardingPageThree;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingOnlineResPageThreeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingOnlineResPageThreeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation, and attaching is a separate step.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_onboarding_online_res_page_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingOnlineResPageThreeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a null result breaks out of this block it holds
    // the id of the first missing view.
    missingId: {
      id = R.id.cl_online_res_onboarding_page_three;
      ConstraintLayout clOnlineResOnboardingPageThree = ViewBindings.findChildViewById(rootView, id);
      if (clOnlineResOnboardingPageThree == null) {
        break missingId;
      }

      id = R.id.layout_add_head_starts;
      View layoutAddHeadStarts = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddHeadStarts == null) {
        break missingId;
      }
      // The found view is handed to LayoutAddHeadStartsBinding.bind, and the returned binding is
      // what gets stored. Anything that call throws is not caught here, so it reaches the caller
      // directly rather than the missing-view message below.
      LayoutAddHeadStartsBinding binding_layoutAddHeadStarts = LayoutAddHeadStartsBinding.bind(layoutAddHeadStarts);

      id = R.id.layout_boost_your_ability;
      View layoutBoostYourAbility = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoostYourAbility == null) {
        break missingId;
      }
      // Runs only after the first included layout has been bound. Like that one, any exception
      // from this bind passes straight to the caller.
      LayoutBoostYourAbilityBinding binding_layoutBoostYourAbility = LayoutBoostYourAbilityBinding.bind(layoutBoostYourAbility);

      // The root itself fills this field, so it must be a ScrollView or the cast throws
      // ClassCastException.
      ScrollView svOnlineResOnboardingPageThree = (ScrollView) rootView;

      return new FragmentOnboardingOnlineResPageThreeBinding((ScrollView) rootView,
          clOnlineResOnboardingPageThree, binding_layoutAddHeadStarts, binding_layoutBoostYourAbility,
          svOnlineResOnboardingPageThree);
    }
    // Reached only via a break. getResourceName turns the id left by the failed lookup into its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
