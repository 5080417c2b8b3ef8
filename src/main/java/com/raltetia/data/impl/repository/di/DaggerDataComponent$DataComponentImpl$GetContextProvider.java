/*
 * Reads one dependency from the common component on every get() call, chosen by a fixed classId: 0
 * application context, 1 IO dispatcher, 2 main dispatcher, 3 diagnostic scope, 4 lifecycle
 * observer, anything else the SDK config. Nothing is cached here, so each call returns whatever
 * the common component currently gives.
 */
package com.raltetia.data.impl.repository.di;

import android.app.Application;

import com.raltetia.common.api.RoktLifeCycleObserver;
import com.raltetia.core.di.DaggerCommonComponent$CommonComponentImpl;
import com.raltetia.core.models.RoktSdkConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Exposes one dependency of the common component, selected by classId.
 */
public final class DaggerDataComponent$DataComponentImpl$GetContextProvider implements Provider {
  /**
   * Values 0 to 4 pick a specific dependency; every other value, including negatives, falls
   * through to the SDK config.
   */
  public final int classId;

  public final DaggerCommonComponent$CommonComponentImpl commonProvider;

  public DaggerDataComponent$DataComponentImpl$GetContextProvider(
      DaggerCommonComponent$CommonComponentImpl commonProvider, int classId) {
    this.classId = classId;
    this.commonProvider = commonProvider;
  }

  @Override
  public final Object get() {
    switch (classId) {
      case 0:{
        // Read from a field, while the other branches call getters.
        Application context = commonProvider.context;
        // Each branch throws NullPointerException on a null from the common component instead of
        // handing null to the object being built.
        Preconditions.checkNotNullFromComponent(context);
        return context;
      }
      case 1:{
        CoroutineDispatcher coroutineIODispatcher = commonProvider.getCoroutineIODispatcher();
        Preconditions.checkNotNullFromComponent(coroutineIODispatcher);
        return coroutineIODispatcher;
      }
      case 2:{
        CoroutineDispatcher coroutineMainDispatcher = commonProvider.getCoroutineMainDispatcher();
        Preconditions.checkNotNullFromComponent(coroutineMainDispatcher);
        return coroutineMainDispatcher;
      }
      case 3:{
        CoroutineScope diagnosticScope = commonProvider.getDiagnosticScope();
        Preconditions.checkNotNullFromComponent(diagnosticScope);
        return diagnosticScope;
      }
      case 4:{
        RoktLifeCycleObserver roktLifeCycleObserver = commonProvider.getRoktLifeCycleObserver();
        Preconditions.checkNotNullFromComponent(roktLifeCycleObserver);
        return roktLifeCycleObserver;
      }
      default:{
        RoktSdkConfig roktSdkConfig = commonProvider.getRoktSdkConfig();
        Preconditions.checkNotNullFromComponent(roktSdkConfig);
        return roktSdkConfig;
      }}
  }
}
