// Stands in for the Queue-it waiting-room service (its maker's servers, not reachable here):
// GET /<customerId>/<eventId> answers the caller's place in the queue; after a few polls the
// caller is through and gets a queue token ("e_<event>~q<queue id>~ts<seconds>"). The tokens let
// through are kept per event, so the shop's back-end stand-in can check a visitor it sent here.
package com.wellaren.server;

import java.io.IOException;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class WaitingRoomServer extends Dispatcher {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, Integer> ahead = new ConcurrentHashMap<>();
    private final int queueLength;
    /** event -> (token, when it was issued in ms) of every visitor let through, across rooms */
    private static final Map<String, java.util.List<Object[]>> PASSED = new ConcurrentHashMap<>();
    private static final long TOKEN_VALIDITY_MS = 10 * 60 * 1000;

    /** queueLength: how many polls a new visitor waits before being let through. */
    public WaitingRoomServer(int queueLength) {
        this.queueLength = queueLength;
        server.setDispatcher(this);
    }

    public String start() throws IOException {
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        return server.url("/").toString();
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String[] path = request.getRequestUrl().pathSegments().toArray(new String[0]);
        if (!"GET".equals(request.getMethod()) || path.length != 2 || path[0].isEmpty() || path[1].isEmpty()) {
            return new MockResponse().setResponseCode(404);
        }
        String event = path[1];
        int left = ahead.merge(path[0] + "/" + event, queueLength, (before, start) -> before - 1);
        if (left > 0) {
            return json("{\"state\":\"queue\",\"position\":" + left + ",\"retryAfterMs\":50}");
        }
        ahead.remove(path[0] + "/" + event);
        String token = "e_" + event + "~q" + UUID.randomUUID() + "~ts" + System.currentTimeMillis() / 1000;
        PASSED.computeIfAbsent(event, e -> new java.util.concurrent.CopyOnWriteArrayList<>())
                .add(new Object[]{token, System.currentTimeMillis()});
        return json("{\"state\":\"passed\",\"token\":\"" + token + "\"}");
    }

    /** The newest token let through for the event at or after the given time (ms), or null. */
    public static String tokenSince(String event, long since) {
        String found = null;
        for (Object[] passed : PASSED.getOrDefault(event, java.util.Collections.emptyList())) {
            if ((Long) passed[1] >= since) found = (String) passed[0];
        }
        return found;
    }

    /** A token this room issued for the event, not older than its validity. */
    public static boolean isValid(String token, String event) {
        for (Object[] passed : PASSED.getOrDefault(event, java.util.Collections.emptyList())) {
            if (passed[0].equals(token)) return System.currentTimeMillis() - (Long) passed[1] < TOKEN_VALIDITY_MS;
        }
        return false;
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }
}
