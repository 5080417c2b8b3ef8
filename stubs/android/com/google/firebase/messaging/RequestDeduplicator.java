// Stand-in for Firebase Messaging's RequestDeduplicator (an AAR not on Maven Central): binding to the
// messaging service has no Play services to reach here, so the bind completes with result code 0.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RequestDeduplicator {
    public static Task<Integer> bindToMessagingService(Context context, Intent intent, boolean foreground) {
        return Tasks.forResult(0);
    }
}
