/*
 * Wraps one web-service cart entry (EntryWS) for display and passes it between Android components
 * as a Parcelable. Several properties default to fields copied from the wrapped entry. The init
 * block then fills display fields such as code, title, sku, size, image and in-stock size variants
 * from the entry's product and its selected size and style variants. writeToParcel and CREATOR
 * store and restore every property in one fixed order, so the two must change together. parseList
 * turns a nullable list of EntryWS into a list of Entry.
 */
package com.pelvarel.mobileapp.cart.models

import android.os.Parcel
import android.os.Parcelable
import com.pelvarel.mobileapp.webservice.models.AirshipCartWS
import com.pelvarel.mobileapp.webservice.models.CartAddAdditionalAttributesWS
import com.pelvarel.mobileapp.webservice.models.CartProductWS
import com.pelvarel.mobileapp.webservice.models.DeliveryModeWS
import com.pelvarel.mobileapp.webservice.models.DeliveryPointOfServiceWS
import com.pelvarel.mobileapp.webservice.models.EntryBaseOptionWS
import com.pelvarel.mobileapp.webservice.models.EntryOptionWS
import com.pelvarel.mobileapp.webservice.models.EntryWS
import com.pelvarel.mobileapp.webservice.models.PriceWS
import com.pelvarel.mobileapp.webservice.models.ProductPriceWS
import com.pelvarel.mobileapp.webservice.models.StockWS

/**
 * Default arguments read from entry when the object is built, so an explicit argument replaces
 * only that one copied value.
 */
