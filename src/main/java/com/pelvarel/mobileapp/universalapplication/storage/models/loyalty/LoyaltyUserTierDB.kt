/*
 * Holds the user's tier progress as a Realm record under a fixed single-user key: links to the
 * current and next tier records, plus nullable scores to reach or keep a tier and the days until
 * expiration.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.loyalty

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * This is a Loyalty model
 */

open class LoyaltyUserTierDB() : RealmObject() {
    @PrimaryKey
    private var id: String = USER_ID

    var score_needed_to_reach: Int? = null
    var score_needed_to_maintain: Int? = null
    var current_level: LoyaltyUserCurrentTierDB? = null
    var next_level: LoyaltyUserNextTierDB? = null
    var days_until_expiration_date: Int? = null

    /**
     * The parameter order differs from the field order: the two tier links come first, then the
     * three integers.
     */
    constructor(
        current_level: LoyaltyUserCurrentTierDB?,
        next_level: LoyaltyUserNextTierDB?,
        score_needed_to_reach: Int?,
        score_needed_to_maintain: Int?,
        days_until_expiration_date: Int?
    ) : this() {
        this.current_level = current_level
        this.next_level = next_level
        this.score_needed_to_reach = score_needed_to_reach
        this.score_needed_to_maintain = score_needed_to_maintain
        this.days_until_expiration_date = days_until_expiration_date
    }

    companion object {
        private const val USER_ID = "SINGLE_USER"
    }
}
