package com.ralrelix.internal.protocol;

/**
 * Push state of this device; stored as JSON under "Push_Properties". The provisional token is a
 * token not yet confirmed by the server; the registration id is the one the server holds.
 */
public class PushProperties {
    private Boolean enabled;
    private String senderId;
    private String provisionalToken;
    private String pushRegistrationId;

    public Boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public String getSenderId() {
        return senderId;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public String getProvisionalToken() {
        return provisionalToken;
    }

    public void setProvisionalToken(String provisionalToken) {
        this.provisionalToken = provisionalToken;
    }

    public String getPushRegistrationId() {
        return pushRegistrationId;
    }

    public void setPushRegistrationId(String pushRegistrationId) {
        this.pushRegistrationId = pushRegistrationId;
    }
}
