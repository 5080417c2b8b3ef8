/*
 * Defines the application-level component. It exposes every AppProvider getter, declares a void
 * inject method that takes a RoktInternalImplementation, and nests a Factory that builds it. A
 * caller uses a Factory implementation and calls create with a CommonProvider, a DataProvider and
 * the event listener map. The resulting component then serves the getters and inject. The
 * overridden getters keep AppProvider's signatures unchanged.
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
import com.raltetia.roktsdk.RoktEventListener;
import com.raltetia.roktsdk.RoktInternalImplementation;
import com.raltetia.roktsdk.di.RoktEventListenerMap;

import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Because this extends AppProvider, the component can be passed wherever an AppProvider,
 * DataProvider or CommonProvider is required.
 */
public interface ApplicationComponent extends AppProvider {
    @Override
    String getBaseUrl();

    @Override
    Context getContext();

    @Override
    CoroutineDispatcher getCoroutineIODispatcher();

    @Override
    CoroutineDispatcher getCoroutineMainDispatcher();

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

    /**
     * Returns nothing, so any effect of this call lands on the object passed in. It needs a
     * component obtained from Factory.create first.
     */
    void inject(RoktInternalImplementation rokt);

    /**
     * Holds one method and no state.
     */
    interface Factory {
        ApplicationComponent create(CommonProvider commonProvider,
                                    DataProvider dataProvider,
                                    @RoktEventListenerMap Map<String, RoktEventListener> map);
    }
}
