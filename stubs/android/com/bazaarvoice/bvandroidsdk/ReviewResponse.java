// Stand-in for the Bazaarvoice reviews SDK (an AAR that talks to the reviews service, not usable here): a page of reviews.
package com.bazaarvoice.bvandroidsdk;

import java.util.ArrayList;
import java.util.List;

public class ReviewResponse {
    private final List<Review> results = new ArrayList<>();

    public List<Review> getResults() {
        return results;
    }
}
