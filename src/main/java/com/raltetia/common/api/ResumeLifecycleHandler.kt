/*
 * A single callback that takes no arguments and returns nothing, invoked on resume.
 */
package com.raltetia.common.api

interface ResumeLifecycleHandler {
    fun resume()
}
