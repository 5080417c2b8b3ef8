package com.raltetia.roktsdk

/**
 * Environment used by the SDK; falls back to Stage when none has been set.
 */
var RoktLegacy.environment: RoktLegacy.Environment
    get() = roktImplementation.environment ?: RoktLegacy.Environment.Stage
    set(environment) {
        // Setting here means the getter's Stage fallback no longer applies.
        roktImplementation.environment = environment
    }
