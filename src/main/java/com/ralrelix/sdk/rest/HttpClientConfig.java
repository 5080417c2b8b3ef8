/*
 * Sends the SDK's HTTP requests through one OkHttp client and turns the replies into objects.
 * execute feeds the result of call into parseResponse. call writes the body as JSON, sets the
 * headers, and throws HttpResponseException for a status outside 2xx. parseResponse maps the reply
 * text onto a class with the JSON mapper. A caller that needs one reply read as two types calls
 * call once and then parseResponse once for each type.
 */
package com.ralrelix.sdk.rest;

import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.sdk.cache.SettingsStore;
import com.ralrelix.sdk.errors.ErrorCodeException;
import com.ralrelix.sdk.http.RequestSigner;
import com.ralrelix.sdk.logging.LoggerWrapper;

import java.util.Map;

import lombok.SneakyThrows;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Performs the SDK's HTTP requests on OkHttp: the body goes out as JSON, a reply outside 2xx
 * becomes an HttpResponseException, and a 2xx reply is read into the requested type.
 */
public final class HttpClientConfig {
    public static final LoggerWrapper logger = new LoggerWrapper(HttpClientConfig.class.getName());
    /**
     * Media type with a UTF-8 charset, given to every request body this class builds.
     */
    static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public final OkHttpClient client;
    public final SettingsStore authenticationProvider;
    public final RequestSigner requestSigner;
    public final JsonMapper mapper = new JsonMapper(true);

    public HttpClientConfig(OkHttpClient client, SettingsStore authenticationProvider) {
        this.client = client;
        this.authenticationProvider = authenticationProvider;
        this.requestSigner = new RequestSigner(this);
    }

    /**
     * Overwrites any Content-Type or Accept already in the map, so the map must be mutable.
     */
    public final void applyDefaults(Map headers) {
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
    }

    /** Sends the request and returns the reply read into type (null type: nothing is read). */
    public final Object execute(String url, Class type, Map headers, String method, Object body) {
        return parseResponse(type, call(url, headers, method, body));
    }

    /** Sends the request and returns the reply's text. */
    @SneakyThrows
    public final String call(String url, Map<String, String> headers, String method, Object body) {
        // A non-null body is written as JSON. With no body, GET and DELETE send none, and other
        // methods send an empty JSON body, because OkHttp refuses a null body for methods such as
        // POST and PUT.
        RequestBody requestBody = null;
        if (body != null) {
            requestBody = RequestBody.create(JSON, mapper.writeValueAsString(body));
        } else if (!"GET".equals(method) && !"DELETE".equals(method)) {
            requestBody = RequestBody.create(JSON, "");
        }
        Request.Builder builder = new Request.Builder().url(url).method(method, requestBody);
        // header() replaces any earlier value under the same name, so the last map entry for a
        // name wins.
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        // Try-with-resources closes the response and frees its connection, so the body must be
        // read inside the block. @SneakyThrows lets the IOException from execute and
        // HttpResponseException pass without being declared.
        try (Response response = client.newCall(builder.build()).execute()) {
            // The text is read before the status check so that the error can carry the server's
            // body.
            String text = response.body() != null ? response.body().string() : null;
            if (!response.isSuccessful()) {
                throw new HttpResponseException(response.code(), text);
            }
            return text;
        }
    }

    public final Object parseResponse(Class type, Object response) {
        // A null type, a null reply or empty text yields null, as for a 204 reply. Any other reply
        // is cast to String.
        if (type == null || response == null || ((String) response).isEmpty()) {
            return null;
        }
        try {
            return mapper.reader.readValue(type, (String) response);
        } catch (Exception e) {
            // Any parse failure is rethrown as ErrorCodeException with code 3.
            throw new ErrorCodeException(3, e);
        }
    }
}
