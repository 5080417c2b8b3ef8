/*
 * Maps decoded layout JSON to domain models on the plain JVM, with no Robolectric runner. Each
 * test decodes a node with the network module's Json and calls toModel with a breakpoint map and
 * RoktDataBindingImpl. The first test checks how When predicates, hide mode and breakpoints are
 * mapped. The second checks that a ProgressIndicator without indicator styles still maps.
 */
package com.raltetia.data.impl.repository.mapper

import com.raltetia.core.model.layout.BreakPointModel
import com.raltetia.core.model.layout.HideMode
import com.raltetia.core.model.layout.OUTER_LAYOUT
import com.raltetia.core.model.layout.PredicateModel
import com.raltetia.core.model.layout.ProgressIndicatorModel
import com.raltetia.core.model.layout.WhenModel
import com.raltetia.network.di.BaseNetworkModule
import com.raltetia.network.model.LayoutSchemaModel
import org.junit.Assert.assertEquals
import org.junit.Test

class LayoutDomainMapperJvmTest {

    @Test
    fun whenConditionsMapToTheUiCodesPositionsAreKeptAndUnknownBreakpointsDropped() {
        val json = """{"type":"When","node":{"hide":"Functionally","predicates":[
            {"type":"Breakpoint","predicate":{"condition":"IsAbove","value":"Mobile"}},
            {"type":"Position","predicate":{"condition":"IsNot","value":"-1"}}],
            "children":[{"type":"BasicText","node":{"value":"Hi"}}]}}"""
        val node = BaseNetworkModule.providesNetworkJson().decodeFromString(LayoutSchemaModel.serializer(), json)

        // The breakpoint map also has "watch", which is not a known breakpoint, so only "mobile"
        // survives; IsAbove maps to GT (4) and IsNot maps to NEQ (2).
        val model = node.toModel(mapOf("mobile" to 0, "watch" to 200), null, null, RoktDataBindingImpl(), OUTER_LAYOUT) as WhenModel

        // codes in the order of the UI's conditions: EQ, NEQ, LT, GT
        assertEquals(listOf(PredicateModel.Breakpoint(4, "Mobile"), PredicateModel.Position(2, "-1")), model.predicates)
        assertEquals(HideMode.Functionally, model.hide)
        // The key "mobile" becomes BreakPointModel.Mobile and keeps its value 0.
        assertEquals(mapOf(BreakPointModel.Mobile to 0), model.breakpoints)
    }

    @Test
    fun progressIndicatorWithoutIndicatorStylesMaps() {
        // The node has only a bound indicator string and no style fields.
        val json = """{"type":"ProgressIndicator","node":{"indicator":"%^STATE.IndicatorPosition^%"}}"""
        val node = BaseNetworkModule.providesNetworkJson().decodeFromString(LayoutSchemaModel.serializer(), json)

        val model = node.toModel(mapOf("mobile" to 0), null, null, RoktDataBindingImpl(), OUTER_LAYOUT) as ProgressIndicatorModel

        // With no styles in the JSON, the active item style maps to null rather than failing.
        assertEquals(null, model.activeItemStyle)
    }
}
