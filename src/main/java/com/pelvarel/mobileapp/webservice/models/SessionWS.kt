/*
 * Wraps a single DataWS payload in the field named data.
 */
package com.pelvarel.mobileapp.webservice.models

class SessionWS (
        val data: DataWS
)
