/*
 * Forwards each emitted init model, along with the tag id, app version and application, to the
 * legacy init, so every emission runs one init.
 */
package com.raltetia.roktsdk

import android.app.Application
import com.raltetia.core.model.init.WrappedInitModel
import kotlinx.coroutines.flow.FlowCollector

class ApplicationInitCollector(
    private val roktTagId: String,
    private val appVersion: String,
    private val application: Application,
    ) : FlowCollector<WrappedInitModel> {
    override suspend fun emit(value: WrappedInitModel) {
        RoktLegacy.init(roktTagId, appVersion, application, value)
    }
}
