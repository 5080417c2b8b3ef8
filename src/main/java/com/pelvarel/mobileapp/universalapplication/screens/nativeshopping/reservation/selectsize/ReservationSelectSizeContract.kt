/*
 * Declares the size-selection pair: the presenter takes a chosen size system and updates the
 * selection, and the view shows that system and returns to the reservation entry.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reservation.selectsize

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.utils.ProductSizeSystem

interface ReservationSelectSizeContract {

    interface ReservationSelectSizePresenter : BaseContract.Presenter {
        fun setSelectedProductSizeSystem(sizeSystem: ProductSizeSystem)
        fun updateProductSizeSelection()
    }

    interface ReservationSelectSizeView : BaseContract.View {
        fun showSelectedProductSizeSystem(sizeSystem: ProductSizeSystem)
        fun navigateBackToReservationEntry()
    }
}
