/*
 * Produces the placement state bag by passing the application state repository to the
 * WidgetModule. The repository is fetched from a provider only when a bag is requested, and the
 * bag then feeds the widget data and both callbacks.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository;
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
public final class WidgetModule_ProvideExecuteStateBagFactory implements Factory<PlacementStateBag> {
    private final WidgetModule module;

    // Stored as a Provider and read only inside get, so constructing this factory does not touch
    // the AppComponent.
    private final Provider<ApplicationStateRepository> applicationStateRepositoryProvider;

    public WidgetModule_ProvideExecuteStateBagFactory(
            WidgetModule module,
            Provider<ApplicationStateRepository> applicationStateRepositoryProvider) {
        this.module = module;
        this.applicationStateRepositoryProvider = applicationStateRepositoryProvider;
    }

    @Override
    public PlacementStateBag get() {
        // Every call fetches the repository and builds a new bag from the module. The component's
        // DoubleCheck wrapper is what limits this to one bag per component.
        return provideExecuteStateBag(module, applicationStateRepositoryProvider.get());
    }

    public static WidgetModule_ProvideExecuteStateBagFactory create(
            WidgetModule module,
            Provider<ApplicationStateRepository> applicationStateRepositoryProvider) {
        return new WidgetModule_ProvideExecuteStateBagFactory(module, applicationStateRepositoryProvider);
    }

    // The static form lets callers that already hold a repository skip the provider. A null bag
    // from the module raises NullPointerException here.
    public static PlacementStateBag provideExecuteStateBag(WidgetModule instance,
                                                           ApplicationStateRepository applicationStateRepository) {
        return Preconditions.checkNotNullFromProvides(instance
                .provideExecuteStateBag(applicationStateRepository));
    }
}
