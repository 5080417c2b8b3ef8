// Stand-in for the Adobe Experience Platform mobile SDK (an AAR that needs its own extension runtime and
// servers, not usable here).
package com.adobe.marketing.mobile;

public class AdobeError {
    private final int errorCode;
    private final String errorName;

    AdobeError(int errorCode, String errorName) {
        this.errorCode = errorCode;
        this.errorName = errorName;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorName() {
        return errorName;
    }
}
