// Stands in for a class of the Queue-it waiting-room Android SDK (an AAR outside Maven Central whose
// queue runs on its maker's servers); only the members the app calls.
package com.wellaren.androidsdk;

/** What the waiting room tells its caller; each run ends in one of the outcomes. */
public abstract class QueueListener {
    public abstract void onQueuePassed(QueuePassedInfo queuePassedInfo);

    public abstract void onQueueItUnavailable();

    public abstract void onError(Error error, String errorMessage);

    public abstract void onUserExited();

    public abstract void onQueueViewWillOpen();

    public abstract void onQueueDisabled();
}
