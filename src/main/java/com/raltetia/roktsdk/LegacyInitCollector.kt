/*
 * Forwards each emitted init model, along with the tag id, app version and activity, to the legacy
 * init call.
 */
package com.raltetia.roktsdk

import android.app.Activity
import com.raltetia.core.model.init.WrappedInitModel
import kotlinx.coroutines.flow.FlowCollector

class LegacyInitCollector(
    private val roktTagId: String,
    private val appVersion: String,
    private val activity: Activity,
    ) : FlowCollector<WrappedInitModel> {
    override suspend fun emit(value: WrappedInitModel) {
        RoktLegacy.init(roktTagId, appVersion, activity, value)
    }
}
