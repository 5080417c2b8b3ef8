/*
 * Holds a key product and a list of recommendation products, both set once in the constructor and
 * read back through getters; the list reference is stored as passed in.
 */
package com.pelvarel.mobileapp.analytics.models;

import java.util.List;

public final class TargetProductRecommendationsResponse {
    private final TargetKeyProduct key;
    private final List<TargetRecommendationProduct> recs;

    public final TargetKeyProduct getKey() {
        return this.key;
    }

    public final List<TargetRecommendationProduct> getRecs() {
        return this.recs;
    }

    public TargetProductRecommendationsResponse(TargetKeyProduct key, List<TargetRecommendationProduct> recs) {
        this.key = key;
        this.recs = recs;
    }
}
