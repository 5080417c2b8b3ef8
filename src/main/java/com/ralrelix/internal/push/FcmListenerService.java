package com.ralrelix.internal.push;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * The SDK's own receiver of Firebase messaging events.
 */
public class FcmListenerService extends FirebaseMessagingService {
}
