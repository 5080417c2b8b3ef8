// Stand-in for the Bazaarvoice reviews SDK (an AAR that talks to the reviews service, not usable here).
package com.bazaarvoice.bvandroidsdk;

public class ReviewsRequest {
    private ReviewsRequest() {
    }

    public static class Builder {
        public Builder(String productId, int limit, int offset) {
        }

        public Builder addIncludeContent(ReviewIncludeType type) {
            return this;
        }

        public Builder addSort(ReviewOptions.RelevancySort option, RelevancySortOrder order) {
            return this;
        }

        public ReviewsRequest build() {
            return new ReviewsRequest();
        }
    }
}
