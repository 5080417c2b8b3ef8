/*
 * Abstract base for a navigation entry that declares one integer navigation argument and leaves
 * rendering to subclasses. Subclasses implement two Composable methods: one receives the nav
 * controller, launch arguments and back stack entry as well as the integer, and the other receives
 * only the integer with the config mode and handlers.
 */
package com.raltetia.api;

import androidx.compose.runtime.Composer;
import androidx.core.os.ConfigurationCompat;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NavArgument;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.NavType;
import androidx.navigation.NavType$Companion$IntType$1;

import com.raltetia.core.models.PartnerAppConfigMode;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class MarketingEntry {

    /**
     * Set once in the constructor and holds exactly one argument, which has integer type.
     */
    public final List arguments;

    public MarketingEntry() {
        // A single integer navigation argument
        NavType$Companion$IntType$1 intType = NavType.IntType;
        NavArgument argument = new NavArgument(intType);
        arguments = ConfigurationCompat.listOf(new NamedNavArgument(argument));
    }

    /**
     * The composer and changed parameters are the Compose runtime's own call parameters, passed on
     * from the calling composable.
     */
    public abstract void Composable(NavHostController navController, Map launchArguments, PartnerAppConfigMode partnerAppConfigMode, NavBackStackEntry backStackEntry, int argumentValue, Function1 eventHandler, Function1 resultHandler, Composer composer, int changed);

    public abstract void Composable(int argumentValue, PartnerAppConfigMode partnerAppConfigMode, Function1 eventHandler, Function1 resultHandler, Composer composer, int changed);
}
