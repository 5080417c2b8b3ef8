/*
 * Realm model for the stored user: profile fields, default addresses, loyalty amounts and the
 * token. The companion's getDefaultInstance reads it back from the default Realm through
 * UserTransactions.getUserDB. Every instance gets the same primary key, so a Realm can hold at
 * most one UserDB row. Nested addresses, prices and the country are linked Realm objects and are
 * saved along with the user.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.user

import com.pelvarel.mobileapp.universalapplication.storage.models.address.AddressDB
import com.pelvarel.mobileapp.universalapplication.storage.models.vip.VIPPriceDB

import io.realm.Realm
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The no-argument primary constructor lets Realm create instances itself. The secondary
 * constructor delegates to it, so id is USER_ID there too.
 */
open class UserDB() : RealmObject() {
    companion object {
        private const val USER_ID = "SINGLE_USER"

        /**
         * The stored user of the default Realm, or null when none is saved.
         */
        fun getDefaultInstance(): UserDB? = UserTransactions.getUserDB(Realm.getDefaultInstance())
    }

    // Every instance carries the same fixed id
    @PrimaryKey
    private var id: String? = USER_ID

    /**
     * Both default addresses are links to AddressDB objects, not copies of their fields. A null
     * here stores no link.
     */
    var defaultBillingAddress: AddressDB? = null
    var defaultShippingAddress: AddressDB? = null
    var customerNumber: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var emailAddress: String? = null
    /**
     * The opt-in flags are nullable, so they have three states: true, false, or null when no value
     * was given.
     */
    var optIn: Boolean? = null
    var bannerEmailOptIn: Boolean? = null
    var vipOptIn: Boolean? = null
    var loyaltyLevel: String? = null
    /**
     * The expiry date is kept as the raw string. Nothing in this class parses or checks its
     * format.
     */
    var loyaltyExpiryDate: String? = null
    /**
     * These four loyalty amounts are links to VIPPriceDB rows rather than plain numbers.
     */
    var dollarsNeedToSpend: VIPPriceDB? = null
    var dollarsSpent: VIPPriceDB? = null
    var loyaltyMinThreshold: VIPPriceDB? = null
    var loyaltyTargetThreshold: VIPPriceDB? = null
    var customerID: String? = null
    var vipNumber: String? = null
    var relateCustomerNumber: String? = null
    var militaryVerified: Boolean? = null
    /**
     * Counts are nullable Ints, so a null count is stored as null and not as zero.
     */
    var favProductsCount: Int? = null
    var jwt: String? = null
    var userId: String? = null
    var gender: String? = null
    var intershopUid: String? = null
    var phoneNumber: String? = null
    var postalCode: String? = null
    var flxTcVersion: String? = null
    var loyaltyFlxEmailOptIn: Boolean? = null
    var loyaltyStatus: Boolean? = null
    var flxNumber: String? = null
    /**
     * Points and tier are stored as strings. Any arithmetic on points needs parsing by the caller
     * first.
     */
    var points: String? = null
    var tier: String? = null
    var birthday: String? = null
    var storesCount: Int? = null
    var isVipUser: Boolean? = null
    var crowdTwistId: String? = null
    /**
     * The country is a UserCountryDB link. That class also sets a fixed id but does not mark it as
     * a primary key.
     */
    var country: UserCountryDB? = null
    var cCoreCustomerId: String? = null

    /**
     * The parameter order differs from the field order. For example, favProductsCount comes third,
     * birthday eighth and bannerEmailOptIn thirty-fourth. Positional callers must follow this
     * list. All 38 values, nulls included, are stored unchanged, and id is not a parameter.
     */
    constructor(
            defaultBillingAddress: AddressDB?,
            defaultShippingAddress: AddressDB?,
            favProductsCount: Int?,
            customerNumber: String?,
            firstName: String?,
            lastName: String?,
            emailAddress: String?,
            birthday: String?,
            optIn: Boolean?,
            storesCount: Int?,
            vipOptIn: Boolean?,
            loyaltyLevel: String?,
            loyaltyExpiryDate: String?,
            dollarsNeedToSpend: VIPPriceDB?,
            dollarsSpent: VIPPriceDB?,
            loyaltyMinThreshold: VIPPriceDB?,
            loyaltyTargetThreshold: VIPPriceDB?,
            customerID: String?,
            vipNumber: String?,
            relateCustomerNumber: String?,
            militaryVerified: Boolean?,
            jwt: String?,
            userId: String?,
            gender: String?,
            intershopUid: String?,
            phoneNumber: String?,
            postalCode: String?,
            flxTcVersion: String?,
            loyaltyFlxEmailOptIn: Boolean?,
            loyaltyStatus: Boolean?,
            flxNumber: String?,
            points: String?,
            tier: String?,
            bannerEmailOptIn: Boolean?,
            isVipUser: Boolean?,
            crowdTwistId: String?,
            country: UserCountryDB?,
            cCoreCustomerId: String?
    ) : this() {
        // Each field is assigned straight from its parameter, with no checks or defaults. Passing
        // null leaves that field null.
        this.defaultBillingAddress = defaultBillingAddress
        this.defaultShippingAddress = defaultShippingAddress
        this.customerNumber = customerNumber
        this.firstName = firstName
        this.lastName = lastName
        this.emailAddress = emailAddress
        this.optIn = optIn
        this.storesCount = storesCount
        this.favProductsCount = favProductsCount
        this.bannerEmailOptIn = bannerEmailOptIn
        this.vipOptIn = vipOptIn
        this.loyaltyLevel = loyaltyLevel
        this.loyaltyExpiryDate = loyaltyExpiryDate
        this.dollarsNeedToSpend = dollarsNeedToSpend
        this.dollarsSpent = dollarsSpent
        this.loyaltyMinThreshold = loyaltyMinThreshold
        this.loyaltyTargetThreshold = loyaltyTargetThreshold
        this.customerID = customerID
        this.vipNumber = vipNumber
        this.relateCustomerNumber = relateCustomerNumber
        this.militaryVerified = militaryVerified
        this.jwt = jwt
        this.userId = userId
        this.gender = gender
        this.intershopUid = intershopUid
        this.phoneNumber = phoneNumber
        this.postalCode = postalCode
        this.flxTcVersion = flxTcVersion
        this.loyaltyFlxEmailOptIn = loyaltyFlxEmailOptIn
        this.loyaltyStatus = loyaltyStatus
        this.flxNumber = flxNumber
        this.points = points
        this.tier = tier
        this.birthday = birthday
        this.isVipUser = isVipUser
        this.crowdTwistId = crowdTwistId
        // Assigning the country links the given UserCountryDB object. Its isocode and name are not
        // copied into this class.
        this.country = country
        this.cCoreCustomerId = cCoreCustomerId
    }
}
