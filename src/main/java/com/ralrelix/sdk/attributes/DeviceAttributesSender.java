/*
 * A job that posts device attributes to the server. execute builds a PayloadEncoder from the app
 * instance identifier and serializes getAttributes(true) to JSON. It then encodes the JSON and
 * posts it to the deviceAttributes URL, and finally waits on the ResultWaiter handed to the
 * callback. As a ValueSink, put schedules the job on setting changes, except for
 * registration-property updates while unregistered. The registry, httpClient, settings and
 * jsonMapper fields must be set before execute runs.
 */
package com.ralrelix.sdk.attributes;

import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.internal.json.JsonWriteException;
import com.ralrelix.sdk.api.ApiRequest;
import com.ralrelix.sdk.rest.ConfigStore;
import com.ralrelix.sdk.rest.HttpClientConfig;
import com.ralrelix.sdk.rest.RemoteApiClient;
import com.ralrelix.sdk.rest.UrlBuilder;
import com.ralrelix.sdk.cache.SettingsStore;
import com.ralrelix.sdk.cache.ValueSink;
import com.ralrelix.sdk.encoding.PayloadEncoder;
import com.ralrelix.sdk.jobs.UnscheduledJob;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.results.ResultWaiter;
import com.ralrelix.sdk.util.JobCallback;
import com.ralrelix.sdk.util.JobContext;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class DeviceAttributesSender extends UnscheduledJob implements ValueSink
{
    public static final LoggerWrapper LOG = new LoggerWrapper(DeviceAttributesSender.class.getName());
    public ConfigStore registry;
    public HttpClientConfig httpClient;
    public SettingsStore settings;
    public JsonMapper jsonMapper;

    public DeviceAttributesSender(JobContext context, JobCallback callback, String name)
    {
        super(context, callback, name);
    }


    @Override
    public final boolean shouldSend()
    {
        return true;
    }

    @Override
    public final void execute()
            throws JsonWriteException, UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException
    {
        // If reading the instance identifier or building the encoder throws, the exception is
        // dropped, apiKeyEncoder stays null, and execute returns without sending anything.
        PayloadEncoder apiKeyEncoder = null;
        try
        {
            String instanceId = settings.getRegistrationProperties()
                    .getApplicationInstanceIdentifier();
            PayloadEncoder apiKeyEncoder1 =
                    new PayloadEncoder(instanceId, 18);
            apiKeyEncoder = apiKeyEncoder1;
        }
        catch(Exception e)
        {
            e.getMessage();
            LOG.getClass();
        }

        if(apiKeyEncoder != null)
        {
            // Passing true keeps the IGNORED_KEYS entries in the payload, unlike callers that pass
            // false.
            Map attrMap = DeviceAttributesManager.getInstance().getAttributes(true);
            String encodedMap = apiKeyEncoder.encode(
                    jsonMapper.writeValueAsString(attrMap));
            String[] urlParams = new String[1];
            urlParams[0] = "deviceAttributes";
            // registry is declared as a ConfigStore but must also be a UrlBuilder, or this cast
            // throws ClassCastException.
            String url = ((UrlBuilder) registry).buildUrl(urlParams);
            ApiRequest apiRequest = new RemoteApiClient(httpClient);
            Class respType = Object.class;
            ResultWaiter waiter = new ResultWaiter(0);
            // awaitResult is called on the same waiter given to AttributesCallback, so the job
            // thread stays in execute until that waiter is released.
            apiRequest.post(url, encodedMap, respType, new AttributesCallback(0, waiter));
            waiter.awaitResult();
        }
    }


    @Override
    public final void put(Object value, String key)
    {
        // Only the registration-properties key is filtered, and only while unregistered; the value
        // is ignored. Example: Registration_Properties with isRegistered false returns, the same
        // key with isRegistered true schedules, and any other key always schedules.
        if("Registration_Properties".equals(key)
                && !settings.isRegistered())
        {
            return;
        }
        else
        {
            schedule();
        }
    }
}
