/*
 * Carries the timing, trigger and browser details of an event. isSupported is fixed to true for
 * every instance and is still included in equality, hashing and text.
 */
package com.raltetia.core.model.event

class ObjectDataModel(
    val durationMs: String,
    val trigger: String,
    val browserType: String
) {
    val isSupported: Boolean = true

    override fun toString(): String = "ObjectDataModel(" +
        "durationMs=$durationMs" +
        ", isSupported=$isSupported" +
        ", trigger=$trigger" +
        ", browserType=$browserType" +
        ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ObjectDataModel) return false
        if (durationMs != other.durationMs) return false
        if (isSupported != other.isSupported) return false
        if (trigger != other.trigger) return false
        if (!browserType.equals(other.browserType)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = durationMs.hashCode()
        // Hashes the text form of the flag, "true", rather than the Boolean itself. Since the flag
        // never changes, every instance adds the same amount here.
        result = 31 * result + isSupported.toString().hashCode()
        result = 31 * result + trigger.hashCode()
        result = 31 * result + browserType.hashCode()
        return result
    }
}
