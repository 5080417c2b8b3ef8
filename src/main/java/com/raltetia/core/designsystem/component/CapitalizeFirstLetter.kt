/*
 * Titlecases a lowercase first character in the default locale and keeps the rest; empty input
 * comes back unchanged.
 */
package com.raltetia.core.designsystem.component

import java.util.Locale

import kotlin.text.titlecase

internal class CapitalizeFirstLetter: (String) -> String {
    override fun invoke(text: String): String {
        return if (text.isNotEmpty()) {
            buildString {
                append(
                    if (text[0].isLowerCase()) {
                        // Titlecasing can give more than one character, so output may be longer.
                        text[0].titlecase(Locale.getDefault())
                    } else {
                        text[0].toString()
                    }
                )
                append(text.substring(1))
            }
        } else {
            text
        }
    }
}
