// Stand-in for the location SDK's servers (analytics, push detail, time zone, device attributes,
// client state and curbside pickup), which are the SDK maker's private services. A MockWebServer
// Dispatcher: state in memory, every answer computed from the request and that state.
package com.ralrelix.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

public final class LocationSdkServer extends Dispatcher {
    static final Pattern USER = Pattern.compile(".*/rest/v4/user/([^/]+)/(pushdetail|timezone)");
    static final Pattern PICKUP_PLACE = Pattern.compile(".*/v1/pickups/places/([^/]+)");
    static final Pattern PICKUP_STATE = Pattern.compile(".*/v1/pickups/([^/]+)/(onTheWay|arrived|awaiting|close)");

    /** Analytics events received, in order. */
    public final List<JsonObject> analyticsEvents = new ArrayList<>();
    /** Push token of each user id. */
    public final Map<String, String> pushTokens = new HashMap<>();
    /** Time zone id of each user id. */
    public final Map<String, String> timeZones = new HashMap<>();
    public final List<JsonElement> deviceAttributes = new ArrayList<>();
    public final List<JsonElement> clientStates = new ArrayList<>();
    /** Password of each device user name; signed requests must match. */
    public final Map<String, String> credentials = new HashMap<>();
    /** Pickup places by uuid, and the state of each pickup by uuid. */
    public final Map<String, JsonObject> pickupPlaces = new HashMap<>();
    public final Map<String, String> pickupStates = new HashMap<>();
    /** API keys of the apps the server knows; registration needs one of them. */
    public final java.util.Set<String> apiKeys = new java.util.HashSet<>();
    /** Application identifier of each registered user id. */
    public final Map<String, String> registrations = new HashMap<>();
    /** While false every request is answered 503. */
    public volatile boolean available = true;

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        if (!available) {
            return new MockResponse().setResponseCode(503).setBody("{\"error\":\"unavailable\"}");
        }
        String path = request.getPath();
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String method = request.getMethod();
        String body = request.getBody().readString(StandardCharsets.UTF_8);
        String authorization = request.getHeader("Authorization");
        if (authorization != null && !authorized(authorization)) {
            return json(401, "{\"error\":\"bad credentials\"}");
        }
        Matcher m;
        if (path.endsWith("/v10/analytics/") && "POST".equals(method)) {
            JsonElement events = parse(body);
            if (events == null || !events.isJsonArray()) {
                return json(400, "{\"error\":\"expected an array of events\"}");
            }
            for (JsonElement event : events.getAsJsonArray()) {
                analyticsEvents.add(event.getAsJsonObject());
            }
            return json(200, "{\"received\":" + events.getAsJsonArray().size() + "}");
        }
        if ((m = USER.matcher(path)).matches()) {
            String user = m.group(1);
            if ("pushdetail".equals(m.group(2))) {
                if ("POST".equals(method)) {
                    JsonElement detail = parse(body);
                    if (detail == null || !detail.isJsonObject() || !detail.getAsJsonObject().has("token")) {
                        return json(400, "{\"error\":\"token missing\"}");
                    }
                    pushTokens.put(user, detail.getAsJsonObject().get("token").getAsString());
                    return json(200, body);
                }
                if ("DELETE".equals(method)) {
                    return pushTokens.remove(user) != null ? json(200, "") : json(404, "{\"error\":\"no push detail\"}");
                }
            } else if ("PUT".equals(method)) {
                JsonElement zone = parse(body);
                if (zone == null || !zone.isJsonPrimitive()) {
                    return json(400, "{\"error\":\"time zone missing\"}");
                }
                timeZones.put(user, zone.getAsString());
                return json(200, "");
            }
            return json(405, "{\"error\":\"method not allowed\"}");
        }
        if (path.endsWith("/registration") && "POST".equals(method)) {
            JsonElement form = parse(body);
            if (form == null || !form.isJsonObject() || !form.getAsJsonObject().has("apiKey")
                    || !apiKeys.contains(form.getAsJsonObject().get("apiKey").getAsString())) {
                return json(401, "{\"error\":\"unknown api key\"}");
            }
            String user = "user-" + (registrations.size() + 1);
            String application = form.getAsJsonObject().has("applicationIdentifier")
                    ? form.getAsJsonObject().get("applicationIdentifier").getAsString() : null;
            registrations.put(user, application);
            credentials.put(user, "pw-" + Integer.toHexString(user.hashCode() ^ (int) System.nanoTime()));
            JsonObject answer = new JsonObject();
            answer.addProperty("userId", user);
            answer.addProperty("applicationIdentifier", application);
            answer.addProperty("registrationTimestamp", System.currentTimeMillis());
            answer.addProperty("userName", user);
            answer.addProperty("userPassword", credentials.get(user));
            return json(200, answer.toString());
        }
        if (path.endsWith("/deviceAttributes") && "POST".equals(method)) {
            deviceAttributes.add(parse(body));
            return json(200, "");
        }
        if (path.endsWith("/clientstate/android") && "POST".equals(method)) {
            clientStates.add(parse(body));
            return json(200, "");
        }
        if ((m = PICKUP_PLACE.matcher(path)).matches() && "GET".equals(method)) {
            JsonObject place = pickupPlaces.get(m.group(1));
            return place != null ? json(200, place.toString()) : json(404, "{\"error\":\"no such place\"}");
        }
        if ((m = PICKUP_STATE.matcher(path)).matches() && "POST".equals(method)) {
            String uuid = m.group(1);
            if (!pickupStates.containsKey(uuid)) {
                return json(404, "{\"error\":\"no such pickup\"}");
            }
            if ("CLOSED".equals(pickupStates.get(uuid))) {
                return json(409, "{\"error\":\"pickup closed\"}");
            }
            String state = m.group(2).replaceAll("([a-z])([A-Z])", "$1_$2").toUpperCase();
            pickupStates.put(uuid, "CLOSE".equals(state) ? "CLOSED" : state);
            JsonObject answer = new JsonObject();
            answer.addProperty("pickupUuid", uuid);
            answer.addProperty("state", pickupStates.get(uuid));
            return json(200, answer.toString());
        }
        return json(404, "{\"error\":\"not found\"}");
    }

    boolean authorized(String authorization) {
        if (!authorization.startsWith("Basic ")) {
            return false;
        }
        String decoded = new String(Base64.getDecoder().decode(authorization.substring(6)), StandardCharsets.UTF_8);
        int colon = decoded.indexOf(':');
        return colon > 0 && decoded.substring(colon + 1).equals(credentials.get(decoded.substring(0, colon)));
    }

    static JsonElement parse(String body) {
        try {
            return body.isEmpty() ? null : JsonParser.parseString(body);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body);
    }
}
