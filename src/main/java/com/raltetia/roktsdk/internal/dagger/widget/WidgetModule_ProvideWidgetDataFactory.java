/*
 * Produces the placement view data from the placement state bag through the WidgetModule. This
 * data then feeds the footer view data and the session id in the component.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import com.raltetia.roktsdk.internal.viewdata.PlacementViewData;
import com.raltetia.roktsdk.internal.widget.PlacementStateBag;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "checkstyle:MagicNumber", "checkstyle:AbbreviationAsWordInName", "checkstyle:LineLength",
        "checkstyle:TypeNameCheck", "checkstyle:MemberNameCheck", "checkstyle:MethodNameCheck",
        "checkstyle:ParameterNameCheck", "checkstyle:ThrowsCount", "checkstyle:MethodCount",
        "checkstyle:UpperEll", "checkstyle:LocalVariableName", "checkstyle:MagicNumber", "checkstyle:MagicNumberCheck"
})
public final class WidgetModule_ProvideWidgetDataFactory implements Factory<PlacementViewData> {
    private final WidgetModule module;
    // Receives the memoized state bag provider, so the widget data shares its bag with both
    // callbacks.
    private final Provider<PlacementStateBag> placementStateBagProvider;

    public WidgetModule_ProvideWidgetDataFactory(
            WidgetModule module,
            Provider<PlacementStateBag> placementStateBagProvider) {
        this.module = module;
        this.placementStateBagProvider = placementStateBagProvider;
    }

    @Override
    public PlacementViewData get() {
        // The bag is resolved before the module is called, so a failure while building the bag
        // surfaces here first.
        return provideWidgetData(module, placementStateBagProvider.get());
    }

    public static WidgetModule_ProvideWidgetDataFactory create(
            WidgetModule module,
            Provider<PlacementStateBag> placementStateBagProvider) {
        return new WidgetModule_ProvideWidgetDataFactory(module, placementStateBagProvider);
    }

    // A null result from the module becomes a NullPointerException. The footer data and session id
    // factories can therefore rely on non-null placement data.
    public static PlacementViewData provideWidgetData(WidgetModule instance,
                                                      PlacementStateBag placementStateBag) {
        return Preconditions.checkNotNullFromProvides(instance.provideWidgetData(placementStateBag));
    }
}
