/*
 * Holds one offer record whose JSON keys are mapped to properties by the Moshi `@field:Json`
 * names, and lets it travel through an Android `Parcel`. `writeToParcel` and
 * `CREATOR.createFromParcel` form a matched pair: the reader takes values back in exactly the
 * order the writer emits them, so adding, removing or reordering a field means changing both
 * together. Strings go through `writeString`/`readString`, which carry null on their own. The
 * nullable Ints need a presence marker written before the value.
 */
package com.pelvarel.mobileapp.webservice.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * Every property is a nullable `var` defaulting to null, so an instance can be built with no
 * arguments and a key missing from the JSON leaves its property null.
 */
class VipOfferWS (
        @field:Json(name = "CompanyNumber") var companyNumber: Int? = null,
        @field:Json(name = "CPC") var cpc: String? = null,
        @field:Json(name = "CustomerNumber") var customerNumber: String? = null,
        @field:Json(name = "Discount") var discount: String? = null,
        @field:Json(name = "DiscountDesc") var discountDesc: String? = null,
        @field:Json(name = "DiscountQualifier") var discountQualifier: String? = null,
        @field:Json(name = "EffectiveDate") var effectiveDate: String? = null,
        @field:Json(name = "ExpirationDate") var expirationDate: String? = null,
        @field:Json(name = "GroupId") var groupId: Int? = null,
        @field:Json(name = "OfferType") var offerType: Int? = null,
        @field:Json(name = "SourceCodeTitle") var sourceCodeTitle: String? = null,
        @field:Json(name = "SourceCodeDesc") var sourceCodeDesc: String? = null,
        @field:Json(name = "SourceCodeName") var sourceCodeName: String? = null,
        @field:Json(name = "StoreId") var storeId: String? = null
) : Parcelable{

    override fun describeContents(): Int = 0

    /**
     * A nullable Int becomes either one int or two. Null is written as 0. A value is written as 1
     * followed by the value, so `companyNumber = 42` gives 1, 42.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        when (companyNumber) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // `!!` is used because `companyNumber` is a mutable class property, which Kotlin
                // will not smart-cast after the null check in `when`.
                writeInt(companyNumber!!)
            }
        }
        writeString(cpc)
        writeString(customerNumber)
        writeString(discount)
        writeString(discountDesc)
        writeString(discountQualifier)
        writeString(effectiveDate)
        writeString(expirationDate)
        when (groupId) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(groupId!!)
            }
        }
        when (offerType) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeInt(offerType!!)
            }
        }
        writeString(sourceCodeTitle)
        writeString(sourceCodeDesc)
        writeString(sourceCodeName)
        writeString(storeId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VipOfferWS> = object : Parcelable.Creator<VipOfferWS> {
            // Named arguments are evaluated in the order they appear here, so this order is what
            // fixes the read sequence and must match `writeToParcel`. For each Int, the first
            // `readInt` is the presence marker and the second is the value.
            override fun createFromParcel(parcel: Parcel): VipOfferWS = with(parcel) {
                VipOfferWS(
                        companyNumber = if (readInt() == 0) null else readInt(),
                        cpc = readString(),
                        customerNumber = readString(),
                        discount = readString(),
                        discountDesc = readString(),
                        discountQualifier = readString(),
                        effectiveDate = readString(),
                        expirationDate = readString(),
                        groupId = if (readInt() == 0) null else readInt(),
                        offerType = if (readInt() == 0) null else readInt(),
                        sourceCodeTitle = readString(),
                        sourceCodeDesc = readString(),
                        sourceCodeName = readString(),
                        storeId = readString()
                )
            }

            // Gives the framework an array of the requested length with every slot null.
            override fun newArray(size: Int): Array<VipOfferWS?> = arrayOfNulls(size)
        }
    }
}
