// Stand-in for Firebase's RemoteMessage (firebase-messaging), published only as an AAR outside Maven Central.
// No push messages arrive here, so none is ever made.
package com.google.firebase.messaging;

public final class RemoteMessage {
}
