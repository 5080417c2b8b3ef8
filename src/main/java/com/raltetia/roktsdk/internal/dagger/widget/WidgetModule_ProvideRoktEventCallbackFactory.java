/*
 * Obtains the legacy event callback from the WidgetModule using the placement state bag, which is
 * resolved from its provider at each get.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import com.raltetia.roktsdk.RoktLegacy;
import com.raltetia.roktsdk.internal.widget.PlacementStateBag;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "checkstyle:MagicNumber", "checkstyle:AbbreviationAsWordInName", "checkstyle:LineLength",
        "checkstyle:TypeNameCheck", "checkstyle:MemberNameCheck", "checkstyle:MethodNameCheck",
        "checkstyle:ParameterNameCheck", "checkstyle:ThrowsCount", "checkstyle:MethodCount",
        "checkstyle:UpperEll", "checkstyle:LocalVariableName", "checkstyle:MagicNumber", "checkstyle:MagicNumberCheck"
})
public final class WidgetModule_ProvideRoktEventCallbackFactory
        implements Factory<RoktLegacy.RoktLegacyEventCallback> {
    private final WidgetModule module;
    // Receives the component's memoized state bag provider, the same one used for the placement
    // callback and widget data.
    private final Provider<PlacementStateBag> placementStateBagProvider;

    public WidgetModule_ProvideRoktEventCallbackFactory(
            WidgetModule module,
            Provider<PlacementStateBag> placementStateBagProvider) {
        this.module = module;
        this.placementStateBagProvider = placementStateBagProvider;
    }

    @Override
    public RoktLegacy.RoktLegacyEventCallback get() {
        // Resolves the bag first and then asks the module. The component wraps this factory in
        // DoubleCheck, so the callback is obtained once per component.
        return provideRoktEventCallback(module, placementStateBagProvider.get());
    }

    public static WidgetModule_ProvideRoktEventCallbackFactory create(
            WidgetModule module,
            Provider<PlacementStateBag> placementStateBagProvider) {
        return new WidgetModule_ProvideRoktEventCallbackFactory(module, placementStateBagProvider);
    }

    public static RoktLegacy.RoktLegacyEventCallback provideRoktEventCallback(WidgetModule instance,
                                                                              PlacementStateBag placementStateBag) {
        // Unlike most factories in this package, the module's result is returned without
        // checkNotNullFromProvides. A null callback from the module therefore reaches the view
        // model as null.
        return instance.provideRoktEventCallback(placementStateBag);
    }
}
