/*
 * Reports a layout's opened or closed state for a session and page instance. Unlike the other
 * calls here, it does not suspend.
 */
package com.raltetia.data.api

import com.raltetia.data.impl.repository.ComponentState

interface RoktSignalViewedRepository {
    fun sendViewedState(
        sessionId: String,
        token: String,
        state: ComponentState,
        pageInstanceGuid: String,
        attributes: List<Pair<String, String>>,
        extraMetadata: List<Pair<String, String>>,
    )
}
