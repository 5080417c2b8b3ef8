/*
 * Declares one interface that merges the data-layer getters and the common getters into a single
 * provider type, and adds two SDK-level values: a feature map and partner data. Each @Override
 * method restates a getter from DataProvider or CommonProvider with an unchanged signature. The
 * interface holds no state and sets no call order.
 */
package com.raltetia.roktsdk.di;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.raltetia.api.MarketingEntry;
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
import com.raltetia.roktsdk.PartnerDataInfo;

import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * One implementation of this type can be passed wherever either parent provider is expected.
 */
public interface SdkProvider extends DataProvider, CommonProvider {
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

    /**
     * The map is keyed by the entry's class, so each MarketingEntry subtype maps to at most one
     * instance. The value type is only the base MarketingEntry, so a caller that looks up by class
     * must cast the result.
     */
    Map<Class<? extends MarketingEntry>, MarketingEntry> getFeatures();

    @Override
    FontFamilyStore getFontFamilyStore();

    /**
     * This is declared as a raw Map, so callers get no key or value types and any cast they apply
     * is unchecked.
     */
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

    PartnerDataInfo getPartnerInfo();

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
}
