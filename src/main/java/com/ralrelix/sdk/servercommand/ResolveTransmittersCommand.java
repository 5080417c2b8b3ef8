/*
 * Resolves the transmitters behind a sighting with one server GET. The request payload is encoded
 * by the inherited encoder and used as the GET argument. A successful body is parsed as JSON into
 * a ResolveTransmittersResponse, which gets the request's sighting set on it before it reaches the
 * callback.
 */
package com.ralrelix.sdk.servercommand;

import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.proximity.core.service.protocol.ResolveTransmittersRequest;
import com.ralrelix.proximity.core.service.protocol.ResolveTransmittersResponse;
import com.ralrelix.sdk.callbacks.RequestResultCallback;
import com.ralrelix.sdk.encoding.PayloadEncoder;
import com.ralrelix.sdk.http.HttpClient;
import com.ralrelix.sdk.http.HttpResponse;
import com.ralrelix.sdk.logging.LoggerWrapper;

import java.util.HashMap;

public final class ResolveTransmittersCommand extends ServerCommand {
    public static final LoggerWrapper logger;

    static {
        String name = ResolveTransmittersCommand.class.getName();
        logger = new LoggerWrapper(name);
    }

    public ResolveTransmittersCommand(PayloadEncoder fileEncoderService) {
        super(fileEncoderService);
    }

    @Override
    public final void handle(Object requestObject, RequestResultCallback callback, HttpClient client, JsonMapper json) {
        // The cast and the service id lookup run outside the try block. A wrong request type or a
        // null sighting or service id therefore throws to the caller instead of reaching onError.
        ResolveTransmittersRequest request = (ResolveTransmittersRequest)requestObject;
        String serviceId = request.getSighting().getServiceId();
        boolean fefdService = serviceId.equals("FEFD");
        String payload;
        // Both branches encode the payload the same way.
        if (fefdService) {
            byte[] payloads = request.getPayload();
            payload = this.encoder.encode(payloads);
        } else {
            byte[] param = request.getPayload();
            payload = this.encoder.encode(param);
        }

        // No header map is passed for this GET, only the encoded payload.
        HttpResponse response = client.get(payload, (HashMap) null);

        try {
            // An unsuccessful response is reported to onError with code 100.
            if (response.success) {
                byte[] body = (byte[]) response.body;
                ResolveTransmittersResponse resolveTransmittersResponse = (ResolveTransmittersResponse)json.readValue(ResolveTransmittersResponse.class,body);
                resolveTransmittersResponse.setSighting(request.getSighting());
                callback.onSuccess(resolveTransmittersResponse);
                if (logger.delegate.isDebugEnabled()) {
                    JsonMapper.toString(4, resolveTransmittersResponse);
                }
            } else {
                callback.onError(100, "Unsuccessful response");
            }
        } catch (Exception e) {
            e.getMessage();
            callback.onError(100, e.getLocalizedMessage());
        }

    }
}
