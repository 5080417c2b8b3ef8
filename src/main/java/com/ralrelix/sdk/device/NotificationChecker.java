/*
 * Reports whether the app may post notifications by calling
 * NotificationManager.areNotificationsEnabled through reflection on the context's notification
 * service, and returns null when that lookup or call fails.
 */
package com.ralrelix.sdk.device;

import android.app.NotificationManager;
import android.content.Context;

import com.ralrelix.sdk.logging.LoggerWrapper;

import java.lang.reflect.Method;

/**
 * Uses reflection to find out whether notifications are enabled.
 *
 */
public final class NotificationChecker {

	public static final LoggerWrapper logger = new LoggerWrapper(NotificationChecker.class.getName());
	public Context context;
	public DeviceInfo settings;

	public final Boolean areNotificationsEnabled() {
		// Throws NullPointerException when settings is unset, before any service lookup happens.
		settings.getClass();
		NotificationManager notificationManager = (NotificationManager)context.getSystemService("notification");
		try {
			// Any reflection failure, such as the method being absent on the running platform,
			// falls into the catch below.
			Method method = NotificationManager.class.getMethod("areNotificationsEnabled");
			return (Boolean)method.invoke(notificationManager, new Object[0]);
		} catch(Exception e) {
			logger.getClass();
			// Null means the state is unknown, so callers must handle three outcomes: true, false
			// and null.
			return null;
		}
	}
}
