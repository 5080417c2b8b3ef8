/*
 * Realm model for one payment method cached from the web service. It holds identifying strings,
 * accepted brands and capabilities, nested detail entries, and an inclusive minAmount to maxAmount
 * range that the price checks use.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.payment_method

import io.realm.RealmList
import io.realm.RealmObject

open class PaymentMethodDB : RealmObject() {
    var channel: String = ""
    var type: String = ""
    var key: String = ""
    var gatewayMerchantId: String = ""
    var brands: RealmList<String> = RealmList()
    var merchantCapabilities: RealmList<String> = RealmList()
    var displayName: String = ""
    var minAmount: Float = 0f
    var maxAmount: Float = 0f
    var details: RealmList<PaymentMethodDetailsDB> = RealmList()
    var currency: String? = ""
}
