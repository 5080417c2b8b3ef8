/*
 * Bundles unrelated helpers behind one class. An instance serves three interfaces: selectModule
 * picks between a local and a remote module version, zza reads one value chosen by classId, and
 * construct hands out fresh empty sets. Static helpers in the companion build a RequestConsents
 * from the stored places consent, derive cache paths keyed by a hashed string, create navigation
 * back stack entries and map a float through a piecewise-linear table. Apart from getZipFileHandle
 * building on getTemporaryDirectory, the helpers share no state.
 */
package com.ralrelix.sdk.util2

import android.content.Context
import android.os.Bundle
import androidx.compose.animation.core.`AnimationEndReason$EnumUnboxingLocalUtility`
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavDestination
import com.adobe.marketing.mobile.internal.util.StringEncoder
import com.adobe.marketing.mobile.services.ServiceProvider
import com.ralrelix.android.PrivacyManager.ConsentState
import com.ralrelix.internal.configuration.RequestConsents
import com.ralrelix.sdk.bootstrap.SdkContainer
import com.ralrelix.sdk.cache.Config2
import com.ralrelix.sdk.services.AppServices
import com.ralrelix.sdk.switchmaps.ConsentStateSwitchMap
import com.google.android.gms.dynamite.DynamiteModule
import com.google.android.gms.internal.measurement.zzmz
import com.google.android.gms.internal.measurement.zznb
import com.google.android.gms.internal.measurement.zzop
import com.google.android.gms.internal.measurement.zzor
import com.google.android.gms.internal.measurement.zzpa
import com.google.android.gms.internal.measurement.zzpc
import com.google.android.gms.internal.measurement.zzpg
import com.google.android.gms.internal.measurement.zzpi
import com.google.android.gms.internal.measurement.zzps
import com.google.android.gms.internal.measurement.zzpu
import com.google.android.gms.measurement.internal.zzfh
import com.google.gson.internal.ObjectConstructor
import com.google.mlkit.md.camera.FrameMetadata
import java.io.File
import java.util.Arrays
import java.util.LinkedHashSet
import java.util.UUID

/**
 * classId is fixed at construction and only steers which branch zza takes.
 */
