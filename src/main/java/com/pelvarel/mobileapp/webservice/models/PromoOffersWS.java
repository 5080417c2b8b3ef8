/*
 * Mutable holder for one offer's title, description, code and link. Under the implicit no-argument
 * constructor every field starts as null, and only the matching setter changes it. Getters return
 * the stored value unchanged.
 */
package com.pelvarel.mobileapp.webservice.models;

public final class PromoOffersWS {
    private String link;
    private String promoCode;
    private String promoTitle;
    private String promodescription;

    public final String getLink() {
        return this.link;
    }

    public final String getPromoCode() {
        return this.promoCode;
    }

    public final String getPromoTitle() {
        return this.promoTitle;
    }

    public final String getPromodescription() {
        return this.promodescription;
    }

    public final void setLink(String link) {
        this.link = link;
    }

    public final void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    public final void setPromoTitle(String promoTitle) {
        this.promoTitle = promoTitle;
    }

    public final void setPromodescription(String promodescription) {
        this.promodescription = promodescription;
    }
}
