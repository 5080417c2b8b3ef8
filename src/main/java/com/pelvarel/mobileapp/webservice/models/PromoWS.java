/*
 * Wraps one PromoBannerLabelsWS. Calling the getter before the setter has run returns null.
 */
package com.pelvarel.mobileapp.webservice.models;

public final class PromoWS {
    private PromoBannerLabelsWS promobannerlabels;

    public final PromoBannerLabelsWS getPromobannerlabels() {
        return this.promobannerlabels;
    }

    public final void setPromobannerlabels(PromoBannerLabelsWS promobannerlabels) {
        this.promobannerlabels = promobannerlabels;
    }
}
