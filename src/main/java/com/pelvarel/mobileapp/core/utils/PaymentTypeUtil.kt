/*
 * Maps payment method codes to icon drawables and accessibility descriptions, and classifies raw
 * card numbers by brand using regular expressions. getCardDrawable and getPaymentTypeDescription
 * switch on the same set of code constants, and any unlisted code falls back to Visa in both. Card
 * detection tries each enum constant's compiled pattern in turn and returns the first full match,
 * or UNKNOWN.
 */
package com.pelvarel.mobileapp.core.utils

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import com.pelvarel.mobileapp.core.R
import androidx.core.content.ContextCompat
import java.util.regex.Pattern

object PaymentTypeUtil {
    /**
     * Mastercard and Diners each have two accepted codes, and both when-expressions list both
     * forms, so a new alias must be added to each of them.
     */
    private const val MASTER_CARD_ORDER_DETAILS_CODE = "mastercard"
    private const val DINNER_CARD_ORDER_DETAILS_CODE = "diners_club_international"
    private const val MASTER_CARD_CODE = "master"
    private const val AMEX_CARD_CODE = "amex"
    private const val VISA_CARD_CODE = "visa"
    private const val DISCOVER_CARD_CODE = "discover"
    private const val JCB_CARD_CODE = "jcb"
    private const val MAESTRO_CARD_CODE = "maestro"
    private const val DINNER_CARD_CODE = "diners"
    private const val IDEAL_PAY = "ideal"
    private const val CLEAR_PAY = "clearpay"
    private const val KLARNA_CODE = "klarna_account"
    private const val PAYPAL_CODE = "paypal"
    private const val SOFORT = "directebanking"
    private const val GPAY_CODE = "paywithgoogle"
    private const val APPLE_PAY = "applepay"
    private const val GENERIC_CC_PAYMENT_METHOD = "creditcard"

    /**
     * Both functions run the same detection, so a number that matches no brand gives the string
     * "Unknown" for both name and code.
     */
    fun getCreditCardTypeCode(text: String): String = CreditCardTypeEnum.detectCardType(text).creditCardTypeCode
    fun getCreditCardTypeName(text: String): String = CreditCardTypeEnum.detectCardType(text).creditCardTypeName

    /**
     * Matching is exact and case-sensitive, so an unlisted code such as "VISA" in upper case lands
     * in the else branch, which picks the white or blue Visa logo depending on night mode.
     */
    fun getCardDrawable(context: Context, cardCode: String): Drawable? = when (cardCode) {
        MASTER_CARD_ORDER_DETAILS_CODE, MASTER_CARD_CODE -> ContextCompat.getDrawable(context, R.drawable.ic_mastercard_24_dp)
        DISCOVER_CARD_CODE -> ContextCompat.getDrawable(context, R.drawable.ic_discover_24dp)
        AMEX_CARD_CODE -> ContextCompat.getDrawable(context, R.drawable.ic_amex_24dp)
        MAESTRO_CARD_CODE -> ContextCompat.getDrawable(context, R.drawable.ic_maestro_24)
        DINNER_CARD_CODE, DINNER_CARD_ORDER_DETAILS_CODE -> ContextCompat.getDrawable(context, R.drawable.ic_diners_club_24dp)
        JCB_CARD_CODE -> ContextCompat.getDrawable(context, R.drawable.ic_jcb_24dp)
        IDEAL_PAY -> ContextCompat.getDrawable(context, R.drawable.ic_ideal)
        CLEAR_PAY -> ContextCompat.getDrawable(context, R.drawable.ic_clearpay)
        KLARNA_CODE -> ContextCompat.getDrawable(context, R.drawable.ic_klarna)
        PAYPAL_CODE -> ContextCompat.getDrawable(context, R.drawable.ic_paypal)
        SOFORT -> ContextCompat.getDrawable(context, R.drawable.ic_klarna)
        GPAY_CODE -> ContextCompat.getDrawable(context, R.drawable.ic_gpay_mark)
        APPLE_PAY -> ContextCompat.getDrawable(context, R.drawable.ic_apple_pay)
        GENERIC_CC_PAYMENT_METHOD -> ContextCompat.getDrawable(context, R.drawable.ic_credit_card_payment)
        else ->
            if (isDarkThemeOn(context)) ContextCompat.getDrawable(context, R.drawable.ic_new_visa_logo_white)
            else ContextCompat.getDrawable(context, R.drawable.ic_new_visa_logo_blue)
    }

