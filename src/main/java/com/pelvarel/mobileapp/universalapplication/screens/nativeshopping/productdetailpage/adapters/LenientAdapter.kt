/*
 * Provides a Moshi JsonAdapter.Factory that makes parsing lenient for one exact class. The factory
 * finds the adapter Moshi would otherwise use for that class and returns it wrapped with
 * lenient().
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class LenientAdapter {

    companion object {

        @JvmStatic
        fun <T> newFactory(type: Class<T>): JsonAdapter.Factory {

            return object : JsonAdapter.Factory {
                override fun create(requestedType: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
                    // Only an exact Type match is handled; returning null lets Moshi try its other
                    // factories.
                    if (type != requestedType) return null
                    val effectiveType = Util.canonicalize(type)
                    val factories = moshi.factories

                    // The search starts after this factory's own entry in moshi.factories, so the
                    // factory cannot return itself and recurse. Factories placed before it are
                    // skipped.
                    val skipPast = factories.indexOf(this)
                    if (skipPast == -1) throw IllegalArgumentException("Unable to skip past unknown factory $this")
                    for (i in skipPast + 1 until factories.size) {
                        val result = factories[i].create(effectiveType, annotations, moshi)
                        if (result != null) {
                            return result.lenient()
                        }
                    }
                    // Throws when no later factory produces an adapter for the type and
                    // annotations.
                    throw IllegalArgumentException("No next JsonAdapter for " + Util.typeAnnotatedWithAnnotations(effectiveType, annotations))
                }
            }
        }

    }
}
