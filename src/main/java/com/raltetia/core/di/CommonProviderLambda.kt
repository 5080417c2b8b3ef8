/*
 * Supplies shared default factories for composition locals, where ids 0 to 2 throw an
 * IllegalStateException naming what is missing and any other id returns null, so reading a
 * required local that nobody provided fails at once.
 */
package com.raltetia.core.di

/** Default factories for composition locals, selected by [classId]. */
class CommonProviderLambda(private val classId: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (classId) {
            0 -> throw IllegalStateException("No common provider found!")
            1 -> throw IllegalStateException("No FontFamilyStore found!")
            2 -> throw IllegalStateException("No PluginId found!")
            else -> return null
        }
    }

    companion object {
        @JvmField
        val NO_FONT_FAMILY_STORE = CommonProviderLambda(1)

        @JvmField
        val NO_COMMON_PROVIDER = CommonProviderLambda(0)

        @JvmField
        val NO_PLUGIN_ID = CommonProviderLambda(2)

        /**
         * Id 3 falls to the else branch, so this default yields null instead of failing.
         */
        @JvmField
        val NULL_DEFAULT = CommonProviderLambda(3)
    }
}
