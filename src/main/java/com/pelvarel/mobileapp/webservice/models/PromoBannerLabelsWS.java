/*
 * Mutable holder for a banner's text labels, rotation setting and coupon page path, plus a nested
 * PromotionsWS set of offers. It has only the implicit no-argument constructor, so every field
 * starts as null until its setter runs.
 */
package com.pelvarel.mobileapp.webservice.models;

public final class PromoBannerLabelsWS {
    private String addCodeToCart;
    /**
     * The rotation time is kept as a String. Code that needs a number must parse it and handle
     * null or non-numeric text.
     */
    private String bannerRotatingTime;
    private String codeAdded;
    private String couponPagePath;
    private PromotionsWS promotions;

    public final String getAddCodeToCart() {
        return this.addCodeToCart;
    }

    public final String getBannerRotatingTime() {
        return this.bannerRotatingTime;
    }

    public final String getCodeAdded() {
        return this.codeAdded;
    }

    public final String getCouponPagePath() {
        return this.couponPagePath;
    }

    public final PromotionsWS getPromotions() {
        return this.promotions;
    }

    public final void setAddCodeToCart(String addCodeToCart) {
        this.addCodeToCart = addCodeToCart;
    }

    public final void setBannerRotatingTime(String bannerRotatingTime) {
        this.bannerRotatingTime = bannerRotatingTime;
    }

    public final void setCodeAdded(String codeAdded) {
        this.codeAdded = codeAdded;
    }

    public final void setCouponPagePath(String couponPagePath) {
        this.couponPagePath = couponPagePath;
    }

    public final void setPromotions(PromotionsWS promotions) {
        this.promotions = promotions;
    }
}