    /**
     * Masking uiMode with UI_MODE_NIGHT_MASK isolates the night bits from the other mode flags
     * that share the same integer, so the comparison works whatever UI type is set.
     */
    private fun isDarkThemeOn(context: Context): Boolean {
        return context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * The branches mirror getCardDrawable, so each icon gets a matching description; when a code
     * is added, keep the two functions in step.
     */
    fun getPaymentTypeDescription(context: Context, paymentName: String): String = when (paymentName) {
        MASTER_CARD_ORDER_DETAILS_CODE, MASTER_CARD_CODE -> context.getString(R.string.cart_mastercard_icon_a11y)
        AMEX_CARD_CODE -> context.getString(R.string.cart_amex_icon_a11y)
        MAESTRO_CARD_CODE -> context.getString(R.string.cart_maestro_icon_a11y)
        DISCOVER_CARD_CODE -> context.getString(R.string.cart_discover_icon_a11y)
        DINNER_CARD_CODE, DINNER_CARD_ORDER_DETAILS_CODE -> context.getString(R.string.cart_diners_icon_a11y)
        JCB_CARD_CODE -> context.getString(R.string.cart_jcb_icon_a11y)
        IDEAL_PAY -> context.getString(R.string.cart_idealpay_icon_a11y)
        CLEAR_PAY -> context.getString(R.string.cart_clearpay_icon_a11y)
        KLARNA_CODE -> context.getString(R.string.cart_klarna_icon_a11y)
        PAYPAL_CODE -> context.getString(R.string.cart_paypal_icon_a11y)
        SOFORT -> context.getString(R.string.cart_sofort_icon_a11y)
        GPAY_CODE -> context.getString(R.string.cart_gpay_icon_a11y)
        APPLE_PAY -> context.getString(R.string.cart_apple_pay_icon_a11y)
        GENERIC_CC_PAYMENT_METHOD -> context.getString(R.string.cart_generic_cc_icon_a11y)
        else -> context.getString(R.string.cart_visa_icon_a11y)
    }

    /**
     * regex is only used to build pattern. UNKNOWN's pattern is compiled from the literal text
     * Unknown, so it matches only that exact string.
     */
    enum class CreditCardTypeEnum(val creditCardTypeName: String, val creditCardTypeCode: String, regex: String) {
        UNKNOWN("Unknown", "Unknown", "Unknown"),
        VISA("Visa", "visa", "^4[0-9]{12}(?:[0-9]{1,6})?\$"),
        MASTERCARD("Mastercard", "master", "^(5|2)[1-5][0-9]{14}(?:[0-9]{1,3})?\$"),
        AMERICAN_EXPRESS("Amex", "amex", "^3[47][0-9]{13}(?:[0-9]{1,4})?\$"),
        /**
         * The trailing digit count is unbounded and may be zero, so a short input such as "36"
         * already matches.
         */
        DINERS_CLUB("MC Dinner", "diners", "^3(?:0[0-59]{1}|[689])[0-9]{0,}\$"),
        /**
         * matches() requires the whole input to fit one alternative, so the ^ and $ that sit on
         * only the first and last branches change nothing.
         */
        DISCOVER("Discover", "discover", "^65[4-9][0-9]{13,16}|64[4-9][0-9]{13,16}|6011[0-9]{12,15}|(622(?:12[6-9]|1[3-9][0-9]|[2-8][0-9][0-9]|9[01][0-9]|92[0-5])[0-9]{10,13})\$"),
        JCB("JCB", "jcb", "^(?:2131|1800|35[0-9]{3})[0-9]{11,14}\$"),
        MAESTRO("Maestro", "maestro", "^(((50|5[6-9]|6[0-9])[0-9]{6,18}))\$");

        /**
         * Compiled once per constant when the enum is initialised, then reused for every lookup.
         */
        var pattern: Pattern = Pattern.compile(regex)

        companion object {
            fun detectCardType(cardNumber: String): CreditCardTypeEnum {
                // values() follows declaration order, so earlier constants win any overlap. For
                // example, "6011" followed by twelve digits fits both DISCOVER and MAESTRO, but
                // DISCOVER is returned.
                for (ccte: CreditCardTypeEnum in values()) {
                    // Every brand pattern allows digits only, so input containing spaces or dashes
                    // returns UNKNOWN.
                    if (ccte.pattern.matcher(cardNumber).matches()) {
                        return ccte
                    }
                }
                return UNKNOWN
            }

            // Only VISA and then MASTERCARD are tried, so any other brand gives UNKNOWN, even one
            // that detectCardType would recognise.
            fun detectFLEUCardType(cardNumber: String): CreditCardTypeEnum {
                if (VISA.pattern.matcher(cardNumber).matches()) {
                    return VISA
                }
                if (MASTERCARD.pattern.matcher(cardNumber).matches()) {
                    return MASTERCARD
                }
                return UNKNOWN
            }
        }
    }
}
