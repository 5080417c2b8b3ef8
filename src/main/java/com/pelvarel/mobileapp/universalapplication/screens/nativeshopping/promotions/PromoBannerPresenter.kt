package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.promotions

/**
 * The presenter of a screen with rotating promo banners keeps the index of the banner shown.
 */
interface PromoBannerPresenter {
    var currentPromoItem: Int?
}
