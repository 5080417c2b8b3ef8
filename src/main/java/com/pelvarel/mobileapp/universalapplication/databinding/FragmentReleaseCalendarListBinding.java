/*
 * Wraps the release calendar list layout (an error info card, a recycler and an empty-state text
 * view) in typed final references, so callers skip repeated id lookups. Either inflate overload
 * inflates the layout and hands the root to bind. bind finds each required child, casts it to its
 * declared type and fails fast if one is absent. Instances come only from bind, through the
 * private constructor.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;
import com.pelvarel.mobileapp.widgets.InfoCard;

import androidx.viewbinding.ViewBindings;

public final class FragmentReleaseCalendarListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clReleaseCalendar;

  @NonNull
  public final InfoCard infoCardError;

  @NonNull
  public final RecyclerView rvReleaseCalendar;

  @NonNull
  public final AppCompatTextView tvInfoCardEmpty;

  private FragmentReleaseCalendarListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReleaseCalendar, @NonNull InfoCard infoCardError,
      @NonNull RecyclerView rvReleaseCalendar, @NonNull AppCompatTextView tvInfoCardEmpty) {
    this.rootView = rootView;
    this.clReleaseCalendar = clReleaseCalendar;
    this.infoCardError = infoCardError;
    this.rvReleaseCalendar = rvReleaseCalendar;
    this.tvInfoCardEmpty = tvInfoCardEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReleaseCalendarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with no attachment means the root is inflated without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReleaseCalendarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. False here lets the parent supply layout
    // params while attaching is done by hand below, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_release_calendar_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReleaseCalendarListBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root must itself be a ConstraintLayout. This cast runs before any lookup, so a wrong
      // root type throws ClassCastException rather than the missing-view error.
      ConstraintLayout clReleaseCalendar = (ConstraintLayout) rootView;

      id = R.id.info_card_error;
      InfoCard infoCardError = (InfoCard) ViewBindings.findChildViewById(rootView, id);
      if (infoCardError == null) {
        break missingId;
      }

      id = R.id.rv_release_calendar;
      RecyclerView rvReleaseCalendar = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReleaseCalendar == null) {
        break missingId;
      }

      id = R.id.tv_info_card_empty;
      AppCompatTextView tvInfoCardEmpty = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCardEmpty == null) {
        break missingId;
      }

      return new FragmentReleaseCalendarListBinding((ConstraintLayout) rootView, clReleaseCalendar,
          infoCardError, rvReleaseCalendar, tvInfoCardEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
