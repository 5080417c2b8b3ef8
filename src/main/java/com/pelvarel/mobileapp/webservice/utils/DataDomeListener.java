package com.pelvarel.mobileapp.webservice.utils;

import co.datadome.sdk.DataDomeSDKListener;

import timber.log.Timber;

/**
 * Logs each DataDome SDK event through Timber, then passes it on to the SDK's default handling.
 */
public final class DataDomeListener extends DataDomeSDKListener {
    /**
     * Triggers when DDSDK cannot intercept user's suspicion to prevent blocking their usage.
     * @param statusCode Status code of error.
     * @param message Text of error.
     */
    @Override
    public void onError(int statusCode, String message) {
        // Only logged; the superclass is not called here.
        Timber.e(message);
    }

    /**
     * Triggers if the request queue has to wait before proceeding.
     * @param timeToWaitInMillis Time to wait in milliseconds.
     */
    @Override
    public void onHangOnRequest(int timeToWaitInMillis) {
        Timber.d("Hang request: %s", timeToWaitInMillis);
        // Passes the event on so the SDK's own handling of the wait still runs.
        super.onHangOnRequest(timeToWaitInMillis);
    }

    /**
     * Triggers if a captcha has successfully loaded when the user is suspected of being a bot.
     */
    @Override
    public void onCaptchaLoaded() {
        Timber.d("Captcha loaded");
        super.onCaptchaLoaded();
    }

    /**
     * Triggers if the user successfully solved the captcha
     */
    @Override
    public void onCaptchaSuccess() {
        Timber.d("Captcha success");
        super.onCaptchaSuccess();
    }

    /**
     * Triggers if user successfully cancelled from the captcha
     */
    @Override
    public void onCaptchaCancelled() {
        Timber.d("Captcha cancelled");
        super.onCaptchaCancelled();
    }

    /**
     * Triggers if user successfully dismissed from the captcha
     */
    @Override
    public void onCaptchaDismissed() {
        Timber.d("Captcha dismissed");
        super.onCaptchaDismissed();
    }
}