class FlagProvider(
    val classId: Int
    ) : DynamiteModule.VersionPolicy, zzfh, ObjectConstructor<Any> {
    override fun selectModule(context: Context, str: String?, versions: DynamiteModule.VersionPolicy.IVersions): FrameMetadata {
        var frameMetadata = FrameMetadata()

        // width holds the local version, height the remote one; rotation tells which side to use
        frameMetadata.width = versions.zza(context, str)

        // A nonzero local version wins outright, so the remote version is queried only when the
        // local one is zero.
        if (frameMetadata.width != 0) {
            frameMetadata.rotation = -1
        } else {
            frameMetadata.height = versions.zzb(context, str, true)

            // If both versions are zero, rotation keeps the initial value of a new FrameMetadata.
            if (frameMetadata.height != 0) {
                frameMetadata.rotation = 1
            }
        }

        return frameMetadata
    }

    /**
     * Each branch calls get on one holder and then reads and casts a single value. Ids 14 through
     * 24 have their own branches, and every other id takes the else branch. Branches 17, 22 and 23
     * narrow a Long with toInt, which keeps only the low 32 bits. A value of another type makes
     * the cast throw.
     */
    override fun zza(): Any? = when (classId) {
            14 -> {
                zzmz.zza.get()
                zznb.zza.zza() as Long
            }
            15 -> {
                zzmz.zza.get()
                zznb.zzai.zza() as Long
            }
            16 -> {
                zzmz.zza.get()
                zznb.zzt.zza() as Long
            }
            17 -> {
                zzmz.zza.get()
                (zznb.zzp.zza() as Long).toInt()
            }
            18 -> {
                zzpa.zza.get()
                zzpc.zzc.zza() as Double
            }
            19 -> {
                zzmz.zza.get()
                zznb.zzaf.zza() as String?
            }
            20 -> {
                zzmz.zza.get()
                zznb.zzaz.zza() as String?
            }
            21 -> {
                zzps.zza.get()
                zzpu.zza.zza() as Boolean
            }
            22 -> {
                zzmz.zza.get()
                (zznb.zzao.zza() as Long).toInt()
            }
            23 -> {
                zzmz.zza.get()
                (zznb.zzar.zza() as Long).toInt()
            }
            24 -> {
                zzpg.zza.get()
                zzpi.zza.zza() as Boolean
            }
            else -> {
                zzop.zza.get()
                zzor.zza.zza() as Boolean
            }
    }

    /**
     * Each call returns a new empty LinkedHashSet, so callers never share an instance, and
     * iteration follows insertion order.
     */
    override fun construct(): Any {
        return LinkedHashSet<Any>()
    }

    companion object {
        /**
         * Volatile makes a write from one thread visible to readers on other threads; nothing in
         * this file assigns it.
         */
        @JvmField
        @Volatile
        var INSTANCE: FlagProvider? = null

        /**
         * If values(1) yields no consent types, the RequestConsents is returned untouched.
         */
        @JvmStatic
        fun buildRequestConsents(): RequestConsents {
            val requestConsents = RequestConsents()
            for (currentConsentType in `AnimationEndReason$EnumUnboxingLocalUtility`.values(1)) {
                // The configuration is fetched again on every pass and must be a Config2, or the
                // cast throws.
                val config2 = SdkContainer.getInstance().configHolder.value as Config2
                // Only consent type 1 passes; any other value ends the build with a
                // NullPointerException.
                if (currentConsentType != 1) {
                    throw NullPointerException()
                }
                val currentConsentState: ConsentState =
                    config2.get(
                        "PLACES_CONSENT",
                        ConsentState::class.java,
                        ConsentState.CONSENT_UNKNOWN
                    ) as ConsentState

                // Only a switch-map entry of 1 touches the request; any other entry leaves places
                // unset.
                when (ConsentStateSwitchMap.consentTypeSwitchMap[`AnimationEndReason$EnumUnboxingLocalUtility`.ordinal(currentConsentType)]) {
                    1 -> {
                        // Granted and refused map to true and false, any other state leaves the consent unset
                        val placesConsent: Boolean? =
                            when (ConsentStateSwitchMap.`$SwitchMap$com$gimbal$android$PrivacyManager$ConsentState`[currentConsentState.ordinal]) {
                                1 -> true
                                2 -> false
                                else -> null
                            }
                        requestConsents.setPlaces(placesConsent)
                    }
                }
            }

            return requestConsents
        }

        /**
         * Points at rules.zip inside the temporary directory for str; the file is neither created
         * nor checked.
         */
        @JvmStatic
        fun getZipFileHandle(str: String): File {
            val sb = StringBuilder()
            sb.append(getTemporaryDirectory(str).path)
            val str2 = File.separator
            sb.append(str2)
            sb.append("rules.zip")
            return File(sb.toString())
        }

        /**
         * Builds cacheDir/aepsdktmp/<hash of str>, so the same str always maps to the same
         * directory; nothing is created on disk.
         */
        @JvmStatic
        fun getTemporaryDirectory(str: String): File {
            val sha2hash = StringEncoder.sha2hash(str)
            val sb = StringBuilder()
            sb.append(((ServiceProvider.ServiceProviderSingleton.INSTANCE.h as AppServices).getApplicationCacheDir()).path)
            val str2 = File.separator
            sb.append(str2)
            sb.append("aepsdktmp")
            sb.append(str2)
            sb.append(sha2hash)
            return File(sb.toString())
        }

        @JvmStatic
        fun createBackStackEntry(
            context: Context?,
            destination: NavDestination,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModel: NavControllerViewModel?
        ): NavBackStackEntry {
            // A fresh random id per call keeps two entries for the same destination and arguments
            // distinct.
            val id = UUID.randomUUID().toString()
            return NavBackStackEntry(
                context,
                destination,
                arguments,
                hostLifecycleState,
                viewModel,
                id,
                null
            )
        }

        // Piecewise-linear lookup of |fl| in the sorted table arr -> arr2, with the sign restored;
        // past the last entry the value is extrapolated along the line through the origin.
        @JvmStatic
        fun lookupAndInterpolate(fl: Float, arr: FloatArray, arr2: FloatArray): Float {
            val abs = Math.abs(fl)
            // An input of zero yields zero because signum is zero, whatever the table holds.
            val signum = Math.signum(fl)
            var interpolate: Float
            // arr must be sorted ascending and non-empty. An exact hit returns the paired value:
            // with arr=[1,2,4], arr2=[10,20,40] and fl=-2, the result is -20.
            val binarySearch = Arrays.binarySearch(arr, abs)
            if (binarySearch >= 0) {
                interpolate = arr2[binarySearch]
            } else {
                val binarySearch2 = -(binarySearch + 1)
                // This holds only when abs lies past the last key. For fl=5 the insertion point is
                // 3, giving 5*(40/4)=50. A last key of zero returns 0 instead of dividing.
                if (binarySearch2 -1 >= arr.size - 1) {
                    val f2 = arr[arr.size - 1]
                    val f3 = arr2[arr.size - 1]
                    return if (f2 == 0.0f) 0.toFloat()
                    else signum * (abs * (f3 / f2))
                }

                val f4: Float
                val f5: Float
                val f6: Float
                val f7: Float
                // Below the first key the segment starts at (0,0), so fl=0.5 interpolates toward
                // (1,10) and gives 5.
                if (binarySearch2 - 1 == -1) {
                    f5 = 0.0f
                    f4 = arr[0]
                    f6 = 0.0f
                    f7 = arr2[0]
                } else {
                    f5 = arr[binarySearch2 - 1]
                    f4 = arr[binarySearch2]
                    f6 = arr2[binarySearch2 - 1]
                    f7 = arr2[binarySearch2]
                }
                // Equal keys give a fraction of 0, avoiding division by zero. For abs 3,
                // binarySearch gives -3, so the pair is (2,20),(4,40), the fraction is 0.5,
                // interpolate is 30, and fl=-3 returns -30.
                val interpolation =
                    (if (f5 == f4) 0f else (abs - f5) / (f4 - f5)).coerceIn(0f..1f)
                interpolate = (f7 - f6) * interpolation + f6
            }
            return signum * interpolate
        }
    }
}
