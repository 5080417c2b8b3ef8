/*
 * Contract for a holder of shared dependencies: the Android context, IO and main coroutine
 * dispatchers, a diagnostic scope, font lookup, lifecycle and SDK configuration.
 * DaggerCommonComponent$CommonComponentImpl implements these methods.
 */
package com.raltetia.core.di;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.raltetia.common.api.FontFamilyStore;
import com.raltetia.common.api.RoktLifeCycleObserver;
import com.raltetia.core.models.RoktSdkConfig;

import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public interface CommonProvider {

    Context getContext();

    CoroutineDispatcher getCoroutineIODispatcher();

    CoroutineDispatcher getCoroutineMainDispatcher();

    CoroutineScope getDiagnosticScope();

    FontFamilyStore getFontFamilyStore();

    /**
     * In the component implementation this is the font file path map given at construction.
     */
    Map getFontMap();

    Lifecycle getLifecycle();

    RoktLifeCycleObserver getRoktLifeCycleObserver();

    RoktSdkConfig getRoktSdkConfig();

}
