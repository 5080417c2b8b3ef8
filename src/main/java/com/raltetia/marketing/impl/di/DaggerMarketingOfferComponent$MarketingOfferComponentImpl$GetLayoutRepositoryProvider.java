/*
 * Supplies one of three repositories from a shared DataProvider, chosen by an integer fixed at
 * construction. Callers build one instance per repository and call get(), which asks the
 * DataProvider for that repository on every call and throws instead of returning null.
 */
package com.raltetia.marketing.impl.di;

import com.raltetia.data.api.DataProvider;
import com.raltetia.data.api.RoktDiagnosticRepository;
import com.raltetia.data.api.RoktLayoutRepository;
import com.raltetia.data.api.RoktSignalViewedRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMarketingOfferComponent$MarketingOfferComponentImpl$GetLayoutRepositoryProvider implements Provider {
    /**
     * Selects the branch in get(): 0 gives the layout repository, 1 the diagnostic repository, and
     * any other value the signal viewed repository.
     */
    public final int classId;
    public final DataProvider dataProvider;

    public DaggerMarketingOfferComponent$MarketingOfferComponentImpl$GetLayoutRepositoryProvider(DataProvider dataProvider, int i) {
        this.classId = i;
        this.dataProvider = dataProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        int i = this.classId;
        if (i == 0) {
            RoktLayoutRepository layoutRepository = this.dataProvider.getLayoutRepository();
            // Throws as soon as the DataProvider hands back null, so null never reaches the
            // caller.
            Preconditions.checkNotNullFromComponent(layoutRepository);
            return layoutRepository;
        } else if (i == 1) {
            RoktDiagnosticRepository diagnosticRepository = this.dataProvider.getDiagnosticRepository();
            Preconditions.checkNotNullFromComponent(diagnosticRepository);
            return diagnosticRepository;
        } else {
            RoktSignalViewedRepository roktSignalViewedRepository = this.dataProvider.getRoktSignalViewedRepository();
            Preconditions.checkNotNullFromComponent(roktSignalViewedRepository);
            return roktSignalViewedRepository;
        }
    }
}
