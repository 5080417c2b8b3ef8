/*
 * Builds DataComponent on top of CommonComponent and checks that each repository accessor yields
 * its own implementation class. It also checks that the event repository is one shared instance
 * and that the header string given to the factory is exposed unchanged. The base URL points at
 * port 1, which nothing contacts, because only object construction is tested.
 */
package com.raltetia.data.impl.repository.di

import android.app.Application
import com.raltetia.core.di.DaggerCommonComponent
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.data.impl.repository.RoktDiagnosticRepositoryImpl
import com.raltetia.data.impl.repository.RoktEventRepositoryImpl
import com.raltetia.data.impl.repository.RoktFontRepositoryImpl
import com.raltetia.data.impl.repository.RoktInitRepositoryImpl
import com.raltetia.data.impl.repository.RoktLayoutRepositoryImpl
import com.raltetia.data.impl.repository.RoktSignalTimeOnSiteRepositoryImpl
import com.raltetia.data.impl.repository.RoktSignalViewedRepositoryImpl
import com.raltetia.data.impl.repository.RoktTimingsRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataComponentTest {

    @Test
    fun theGraphBuildsEachRepositoryOnceFromItsSharedFactories() {
        val common = DaggerCommonComponent.factory().create(RuntimeEnvironment.getApplication(), emptyMap())
        val config = PartnerAppConfig("com.pelvarel.mobileapp", "5.2.0", "tag-1", "Android")
        val data = DaggerDataComponent.factory().create(common, config, "http://127.0.0.1:1/", "test-env")

        // the merged factories pick what they build by a number: each repository must come out
        // as its own class
        assertEquals(
            listOf(
                RoktInitRepositoryImpl::class, RoktLayoutRepositoryImpl::class, RoktEventRepositoryImpl::class,
                RoktDiagnosticRepositoryImpl::class, RoktFontRepositoryImpl::class, RoktTimingsRepositoryImpl::class,
                RoktSignalViewedRepositoryImpl::class, RoktSignalTimeOnSiteRepositoryImpl::class,
            ),
            listOf(
                data.initRepository, data.layoutRepository, data.eventRepository, data.diagnosticRepository,
                data.fontRepository, data.timingsRepository, data.roktSignalViewedRepository,
                data.roktSignalTimeOnSiteRepository,
            ).map { it::class },
        )
        // Two reads return the same object, so the event repository is scoped to the component.
        assertSame(data.eventRepository, data.eventRepository)
        // The fourth factory argument comes back as data.header.
        assertEquals("test-env", data.header)
    }
}
