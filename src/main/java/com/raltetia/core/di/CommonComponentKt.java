/*
 * Declares a Compose composition local that hands a font family store down the tree, falling back
 * to CommonProviderLambda.NO_FONT_FAMILY_STORE when nothing is provided.
 */
package com.raltetia.core.di;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class CommonComponentKt {

    public static final DynamicProvidableCompositionLocal LocalFontFamilyStoreProvider;

    static {
        CommonProviderLambda defaultFactory = CommonProviderLambda.NO_FONT_FAMILY_STORE;
        // neverEqualPolicy counts each newly provided value as a change, so readers recompose even
        // when an equal store is provided.
        SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
        LocalFontFamilyStoreProvider = new DynamicProvidableCompositionLocal(policy, defaultFactory);
    }

}
