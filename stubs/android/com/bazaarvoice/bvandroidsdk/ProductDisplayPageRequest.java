// Stand-in for the Bazaarvoice reviews SDK (an AAR that talks to the reviews service, not usable here).
package com.bazaarvoice.bvandroidsdk;

public class ProductDisplayPageRequest {
    final String productId;

    private ProductDisplayPageRequest(String productId) {
        this.productId = productId;
    }

    public static class Builder {
        private final String productId;

        public Builder(String productId) {
            this.productId = productId;
        }

        public Builder addIncludeStatistics(PDPContentType type) {
            return this;
        }

        public ProductDisplayPageRequest build() {
            return new ProductDisplayPageRequest(productId);
        }
    }
}
