/*
 * Realm record of one product the user browsed.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.browsed_product

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Because sku is the primary key, insertOrUpdate overwrites a row with the same sku, and timeStamp
 * sets the recency order.
 */
open class BrowsedProductDB(
        @PrimaryKey var sku: String? = null,
        var name: String? = null,
        var category: String? = null,
        var colorway: String? = null,
        var gender: String? = null,
        var timeStamp: Long = 0
) : RealmObject()
