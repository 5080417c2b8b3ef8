/*
 * Builds and formats product strings of six semicolon-separated fields: category, product,
 * quantity, price, events and eVars. Instances are made only through Builder, which collects
 * fields through chained calls and lets events and eVars be added repeatedly. build then copies
 * the current values into an immutable ProductString. toString gives the full delimited form, and
 * toStringFlxCashDisplayClickAnalytics gives a variant that separates only the category from the
 * product.
 */
package com.pelvarel.mobileapp.analytics

import com.pelvarel.mobileapp.core.utils.ifNull

@Suppress("CanBePrimaryConstructorProperty")
class ProductString private constructor(category: String?, product: String?, quantity: String?, price: String?, event: String?, evar: String?) {

    data class Builder(
        var category: String? = null,
        var product: String? = null,
        var quantity: String? = null,
        var price: String? = null,
        var event: String? = null,
        var evar: String? = null
    ) {
        fun category(category: String): Builder {
            this.category = category
            return this
        }
        fun product(product: String): Builder {
            this.product = product
            return this
        }
        fun quantity(newQuantity: Int): Builder {
            quantity = newQuantity.toString()
            return this
        }
        fun price(price: String): Builder {
            this.price = price
            return this
        }
        /**
         * Each call appends another event joined by a pipe, so event(1).event(5) gives
         * event1|event5; a null or empty value starts fresh.
         */
        fun event(eventIndex: Int): Builder {
            if (event != null && event!!.isNotEmpty()) {
                event += "|"
            } else {
                event = ""
            }
            event += "event$eventIndex"
            return this
        }
        /**
         * Values follow eVarN= and are joined with colons, and repeated calls are joined with
         * pipes, so evar(3, "a", "b").evar(4, "c") gives eVar3=a:b|eVar4=c.
         */
        fun evar(index: Int, vararg values: String): Builder {
            if (evar != null && evar!!.isNotEmpty()) {
                evar += "|"
            } else {
                evar = ""
            }
            evar += "eVar$index="
            for (idx in values.indices) {
                if (idx != 0) {
                    evar += ":"
                }
                evar += values[idx]
            }
            return this
        }
        fun build(): ProductString = ProductString(category, product, quantity, price, event, evar)
    }

    val category: String?
    val product: String?
    val quantity: String?
    val price: String?
    val event: String?
    val evar: String?

    init {
        this.category = category
        this.product = product
        this.quantity = quantity
        this.price = price
        this.event = event
        this.evar = evar
    }

    override fun toString(): String {
        return "${ifNull(category)};${ifNull(product)};${ifNull(quantity)};${ifNull(price)};${ifNull(event)};${ifNull(evar)}"
    }

    fun toStringFlxCashDisplayClickAnalytics(): String {
        // Only the first field is followed by a semicolon; the remaining five are joined directly
        // with no separator.
        return "${ifNull(category)};${ifNull(product)}${ifNull(quantity)}${ifNull(price)}${ifNull(event)}${ifNull(evar)}"
    }

}
