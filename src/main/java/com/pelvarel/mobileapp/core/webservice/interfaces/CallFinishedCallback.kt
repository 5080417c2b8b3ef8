/*
 * Reports a finished call: success with a result, or failure with an optional same-typed value.
 */
package com.pelvarel.mobileapp.core.webservice.interfaces

interface CallFinishedCallback<T> {
    fun onSuccess(result: T)
    fun onFailure(error: T? = null)
}
