/*
 * Realm model for one detail entry of a payment method, with its selectable items nested under it.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.payment_method

import io.realm.RealmList
import io.realm.RealmObject

open class PaymentMethodDetailsDB : RealmObject() {
    var key: String = ""
    var type: String = ""
    var optional: Boolean = false
    var items: RealmList<PaymentMethodDetailsItemsDB> = RealmList()
}
