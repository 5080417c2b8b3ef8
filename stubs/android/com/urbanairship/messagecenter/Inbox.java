// Stand-in for the Airship push SDK's message center (an AAR that needs the Airship servers and Google/Firebase messaging, not usable here): the inbox. Messages are held in memory; deliver(...) is where a rich push lands (the
// SDK's server sync), and a fetch answers on the main thread with what the inbox holds.
package com.urbanairship.messagecenter;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

public class Inbox {
    /** Called when a fetch has finished. */
    public interface FetchMessagesCallback {
        void onFinished(boolean success);
    }

    private final List<Message> messages = new CopyOnWriteArrayList<>();
    private final List<InboxListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public List<InboxListener> getListeners() {
        return listeners;
    }

    /** The messages not deleted, in the order they arrived. */
    public List<Message> getMessages() {
        return getMessages(null);
    }

    public List<Message> getMessages(Predicate<Message> predicate) {
        ArrayList<Message> result = new ArrayList<>();
        for (Message m : messages) {
            if (!m.isDeleted() && (predicate == null || predicate.test(m))) {
                result.add(m);
            }
        }
        return result;
    }

    public Message getMessage(String messageId) {
        for (Message m : getMessages()) {
            if (m.getMessageId().equals(messageId)) {
                return m;
            }
        }
        return null;
    }

    public int getUnreadCount() {
        int count = 0;
        for (Message m : getMessages()) {
            if (m.getUnreadClient()) {
                count++;
            }
        }
        return count;
    }

    public void fetchMessages(FetchMessagesCallback callback) {
        main.post(() -> callback.onFinished(true));
    }

    public void markMessagesRead(Collection<String> messageIds) {
        for (Message m : getMessages()) {
            if (messageIds.contains(m.getMessageId())) {
                m.markRead();
            }
        }
        notifyListeners();
    }

    public void deleteMessages(Collection<String> messageIds) {
        for (Message m : messages) {
            if (messageIds.contains(m.getMessageId())) {
                m.setDeleted(true);
            }
        }
        notifyListeners();
    }

    /** A message arriving for this device's channel. */
    public void deliver(Message message) {
        messages.add(message);
        notifyListeners();
    }

    private void notifyListeners() {
        main.post(() -> {
            for (InboxListener listener : listeners) {
                listener.onInboxUpdated();
            }
        });
    }
}
