/*
 * Bundles what the UI needs to navigate and lay out: the nav controller, a coroutine scope, the
 * window size and a breakpoint. It exposes the current destination as Compose state and turns the
 * back, next-offer and offer-changed actions into back-stack pops.
 */
package com.raltetia.roktsdk.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.DpSize
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

import kotlinx.coroutines.CoroutineScope

@Instrumented
class RoktSdkState(
    val navController: NavHostController,
    val coroutineScope: CoroutineScope,
    val windowSize: DpSize,
    val breakpoint: Int
) {
    @Composable
    fun getCurrentDestination(): NavDestination? {
        // Collects the back-stack flow as Compose state, so the calling composable recomposes on
        // each navigation; it stays null until the first entry arrives.
        val currentBackStackEntry by navController.currentBackStackEntryFlow.collectAsState(initial = null)
        return currentBackStackEntry?.destination
    }

    /**
     * All three actions pop the back stack the same way, through New Relic's navigation wrapper.
     */
    fun onBackClick() {
        navController?.let {
            NavigationController.popBackStack(it)
        } ?: navController.popBackStack()
    }

    fun onNextOffer() {
        navController?.let {
            NavigationController.popBackStack(it)
        } ?: navController.popBackStack()
    }

    fun onOfferChanged() {
        navController?.let {
            NavigationController.popBackStack(it)
        } ?: navController.popBackStack()
    }
}
