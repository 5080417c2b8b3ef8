/*
 * Checks a new password against four rules (length, a digit pattern, an upper and lower case
 * pattern, and a special-character rule) and shows each outcome on a hint view, with one icon per
 * rule and an accessibility description per hint row. The constructor looks up all icons and rows
 * in the given hint view and gives each row its base description. Every call to validate rechecks
 * all four rules, so every icon and description is refreshed, and the result is success only when
 * all four pass. The patterns come from string resources and are fetched on each check.
 */
package com.pelvarel.mobileapp.widgets.validators

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.pelvarel.mobileapp.core.utils.isBlankOrNull
import com.pelvarel.mobileapp.widgets.R
import com.pelvarel.mobileapp.widgets.validation.FormFieldValidator
import com.pelvarel.mobileapp.widgets.validation.ValidationResult
import java.util.regex.Pattern

/**
 * Password validator to validate New Password
 */
class NewPasswordValidator(private val context: Context, private val mPasswordHintView: View) : FormFieldValidator {

    /**
     * Each id must exist in mPasswordHintView: the lookup result is stored in a non-null property,
     * so a missing view fails construction.
     */
    private val mPasswordLengthIconImageView: AppCompatImageView =
        mPasswordHintView.findViewById(R.id.iv_password_length_icon)

    private val mPasswordDigitIconImageView: AppCompatImageView =
        mPasswordHintView.findViewById(R.id.iv_password_digits_icon)
    private val mPasswordAlphabetsIconImageView: AppCompatImageView =
        mPasswordHintView.findViewById(R.id.iv_password_alphabets_icon)
    private val mPassWordSpecialCharacterIconImageView: AppCompatImageView =
        mPasswordHintView.findViewById(R.id.iv_password_special_character_icon)
    private val mPasswordLengthTextView: AppCompatTextView =
        mPasswordHintView.findViewById(R.id.tv_password_length)
    private val mPasswordDigitsTextView: AppCompatTextView =
        mPasswordHintView.findViewById(R.id.tv_password_digits)
    private val mPasswordAlphabetsTextView: AppCompatTextView =
        mPasswordHintView.findViewById(R.id.tv_alphabets)

    private val mPasswordHintLayout1: LinearLayout =
        mPasswordHintView.findViewById(R.id.ll_password_hint1)
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so each init block
     * must stay below the layout it sets, or that layout is still unassigned when the block runs.
     */
    init{
        mPasswordHintLayout1.contentDescription = context.getString(R.string.generic_password_hint_character_length)
    }
    private val mPasswordHintLayout2: LinearLayout =
        mPasswordHintView.findViewById(R.id.ll_password_hint2)
    init{
        mPasswordHintLayout2.contentDescription = context.getString(R.string.generic_password_hint_numbers)
    }
    private val mPasswordHintLayout3: LinearLayout =
        mPasswordHintView.findViewById(R.id.ll_password_hint3)
    init{
        mPasswordHintLayout3.contentDescription = context.getString(R.string.generic_password_hint_character_case)
    }
    private val mPasswordHintLayout4: LinearLayout =
        mPasswordHintView.findViewById(R.id.ll_password_hint4)
    init{
        mPasswordHintLayout4.contentDescription = context.getString(R.string.generic_password_hint_special_characters)
    }

    private fun isPasswordHasDigits(input: String): Boolean {
        // matches() requires the whole input to fit the pattern, not just a part of it, and the
        // pattern is compiled again on every call.
        val pattern = Pattern.compile(context.getString(R.string.validation_regex_one_digit))
        val matcher = pattern.matcher(input)
        return matcher.matches()
    }

    private fun isPasswordHasOneCapitalOneSmall(input: String): Boolean {
        return validateRegex(context.getString(R.string.validation_regex_one_alphas), input)
    }


    private fun isPasswordLength(input: String): Boolean {

        val length = input.length
        // The range is inclusive: 9 characters fails, 10 and 100 pass, and 101 fails.
        return length in 10..100
    }

    /**
     * These helpers only swap the drawable on one icon; validate picks the red invalid, green
     * checkmark or grey default drawable.
     */
    private fun updatePasswordAlphaIcon(iconId: Int) {
        mPasswordAlphabetsIconImageView.setImageResource(iconId)
    }

    private fun updatePasswordDigitIcon(iconId: Int) {
        mPasswordDigitIconImageView.setImageResource(iconId)
    }

    private fun updatePasswordLengthIcon(iconId: Int) {
        mPasswordLengthIconImageView.setImageResource(iconId)
    }

    private fun updatePasswordSpecialCharacterIcon(iconId: Int) {
        mPassWordSpecialCharacterIconImageView.setImageResource(iconId)
    }

    /**
     * Passes only when the special-character pattern matches and the not-allowed pattern does not;
     * unlike the other rule checks, it is public.
     */
    fun isPasswordHasSpecialCharacters(password: String): Boolean {

        //check that it has at least one special character and does not contain not allowed special characters
        return if (validateRegex(context.getString(R.string.validation_regex_special_characters), password)) {
            //valid only if the not-allowed pattern does not match
            !validateRegex(context.getString(R.string.validation_regex_not_allowed_characters), password)
        } else {
            //no special character found
            false
        }
    }

