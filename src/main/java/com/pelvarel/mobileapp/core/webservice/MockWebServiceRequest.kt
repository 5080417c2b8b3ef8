package com.pelvarel.mobileapp.core.webservice

import android.content.Context

import com.pelvarel.mobileapp.core.webservice.interfaces.WebServiceRequest

import okhttp3.Headers

import retrofit2.Call
import retrofit2.Response
import retrofit2.mock.BehaviorDelegate

/**
 * Mock webservice request for building out the UI with stubbed data easily.
 */
class MockWebServiceRequest(private val delegate: BehaviorDelegate<WebServiceRequest>, private val context: Context) :
    WebServiceRequest {

    /****************************** START - ADD GET MOCKS HERE *****************************/
    override fun getCurrentServerTime(url: String): Call<String> {
        // The whole stubbed Response is returned as the body, so callers read the date header from
        // the body's headers rather than from the call's own response.
        return delegate.returningResponse(
            Response.success(
                "mock",
                Headers.of(
                    "date",
                    "Thu, 26 Feb 2020 12:33:15 GMT"
                )
            )
        )
            .getCurrentServerTime(url)
    }

    override fun getImages(url: String): Call<String> {
        // A null body makes getImages report failure through its null-body branch.
        return delegate.returningResponse(
            null
        )
            .getImages(url)
    }
    /******************************* END - ADD GET MOCKS HERE ******************************/

}
