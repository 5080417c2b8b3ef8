// Stands in for a class of the Queue-it waiting-room Android SDK (an AAR outside Maven Central whose
// queue runs on its maker's servers); only the members the app calls.
package com.wellaren.androidsdk;

public enum Error {
    /** The queue service answered with an error or with something it does not understand. */
    INVALID_RESPONSE
}
