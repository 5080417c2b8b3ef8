/*
 * Plain holder of a product id, a quantity and a price, all required and read-only.
 */
package com.pelvarel.mobileapp.webservice.models

class PotentialLoyaltyPointsWS(val affProductID: String, val quantity: Int, val price: Double) {
}
