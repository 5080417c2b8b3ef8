/*
 * Turns a ColorMode choice into the string "DARK" or "LIGHT", reading the current activity's
 * night-mode bits when the choice is null or SYSTEM.
 */
package com.raltetia.roktsdk

import android.content.res.Configuration

import com.raltetia.core.models.ColorMode

internal class DeviceConfigurationProvider(
    private val applicationStateRepository: ApplicationStateRepository,
) {
    fun getColorMode(mode: ColorMode?): String {
        if (mode == ColorMode.DARK) return "DARK"

        // If no activity is resumed or its night bits are UI_MODE_NIGHT_UNDEFINED, the when
        // matches nothing and control falls to the "LIGHT" default below.
        if (mode == null || mode == ColorMode.SYSTEM) {
            // check the dark theme of the current activity's configuration
            when (
                applicationStateRepository.currentActivity.get()?.resources?.configuration?.uiMode?.and(
                    Configuration.UI_MODE_NIGHT_MASK,
                )
            ) {
                Configuration.UI_MODE_NIGHT_NO -> {
                    return "LIGHT"
                }

                Configuration.UI_MODE_NIGHT_YES -> {
                    return "DARK"
                }
            }
        }
        return "LIGHT"
    }
}
