// Stand-in for androidx.activity.result.IntentSenderRequest (androidx.activity, an AAR not on Maven Central).
package androidx.activity.result;

import android.content.Intent;
import android.content.IntentSender;

/**
 * Values are public fields here. The androidx class instead offers getters and an
 * IntentSenderRequest.Builder.
 */
public final class IntentSenderRequest {
    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public IntentSenderRequest(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }
}
