/*
 * Defines a two-value enum that kotlinx.serialization encodes by constant name.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

/**
 * Renaming a constant changes its serialized form.
 */
@Serializable
enum class NetworkAction {
    Url,
    CaptureOnly
}
