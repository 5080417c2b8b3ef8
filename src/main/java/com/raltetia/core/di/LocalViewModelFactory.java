/*
 * Declares the composition local through which composables obtain a view model factory, using
 * CommonProviderLambda.NULL_DEFAULT when none is provided.
 */
package com.raltetia.core.di;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class LocalViewModelFactory {

    public static final DynamicProvidableCompositionLocal LocalViewModelFactory;

    static {
        CommonProviderLambda defaultFactory = CommonProviderLambda.NULL_DEFAULT;
        // With neverEqualPolicy, providing a factory again invalidates readers even if it equals
        // the previous one.
        SnapshotMutationPolicy policy = SnapshotStateKt.neverEqualPolicy();
        LocalViewModelFactory = new DynamicProvidableCompositionLocal(policy, defaultFactory);
    }

}
