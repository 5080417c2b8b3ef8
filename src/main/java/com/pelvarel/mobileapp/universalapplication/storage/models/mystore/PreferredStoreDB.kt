/*
 * Realm model that keeps a single preferred store's contact and address fields. Both constructors
 * set the primary key to the same constant, so an insertOrUpdate replaces the one stored row
 * instead of adding a second.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.mystore

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PreferredStoreDB : RealmObject {
    @PrimaryKey
    private var id: String? = null

    var storeId: String? = null
    var name: String? = null
    var phone: String? = null
    var line1: String? = null
    var line2: String? = null
    var city: String? = null
    var state: String? = null
    var country: String? = null
    var zipcode: String? = null
    var isocodeShort: String? = null

    /**
     * Realm needs a no-argument constructor to build instances. This one also sets the fixed id,
     * so even an empty store claims the single row.
     */
    constructor() : super() {
        id = USER_ID
    }

    constructor(
        storeId: String?,
        name: String?,
        phone: String?,
        line1: String?,
        line2: String?,
        city: String?,
        state: String?,
        country: String?,
        zipcode: String?,
        isocodeShort: String?
    ) : super() {
        this.id = USER_ID
        this.storeId = storeId
        this.name = name
        this.phone = phone
        this.line1 = line1
        this.line2 = line2
        this.city = city
        this.state = state
        this.country = country
        this.zipcode = zipcode
        this.isocodeShort = isocodeShort
    }

    companion object {
        // Only one preferred store is kept, always stored under this id.
        private const val USER_ID = "SINGLE_USER"
    }
}
