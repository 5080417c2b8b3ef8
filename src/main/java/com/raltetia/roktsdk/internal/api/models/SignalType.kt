package com.raltetia.roktsdk.internal.api.models

/**
 * The event a response sends.
 */
enum class SignalType {
    SignalResponse,
    SignalGatedResponse
}
