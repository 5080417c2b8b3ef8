package com.pelvarel.mobileapp.webservice.services

import android.content.Context
import com.pelvarel.mobileapp.webservice.models.ReleaseListWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class ReleaseWebService : WebService() {

    companion object {

        /**
         * sessionId is optional and is passed on as null when the caller omits it.
         */
        fun getReleaseCalendar(context: Context, callback: CallFinishedCallback<ReleaseListWS>, sessionId: String? = null) {
            getInstance(context).requestInstance?.getReleaseCalendar(sessionId)?.let { MyCall(it).enqueue(callback) }
        }

    }

}
