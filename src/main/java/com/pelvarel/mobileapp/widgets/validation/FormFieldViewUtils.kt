/*
 * Copies styled XML attributes from one TypedArray onto the two views that make up a form field,
 * and finds the nearest enclosing ScrollView. assignEditTextStyleAttributes and
 * assignTextInputLayoutStyleAttributes both read indices from the FormFieldView styleable. Each
 * applies its attributes in a fixed order, so a later step can overwrite what an earlier one set.
 * Private helpers turn raw integer attribute values into a typeface and a PorterDuff tint mode.
 * findParentScrollView does not depend on the styling code and only walks up the view hierarchy.
 */
package com.pelvarel.mobileapp.widgets.validation

import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.InputFilter
import android.util.TypedValue
import android.widget.EditText
import android.widget.ScrollView
import com.pelvarel.mobileapp.widgets.R
import com.google.android.material.textfield.TextInputLayout
import java.io.IOException
import org.xmlpull.v1.XmlPullParserException
import timber.log.Timber

object FormFieldViewUtils {

    /**
     * Applies the text, sizing, input and appearance attributes to the edit text. Line, height,
     * width and ems attributes are applied only when set. Other integer and dimension attributes
     * that are not set fall back to -1, and that -1 is passed straight to the matching setter.
     */
    fun assignEditTextStyleAttributes(attr: TypedArray, textInputEditText: EditText) {
        // An unset android:text gives null here, which setText treats as empty text, so this call
        // always replaces whatever the edit text held.
        textInputEditText.setText(attr.getText(R.styleable.FormFieldView_android_text))
        // getDimension already converts sp or dp into pixels, so the size is applied with
        // COMPLEX_UNIT_PX to avoid scaling it twice; when the attribute is unset, the view's
        // current pixel size is set again unchanged.
        textInputEditText.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            attr.getDimension(R.styleable.FormFieldView_android_textSize, textInputEditText.textSize)
        )
        textInputEditText.setTextScaleX(
            attr.getFloat(
                R.styleable.FormFieldView_android_textScaleX,
                1f
            )
        )
        textInputEditText.setCursorVisible(
            attr.getBoolean(
                R.styleable.FormFieldView_android_cursorVisible,
                true
            )
        )
        if (attr.hasValue(R.styleable.FormFieldView_android_maxLines)) {
            textInputEditText.maxLines =
                attr.getInt(R.styleable.FormFieldView_android_maxLines, -1)
        }
        if (attr.hasValue(R.styleable.FormFieldView_android_maxHeight)) {
            textInputEditText.maxHeight =
                attr.getDimensionPixelSize(R.styleable.FormFieldView_android_maxHeight, -1)
        }
        if (attr.hasValue(R.styleable.FormFieldView_android_lines)) {
            textInputEditText.setLines(
                attr.getInt(R.styleable.FormFieldView_android_lines, -1)
            )
        }
        if (attr.hasValue(R.styleable.FormFieldView_android_height)) {
            textInputEditText.setHeight(
                attr.getDimensionPixelSize(R.styleable.FormFieldView_android_height, -1)
            )
        }
        if (attr.hasValue(R.styleable.FormFieldView_android_minLines)) {
            textInputEditText.minLines =
                attr.getInt(R.styleable.FormFieldView_android_minLines, -1)
        }
        if (attr.hasValue(R.styleable.FormFieldView_android_minHeight)) {
            textInputEditText.minHeight =
                attr.getDimensionPixelSize(R.styleable.FormFieldView_android_minHeight, -1)
        }
        if (attr.hasValue(R.styleable.FormFieldView_android_maxEms)) {
            textInputEditText.setMaxEms(
                attr.getInt(R.styleable.FormFieldView_android_maxEms, -1)
            )
        }
        if (attr.hasValue(R.styleable.FormFieldView_android_maxWidth)) {
            textInputEditText.setMaxWidth(
                attr.getDimensionPixelSize(R.styleable.FormFieldView_android_maxWidth, -1)
            )
        }
        if (attr.hasValue(R.styleable.FormFieldView_android_ems)) {
            textInputEditText.setEms(
                attr.getInt(R.styleable.FormFieldView_android_ems, -1)
            )
        }
        if (attr.hasValue(R.styleable.FormFieldView_android_width)) {
            textInputEditText.setWidth(
                attr.getDimensionPixelSize(R.styleable.FormFieldView_android_width, -1)
            )
        }
        if (attr.hasValue(R.styleable.FormFieldView_android_minEms)) {
            textInputEditText.setMinEms(
                attr.getInt(R.styleable.FormFieldView_android_minEms, -1)
            )
        }
        if (attr.hasValue(R.styleable.FormFieldView_android_minWidth)) {
            textInputEditText.setMinWidth(
                attr.getDimensionPixelSize(R.styleable.FormFieldView_android_minWidth, -1)
            )
        }
        textInputEditText.gravity =
            attr.getInt(R.styleable.FormFieldView_android_gravity, -1)
        textInputEditText.isEnabled =
            attr.getBoolean(R.styleable.FormFieldView_android_enabled, true)
        textInputEditText.setIncludeFontPadding(
            attr.getBoolean(
                R.styleable.FormFieldView_android_includeFontPadding,
                true
            )
        )
        textInputEditText.setAutoLinkMask(
            attr.getInt(R.styleable.FormFieldView_android_autoLink, 0)
        )
        textInputEditText.linksClickable =
            attr.getBoolean(R.styleable.FormFieldView_android_linksClickable, true)
        textInputEditText.inputType =
            attr.getInt(R.styleable.FormFieldView_android_inputType, 1)
        // A non-negative maxLength installs a single LengthFilter, so maxLength 10 caps input at
        // ten characters; when unset, the -1 default takes the else branch, which replaces the
        // filter array with an empty one and drops any filters already on the view.
        val maxLength =
            attr.getInt(R.styleable.FormFieldView_android_maxLength, -1)
        if (maxLength >= 0) {
            textInputEditText.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        } else {
            textInputEditText.filters = arrayOf()
        }
        // The label is applied only when both the label and its action id are present, so either
        // attribute alone has no effect.
        if (attr.hasValue(R.styleable.FormFieldView_android_imeActionLabel) && attr.hasValue(
                R.styleable.FormFieldView_android_imeActionId)) {
            textInputEditText.setImeActionLabel(
                attr.getString(R.styleable.FormFieldView_android_imeActionLabel),
                attr.getInt(R.styleable.FormFieldView_android_imeActionId, 0)
            )
        }
        if (attr.hasValue(R.styleable.FormFieldView_android_imeOptions)) {
            textInputEditText.imeOptions =
                attr.getInt(R.styleable.FormFieldView_android_imeOptions, 0)
        }
        if (attr.hasValue(R.styleable.FormFieldView_android_privateImeOptions)) {
            textInputEditText.privateImeOptions =
                attr.getString(R.styleable.FormFieldView_android_privateImeOptions)
        }
        if (attr.hasValue(R.styleable.FormFieldView_android_textColorLink)) {
            textInputEditText.setLinkTextColor(
                attr.getColorStateList(R.styleable.FormFieldView_android_textColorLink)
            )
        }
        if (attr.hasValue(R.styleable.FormFieldView_android_textColorHighlight)) {
            textInputEditText.highlightColor =
                attr.getColor(R.styleable.FormFieldView_android_textColorHighlight, 0)
        }
        if (attr.hasValue(R.styleable.FormFieldView_android_textColor)) {
            textInputEditText.setTextColor(
                attr.getColorStateList(R.styleable.FormFieldView_android_textColor)
            )
        }
        if (attr.hasValue(R.styleable.FormFieldView_android_textColorHint)) {
            textInputEditText.setHintTextColor(
                attr.getColorStateList(R.styleable.FormFieldView_android_textColorHint)
            )
        }

