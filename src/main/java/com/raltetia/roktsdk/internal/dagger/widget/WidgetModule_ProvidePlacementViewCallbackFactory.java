/*
 * Builds the placement view callback from the placement state bag through the WidgetModule. The
 * bag comes from a provider at each get, and the result is checked for null before it is returned.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import com.raltetia.roktsdk.internal.requestutils.PlacementViewCallBack;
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
public final class WidgetModule_ProvidePlacementViewCallbackFactory
        implements Factory<PlacementViewCallBack> {
    private final WidgetModule module;

    // The component passes its memoized state bag provider here, so this callback and the event
    // callback are derived from the same bag.
    private final Provider<PlacementStateBag> placementStateBagProvider;

    public WidgetModule_ProvidePlacementViewCallbackFactory(
            WidgetModule module,
            Provider<PlacementStateBag> placementStateBagProvider) {
        this.module = module;
        this.placementStateBagProvider = placementStateBagProvider;
    }

    @Override
    public PlacementViewCallBack get() {
        // Not cached by itself. Each call resolves the bag and asks the module for a callback, and
        // the component's DoubleCheck wrapper keeps the first one.
        return providePlacementViewCallback(module, placementStateBagProvider.get());
    }

    public static WidgetModule_ProvidePlacementViewCallbackFactory create(
            WidgetModule module,
            Provider<PlacementStateBag> placementStateBagProvider) {
        return new WidgetModule_ProvidePlacementViewCallbackFactory(module, placementStateBagProvider);
    }

    // Throws NullPointerException when the module returns no callback, so the view model always
    // receives a non-null callback.
    public static PlacementViewCallBack providePlacementViewCallback(WidgetModule instance,
                                                                     PlacementStateBag stateBag) {
        return Preconditions
                .checkNotNullFromProvides(instance.providePlacementViewCallback(stateBag));
    }
}
