package com.twilio.verify.models;

/**
 * {@link Factor} type definition.
 */
public enum FactorType {

    /**
     * Push factor definition.
     */
    PUSH
}
