/*
 * Connects a BrowseContract view to BasePresenter by passing it to setView at construction.
 * getCartCount is answered by the base class's getSlimCartCount.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.browse

import android.app.Application

import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter

class BrowsePresenter(application: Application, browseView: BrowseContract.View) :
        BasePresenter<BrowseContract.View>(application), BrowseContract.Presenter {

    init {
        setView(browseView, this)
    }

    override fun getCartCount() {
        getSlimCartCount()
    }
}
