/*
 * Builds the real DI graph against an OffersServer and checks how a served layout maps to the
 * domain tree. The experience for "checkout.page" is fetched with the attribute firstname = "Ada".
 * The test walks the outer column, its OneByOne node and each offer's ZStack. It checks static
 * values and the text bound from each offer with the attribute filled in.
 */
package com.raltetia.data.impl.repository

import android.app.Application
import com.raltetia.core.di.DaggerCommonComponent
import com.raltetia.core.model.databinding.BindData
import com.raltetia.core.model.layout.ButtonModel
import com.raltetia.core.model.layout.ColumnModel
import com.raltetia.core.model.layout.ExperienceModel
import com.raltetia.core.model.layout.ImageModel
import com.raltetia.core.model.layout.OneByOneModel
import com.raltetia.core.model.layout.RowModel
import com.raltetia.core.model.layout.TextModel
import com.raltetia.core.model.layout.ZStackModel
import com.raltetia.core.model.plugin.PluginModel
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.data.impl.repository.di.DaggerDataComponent
import com.raltetia.server.OffersServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoktLayoutRepositoryTest {
    private val server = OffersServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun theServedLayoutMapsToTheDomainTreeWithEachOffersValuesBound() = runBlocking {
        val common = DaggerCommonComponent.factory().create(RuntimeEnvironment.getApplication(), emptyMap())
        val config = PartnerAppConfig("com.pelvarel.mobileapp", "5.2.0", "tag-1", "Android")
        // The server URL becomes the base of the data source, and the header string is left empty.
        val data = DaggerDataComponent.factory().create(common, config, server.url("/").toString(), "")

        // first() takes the first experience emitted, which must be a layout experience.
        val experience = data.layoutRepository
            .getExperience(mapOf("firstname" to "Ada"), "checkout.page", "light").first() as ExperienceModel.LayoutExperienceModel

        val column = (experience.plugins!!.single() as PluginModel).outerLayoutSchema.layout as ColumnModel
        assertEquals(BindData.Value("Offers for your checkout"), (column.children[0] as TextModel.Rich).text)
        // each slot's layout variant hangs under the outer layout's distribution node, in slot order
        val offers = column.children.filterIsInstance<OneByOneModel>().single().children.map { it as ZStackModel }
        // Two offers were served, so the OneByOne node must hold two variants in that order.
        assertEquals(2, offers.size)
        assertEquals("https://127.0.0.1/img/delivery.png", (offers[0].children[0] as ImageModel).url.light)
        val row = offers[0].children[1] as RowModel
        // The bound text has "Ada" from the firstname attribute substituted into the offer's copy.
        assertEquals(BindData.Value("Ada, free delivery on your next order"), (row.children[0] as TextModel.Rich).text)
        assertEquals("Yes please", (row.children[1] as ButtonModel.Response).responseOption!!.shortLabel)
        assertEquals(BindData.Value("Ada, a month of streaming on us"), ((offers[1].children[1] as RowModel).children[0] as TextModel.Rich).text)
    }
}