        // set end drawable image
        if(attr.hasValue(R.styleable.FormFieldView_drawableEnd)) {
            // Only the end slot gets a drawable; passing null for start, top and bottom clears any
            // drawables already in those slots.
            textInputEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, attr.getDrawable(R.styleable.FormFieldView_drawableEnd),null)
        }

        textInputEditText.setElegantTextHeight(
            attr.getBoolean(
                R.styleable.FormFieldView_android_elegantTextHeight,
                false
            )
        )
        textInputEditText.setLetterSpacing(
            attr.getFloat(
                R.styleable.FormFieldView_android_letterSpacing,
                0f
            )
        )
        if (attr.hasValue(R.styleable.FormFieldView_android_fontFeatureSettings)) {
            textInputEditText.setFontFeatureSettings(
                attr.getString(R.styleable.FormFieldView_android_fontFeatureSettings)
            )
        }
        // This runs after the explicit size, colour and spacing steps above, so any value the
        // appearance style defines replaces the one set earlier in this method.
        val textAppearanceId =
            attr.getResourceId(R.styleable.FormFieldView_android_textAppearance, -1)
        if (textAppearanceId != -1) {
            textInputEditText.setTextAppearance(textAppearanceId)
        }
        // This only turns horizontal scrolling on; a false or missing value leaves the view's
        // existing setting in place.
        if (attr.getBoolean(R.styleable.FormFieldView_android_scrollHorizontally, false)) {
            textInputEditText.setHorizontallyScrolling(true)
        }
        // setInputExtras parses the XML resource named by the attribute; a parse or read failure
        // is logged as a warning and the remaining attributes are still applied.
        if (attr.hasValue(R.styleable.FormFieldView_android_editorExtras)) {
            try {
                textInputEditText.setInputExtras(
                    attr.getResourceId(
                        R.styleable.FormFieldView_android_editorExtras,
                        0
                    )
                )
            } catch (e: XmlPullParserException) {
                Timber.w(e.message)
            } catch (e: IOException) {
                Timber.w(e.message)
            }
        }
        // A shadow is set only for a non-zero colour, and any missing offset or radius defaults to
        // 0f. For example, a colour with only shadowDx 2 gives a shadow shifted two pixels right,
        // with no vertical offset and radius 0.
        val shadowcolor =
            attr.getInt(R.styleable.FormFieldView_android_shadowColor, 0)
        if (shadowcolor != 0) {
            val dx = attr.getFloat(R.styleable.FormFieldView_android_shadowDx, 0f)
            val dy = attr.getFloat(R.styleable.FormFieldView_android_shadowDy, 0f)
            val r = attr.getFloat(R.styleable.FormFieldView_android_shadowRadius, 0f)
            textInputEditText.setShadowLayer(r, dx, dy, shadowcolor)
        }
        textInputEditText.imeOptions = attr.getInt(R.styleable.FormFieldView_android_imeOptions, 0)
        textInputEditText.inputType = attr.getInt(R.styleable.FormFieldView_android_inputType, 1)
        // fontFamily is null when unset, and the typeface and textStyle indices default to -1; all
        // three go to setTypefaceFromAttrs as the final step, so nothing later in this method
        // changes the font it picks.
        val fontFamily = attr.getString(R.styleable.FormFieldView_android_fontFamily)
        setTypefaceFromAttrs(
            textInputEditText,
            fontFamily,
            attr.getInt(
                R.styleable.FormFieldView_android_typeface,
                -1
            ),
            attr.getInt(
                R.styleable.FormFieldView_android_textStyle,
                -1
            )
        )
    }

    /**
     * Applies hint, error, counter and password-toggle attributes to the layout from the same
     * FormFieldView styleable the edit text method reads. Hint and hint animation default to
     * enabled, while the counter and password toggle default to disabled.
     */
    fun assignTextInputLayoutStyleAttributes(attr: TypedArray, textInputLayout: TextInputLayout) {
        textInputLayout.isHintEnabled =
            attr.getBoolean(R.styleable.FormFieldView_hintEnabled, true)
        textInputLayout.hint = attr.getText(R.styleable.FormFieldView_android_hint)
        textInputLayout.isHintAnimationEnabled =
            attr.getBoolean(R.styleable.FormFieldView_hintAnimationEnabled, true)
        // The appearance id is first compared against a -1 default to detect a missing attribute,
        // then read a second time to apply it.
        if (attr.getResourceId(R.styleable.FormFieldView_hintTextAppearance, -1) != -1) {
            textInputLayout.setHintTextAppearance(
                attr.getResourceId(
                    R.styleable.FormFieldView_hintTextAppearance,
                    0
                )
            )
        }
        if (attr.getResourceId(R.styleable.FormFieldView_errorTextAppearance, -1) != -1) {
            textInputLayout.setErrorTextAppearance(
                attr.getResourceId(
                    R.styleable.FormFieldView_errorTextAppearance,
                    0
                )
            )
        }
        textInputLayout.isCounterEnabled =
            attr.getBoolean(R.styleable.FormFieldView_counterEnabled, false)
        // counterMaxLength is written even when unset, and in that case it becomes -1.
        textInputLayout.counterMaxLength =
            attr.getInt(R.styleable.FormFieldView_counterMaxLength, -1)
        textInputLayout.isPasswordVisibilityToggleEnabled =
            attr.getBoolean(R.styleable.FormFieldView_passwordToggleEnabled, false)
        if (attr.hasValue(R.styleable.FormFieldView_passwordToggleTint)) {
            textInputLayout.setPasswordVisibilityToggleTintList(
                attr.getColorStateList(R.styleable.FormFieldView_passwordToggleTint)
            )
        }
        if (attr.hasValue(R.styleable.FormFieldView_passwordToggleDrawable)) {
            textInputLayout.passwordVisibilityToggleDrawable =
                attr.getDrawable(R.styleable.FormFieldView_passwordToggleDrawable)
        }
        // This is written unconditionally, so a missing attribute sets the content description to
        // null.
        textInputLayout.passwordVisibilityToggleContentDescription =
            attr.getText(R.styleable.FormFieldView_passwordToggleContentDescription)
        // When both passwordToggleTint and passwordToggleTintList are set, this second call runs
        // later and its colours win.
        if (attr.hasValue(R.styleable.FormFieldView_passwordToggleTintList)) {
            textInputLayout.setPasswordVisibilityToggleTintList(
                attr.getColorStateList(R.styleable.FormFieldView_passwordToggleTintList)
            )
        }
        // The integer goes through parseTintMode with a null default, so a value outside its five
        // known cases passes null to the layout.
        if (attr.hasValue(R.styleable.FormFieldView_passwordToggleTintListMode)) {
            textInputLayout.setPasswordVisibilityToggleTintMode(
                parseTintMode(
                    attr.getInt(
                        R.styleable.FormFieldView_passwordToggleTintListMode,
                        -1
                    ), null
                )
            )
        }
    }

    /**
     * Resolves the font in two tiers. A non-null family name is passed to Typeface.create with the
     * style, and if that returns a typeface it is used and typefaceIndex is ignored. Otherwise
     * typefaceIndex selects a built-in family through SANS, SERIF or MONOSPACE. Any other value,
     * including the -1 default, leaves tf null, and setTypeface then receives null together with
     * the style index.
     */
    private fun setTypefaceFromAttrs(
        edittext: EditText,
        familyName: String?,
        typefaceIndex: Int,
        styleIndex: Int
    ) {
        var tf: Typeface? = null
        if (familyName != null) {
            tf = Typeface.create(familyName, styleIndex)
            if (tf != null) {
                edittext.typeface = tf
                return
            }
        }
        when (typefaceIndex) {
            SANS -> tf = Typeface.SANS_SERIF
            SERIF -> tf = Typeface.SERIF
            MONOSPACE -> tf = Typeface.MONOSPACE
        }
        edittext.setTypeface(tf, styleIndex)
    }

    /**
     * Maps the integer tint-mode values 3, 5, 9, 14 and 15 onto their PorterDuff modes; every
     * other value, including the -1 default the caller reads with, returns defaultMode unchanged.
     */
    private fun parseTintMode(value: Int, defaultMode: PorterDuff.Mode?): PorterDuff.Mode? {
        var mode = defaultMode
        when (value) {
            3 -> mode = PorterDuff.Mode.SRC_OVER
            5 -> mode = PorterDuff.Mode.SRC_IN
            9 -> mode = PorterDuff.Mode.SRC_ATOP
            14 -> mode = PorterDuff.Mode.MULTIPLY
            15 -> mode = PorterDuff.Mode.SCREEN
        }
        return mode
    }

    /**
     * These are the values setTypefaceFromAttrs compares the typeface attribute against; the -1
     * read default matches none of them.
     */
    private const val SANS = 1
    private const val SERIF = 2
    private const val MONOSPACE = 3

    /**
     * Returns the nearest ScrollView above the given field, or null when none is found up to the
     * root view. The direct parent is checked first. The loop then climbs one parent at a time,
     * and because the type test runs before the root check, the root itself is tested too. For
     * example, with field, LinearLayout, then ScrollView: the first check fails, the loop moves
     * from LinearLayout to ScrollView, sets found, and that ScrollView is returned.
     */
    fun findParentScrollView(firstFormField: FormFieldView): ScrollView? {
        var viewTree = firstFormField.parent
        if (viewTree is ScrollView) {
            return viewTree
        }
        val rootView = firstFormField.rootView
        var found = false
        // The also block stores each type-test result in found, so after the loop found tells
        // whether the walk stopped on a ScrollView or on the root.
        while (!(viewTree is ScrollView).also { found = it } && viewTree !== rootView) {
            viewTree = if (viewTree != null) viewTree.parent else null
        }
        return if (found) viewTree as ScrollView else null
    }
}
