/*
 * Shows a marketing offer screen through two overloads of Composable: one takes the offer number
 * from a navigation back stack entry, the other takes it directly. Each overload reads the data,
 * common and plugin-id providers from composition locals and builds a component with
 * SurfaceKt.create. It then passes that component's mCertificates, as the only map entry, into a
 * DaggerViewModelAssistedFactory given to Inject. Inside that scope it gets a
 * MarketingOfferViewModel keyed by plugin id and offer number, and passes it with the callbacks to
 * MarketingOfferScreen.
 */
package com.raltetia.marketing.impl

import androidx.compose.material.SurfaceKt
import androidx.compose.material.icons.filled.MarketingOfferScreen
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.raltetia.api.MarketingEntry
import com.raltetia.core.di.DaggerViewModelAssistedFactory
import com.raltetia.core.di.Inject
import com.raltetia.core.di.LocalCommonProvider
import com.raltetia.core.di.LocalPluginIdProvider
import com.raltetia.core.di.viewModelFactory
import com.raltetia.core.models.PartnerAppConfigMode
import com.raltetia.core.ui.BaseContract
import com.raltetia.data.api.LocalDataProvider
import com.raltetia.marketing.impl.ui.MarketingOfferViewModel
import dagger.internal.InstanceFactory
import java.util.Collections

/**
 * Both overloads run the same steps and differ only in where the offer number comes from, which
 * changes the view model key.
 */
internal class MarketingEntryImpl : MarketingEntry() {
    @Composable
    override fun Composable(
        navController: NavHostController,
        features: Map<String, MarketingEntry>,
        partnerAppConfigMode: PartnerAppConfigMode,
        backStackEntry: NavBackStackEntry,
        position: Int,
        onFeatureDone: (Boolean) -> Unit,
        onEventSent: (BaseContract.Event) -> Unit,
    ) {
        val arguments = backStackEntry.arguments
        // Bundle.getInt returns 0 when the key is absent, so the !! throws only when the entry has
        // no arguments bundle at all.
        val offerId = arguments?.getInt("offerId")!!
        val dataProvider = LocalDataProvider.current
        val commonProvider = LocalCommonProvider.current
        val pluginId = LocalPluginIdProvider.current
        // Per-offer component whose provider backs the view model factory
        val component = SurfaceKt.create(dataProvider, commonProvider, offerId + position, pluginId)

        // The map has a single entry, so this factory can build only MarketingOfferViewModel; the
        // cast fails at runtime if mCertificates is not an InstanceFactory.
        Inject(
            DaggerViewModelAssistedFactory(
                Collections.singletonMap(
                    MarketingOfferViewModel::class.java,
                    component.mCertificates as InstanceFactory<*>
                )
            )
        ) {
            // This is read inside the Inject block, and the cast below throws if the factory in
            // scope is not a DaggerViewModelAssistedFactory.
            val factory = viewModelFactory
            // The factory lambda runs only when the current ViewModelStoreOwner holds no view
            // model under this key; otherwise the stored one is reused. The inner parentheses add
            // the numbers first, so offerId 7 and position 2 append 9, not 72.
            val viewModel: MarketingOfferViewModel = viewModel(
                key = pluginId + (offerId + position)
            ) {
                (factory as DaggerViewModelAssistedFactory).create(
                    MarketingOfferViewModel::class.java,
                    createSavedStateHandle()
                )
            }

            // Keying remember on each callback keeps the same wrapper lambda across recompositions
            // until that callback changes.
            MarketingOfferScreen(
                viewModel,
                partnerAppConfigMode,
                remember(onFeatureDone) { { onFeatureDone(it) } },
                remember(onEventSent) { { onEventSent(it) } },
                null,
            )
        }
    }

    /**
     * Offer id comes straight from the caller, with no back stack entry or position.
     */
    @Composable
    override fun Composable(
        offerId: Int,
        partnerAppConfigMode: PartnerAppConfigMode,
        onFeatureDone: (Boolean) -> Unit,
        onEventSent: (BaseContract.Event) -> Unit,
    ) {
        val dataProvider = LocalDataProvider.current
        val commonProvider = LocalCommonProvider.current
        val pluginId = LocalPluginIdProvider.current
        // Per-offer component whose provider backs the view model factory
        val component = SurfaceKt.create(dataProvider, commonProvider, offerId, pluginId)

        Inject(
            DaggerViewModelAssistedFactory(
                Collections.singletonMap(
                    MarketingOfferViewModel::class.java,
                    component.mCertificates as InstanceFactory<*>
                )
            )
        ) {
            val factory = viewModelFactory
            // Keyed by pluginId and offerId alone, so repeated calls for one offer under the same
            // plugin and owner share one view model.
            val viewModel: MarketingOfferViewModel = viewModel(
                key = pluginId + offerId
            ) {
                (factory as DaggerViewModelAssistedFactory).create(
                    MarketingOfferViewModel::class.java,
                    createSavedStateHandle()
                )
            }

            MarketingOfferScreen(
                viewModel,
                partnerAppConfigMode,
                remember(onFeatureDone) { { onFeatureDone(it) } },
                remember(onEventSent) { { onEventSent(it) } },
                null,
            )
        }
    }
}
