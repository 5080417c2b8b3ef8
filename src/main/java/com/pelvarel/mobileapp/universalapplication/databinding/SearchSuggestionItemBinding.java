/*
 * Binds a layout whose root is itself a single TextView, so text1 and rootView refer to the same
 * view. inflate expands the layout and passes its root to bind, which only checks and casts it.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

public final class SearchSuggestionItemBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView text1;

  private SearchSuggestionItemBinding(TextView rootView, TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static SearchSuggestionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SearchSuggestionItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchSuggestionItemBinding bind(View rootView) {
    // With no child lookup that could fail, null is checked explicitly so a null root gives a
    // named error instead of a binding that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    TextView text1 = (TextView) rootView;

    return new SearchSuggestionItemBinding((TextView) rootView, text1);
  }
}
