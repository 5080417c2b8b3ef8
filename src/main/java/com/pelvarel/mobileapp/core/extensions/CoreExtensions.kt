@file:JvmName("CoreExtensionsKt")

package com.pelvarel.mobileapp.core.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/*
 * Kotlin forms of the Java facades BooleanExtensionsKt, IntegerExtensionsKt and
 * DoubleExtensionsKt (Kotlin cannot import Java statics as extensions), plus the other core
 * extensions. Callers use both value.f() and f(value).
 */

fun Boolean?.nullSafe(): Boolean = BooleanExtensionsKt.nullSafe(this)

@JvmName("nullSafeOf")
fun nullSafe(value: Boolean?): Boolean = BooleanExtensionsKt.nullSafe(value)

fun Int?.checkForNull(): Int = IntegerExtensionsKt.checkForNull(this)

@JvmName("checkForNullOf")
fun checkForNull(value: Int?): Int = IntegerExtensionsKt.checkForNull(value)

fun Double?.ifNull(): Double = DoubleExtensionsKt.ifNull(this)

fun Double?.isNotNullAndGreaterThanZero(): Boolean = DoubleExtensionsKt.isNotNullAndGreaterThanZero(this)

/**
 * The server environment named in a base URL: "uat", "test" or "staging" when the host says so,
 * otherwise "prod" (the same order of checks the country switch uses).
 */
fun String?.getServerEnvironment(): String = when {
    this == null -> "prod"
    contains("uat") -> "uat"
    contains("test") -> "test"
    contains("stage") || contains("staging") -> "staging"
    else -> "prod"
}

/** Builds against the production server are release builds; any other server means a debug build. */
fun String?.getBuildType(): String = if (getServerEnvironment() == "prod") "release" else "debug"

/** Shows the text, or hides the view when there is none. */
fun TextView.configureTextAndVisibility(value: String?) {
    text = value
    visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
}

fun ViewGroup.inflate(layoutId: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
