package com.raltetia.core.uimodel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import com.raltetia.core.model.layout.FlexJustificationModel
import com.raltetia.core.model.layout.TransitionModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class UiModelRulesJvmTest {
    @Test
    fun viewableItemsReuseTheLastEntryAndNeverFallBelowOne() {
        assertEquals(1, getViewableItems(0, emptyList()))
        assertEquals(3, getViewableItems(5, listOf(2, 3)))
        assertEquals(1, getViewableItems(0, listOf(0.5)))
    }

    @Test
    fun aSpacingSpacesTheChildrenByWholeDpElseTheyArePacked() {
        assertEquals(8.dp, getHorizontalArrangement(FlexJustificationModel.Center, 8.9f).spacing)
        assertSame(Arrangement.End, getHorizontalArrangement(FlexJustificationModel.End, null))
    }

    @Test
    fun aFadeSplitsItsDurationIntoInOutAndDelay() {
        val transition = TransitionModel.FadeInOut(301).toTransitionUiModel()
        assertEquals(listOf(150, 150, 150), listOf(transition.enterDuration, transition.exitDuration, transition.enterDelay))
    }
}
