package com.twilio.verify;

/**
 * Empty interface; it declares no members for implementers to provide.
 */
public interface TwilioVerify {
}
