package com.pelvarel.mobileapp.universalapplication.storage.models.recent_product_search

import io.realm.RealmObject

/**
 * Realm row holding a product search's terms and last-saved time in milliseconds.
 */
open class RecentProductSearchDB (var timeStamp: Long = 0, var searchTerms: String? = null) : RealmObject()
