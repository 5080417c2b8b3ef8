package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.browse

import com.pelvarel.mobileapp.core.arch.BaseContract

/**
 * Groups the browse screen's view and presenter interfaces.
 */
class BrowseContract {
    interface View : BaseContract.View

    interface Presenter : BaseContract.Presenter {
        fun getCartCount()
    }
}
