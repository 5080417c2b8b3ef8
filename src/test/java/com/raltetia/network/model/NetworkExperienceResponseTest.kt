/*
 * Checks that layout answers decode into a tree of LayoutSchemaModel nodes. One test fetches an
 * experience from the offers server through the data source. It walks the outer layout and the
 * first slot's variant with the types helper and checks node order, breakpoints, settings, styles,
 * the transition and the offer's creative. The other test decodes hand-built plugin-config and
 * layout-variant JSON in which each schema is given as a JSON string inside the object. This shows
 * that a BottomSheet root and a plain Column variant decode too.
 */
package com.raltetia.network.model

import android.app.Application
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.network.DebugUtilsImpl
import com.raltetia.network.RoktNetworkDataSourceImpl
import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.di.BaseNetworkModule
import com.raltetia.server.OffersServer
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkExperienceResponseTest {
    private val server = OffersServer().start()

    @After
    fun stop() = server.shutdown()

    private fun source(): RoktNetworkDataSourceImpl {
        val config = PartnerAppConfig("com.pelvarel.mobileapp", "5.2.0", "tag-1", "Android")
        val client = BaseNetworkModule.providesOkHttpClient(config, DebugUtilsImpl(), RuntimeEnvironment.getApplication())
        return RoktNetworkDataSourceImpl(
            BaseNetworkModule.providesRoktApi(BaseNetworkModule.providesNetworkJson(), client, server.url("/").toString()),
        )
    }

    /** The names of the node types in a tree, depth first. */
    private fun LayoutSchemaModel.types(): List<String> = listOf(this::class.simpleName!!) + when (this) {
        is LayoutSchemaModel.Overlay -> node.children.flatMap { it.types() }
        is LayoutSchemaModel.Column -> node.children.flatMap { it.types() }
        is LayoutSchemaModel.Row -> node.children.flatMap { it.types() }
        is LayoutSchemaModel.ZStack -> node.children.flatMap { it.types() }
        is LayoutSchemaModel.When -> node.children.flatMap { it.types() }
        is LayoutSchemaModel.StaticLink -> node.children.flatMap { it.types() }
        is LayoutSchemaModel.CreativeResponse -> node.children.flatMap { it.types() }
        else -> emptyList()
    }

    @Test
    fun experienceLayoutDecodesIntoTheNetworkModelTree() = runBlocking {
        // getExperience takes the request first and the empty string second, the reverse of the
        // API's experience call; with "layout" set to "overlay", the decoded root checked below is
        // an Overlay.
        val response = source().getExperience(
            LayoutRequest("checkout.confirmation", mapOf("firstname" to "Ann", "layout" to "overlay")),
            "",
        )
        // This is the same value the API test reads from the rokt-experience-type response header.
        assertEquals("layouts", response.experienceTypeHeader)
        // single() also makes the test fail unless the answer has exactly one plugin.
        val config = response.plugins!!.single().plugin.config
        val outer = config.outerLayoutSchema
        // types() does not descend into OneByOneDistribution, so nothing inside the distribution
        // appears, and the Row after it belongs to a level above. The StaticImage sits inside the
        // When, because the Column's third child is the distribution.
        assertEquals(
            listOf("Overlay", "Column", "RichText", "When", "StaticImage", "OneByOneDistribution", "Row", "StaticLink", "BasicText"),
            outer.layout.types(),
        )
        // Breakpoints decode as doubles, so a delta of 0.0 asks for an exact match.
        assertEquals(600.0, outer.breakpoints.getValue("tablet"), 0.0)
        assertEquals(true, outer.settings!!.closeOnComplete)
        val column = (outer.layout as LayoutSchemaModel.Overlay).node.children.single() as LayoutSchemaModel.Column
        // The path runs through styles, then elements.own (a list that holds one entry here), then
        // that entry's default style.
        val columnStyle = column.node.styles!!.elements.own.single().default
        assertEquals(FlexAlignment.Center, columnStyle.container!!.alignItems)
        // The width decodes into the nested sealed form Fit(FitWidth), not a bare value.
        assertEquals(DimensionWidthValue.Fit(DimensionWidthFitValue.FitWidth), columnStyle.dimension!!.width)
        val title = column.node.children.first() as LayoutSchemaModel.RichText
        assertEquals(FontWeight.W700, title.node.styles!!.elements.own.single().default.text!!.fontWeight)
        // Index 2 is the Column's third child, after the RichText and the When.
        val transition = (column.node.children[2] as LayoutSchemaModel.OneByOneDistribution).node.transition
        // Transition is a sealed type; the cast fails the test unless the server's transition is
        // FadeInOut.
        assertEquals(300, (transition as Transition.FadeInOut).settings.duration)

        val slot = config.slots.first()
        assertEquals(
            listOf("ZStack", "DataImage", "Row", "RichText", "CreativeResponse", "BasicText", "CreativeResponse", "BasicText"),
            slot.layoutVariant!!.layoutVariantSchema.types(),
        )
        val creative = slot.offer!!.creative
        // The title comes back with the request's first-name attribute already in it.
        assertEquals("Ann, free delivery on your next order", creative.copy["title"])
        assertEquals(NetworkSignalType.SignalGatedResponse, creative.responseOptions.getValue("positive").signalType)
        // Response options are keyed by name. The positive one is checked for its signal type and
        // the negative one for its action, and both decode into enums.
        assertEquals(NetworkAction.CaptureOnly, creative.responseOptions.getValue("negative").action)
    }

    @Test
    fun layoutsOfNodesOnlyTheNewStructureHasStillDecode() {
        // The layout is built as a JSON string and put into the config as a string value, so the
        // config serializer must parse outerLayoutSchema from text nested inside the JSON.
        val layout = """{"layout":{"type":"BottomSheet","node":{"allowBackdropToClose":true,""" +
            """"children":[{"type":"BasicText","node":{"value":"Offers"}}]}},"breakpoints":{"mobile":0}}"""
        val config = buildJsonObject {
            put("instanceGuid", "plugin-instance-1")
            put("token", "plugin-token-1")
            put("outerLayoutSchema", layout)
            // An empty slots array is enough for the config to decode.
            putJsonArray("slots") {}
        }
        // The DI module's Json is used, so decoding runs with the same settings as network
        // answers.
        val outer = BaseNetworkModule.providesNetworkJson()
            .decodeFromString(NetworkPluginConfig.serializer(), config.toString()).outerLayoutSchema
        // types() does not descend into BottomSheet, so its child is reached by casting instead.
        val text = (outer.layout as LayoutSchemaModel.BottomSheet).node.children.single() as LayoutSchemaModel.BasicText
        assertEquals("Offers", text.node.value)

        val variant = buildJsonObject {
            put("layoutVariantId", "variant-1")
            put("moduleName", "offer")
            put("layoutVariantSchema", """{"type":"Column","node":{"children":[{"type":"BasicText","node":{"value":"Offer"}}]}}""")
        }
        // The variant schema also arrives as a string holding JSON, and its Column root and
        // BasicText child come out in depth-first order.
        val schema = BaseNetworkModule.providesNetworkJson()
            .decodeFromString(NetworkLayoutVariant.serializer(), variant.toString()).layoutVariantSchema
        assertEquals(listOf("Column", "BasicText"), schema.types())
    }
}
