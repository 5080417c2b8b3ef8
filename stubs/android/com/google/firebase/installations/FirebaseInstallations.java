// Stand-in for Firebase Installations (com.google.firebase:firebase-installations), an AAR that is not on Maven
// Central and needs Google Play services. Hands out one random installation id per app process.
package com.google.firebase.installations;

import java.util.UUID;

public class FirebaseInstallations {
    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();
    private final String id = UUID.randomUUID().toString();

    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }

    /** The real call returns a pending task; the app only turns it into a string. */
    public Object getId() {
        return id;
    }
}
