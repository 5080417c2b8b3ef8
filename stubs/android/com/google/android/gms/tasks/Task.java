// Stand-in for Google Play services' Task (play-services-tasks), which is published only as an AAR
// outside Maven Central. A task here is finished when it is handed out; members: the ones called.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract TResult getResult();
}
