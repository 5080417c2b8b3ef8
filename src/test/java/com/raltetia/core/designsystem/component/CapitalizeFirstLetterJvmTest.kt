package com.raltetia.core.designsystem.component

import org.junit.Assert.assertEquals
import org.junit.Test

class CapitalizeFirstLetterJvmTest {
    @Test
    fun onlyALowercaseFirstLetterIsTitleCasedAndRepeatedSpacesStay() {
        val words = "hello  1st World".split(" ").joinToString(" ", transform = CapitalizeFirstLetter())
        assertEquals("Hello  1st World", words)
    }
}
