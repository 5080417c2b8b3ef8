/*
 * Extracts the session id string from the placement view data through the WidgetModule, resolving
 * the placement data from its provider at each get.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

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
public final class WidgetModule_ProvideSessionIdFactory implements Factory<String> {
    private final WidgetModule module;

    // In the component this is the memoized widget data provider, so the session id comes from the
    // same data that the footer uses.
    private final Provider<PlacementViewData> placementViewDataProvider;

    public WidgetModule_ProvideSessionIdFactory(
            WidgetModule module,
            Provider<PlacementViewData> placementViewDataProvider) {
        this.module = module;
        this.placementViewDataProvider = placementViewDataProvider;
    }

    @Override
    public String get() {
        // Recomputed on every call here. The component's DoubleCheck wrapper fixes one id per
        // component for the error and event handlers.
        return provideSessionId(module, placementViewDataProvider.get());
    }

    public static WidgetModule_ProvideSessionIdFactory create(
            WidgetModule module,
            Provider<PlacementViewData> placementViewDataProvider) {
        return new WidgetModule_ProvideSessionIdFactory(module, placementViewDataProvider);
    }

    // checkNotNullFromProvides makes a null session id fail immediately with NullPointerException
    // instead of propagating into the handlers.
    public static String provideSessionId(WidgetModule instance,
                                          PlacementViewData placementViewData) {
        return Preconditions
                .checkNotNullFromProvides(instance.provideSessionId(placementViewData));
    }
}
