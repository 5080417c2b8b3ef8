/*
 * Derives footer view data from the placement view data via the WidgetModule. The placement data
 * is pulled from its provider at each get, so this factory follows whatever instance that provider
 * returns.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import com.raltetia.roktsdk.internal.viewdata.FooterViewData;
import com.raltetia.roktsdk.internal.viewdata.PlacementViewData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "checkstyle:MagicNumber", "checkstyle:AbbreviationAsWordInName", "checkstyle:LineLength",
        "checkstyle:TypeNameCheck", "checkstyle:MemberNameCheck", "checkstyle:MethodNameCheck",
        "checkstyle:ParameterNameCheck", "checkstyle:ThrowsCount", "checkstyle:MethodCount",
        "checkstyle:UpperEll", "checkstyle:LocalVariableName", "checkstyle:MagicNumber", "checkstyle:MagicNumberCheck"
})
public final class WidgetModule_ProvideFooterViewDataFactory implements Factory<FooterViewData> {
    private final WidgetModule module;

    // In the component this provider is memoized, so the footer data is built from the same
    // placement data that the session id also uses.
    private final Provider<PlacementViewData> placementViewDataProvider;

    public WidgetModule_ProvideFooterViewDataFactory(
            WidgetModule module,
            Provider<PlacementViewData> placementViewDataProvider) {
        this.module = module;
        this.placementViewDataProvider = placementViewDataProvider;
    }

    @Override
    public FooterViewData get() {
        // The placement data is resolved first and then passed to the module. A failure in the
        // upstream provider surfaces here before the module is called.
        return provideFooterViewData(module, placementViewDataProvider.get());
    }

    public static WidgetModule_ProvideFooterViewDataFactory create(
            WidgetModule module,
            Provider<PlacementViewData> placementViewDataProvider) {
        return new WidgetModule_ProvideFooterViewDataFactory(module, placementViewDataProvider);
    }

    // A null result from the module is turned into a NullPointerException instead of reaching the
    // footer view model.
    public static FooterViewData provideFooterViewData(WidgetModule instance,
                                                       PlacementViewData placementViewData) {
        return Preconditions.checkNotNullFromProvides(instance.provideFooterViewData(placementViewData));
    }
}
