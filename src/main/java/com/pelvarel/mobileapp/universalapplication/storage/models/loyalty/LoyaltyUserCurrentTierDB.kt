/*
 * Stores the current tier's title and maximum value as one Realm record under a fixed key.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.loyalty

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * This is a Loyalty model
 */
open class LoyaltyUserCurrentTierDB() : RealmObject() {
    var max_value: String? = null
    var title: String? = "X1"
    /**
     * Because the key is fixed, each saved copy replaces the same single row.
     */
    @PrimaryKey
    private var id: String = USER_ID

    constructor(
        max_value: String?,
        title: String?
    ) : this() {
        this.max_value = max_value
        this.title = title
    }

    companion object {
        private const val USER_ID = "SINGLE_USER"
    }
}
