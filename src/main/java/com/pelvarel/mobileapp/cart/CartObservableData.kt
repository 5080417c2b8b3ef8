package com.pelvarel.mobileapp.cart

/**
 * Mutable holder for a Long quantity, a preformatted total string and a checkout flag, defaulting
 * to zero items and no finished checkout.
 */
class CartObservableData(var quantity: Long = 0, var total: String = "$0.00", var checkoutComplete: Boolean = false)
