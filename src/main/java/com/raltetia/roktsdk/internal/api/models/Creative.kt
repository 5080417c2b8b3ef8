package com.raltetia.roktsdk.internal.api.models

/**
 * An offer's copy by key and its response options in order.
 */
data class Creative(
    val referralCreativeId: String,
    val instanceGuid: String,
    val token: String,
    val responseOptions: List<ResponseOption>,
    val copy: Map<String, String>
)
