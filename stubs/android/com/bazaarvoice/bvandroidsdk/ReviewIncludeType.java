// Stand-in for the Bazaarvoice reviews SDK (an AAR that talks to the reviews service, not usable here).
package com.bazaarvoice.bvandroidsdk;

public enum ReviewIncludeType {
    PRODUCTS
}
