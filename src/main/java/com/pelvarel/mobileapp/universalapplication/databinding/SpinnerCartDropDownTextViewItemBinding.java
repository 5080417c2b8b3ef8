/*
 * Binds spinner_cart_drop_down_text_view_item, whose whole layout is a single AppCompatTextView.
 * Because of this, bind does no id lookups and simply casts the root. inflate builds the view and
 * calls bind. The private root and appcompatTextViewSpinnerItemText both refer to that one view.
 */
package com.pelvarel.mobileapp.universalapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelvarel.mobileapp.universalapplication.R;

public final class SpinnerCartDropDownTextViewItemBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    /**
     * The same object as the root, since the layout has no child views.
     */
    @NonNull
    public final AppCompatTextView appcompatTextViewSpinnerItemText;

    private SpinnerCartDropDownTextViewItemBinding(@NonNull AppCompatTextView rootView,
                                                   @NonNull AppCompatTextView appcompatTextViewSpinnerItemText) {
        this.rootView = rootView;
        this.appcompatTextViewSpinnerItemText = appcompatTextViewSpinnerItemText;
    }

    @NonNull
    @Override
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerCartDropDownTextViewItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerCartDropDownTextViewItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only, and attaching is done by addView. attachToParent
        // true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.spinner_cart_drop_down_text_view_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpinnerCartDropDownTextViewItemBinding bind(@NonNull View rootView) {
        // Casting null would succeed and store null in both fields, so this check is what stops a
        // null root from producing a binding.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another class throws ClassCastException here. No missing-id message exists,
        // because nothing is looked up.
        AppCompatTextView appcompatTextViewSpinnerItemText = (AppCompatTextView) rootView;

        return new SpinnerCartDropDownTextViewItemBinding((AppCompatTextView) rootView,
                appcompatTextViewSpinnerItemText);
    }
}
