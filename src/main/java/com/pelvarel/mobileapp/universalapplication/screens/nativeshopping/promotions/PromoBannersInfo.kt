/*
 * Collects the three optional promotions from the banner labels into one list, in the order one,
 * two, three, and skips any that are missing.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.promotions

import com.pelvarel.mobileapp.webservice.models.PromoBannerLabelsWS
import com.pelvarel.mobileapp.webservice.models.PromoOffersWS

class PromoBannersInfo(private val promoBannerLabels: PromoBannerLabelsWS?) {
    var promoBannerList: MutableList<PromoOffersWS> = ArrayList()

    private val promoBannerOne: PromoOffersWS?
        get() = promoBannerLabels?.promotions?.promoOne

    private val promoBannerThree: PromoOffersWS?
        get() = promoBannerLabels?.promotions?.promoThree

    private val promoBannerTwo: PromoOffersWS?
        get() = promoBannerLabels?.promotions?.promoTwo

    /**
     * Appends without clearing, so a second call duplicates entries. PromoBannerManager calls it
     * once, from its init block.
     */
    fun buildPromoBannerList() {
        promoBannerOne?.let { promoBannerList.add(it) }
        promoBannerTwo?.let { promoBannerList.add(it) }
        promoBannerThree?.let { promoBannerList.add(it) }
    }
}
