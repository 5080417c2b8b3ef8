/*
 * Presenter for the size picker that forwards each of its calls straight to the registered view.
 * setSelectedProductSizeSystem leads to the matching tab being selected, and
 * updateProductSizeSelection makes the view return the choice and close.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reservation.selectsize

import android.app.Application
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.utils.ProductSizeSystem

class ReservationSelectSizePresenter(application: Application) : BasePresenter<ReservationSelectSizeContract.ReservationSelectSizeView>(
    application
), ReservationSelectSizeContract.ReservationSelectSizePresenter {

    /**
     * Registers the given view with this presenter at construction time, before any forwarding
     * call can reach it.
     */
    constructor(application: Application, reservationSelectSizeView: ReservationSelectSizeContract.ReservationSelectSizeView) : this(application) {
        setView(reservationSelectSizeView, this)
    }

    override fun setSelectedProductSizeSystem(sizeSystem: ProductSizeSystem) {
        view.showSelectedProductSizeSystem(sizeSystem)
    }

    override fun updateProductSizeSelection() {
        view.navigateBackToReservationEntry()
    }
}
