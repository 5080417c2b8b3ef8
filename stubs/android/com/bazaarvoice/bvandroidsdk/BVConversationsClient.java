// Stand-in for the Bazaarvoice reviews SDK (an AAR that talks to the reviews service, not usable here).
// There is no reviews service here: every call answers with an empty response.
package com.bazaarvoice.bvandroidsdk;

import android.app.Application;

public class BVConversationsClient {
    private BVConversationsClient() {
    }

    public LoadCallDisplay<ProductDisplayPageResponse> prepareCall(ProductDisplayPageRequest request) {
        return new LoadCallDisplay<>(new ProductDisplayPageResponse());
    }

    public LoadCallDisplay<ReviewResponse> prepareCall(ReviewsRequest request) {
        return new LoadCallDisplay<>(new ReviewResponse());
    }

    public static class Builder {
        public Builder(Application application) {
        }

        public BVConversationsClient build() {
            return new BVConversationsClient();
        }
    }
}
