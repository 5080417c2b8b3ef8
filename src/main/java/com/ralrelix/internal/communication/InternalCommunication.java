package com.ralrelix.internal.communication;

/**
 * A communication the SDK keeps in its cached communication repository.
 */
public class InternalCommunication {
    private String identifier;

    public String getIdentifier() {
        return identifier;
    }
}
