/*
 * Carries optional card last-four digits and card type, both defaulting to null.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentAttributesWS(val cardLast4: String? = null, val cardType: String? = null ) : Parcelable
