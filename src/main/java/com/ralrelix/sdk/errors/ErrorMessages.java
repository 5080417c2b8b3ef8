package com.ralrelix.sdk.errors;

public abstract class ErrorMessages {
    /**
     * Codes 1 to 5 map to fixed texts; any other code throws a NullPointerException.
     */
    public static final String errorMessage(int i) {
        if (i == 1) {
            return "Internal Unknown Type.";
        }
        if (i == 2) {
            return "Unable to convert object to JSON";
        }
        if (i == 3) {
            return "Unable to parse object from JSON";
        }
        if (i == 4) {
            return "Scan Record is not valid Advertisement Data";
        }
        if (i != 5) {
            throw null;
        }
        return "Advertisement Data is not from Proximity Beacon";
    }
}
