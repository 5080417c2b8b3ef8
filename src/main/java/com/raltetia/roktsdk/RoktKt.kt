/*
 * Reads the environment from roktImplementation, defaulting to Stage when it is null.
 */
package com.raltetia.roktsdk

val Rokt.environment: Rokt.Environment
    get() = roktImplementation.environment ?: Rokt.Environment.Stage
