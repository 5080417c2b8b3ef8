// Stand-in for the Bazaarvoice reviews SDK (an AAR that talks to the reviews service, not usable here): a product's review statistics.
package com.bazaarvoice.bvandroidsdk;

import java.util.ArrayList;
import java.util.List;

public class ProductDisplayPageResponse {
    private final List<Product> results = new ArrayList<>();

    public List<Product> getResults() {
        return results;
    }
}
