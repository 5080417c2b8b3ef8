/*
 * Holds one product style as returned by the web service, including identifiers, descriptive text,
 * colors, age buckets, two prices, flags, launch data, gift card amounts and payment types, and
 * serializes it to and from an Android Parcel. writeToParcel writes the fields in constructor
 * order, and createFromParcel in the companion reads them back in exactly that order before
 * calling the constructor. Nullable nested objects and the Boolean use an int flag, 0 for null and
 * 1 for present, ahead of their payload. The string list and the double array rely on Parcel's own
 * null handling. Any change to one method needs the mirror change in the other.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable

class PCorePDPStyleWS(
        val id : String? = null,
        val sku: String? = null,
        val styleWebKey : String? = null,
        val modelWebKey : String? = null,
        val modelDocumentId : String? = null,
        val companyNumber : String? = null,
        val banner : String? = null,
        val languageIsoCode : String? = null,
        val active : Boolean? = null,
        val description : String? = null,
        val color : String? = null,
        val primaryColor : String? = null,
        val secondaryColors : List<String>? = null,
        val width : String? = null,
        val ageBuckets : Array<PCorePDPAgeBucketWS>? = null,
        val price : PCorePDPPriceWS? = null,
        val priceNet : PCorePDPPriceWS? = null,
        val flagsAndRestrictions : PCorePDPFlagsRestrictionsWS? = null,
        val launchAttributes : PCorePDPLaunchAttributesWS? = null,
        val giftCardDenominations : DoubleArray? = null,
        val eligiblePaymentTypes : PCorePDPEligiblePaymentTypes? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(sku)
        out.writeString(styleWebKey)
        out.writeString(modelWebKey)
        out.writeString(modelDocumentId)
        out.writeString(companyNumber)
        out.writeString(banner)
        out.writeString(languageIsoCode)

        // The nullable Boolean takes one int when null and two when set: null writes 0, true
        // writes 1, 1, and false writes 1, 0.
        if (active == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(if (active) 1 else 0)
        }

        out.writeString(description)
        out.writeString(color)
        out.writeString(primaryColor)
        // writeStringList here and writeDoubleArray below encode null themselves, so these fields
        // need no flag. They pair with createStringArrayList and createDoubleArray in the reader.
        out.writeStringList(secondaryColors)
        out.writeString(width)

        // Age buckets are held as an array here, but the framing matches the variant class: flag,
        // length, then each bucket in index order.
        if (ageBuckets == null)
            out.writeInt(0)
        else {
            out.writeInt(1)

            out.writeInt(ageBuckets.size)

            for (ageBucket in ageBuckets)
                ageBucket.writeToParcel(out, flags)
        }

        if (price == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            price.writeToParcel(out, flags)
        }

        if (priceNet == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            priceNet.writeToParcel(out, flags)
        }

        if (flagsAndRestrictions == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            flagsAndRestrictions.writeToParcel(out, flags)
        }

        if (launchAttributes == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            launchAttributes.writeToParcel(out, flags)
        }

        out.writeDoubleArray(giftCardDenominations)

        if (eligiblePaymentTypes == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            eligiblePaymentTypes.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PCorePDPStyleWS> {
        override fun createFromParcel(parcel: Parcel): PCorePDPStyleWS {
            val id = parcel.readString()
            val sku = parcel.readString()
            val styleWebKey = parcel.readString()
            val modelWebKey = parcel.readString()
            val modelDocumentId = parcel.readString()
            val companyNumber = parcel.readString()
            val banner = parcel.readString()
            val languageIsoCode = parcel.readString()

            // count is reused for every flag and length read below and carries no meaning from one
            // step to the next.
            var count : Int = parcel.readInt()
            var active : Boolean? = null

            if (count == 0)
                active = null
            else {
                count = parcel.readInt()
                // Any nonzero second int reads as true, which matches the 1 or 0 written for the
                // value.
                active = (count != 0)
            }

            val description : String? = parcel.readString()
            val color : String? = parcel.readString()
            val primaryColor : String? = parcel.readString()
            val secondaryColors : ArrayList<String>? = parcel.createStringArrayList()
            val width : String? = parcel.readString()

            var ageBuckets : Array<PCorePDPAgeBucketWS>? = null

            count = parcel.readInt()
            if (count == 0)
                ageBuckets = null
            else {
                count = parcel.readInt()

                // The Array constructor runs its initializer for indices 0 through count minus 1
                // in order, so buckets are read in the sequence they were written.
                ageBuckets = Array(count) { PCorePDPAgeBucketWS.CREATOR.createFromParcel(parcel) }
            }

            var price : PCorePDPPriceWS? = null

            count = parcel.readInt()
            if (count == 0)
                price = null
            else {
                // price and priceNet share a type and are read the same way. Their order must
                // follow the writer, since swapping them would silently exchange the two prices.
                price = PCorePDPPriceWS.createFromParcel(parcel)
            }

            var priceNet : PCorePDPPriceWS? = null

            count = parcel.readInt()
            if (count == 0)
                priceNet = null
            else {
                priceNet = PCorePDPPriceWS.createFromParcel(parcel)
            }

            var flagsAndRestrictions: PCorePDPFlagsRestrictionsWS? = null

            count = parcel.readInt()
            if (count == 0)
                flagsAndRestrictions = null
            else {
                flagsAndRestrictions = PCorePDPFlagsRestrictionsWS.createFromParcel(parcel)
            }

            var launchAttributes: PCorePDPLaunchAttributesWS? = null

            count = parcel.readInt()
            if (count == 0)
                launchAttributes = null
            else {
                launchAttributes = PCorePDPLaunchAttributesWS.CREATOR.createFromParcel(parcel)
            }

            // The gift card amounts sit between launchAttributes and the payment types flag, so
            // moving this read would make the next readInt consume array data.
            val giftCardDenominations : DoubleArray? = parcel.createDoubleArray()

            var eligiblePaymentTypes: PCorePDPEligiblePaymentTypes? = null

            count = parcel.readInt()
            if (count == 0)
                eligiblePaymentTypes = null
            else {
                eligiblePaymentTypes = PCorePDPEligiblePaymentTypes.CREATOR.createFromParcel(parcel)
            }

            return PCorePDPStyleWS(id, sku, styleWebKey, modelWebKey, modelDocumentId, companyNumber, banner, languageIsoCode, active, description, color, primaryColor, secondaryColors, width, ageBuckets, price, priceNet, flagsAndRestrictions, launchAttributes, giftCardDenominations, eligiblePaymentTypes)
        }

        /**
         * Gives Parcel a null-filled array of the requested size when it reads arrays of this
         * type.
         */
        override fun newArray(size: Int) = arrayOfNulls<PCorePDPStyleWS>(size)

    }
}
