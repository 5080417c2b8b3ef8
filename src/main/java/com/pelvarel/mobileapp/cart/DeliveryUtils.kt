/*
 * Turns a cart's delivery mode groups and entries into a list of ShippingMode objects, and builds
 * "code|name" strings of each entry's delivery mode. buildDeliveryModesList walks the fixed
 * display-type list and, for each type, either resolves a group's entry indices against the cart
 * entries or picks entries whose own delivery mode code contains a search text. All helpers append
 * to one shared list, so the output follows the display-type order. It also turns raw delivery
 * modes into group objects and decides whether a cart needs a shipping address.
 */
package com.pelvarel.mobileapp.cart

import com.pelvarel.mobileapp.cart.models.Cart
import com.pelvarel.mobileapp.cart.models.Entry
import com.pelvarel.mobileapp.cart.models.ShippingMode
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.webservice.models.CCoreCartFulfillmentGroupingsWS
import com.pelvarel.mobileapp.webservice.models.DeliveryModeGroupEnum
import com.pelvarel.mobileapp.webservice.models.DeliveryModeGroupWS
import com.pelvarel.mobileapp.webservice.models.DeliveryModeGroupsWS
import com.pelvarel.mobileapp.webservice.models.DeliveryModeWS
import com.pelvarel.mobileapp.webservice.models.OrderSummaryWS
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

@Instrumented
object DeliveryUtils {

    /**
     * Each value in deliveryModeEntries is an index into cartEntries. An index past the end is
     * logged and skipped rather than thrown: indices [0, 5] with 3 cart entries add only entry 0.
     * A null index list adds nothing.
     */
    fun ArrayList<Entry>.addDeliveryEntries(deliveryModeEntries: List<Int>?, cartEntries: List<Entry>) {
        deliveryModeEntries?.forEach {
            try {
                this.add(cartEntries[it])
            } catch (exception: IndexOutOfBoundsException) {
                LogInstrumentation.e("TAG", "Too many deliveryModeGroup entries!")
            }
        }
    }

    private fun addShippingMode(
            entries: List<Entry>,
            deliveryModes: MutableList<ShippingMode>,
            deliveryType: DeliveryModeDisplayType,
            deliveryModeGroup: DeliveryModeGroupWS?) {
        val deliveryModeEntries = ArrayList<Entry>()
        deliveryModeEntries.addDeliveryEntries(deliveryModeGroup?.entries, entries)
        // Whether a mode is added depends only on the group's index list being non-null. An empty
        // list, or one whose indices were all skipped, still yields a ShippingMode with no
        // entries. A null group or a null list yields none.
        if (deliveryModeGroup?.entries != null) {
            deliveryModes.add(ShippingMode(deliveryModeEntries, deliveryModeGroupWS = deliveryModeGroup, type = deliveryType.type))
        }
    }

    private fun addShipToStoreDeliveryMode(
            entries: List<Entry>,
            deliveryModes: MutableList<ShippingMode>,
            deliveryType: DeliveryModeDisplayType,
            shipToStoreDeliveryModeGroupList: List<DeliveryModeGroupWS>?,
            s2sCodeSearch: String
    ) {
        val shipToStoreEntries = ArrayList<Entry>()
        // This placeholder group is kept when no group code contains s2sCodeSearch, so a
        // ShippingMode built from matching entries still carries a non-null group.
        var deliveryModeGroup: DeliveryModeGroupWS? = DeliveryModeGroupWS("", "", null, "", "")
        shipToStoreDeliveryModeGroupList?.apply {
            for (deliveryGroup in this) {
                // The first group whose code contains the search text is used, and the loop stops
                // there.
                if (nullSafe(deliveryGroup.code?.contains(s2sCodeSearch))) {
                    deliveryModeGroup = deliveryGroup
                    break
                }
            }
        }
        // Entries are chosen by their own delivery mode code, not by the group's index list. An
        // entry coded "standard-s2s" matches "-s2s" but not "-pickup-today".
        for (deliveryEntry in entries) {
            if (nullSafe(deliveryEntry.deliveryMode?.code?.contains(s2sCodeSearch)))
                shipToStoreEntries.add(deliveryEntry)
        }

        // A mode is added only when at least one entry matched, so an empty ship-to-store or
        // pickup group produces nothing.
        if (shipToStoreEntries.size.checkForNull() > 0) {
            deliveryModes.add(
                ShippingMode(
                    shipToStoreEntries,
                    deliveryModeGroupWS = deliveryModeGroup,
                    type = deliveryType.type
                )
            )
        }
    }

    /**
     * The order of this list sets the order of the ShippingMode list that buildDeliveryModesList
     * returns.
     */
    fun buildDeliveryDisplayTypeList(): List<DeliveryModeDisplayType> = listOf(
        DeliveryModeDisplayType(DeliveryModeGroupEnum.EMAIL_DELIVERY),
        DeliveryModeDisplayType(DeliveryModeGroupEnum.SHIP_FROM_STORE),
        DeliveryModeDisplayType(DeliveryModeGroupEnum.SHIP_TO_HOME),
        DeliveryModeDisplayType(DeliveryModeGroupEnum.SHIP_TO_STORE),
        DeliveryModeDisplayType(DeliveryModeGroupEnum.PICKUP_TODAY)
    )

