// Stand-in for Firebase Dynamic Links (an AAR of Firebase, not on Maven Central): the link a dynamic link resolves to.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {
    private final Uri link;

    public PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
