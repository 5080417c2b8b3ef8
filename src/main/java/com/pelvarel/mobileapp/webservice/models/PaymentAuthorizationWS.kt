/*
 * Pairs optional card attributes with an optional payment type; both default to null.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentAuthorizationWS(val attributes: PaymentAttributesWS? = null, val paymentType: String? = null) : Parcelable
