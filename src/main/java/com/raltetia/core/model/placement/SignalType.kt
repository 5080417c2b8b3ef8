/*
 * Two signal kinds, with the same constant names as the matching event types.
 */
package com.raltetia.core.model.placement

enum class SignalType {
    SignalResponse,
    SignalGatedResponse,
}
