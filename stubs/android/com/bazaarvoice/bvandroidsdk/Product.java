// Stand-in for the Bazaarvoice reviews SDK (an AAR that talks to the reviews service, not usable here): a product of a
// display-page response, with its review statistics.
package com.bazaarvoice.bvandroidsdk;

public class Product {
    private final ReviewStatistics reviewStatistics;

    Product(ReviewStatistics reviewStatistics) {
        this.reviewStatistics = reviewStatistics;
    }

    public ReviewStatistics getReviewStatistics() {
        return reviewStatistics;
    }
}
