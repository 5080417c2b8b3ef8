/*
 * Realm-stored address record whose fields are all nullable with null defaults, which gives Kotlin
 * a no-argument constructor for Realm to use.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.address

import io.realm.RealmObject

/**
 * The class is open so Realm can subclass it, and with no primary key, rows sharing an id can
 * coexist.
 */
open class AddressDB(
        var id: String? = null,
        var title: String? = null,
        var titleCode: String? = null,
        var firstName: String? = null,
        var lastName: String? = null,
        var companyName: String? = null,
        var line1: String? = null,
        var line2: String? = null,
        var phone: String? = null,
        var city: String? = null,
        var state: String? = null,
        var postalCode: String? = null,
        var defaultAddress: Boolean? = null,
        var shippingAddress: Boolean? = null,
        var visibleInAddressBook: Boolean? = null,
        var fpo: Boolean? = null
) : RealmObject()
