package com.raltetia.network.api;

import com.raltetia.network.model.NetworkExperienceResponse;
import com.raltetia.network.model.diagnostic.NetworkDiagnosticRequest;
import com.raltetia.network.model.event.NetworkEventRequest;
import com.raltetia.network.model.timings.TimingsRequest;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit service whose methods are Kotlin suspend functions; the trailing Continuation parameter
 * carries the result, and the Object return is the suspend marker.
 */
public interface RoktApi {
    /**
     * Returns the whole Response rather than the body, so callers see the status code and can
     * handle a non-success status without an exception.
     */
    @POST("v1/experiences")
    Object experience(@Header("rokt-session-id") String sessionId, @Body LayoutRequest layoutRequest,
            Continuation<? super Response<NetworkExperienceResponse>> continuation);

    /**
     * Streaming keeps Retrofit from buffering the whole font in memory; the caller must read and
     * close the ResponseBody.
     */
    @GET
    @Streaming
    Object getCustomFont(@Url String fontUrl, Continuation<? super ResponseBody> continuation);

    /**
     * HEAD fetches headers only, so the Void body is always empty; only the status and headers
     * tell whether the icons URL answers.
     */
    @HEAD
    Object getRoktIcons(@Url String iconsUrl, Continuation<? super Response<Void>> continuation);

    /**
     * Takes no session header, unlike the POST calls.
     */
    @GET("v1/init")
    Object init(Continuation<? super NetworkInitResponse> continuation);

    /**
     * A Unit result means a non-success status surfaces as an HTTP exception rather than a value.
     */
    @POST("v1/diagnostics")
    Object postDiagnostics(@Header("rokt-session-id") String sessionId,
            @Body NetworkDiagnosticRequest networkDiagnosticRequest, Continuation<? super Unit> continuation);

    /**
     * The whole batch goes in one request body as a JSON array; an empty list is still sent.
     */
    @POST("v2/events")
    Object postEvents(@Header("rokt-session-id") String sessionId, @Body List<NetworkEventRequest> events,
            Continuation<? super Unit> continuation);

    /**
     * The fixed integration-type header is added on top of the three per-call headers.
     */
    @Headers("rokt-integration-type: msdk")
    @POST("v1/timings")
    Object postTimings(@Header("rokt-session-id") String sessionId, @Header("rokt-page-id") String pageId,
            @Header("rokt-page-instance-guid") String pageInstanceGuid, @Body TimingsRequest timingsRequest,
            Continuation<? super Unit> continuation);
}
