/*
 * Describes one postal address whose fields are all nullable and mutable, compares two addresses
 * on their delivery details, and copies itself through an Android Parcel. isSameAddressAs builds
 * on isSame to check names, lines, normalized phone, region code, FPO region, postal code and
 * town. writeToParcel and CREATOR.createFromParcel must walk the fields in the same order, since a
 * Parcel stores no field names. The nested country and region objects are written and read by
 * their own parcel code.
 */
package com.pelvarel.mobileapp.webservice.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import android.telephony.PhoneNumberUtils

/**
 * type and recordType get their non-null defaults only when the constructor omits them;
 * createFromParcel passes every argument, so a null read from the parcel stays null.
 */
class AddressWS (
        var billingAddress: Boolean? = null,
        var country: CountryWS? = null,
        var defaultAddress: Boolean? = null,
        var email: String? = null,
        var firstName: String? = null,
        var formattedAddress: String? = null,
        var id: String? = null,
        var isFPO: Boolean? = null,
        var lastName: String? = null,
        var line1: String? = null,
        var line2: String? = null,
        var phone: String? = null,
        var postalCode: String? = null,
        var region: RegionWS? = null,
        var regionFPO: String? = null,
        var setAsBilling: Boolean? = null,
        var setAsDefaultBilling: Boolean? = null,
        var setAsDefaultShipping: Boolean? = null,
        var residential: Boolean? = null,
        var shippingAddress: Boolean? = null,
        var town: String? = null,
        var type: String? = "Home/Business Address",
        var visibleInAddressBook: Boolean? = null,
        var companyName: String? = null,
        var recordType: String? = "S"
) : Parcelable {

    /**
     * True when both strings are null or both are equal; a null against a non-null value gives
     * false.
     */
    private fun isSame(str1: String?, str2: String?): Boolean{
        return  if (str1 == null && str2 == null) true
                else str1 == str2
    }

    /**
     * Compares only delivery-related fields; id, email, country, companyName, formattedAddress,
     * type, recordType and all Boolean flags are ignored, so two entries with different ids can
     * still match. Phones are compared after PhoneNumberUtils.normalizeNumber, so "555-123-4567"
     * and "(555) 1234567" both become "5551234567" and match. Region is matched on isocode alone,
     * and a missing region on both sides counts as equal.
     */
    fun isSameAddressAs(newAddress: AddressWS): Boolean{

        if (!isSame(this.firstName, newAddress.firstName)
                || !isSame(this.lastName, newAddress.lastName)
                || !isSame(this.line1, newAddress.line1)
                || !isSame(this.line2, newAddress.line2)
                || !isSame(PhoneNumberUtils.normalizeNumber(this.phone), PhoneNumberUtils.normalizeNumber(newAddress.phone))
                || !isSame(this.region?.isocode, newAddress.region?.isocode)
                || !isSame(this.regionFPO, newAddress.regionFPO)
                || !isSame(this.postalCode, newAddress.postalCode)
                || !isSame(this.town, newAddress.town)) {
            return false
        }
        return true
    }

    /**
     * Each nullable Boolean is written as a presence int followed, only when present, by 1 or 0;
     * for example setAsBilling = true writes 1, 1 and null writes a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (billingAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (billingAddress!!) 1 else 0)
        }
        if (country == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The country's own writeToParcel appends its fields inline after the presence flag,
            // and createFromParcel hands that same position to CountryWS.CREATOR.
            country!!.writeToParcel(parcel, flags)
        }
        if (defaultAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (defaultAddress!!) 1 else 0)
        }
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(formattedAddress)
        parcel.writeString(id)
        if (isFPO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFPO!!) 1 else 0)
        }
        parcel.writeString(lastName)
        parcel.writeString(line1)
        parcel.writeString(line2)
        parcel.writeString(phone)
        parcel.writeString(postalCode)
        if (region == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Same inline scheme as country; the reader uses the RegionWS creator obtained through
            // parcelableCreator.
            region!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(regionFPO)
        if (setAsBilling == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (setAsBilling!!) 1 else 0)
        }
        if (setAsDefaultBilling == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (setAsDefaultBilling!!) 1 else 0)
        }
        if (setAsDefaultShipping == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (setAsDefaultShipping!!) 1 else 0)
        }
        if (residential == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (residential!!) 1 else 0)
        }
        if (shippingAddress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (shippingAddress!!) 1 else 0)
        }
        parcel.writeString(town)
        parcel.writeString(type)
        if (visibleInAddressBook == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (visibleInAddressBook!!) 1 else 0)
        }
        // companyName and recordType come last; any field added must go at the same position on
        // both sides, or every later read shifts.
        parcel.writeString(companyName)
        parcel.writeString(recordType)
    }

    override fun describeContents() = 0

    /**
     * Rebuilds the address from positional constructor arguments, which Kotlin evaluates left to
     * right, so each presence readInt is followed at once by its value read and the order matches
     * writeToParcel.
     */
    companion object CREATOR : Parcelable.Creator<AddressWS> {
        override fun createFromParcel(parcel: Parcel) = AddressWS(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else CountryWS.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<RegionWS>().createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
        )

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * for typed arrays.
         */
        override fun newArray(size: Int) = arrayOfNulls<AddressWS>(size)
    }
}