    override fun validate(value: String?): ValidationResult {
        // Starts as success and is replaced by each failing rule in turn, so after the checks it
        // holds the last failure; all four failures use the same message.
        var validationResult = ValidationResult(true, "")
        // Set true only in the special-character success branch, and then only if the other three
        // rules passed, so it is true exactly when all four pass.
        var isAllPasswordPropertiesValid = false
        if (value != null && !value.isBlankOrNull()) {
            //tracks whether the length, digit and case rules all passed
            var isOtherPropertiesValid: Boolean
            // Each rule sees the input trimmed of surrounding spaces and control characters, so
            // padding does not count towards the length of 10 to 100.
            if (!isPasswordLength(value.trim { char -> char <= ' ' })) {
                //length invalid
                updatePasswordLengthIcon(R.drawable.ic_invalid_red_16dp)
                val errorMessage = context.getString(R.string.error_invalid_password)
                validationResult = ValidationResult(false, errorMessage)
                // The failure text is appended to the base hint so screen readers announce which
                // rule failed; the success branches append the success text instead.
                mPasswordHintLayout1.contentDescription = context.getString(R.string.generic_password_hint_character_length) + " " + context.getString(R.string.generic_password_hint_failure_a11y)
                // The length check sets the starting value of isOtherPropertiesValid; the digit
                // and case checks can only clear it, never set it back.
                isOtherPropertiesValid = false
            } else {
                //length valid
                updatePasswordLengthIcon(R.drawable.ic_checkmark_green_16dp)
                mPasswordHintLayout1.contentDescription = context.getString(R.string.generic_password_hint_character_length) + " " + context.getString(R.string.generic_password_hint_success_a11y)
                isOtherPropertiesValid = true
            }
            // The rules are separate ifs, not an else chain, so a failing rule does not stop the
            // later ones from updating their icons.
            if (!isPasswordHasDigits(value.trim { char -> char <= ' ' })) {
                //password digit invalid
                updatePasswordDigitIcon(R.drawable.ic_invalid_red_16dp)
                val errorMessage = context.getString(R.string.error_invalid_password)
                validationResult = ValidationResult(false, errorMessage)
                mPasswordHintLayout2.contentDescription = context.getString(R.string.generic_password_hint_numbers) + " " + context.getString(R.string.generic_password_hint_failure_a11y)
                isOtherPropertiesValid = false
            } else {
                //digit valid
                updatePasswordDigitIcon(R.drawable.ic_checkmark_green_16dp)
                mPasswordHintLayout2.contentDescription = context.getString(R.string.generic_password_hint_numbers) + " " + context.getString(R.string.generic_password_hint_success_a11y)
            }
            if (!isPasswordHasOneCapitalOneSmall(value.trim { char -> char <= ' ' })) {
                //password upper case invalid
                updatePasswordAlphaIcon(R.drawable.ic_invalid_red_16dp)
                val errorMessage = context.getString(R.string.error_invalid_password)
                validationResult = ValidationResult(false, errorMessage)

                mPasswordHintLayout3.contentDescription = context.getString(R.string.generic_password_hint_character_case) + " " + context.getString(R.string.generic_password_hint_failure_a11y)
                isOtherPropertiesValid = false
            } else {
                //upper/lower character valid
                updatePasswordAlphaIcon(R.drawable.ic_checkmark_green_16dp)

                mPasswordHintLayout3.contentDescription = context.getString(R.string.generic_password_hint_character_case) + " " + context.getString(R.string.generic_password_hint_success_a11y)
            }

            if (!isPasswordHasSpecialCharacters(value.trim { char -> char <= ' ' })) {


                //password special character invalid
                updatePasswordSpecialCharacterIcon(R.drawable.ic_invalid_red_16dp)
                val errorMessage = context.getString(R.string.error_invalid_password)
                validationResult = ValidationResult(false, errorMessage)


                mPasswordHintLayout4.contentDescription = context.getString(R.string.generic_password_hint_special_characters) + " " + context.getString(R.string.generic_password_hint_failure_a11y)
            } else {
                //special character valid
                updatePasswordSpecialCharacterIcon(R.drawable.ic_checkmark_green_16dp)
                // For "Ab1!" the length rule fails, so isOtherPropertiesValid is false; this stays
                // false even if the special-character rule passes, and validate returns the
                // invalid-password result.
                isAllPasswordPropertiesValid = isOtherPropertiesValid



                mPasswordHintLayout4.contentDescription = context.getString(R.string.generic_password_hint_special_characters) + " " + context.getString(R.string.generic_password_hint_success_a11y)
            }

        } else {

            //default password hint
            val errorMessage = context.getString(R.string.error_missing_password)
            // Null or blank input resets all four icons to the grey dot and each row to its base
            // description with no pass or fail suffix, and returns the missing-password message.
            validationResult = ValidationResult(false, errorMessage)
            updatePasswordLengthIcon(R.drawable.ic_default_dot_grey_16dp)
            updatePasswordDigitIcon(R.drawable.ic_default_dot_grey_16dp)
            updatePasswordAlphaIcon(R.drawable.ic_default_dot_grey_16dp)
            updatePasswordSpecialCharacterIcon(R.drawable.ic_default_dot_grey_16dp)
            mPasswordHintLayout1.contentDescription = context.getString(R.string.generic_password_hint_character_length)
            mPasswordHintLayout2.contentDescription = context.getString(R.string.generic_password_hint_numbers)
            mPasswordHintLayout3.contentDescription = context.getString(R.string.generic_password_hint_character_case)
            mPasswordHintLayout4.contentDescription = context.getString(R.string.generic_password_hint_special_characters)
        }

         // When all rules pass, a fresh success result is returned. Otherwise validationResult
         // carries the last failure or the missing message.
         return if (isAllPasswordPropertiesValid) {
             ValidationResult(true, "")
         } else {
             validationResult
         }
    }
}
