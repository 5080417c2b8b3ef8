/*
 * Declares the provider interface for application-wide dependencies. It restates the same
 * DataProvider and CommonProvider getters that SdkProvider restates, without SdkProvider's feature
 * map and partner data. It adds three app-level values: an application state repository, a device
 * configuration provider and a string-keyed map of event listeners. ApplicationComponent extends
 * this interface, so anything typed as AppProvider can be served by that component.
 */
package com.raltetia.roktsdk.di.application;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.raltetia.common.api.FontFamilyStore;
import com.raltetia.common.api.RoktLifeCycleObserver;
import com.raltetia.core.di.CommonProvider;
import com.raltetia.core.models.RoktSdkConfig;
import com.raltetia.data.api.DataProvider;
import com.raltetia.data.api.RoktDiagnosticRepository;
import com.raltetia.data.api.RoktEventRepository;
import com.raltetia.data.api.RoktFontRepository;
import com.raltetia.data.api.RoktInitRepository;
import com.raltetia.data.api.RoktLayoutRepository;
import com.raltetia.data.api.RoktSignalTimeOnSiteRepository;
import com.raltetia.data.api.RoktSignalViewedRepository;
import com.raltetia.data.api.RoktTimingsRepository;
import com.raltetia.roktsdk.ApplicationStateRepository;
import com.raltetia.roktsdk.DeviceConfigurationProvider;
import com.raltetia.roktsdk.RoktEventListener;
import com.raltetia.roktsdk.di.RoktEventListenerMap;

import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Both parent interfaces are extended here, so an AppProvider also satisfies code that needs only
 * DataProvider or CommonProvider.
 */
public interface AppProvider extends DataProvider, CommonProvider {
    /**
     * This repository is not part of either parent interface.
     */
    ApplicationStateRepository getApplicationStateRepository();

    @Override
    String getBaseUrl();

    @Override
    Context getContext();

    @Override
    CoroutineDispatcher getCoroutineIODispatcher();

    @Override
    CoroutineDispatcher getCoroutineMainDispatcher();

    /**
     * This is app-level only; SdkProvider has no counterpart.
     */
    DeviceConfigurationProvider getDeviceConfigurationProvider();

    @Override
    RoktDiagnosticRepository getDiagnosticRepository();

    @Override
    CoroutineScope getDiagnosticScope();

    @Override
    RoktEventRepository getEventRepository();

    @Override
    FontFamilyStore getFontFamilyStore();

    @Override
    Map getFontMap();

    @Override
    RoktFontRepository getFontRepository();

    @Override
    String getHeader();

    @Override
    RoktInitRepository getInitRepository();

    @Override
    RoktLayoutRepository getLayoutRepository();

    @Override
    Lifecycle getLifecycle();

    @Override
    CoroutineScope getRoktCoroutineApplicationScope();

    /**
     * The annotation matches the one on the map parameter of ApplicationComponent.Factory.create.
     * Because the keys are strings in a Map, each key maps to at most one listener.
     */
    @RoktEventListenerMap
    Map<String, RoktEventListener> getRoktEventListenerMap();

    @Override
    RoktLifeCycleObserver getRoktLifeCycleObserver();

    @Override
    RoktSdkConfig getRoktSdkConfig();

    @Override
    RoktSignalTimeOnSiteRepository getRoktSignalTimeOnSiteRepository();

    @Override
    RoktSignalViewedRepository getRoktSignalViewedRepository();

    @Override
    RoktTimingsRepository getTimingsRepository();
}
