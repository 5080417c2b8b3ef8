/*
 * Consent status with three values: unknown, granted or refused.
 */
package com.ralrelix.android;

public enum PrivacyManager$ConsentState {
    CONSENT_UNKNOWN,
    CONSENT_GRANTED,
    CONSENT_REFUSED
}
