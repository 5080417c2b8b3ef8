package com.pelvarel.mobileapp.cart

/**
 * Mutable holder for a single Int quantity that defaults to zero.
 */
class CCoreCartObservableData(var quantity: Int = 0)
