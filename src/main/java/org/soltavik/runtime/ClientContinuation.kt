/*
 * Holds the resumable state of a suspending TelemetryUploader.trySend call. On resumption,
 * invokeSuspend stores the result, sets the label's high bit and calls trySend again with itself
 * as the continuation.
 */
package org.soltavik.runtime

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

class ClientContinuation(private val outer: TelemetryUploader, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var label: Int = 0
    var mutex: Mutex? = null
    var result: Any? = null
    var tempValue: Any? = null

    override fun invokeSuspend(arg: Result<Any?>): Any? {
        this.result = arg
        this.label = label or Integer.MIN_VALUE
        return outer.trySend(null, this)
    }
}
