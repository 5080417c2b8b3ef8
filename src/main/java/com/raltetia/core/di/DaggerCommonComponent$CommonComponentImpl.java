/*
 * Dagger component implementation that wires the shared dependencies from an Application and a
 * font file path map. The constructor builds every provider once and wraps each in DoubleCheck, so
 * an instance is created on the first get() and the same one is returned afterwards. Providers
 * that depend on others are assigned after them: the diagnostic scope needs the main dispatcher,
 * the lifecycle observer needs the process lifecycle and the context, and the font store needs the
 * font map. The getters only call get() and cast, except that the context and font map are
 * returned straight from fields.
 */
package com.raltetia.core.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.raltetia.common.api.FontFamilyStore;
import com.raltetia.common.api.RoktLifeCycleObserver;
import com.raltetia.core.models.RoktSdkConfig;
import com.raltetia.core.models.RoktSdkConfig_Factory;
import com.raltetia.core.utilities.AssetUtil_Factory;
import com.raltetia.data.impl.repository.SessionStore_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class DaggerCommonComponent$CommonComponentImpl implements CommonComponent {
    public final Application context;
    /**
     * Returned as-is by getFontMap and also wrapped into the factory that builds the font family
     * store.
     */
    public final Map fontFilePathMap;
    public final Provider providesIODispatcherProvider;
    public final Provider providesMainDispatcherProvider;
    public final Provider diagnosticScopeProvider;
    public final Provider processLifecycleProvider;
    public final Provider roktLifeCycleObserverProvider;
    public final Provider fontFamilyStoreProvider;
    public final Provider roktSdkConfigProvider;

    public DaggerCommonComponent$CommonComponentImpl(Application context, Map fontFilePathMap) {
        this.context = context;
        this.fontFilePathMap = fontFilePathMap;
        providesIODispatcherProvider = DoubleCheck.provider(CommonModule_ProvidesIODispatcherFactory.InstanceHolder.INSTANCE);
        providesMainDispatcherProvider = DoubleCheck.provider(CommonModule_ProvidesMainDispatcherFactory.InstanceHolder.INSTANCE);
        // Reads providesMainDispatcherProvider, so that field must already be assigned above.
        diagnosticScopeProvider = DoubleCheck.provider(new AssetUtil_Factory(providesMainDispatcherProvider, 1));
        processLifecycleProvider = DoubleCheck.provider(CommonModule_ProcessLifecycleFactory.InstanceHolder.INSTANCE);
        // InstanceFactory wraps the already known application so it can be passed where a factory
        // is expected.
        dagger.internal.Factory contextFactory = InstanceFactory.create(context);
        // Depends on processLifecycleProvider, so the process lifecycle provider must be assigned
        // first.
        roktLifeCycleObserverProvider = DoubleCheck.provider(new SessionStore_Factory(processLifecycleProvider,
                contextFactory, 1));
        dagger.internal.Factory fontMapFactory = InstanceFactory.create(fontFilePathMap);
        // Builds the font family store from the construction-time font map, created once on first
        // request.
        fontFamilyStoreProvider = DoubleCheck.provider(new CommonModule_FontFamilyStoreFactory(0, fontMapFactory));
        roktSdkConfigProvider = DoubleCheck.provider(RoktSdkConfig_Factory.InstanceHolder.INSTANCE);
    }

    @Override // com.raltetia.core.di.CommonProvider
    public FontFamilyStore getFontFamilyStore() {
        // The first call creates the store through DoubleCheck, and later calls return that same
        // store.
        return (FontFamilyStore) this.fontFamilyStoreProvider.get();
    }

    @Override // com.raltetia.core.di.CommonProvider
    public Map getFontMap() {
        // Returns the field passed to the constructor, with no provider involved.
        return this.fontFilePathMap;
    }

    @Override // com.raltetia.core.di.CommonProvider
    public CoroutineDispatcher getCoroutineIODispatcher() {
        return (CoroutineDispatcher) this.providesIODispatcherProvider.get();
    }

    @Override // com.raltetia.core.di.CommonProvider
    public CoroutineScope getDiagnosticScope() {
        return (CoroutineScope) this.diagnosticScopeProvider.get();
    }

    @Override // com.raltetia.core.di.CommonProvider
    public Context getContext() {
        return this.context;
    }

    @Override // com.raltetia.core.di.CommonProvider
    public Lifecycle getLifecycle() {
        return (Lifecycle) this.processLifecycleProvider.get();
    }

    @Override // com.raltetia.core.di.CommonProvider
    public RoktLifeCycleObserver getRoktLifeCycleObserver() {
        return (RoktLifeCycleObserver) this.roktLifeCycleObserverProvider.get();
    }

    @Override // com.raltetia.core.di.CommonProvider
    public RoktSdkConfig getRoktSdkConfig() {
        return (RoktSdkConfig) this.roktSdkConfigProvider.get();
    }

    @Override // com.raltetia.core.di.CommonProvider
    public CoroutineDispatcher getCoroutineMainDispatcher() {
        return (CoroutineDispatcher) this.providesMainDispatcherProvider.get();
    }


}
