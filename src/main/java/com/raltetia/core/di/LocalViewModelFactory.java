package com.raltetia.core.di;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.NeverEqualPolicy;

/**
 * Holds the composition local through which the view model factory reaches composed content.
 */
public abstract class LocalViewModelFactory {

    public static final DynamicProvidableCompositionLocal LocalViewModelFactory;

    static {
        CommonProviderKt$LocalCommonProvider$1 defaultFactory = CommonProviderKt$LocalCommonProvider$1.INSTANCE$3;
        NeverEqualPolicy policy = NeverEqualPolicy.INSTANCE$2;
        // NeverEqualPolicy makes every provide count as a change, even for the same factory
        // instance.
        LocalViewModelFactory = new DynamicProvidableCompositionLocal(policy, defaultFactory);
    }

}
