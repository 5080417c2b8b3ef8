package com.urbanairship.gimbal;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.ralrelix.android.Gimbal;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.urbanairship.UAirship;
import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.contacts.Contact$2;

/**
 * Airship ready receiver. This receiver is used to re-initialize the GimbalAdapter as soon as Airship is
 * initialized.
 *
 * @hide
 */
public class AirshipReadyReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(final Context context, Intent intent) {
        // If Airship is initialized and running, then we can restore the GimbalAdapter
        if (!UAirship.isFlying && !UAirship.isTakingOff) {
            // Nothing is restored unless Airship is already flying or taking off.
            return;
        }

        final GimbalAdapter adapter = GimbalAdapter.shared(context);
        SharedPreferences preferences = (SharedPreferences) adapter.preferences;

        // Restore the api key
        String apiKey = preferences.getString("com.urbanairship.gimbal.gimbal_api_key", null);
        if (apiKey != null) {
            // The API key is applied before the adapter restarts, so startAdapter can use it.
            Gimbal.setApiKey((Application) ((Context) adapter.context).getApplicationContext(), apiKey);
        }

        // If we were previously started
        if (preferences.getBoolean("com.urbanairship.gimbal.is_started", false)) {
            // The restart happens only if the stored started flag is true. The flag defaults to
            // false when absent.
            adapter.startAdapter();

            if (adapter.isStarted()) {
                LogInstrumentation.i("GimbalAdapter", "Gimbal adapter restored");
            } else {
                LogInstrumentation.e("GimbalAdapter", "Failed to restore Gimbal adapter. Make sure the API key is being set Application#onCreate");
            }
        }

        // Register a listener on the Airship channel
        AirshipChannel channel = UAirship.shared().channel;
        Contact$2 listener = new Contact$2(2, context);
        // A new listener is added on every broadcast received.
        channel.airshipChannelListeners.add(listener);
    }
}
