/*
 * Mutable holder for reservation timing, a remembered SKU and product name, and an update flag.
 */
package com.pelvarel.mobileapp.cart.models

class ReservationTTLSecondsData(
    var reservationTTLSeconds: Long = 0,
    var reservationTTLSecondsLeft: Long = 0,
    var inMemorySku: String = "",
    var inMemoryProductName: String = "",
    var isReservationTTLSecondsUpdated: Boolean = false
)
