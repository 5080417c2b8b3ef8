/*
 * Reads string values placed in the app's own manifest meta-data and exposes them as build type,
 * URLs, deep-link scheme, site id and package name. Each public getter relies on the same
 * PackageManager lookup of the application info with GET_META_DATA. All of them except getMetadata
 * catch NameNotFoundException, print its trace and return a default value instead of throwing.
 */
package com.pelvarel.mobileapp.core.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle

object ManifestUtils {

    @Throws(PackageManager.NameNotFoundException::class)
    fun getMetadata(context: Context?, key: String): String {
        // A null context yields an empty string, the same value callers see for a missing key.
        if (context == null) {
            return ""
        }
        val ai: ApplicationInfo = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        val bundle: Bundle = ai.metaData

        // Bundle.getString gives null for an absent or non-string key, which is mapped here to "".
        return (bundle.getString(key) ?: "")
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun getMetadataBoolean(context: Context?, key: String?): Boolean {
        if (context == null) {
            return false
        }
        val ai: ApplicationInfo = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        val bundle: Bundle = ai.metaData

        // Bundle.getBoolean returns false when the key is absent or does not hold a boolean.
        return (bundle.getBoolean(key))
    }

    fun isDebug(context: Context?): Boolean {
        return try {
            // This is an exact, case-sensitive match against "DEBUG"; any other build type value,
            // or a failed lookup, counts as not debug.
            getMetadata(context, "com.pelvarel.mobileapp.BuildType") == "DEBUG"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
    }

    fun isUnitTest(context: Context?): Boolean {
        return try {
            getMetadata(context, "com.pelvarel.mobileapp.BuildType") == "UNIT_TEST"
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            false
        }
    }

    fun getBaseURL(context: Context?): String {
        return try {
            getMetadata(context, "com.pelvarel.mobileapp.webservice.BaseUrl")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    fun getProdURL(context: Context?): String {
        try {
            val prodUrl = getMetadata(context, "com.pelvarel.mobileapp.webservice.ProdUrl")
            if (prodUrl.isNotEmpty()) {
                return prodUrl
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // An empty value or a failed lookup returns the four-character text "null", not a null
        // reference, so callers must compare against that string.
        return "null"
    }

    fun getDeepLinkScheme(context: Context?): String {
        return try {
            getMetadata(context, "com.pelvarel.mobileapp.DeepLinkScheme")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    fun getSiteId(context: Context?): String {
        return try {
            // LocaleUtils treats the "" returned on failure like any other unrecognised site and
            // falls back to Locale.US.
            getMetadata(context, "com.pelvarel.mobileapp.SiteId")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    fun getPackageName(context: Context?): String? {
        if (context != null) {
            return try {
                // Returns the package name recorded in ApplicationInfo, or null for a null context
                // or a failed lookup.
                context.packageManager.getApplicationInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA
                ).packageName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }
        }
        return null
    }

}
