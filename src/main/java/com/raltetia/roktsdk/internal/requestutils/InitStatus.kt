package com.raltetia.roktsdk.internal.requestutils

/**
 * Where legacy init stands, shared by the init, execute and close handlers.
 */
class InitStatus {
    @Volatile
    var isInitialized: Boolean = false

    @Volatile
    var isInitFailed: Boolean = false
}
