package com.raltetia.data.impl.repository.di

import com.raltetia.core.di.CommonComponent
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.data.api.DataProvider

/**
 * Component for the data layer; it depends on the common component.
 */
interface DataComponent : DataProvider {

    interface Factory {
        fun create(
            commonComponent: CommonComponent,
            partnerAppConfig: PartnerAppConfig,
            apiBaseUrl: String,
            testEnvironmentHeader: String,
        ): DataComponent
    }
}
