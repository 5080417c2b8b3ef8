/*
 * Entry point for the data component. create rejects any null argument and then casts the common
 * component to the generated common implementation. A CommonComponent of any other class therefore
 * fails with a ClassCastException before the data component is built.
 */
package com.raltetia.data.impl.repository.di;

import com.raltetia.core.di.CommonComponent;
import com.raltetia.core.di.DaggerCommonComponent$CommonComponentImpl;
import com.raltetia.core.models.PartnerAppConfig;

import dagger.internal.Preconditions;

public final class DaggerDataComponent {
  private DaggerDataComponent() {
  }

  public static DataComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements DataComponent.Factory {
    @Override
    public DataComponent create(CommonComponent commonComponent, PartnerAppConfig partnerAppConfig,
        String apiBaseUrl, String testEnvironmentHeader) {
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(partnerAppConfig);
      Preconditions.checkNotNull(apiBaseUrl);
      Preconditions.checkNotNull(testEnvironmentHeader);
      return new DaggerDataComponent$DataComponentImpl((DaggerCommonComponent$CommonComponentImpl) commonComponent,
          partnerAppConfig, apiBaseUrl, testEnvironmentHeader);
    }
  }
}
