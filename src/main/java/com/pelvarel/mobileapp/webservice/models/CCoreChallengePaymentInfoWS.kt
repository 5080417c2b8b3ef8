/*
 * Carries a payment challenge's result code and an optional Adyen redirect action through a
 * Parcel.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable
import com.adyen.checkout.components.model.payments.response.RedirectAction

class CCoreChallengePaymentInfoWS(val resultCode: String?,
                                  val action: RedirectAction?) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(resultCode)
        // writeParcelable records the action's class name along with its data and writes a null
        // marker when action is null.
        out.writeParcelable(action, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CCoreChallengePaymentInfoWS> = object :
            Parcelable.Creator<CCoreChallengePaymentInfoWS> {

            override fun createFromParcel(source: Parcel) = CCoreChallengePaymentInfoWS(
                source.readString(),
                source.readParcelable(CCoreChallengePaymentInfoWS::class.java.classLoader)
            )

            override fun newArray(size: Int) = arrayOfNulls<CCoreChallengePaymentInfoWS?>(size)
        }
    }

}
