/*
 * Acts as a callback whose behaviour depends on classId and on what target holds. As an error
 * handler it puts the SdkController to sleep and schedules a domain-data refresh. As a reactive
 * mapper it either pushes a collection into an observer or wraps a mapper's Iterable result. As a
 * consumer it runs a wrapped Action. As an HTTP client it posts channel associations to the
 * contacts API. Each method casts target to the type it needs, so calling a method that doesn't
 * match the wrapped object throws ClassCastException. registerAndAssociate chains into
 * associatedChannel when its first request succeeds.
 */
package org.soltavik.runtime

import android.net.Uri
import com.raltetia.core.ui.`LinkTarget$EnumUnboxingLocalUtility`
import com.urbanairship.actions.ActionCompletionCallback
import com.urbanairship.actions.ActionResult
import com.urbanairship.android.layout.`Thomas$$ExternalSyntheticLambda0`
import com.urbanairship.config.AirshipRuntimeConfig
import com.urbanairship.contacts.`ContactApiClient$$ExternalSyntheticLambda5`
import com.urbanairship.http.Request
import com.urbanairship.http.RequestException
import com.urbanairship.http.Response
import com.urbanairship.json.JsonMap
import com.urbanairship.json.JsonSerializable
import com.urbanairship.json.JsonValue
import com.urbanairship.reactive.Function
import com.urbanairship.reactive.Observer
import com.urbanairship.reactive.Subscription
import com.urbanairship.util.UAHttpStatusUtil
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.single.SingleToObservable
import java.util.Collections
import java.util.Locale

class ContactAssociation(
    @JvmField val classId: Int,
    @JvmField val target: Any?
) : ActionCompletionCallback, Function<Any, Any>, Consumer<Any>,
    io.reactivex.functions.Function<Any, Any> {

    fun onError(domain: String, code: Int, details: String?, msg: String) {
        // The target must be an SdkController for this path.
        val controller = target as SdkController
        val sleep = SdkStateType.SLEEP

        // Nothing to do while the SDK is asleep
        if (controller.sdkState.type == sleep) return

        // Clearing the tracked request and its timestamp happens only when the SDK was not already
        // asleep, so repeated errors during sleep leave the tracker untouched.
        val tracker = controller.requestTracker
        if (tracker != null) {
            tracker.current = null
            tracker.timestamp = 0L
        }

        LogDispatcher.log(EventType.iconMonitor, "$domain - $msg")

        var domainData = controller.getDomainData()
        // Stored data for another domain is replaced by fresh data for this domain, using an empty
        // token when none is held yet.
        if (domainData == null || domainData.domain != domain) {
            domainData = DomainData(domain, controller.token.orEmpty())
        }

        // A held token overwrites userAgent even on reused domain data; with a token of "abc"
        // userAgent becomes "abc", while a null or empty token leaves it unchanged.
        if (!controller.token.isNullOrEmpty()) {
            domainData.userAgent = controller.token!!
        }

        // The token is marked not ready and the state switched to SLEEP, carrying the error code,
        // before the refresh is scheduled with the 5000L delay argument.
        domainData.tokenReady = false
        controller.setState(SdkStateChange(sleep, code))
        controller.refreshDomainData(domainData, 5000L)
    }

    /**
     * The argument is ignored and only the wrapped Action runs.
     */
    override fun accept(p0: Any) {
        (target as Action).run()
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(p0: Any): Any {
        // With classId 3 each element is emitted in order and then completion is signalled, so a
        // target of [a, b] gives onNext(a), onNext(b), onCompleted(). Any other classId treats
        // target as an RxJava Function.
        when (classId) {
            3 -> {
                val observer = p0 as Observer<Any>
                val list = target as Collection<Any>
                for (item in list) {
                    observer.onNext(item)
                }
                observer.onCompleted()
                return Subscription()
            }
            else -> {
                val result = (target as io.reactivex.functions.Function<Any, Any>).apply(p0)
                // A null result fails here with that message before the Iterable cast.
                Functions.requireNonNull(result, "The mapper returned a null Iterable")
                return SingleToObservable<Any>(3, result as Iterable<*>)
            }
        }
    }

    @Throws(RequestException::class)
    fun associatedChannel(deviceType: Int, contactId: String, channelId: String?): Response<*> {
        val config = target as AirshipRuntimeConfig
        val builder = config.urlConfig.deviceUrl()
        // contactId goes into the path exactly as given, because appendEncodedPath adds no
        // encoding.
        builder.appendEncodedPath("api/contacts/$contactId")
        val uri = builder.build()

        val channel = JsonMapBuilder(3)
        channel.put("channel_id", channelId)
        // Lowercasing with Locale.ROOT keeps the device type string the same whatever the device
        // locale is.
        channel.put(
            "device_type",
            `LinkTarget$EnumUnboxingLocalUtility`.`name$1`(deviceType).lowercase(Locale.ROOT)
        )
        val channelMap = channel.build()

        val values = HashMap<String, JsonValue>()
        // The body becomes {"associate": [{"channel_id": ..., "device_type": ...}]}, and the key
        // is left out when wrapping yields nothing or a JSON null.
        val serializable: JsonSerializable? = JsonValue.wrapOpt(Collections.singleton(channelMap))
        if (serializable == null) {
            values.remove("associate")
        } else {
            val value = serializable.toJsonValue()
            if (value.isNull) {
                values.remove("associate")
            } else {
                values["associate"] = value
            }
        }
        val body = JsonMap(values)

        val request = Request()
        request.requestMethod = "POST"
        request.uri = uri
        val configOptions = config.configOptions
        // The request authenticates with the app key and app secret from the runtime config
        // options.
        request.user = configOptions.appKey
        request.password = configOptions.appSecret
        request.setRequestBody(body)
        request.setAirshipJsonAcceptsHeader()
        request.setAirshipUserAgent(config)
        // The response parser is built from the device type and channel id of this request.
        return request.execute(`ContactApiClient$$ExternalSyntheticLambda5`(deviceType, channelId))
    }

    /**
     * Completion of an action needs no handling here.
     */
    override fun onFinish(p0: ActionResult) {
    }

    @Throws(RequestException::class)
    fun registerAndAssociate(contactId: String, uri: Uri, payload: JsonMap, deviceType: Int): Response<*> {
        val request = Request()
        request.requestMethod = "POST"
        request.uri = uri
        val config = target as AirshipRuntimeConfig
        val configOptions = config.configOptions
        request.user = configOptions.appKey
        request.password = configOptions.appSecret
        request.setRequestBody(payload)
        request.setAirshipJsonAcceptsHeader()
        request.setAirshipUserAgent(config)

        // The register response's result is read as the new channel id string.
        val response = request.execute(`Thomas$$ExternalSyntheticLambda0`(17))
        val status = response.status
        // On success the returned channel id is associated with the contact
        if (UAHttpStatusUtil.inSuccessRange(status)) {
            return associatedChannel(deviceType, contactId, response.result as String?)
        }
        // A non-success status is passed back without any association attempt.
        val failed = Response<Any>(status)
        return Response<Any>(failed)
    }
}
