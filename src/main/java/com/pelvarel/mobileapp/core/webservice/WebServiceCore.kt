/*
 * Turns asynchronous Retrofit calls from the WebServiceRequest that WebServiceBuilder provides
 * into CallFinishedCallback results, calling onFailure straight away when no request instance is
 * available. The server-time call reads its result from the "date" response header, looking inside
 * the body when mock or unit-test mode is on. The image call builds a set URL, then hands the body
 * string to parseImagesResponse. That parser cuts out the outermost JSON object and uses isArray
 * to pick the Moshi model, so single-item and multi-item sets both come back as a SetResponse with
 * a list.
 */
package com.pelvarel.mobileapp.core.webservice

import android.content.Context

import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.webservice.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.core.webservice.interfaces.WebServiceRequest
import com.pelvarel.mobileapp.core.webservice.storage.WebServiceSharedPrefManager
import com.pelvarel.mobileapp.webservice.models.images.Image
import com.pelvarel.mobileapp.webservice.models.images.Set
import com.pelvarel.mobileapp.webservice.models.images.SetResponse
import com.pelvarel.mobileapp.webservice.models.images.SetSingleResponse

import com.squareup.moshi.Moshi

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WebServiceCore {

    companion object {

        /**
         * Reports the raw "date" header string through onSuccess and does not parse it; a missing
         * header is reported as onFailure with no message.
         */
        fun getCurrentServerTime(context: Context, callback: CallFinishedCallback<String>) {
            getRequestInstance(context)?.let {
                it.getCurrentServerTime(WebServiceSharedPrefManager(context).serverTimeUrl)
                    .enqueue(object : Callback<String> {
                        override fun onResponse(
                            call: Call<String>,
                            response: Response<String>
                        ) {
                            // The mode is read again on each response instead of being captured
                            // when the call is built, so a preference change made during the call
                            // decides which branch runs.
                            val isMock = WebServiceSharedPrefManager(context).isMock || ManifestUtils.isUnitTest(context)
                            if (isMock) {
                                // the mock delegate hands back the whole stubbed Response as the body
                                (response.body() as Response<String>).headers().get("date")?.let { serverDate ->
                                    callback.onSuccess(serverDate)
                                } ?: kotlin.run { callback.onFailure() }

                            } else {
                                // In real mode the header is read from the HTTP response itself,
                                // and the body is ignored.
                                response.headers().get("date")?.let { serverDate ->
                                    callback.onSuccess(serverDate)
                                } ?: kotlin.run { callback.onFailure() }

                            }
                        }

                        // Network or conversion errors pass the throwable's message on, unlike
                        // getImages, which reports failures without a message.
                        override fun onFailure(call: Call<String>, t: Throwable) {
                            callback.onFailure(t.message)
                        }
                    })

            } ?: kotlin.run {
                callback.onFailure()
            }
        }

        fun getImages(context: Context, baseURL: String, code: String, callback: CallFinishedCallback<SetResponse>) {
            getRequestInstance(context)?.let {
                it.getImages(baseURL + code + "?req=set,json")
                    .enqueue(object : Callback<String> {
                        override fun onResponse(
                            call: Call<String>,
                            response: Response<String>
                        ) {
                            // A body containing "Error", or one that cannot be parsed, is reported
                            // as a failure.
                            response.body()?.let { item ->
                                val parsed = if (!item.contains("Error")) {
                                    // Any exception from parsing, including malformed JSON or a
                                    // missing "set" key, becomes a null result, so callers only
                                    // ever see onFailure and never an exception.
                                    try {
                                        parseImagesResponse(item)
                                    } catch (e: Exception) {
                                        null
                                    }
                                } else null
                                if (parsed != null) {
                                    callback.onSuccess(parsed)
                                } else {
                                    callback.onFailure()
                                }
                            } ?: kotlin.run { callback.onFailure() }
                        }

                        override fun onFailure(call: Call<String>, t: Throwable) {
                            callback.onFailure()
                        }
                    })

            } ?: kotlin.run {
                callback.onFailure()
            }
        }


        /**
         * Throws if the text is not an object or has no "set" key; returns true only when set.item
         * is a JSON array, and false when item is absent or is a single object.
         */
        fun isArray(json: String): Boolean {
            val jsonObj = JSONObject(json)
            val setObj = JSONObject(jsonObj.get("set").toString())
            return setObj.has("item") && setObj.get("item") is JSONArray
        }

        /**
         * Accepts JSON that has extra text around it, for example cb({"set":{...}}); it keeps
         * everything from the first '{' to the last '}' inclusive.
         */
        fun parseImagesResponse(response: String): SetResponse {
            var start = -1
            var end = -1
            for (i in response.indices) {
                if (response[i] == '{') {
                    start = i
                    break
                }
            }
            // Scans from the end so that nested objects stay inside the slice; the closing brace
            // of the outer object is taken, not the first '}' found.
            for (i in response.length - 1 downTo 0) {
                if (response[i] == '}') {
                    end = i
                    break
                }
            }
            val jsonString = response.subSequence(start, end + 1).toString()  // get JSON string
            val moshi = Moshi.Builder().build()
            var jsonResponse: SetResponse? = null
            // The two models differ only in whether set.item is a list or a single Image, so the
            // shape has to be checked before choosing an adapter.
            if (isArray(jsonString)) {
                jsonResponse =
                    moshi.adapter(SetResponse::class.java).fromJson(jsonString)  // parse JSON string to object
            } else {
                // The single-item form is normalised into a Set with a list of zero or one images,
                // so callers can always iterate set.item.
                var simpleResponse: SetSingleResponse? =
                    moshi.adapter(SetSingleResponse::class.java).fromJson(jsonString)

                // wrap the non array response in the default object
                val imageList = ArrayList<Image>()

                simpleResponse?.set?.item?.let {
                    imageList.add(it)
                }

                val productVariant = simpleResponse?.set?.pv
                val type = simpleResponse?.set?.type
                val name = simpleResponse?.set?.n

                val set = Set(productVariant, type, name, imageList)
                jsonResponse = SetResponse(set)
            }

            // if response was empty return empty object
            if (jsonResponse == null) {
                val imageList = ArrayList<Image>()
                val set = Set(null, null, null, imageList)
                jsonResponse = SetResponse(set)
            }

            return jsonResponse
        }

        /**
         * A null return means no request could be built; both public calls turn that into an
         * immediate onFailure.
         */
        private fun getRequestInstance(context: Context): WebServiceRequest? {
            return WebServiceBuilder(context).getRequest()
        }
    }

}
