/*
 * Contract for a request's outcome: onSuccess gets the result object, while onError gets a code
 * and a message.
 */
package com.ralrelix.sdk.callbacks;

public interface RequestResultCallback
{
    void onSuccess(Object result);

    void onError(int errCode, String errMsg);
}
