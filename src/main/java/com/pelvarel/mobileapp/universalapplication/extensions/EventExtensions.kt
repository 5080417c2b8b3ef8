package com.pelvarel.mobileapp.universalapplication.extensions

import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.EventWS

/*
 * Kotlin forms of the Java facade EventExtensionKt (Kotlin cannot import Java statics as
 * extensions); callers use them as ws.f().
 */

fun EventWS?.hasHeadStartsAllottedByTier(): Boolean = EventExtensionKt.hasHeadStartsAllottedByTier(this)

fun EventReservationInfoWS?.shouldShowHeadStart(): Boolean = EventExtensionKt.shouldShowHeadStart(this)
