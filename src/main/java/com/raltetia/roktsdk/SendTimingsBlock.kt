/*
 * An invokable wrapper that sends the implementation's timings each time it is called.
 */
package com.raltetia.roktsdk

class SendTimingsBlock(private val implementation: RoktInternalImplementation) {
    suspend operator fun invoke() {
        implementation.sendTimings()
    }
}
