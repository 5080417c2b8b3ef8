/*
 * Builds a MarketingOfferViewModel from a SavedStateHandle by taking its three repositories and
 * two fixed values from a delegate that holds providers and instance factories. Each create call
 * invokes get() on the three providers again, reads the stored integer and string, and passes all
 * of them together with the handle to the constructor.
 */
package com.raltetia.marketing.impl.ui;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.ralrelix.sdk.cache.Config2;
import com.raltetia.core.di.ViewModelAssistedFactory;
import com.raltetia.data.api.RoktDiagnosticRepository;
import com.raltetia.data.api.RoktLayoutRepository;
import com.raltetia.data.api.RoktSignalViewedRepository;
import com.raltetia.marketing.impl.di.DaggerMarketingOfferComponent$MarketingOfferComponentImpl$GetLayoutRepositoryProvider;

import dagger.internal.InstanceFactory;

public final class MarketingOfferViewModel_Factory_Impl implements ViewModelAssistedFactory {
    public final Config2 delegateFactory;

    public MarketingOfferViewModel_Factory_Impl(Config2 delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final ViewModel create(SavedStateHandle savedStateHandle) {
        Config2 delegateFactory = this.delegateFactory;
        // Each provider field must be a GetLayoutRepositoryProvider built with the matching
        // classId (0 for layout, 1 for diagnostic, any other for signal viewed), or the cast to
        // the repository type throws ClassCastException.
        RoktLayoutRepository layoutRepository = (RoktLayoutRepository) ((DaggerMarketingOfferComponent$MarketingOfferComponentImpl$GetLayoutRepositoryProvider) delegateFactory.layoutRepositoryProvider)
                .get();
        RoktDiagnosticRepository diagnosticRepository = (RoktDiagnosticRepository) ((DaggerMarketingOfferComponent$MarketingOfferComponentImpl$GetLayoutRepositoryProvider) delegateFactory.diagnosticRepositoryProvider)
                .get();
        RoktSignalViewedRepository signalViewedRepository = (RoktSignalViewedRepository) ((DaggerMarketingOfferComponent$MarketingOfferComponentImpl$GetLayoutRepositoryProvider) delegateFactory.signalViewedRepositoryProvider)
                .get();
        // The stored Integer is unboxed here, so a null instance would throw NullPointerException.
        int intValue = (Integer) ((InstanceFactory) delegateFactory.integerFactory).instance;
        String stringValue = (String) ((InstanceFactory) delegateFactory.stringFactory).instance;
        return new MarketingOfferViewModel(layoutRepository, diagnosticRepository, signalViewedRepository, intValue, stringValue, savedStateHandle);
    }
}
