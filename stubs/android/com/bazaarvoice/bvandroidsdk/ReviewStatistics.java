// Stand-in for the Bazaarvoice reviews SDK (an AAR that talks to the reviews service, not usable here): how many
// reviews a product has and their average rating.
package com.bazaarvoice.bvandroidsdk;

public class ReviewStatistics {
    private final Integer totalReviewCount;
    private final Float averageOverallRating;

    ReviewStatistics(Integer totalReviewCount, Float averageOverallRating) {
        this.totalReviewCount = totalReviewCount;
        this.averageOverallRating = averageOverallRating;
    }

    public Integer getTotalReviewCount() {
        return totalReviewCount;
    }

    public Float getAverageOverallRating() {
        return averageOverallRating;
    }
}
