/*
 * Holds one page of a product search response from the web service and lets it travel between
 * Android components as a Parcelable. It fits into GenericPaginationWS by exposing its products as
 * the page content. It also derives the next page index and the page size from the optional
 * pagination block. writeToParcel and Creator.createFromParcel must stay in lockstep: each
 * nullable field is preceded by a 0/1 presence flag, each list also by its size, and fields are
 * read back in exactly the order they were written.
 */
package com.pelvarel.mobileapp.webservice.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

class ProductSearchPaginatedResponseWS(
    var products: List<ProductSearchWS>? = null,
    var productSearchQuery: String? = null,
    var type: String? = null,
    var breadcrumbs: List<BreadcrumbWS>? = null,
    val keywordRedirectUrl: String? = null,
    var currentQuery: QueryValueWS? = null,
    var facets: List<FacetWS>? = null,
    var freeTextSearch: String? = null,
    var sorts: List<SortWS>? = null,
    var productSortQuery: String? = null,
    var metaData: ProductSearchMetadataWS = ProductSearchMetadataWS(false),
    override var pagination: PaginationWS? = null
) : GenericPaginationWS<ProductSearchWS>(), Parcelable {

    /**
     * When true, pageSize reports 1 whatever the pagination block says; it is not a constructor
     * parameter, so it has to be set after construction.
     */
    var isTriggeredForFiltersOnly = false

    override val modelType: List<ProductSearchWS>?
        get() = products

    /**
     * Falls back to 0 when the response carried no pagination block.
     */
    override val nextPageIndex: Int
        get() = pagination?.nextPageIndex ?: 0

    /**
     * Example: with a pagination pageSize of 48 and the flag false the result is 48; with no
     * pagination it is 24; with the flag true it is 1 in both cases.
     */
    override val pageSize: Int
        get() = if (isTriggeredForFiltersOnly) {
            1
        } else {
            pagination?.pageSize ?: 24
        }

    /**
     * Builds an otherwise empty response that carries only the two query strings, with metaData
     * left at its default ProductSearchMetadataWS(false).
     */
    constructor(productSearchQuery: String?, productSortQuery: String?) : this() {
        this.productSearchQuery = productSearchQuery
        this.productSortQuery = productSortQuery
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each list is written as flag 0 for null, or as flag 1, then its size, then each element
        // in order. An empty list writes 1 then 0, so it reads back as an empty list rather than
        // null.
        if (products == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(products!!.size)
            for (mProduct in products!!) {
                mProduct.writeToParcel(out, flags)
            }
        }
        out.writeString(productSearchQuery)
        out.writeString(type)
        if (breadcrumbs == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(breadcrumbs!!.size)
            for (breadcrumb in breadcrumbs!!) {
                breadcrumb.writeToParcel(out, flags)
            }
        }
        out.writeString(keywordRedirectUrl)
        if (currentQuery == null) out.writeInt(0) else {
            out.writeInt(1)
            currentQuery!!.writeToParcel(out, flags)
        }
        if (facets == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(facets!!.size)
            for (facet in facets!!) {
                facet.writeToParcel(out, flags)
            }
        }
        out.writeString(freeTextSearch)
        if (sorts == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(sorts!!.size)
            for (sort in sorts!!) {
                sort.writeToParcel(out, flags)
            }
        }
        out.writeString(productSortQuery)
        // metaData is non-null, so it is written without a presence flag, and the reader takes it
        // back unconditionally.
        metaData.writeToParcel(out, flags)
        if (pagination == null) out.writeInt(0) else {
            out.writeInt(1)
            pagination!!.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ProductSearchPaginatedResponseWS> {
        override fun createFromParcel(input: Parcel): ProductSearchPaginatedResponseWS {
            // Kotlin evaluates these positional arguments left to right, so their order is the
            // read order and must match the write order in writeToParcel. keywordRedirectUrl is a
            // val, so this constructor is the only place it can be set.
            return ProductSearchPaginatedResponseWS(
                if (input.readInt() == 0) null else {
                    // The element count is read only after a presence flag of 1, mirroring the
                    // writer; the ArrayList is presized to that count.
                    val mProduct_length = input.readInt()
                    val products = ArrayList<ProductSearchWS>(mProduct_length)
                    var mProduct = 0
                    while (mProduct < mProduct_length) {
                        products.add(ProductSearchWS.CREATOR.createFromParcel(input))
                        mProduct++
                    }
                    products
                },
                input.readString(),
                input.readString(),
                if (input.readInt() == 0) null else {
                    val breadcrumb_length = input.readInt()
                    val breadcrumbs = ArrayList<BreadcrumbWS>(breadcrumb_length)
                    var breadcrumb = 0
                    while (breadcrumb < breadcrumb_length) {
                        breadcrumbs.add(BreadcrumbWS.CREATOR.createFromParcel(input))
                        breadcrumb++
                    }
                    breadcrumbs
                },
                input.readString(),
                if (input.readInt() == 0) null else QueryValueWS.CREATOR.createFromParcel(input),
                if (input.readInt() == 0) null else {
                    val facet_length = input.readInt()
                    val facets = ArrayList<FacetWS>(facet_length)
                    var facet = 0
                    while (facet < facet_length) {
                        facets.add(FacetWS.CREATOR.createFromParcel(input))
                        facet++
                    }
                    facets
                },
                input.readString(),
                if (input.readInt() == 0) null else {
                    val sort_length = input.readInt()
                    val sorts = ArrayList<SortWS>(sort_length)
                    var sort = 0
                    while (sort < sort_length) {
                        sorts.add(SortWS.CREATOR.createFromParcel(input))
                        sort++
                    }
                    sorts
                },
                input.readString(),
                ProductSearchMetadataWS.CREATOR.createFromParcel(input),
                if (input.readInt() == 0) null else parcelableCreator<PaginationWS>().createFromParcel(input)
            )
        }

        override fun newArray(size: Int): Array<ProductSearchPaginatedResponseWS?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSearchPaginatedResponseWS> = Creator()
    }
}
