/*
 * Entry point for building the common component. factory() returns a new Factory, and create
 * rejects a null application or font path map before it builds the component implementation from
 * both.
 */
package com.raltetia.core.di;

import android.app.Application;

import dagger.internal.Preconditions;

import java.util.Map;

public final class DaggerCommonComponent {
  private DaggerCommonComponent() {
  }

  public static CommonComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CommonComponent.Factory {
    @Override
    public CommonComponent create(Application application, Map<String, String> fontFilePathMap) {
      Preconditions.checkNotNull(application);
      Preconditions.checkNotNull(fontFilePathMap);
      return new DaggerCommonComponent$CommonComponentImpl(application, fontFilePathMap);
    }
  }
}
