/*
 * Static cart helpers cover a regex prefix test on address text and the storage of one SKU under a
 * fixed preference key. They also check whether that SKU still appears in a cart's items, total
 * gift-card deductions, color link phrases inside text, and build a message from the largest
 * currency amount at the start of loyalty wallet titles. The SKU checks read what storeTTLSKU
 * wrote, so they can only return false after a SKU has been stored.
 */
package com.pelvarel.mobileapp.cart

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.pelvarel.mobileapp.cart.models.Entry
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.webservice.models.CCoreCartItemsWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartOrderGiftCardPaymentInfoWS
import com.pelvarel.mobileapp.webservice.models.FlxLoyaltyWalletData
import com.pelvarel.mobileapp.webservice.models.GiftCardPaymentInfoWS
import java.util.regex.Pattern

class CartUtils {

    companion object {

        /**
         * Uses lookingAt, so the pattern must match at the start of the input but need not reach
         * its end. Null or blank input returns false before the pattern is compiled, and an
         * invalid pattern throws when compiled.
         */
        fun checkForPOBoxAddress(calledInputString: String?, pattern: String): Boolean {
            if (calledInputString.isNotNullOrBlank()) {
                val pattern = Pattern.compile(pattern)
                val matcher = pattern.matcher(calledInputString.toString())
                if (matcher.lookingAt()) {
                    return true
                }
                return false
            }
            return false
        }


        /**
         * Store, read and clear all use the same preference key, and clearing writes null under
         * it.
         */
        fun storeTTLSKU(context: Context, sku: String?) {
            PrefManager.setStringPreference(context, "TTL_PRODUCT_SKU", sku)
        }

        fun getStoredTTLSKU(context: Context): String? {
            return PrefManager.getStringPreference(context, "TTL_PRODUCT_SKU")
        }

        fun clearTTLSKU(context: Context) {
            PrefManager.setStringPreference(context, "TTL_PRODUCT_SKU", null)
        }

        /**
         * A null or empty list gives 0.0, and an entry with a null amount or value adds 0.0; for
         * example, amounts 10.0, null and 5.5 total 15.5.
         */
        fun getCCoreGiftCardPaymentInfoTotal(list: MutableList<CCoreCartOrderGiftCardPaymentInfoWS>?): Double {
            var total = 0.0
            if (!list.isNullOrEmpty()) {
                list.forEach {
                    total += it.amountToBeDeducted?.value ?: 0.0
                }
            }
            return total
        }

        /**
         * Follows the same summing rule, using deducedAmount.
         */
        fun getGiftCardPaymentInfoTotal(list: MutableList<GiftCardPaymentInfoWS>?): Double {
            var total = 0.0
            if (!list.isNullOrEmpty()) {
                list.forEach {
                    total += it.deducedAmount ?: 0.0
                }
            }
            return total
        }

        /**
         * Returns false only when a SKU is stored and some entry has exactly that SKU. With no
         * stored SKU or a null list, the product counts as removed.
         */
        fun isTTLProductRemoved(context: Context, entries: MutableList<Entry>?): Boolean {
            val ttlProductSKU = getStoredTTLSKU(context)
            if (ttlProductSKU != null && entries != null) {
                val filteredEntries = entries.filter { it.sku != null }
                if (filteredEntries.any { it.sku == ttlProductSKU }) {
                    return false
                }
            }
            return true
        }

        /**
         * Applies the same rule as isTTLProductRemoved to a list of cart item models.
         */
        fun isTTLCCoreProductRemoved(context: Context, list: List<CCoreCartItemsWS>?): Boolean {
            val ttlProductSKU = getStoredTTLSKU(context)
            if (ttlProductSKU != null && list != null) {
                val filteredEntries = list.filter { it.sku != null }
                if (filteredEntries.any { it.sku == ttlProductSKU }) {
                    return false
                }
            }
            return true
        }

        /**
         * color is a color resource id resolved through the context. Each non-null link text is
         * colored only at its first occurrence in str, link texts not found are skipped, and a
         * null str yields an empty span.
         */
        fun coloredMessage(str: String?, bdContext: Context, color: Int, link1: String?, link2: String?): SpannableString {
            if (str != null) {
                val content = SpannableString(str)
                val colorMain = ContextCompat.getColor(bdContext, color)
                val termsText = listOfNotNull(link1, link2)
                termsText.forEach {
                    val startIndex = str.indexOf(it)
                    if (startIndex >= 0) {
                        content.setSpan(ForegroundColorSpan(colorMain), startIndex, startIndex + it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                return content
            }
            return SpannableString("")
        }

        fun buildSaveUpMessage(
            data: MutableList<FlxLoyaltyWalletData>,
            bdContext: Context,
            @StringRes messageId: Int
        ): String {
            // Falls back to an empty string when the list is empty or the top title has no leading
            // amount, so the format string still receives its argument.
            val value: String = findMaxByAmount(data)?.title?.let { extractCurrencyAmount(it) } ?: ""
            return bdContext.getString(messageId, value)
        }

        /**
         * The amount must begin the title: a currency symbol, digits and commas, then an optional
         * fraction. For example, "$1,250.50 off" gives "$1,250.50", while "Save $5" gives null.
         */
        fun extractCurrencyAmount(title: String): String? {
            val pattern = Pattern.compile("^(\\p{Sc}[\\d,]+(?:\\.\\d+)?)")
            val matcher = pattern.matcher(title)
            return if (matcher.find(0)) {
                matcher.group(1)
            } else null
        }

        /**
         * Everything but digits and dots is stripped before parsing, so "$1,250.50" becomes
         * 1250.5, and a title without a leading amount counts as 0.0.
         */
        private fun amountValue(s: String): Double = extractCurrencyAmount(s)
            ?.let { Pattern.compile("[^\\d.]").matcher(it).replaceAll("").toDouble() } ?: 0.0

        /**
         * A null title throws on the !! assertion. An empty list returns null, and when amounts
         * are equal the first such entry is returned.
         */
        fun findMaxByAmount(data: MutableList<FlxLoyaltyWalletData>): FlxLoyaltyWalletData? = data.maxByOrNull { amountValue(it.title!!) }
    }
}
