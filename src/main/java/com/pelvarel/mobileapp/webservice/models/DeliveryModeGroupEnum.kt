package com.pelvarel.mobileapp.webservice.models

/**
 * Kinds of delivery a legacy cart entry can take.
 */
enum class DeliveryModeGroupEnum {
    PICKUP_TODAY, SHIP_TO_STORE, EMAIL_DELIVERY, SHIP_FROM_STORE, SHIP_TO_HOME
}
