// Stand-in for the Airship push SDK (an AAR that needs Google/Firebase messaging and the push servers, not usable here).
package com.urbanairship.push;

public class NotificationActionButtonInfo {
    private final String buttonId;

    public NotificationActionButtonInfo(String buttonId) {
        this.buttonId = buttonId;
    }

    public String getButtonId() {
        return buttonId;
    }
}
