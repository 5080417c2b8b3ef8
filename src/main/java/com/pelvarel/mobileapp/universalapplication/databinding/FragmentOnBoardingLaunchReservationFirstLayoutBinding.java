/*
 * Binds the first onboarding page layout, whose root is a ScrollView, to typed fields for its
 * image, title and text views. inflate builds the layout and passes its root to bind, or a caller
 * binds a root it already holds. bind looks up each child once and stores it in a final field. The
 * root appears twice, as rootView behind getRoot and as the public scrollView field. Any missing
 * child stops bind with an exception, so a returned binding has all its fields set.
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

public final class FragmentOnBoardingLaunchReservationFirstLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clTopContent;

  @NonNull
  public final AppCompatImageView onboardingFirstImage;

  @NonNull
  public final AppCompatTextView onboardingFirstTitle;

  /**
   * Not a separate child: bind fills it with the root cast to ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView textViewOrderOneDesc;

  @NonNull
  public final AppCompatTextView textViewOrderThreeDesc;

  @NonNull
  public final AppCompatTextView textViewOrderTwoDesc;

  @NonNull
  public final AppCompatTextView textViewRevealResult;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private FragmentOnBoardingLaunchReservationFirstLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clTopContent, @NonNull AppCompatImageView onboardingFirstImage,
      @NonNull AppCompatTextView onboardingFirstTitle, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView textViewOrderOneDesc,
      @NonNull AppCompatTextView textViewOrderThreeDesc,
      @NonNull AppCompatTextView textViewOrderTwoDesc,
      @NonNull AppCompatTextView textViewRevealResult) {
    this.rootView = rootView;
    this.clTopContent = clTopContent;
    this.onboardingFirstImage = onboardingFirstImage;
    this.onboardingFirstTitle = onboardingFirstTitle;
    this.scrollView = scrollView;
    this.textViewOrderOneDesc = textViewOrderOneDesc;
    this.textViewOrderThreeDesc = textViewOrderThreeDesc;
    this.textViewOrderTwoDesc = textViewOrderTwoDesc;
    this.textViewRevealResult = textViewRevealResult;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingLaunchReservationFirstLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingLaunchReservationFirstLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater uses the parent only for layout params;
    // attaching happens below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_on_boarding_launch_reservation_first_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingLaunchReservationFirstLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so with several children missing,
      // only the first in this order is named in the exception.
      id = R.id.cl_top_content;
      // A view with this id but another class makes the cast throw ClassCastException instead of
      // the missing-view error.
      ConstraintLayout clTopContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTopContent == null) {
        break missingId;
      }

      id = R.id.onboarding_first_image;
      AppCompatImageView onboardingFirstImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingFirstImage == null) {
        break missingId;
      }

      id = R.id.onboarding_first_title;
      AppCompatTextView onboardingFirstTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (onboardingFirstTitle == null) {
        break missingId;
      }

      // Neither a lookup nor an id update happens here because the root is used directly. A root
      // that is not a ScrollView fails at this cast with ClassCastException. id keeps its previous
      // value, which does no harm because no break follows this step.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.text_view_order_one_desc;
      AppCompatTextView textViewOrderOneDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderOneDesc == null) {
        break missingId;
      }

      id = R.id.text_view_order_three_desc;
      AppCompatTextView textViewOrderThreeDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderThreeDesc == null) {
        break missingId;
      }

      id = R.id.text_view_order_two_desc;
      AppCompatTextView textViewOrderTwoDesc = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderTwoDesc == null) {
        break missingId;
      }

      id = R.id.text_view_reveal_result;
      AppCompatTextView textViewRevealResult = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewRevealResult == null) {
        break missingId;
      }

      // The root is passed twice, first as the private root and again as scrollView.
      return new FragmentOnBoardingLaunchReservationFirstLayoutBinding((ScrollView) rootView,
          clTopContent, onboardingFirstImage, onboardingFirstTitle, scrollView,
          textViewOrderOneDesc, textViewOrderThreeDesc, textViewOrderTwoDesc, textViewRevealResult);
    }
    // id still holds the value set just before the failed lookup; for example, if
    // text_view_order_three_desc is absent, the four earlier lookups have passed and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
