/*
 * Carries product-page events as LiveData. Each setter writes a private MutableLiveData, and a
 * matching read-only property exposes it to observers. The setters assign value directly, so they
 * must run on the main thread.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.listener

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelvarel.mobileapp.universalapplication.storage.models.PCorePDPError
import com.pelvarel.mobileapp.webservice.models.PCorePDPWS

class OnFragmentViewModelListener : ViewModel() {

    private val mutableProduct: MutableLiveData<PCorePDPWS> =
        MutableLiveData<PCorePDPWS>()
    /**
     * Holds the sku passed to showShimmer, not display text; observers of showShimmer receive that
     * sku.
     */
    private val mutableString: MutableLiveData<String> = MutableLiveData()
    val onUpdateProduct: LiveData<PCorePDPWS> get() = mutableProduct
    val showShimmer: LiveData<String> get() = mutableString

    private val mutableError: MutableLiveData<PCorePDPError> = MutableLiveData()
    val showError: LiveData<PCorePDPError> get() = mutableError

    fun onUpdateProductInfo(product: PCorePDPWS) {
        mutableProduct.value = product
    }

    /**
     * Every error goes to the observers of showError; like the other values, an observer added
     * later is handed the latest one.
     */
    fun showError(pCorePDPError: PCorePDPError) {
        mutableError.value = pCorePDPError
    }

    fun showShimmer(sku: String) {
        mutableString.value = sku
    }

    /**
     * Set by onBarcodeClick and exposed read-only, so only this ViewModel can emit barcode taps.
     */
    private val mutableBarcode: MutableLiveData<Pair<Bitmap, String>> = MutableLiveData()

    val onBarcodeClick: LiveData<Pair<Bitmap, String>> get() = mutableBarcode

    fun onBarcodeClick(barcode: Pair<Bitmap, String>) {
        mutableBarcode.value = barcode
    }
}
