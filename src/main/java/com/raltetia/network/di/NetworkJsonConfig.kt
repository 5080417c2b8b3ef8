/*
 * Json builder settings that make decoding skip keys no property declares.
 */
package com.raltetia.network.di

import kotlinx.serialization.json.JsonBuilder

internal val NetworkJsonConfig: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
}
