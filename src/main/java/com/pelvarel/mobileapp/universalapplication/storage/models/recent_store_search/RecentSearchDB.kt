package com.pelvarel.mobileapp.universalapplication.storage.models.recent_store_search

import io.realm.RealmObject

/**
 * Realm row holding a store search's terms and last-saved time in milliseconds.
 */
open class RecentSearchDB (var timeStamp: Long = 0, var searchTerms: String? = null) : RealmObject()