class Entry(var entry: EntryWS, var code: String? = null, val deliveryMode: DeliveryModeWS? = entry.deliveryMode, val deliveryPointOfService: DeliveryPointOfServiceWS? = entry.deliveryPointOfService, val entryNumber: Int = entry.entryNumber, var priceNet: ProductPriceWS? = entry.priceNet, val fullfilmentLocation: String? = entry.fullfilmentLocation, var imageSrc: String? = null, var isLaunchProduct: Boolean = false, var priceData: ProductPriceWS? = null, var product: CartProductWS? = entry.product, var productType: String? = null, val quantity: Int = entry.quantity, var shipRestrictionDescription: String? = null, var shipRestrictionMessage: String? = null, var shippingRestrictionExists: Boolean = false, var size: String? = null, var sizeVariants: List<EntryOptionWS>? = null, var sku: String? = null, var stock: StockWS? = null, var style: String? = null, var title: String? = null, val totalPrice: PriceWS? = entry.totalPrice, var url: String? = null, var width: String? = null, var freeShipping: Boolean = false, val additionalAttributes: CartAddAdditionalAttributesWS? = entry.additionalAttributes) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Entry> = object : Parcelable.Creator<Entry> {
            override fun createFromParcel(parcel: Parcel): Entry {
                // Reads fields in exactly the order writeToParcel writes them. The wrapped entry
                // must be present, because the !! throws if it is null. Booleans come back from
                // ints, where any nonzero value means true.
                return Entry(entry = parcel.readParcelable(Entry::class.java.classLoader)!!, code = parcel.readString(), deliveryMode = parcel.readParcelable(Entry::class.java.classLoader), deliveryPointOfService = parcel.readParcelable(Entry::class.java.classLoader), entryNumber = parcel.readInt(), priceNet = parcel.readParcelable(Entry::class.java.classLoader), fullfilmentLocation = parcel.readString(), imageSrc = parcel.readString(), isLaunchProduct = parcel.readInt() != 0, priceData = parcel.readParcelable(Entry::class.java.classLoader), product = parcel.readParcelable(Entry::class.java.classLoader), productType = parcel.readString(), quantity = parcel.readInt(), shipRestrictionDescription = parcel.readString(), shipRestrictionMessage = parcel.readString(), shippingRestrictionExists = parcel.readInt() != 0, size = parcel.readString(), sizeVariants = if (parcel.readInt() == 0)
                    null
                else {
                    // A leading 0 restores null; otherwise a count follows and then that many
                    // non-null EntryOptionWS parcelables, mirroring the block in writeToParcel.
                    val count = parcel.readInt()
                    ArrayList<EntryOptionWS>(count).apply {
                        for (i in 0 until count)
                            add(parcel.readParcelable<EntryOptionWS>(Entry::class.java.classLoader)!!)
                    }
                }, sku = parcel.readString(), stock = parcel.readParcelable(Entry::class.java.classLoader), style = parcel.readString(), title = parcel.readString(), totalPrice = parcel.readParcelable(Entry::class.java.classLoader), url = parcel.readString(), width = parcel.readString(), freeShipping = parcel.readInt() != 0, additionalAttributes = parcel.readParcelable(Entry::class.java.classLoader))
            }
            override fun newArray(size: Int): Array<Entry?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * A null input gives an empty list. Otherwise each EntryWS is wrapped in input order, so
         * its init parsing runs once per element.
         */
        fun parseList(entryWSList: List<EntryWS>?): List<Entry> = mutableListOf<Entry>().apply {
            entryWSList?.forEach {
                this.add(Entry(it))
            }
        }
    }

    /**
     * Runs after the constructor properties are assigned. Values parsed from entry.product
     * therefore overwrite the matching arguments, including those just read back in
     * createFromParcel.
     */
    init {
        this.entry.product?.let {
            this.parseProduct(it)
        }
    }
    /**
     * variantType is matched without regard to case, so "sizevariantproduct" also selects the size
     * branch. Options with another or a null variantType still reach the width assignment.
     */
    private fun parseBaseOptions(baseOptionsWS: List<EntryBaseOptionWS>) {
        baseOptionsWS.forEach {
            it.variantType?.let { variant->
                if (variant.equals("SizeVariantProduct", true)) {
                    it.selected?.let { selected->
                        this.parseSelectedSizeVariant(selected)
                    }
                }
                if (variant.equals("StyleVariantProduct", true)) {
                    it.selected?.let { selected->
                        this.parseSelectedStyleVariant(selected)
                    }
                }
            }
            // Assigned on every option, so the last option decides width. If that option has no
            // selected value, width ends up null even when an earlier option set it.
            this.width = it.selected?.width
        }
    }
    /**
     * Copies the plain product fields before parsing base options, so fields set by the variant
     * parsers are not overwritten here.
     */
    private fun parseProduct(productWS: CartProductWS) {
        this.code = productWS.code
        this.productType = productWS.productType
        this.stock = productWS.stock
        this.url = productWS.url
        this.freeShipping = productWS.freeShipping
        productWS.baseOptions?.let {
            this.parseBaseOptions(it)
        }
    }
    private fun parseSelectedSizeVariant(entryOptionWS: EntryOptionWS) {
        // Falls back to the variant code when name is null, so title is null only when both are
        // null.
        this.title = if (entryOptionWS.name != null) entryOptionWS.name else entryOptionWS.code
        this.style = entryOptionWS.style
        this.size = entryOptionWS.size
        this.isLaunchProduct = entryOptionWS.launchProduct
        this.priceData = entryOptionWS.priceData
        // A null images list leaves imageSrc unchanged. An empty list sets it to null, because
        // firstOrNull returns null.
        entryOptionWS.images?.let {
            imageSrc = it.firstOrNull()?.url
        }
    }
    private fun parseSelectedStyleVariant(entryOptionWS: EntryOptionWS) {
        this.sku = entryOptionWS.sku
        this.shipRestrictionDescription = entryOptionWS.shipRestrictionDescription
        this.shipRestrictionMessage = entryOptionWS.shipRestrictionMessage
        this.shippingRestrictionExists = entryOptionWS.shippingRestrictionExists
        // Keeps only variants whose stock status is exactly "inStock" or "lowStock", and the
        // comparison is case-sensitive. Null variantOptions gives an empty list, so sizeVariants
        // becomes empty rather than null.
        val inStockVariants = entryOptionWS.variantOptions?.filter { it.stock?.stockLevelStatus == "inStock" || it.stock?.stockLevelStatus == "lowStock" }.orEmpty()
        this.sizeVariants = inStockVariants.toList()
        // Sorts by size in ascending order with compareValues, which puts null sizes first. The
        // sort is stable, so variants with equal sizes keep their filtered order. For example,
        // sizes "9", null and "10" become null, "10" and "9", because the strings compare as text.
        this.sizeVariants = this.sizeVariants?.sortedWith(kotlin.Comparator {a, b ->
            var comparison = compareValues(a.size, b.size)
            if (comparison == 0) {
                comparison = compareValues(a.size, b.size)
            }
            comparison
        })
    }
    /**
     * Builds a new AirshipCartWS on each access. It reads the product property, which can differ
     * from entry.product, and takes its price text from priceData.
     */
    val productInfo: AirshipCartWS
        get() = AirshipCartWS(null, this.title, null, this.sku, this.code, this.style, this.priceData?.formattedValue, this.product?.isSaleProduct, null)
    override fun writeToParcel(out: Parcel, flags: Int) {
        // This write order is the read order in createFromParcel. Adding, removing or reordering a
        // field here breaks restoring unless both sides change.
        out.writeParcelable(entry, flags)
        out.writeString(code)
        out.writeParcelable(deliveryMode, flags)
        out.writeParcelable(deliveryPointOfService, flags)
        out.writeInt(entryNumber)
        out.writeParcelable(priceNet, flags)
        out.writeString(fullfilmentLocation)
        out.writeString(imageSrc)
        out.writeInt((if (isLaunchProduct) 1 else 0))
        out.writeParcelable(priceData, flags)
        out.writeParcelable(product, flags)
        out.writeString(productType)
        out.writeInt(quantity)
        out.writeString(shipRestrictionDescription)
        out.writeString(shipRestrictionMessage)
        out.writeInt((if (shippingRestrictionExists) 1 else 0))
        out.writeString(size)
        // The local copy lets the compiler smart-cast the mutable property to non-null after the
        // check.
        val sizeVariants = this.sizeVariants
        if (sizeVariants == null)
            out.writeInt(0)
        else {
            // The flag 1 tells the reader that a count and the items follow, so an empty list
            // stays distinct from null.
            out.writeInt(1)
            out.writeInt(sizeVariants.size)
            sizeVariants.forEach {
                out.writeParcelable(it, flags)
            }
        }
        out.writeString(sku)
        out.writeParcelable(stock, flags)
        out.writeString(style)
        out.writeString(title)
        out.writeParcelable(totalPrice, flags)
        out.writeString(url)
        out.writeString(width)
        out.writeInt((if (freeShipping) 1 else 0))
        out.writeParcelable(additionalAttributes, flags)
    }
    /**
     * 0 reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
