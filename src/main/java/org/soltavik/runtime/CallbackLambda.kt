/*
 * Packs four unrelated one-argument callbacks into one function type, and invoke picks the branch
 * by classId, so the shared instances in the companion can be passed wherever an (Any?) -> Any? is
 * expected. Each branch casts its argument to the type it needs, so a value of the wrong kind
 * throws a ClassCastException. Branch 2 builds a span's metadata string once and stores it on the
 * span, and later calls return the stored value.
 */
package org.soltavik.runtime

import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import kotlinx.serialization.json.JsonBuilder
import okhttp3.Response

// One function object per classId; the shared instances are in the companion
class CallbackLambda(private val classId: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (classId) {
            0 -> {
                // Turning on encodeDefaults makes properties that still hold their default values
                // get written into the JSON.
                val builder = value as JsonBuilder
                builder.encodeDefaults = true
                return Unit
            }
            1 -> {
                value as Response
                return Unit
            }
            2 -> {
                val span = value as TraceSpan
                // The metadata is built only when the span has none yet, and any non-null value,
                // even an empty string, is returned unchanged.
                var metadata = span.metadata
                if (metadata == null) {
                    // Each value is paired with its field and passed to SpanEncoder with that
                    // field's ordinal. The METADATA entry's key is null here, so that entry always
                    // becomes an empty string. Empty parts are dropped and the rest are joined
                    // with "w".
                    metadata =
                        mapOf<Any?, SpanField>(
                            span.label to SpanField.LABEL,
                            span.durationMs to SpanField.DURATION_MS,
                            null to SpanField.METADATA
                        )
                            .map { (key, field) ->
                                when (field) {
                                    SpanField.LABEL, SpanField.DURATION_MS ->
                                        SpanEncoder.encode(field.ordinal, key.toString())
                                    SpanField.METADATA ->
                                        if (key != null) {
                                            SpanEncoder.encode(
                                                field.ordinal,
                                                GsonInstrumentation.toJson(Gson(), key as RequestCounter)
                                            ) ?: ""
                                        } else {
                                            ""
                                        }
                                }
                            }
                            .filter { it.isNotEmpty() }
                            .joinToString("w")
                    span.metadata = metadata
                }
                return metadata
            }
            else -> {
                // Any classId other than 0, 1 or 2 treats the value as a RequestHolder and returns
                // its record.
                val record = value as RequestHolder
                return record.toRecord()
            }
        }
    }

    /**
     * There is one instance per branch, and TRACE_RECORD uses id 3, which falls into the else
     * branch.
     */
    companion object {
        @JvmField
        val ENCODE_DEFAULTS = CallbackLambda(0)

        @JvmField
        val IGNORE_RESPONSE = CallbackLambda(1)

        @JvmField
        val SPAN_METADATA = CallbackLambda(2)

        @JvmField
        val TRACE_RECORD = CallbackLambda(3)
    }
}
