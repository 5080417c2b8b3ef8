/*
 * Defines the Realm record that holds one user's loyalty summary: points, tier, the nested tier
 * details and several date and reward strings. Every instance gets the same fixed primary key, so
 * saving through insertOrUpdate overwrites the single stored row instead of adding another.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.loyalty

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * This is a Loyalty model
 */

open class LoyaltyInfoDB() : RealmObject() {
    /**
     * The constructors never set the key, so each record carries USER_ID.
     */
    @PrimaryKey
    private var id: String = USER_ID
    var points: String = "0"
    var tier: String? = "X1"
    var cTUserProfileTier: LoyaltyUserTierDB? = null
    var lastUpdatedDate: String? = null
    var loyaltyLifetime: String? = null
    var membershipAge: String? = null
    var topAvailableReward: String? = null

    // we need a secondary constructor used by the conversion
    constructor(
        points: String,
        tier: String?,
        cTUserProfileTier: LoyaltyUserTierDB?,
        lastUpdatedDate: String?,
        loyaltyLifetime: String?,
        membershipAge: String?,
        topAvailableReward: String?
    ) : this() {

        this.points = points
        this.tier = tier
        this.cTUserProfileTier = cTUserProfileTier
        this.lastUpdatedDate = lastUpdatedDate
        this.loyaltyLifetime = loyaltyLifetime
        this.membershipAge = membershipAge
        this.topAvailableReward = topAvailableReward
    }

    companion object {
        private const val USER_ID = "SINGLE_USER"
    }
}
