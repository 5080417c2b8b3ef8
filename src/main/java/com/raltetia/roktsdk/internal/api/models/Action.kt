/*
 * The two action kinds a legacy response option may carry.
 */
package com.raltetia.roktsdk.internal.api.models

enum class Action {
    Url,
    CaptureOnly
}
