/*
 * Holds a creative's ids, token, list of response options and copy strings by key.
 */
package com.raltetia.core.model.placement

data class Creative(
    val referralCreativeId: String,
    val instanceGuid: String,
    val token: String,
    val responseOptions: List<ResponseOption>,
    val copy: Map<String, String>
)
