package com.raltetia.core.di;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.NeverEqualPolicy;

/**
 * Holds the composition local used to supply a font family store to composed content.
 */
public abstract class CommonComponentKt {

    public static final DynamicProvidableCompositionLocal LocalFontFamilyStoreProvider;

    static {
        CommonProviderKt$LocalCommonProvider$1 defaultFactory = CommonProviderKt$LocalCommonProvider$1.INSTANCE$1;
        NeverEqualPolicy policy = NeverEqualPolicy.INSTANCE$2;
        // NeverEqualPolicy treats every provided value as changed, so readers recompose even when
        // the same instance is provided again.
        LocalFontFamilyStoreProvider = new DynamicProvidableCompositionLocal(policy, defaultFactory);
    }

}
