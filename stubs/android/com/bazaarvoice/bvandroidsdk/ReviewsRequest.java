// Stand-in for the Bazaarvoice reviews SDK (an AAR that talks to the reviews service, not usable here).
package com.bazaarvoice.bvandroidsdk;

public class ReviewsRequest {
    final String productId;
    final int limit;
    final int offset;

    private ReviewsRequest(String productId, int limit, int offset) {
        this.productId = productId;
        this.limit = limit;
        this.offset = offset;
    }

    public static class Builder {
        private final String productId;
        private final int limit;
        private final int offset;

        public Builder(String productId, int limit, int offset) {
            this.productId = productId;
            this.limit = limit;
            this.offset = offset;
        }

        /**
         * Ignored in this stub, as addSort is, whereas the SDK adds both to the request's query.
         */
        public Builder addIncludeContent(ReviewIncludeType type) {
            return this;
        }

        public Builder addSort(ReviewOptions.RelevancySort option, RelevancySortOrder order) {
            return this;
        }

        public ReviewsRequest build() {
            return new ReviewsRequest(productId, limit, offset);
        }
    }
}
