// Stand-in for androidx.core.net.toUri (core-ktx, an AAR not on Maven Central).
@file:JvmName("UriKt")

package androidx.core.net

import android.net.Uri

fun String.toUri(): Uri = Uri.parse(this)
