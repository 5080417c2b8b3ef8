/*
 * Realm model for a selectable detail item; toString returns only its name.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.payment_method

import io.realm.RealmObject

open class PaymentMethodDetailsItemsDB : RealmObject() {
    var id: String = ""
    var name: String = ""

    override fun toString(): String = name
}
