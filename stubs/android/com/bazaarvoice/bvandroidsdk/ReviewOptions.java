// Stand-in for the Bazaarvoice reviews SDK (an AAR that talks to the reviews service, not usable here).
package com.bazaarvoice.bvandroidsdk;

public final class ReviewOptions {
    private ReviewOptions() {
    }

    public enum RelevancySort {
        Relevancy
    }
}
