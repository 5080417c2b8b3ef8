/*
 * When invoked, writes the entry's value at that moment into the shared reference, so the last
 * invocation wins.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp

import kotlin.jvm.internal.Ref

internal class SweepstakesEntryAction(
    val sweepStakesInfo: Ref.ObjectRef<String>,
    val entry: MutableMap.MutableEntry<String, String>
) :
    () -> Unit {
    override fun invoke() {
        sweepStakesInfo.element = entry.value.toString()
    }
}
