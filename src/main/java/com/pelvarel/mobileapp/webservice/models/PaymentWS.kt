/*
 * Holds one payment card's details, encrypted card fields, redirect and result values and buyer
 * data, and flattens them to and from an Android Parcel. writeToParcel writes every property in a
 * fixed order, and the private Parcel constructor reads them back in that same order, so the two
 * must be edited together. Each nullable nested object, and the nullable Boolean saved, is
 * preceded by an int flag: 0 for null and 1 for present. toPaymentWS builds a new instance from
 * encrypted card fields, with saved set to true and no id.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable
import com.adyen.checkout.components.model.payments.response.RedirectAction

/**
 * Every constructor parameter has a default, so callers name only the properties they need. id
 * defaults to an empty string, and every other nullable value defaults to null.
 */
class PaymentWS (
    var id: String? = "",
    var cardType: CardTypeWS? = null,
    var cardNumber: String? = null,
    var expiryMonth: String? = null,
    var expiryYear: String? = null,
    var defaultPayment: Boolean = false,
    var modifiedDate: String? = null,
    val billingAddress: BillingAddressIdWS? = null,
    var encryptedCardNumber: String? = null,
    var encryptedExpiryMonth: String? = null,
    var encryptedExpiryYear: String? = null,
    var encryptedSecurityCode: String? = null,
    var otp: String? = null,
    var saved: Boolean? = null,
    var cardHolderName: String? = null,
    val md : String? = null,
    val paReq : String? = null,
    val paRes: String? = null,
    val paymentData : String? = null,
    val redirectUrl : String? = null,
    val resultCode: String? = null,
    var returnUrl:String? = null,
    val termUrl: String? = null,
    val action: RedirectAction? = null,
    var browserInfo: BrowserInfoWS? = null,
    var securityCode: String? = null,
    val createdDate : String? = null,
    var paymentMethod: String? = null,
    var email: String? = null,
    var country: String? = null,
    var currency: String? = null,
    var customerCoreId: String? = null,
    val cardNumberLastFour: String? = null,
    var processType: String? = null,
    var cardTypeCode: String? = null) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaymentWS> = object : Parcelable.Creator<PaymentWS> {
            override fun createFromParcel(`in`: Parcel): PaymentWS? {
                return PaymentWS(`in`)
            }

            override fun newArray(size: Int): Array<PaymentWS?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, because one read out of place
     * shifts every later value. For example, saved reads a flag int and, only when that flag is
     * not 0, a second int whose non-zero value means true.
     */
    private constructor(`in`: Parcel) : this(id = `in`.readString(),
            cardType = if (`in`.readInt() == 0) null else CardTypeWS.CREATOR.createFromParcel(`in`),
            cardNumber = `in`.readString(),
            expiryMonth = `in`.readString(),
            expiryYear = `in`.readString(),
            defaultPayment = `in`.readInt() != 0,
            modifiedDate = `in`.readString(),
            billingAddress = if (`in`.readInt() == 0) null else BillingAddressIdWS.CREATOR.createFromParcel(`in`),
            encryptedCardNumber = `in`.readString(),
            encryptedExpiryMonth = `in`.readString(),
            encryptedExpiryYear = `in`.readString(),
            encryptedSecurityCode = `in`.readString(),
            otp = `in`.readString(),
            saved = if (`in`.readInt() == 0) null else `in`.readInt() != 0,
            cardHolderName = `in`.readString(),
            md = `in`.readString(),
            paReq = `in`.readString(),
            paRes = `in`.readString(),
            paymentData = `in`.readString(),
            redirectUrl = `in`.readString(),
            resultCode = `in`.readString(),
            returnUrl = `in`.readString(),
            termUrl = `in`.readString(),
            action = `in`.readParcelable(PaymentWS::class.java.classLoader),
            browserInfo = if (`in`.readInt() == 0) null else BrowserInfoWS.CREATOR.createFromParcel(`in`),
            securityCode = `in`.readString(),
            createdDate = `in`.readString(),
            paymentMethod = `in`.readString(),
            email = `in`.readString(),
            country = `in`.readString(),
            currency = `in`.readString(),
            customerCoreId = `in`.readString(),
            cardNumberLastFour = `in`.readString(),
            processType = `in`.readString(),
            cardTypeCode = `in`.readString())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // A leading 0 tells the reader to skip the nested object and use null. A 1 means the
        // nested object's own fields follow at once.
        if (cardType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            cardType!!.writeToParcel(out, flags)
        }
        out.writeString(cardNumber)
        out.writeString(expiryMonth)
        out.writeString(expiryYear)
        out.writeInt(if (defaultPayment) 1 else 0)
        out.writeString(modifiedDate)
        if (billingAddress == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            billingAddress!!.writeToParcel(out, flags)
        }
        out.writeString(encryptedCardNumber)
        out.writeString(encryptedExpiryMonth)
        out.writeString(encryptedExpiryYear)
        out.writeString(encryptedSecurityCode)
        out.writeString(otp)
        // When present, saved takes two ints: true is written as 1 then 1, false as 1 then 0, and
        // null as a single 0.
        if (saved == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (saved!!) 1 else 0)
        }
        out.writeString(cardHolderName)
        out.writeString(md)
        out.writeString(paReq)
        out.writeString(paRes)
        out.writeString(paymentData)
        out.writeString(redirectUrl)
        out.writeString(resultCode)
        out.writeString(returnUrl)
        out.writeString(termUrl)
        // writeParcelable records the concrete class along with the data, so the reader passes a
        // class loader instead of a CREATOR.
        out.writeParcelable(action, flags)
        if (browserInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            browserInfo!!.writeToParcel(out, flags)
        }
        out.writeString(securityCode)
        out.writeString(createdDate)
        out.writeString(paymentMethod)
        out.writeString(email)
        out.writeString(country)
        out.writeString(currency)
        out.writeString(customerCoreId)
        out.writeString(cardNumberLastFour)
        out.writeString(processType)
        out.writeString(cardTypeCode)
    }
}

/**
 * Carries only the encrypted card fields and the given flags. id is set to null rather than the
 * default empty string, saved is always true, and every other property keeps its constructor
 * default.
 */
internal fun toPaymentWS(encryptedCardNumber: String?,
                         encryptedExpiryMonth: String?,
                         encryptedExpiryYear: String?,
                         encryptedSecurityCode: String?,
                         defaultPayment: Boolean = false,
                         returnUrl:String? = null,
                         processType: String? = null): PaymentWS = PaymentWS( id = null,
        encryptedCardNumber = encryptedCardNumber,
        encryptedExpiryMonth = encryptedExpiryMonth,
        encryptedExpiryYear = encryptedExpiryYear,
        encryptedSecurityCode = encryptedSecurityCode,
        returnUrl = returnUrl,
        defaultPayment = defaultPayment,
        saved = true,
        processType = processType
)
