package com.ralrelix.internal.protocol;

/**
 * What the server answered on registration; stored as JSON under "Registration_Properties".
 */
public class RegistrationProperties {
    private String userId;
    private String organizationId;
    private String applicationIdentifier;
    private String applicationInstanceIdentifier;
    private Long registrationTimestamp;

    /** Registered once the server has given this device a user id. */
    public boolean registered() {
        return userId != null;
    }

    public String getUserId() {
        return userId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getApplicationIdentifier() {
        return applicationIdentifier;
    }

    public String getApplicationInstanceIdentifier() {
        return applicationInstanceIdentifier;
    }

    public Long getRegistrationTimestamp() {
        return registrationTimestamp;
    }
}
