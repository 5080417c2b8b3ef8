/*
 * Static wrappers around Android notification-channel, receiver-registration, canvas and
 * StrictMode calls. Apart from the empty ensureLoaded, each one forwards its arguments to a single
 * framework method and adds fixed channel ids or flags.
 */
package com.ralrelix.sdk.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.StrictMode;

import com.ralrelix.internal.receiver.GimbalBroadcastReceiver;
import com.ralrelix.proximity.core.sighting.SightingProcessorImpl;

public abstract class NotificationApi {
    public static NotificationChannel getFallbackNotificationChannel(NotificationManager manager) {
        // The framework returns null when no channel with this fixed id exists.
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static Notification.Builder createNotificationBuilder(Context context, String str) {
        return new Notification.Builder(context, str);
    }

    public static NotificationChannel createAvailabilityChannel(String str) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH; the argument is the channel's
        // display name.
        return new NotificationChannel("com.google.android.gms.availability", str, 4);
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createDefaultChannel(String str) {
        // Here the argument is the channel id, shown under the fixed name "default" with
        // importance 3, IMPORTANCE_DEFAULT.
        return new NotificationChannel(str, "default", 3);
    }

    /**
     * Has no body; calling it only makes sure the class is loaded and initialized.
     */
    public static void ensureLoaded() {
    }

    public static void deleteDefaultChannel(NotificationManager manager) {
        manager.deleteNotificationChannel("gimbal_default_channel_id");
    }

    public static void registerReceiver(Context context, GimbalBroadcastReceiver gimbalBroadcastReceiver, IntentFilter intentFilter) {
        // Flag 4 is Context.RECEIVER_NOT_EXPORTED, so broadcasts from other apps are not delivered
        // to this receiver.
        context.registerReceiver(gimbalBroadcastReceiver, intentFilter, 4);
    }

    public static void registerPermissionReceiver(Context context, GimbalBroadcastReceiver gimbalBroadcastReceiver, IntentFilter intentFilter, String str) {
        // Senders must also hold the permission named by str. The null scheduler makes the main
        // thread handle the broadcasts.
        context.registerReceiver(gimbalBroadcastReceiver, intentFilter, str, null, 4);
    }

    public static void registerSightingReceiver(Context context, SightingProcessorImpl sightingProcessorImpl, IntentFilter intentFilter) {
        context.registerReceiver(sightingProcessorImpl, intentFilter, 4);
    }

    public static void clipOut(Canvas canvas, RectF rectF) {
        // Removes the rectangle from the current clip, so later drawing skips that area.
        canvas.clipOutRect(rectF);
    }

    public static void detectUnbuffered(StrictMode.ThreadPolicy.Builder builder) {
        // Makes the thread policy report small unbuffered reads and writes.
        builder.detectUnbufferedIo();
    }
}
