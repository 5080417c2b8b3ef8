// Stand-in for Firebase's InstanceIdResult (firebase-iid), published only as an AAR outside Maven
// Central.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
