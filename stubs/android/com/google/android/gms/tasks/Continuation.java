// Stand-in for Google Play services Tasks (an AAR of Play services, not on Maven Central).
package com.google.android.gms.tasks;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
