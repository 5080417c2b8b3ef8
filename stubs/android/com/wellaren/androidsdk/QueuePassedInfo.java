// Stands in for a class of the Queue-it waiting-room Android SDK (an AAR outside Maven Central whose
// queue runs on its maker's servers); only the members the app calls.
package com.wellaren.androidsdk;

public final class QueuePassedInfo {
    private final String queueItToken;

    public QueuePassedInfo(String queueItToken) {
        this.queueItToken = queueItToken;
    }

    public String getQueueItToken() {
        return queueItToken;
    }
}
