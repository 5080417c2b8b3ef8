/*
 * Caches payment methods from the web service in Realm and answers lookups against that cache.
 * replaceAll clears all three payment tables and inserts converted copies in one background
 * transaction, so readers see either the old set or the new one. convertToDB and its helpers turn
 * web-service lists into RealmLists, with null lists becoming empty. getPaymentMethod finds a
 * method by type, and both priceInPaymentMethodRange overloads test a price against that method's
 * amount range.
 */
package com.pelvarel.mobileapp.universalapplication.storage.models.payment_method

import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.webservice.models.CCoreCartTotalsPriceWS
import com.pelvarel.mobileapp.webservice.models.PaymentMethodDetailsItemsWS
import com.pelvarel.mobileapp.webservice.models.PaymentMethodDetailsWS
import com.pelvarel.mobileapp.webservice.models.PaymentMethodWS
import com.pelvarel.mobileapp.webservice.models.PriceWS
import io.realm.Realm
import io.realm.RealmList

object PaymentMethodTransactions {

    /**
     * Details and items are cleared as well because insert writes nested objects as new rows.
     * Without that step, the old rows would stay behind after each refresh.
     */
    fun replaceAll(realmInstance: Realm, paymentMethods: List<PaymentMethodWS>) {
        realmInstance.executeTransactionAsync {
            it.where(PaymentMethodDB::class.java).findAll().deleteAllFromRealm()
            it.where(PaymentMethodDetailsDB::class.java).findAll().deleteAllFromRealm()
            it.where(PaymentMethodDetailsItemsDB::class.java).findAll().deleteAllFromRealm()
            paymentMethods.forEach { methodWS ->
                it.insert(convertToDB(methodWS))
            }
        }
    }

    /**
     * Returns the first method whose type matches exactly, or null when there is none. If several
     * methods share a type, only one of them is ever used.
     */
    fun getPaymentMethod(realmInstance: Realm, type: String): PaymentMethodDB? {
        return try {
            realmInstance.where(PaymentMethodDB::class.java)
                .equalTo("type", type)
                ?.findFirst()
        } catch (e: IndexOutOfBoundsException) {
            null
        }
    }

    /**
     * Both ends are inclusive. With minAmount 10 and maxAmount 500, prices of 10 and 500 pass,
     * while 9.99 and 500.01 fail. A missing method or a missing price gives false.
     */
    fun priceInPaymentMethodRange(realmInstance: Realm, type: String, priceWS: PriceWS?): Boolean {
        val paymentMethodDB = getPaymentMethod(realmInstance, type)
        val priceValue: Float? = priceWS?.value?.toFloat()
        return if (paymentMethodDB == null || priceValue == null) {
            false
        } else {
            return (priceValue >= paymentMethodDB.minAmount) && (priceValue <= paymentMethodDB.maxAmount)
        }
    }

    /**
     * Same inclusive range check, for a cart-totals price.
     */
    fun priceInPaymentMethodRange(
        realmInstance: Realm,
        type: String,
        priceWS: CCoreCartTotalsPriceWS?
    ): Boolean {
        val paymentMethodDB = getPaymentMethod(realmInstance, type)
        val priceValue: Float? = priceWS?.value?.toFloat()
        return if (paymentMethodDB == null || priceValue == null) {
            false
        } else {
            return (priceValue >= paymentMethodDB.minAmount) && (priceValue <= paymentMethodDB.maxAmount)
        }
    }

    /**
     * Clears the same three tables as replaceAll, in the background.
     */
    fun deleteAll(realmInstance: Realm) {
        realmInstance.executeTransactionAsync {
            it.where(PaymentMethodDB::class.java).findAll().deleteAllFromRealm()
            it.where(PaymentMethodDetailsDB::class.java).findAll().deleteAllFromRealm()
            it.where(PaymentMethodDetailsItemsDB::class.java).findAll().deleteAllFromRealm()
        }
    }

    /**
     * Builds an unmanaged object that becomes stored only when replaceAll inserts it. Lists go
     * through the private ifNull below. Currency is copied as it is and may stay null.
     */
    private fun convertToDB(paymentMethodWS: PaymentMethodWS): PaymentMethodDB {
        val paymentMethodDB = PaymentMethodDB()
        paymentMethodDB.channel = paymentMethodWS.channel.ifNull()
        paymentMethodDB.type = paymentMethodWS.type.ifNull()
        paymentMethodDB.key = paymentMethodWS.key.ifNull()
        paymentMethodDB.gatewayMerchantId = paymentMethodWS.gatewayMerchantId.ifNull()
        paymentMethodDB.brands = paymentMethodWS.brands.ifNull()
        paymentMethodDB.merchantCapabilities = paymentMethodWS.merchantCapabilities.ifNull()
        paymentMethodDB.displayName = paymentMethodWS.displayName.ifNull()
        paymentMethodDB.minAmount = paymentMethodWS.minAmount
        paymentMethodDB.maxAmount = paymentMethodWS.maxAmount
        paymentMethodDB.details = convertToDB(paymentMethodWS.details)
        paymentMethodDB.currency = paymentMethodWS.currency
        return paymentMethodDB
    }

    /**
     * A null list gives an empty RealmList, and the order of entries is kept.
     */
    private fun convertToDB(details: List<PaymentMethodDetailsWS>?): RealmList<PaymentMethodDetailsDB> {
        val detailsDB = RealmList<PaymentMethodDetailsDB>()
        details?.forEach {
            val paymentMethodDetailsDB = PaymentMethodDetailsDB()
            paymentMethodDetailsDB.key = it.key
            paymentMethodDetailsDB.type = it.type
            paymentMethodDetailsDB.optional = it.optional.nullSafe()
            paymentMethodDetailsDB.items = convertToDBPaymentMethodDetailsItemsWS(it.items)
            detailsDB.add(paymentMethodDetailsDB)
        }
        return detailsDB
    }

    private fun convertToDBPaymentMethodDetailsItemsWS(itemsWS: List<PaymentMethodDetailsItemsWS>?): RealmList<PaymentMethodDetailsItemsDB> {
        val databaseItems = RealmList<PaymentMethodDetailsItemsDB>()
        itemsWS?.forEach {
            val paymentMethodDetailsItemsDB = PaymentMethodDetailsItemsDB()
            paymentMethodDetailsItemsDB.id = it.id
            paymentMethodDetailsItemsDB.name = it.name
            databaseItems.add(paymentMethodDetailsItemsDB)
        }
        return databaseItems
    }

    /**
     * Copies the list into a new RealmList, so ["a", "b"] becomes a two-item RealmList and null
     * becomes an empty one.
     */
    private fun List<String>?.ifNull(): RealmList<String> {
        return if (this == null) RealmList() else RealmList(*this.toTypedArray())
    }
}
