package com.raltetia.core.di

import com.ralrelix.sdk.rest.d
import com.google.firebase.FirebaseApp
import com.google.firebase.inject.Provider
import com.google.firebase.installations.FirebaseInstallationsApi
import com.raltetia.core.utilities.FontFamilyStoreImpl
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import org.soltavik.runtime.LaunchParams

/** Provides one of several bindings, selected by [classId], from [fontFilePathMapProvider]. */
class CommonModule_FontFamilyStoreFactory(
    @JvmField val classId: Int,
    @JvmField val fontFilePathMapProvider: Any,
) : Factory<Any> {

    /**
     * Each branch casts fontFilePathMapProvider to a different type, so classId and the provider's
     * runtime type must be chosen together; a mismatch throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        return when (classId) {
            0 -> {
                // Branch 0 reads the map held by an InstanceFactory; the cast to Map<String,
                // String> is unchecked, so a wrongly typed map fails only when it is used.
                val instance = (fontFilePathMapProvider as InstanceFactory<*>).instance as Map<String, String>
                // The handler value is read but never used; removing the read would skip any side
                // effect of accessing CommonModule.handler.
                val handler: LaunchParams = CommonModule.handler
                FontFamilyStoreImpl(instance)
            }
            1 -> {
                // Branches 1 to 4 each return one field of the same d holder; a null field throws
                // NullPointerException with the given message.
                val app = (fontFilePathMapProvider as d).a as FirebaseApp?
                Preconditions.checkNotNull(app, "Cannot return null from a non-@Nullable @Provides method")
            }
            2 -> {
                val installations = (fontFilePathMapProvider as d).b as FirebaseInstallationsApi?
                Preconditions.checkNotNull(installations, "Cannot return null from a non-@Nullable @Provides method")
            }
            3 -> {
                val provider = (fontFilePathMapProvider as d).c as Provider<*>?
                Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method")
            }
            else -> {
                // Every classId other than 0 to 3 falls through to field d, so an unexpected id
                // never fails here.
                val provider = (fontFilePathMapProvider as d).d as Provider<*>?
                Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method")
            }
        }
    }
}
