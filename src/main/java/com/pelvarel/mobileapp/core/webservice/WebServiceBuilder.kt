package com.pelvarel.mobileapp.core.webservice

import android.content.Context
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.webservice.interfaces.WebServiceRequest
import com.pelvarel.mobileapp.core.webservice.storage.WebServiceSharedPrefManager
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.mock.MockRetrofit
import retrofit2.mock.NetworkBehavior

/**
 * Builds core's small request interface (server time and image sets, both by full URL, bodies as
 * plain strings). With the core mock flag set, or in a unit-test build, the requests are answered
 * by MockWebServiceRequest instead of the network.
 */
class WebServiceBuilder(private val context: Context) {

    fun getRequest(): WebServiceRequest? {
        val retrofit = Retrofit.Builder()
            .baseUrl(ManifestUtils.getBaseURL(context))
            .addConverterFactory(ScalarsConverterFactory.create())
            .build()
        if (WebServiceSharedPrefManager(context).isMock || ManifestUtils.isUnitTest(context)) {
            val behavior = NetworkBehavior.create()
            behavior.setDelay(0, TimeUnit.MILLISECONDS)
            behavior.setVariancePercent(0)
            behavior.setFailurePercent(0)
            val mockRetrofit = MockRetrofit.Builder(retrofit).networkBehavior(behavior).build()
            return MockWebServiceRequest(mockRetrofit.create(WebServiceRequest::class.java), context)
        }
        return retrofit.create(WebServiceRequest::class.java)
    }
}
