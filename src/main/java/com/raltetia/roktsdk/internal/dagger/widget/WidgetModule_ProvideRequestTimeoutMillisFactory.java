/*
 * Supplies a request timeout in milliseconds, which the WidgetModule computes from a
 * PreferenceUtil fetched lazily through a provider. The value is exposed as a Long to fit the
 * Factory type.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import com.raltetia.core.utilities.PreferenceUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
        "checkstyle:MagicNumber", "checkstyle:AbbreviationAsWordInName", "checkstyle:LineLength",
        "checkstyle:TypeNameCheck", "checkstyle:MemberNameCheck", "checkstyle:MethodNameCheck",
        "checkstyle:ParameterNameCheck", "checkstyle:ThrowsCount", "checkstyle:MethodCount",
        "checkstyle:UpperEll", "checkstyle:LocalVariableName", "checkstyle:MagicNumber", "checkstyle:MagicNumberCheck"
})
public final class WidgetModule_ProvideRequestTimeoutMillisFactory
        implements Factory<Long> {
    private final WidgetModule module;

    // Read only inside get, so the preferences object is fetched each time a timeout is requested
    // rather than once at construction.
    private final Provider<PreferenceUtil> preferenceUtilProvider;

    public WidgetModule_ProvideRequestTimeoutMillisFactory(
            WidgetModule module,
            Provider<PreferenceUtil> preferenceUtilProvider) {
        this.module = module;
        this.preferenceUtilProvider = preferenceUtilProvider;
    }

    @Override
    public Long get() {
        // The primitive long returned by the static method is autoboxed into a Long here. Every
        // call asks the module again, so a change in preferences can yield a different value.
        return provideRequestTimeoutMillis(module, preferenceUtilProvider.get());
    }

    public static WidgetModule_ProvideRequestTimeoutMillisFactory create(
            WidgetModule module,
            Provider<PreferenceUtil> preferenceUtilProvider) {
        return new WidgetModule_ProvideRequestTimeoutMillisFactory(module, preferenceUtilProvider);
    }

    // No null check is applied because the result is a primitive long. Whatever the module
    // computes is passed through unchanged.
    public static long provideRequestTimeoutMillis(WidgetModule instance,
                                                   PreferenceUtil preferenceUtil) {
        return instance.provideRequestTimeoutMillis(preferenceUtil);
    }
}
