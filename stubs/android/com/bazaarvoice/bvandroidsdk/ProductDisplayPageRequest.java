// Stand-in for the Bazaarvoice reviews SDK (an AAR that talks to the reviews service, not usable here).
package com.bazaarvoice.bvandroidsdk;

public class ProductDisplayPageRequest {
    private ProductDisplayPageRequest() {
    }

    public static class Builder {
        public Builder(String productId) {
        }

        public Builder addIncludeStatistics(PDPContentType type) {
            return this;
        }

        public ProductDisplayPageRequest build() {
            return new ProductDisplayPageRequest();
        }
    }
}
