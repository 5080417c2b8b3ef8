// Stand-in for Firebase's FirebaseMessaging (firebase-messaging), published only as an AAR outside
// Maven Central. The project only looks this class up by name, to learn that messaging is present.
package com.google.firebase.messaging;

public final class FirebaseMessaging {
}
