/*
 * Registers the app install with the server. It posts the stored API key and the package name to
 * the registration URL, then reads the one reply both as authentication properties and as
 * registration properties. The authentication properties are saved first.
 */
package com.ralrelix.sdk.user;

import com.ralrelix.internal.protocol.RegistrationProperties;
import com.ralrelix.internal.rest.context.AuthenticationProperties;
import com.ralrelix.sdk.cache.LocalStorage;
import com.ralrelix.sdk.jobs.UnscheduledJob;
import com.ralrelix.sdk.rest.ConfigStore;
import com.ralrelix.sdk.rest.RestClient;
import com.ralrelix.sdk.util.JobCallback;
import com.ralrelix.sdk.util.JobContext;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers this app install with the server under the app's API key, once: the answer holds the
 * device user's registration properties and credentials, which are stored (credentials first, so
 * the registration listeners can sign their requests).
 */
public final class UserSyncJob extends UnscheduledJob {
    public final LocalStorage localStorage;
    public final RestClient restClient;
    public final ConfigStore urls;
    public final String packageName;

    public UserSyncJob(JobContext jobContext, JobCallback clock, LocalStorage localStorage, RestClient restClient, ConfigStore urls, String packageName) {
        super(jobContext, clock, "UserSyncJob");
        this.localStorage = localStorage;
        this.restClient = restClient;
        this.urls = urls;
        this.packageName = packageName;
    }

    @Override
    public void execute() {
        // Skips when storage is not initialized or the device is already registered, so a
        // registered device sends no further request.
        if (!localStorage.isInitialized() || localStorage.isRegistered()) {
            return;
        }
        Map<String, String> body = new HashMap<>();
        body.put("apiKey", localStorage.getApiKey());
        body.put("applicationIdentifier", packageName);
        Map<String, String> headers = new HashMap<>();
        // Sends and accepts JSON.
        restClient.config.applyDefaults(headers);
        // A reply outside 2xx throws HttpResponseException out of execute, and nothing is saved.
        String answer = restClient.config.call(urls.apiUrl("registration"), headers, "POST", body);
        // The same reply text is parsed twice, into two types. An empty reply makes both values
        // null, and null is what gets saved.
        localStorage.save("Authentication_Properties", restClient.config.parseResponse(AuthenticationProperties.class, answer));
        localStorage.save("Registration_Properties", restClient.config.parseResponse(RegistrationProperties.class, answer));
    }
}
