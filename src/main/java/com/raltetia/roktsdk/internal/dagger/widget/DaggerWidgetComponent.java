/*
 * Builds the widget-level object graph. A Builder collects a WidgetModule and an AppComponent, and
 * WidgetComponentImpl then wires providers that turn the module's placement state into view data,
 * handlers and one view model. Providers are created in dependency order inside initialize, and
 * each one captures the providers created before it. The scoped providers, wrapped in DoubleCheck,
 * hand out one instance per component. The inject methods push the shared view model and animator
 * into widget and overlay screens, while the remaining accessors pass straight through to the
 * AppComponent with a null check.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import android.app.Activity;
import android.content.Context;

import com.raltetia.roktsdk.RoktLegacy;
import com.raltetia.roktsdk.WidgetLegacy;
import com.raltetia.roktsdk.WidgetLegacy_MembersInjector;
import com.raltetia.roktsdk.internal.api.RoktAPI;
import com.raltetia.roktsdk.internal.dagger.singleton.AppComponent;
import com.raltetia.roktsdk.internal.dagger.singleton.RoktAppConfig;
import com.raltetia.roktsdk.internal.overlay.OverlayActivity;
import com.raltetia.roktsdk.internal.overlay.OverlayActivity_MembersInjector;
import com.raltetia.roktsdk.internal.overlay.bottomsheet.BottomSheetActivity;
import com.raltetia.roktsdk.internal.requestutils.DiagnosticsRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.EventRequestHandler;
import com.raltetia.roktsdk.internal.requestutils.PlacementViewCallBack;
import com.raltetia.roktsdk.internal.requestutils.SchedulerProvider;
import com.raltetia.roktsdk.internal.requestutils.WidgetEventHandler;
import com.raltetia.roktsdk.internal.requestutils.WidgetEventHandler_Factory;
import com.raltetia.roktsdk.internal.util.Logger;
import com.raltetia.roktsdk.internal.util.NavigationManager;
import com.raltetia.roktsdk.internal.util.NavigationManager_Factory;
import com.raltetia.core.utilities.PreferenceUtil;
import com.raltetia.roktsdk.internal.util.ViewErrorHandler;
import com.raltetia.roktsdk.internal.util.ViewErrorHandler_Factory;
import com.raltetia.roktsdk.internal.util.WidgetAnimator;
import com.raltetia.roktsdk.internal.util.WidgetAnimator_Factory;
import com.raltetia.roktsdk.internal.viewdata.FooterViewData;
import com.raltetia.roktsdk.internal.viewdata.PlacementViewData;
import com.raltetia.roktsdk.internal.viewmodel.FooterViewModel;
import com.raltetia.roktsdk.internal.viewmodel.FooterViewModel_Factory;
import com.raltetia.roktsdk.internal.viewmodel.RoktWidgetViewModel;
import com.raltetia.roktsdk.internal.viewmodel.RoktWidgetViewModel_Factory;
import com.raltetia.roktsdk.internal.widget.ApplicationStateRepository;
import com.raltetia.roktsdk.internal.widget.PlacementStateBag;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
        "checkstyle:MagicNumber", "checkstyle:AbbreviationAsWordInName", "checkstyle:LineLength",
        "checkstyle:TypeNameCheck", "checkstyle:MemberNameCheck", "checkstyle:MethodNameCheck",
        "checkstyle:ParameterNameCheck", "checkstyle:ThrowsCount", "checkstyle:MethodCount",
        "checkstyle:UpperEll", "checkstyle:LocalVariableName", "checkstyle:MagicNumber", "checkstyle:MagicNumberCheck"
})
public final class DaggerWidgetComponent {
    // Private, so instances of this class are never created and the graph is reached only through
    // the static builder method.
    private DaggerWidgetComponent() {
        /**
         * Do nothing.
         */
    }

    // Each call returns a fresh Builder, so separate builders never share a module or an app
    // component.
    public static Builder builder() {
        return new Builder();
    }

    // Both setters must be called before build, in either order. Calling a setter again replaces
    // the value it set earlier.
    public static final class Builder {
        private WidgetModule widgetModule;

        private AppComponent appComponent;

        private Builder() {
            /**
             * Do nothing.
             */
        }

        public WidgetComponent build() {
            // checkBuilderRequirement throws IllegalStateException, naming the missing class, when
            // a setter was never called. A half-configured builder therefore fails here rather
            // than later inside a provider.
            Preconditions.checkBuilderRequirement(widgetModule, WidgetModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new WidgetComponentImpl(widgetModule, appComponent);
        }

        public Builder widgetModule(WidgetModule widgetModule) {
            // Null is rejected at set time with a NullPointerException, so a null argument fails
            // at the setter and never reaches build.
            this.widgetModule = Preconditions.checkNotNull(widgetModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    // Holds one provider per binding, and one instance of this class forms one widget scope.
    // Scoped objects are shared by everything injected from the same instance, but never across
    // instances.
    public static final class WidgetComponentImpl implements WidgetComponent {
        private final WidgetComponentImpl widgetComponentImpl = this;

        private Provider<PlacementViewData> provideWidgetDataProvider;

        private Provider<PlacementStateBag> provideExecuteStateBagProvider;

        private Provider<ApplicationStateRepository> getApplicationStateBagRepositoryProvider;

        private Provider<FooterViewData> provideFooterViewDataProvider;

        private Provider<String> provideExecuteIdProvider;

        private Provider<Activity> provideActivityProvider;

        private Provider<Logger> getLoggerProvider;

        private Provider<NavigationManager> navigationManagerProvider;

        private Provider<DiagnosticsRequestHandler> getDiagnosticRequestHandlerProvider;

        private Provider<String> provideSessionIdProvider;

        private Provider<ViewErrorHandler> viewErrorHandlerProvider;

        private Provider<FooterViewModel> footerViewModelProvider;

        private Provider<EventRequestHandler> getEventRequestHandlerProvider;

        private Provider<WidgetEventHandler> widgetEventHandlerProvider;

        private Provider<PlacementViewCallBack> providePlacementViewCallbackProvider;

        private Provider<RoktWidgetViewModel> roktWidgetViewModelProvider;

        private Provider<RoktLegacy.RoktLegacyEventCallback> provideRoktEventCallbackProvider;

        private Provider<WidgetAnimator> widgetAnimatorProvider;

        /**
         * Kept for the pass-through accessors below. The provider wrappers receive the same
         * component as a parameter of initialize instead.
         */
        private final AppComponent appComponent;

        private WidgetComponentImpl(WidgetModule widgetModuleParam, AppComponent appComponentParam) {
            this.appComponent = appComponentParam;

            initialize(widgetModuleParam, appComponentParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final WidgetModule widgetModuleParam, final AppComponent appComponentParam) {
            // Order matters here because each create call captures the current value of the
            // provider fields passed to it. A provider must be assigned before any later line
            // hands it on, or a null would be captured and fail on the first get.
            this.getApplicationStateBagRepositoryProvider = new GetApplicationStateBagRepositoryProvider(appComponentParam);
            // DoubleCheck keeps the first result, so every consumer in this component sees the
            // same state bag. Widget data, the placement callback and the event callback are all
            // derived from it.
            this.provideExecuteStateBagProvider = DoubleCheck.provider(
                    WidgetModule_ProvideExecuteStateBagFactory.create(
                            widgetModuleParam, getApplicationStateBagRepositoryProvider)
            );
            // Widget data is built from the state bag and then feeds both the footer data and the
            // session id, so all three follow from a single state bag.
            this.provideWidgetDataProvider = DoubleCheck.provider(
                    WidgetModule_ProvideWidgetDataFactory.create(widgetModuleParam, provideExecuteStateBagProvider)
            );
            this.provideFooterViewDataProvider = DoubleCheck.provider(
                    WidgetModule_ProvideFooterViewDataFactory.create(widgetModuleParam, provideWidgetDataProvider)
            );
            this.provideActivityProvider = DoubleCheck.provider(
                    WidgetModule_ProvideActivityFactory.create(widgetModuleParam)
            );
            // The logger, diagnostics handler and event handler are read from the AppComponent on
            // every get rather than cached in this component.
            this.getLoggerProvider = new GetLoggerProvider(appComponentParam);
            this.provideExecuteIdProvider = DoubleCheck.provider(
                    WidgetModule_ProvideExecuteIdFactory.create(widgetModuleParam)
            );
            // Scoped, so the footer view model and the widget view model share one navigation
            // manager, built from this component's activity, logger and execute id.
            this.navigationManagerProvider = DoubleCheck.provider(
                    NavigationManager_Factory.create(
                            provideActivityProvider, getLoggerProvider, provideExecuteIdProvider)
            );
            this.getDiagnosticRequestHandlerProvider = new GetDiagnosticRequestHandlerProvider(appComponentParam);
            this.provideSessionIdProvider = DoubleCheck.provider(
                    WidgetModule_ProvideSessionIdFactory.create(widgetModuleParam, provideWidgetDataProvider)
            );
            // Unscoped, so each get creates a new error handler. Every such handler still uses the
            // same scoped session id and the AppComponent's diagnostics handler.
            this.viewErrorHandlerProvider = ViewErrorHandler_Factory.create(
                    getDiagnosticRequestHandlerProvider, provideSessionIdProvider);
            // Unscoped as well, so each get creates a new footer view model. Each one still shares
            // the scoped footer data and navigation manager.
            this.footerViewModelProvider = FooterViewModel_Factory.create(
                    provideFooterViewDataProvider, navigationManagerProvider, viewErrorHandlerProvider);
            this.getEventRequestHandlerProvider = new GetEventRequestHandlerProvider(appComponentParam);
            // Unscoped, so each get creates a new event handler, always bound to the one scoped
            // session id.
            this.widgetEventHandlerProvider = WidgetEventHandler_Factory.create(
                    provideSessionIdProvider, getEventRequestHandlerProvider);
            // Built from the memoized state bag, like the event callback below, so both callbacks
            // refer to the same bag.
            this.providePlacementViewCallbackProvider = DoubleCheck.provider(
                    WidgetModule_ProvidePlacementViewCallbackFactory.create(
                            widgetModuleParam, provideExecuteStateBagProvider)
            );
            this.provideRoktEventCallbackProvider = DoubleCheck.provider(
                    WidgetModule_ProvideRoktEventCallbackFactory.create(
                            widgetModuleParam, provideExecuteStateBagProvider)
            );
            // Depends on nearly every provider above, so it must be assigned after all of them.
            // Because it is memoized, every screen injected from this component receives the same
            // instance. For example, injecting a WidgetLegacy and then an OverlayActivity from one
            // component hands both of them one RoktWidgetViewModel.
            this.roktWidgetViewModelProvider = DoubleCheck.provider(
                    RoktWidgetViewModel_Factory.create(
                            provideWidgetDataProvider,
                            getApplicationStateBagRepositoryProvider,
                            footerViewModelProvider,
                            viewErrorHandlerProvider,
                            widgetEventHandlerProvider,
                            getDiagnosticRequestHandlerProvider,
                            providePlacementViewCallbackProvider,
                            navigationManagerProvider,
                            provideRoktEventCallbackProvider)
            );
            // Has no dependencies, so its position in this sequence is free. It is scoped, so all
            // injected screens share one animator.
            this.widgetAnimatorProvider = DoubleCheck.provider(WidgetAnimator_Factory.create());
        }

        /**
         * Each inject entry point forwards to a private helper that sets the view model and
         * animator members on the target.
         */
        @Override
        public void inject(WidgetLegacy widgetLegacy) {
            injectWidgetLegacy(widgetLegacy);
        }

        @Override
        public void inject(OverlayActivity overlayActivity) {
            injectOverlayActivity(overlayActivity);
        }

        @Override
        public void inject(BottomSheetActivity bottomSheetActivity) {
            injectBottomSheetActivity(bottomSheetActivity);
        }

        /**
         * Each accessor like this one passes through to the AppComponent.
         * checkNotNullFromComponent throws NullPointerException if that component returns null,
         * instead of handing null to the caller.
         */
        @Override
        public Context context() {
            return Preconditions.checkNotNullFromComponent(appComponent.context());
        }

        @Override
        public EventRequestHandler getEventRequestHandler() {
            return Preconditions.checkNotNullFromComponent(appComponent.getEventRequestHandler());
        }

        @Override
        public Logger getLogger() {
            return Preconditions.checkNotNullFromComponent(appComponent.getLogger());
        }

        @Override
        public RoktAPI roktApi() {
            return Preconditions.checkNotNullFromComponent(appComponent.roktApi());
        }

        @Override
        public SchedulerProvider getSchedulerProvider() {
            return Preconditions.checkNotNullFromComponent(appComponent.getSchedulerProvider());
        }

        @Override
        public PreferenceUtil getPreferenceUtil() {
            return Preconditions.checkNotNullFromComponent(appComponent.getPreferenceUtil());
        }

        @Override
        public RoktAppConfig getRoktAppConfig() {
            return Preconditions.checkNotNullFromComponent(appComponent.getRoktAppConfig());
        }

        @Override
        public DiagnosticsRequestHandler getDiagnosticRequestHandler() {
            return Preconditions.checkNotNullFromComponent(appComponent.getDiagnosticRequestHandler());
        }

        @Override
        public ApplicationStateRepository getApplicationStateBagRepository() {
            return Preconditions.checkNotNullFromComponent(appComponent.getApplicationStateBagRepository());
        }

        private WidgetLegacy injectWidgetLegacy(WidgetLegacy widgetLegacy) {
            // The first get on this scoped provider triggers the whole chain from state bag to
            // view model. Later injections reuse the cached objects.
            WidgetLegacy_MembersInjector.injectRoktWidgetViewModel(widgetLegacy, roktWidgetViewModelProvider.get());
            WidgetLegacy_MembersInjector.injectWidgetAnimator(widgetLegacy, widgetAnimatorProvider.get());
            return widgetLegacy;
        }

        private OverlayActivity injectOverlayActivity(OverlayActivity overlayActivity) {
            OverlayActivity_MembersInjector.injectRoktWidgetViewModel(overlayActivity, roktWidgetViewModelProvider.get());
            OverlayActivity_MembersInjector.injectWidgetAnimator(overlayActivity, widgetAnimatorProvider.get());
            return overlayActivity;
        }

        /**
         * Uses OverlayActivity's members injector, so a bottom sheet receives the same two members
         * as an overlay.
         */
        private BottomSheetActivity injectBottomSheetActivity(BottomSheetActivity bottomSheetActivity) {
            OverlayActivity_MembersInjector
                    .injectRoktWidgetViewModel(bottomSheetActivity, roktWidgetViewModelProvider.get());
            OverlayActivity_MembersInjector.injectWidgetAnimator(bottomSheetActivity, widgetAnimatorProvider.get());
            return bottomSheetActivity;
        }

        /**
         * Adapts the AppComponent accessor to a Provider so it can be passed to factories. Nothing
         * is cached: each get calls the component again and rejects a null result.
         */
        public static final class GetApplicationStateBagRepositoryProvider
                implements Provider<ApplicationStateRepository> {
            private final AppComponent appComponent;

            public GetApplicationStateBagRepositoryProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public ApplicationStateRepository get() {
                return Preconditions
                        .checkNotNullFromComponent(appComponent.getApplicationStateBagRepository());
            }
        }

        /**
         * Same pass-through pattern for the diagnostics handler. It is consulted afresh on each
         * get by the error handlers and the view model factory.
         */
        public static final class GetDiagnosticRequestHandlerProvider
                implements Provider<DiagnosticsRequestHandler> {
            private final AppComponent appComponent;

            public GetDiagnosticRequestHandlerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public DiagnosticsRequestHandler get() {
                return Preconditions
                        .checkNotNullFromComponent(appComponent.getDiagnosticRequestHandler());
            }
        }

        /**
         * Same pass-through pattern for the event request handler, used by each new widget event
         * handler.
         */
        public static final class GetEventRequestHandlerProvider implements Provider<EventRequestHandler> {
            private final AppComponent appComponent;

            public GetEventRequestHandlerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public EventRequestHandler get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getEventRequestHandler());
            }
        }

        /**
         * Same pass-through pattern for the logger, which the navigation manager factory receives.
         */
        public static final class GetLoggerProvider implements Provider<Logger> {
            private final AppComponent appComponent;

            public GetLoggerProvider(AppComponent appComponent) {
                this.appComponent = appComponent;
            }

            @Override
            public Logger get() {
                return Preconditions.checkNotNullFromComponent(appComponent.getLogger());
            }
        }
    }
}
