// Stand-in for Google Play services Tasks (an AAR of Play services, not on Maven Central).
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
