/*
 * Binds the first onboarding page layout to typed fields. Its root is a scroll container holding a
 * constraint layout, an image view, a plain divider view and six text views. inflate builds the
 * view tree from the layout resource and passes its root to bind. bind looks up nine required
 * children by id in a fixed order and reuses the root as the svOnlineResOnboardingPageOne field.
 * It then hands all of them to the private constructor, which is the only place the final fields
 * are set. If any child is missing, bind throws and no binding exists.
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

/** A {@link ViewBinding} type for {@code fragment_onboarding_online_res_page_one.xml} layout file. */
public final class FragmentOnboardingOnlineResPageOneBinding implements ViewBinding {
  /**
   * The same object as svOnlineResOnboardingPageOne, because bind fills both from the root view;
   * getRoot returns it.
   */
  @NonNull private final ScrollView rootView;

  @NonNull public final ConstraintLayout clOnlineResOnboardingMaiin;

  @NonNull public final View dividerLine;

  @NonNull public final AppCompatImageView ivOnboardingPageImage;

  @NonNull public final ScrollView svOnlineResOnboardingPageOne;

  @NonNull public final AppCompatTextView tvOnboardingPageOneSectionOne;

  @NonNull public final AppCompatTextView tvOnboardingPageOneSectionThree;

  @NonNull public final AppCompatTextView tvOnboardingPageOneSectionThreeTitle;

  @NonNull public final AppCompatTextView tvOnboardingPageOneSectionTwo;

  @NonNull public final AppCompatTextView tvOnboardingPageOneSectionTwoTitle;

  @NonNull public final AppCompatTextView tvOnboardingPageTitle;

  /**
   * Private, so bind is the only way to obtain an instance, and it calls this only after every
   * looked-up view was found.
   */
  private FragmentOnboardingOnlineResPageOneBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clOnlineResOnboardingMaiin, @NonNull View dividerLine,
      @NonNull AppCompatImageView ivOnboardingPageImage,
      @NonNull ScrollView svOnlineResOnboardingPageOne,
      @NonNull AppCompatTextView tvOnboardingPageOneSectionOne,
      @NonNull AppCompatTextView tvOnboardingPageOneSectionThree,
      @NonNull AppCompatTextView tvOnboardingPageOneSectionThreeTitle,
      @NonNull AppCompatTextView tvOnboardingPageOneSectionTwo,
      @NonNull AppCompatTextView tvOnboardingPageOneSectionTwoTitle,
      @NonNull AppCompatTextView tvOnboardingPageTitle) {
    this.rootView = rootView;
    this.clOnlineResOnboardingMaiin = clOnlineResOnboardingMaiin;
    this.dividerLine = dividerLine;
    this.ivOnboardingPageImage = ivOnboardingPageImage;
    this.svOnlineResOnboardingPageOne = svOnlineResOnboardingPageOne;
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
  public static FragmentOnboardingOnlineResPageOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root is inflated without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingOnlineResPageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if present, only provides layout params during inflation; attaching is done
    // separately afterwards. With attachToParent true, parent must not be null, since addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.fragment_onboarding_online_res_page_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingOnlineResPageOneBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its resource id in id. A null result breaks out of this labeled
    // block, so id then names the first missing view. Section three is checked before section two.
    // For example, if both tv_onboarding_page_one_section_three and
    // tv_onboarding_page_one_section_two are absent, the error names section three, and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.cl_online_res_onboarding_maiin;
      ConstraintLayout clOnlineResOnboardingMaiin = ViewBindings.findChildViewById(rootView, id);
      if (clOnlineResOnboardingMaiin == null) {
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

      // No search is needed because the root itself fills this field. The root must be a
      // ScrollView or this cast throws ClassCastException. The three lookups above run first, so a
      // view missing among them is reported before a wrongly typed root is noticed.
      ScrollView svOnlineResOnboardingPageOne = (ScrollView) rootView;

      id = R.id.tv_onboarding_page_one_section_one;
      AppCompatTextView tvOnboardingPageOneSectionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingPageOneSectionOne == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_page_one_section_three;
      AppCompatTextView tvOnboardingPageOneSectionThree = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingPageOneSectionThree == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_page_one_section_three_title;
      AppCompatTextView tvOnboardingPageOneSectionThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingPageOneSectionThreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_page_one_section_two;
      AppCompatTextView tvOnboardingPageOneSectionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingPageOneSectionTwo == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_page_one_section_two_title;
      AppCompatTextView tvOnboardingPageOneSectionTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingPageOneSectionTwoTitle == null) {
        break missingId;
      }

      id = R.id.tv_onboarding_page_title;
      AppCompatTextView tvOnboardingPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnboardingPageTitle == null) {
        break missingId;
      }

      // Only reached once all nine lookups returned a view. The root goes in twice, as rootView
      // and as the scroll view field.
      return new FragmentOnboardingOnlineResPageOneBinding((ScrollView) rootView,
          clOnlineResOnboardingMaiin, dividerLine, ivOnboardingPageImage,
          svOnlineResOnboardingPageOne, tvOnboardingPageOneSectionOne,
          tvOnboardingPageOneSectionThree, tvOnboardingPageOneSectionThreeTitle,
          tvOnboardingPageOneSectionTwo, tvOnboardingPageOneSectionTwoTitle, tvOnboardingPageTitle);
    }
    // Reached only through a break. getResourceName turns the id left by the failed lookup into
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without every required view produces this exception instead of a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
