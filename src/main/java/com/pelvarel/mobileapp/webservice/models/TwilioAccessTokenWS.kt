package com.pelvarel.mobileapp.webservice.models

/**
 * Holds non-null customer ID, access token and service SID strings.
 */
class TwilioAccessTokenWS(val customerId: String,
                          val accessToken: String,
                          val serviceSid: String) {

}
