/*
 * Wraps one communication so notifyContent can return one holder per item.
 */
package com.ralrelix.sdk.notification;

import com.ralrelix.internal.communication.InternalCommunication;

public final class CommunicationHolder {
	public InternalCommunication communication;
	public CommunicationHolder() {}
}
