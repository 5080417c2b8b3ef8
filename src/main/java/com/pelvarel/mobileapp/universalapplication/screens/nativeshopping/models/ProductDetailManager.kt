/*
 * Loads product detail state for one screen and reports progress through a listener rather than
 * through return values. A caller selects a variant by SKU, and the manager switches the held
 * product to that variant and reports the detail as complete. It then fetches the variant's
 * carousel images, either a fixed list under unit tests or from the image web service, and reports
 * completion or an error using the string codes in the companion object. The width and height
 * given at construction are reused for every image URL.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.models

import android.content.Context
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.webservice.WebServiceCore
import com.pelvarel.mobileapp.core.webservice.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.models.images.SetResponse
import timber.log.Timber
import java.util.ArrayList

class ProductDetailManager(val context: Context, val width: Int, val height: Int, val listener: ProductDetailManagerListener) {

    private var currentProduct: ProductDetail? = null

    init {
        // Either dimension above 2000 is reported once, at construction, but the manager is still
        // created and keeps the given values.
        if (width > 2000 || height > 2000) {
            listener.onError(ERROR_ILLEGAL_SIZE, null)
        }
    }

    private fun getImages(context: Context,
                          productDetail: ProductDetail,
                          sku: String,
                          width: Int,
                          height: Int) {
        // Both branches fill this list; in the service branch it is filled inside the asynchronous
        // callback, so the variant only receives it once onSuccess has run.
        val croppedImages = ArrayList<String>()

        // Unit tests get a fixed set of images instead of calling the image service
        if (ManifestUtils.isUnitTest(context)) {
            val imageURL1 = "https://images.pelvarel.com/is/image/EBFL2/04773120_fr_badge?wid=300&hei=300&fmt=png-alpha"
            val imageURL2 = "https://images.pelvarel.com/is/image/EBFL2/04773120_a1_ven_sc7?wid=300&hei=300&fmt=png-alpha"
            val imageURL3 = "https://images.pelvarel.com/is/image/EBFL2/04773120_a2_ven_sc7?wid=300&hei=300&fmt=png-alpha"
            val imageURL4 = "https://images.pelvarel.com/is/image/EBFL2/04773120_bo_ven_sc7?wid=300&hei=300&fmt=png-alpha"

            croppedImages.add(imageURL1)
            croppedImages.add(imageURL2)
            croppedImages.add(imageURL3)
            croppedImages.add(imageURL4)

            productDetail.currentVariant?.carouselImages = croppedImages
            listener.onLoadingComplete(COMPLETE_IMAGES, productDetail)
        } else {
            // The site id picks the folder the image service is queried under, and any other id
            // falls back to the default folder.
            val imageBasePath = if (ManifestUtils.getSiteId(context).contentEquals("fleu"))
                "https://images.pelvarel.com/is/image/FLEU/"
            else
                "https://images.pelvarel.com/is/image/EBFL2/"

            val callback = object : CallFinishedCallback<SetResponse> {
                override fun onFailure(response: SetResponse?) {
                    Timber.d(response.toString())
                    listener.onError(ERROR_NO_IMAGES, null)
                }

                override fun onSuccess(result: SetResponse) {
                    for (image in result.set.item) {
                        // Each returned item's name becomes a URL sized to the manager's
                        // dimensions; for example, a width of 300 and a height of 300 give
                        // wid=300&hei=300.
                        croppedImages.add("https://images.pelvarel.com/is/image/${image.i.n}?wid=$width&hei=$height&fmt=png-alpha")
                    }

                    // An empty result set is reported the same way as a service failure.
                    if (!croppedImages.isEmpty()) {
                        productDetail.currentVariant?.carouselImages = croppedImages
                        listener.onLoadingComplete(COMPLETE_IMAGES, productDetail)
                    } else {
                        listener.onError(ERROR_NO_IMAGES, null)
                    }
                }
            }

            WebServiceCore.getImages(context, imageBasePath, sku, callback)
        }
    }

    fun getCurrentProduct() : ProductDetail? {
        return currentProduct
    }

    fun selectProductVariant(sku: String) {
        // Does nothing when no product is held. The PDP event fires before images are requested,
        // so listeners get it first and the images event or an error afterwards.
        currentProduct?.let { product ->
            product.setVariant(sku)
            listener.onLoadingComplete(COMPLETE_PDP, product)
            // Images are requested only when the selected variant has a SKU.
            product.currentVariant?.sku?.let {
                getImages(context, product, it, width, height)
            }
        }
    }

    companion object {
        var ERROR_WEB = "WEB ERROR"
        var ERROR_NO_IMAGES = "NO IMAGES"
        var COMPLETE_PDP = "COMPLETE PDP"
        var COMPLETE_IMAGES = "COMPLETE IMAGES"
        const val ERROR_ILLEGAL_SIZE = "ILLEGAL SIZE"
    }
}
