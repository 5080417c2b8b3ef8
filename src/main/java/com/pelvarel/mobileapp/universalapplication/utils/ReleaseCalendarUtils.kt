package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.screens.launchreservationresult.models.LaunchReservationResultModel
import com.pelvarel.mobileapp.universalapplication.storage.models.PCoreOutOfStock
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS

fun ReleaseCalendarProductWS.outOfStock(): PCoreOutOfStock {
    return PCoreOutOfStock().also {
        it.name = this.name
        it.gender = this.gender
        // The product style is stored in the out-of-stock color field, and the price goes into
        // formattedSalePrice unchanged.
        it.color = this.style
        it.formattedSalePrice = this.price
    }
}


fun ReleaseCalendarProductWS?.toLaunchReservationResultModel(
    context: Context
): LaunchReservationResultModel? {
    if (this == null) return null
    this.reservation?.statusCode?.let { status ->
        if (status.toInt() in 3 until 12) {

            this.reservation?.productId?.let { upc ->

                val launchReservationResultModel =
                    LaunchReservationResultModel.LaunchReservationResultModelBuilder(
                        upc
                    )
                if (this.id.isNotNullOrBlank()) {
                    launchReservationResultModel.setProductSku(this.id)
                }

                if (this.gender.isNotNullOrBlank()) {
                    launchReservationResultModel.setProductGender(this.gender)
                }

                if (this.style.isNotNullOrBlank()) {
                    launchReservationResultModel.setProductStyle(this.style)
                }

                if (this.name.isNotNullOrBlank()) {
                    launchReservationResultModel.setProductName(this.name)
                }

                if (this.image.isNotNullOrBlank()) {
                    launchReservationResultModel.setCurrentProductImage(this.image)
                }

                if (this.reservation != null) {
                    launchReservationResultModel.setEventReservationInfo(this.reservation)
                }

                val productInStoreOnly =
                    this.reservation?.flags?.storeOnly

                launchReservationResultModel.setProductInStoreOnly(productInStoreOnly)
                launchReservationResultModel.setProductReserved(this.isProductReserved)

                // Launch date and link are set even when null; the formatted release date and its
                // accessibility text are set only when a launch date exists.
                launchReservationResultModel.setProductSkuLaunchDate(skuLaunchDate)
                launchReservationResultModel.setProductPDPLink(pdpLink)

                skuLaunchDate?.let {
                    launchReservationResultModel.setProductUpcomingReleaseDate(
                        ReleaseCalendarUtils.getStringSkuLaunchDate(
                            context,
                            it,
                            false,
                            this.isProductLaunched
                        )
                    )
                    launchReservationResultModel.setProductUpcomingReleaseDateContentDescription(
                        ReleaseCalendarUtils.getStringSkuLaunchDate(
                            context,
                            it,
                            true,
                            this.isProductLaunched
                        )
                    )
                }

                return launchReservationResultModel.build()

            }
        }
    }
    return null
}
