// Stand-in for Firebase Installations (com.google.firebase:firebase-installations), an AAR that is not on Maven
// Central and needs Google Play services. Hands out one random installation id per app process.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class FirebaseInstallations {
    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();
    private final String id = UUID.randomUUID().toString();

    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }

    /** The real call returns a pending task; here it is complete when made. */
    public Task<String> getId() {
        return Tasks.forResult(id);
    }
}
