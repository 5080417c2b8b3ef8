// Stand-in for Firebase Crashlytics' FileLogStore (firebase-crashlytics), an AAR outside Maven Central.
package com.google.firebase.crashlytics.internal.metadata;

public interface FileLogStore {
    void writeToLog(long timestamp, String msg);

    String getLogAsString();

    void closeLogFile();
}
