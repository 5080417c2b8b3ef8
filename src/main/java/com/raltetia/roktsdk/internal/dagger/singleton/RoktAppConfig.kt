package com.raltetia.roktsdk.internal.dagger.singleton

/**
 * What the partner app gave to init: its tag id, app version, package and framework.
 */
data class RoktAppConfig(
    val roktTagId: String,
    val appVersion: String,
    val packageName: String,
    val frameworkType: String
)
