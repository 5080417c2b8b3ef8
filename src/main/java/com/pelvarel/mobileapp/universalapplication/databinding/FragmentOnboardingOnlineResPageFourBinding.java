/*
 * Binds the fourth onboarding page layout to typed fields. Its root is a scroll container holding
 * a constraint layout, an image view, a plain divider view and five text views. inflate builds the
 * tree from the layout resource and hands it to bind. bind checks eight required children by id,
 * reuses the root as the svOnlineResOnboardingPageFour field, and passes all of them to the
 * private constructor. A successful bind yields an object whose fields never change; otherwise
 * bind throws and no object is made.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

import androidx.viewbinding.ViewBindings;

/** A {@link ViewBinding} type for {@code fragment_onboarding_online_res_page_four.xml} layout file. */
public final class FragmentOnboardingOnlineResPageFourBinding implements ViewBinding {
  /**
   * Same object as svOnlineResOnboardingPageFour, since bind fills both from the root view;
   * getRoot returns it.
   */
  @NonNull private final ScrollView rootView;

  @NonNull public final ConstraintLayout clOnlineResOnboardingPageFour;

  @NonNull public final View dividerLine;

  @NonNull public final AppCompatImageView ivOnboardingPageImage;

  @NonNull public final ScrollView svOnlineResOnboardingPageFour;

  @NonNull public final AppCompatTextView tvOnboardingPageFourSectionOne;

  @NonNull public final AppCompatTextView tvOnboardingPageFourSectionOneTitle;

  @NonNull public final AppCompatTextView tvOnboardingPageFourSectionTwo;

  @NonNull public final AppCompatTextView tvOnboardingPageFourSectionTwoTitle;

  @NonNull public final AppCompatTextView tvOnboardingPageTitle;

  /**
   * Private, so bind is the only way to obtain an instance, and it only calls this after every
   * view has passed its null check.
   */
  private FragmentOnboardingOnlineResPageFourBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clOnlineResOnboardingPageFour, @NonNull View dividerLine,
      @NonNull AppCompatImageView ivOnboardingPageImage,
      @NonNull ScrollView svOnlineResOnboardingPageFour,
      @NonNull AppCompatTextView tvOnboardingPageFourSectionOne,
      @NonNull AppCompatTextView tvOnboardingPageFourSectionOneTitle,
      @NonNull AppCompatTextView tvOnboardingPageFourSectionTwo,
      @NonNull AppCompatTextView tvOnboardingPageFourSectionTwoTitle,
      @NonNull AppCompatTextView tvOnboardingPageTitle) {
    this.rootView = rootView;
    this.clOnlineResOnboardingPageFour = clOnlineResOnboardingPageFour;
    this.dividerLine = dividerLine;
    this.ivOnboardingPageImage = ivOnboardingPageImage;
    this.svOnlineResOnboardingPageFour = svOnlineResOnboardingPageFour;
    this.tvOnboardingPageFourSectionOne = tvOnboardingPageFourSectionOne;
    this.tvOnboardingPageFourSectionOneTitle = tvOnboardingPageFourSectionOneTitle;
    this.tvOnboardingPageFourSectionTwo = tvOnboardingPageFourSectionTwo;
    this.tvOnboardingPageFourSectionTwoTitle = tvOnboardingPageFourSectionTwoTitle;
    this.tvOnboardingPageTitle = tvOnboardingPageTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingOnlineResPageFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingOnlineResPageFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens separately
    // below. Passing attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_onboarding_online_res_page_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingOnlineResPageFourBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, and a null result breaks out of this block with that id still
    // in place. For example, if cl_online_res_onboarding_page_four and divider_line are found but
    // iv_onboarding_page_image is not, the break leaves id at the image's id. The five text views
    // after it are then never searched.
    missingId: {
      id = R.id.cl_online_res_onboarding_page_four;
      ConstraintLayout clOnlineResOnboardingPageFour = ViewBindings.findChildViewById(rootView, id);
      if (clOnlineResOnboardingPageFour == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_onboarding_page_image;
      AppCompatImageView ivOnboardingPageImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardingPageImage == null) {
        break missingId;
      }

      // The scroll view field is the root itself, so no lookup is done. The cast requires the root
      // to be a ScrollView. Because the three lookups above run first, a missing view among them
      // is reported before a wrongly typed root would raise ClassCastException.
      ScrollView svOnlineResOnboardingPageFour = (ScrollView) rootView;

      id = R.id.tv_onboarding_page_four_section_one;
      AppCompatTextView tvOnboardingPageFourSectionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingPageFourSectionOne == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_page_four_section_one_title;
      AppCompatTextView tvOnboardingPageFourSectionOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingPageFourSectionOneTitle == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_page_four_section_two;
      AppCompatTextView tvOnboardingPageFourSectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingPageFourSectionTwo == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_page_four_section_two_title;
      AppCompatTextView tvOnboardingPageFourSectionTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingPageFourSectionTwoTitle == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_page_title;
      AppCompatTextView tvOnboardingPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingPageTitle == null) {
        break missingId;
      }

      // Only reached when all eight lookups found their view. The root is passed twice, once as
      // rootView and once as the scroll view field.
      return new FragmentOnboardingOnlineResPageFourBinding((ScrollView) rootView,
          clOnlineResOnboardingPageFour, dividerLine, ivOnboardingPageImage,
          svOnlineResOnboardingPageFour, tvOnboardingPageFourSectionOne,
          tvOnboardingPageFourSectionOneTitle, tvOnboardingPageFourSectionTwo,
          tvOnboardingPageFourSectionTwoTitle, tvOnboardingPageTitle);
    }
    // Reached only via a break. getResourceName converts the id left over from the failed lookup
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a view this binding requires; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
