/*
 * Supplies the execute id string from a WidgetModule, through a factory instance or the static
 * method.
 */
package com.raltetia.roktsdk.internal.dagger.widget;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
        "checkstyle:MagicNumber", "checkstyle:AbbreviationAsWordInName", "checkstyle:LineLength",
        "checkstyle:TypeNameCheck", "checkstyle:MemberNameCheck", "checkstyle:MethodNameCheck",
        "checkstyle:ParameterNameCheck", "checkstyle:ThrowsCount", "checkstyle:MethodCount",
        "checkstyle:UpperEll", "checkstyle:LocalVariableName", "checkstyle:MagicNumber", "checkstyle:MagicNumberCheck"
})
public final class WidgetModule_ProvideExecuteIdFactory implements Factory<String> {
    private final WidgetModule module;

    public WidgetModule_ProvideExecuteIdFactory(WidgetModule module) {
        this.module = module;
    }

    @Override
    public String get() {
        // Asks the module on every call. The component caches the first value, so the navigation
        // manager sees one id per component.
        return provideExecuteId(module);
    }

    public static WidgetModule_ProvideExecuteIdFactory create(
            WidgetModule module) {
        return new WidgetModule_ProvideExecuteIdFactory(module);
    }

    // checkNotNullFromProvides turns a null id from the module into a NullPointerException at this
    // point.
    public static String provideExecuteId(WidgetModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideExecuteId());
    }
}
