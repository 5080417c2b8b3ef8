/*
 * Reports whether Firebase push can be used. It checks, in order, that the Firebase Messaging and
 * Firebase InstanceId classes load by name and that FirebaseInstanceId.getInstance succeeds. Both
 * methods are static and keep no state, and the boolean flag only decides whether a missing piece
 * is logged as a warning.
 */
package com.ralrelix.sdk.push;

import androidx.annotation.NonNull;

import com.google.firebase.iid.FirebaseInstanceId;

import com.ralrelix.sdk.logging.LoggerWrapper;

public final class FirebaseDependencies {
    public static final LoggerWrapper traceLog =
            new LoggerWrapper(FirebaseDependencies.class.getName());

    public static final LoggerWrapper logger = 
            new LoggerWrapper(FirebaseDependencies.class.getName());

    /**
     * Returns false at the first failing check. The class-name checks come first so that the
     * direct FirebaseInstanceId call below is reached only when that class can be loaded.
     */
    public static boolean isFirebaseAvailable(boolean quiet) {
        LoggerWrapper log = traceLog;
        
        /* Check for Firebase Messaging Dependency. */
        if (!isClassAvailable(
                "com.google.firebase.messaging.FirebaseMessaging",
                "firebase-messaging", quiet)) {
            return false;
        }
        
        /* Check for Firebase InstanceId Dependency.*/
        if (!isClassAvailable(
                "com.google.firebase.iid.FirebaseInstanceId",
                "firebase-iid", quiet)) {
            return false;
        }
        
        /* Check that FirebaseApp is accessible. */
        try {
            // Throws IllegalStateException when the default FirebaseApp has not been initialized,
            // and that case is reported as unavailable.
            FirebaseInstanceId.getInstance();
            
            log.getClass();
            return true;
            
        } catch (IllegalStateException e) {
            
            if (!quiet) {
                Object[] args = new Object[0];
                logger.logger.warn("FirebaseApp is probably not initialized -- is google-services setup complete?", args);
            }
            
            log.getClass();
            return false;
        }
    }

    
    public static boolean isClassAvailable(
            @NonNull String className,
            @NonNull String dependency,
            boolean quietly) {
        
        LoggerWrapper log = traceLog;
        
        try {
            
            // Class.forName loads and initializes the class. A ClassNotFoundException gives false,
            // and the dependency name, such as 'firebase-messaging', fills the {} of the warning.
            Class.forName(className);
            
            log.getClass();
            return true;
            
        } catch (ClassNotFoundException e) {
            if (!quietly) {
                Object[] args = new Object[]{dependency};
                logger.logger.warn("'{}' dependency IS NOT available", args);
            }
        }
        
        log.getClass();
        return false;
    }
}
