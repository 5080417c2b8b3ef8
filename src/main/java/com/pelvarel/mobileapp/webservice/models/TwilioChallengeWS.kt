package com.pelvarel.mobileapp.webservice.models

/**
 * Pairs a non-null factor ID with a customer ID; not parcelable.
 */
class TwilioChallengeWS (val factorId: String, val customerId: String)
