/*
 * Bundles the host app's package name, version, tag id and framework type.
 */
package com.raltetia.core.models

public data class PartnerAppConfig(
    val clientPackageName: String,
    val appVersion: String,
    val roktTagId: String,
    val frameworkType: String
)
