/*
 * Turns cart and order data into comma-joined analytics product strings and offers small
 * null-tolerant list helpers. Each product piece is built by AdobeProductBuilder from a sku, a
 * quantity and a price text. The cart method walks one flat entry list. The order-summary method
 * walks the entries nested in each fulfillment grouping, may add a discount suffix, and ends with
 * one semicolon per entry. The object holds no state.
 */
package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context

import com.pelvarel.mobileapp.analytics.R
import com.pelvarel.mobileapp.analytics.adobe.AdobeProductBuilder
import com.pelvarel.mobileapp.webservice.models.CCoreCartFulfillmentGroupingsWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartItemsWS

object ListUtils {

    /**
     * Returns null only for a null or empty list; a list holding only null entries yields an empty
     * string.
     */
    fun getDelimiterStringFromListEntryCartCore(context: Context, entries: List<CCoreCartItemsWS?>?): String? {
        if (entries == null || entries.isEmpty()) {
            return null
        }

        val builder = StringBuilder()
        for (entryitem in entries) {
            if (entryitem != null) {
                val sku = entryitem.sku
                val quantity = entryitem.quantity
                var priceString = ""
                // Without priceData the price text stays empty rather than null.
                if (entryitem.priceData != null) {
                    val price = entryitem.priceData!!.value
                    priceString = "" + price
                }

                val productString = AdobeProductBuilder.getInstance(context)
                        .buildProductString(sku, quantity, priceString)

                // The comma goes before every piece but the first, so skipped null entries leave
                // no stray commas.
                if (builder.isNotEmpty()) {
                    builder.append(",")
                }

                builder.append(productString)
            }
        }
        return builder.toString()
    }

    fun getDelimiterStringFromListEntryCartCoreOrderSummary(context: Context, fulfillmentlist: List<CCoreCartFulfillmentGroupingsWS>?): String? {
        if (fulfillmentlist == null || fulfillmentlist.isEmpty()) {
            return null
        }

        val builder = StringBuilder()
        // One ";" per order entry, appended after all product strings
        val semicolBuilder = StringBuilder()

        for (fulfillitem in fulfillmentlist) {
            // Groupings whose orderEntries is null add nothing to either builder.
            fulfillitem.orderEntries?.let { entries ->
                for (entryitem in entries) {
                    val sku = entryitem.productDetails?.sku
                    val quantity = entryitem.quantity
                    val priceString = if (entryitem.priceData != null) "${entryitem.priceData!!.value}" else ""

                    var eventString = AdobeProductBuilder.getInstance(context).buildProductString(sku, quantity, priceString)

                    entryitem.orderLinePricing?.let { orderLinePricing ->
                        orderLinePricing.discountAmount?.value?.let { value ->
                            if (value.toDouble() > 0) {
                                val event20String = String.format(context.getString(R.string.adobe_event20_string_format), value.toDouble())
                                eventString = "$eventString$event20String"
                            }
                        }
                    }

                    if (builder.isNotEmpty()) {
                        builder.append(",")
                    }
                    builder.append(eventString)

                    semicolBuilder.append(";")
                }
            }
        }
        // For two entries A and B this gives "A,B;;". If no grouping has entries, the result is an
        // empty string, not null.
        return builder.toString() + semicolBuilder
    }

    /**
     * @return true if list is null or empty
     */
    fun isEmpty(list: List<*>?): Boolean {
        return list == null || list.isEmpty()
    }

    /**
     * @param list original list
     * @param maxSize maximum number of elements to return
     * @return subset of the original list no bigger than maxSize. return original if list does not exceed maxSize
     */
    fun <T> subset(list: List<T>?, maxSize: Int): MutableList<T> {
        // Always a new list, empty for a null input. With five items and maxSize 3, it holds
        // indexes 0 to 2. A negative maxSize on a non-empty list gives an empty range, so the
        // result is empty.
        val subset = mutableListOf<T>()

        if (list != null) {
            if (list.size > maxSize) {
                for (i in 0 until maxSize) {
                    subset.add(list[i])
                }
            } else {
                subset.addAll(list)
            }
        }

        return subset
    }
}
