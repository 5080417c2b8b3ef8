package com.pelvarel.mobileapp.webservice.services

import android.content.Context
import com.pelvarel.mobileapp.webservice.models.ReleaseListWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class ReleaseWebService : WebService() {

    companion object {

        /**
         * productId is optional and is passed on as null when the caller omits it.
         */
        fun getReleaseCalendar(context: Context, callback: CallFinishedCallback<ReleaseListWS>, productId: String? = null) {
            getInstance(context).requestInstance?.getReleaseCalendar(productId)?.let { MyCall(it).enqueue(callback) }
        }

    }

}
