/*
 * Maps each error code from 1 to 5 to one fixed English message. ErrorCodeException builds its
 * message here, so a new code needs a branch added before the final check.
 */
package com.ralrelix.sdk.errors;

public abstract class ErrorMessages {
    public static final String errorMessage(int errorCode) {
        if (errorCode == 1) {
            return "Internal Unknown Type.";
        }
        if (errorCode == 2) {
            return "Unable to convert object to JSON";
        }
        if (errorCode == 3) {
            return "Unable to parse object from JSON";
        }
        if (errorCode == 4) {
            return "Scan Record is not valid Advertisement Data";
        }
        if (errorCode != 5) {
            throw null;
        }
        return "Advertisement Data is not from Proximity Beacon";
    }
}
