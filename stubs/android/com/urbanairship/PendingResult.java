// Stand-in for the Airship push SDK (an AAR that needs Google/Firebase messaging and the push servers, not usable here): a result that is already there.
package com.urbanairship;

public class PendingResult<T> {
    private final T result;

    public PendingResult(T result) {
        this.result = result;
    }

    public T get() {
        return result;
    }
}
