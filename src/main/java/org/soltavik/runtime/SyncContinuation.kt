/*
 * Holds the suspended state of TelemetryBatcher.restorePending, keeping a batcher, a prefs cache
 * and a mutex between calls. On resumption, invokeSuspend stores the result, sets the label's high
 * bit and calls restorePending again with itself as the continuation.
 */
package org.soltavik.runtime

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

class SyncContinuation(private val outer: TelemetryBatcher, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var sourceRef: TelemetryBatcher? = null
    var tempState: EncryptedPrefsCache? = null
    var mutex: Mutex? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(arg: Result<Any?>): Any? {
        this.result = arg
        this.label = label!! or Integer.MIN_VALUE
        return outer.restorePending(null, null, this)
    }
}
