/*
 * Stores the next tier's title and its minimum and maximum values as a Realm record, all nullable
 * and null by default.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.loyalty

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * This is a Loyalty model
 */


open class LoyaltyUserNextTierDB() : RealmObject() {
    /**
     * Every instance shares USER_ID, so only one row of this type is kept.
     */
    @PrimaryKey
    private var id: String = USER_ID
    var min_value: String? = null
    var max_value: String? = null
    var title: String? = null

    constructor(
        min_value: String?,
        max_value: String?,
        title: String?
    ) : this() {
        this.min_value = min_value
        this.max_value = max_value
        this.title = title
    }

    companion object {
        private const val USER_ID = "SINGLE_USER"
    }
}
