/*
 * Wraps one non-null voucher identifier string in a read-only property.
 */
package com.pelvarel.mobileapp.webservice.models

class PromoCodeWS(val voucherId: String)
