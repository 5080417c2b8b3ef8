/*
 * Holds a product's identity, release details, launch and reservation flags, links, images and
 * event reservation info, and passes them between Android components as a Parcelable. The nested
 * builder starts from defaults, gathers optional values through chained setters, and build()
 * passes them by position into the primary constructor. The builder's required product id becomes
 * currentProductId. writeToParcel and CREATOR.createFromParcel must handle the fields in the same
 * order, because the parcel holds only values in sequence, with no field names.
 */
package com.pelvarel.mobileapp.universalapplication.screens.launchreservationresult.models

import android.os.Parcel
import android.os.Parcelable

import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS

/**
 * eventReservationInfo is the only var, so it can be replaced after construction. Every other
 * property is fixed once built.
 */
data class LaunchReservationResultModel(val currentProductSku: String?,
                                        val currentProductGender: String?,
                                        val currentProductStyle: String?,
                                        val currentProductName: String?,
                                        val currentUpcomingReleaseDate: String?,
                                        val currentUpcomingReleaseDateContentDescription: String?,
                                        val isProductLaunched: Boolean?,
                                        val isProductOnlyInStore: Boolean?,
                                        val isProductReserved: Boolean?,
                                        val pdpLink: String?,
                                        val skuLaunchDate: String?,
                                        val currentProductId: String?,
                                        var eventReservationInfo: EventReservationInfoWS?,
                                        val currentProductImage: String?,
                                        val currentBrandImage: String?) : Parcelable {

    /**
     * Only the product id is required up front. Every other field keeps its default below until a
     * setter replaces it.
     */
    class LaunchReservationResultModelBuilder(private val productId: String) {
        private var currentProductSku: String? = null
        private var productGender: String? = null
        private var productStyle: String? = null
        private var productName: String? = null
        /**
         * Unless set, launched and in-store-only default to false. Passing null to their setters
         * stores null, and null is encoded in the parcel differently from false.
         */
        private var isProductLaunched: Boolean? = false
        private var upcomingReleaseDate: String? = null
        private var upcomingReleaseDateContentDescription: String? = null
        private var isProductOnlyInStore: Boolean? = false
        /**
         * Reserved defaults to true, so a builder that never calls setProductReserved produces a
         * model marked as reserved.
         */
        private var isProductReserved: Boolean? = true
        private var pdpLink: String? = null
        private var skuLaunchDate: String? = null
        private var eventReservationInfo: EventReservationInfoWS? = null
        private var currentProductImage: String? = null
        private var currentBrandImage: String? = null

        /**
         * Each setter stores its argument and returns the same builder so calls chain. Calling a
         * setter twice keeps only the last value.
         */
        fun setProductSku(currentProductSku: String?): LaunchReservationResultModelBuilder {
            this.currentProductSku = currentProductSku
            return this
        }

        fun setProductGender(gender: String?): LaunchReservationResultModelBuilder {
            this.productGender = gender
            return this
        }

        fun setProductStyle(style: String?): LaunchReservationResultModelBuilder {
            this.productStyle = style
            return this
        }

        fun setProductName(name: String?): LaunchReservationResultModelBuilder {
            this.productName = name
            return this
        }

        fun setProductUpcomingReleaseDate(releaseDate: String?): LaunchReservationResultModelBuilder {
            this.upcomingReleaseDate = releaseDate
            return this
        }

        fun setProductUpcomingReleaseDateContentDescription(releaseDateContentDescription: String?): LaunchReservationResultModelBuilder {
            this.upcomingReleaseDateContentDescription = releaseDateContentDescription
            return this
        }

        fun setProductLaunched(isLaunched: Boolean?): LaunchReservationResultModelBuilder {
            this.isProductLaunched = isLaunched
            return this
        }

        fun setProductInStoreOnly(isInStoreOnly: Boolean?): LaunchReservationResultModelBuilder {
            this.isProductOnlyInStore = isInStoreOnly
            return this
        }

        fun setProductReserved(isReserved: Boolean?): LaunchReservationResultModelBuilder {
            this.isProductReserved = isReserved
            return this
        }

        fun setProductPDPLink(pdpLink: String?): LaunchReservationResultModelBuilder {
            this.pdpLink = pdpLink
            return this
        }

        fun setProductSkuLaunchDate(skuLaunchDate: String?): LaunchReservationResultModelBuilder {
            this.skuLaunchDate = skuLaunchDate
            return this
        }

        fun setEventReservationInfo(eventReservationInfo: EventReservationInfoWS?): LaunchReservationResultModelBuilder {
            this.eventReservationInfo = eventReservationInfo
            return this
        }

        fun setCurrentProductImage(productImage: String?): LaunchReservationResultModelBuilder {
            this.currentProductImage = productImage
            return this
        }

        fun setCurrentBrandImage(brandImage: String?): LaunchReservationResultModelBuilder {
            this.currentBrandImage = brandImage
            return this
        }

        /**
         * Arguments are positional, and several neighbours are all String?, so a swap would still
         * compile. productId goes in the twelfth slot, after skuLaunchDate and before
         * eventReservationInfo, matching the constructor's currentProductId.
         */
        fun build(): LaunchReservationResultModel {
            return LaunchReservationResultModel(currentProductSku, productGender, productStyle,
                    productName, upcomingReleaseDate, upcomingReleaseDateContentDescription,
                    isProductLaunched, isProductOnlyInStore, isProductReserved, pdpLink,
                    skuLaunchDate, productId, eventReservationInfo, currentProductImage,
                    currentBrandImage)
        }
    }

    /**
     * Returns 0 because no field written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of writes here is the exact order createFromParcel must read. Adding, removing or
     * moving a field means changing both methods together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(currentProductSku)
            writeString(currentProductGender)
            writeString(currentProductStyle)
            writeString(currentProductName)
            writeString(currentUpcomingReleaseDate)
            writeString(currentUpcomingReleaseDateContentDescription)
            // Each Boolean? is written as a presence flag and then the value, only when present.
            // Null becomes the single int 0, true becomes 1,1 and false becomes 1,0, so each flag
            // takes one or two ints.
            if (isProductLaunched == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // The smart cast to Boolean works because the property is a val and was just
                // checked for null.
                out.writeInt(if (isProductLaunched) 1 else 0)
            }
            if (isProductOnlyInStore == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (isProductOnlyInStore) 1 else 0)
            }
            if (isProductReserved == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (isProductReserved) 1 else 0)
            }
            writeString(pdpLink)
            writeString(skuLaunchDate)
            writeString(currentProductId)
            // writeParcelable also accepts null, and the matching readParcelable call then yields
            // null.
            writeParcelable(eventReservationInfo, flags)
            writeString(currentProductImage)
            writeString(currentBrandImage)
        }
    }

    /**
     * Naming the companion CREATOR gives the outer class the static CREATOR field that Android
     * looks up to rebuild this type from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<LaunchReservationResultModel> {
        /**
         * Reads fields in the same sequence writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): LaunchReservationResultModel {
            return parcel.run {
                // For each flag, the first readInt is the presence marker. The second readInt
                // happens only when that marker is nonzero, mirroring the writer; for example 1,0
                // reads as false and a lone 0 reads as null. readParcelable uses this class's
                // class loader to find the EventReservationInfoWS class.
                LaunchReservationResultModel(
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        if (readInt() == 0) { null } else { readInt() != 0 },
                        if (readInt() == 0) { null } else { readInt() != 0 },
                        if (readInt() == 0) { null } else { readInt() != 0 },
                        readString(),
                        readString(),
                        readString(),
                        readParcelable(LaunchReservationResultModel::class.java.classLoader),
                        readString(),
                        readString()
                )
            }
        }

        /**
         * Supports creating arrays of this type, for example when reading a Parcelable array from
         * a parcel. All slots start as null.
         */
        override fun newArray(size: Int): Array<LaunchReservationResultModel?> {
            return arrayOfNulls(size)
        }

    }
}
