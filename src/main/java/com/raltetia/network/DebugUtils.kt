/*
 * Declares a single no-argument call, getNetworkInterceptors, that returns no value.
 */
package com.raltetia.network

interface DebugUtils
{
    fun getNetworkInterceptors()
}
