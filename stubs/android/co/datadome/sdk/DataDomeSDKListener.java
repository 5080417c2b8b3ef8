// Stand-in for the DataDome bot-protection SDK (co.datadome.sdk), an AAR that is not on Maven Central and shows
// captchas in its own activity. No request is ever challenged here, so the callbacks only exist to be overridden.
package co.datadome.sdk;

public class DataDomeSDKListener {
    public void onError(int statusCode, String message) {
    }

    public void onHangOnRequest(int timeToWaitInMillis) {
    }

    public void onCaptchaLoaded() {
    }

    public void onCaptchaSuccess() {
    }

    public void onCaptchaCancelled() {
    }

    public void onCaptchaDismissed() {
    }
}
