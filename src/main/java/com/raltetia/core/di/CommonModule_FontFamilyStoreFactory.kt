package com.raltetia.core.di

import com.raltetia.core.utilities.FontFamilyStoreImpl
import dagger.internal.Factory
import dagger.internal.InstanceFactory

/** Provides one of several bindings, selected by [classId], from [fontFilePathMapProvider]. */
class CommonModule_FontFamilyStoreFactory(
    @JvmField val classId: Int,
    @JvmField val fontFilePathMapProvider: Any,
) : Factory<Any> {

    /**
     * Only branch 0 is this SDK's; the branches R8 merged in from another library's factories are
     * left out, so every classId builds the font family store.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        return when (classId) {
            else -> {
                // Branch 0 reads the map held by an InstanceFactory; the cast to Map<String,
                // String> is unchecked, so a wrongly typed map fails only when it is used.
                val instance = (fontFilePathMapProvider as InstanceFactory<*>).get() as MutableMap<String, String>
                FontFamilyStoreImpl(instance)
            }
        }
    }
}
