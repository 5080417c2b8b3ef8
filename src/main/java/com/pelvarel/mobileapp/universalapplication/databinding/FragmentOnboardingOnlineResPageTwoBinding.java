/*
 * Wraps the views of the fragment_onboarding_online_res_page_two layout in typed final fields, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each required child by id, casts it, and passes them all
 * to the private constructor. bind can also be called on its own for a tree that is already
 * inflated. The root must be a ScrollView, and that one object is stored both as rootView and as
 * svOnlineResOnboardingPageTwo; any missing child stops binding with an exception naming its id.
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

public final class FragmentOnboardingOnlineResPageTwoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clOnlineResOnboardingPageTwo;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatImageView ivOnboardingPageImage;

  @NonNull
  public final ScrollView svOnlineResOnboardingPageTwo;

  @NonNull
  public final AppCompatTextView tvOnboardingPageOneSectionOne;

  @NonNull
  public final AppCompatTextView tvOnboardingPageOneSectionThree;

  @NonNull
  public final AppCompatTextView tvOnboardingPageOneSectionThreeTitle;

  @NonNull
  public final AppCompatTextView tvOnboardingPageOneSectionTwo;

  @NonNull
  public final AppCompatTextView tvOnboardingPageOneSectionTwoTitle;

  @NonNull
  public final AppCompatTextView tvOnboardingPageTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentOnboardingOnlineResPageTwoBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clOnlineResOnboardingPageTwo, @NonNull View dividerLine,
      @NonNull AppCompatImageView ivOnboardingPageImage, @NonNull ScrollView svOnlineResOnboardingPageTwo,
      @NonNull AppCompatTextView tvOnboardingPageOneSectionOne,
      @NonNull AppCompatTextView tvOnboardingPageOneSectionThree,
      @NonNull AppCompatTextView tvOnboardingPageOneSectionThreeTitle,
      @NonNull AppCompatTextView tvOnboardingPageOneSectionTwo,
      @NonNull AppCompatTextView tvOnboardingPageOneSectionTwoTitle,
      @NonNull AppCompatTextView tvOnboardingPageTitle) {
    this.rootView = rootView;
    this.clOnlineResOnboardingPageTwo = clOnlineResOnboardingPageTwo;
    this.dividerLine = dividerLine;
    this.ivOnboardingPageImage = ivOnboardingPageImage;
    this.svOnlineResOnboardingPageTwo = svOnlineResOnboardingPageTwo;
    this.tvOnboardingPageOneSectionOne = tvOnboardingPageOneSectionOne;
    this.tvOnboardingPageOneSectionThree = tvOnboardingPageOneSectionThree;
    this.tvOnboardingPageOneSectionThreeTitle = tvOnboardingPageOneSectionThreeTitle;
    this.tvOnboardingPageOneSectionTwo = tvOnboardingPageOneSectionTwo;
    this.tvOnboardingPageOneSectionTwoTitle = tvOnboardingPageOneSectionTwoTitle;
    this.tvOnboardingPageTitle = tvOnboardingPageTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingOnlineResPageTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and stays detached
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingOnlineResPageTwoBinding inflate( @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only supplies layout params for
    // the root. Attaching is done below with addView, so bind receives the layout's own root
    // rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_onboarding_online_res_page_two, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingOnlineResPageTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a lookup fails and breaks out of this block, id
    // still holds the failing resource for the code after the block. The lookups run in this fixed
    // order, so only the first missing view is reported.
    missingId: {
      id = R.id.cl_online_res_onboarding_page_two;
      // findChildViewById searches below the root. A view of another class under this id makes the
      // cast throw ClassCastException instead of taking the missing-id path.
      ConstraintLayout clOnlineResOnboardingPageTwo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clOnlineResOnboardingPageTwo == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_onboarding_page_image;
      AppCompatImageView ivOnboardingPageImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOnboardingPageImage == null) {
        break missingId;
      }

      // This field's view is the root itself, so it is cast rather than searched for; a root that
      // is not a ScrollView throws ClassCastException here.
      ScrollView svOnlineResOnboardingPageTwo = (ScrollView) rootView;

      id = R.id.tv_onboarding_page_one_section_one;
      AppCompatTextView tvOnboardingPageOneSectionOne = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingPageOneSectionOne == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_page_one_section_three;
      AppCompatTextView tvOnboardingPageOneSectionThree = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingPageOneSectionThree == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_page_one_section_three_title;
      AppCompatTextView tvOnboardingPageOneSectionThreeTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingPageOneSectionThreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_page_one_section_two;
      AppCompatTextView tvOnboardingPageOneSectionTwo = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingPageOneSectionTwo == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_page_one_section_two_title;
      AppCompatTextView tvOnboardingPageOneSectionTwoTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingPageOneSectionTwoTitle == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_page_title;
      AppCompatTextView tvOnboardingPageTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingPageTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new FragmentOnboardingOnlineResPageTwoBinding((ScrollView) rootView,
          clOnlineResOnboardingPageTwo, dividerLine, ivOnboardingPageImage,
          svOnlineResOnboardingPageTwo, tvOnboardingPageOneSectionOne,
          tvOnboardingPageOneSectionThree, tvOnboardingPageOneSectionThreeTitle,
          tvOnboardingPageOneSectionTwo, tvOnboardingPageOneSectionTwoTitle,
          tvOnboardingPageTitle);
    }
    // getResourceName gives the full package:type/entry name. For example, a layout lacking only
    // tv_onboarding_page_title passes the first seven lookups and reports that name, wrapped in a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
