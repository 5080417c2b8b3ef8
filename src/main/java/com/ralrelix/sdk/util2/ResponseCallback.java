package com.ralrelix.sdk.util2;

import com.ralrelix.sdk.callbacks.RequestResultCallback;
import com.ralrelix.sdk.timezone.TimeZoneChecker;

/**
 * Result of reporting a time zone change: once the server has it, the zone is stored as the
 * user's time zone, so the next check compares against it.
 */
public final class ResponseCallback implements RequestResultCallback {
    public final int classId;
    public final TimeZoneChecker checker;
    public final String timeZoneId;

    public ResponseCallback(int classId, TimeZoneChecker checker, String timeZoneId, boolean flag) {
        this.classId = classId;
        this.checker = checker;
        this.timeZoneId = timeZoneId;
    }

    @Override
    public void onSuccess(Object result) {
        synchronized (checker.preferences) {
            checker.preferences.backend.putString("User_Time_Zone", timeZoneId);
        }
    }

    @Override
    public void onError(int errCode, String errMsg) {
        // the zone stays unreported; the next check sends it again
    }
}
