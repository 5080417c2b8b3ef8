package com.pelvarel.mobileapp.universalapplication.utils

/**
 * App-wide values shared by several screens.
 */
object Constants {
    /**
     * Saved payment cards allowed per account; the add form is blocked at this count.
     */
    const val MAXIMUM_PAYMENT = 5

    /**
     * Line width of the VIP summary meter, in dp.
     */
    const val VIP_SUMMARY_METER_WIDTH = 12f

    /**
     * Launch reservation status codes whose result (won or not) can be shown: in-store draws, and
     * the same results for online reservations.
     */
    val USER_STATUS_RESULTS_RANGE = 5..11
    val USER_STATUS_ONLINE_RESULT_RANGE = 13..20

    /**
     * Cart entry fulfillment types that are delivered rather than picked up.
     */
    val DELIVERY_FULFILLMENT_TYPES = listOf("SHIP", "SHIP_TO_HOME", "SHIP_TO_STORE")

    /**
     * Payment methods the cart's "pay with" section can show.
     */
    val PAYMENT_METHODS = listOf("paypal", "klarna", "googlepay", "afterpay")
}
