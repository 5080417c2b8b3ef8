/*
 * Each method is a Dagger provision method. AppComponent, which extends this interface, implements
 * them. A component depending on it can reach only the objects listed here, so a new shared
 * dependency needs a method added.
 */
package com.raltetia.roktsdk.internal.dagger.singleton;

import android.content.Context;

import com.raltetia.roktsdk.internal.api.RoktAPI;
import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.EventRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.SchedulerProvider;
import com.raltetia.roktsdk.internal.util.Logger;
import com.raltetia.core.utilities.PreferenceUtil;
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository;

/**
 * The app-wide objects that the per-widget component hands on from the AppComponent.
 */
public interface GlobalSharedComponent {
    Context context();

    EventRequestHandler getEventRequestHandler();

    Logger getLogger();

    RoktAPI roktApi();

    SchedulerProvider getSchedulerProvider();

    PreferenceUtil getPreferenceUtil();

    RoktAppConfig getRoktAppConfig();

    DiagnosticsRequestHandler getDiagnosticRequestHandler();

    /**
     * The repository where ExecuteRequestHandler stores one state bag per shown placement, keyed
     * by execute id. WidgetModule later reads the bag back by that id.
     */
    ApplicationStateRepository getApplicationStateBagRepository();
}
