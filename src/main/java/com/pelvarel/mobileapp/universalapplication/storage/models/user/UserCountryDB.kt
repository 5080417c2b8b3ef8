package com.pelvarel.mobileapp.universalapplication.storage.models.user

import io.realm.RealmObject

/**
 * Open with defaulted parameters so Realm can subclass it and build it with no arguments.
 */
open class UserCountryDB(
        var isocode: String? = null,
        var name: String? = null
): RealmObject() {
    companion object {
        private const val USER_ID = "SINGLE_USER"
    }

    // Every instance carries the same fixed id
    private var id: String? = USER_ID
}
