package org.soltavik.runtime

import io.norvomex.sdk.Priority

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs one step of the domain loading state machine: it resets or pauses the controller,
 * falls back to token resolution when no domain data is pending, or starts (or retries)
 * loading the pending domain.
 */
class SyncAction(private val owner: SdkController) : () -> Unit  {
    override fun invoke()
    {
        // The pending domain data is taken and cleared before any branch, so each run consumes it
        // at most once.
        val oldDataForConflictResolution = owner.domainData
        owner.domainData = null
        // A finished run at LAZY priority only returns to INIT and loads nothing.
        if (owner.sdkState.type == StateType.DONE && owner.priority == Priority.LAZY) {
            owner.setState(StateEvent(StateType.INIT, 0))
            return
        }
        val currentPolicy = owner.retryPolicy
        // After more than 5 attempts, scheduling stops, the counter resets to 0 and the controller
        // pauses until a later run.
        if (currentPolicy.attempts > 5) {
            owner.domainScheduler.cancel()
            owner.domainData = null
            currentPolicy.attempts = 0
            owner.setState(StateEvent(StateType.PAUSE, 0))
            return
        }

        val dataToHandle = oldDataForConflictResolution


        if (dataToHandle == null) {
            // No domain data pending: resolve tokens from the local config instead
            owner.domainScheduler.cancel()
            owner.domainData = null
            val currentConfig = owner.localConfig
            // domainData was cleared just above, so resolve always receives null here.
            val resolvedTokenPack = owner.tokenValidator.resolve(owner.context, currentConfig, owner.domainData)
            owner.applyConfig(currentConfig, resolvedTokenPack)

            // Upload the config for newly resolved domain data that is not ready yet
            val newDataAfterTTL = owner.domainData
            if (newDataAfterTTL != null && !newDataAfterTTL.tokenReady)
            {
                CoroutineScope(owner.ioDispatcher).launch {
                    ConfigUploadTask(owner, newDataAfterTTL)()
                }
            }
            return
        }

        // Domain data pending: start or retry loading it
        val traceWorker = TelemetryBatcher.sharedInstance ?: run {
            TelemetryBatcher.sharedInstance = TelemetryBatcher(Dispatchers.IO, BatchState())
            TelemetryBatcher.sharedInstance!!
        }

        traceWorker.startTrace(LogCategory.INTERROGATION)
        // Attempt count 0 marks a first load (START); any higher count marks a RETRY.
        owner.setState(if (currentPolicy.attempts == 0) StateEvent(StateType.START, 0) else StateEvent(StateType.RETRY, 0))
        owner.webController
        dataToHandle.tokenReady = false

        // next() increments the owner's policy in place and returns a copy, which is kept as the
        // pending policy.
        val nextPolicy = owner.retryPolicy.next()

        owner.pendingRetryPolicy = nextPolicy
        val wvTimeoutMs = nextPolicy.timeoutMs
        owner.scheduleDomainData(dataToHandle, wvTimeoutMs)
        val networkConfig = owner.localConfig
        owner.loadUrl(UrlUtils.buildUrl(dataToHandle.domain, networkConfig))
    }
}
