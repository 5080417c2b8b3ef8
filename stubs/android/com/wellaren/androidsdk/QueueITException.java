// Stands in for a class of the Queue-it waiting-room Android SDK (an AAR outside Maven Central whose
// queue runs on its maker's servers); only the members the app calls.
package com.wellaren.androidsdk;

public final class QueueITException extends Exception {
    public QueueITException(String message) {
        super(message);
    }
}
