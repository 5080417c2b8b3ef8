/*
 * The view toggles a progress bar and renders a list of navigation entries, and the presenter is
 * asked for that navigation, the cart count and a scan-tap event.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shop

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.webservice.models.HomeNavWS

/**
 * Groups the shop tab's view and presenter interfaces.
 */
class ShopContract {
    interface View : BaseContract.View {
        fun showProgressBar(show: Boolean)

        fun updateShopNavigation(shopNavList: List<HomeNavWS>)
    }

    interface Presenter : BaseContract.Presenter {
        fun fetchShopNavigation()

        fun getCartCount()

        fun sendUserTapsScanEvent()
    }
}
