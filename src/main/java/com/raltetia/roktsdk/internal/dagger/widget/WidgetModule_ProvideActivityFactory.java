/*
 * Supplies the Activity held by a WidgetModule, either through a factory instance that the
 * component wraps and caches, or directly through the static method.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "checkstyle:MagicNumber", "checkstyle:AbbreviationAsWordInName", "checkstyle:LineLength",
        "checkstyle:TypeNameCheck", "checkstyle:MemberNameCheck", "checkstyle:MethodNameCheck",
        "checkstyle:ParameterNameCheck", "checkstyle:ThrowsCount", "checkstyle:MethodCount",
        "checkstyle:UpperEll", "checkstyle:LocalVariableName", "checkstyle:MagicNumber", "checkstyle:MagicNumberCheck"
})
public final class WidgetModule_ProvideActivityFactory implements Factory<Activity> {
    private final WidgetModule module;

    public WidgetModule_ProvideActivityFactory(WidgetModule module) {
        this.module = module;
    }

    // No caching happens here. The component wraps this factory in DoubleCheck, so the module is
    // asked once per component.
    @Override
    public Activity get() {
        return provideActivity(module);
    }

    public static WidgetModule_ProvideActivityFactory create(
            WidgetModule module) {
        return new WidgetModule_ProvideActivityFactory(module);
    }

    // Delegates to the module and throws NullPointerException if the module returns null, so the
    // navigation manager never receives a null activity.
    public static Activity provideActivity(WidgetModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideActivity());
    }
}
