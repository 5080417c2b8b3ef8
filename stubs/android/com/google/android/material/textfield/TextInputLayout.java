// Stand-in for com.google.android.material.textfield.TextInputLayout (Material Components). The real
// library ships only as an AAR on Google's Maven repository, not on Maven Central. Like the real one it is
// a vertical LinearLayout: a hint label, then the input frame holding the EditText with an optional end
// icon (custom or password toggle), then the error text (created while errors are enabled, with id
// material R.id.textinput_error) and the helper text.
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.material.R;

public class TextInputLayout extends LinearLayout {
    public static final int END_ICON_CUSTOM = -1;
    public static final int END_ICON_NONE = 0;
    public static final int END_ICON_PASSWORD_TOGGLE = 1;

    private final TextView hintView;
    private final FrameLayout inputFrame;
    private final ImageButton endIconView;
    private final TextView helperView;
    private AppCompatTextView errorView;
    private EditText editText;
    private CharSequence hint;
    private CharSequence error;
    private boolean hintEnabled = true;
    private boolean hintAnimationEnabled = true;
    private boolean errorEnabled;
    private int errorTextAppearance;
    private boolean counterEnabled;
    private int counterMaxLength = -1;
    private int endIconMode = END_ICON_NONE;
    private Drawable endIconDrawable;
    private OnClickListener endIconOnClickListener;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        hintView = new TextView(context);
        hintView.setVisibility(GONE);
        super.addView(hintView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        inputFrame = new FrameLayout(context);
        row.addView(inputFrame, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        endIconView = new ImageButton(context);
        endIconView.setVisibility(GONE);
        endIconView.setOnClickListener(v -> onEndIconClicked(v));
        row.addView(endIconView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        super.addView(row, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        helperView = new TextView(context);
        helperView.setVisibility(GONE);
        super.addView(helperView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** An EditText child goes into the input frame; its hint becomes this layout's hint if none is set. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A second EditText is added beside the first and replaces the editText reference here,
        // while the real layout throws IllegalArgumentException.
        if (child instanceof EditText) {
            editText = (EditText) child;
            inputFrame.addView(child, new FrameLayout.LayoutParams(params.width, params.height));
            if (TextUtils.isEmpty(hint) && !TextUtils.isEmpty(editText.getHint())) {
                setHint(editText.getHint());
                editText.setHint(null);
            }
        } else {
            super.addView(child, index, params);
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public CharSequence getHint() {
        return hintEnabled ? hint : null;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        hintView.setText(hint);
        hintView.setVisibility(hintEnabled && !TextUtils.isEmpty(hint) ? VISIBLE : GONE);
    }

    public boolean isHintEnabled() {
        return hintEnabled;
    }

    public void setHintEnabled(boolean enabled) {
        hintEnabled = enabled;
        setHint(hint);
    }

    public boolean isHintAnimationEnabled() {
        return hintAnimationEnabled;
    }

    public void setHintAnimationEnabled(boolean enabled) {
        hintAnimationEnabled = enabled;
    }

    public void setHintTextAppearance(int resId) {
        hintView.setTextAppearance(resId);
    }

    public boolean isErrorEnabled() {
        return errorEnabled;
    }

    public void setErrorEnabled(boolean enabled) {
        if (enabled == errorEnabled) {
            return;
        }
        errorEnabled = enabled;
        if (enabled) {
            errorView = new AppCompatTextView(getContext());
            errorView.setId(R.id.textinput_error);
            if (errorTextAppearance != 0) {
                errorView.setTextAppearance(errorTextAppearance);
            } else {
                // Without a text appearance, the error text gets this fixed color here, while the
                // real layout takes its error color from the theme.
                errorView.setTextColor(0xFFC62828);
            }
            errorView.setText(error);
            super.addView(errorView, 2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        } else {
            error = null;
            removeView(errorView);
            errorView = null;
        }
    }

    public CharSequence getError() {
        return errorEnabled ? error : null;
    }

    /** A non-empty error turns errors on, as in the real layout; null or empty clears the text. */
    public void setError(CharSequence error) {
        this.error = TextUtils.isEmpty(error) ? null : error;
        if (this.error != null && !errorEnabled) {
            setErrorEnabled(true);
        }
        // Error and helper text can both show at once here, while the real layout shows the error
        // in place of the helper text.
        if (errorView != null) {
            errorView.setText(this.error);
        }
    }

    public void setErrorTextAppearance(int resId) {
        errorTextAppearance = resId;
        if (errorView != null) {
            errorView.setTextAppearance(resId);
        }
    }

    public CharSequence getHelperText() {
        return helperView.getText();
    }

    public void setHelperText(CharSequence helperText) {
        helperView.setText(helperText);
        helperView.setVisibility(TextUtils.isEmpty(helperText) ? GONE : VISIBLE);
    }

    public boolean isCounterEnabled() {
        return counterEnabled;
    }

    public void setCounterEnabled(boolean enabled) {
        // Counter settings, like the hint animation flag, are only stored here, and no counter is
        // shown, unlike the real layout.
        counterEnabled = enabled;
    }

    public int getCounterMaxLength() {
        return counterMaxLength;
    }

    public void setCounterMaxLength(int maxLength) {
        counterMaxLength = maxLength;
    }

    public int getEndIconMode() {
        return endIconMode;
    }

    /** The password toggle starts with the text hidden; a click shows or hides it again. */
    public void setEndIconMode(int mode) {
        // The password mode sets no toggle icon or description here, so the button stays blank
        // until setEndIconDrawable, unlike the real built-in toggle. The mode is also not applied
        // to an EditText added afterwards.
        endIconMode = mode;
        endIconView.setVisibility(mode == END_ICON_NONE ? GONE : VISIBLE);
        if (mode == END_ICON_PASSWORD_TOGGLE && editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    public Drawable getEndIconDrawable() {
        return endIconDrawable;
    }

    public void setEndIconDrawable(Drawable drawable) {
        endIconDrawable = drawable;
        endIconView.setImageDrawable(drawable);
    }

    public CharSequence getEndIconContentDescription() {
        return endIconView.getContentDescription();
    }

    public void setEndIconContentDescription(CharSequence description) {
        endIconView.setContentDescription(description);
    }

    public void setEndIconOnClickListener(OnClickListener listener) {
        endIconOnClickListener = listener;
    }

    private void onEndIconClicked(View view) {
        if (endIconOnClickListener != null) {
            endIconOnClickListener.onClick(view);
        } else if (endIconMode == END_ICON_PASSWORD_TOGGLE && editText != null) {
            boolean hidden = editText.getTransformationMethod() instanceof PasswordTransformationMethod;
            editText.setTransformationMethod(hidden ? null : PasswordTransformationMethod.getInstance());
        }
    }

    public boolean isPasswordVisibilityToggleEnabled() {
        return endIconMode == END_ICON_PASSWORD_TOGGLE;
    }

    public void setPasswordVisibilityToggleEnabled(boolean enabled) {
        if (enabled) {
            setEndIconMode(END_ICON_PASSWORD_TOGGLE);
        } else if (endIconMode == END_ICON_PASSWORD_TOGGLE) {
            setEndIconMode(END_ICON_NONE);
        }
    }

    public Drawable getPasswordVisibilityToggleDrawable() {
        return getEndIconDrawable();
    }

    public void setPasswordVisibilityToggleDrawable(Drawable drawable) {
        setEndIconDrawable(drawable);
    }

    public CharSequence getPasswordVisibilityToggleContentDescription() {
        return getEndIconContentDescription();
    }

    public void setPasswordVisibilityToggleContentDescription(CharSequence description) {
        setEndIconContentDescription(description);
    }

    public void setPasswordVisibilityToggleTintList(ColorStateList tintList) {
        endIconView.setImageTintList(tintList);
    }

    public void setPasswordVisibilityToggleTintMode(PorterDuff.Mode mode) {
        endIconView.setImageTintMode(mode);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (editText != null) {
            editText.setEnabled(enabled);
        }
        endIconView.setEnabled(enabled);
    }
}
