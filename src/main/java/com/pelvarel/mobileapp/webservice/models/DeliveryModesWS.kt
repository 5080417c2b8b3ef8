/*
 * Holds a list of delivery modes and provides extension functions that convert prices and delivery
 * modes between the PriceWS and DeliveryModeWS models and the CCoreCart types.
 */
package com.pelvarel.mobileapp.webservice.models

import com.pelvarel.mobileapp.core.extensions.isNotNullAndGreaterThanZero

class DeliveryModesWS(var deliveryModes: List<DeliveryModeWS>) {
    companion object {
        fun CCoreCartTotalsPriceWS.adaptToPriceWS() = PriceWS(
            currencyIso,
            formattedValue,
            null,
            value
        )
        fun PriceWS.adaptToCCoreCartTotalsPriceWS() = CCoreCartTotalsPriceWS(
            currencyIso,
            formattedValue,
            value
        )
        /**
         * freeShipping is true when deliveryCost is null; otherwise it is the negation of
         * isNotNullAndGreaterThanZero on the cost's value. Unnamed arguments are passed by
         * position and must stay in the constructor's declared order.
         */
        fun DeliveryModeWS.adaptToCoreCarDeliveryModeWS() = CCoreCartDeliveryModesWS(
            null,
            deliveryCost = deliveryCost?.let { it.adaptToCCoreCartTotalsPriceWS() },
            deliveryModeCode = code,
            description = description,
            null,
            null,
            freeShipping = if (deliveryCost == null) true else !deliveryCost.value.isNotNullAndGreaterThanZero(),
            name = name,
            false,
            false,
            null,
            null
        )
    }
}
