package com.pelvarel.mobileapp.universalapplication.storage.models.recent_store_search

import io.realm.RealmObject

/**
 * Realm row holding a latitude, longitude and the millisecond time they were saved.
 */
open class MostRecentLocationDB(var timeStamp: Long = 0,
                                var latitude: Double = 0.0,
                                var longitude: Double = 0.0) : RealmObject()
