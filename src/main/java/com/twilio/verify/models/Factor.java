package com.twilio.verify.models;

/**
 * Factor marker interface. All factors should implement this interface.
 */
public interface Factor {
}
