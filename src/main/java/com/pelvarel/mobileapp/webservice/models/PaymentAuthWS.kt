/*
 * Wraps a nullable list of AuthAmountWS entries as a Parcelable.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PaymentAuthWS(val authAmounts: List<AuthAmountWS>?) : Parcelable
