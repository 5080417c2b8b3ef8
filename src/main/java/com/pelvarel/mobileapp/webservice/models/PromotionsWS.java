/*
 * Holds up to three PromoOffersWS entries. Each is set on its own and stays null until set.
 */
package com.pelvarel.mobileapp.webservice.models;

public final class PromotionsWS {
    /**
     * Moshi maps this field to the key "2", because a bare number cannot be a Java field name. Key
     * numbers and field names do not line up: for example, key "1" fills promoTwo.
     */
    @com.squareup.moshi.Json(name = "2")
    private PromoOffersWS promoOne;
    @com.squareup.moshi.Json(name = "3")
    private PromoOffersWS promoThree;
    @com.squareup.moshi.Json(name = "1")
    private PromoOffersWS promoTwo;

    public final PromoOffersWS getPromoOne() {
        return this.promoOne;
    }

    public final PromoOffersWS getPromoThree() {
        return this.promoThree;
    }

    public final PromoOffersWS getPromoTwo() {
        return this.promoTwo;
    }

    public final void setPromoOne(PromoOffersWS promoOne) {
        this.promoOne = promoOne;
    }

    public final void setPromoThree(PromoOffersWS promoThree) {
        this.promoThree = promoThree;
    }

    public final void setPromoTwo(PromoOffersWS promoTwo) {
        this.promoTwo = promoTwo;
    }
}