    fun buildDeliveryModeGroupWS(deliveryModeWSList: List<DeliveryModeWS>): List<DeliveryModeGroupWS> {

        val deliveryModeGroupWSList = ArrayList<DeliveryModeGroupWS>()

        // A mode is kept only when its code, description, formatted cost and name are all
        // non-blank; any other mode is dropped. Kept groups get null entries, so addShippingMode
        // would add no ShippingMode for them.
        deliveryModeWSList.forEach { deliveryModeWS ->
            if (deliveryModeWS.code?.isNotNullOrBlank() == true
                && deliveryModeWS.description?.isNotNullOrBlank() == true
                && deliveryModeWS.deliveryCost?.formattedValue?.isNotNullOrBlank() == true
                && deliveryModeWS.name?.isNotNullOrBlank() == true
            ) {
                deliveryModeGroupWSList.add(
                    DeliveryModeGroupWS(
                        code = deliveryModeWS.code,
                        description = deliveryModeWS.description,
                        entries = null,
                        formattedValue = deliveryModeWS.deliveryCost?.formattedValue,
                        name = deliveryModeWS.name
                    )
                )
            }
        }

        return deliveryModeGroupWSList
    }

    fun buildDeliveryModesList(
        deliveryModeGroups: DeliveryModeGroupsWS?,
        entries: List<Entry>
    ): List<ShippingMode> {
        // This one list is passed to every helper below, and each helper appends at most one
        // ShippingMode.
        val deliveryModeList = ArrayList<ShippingMode>()
        val deliveryDisplayTypes = buildDeliveryDisplayTypeList()

        deliveryDisplayTypes.forEach {
            when (it.type) {
                DeliveryModeGroupEnum.EMAIL_DELIVERY -> this.addShippingMode(
                    entries,
                    deliveryModeList,
                    it,
                    deliveryModeGroups?.emailDeliveryMode
                )

                DeliveryModeGroupEnum.SHIP_FROM_STORE -> this.addShippingMode(
                    entries,
                    deliveryModeList,
                    it,
                    deliveryModeGroups?.shipFromStoreDeliveryMode
                )

                DeliveryModeGroupEnum.SHIP_TO_HOME -> this.addShippingMode(
                    entries,
                    deliveryModeList,
                    it,
                    deliveryModeGroups?.shipToHomeDeliveryMode
                )

                // SHIP_TO_STORE and PICKUP_TODAY read the same shipToStoreDeliveryMode list and
                // differ only in the code suffix they search for.
                DeliveryModeGroupEnum.SHIP_TO_STORE -> this.addShipToStoreDeliveryMode(
                    entries,
                    deliveryModeList,
                    it,
                    deliveryModeGroups?.shipToStoreDeliveryMode,
                    "-s2s"
                )

                DeliveryModeGroupEnum.PICKUP_TODAY -> this.addShipToStoreDeliveryMode(
                    entries,
                    deliveryModeList,
                    it,
                    deliveryModeGroups?.shipToStoreDeliveryMode,
                    "-pickup-today"
                )

                else -> {}
            }
        }
        return deliveryModeList
    }

    /**
     * This just returns a string representing the current shipping method for every item in the order.
     *
     * The following string
     * "a|b;a|b;a|b"
     *
     * Represents  "[0] delivery code | [0] delivery name; [1] delivery code | [1] delivery name;......"
     * when there are many entries in an order.
     *
     */
    fun getShippingMethodString(orderSummaryWS: OrderSummaryWS) = StringBuilder().apply {
        // Entries with no delivery mode add nothing. A separator is written before every entry
        // whose index is not 0.
        orderSummaryWS.entries?.forEachIndexed { index, entry ->
            entry.deliveryMode?.apply {
                if (index != 0) append(";")
                append(code)
                append("|")
                append(name)
            }
        }
    }.toString()

    fun getShippingMethodStringCartCore(fulfillmentGroups: List<CCoreCartFulfillmentGroupingsWS>?) =
        StringBuilder().apply builder@{
            fulfillmentGroups?.forEach { fulfillmentGroup ->
                fulfillmentGroup.orderEntries?.forEachIndexed() { index, entry ->
                    entry.deliveryMode?.apply {
                        // The index restarts for each fulfillment group, so checking whether the
                        // builder already holds text places a separator between groups. Groups
                        // [[A], [B, C]] give "A|a;B|b;C|c".
                        if (index != 0 || this@builder.isNotEmpty()) append(";")
                        append(deliveryModeCode)
                        append("|")
                        append(name)
                    }
                }

            }
        }.toString()

    /**
     * Only the ship-to-home and ship-from-store groups count, and either one being non-null is
     * enough, whatever entries it holds. A null cart gives false.
     */
    fun isShippingAddressRequired(cart: Cart?): Boolean = when {
        cart?.deliveryModeGroups?.shipToHomeDeliveryMode != null -> true
        cart?.deliveryModeGroups?.shipFromStoreDeliveryMode != null -> true
        else -> false
    }

    /**
     * Wraps one group enum value so that buildDeliveryModesList can dispatch on its type.
     */
    class DeliveryModeDisplayType(val type: DeliveryModeGroupEnum)
}
