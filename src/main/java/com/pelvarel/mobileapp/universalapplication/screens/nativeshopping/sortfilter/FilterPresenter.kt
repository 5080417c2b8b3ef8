/*
 * Turns a product search response's facets into the adapter models the sort/filter screen shows,
 * and reruns the search when a filter is picked. makeMultiCheckProductLineAndSizeFilterParent
 * walks each facet once, sending size facets into both a size list and a line list and other
 * facets into the line list only, then returns both lists as one pair. The two child builders
 * share one rule: only unselected values that carry a query string become rows.
 * loadProductSearchWhenFilterSelected passes the given response, parameters and query to
 * ProductWebService.getNextPage and hands the outcome to the view that init binds through setView.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter

import android.app.Application

import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adaptermodels.ExpandableLineFilterParentAM
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adaptermodels.ExpandableSizeFilterParentAM
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adaptermodels.PairLineAndSizeFilterParentAM
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adaptermodels.ProductFilterChildrenAM
import com.pelvarel.mobileapp.universalapplication.utils.isConstructorSearchEnabled
import com.pelvarel.mobileapp.webservice.models.FilterType
import com.pelvarel.mobileapp.webservice.models.ProductSearchPaginatedResponseWS
import com.pelvarel.mobileapp.webservice.models.QueryValueWS
import com.pelvarel.mobileapp.webservice.models.QueryWS
import com.pelvarel.mobileapp.webservice.models.ValueWS
import com.pelvarel.mobileapp.webservice.services.ProductWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

class FilterPresenter(application: Application, filterFragment: SortFilterContract.FilterView) :
        BasePresenter<SortFilterContract.FilterView>(application), SortFilterContract.FilterPresenter {

    init {
        // Binds the fragment as the view at construction, since every presenter method reaches the
        // screen through the nullable view property.
        setView(filterFragment, this)
    }

    /**
     * Compared to a facet's code ignoring case, so "size" and "Size" both mark a size facet.
     */
    private val SIZE_LABEL = "SIZE"

    /**
     * Returns false at the first value whose selected is exactly false. A null selected counts as
     * selected, and an empty list returns true, so a facet with no values, or only selected or
     * null-flagged ones, gets no parent from the values check.
     */
    private fun areAllChildrenOfAFilterSelected(children: List<ValueWS>) : Boolean {

        children.forEach {
            if(it.selected == false) {
                return false
            }
        }

        return true
    }

    /**
     * Keeps only values whose selected is false and whose query resolves to a non-null string; a
     * missing name becomes an empty title and a missing count becomes zero. searchTerm is the
     * facet code the caller passes.
     */
    private fun createProductLineFilterChildrenAMList(children: List<ValueWS>,
                                                      isSize: Boolean,
                                                      searchTerm: String): List<ProductFilterChildrenAM> {

        val productLineFilterChildAMList = mutableListOf<ProductFilterChildrenAM>()

        children.forEach {
            val queryString = it.query?.query?.value
            val isSelected = it.selected
            val contentDesc = it.contentDesc
            val filterType = it.filterType
            if (isSelected == false && queryString != null) {
                productLineFilterChildAMList.add(ProductFilterChildrenAM(title = it.name ?: "",
                        childCount = it.count ?: 0,
                        queryString = queryString,
                        isChecked = isSelected,
                        isSize = isSize,
                        filterType = filterType,
                        contentDesc = contentDesc,
                        searchTerm = searchTerm))
            }
        }

        return productLineFilterChildAMList
    }

    /**
     * Same filter and mapping as createProductLineFilterChildrenAMList, but its rows feed the size
     * parent list.
     */
    private fun createProductSizeFilterChildrenAMList(children: List<ValueWS>,
                                                      isSize: Boolean,
                                                      searchTerm: String): List<ProductFilterChildrenAM> {

        val productSizeFilterChildAMList = mutableListOf<ProductFilterChildrenAM>()

        children.forEach {
            val queryString = it.query?.query?.value
            val isSelected = it.selected
            val contentDesc = it.contentDesc
            val filterType = it.filterType
            if (isSelected == false && queryString != null) {
                productSizeFilterChildAMList.add(ProductFilterChildrenAM(title = it.name ?: "",
                        childCount = it.count ?: 0,
                        queryString = queryString,
                        isChecked = isSelected,
                        isSize = isSize,
                        filterType = filterType,
                        contentDesc = contentDesc,
                        searchTerm = searchTerm))
            }
        }

        return productSizeFilterChildAMList
    }

    /**
     * Shows the loading indicator, then requests a page built from the given response, parameters
     * and query, with the constructor-search setting read from the app context.
     */
    override fun loadProductSearchWhenFilterSelected(productSearchQuery: String,
                                            productSearchPaginatedResponseWS: ProductSearchPaginatedResponseWS,
                                            productSearchQueryParameters: HashMap<String, String>) {
        view?.setLoadingIndicator(true)
        ProductWebService.getNextPage(
            applicationContext,
            productSearchPaginatedResponseWS,
            object : CallFinishedCallback<ProductSearchPaginatedResponseWS> {
                // Hides the indicator before handing the new response to the view, so the result
                // arrives after loading has ended.
                override fun onSuccess(result: ProductSearchPaginatedResponseWS) {
                    view?.setLoadingIndicator(false)
                    view?.showProductionSearchResult(result)
                }

                // Hides the indicator on failure as well, so it does not stay on after an error,
                // then leaves the error to the base presenter's handler.
                override fun onFailure(error: WebServiceError) {
                    view?.setLoadingIndicator(false)
                    handleWebError(error, true)
                }
            },
            productSearchQueryParameters,
            isConstructorSearchEnabled(applicationContext),
            productSearchQuery)
    }

    /**
     * Facets are walked in order, so parents appear in facet order; a null facets list yields two
     * empty lists.
     */
    override fun makeMultiCheckProductLineAndSizeFilterParent(result: ProductSearchPaginatedResponseWS): PairLineAndSizeFilterParentAM {

        val productLineFilterParentAMList = ArrayList<ExpandableLineFilterParentAM>()
        val productSizeFilterParentAMList = ArrayList<ExpandableSizeFilterParentAM>()

        val facets = result.facets
        if (facets != null) {
            for (i in 0 until facets.size) {
                val facet = facets[i]
                // A null or blank code never marks a size facet.
                val isSizeFilter = if (facet.code.isNotNullOrBlank()) {
                    facet.code.equals(SIZE_LABEL, ignoreCase = true)
                } else {
                    false
                }
                val values = facet.values
                val nodes = facet.nodes
                // An absent code falls back to an empty string and becomes the search term of
                // every row built for this facet.
                val code = facet.code ?: ""
                val name = facet.name

                // Size facets with nested nodes are flattened into one line filter per node
                if (isSizeFilter && nodes != null) {
                    // Each node with sub nodes yields one line parent; nodes whose sub nodes are
                    // null add nothing.
                    for (j in 0 until nodes.size) {
                        val nodeName = nodes[j].name
                        val subNodes = nodes[j].nodes
                        if (subNodes != null) {
                            val sizeValues = ArrayList<ValueWS>()
                            for (k in 0 until subNodes.size) {
                                // The header row gets selected false and a non-null query, so it
                                // passes the filter in createProductLineFilterChildrenAMList and
                                // shows as a row above its values.
                                val subNode = subNodes[k]
                                // Header row for each sub node, followed by its indented size values
                                sizeValues.add(ValueWS(null,
                                        false,
                                        subNode.name,
                                        QueryValueWS(QueryWS(" intentionally null "), null, null),
                                        false,
                                        FilterType.HEADER,
                                        "$nodeName ${subNode.name}"))
                                // Each value is copied with its name indented by eight spaces and
                                // tagged SIZE. Its content description joins node, sub node, facet
                                // name and value name, then the indicator string; node Women, sub
                                // node Regular, facet Size and value S give "Women Regular Size S"
                                // plus the indicator.
                                subNode.values?.forEach { value ->
                                    sizeValues.add(ValueWS(value?.count,
                                            value?.hide,
                                            "        ${value?.name}",
                                            value?.query,
                                            value?.selected,
                                            FilterType.SIZE,
                                            "$nodeName ${subNode.name} ${facet.name} ${value?.name}" +
                                                    getString(R.string.size_filter_button_ada_indicator)))
                                }
                            }
                            // A facet without a name adds no line parent for any node, even though
                            // sizeValues was built. With a name, node Women and facet Size give
                            // the title WOMEN SIZE, upper-cased with the locale from LocaleUtils.
                            if (name != null) {
                                val title = "$nodeName $name".uppercase(LocaleUtils.getLocaleEncode(applicationContext))
                                // isSize is false here, so these rows are built as line rows even
                                // though their values are tagged SIZE.
                                val lineChildren = createProductLineFilterChildrenAMList(sizeValues, false, code)
                                productLineFilterParentAMList.add(ExpandableLineFilterParentAM(title, lineChildren))
                                mutableListOf<ProductFilterChildrenAM>().add(ProductFilterChildrenAM(title = "",
                                        childCount = 0,
                                        isSize = true,
                                        isChecked = false,
                                        queryString = "",
                                        filterType = null,
                                        contentDesc = null,
                                        searchTerm = code))
                            }
                        }
                    }
                }

                // Runs for every facet, size facets that had nodes included. It needs a non-null
                // values list with at least one value not flagged selected, visible exactly true,
                // and a name.
                if (values != null && !areAllChildrenOfAFilterSelected(values) && facet.visible == true && name != null) {
                    // A size facet adds two parents: a size parent holding its real values, and a
                    // line parent of the same name holding a single blank row with isSize true.
                    if (isSizeFilter) {
                        val sizeChildren = createProductSizeFilterChildrenAMList(values, isSizeFilter, code)
                        productSizeFilterParentAMList.add(ExpandableSizeFilterParentAM(name, sizeChildren.toMutableList()))
                        val placeholderChildren = ArrayList<ProductFilterChildrenAM>()
                        placeholderChildren.add(ProductFilterChildrenAM(title = "",
                                childCount = 0,
                                isSize = true,
                                isChecked = false,
                                queryString = "",
                                filterType = null,
                                contentDesc = null,
                                searchTerm = code))
                        // This line parent keeps the raw facet name, unlike the upper-cased titles
                        // used for other facets.
                        productLineFilterParentAMList.add(ExpandableLineFilterParentAM(name, placeholderChildren))
                    } else {
                        // Facets that are not size facets get an upper-cased title and their
                        // values as line rows.
                        val title = name.uppercase(LocaleUtils.getLocaleEncode(applicationContext))
                        val lineChildren = createProductLineFilterChildrenAMList(values, isSizeFilter, code)
                        productLineFilterParentAMList.add(ExpandableLineFilterParentAM(title, lineChildren))
                    }
                }
            }
        }

        // The line list holds node parents and facet parents interleaved in facet order; the size
        // list holds only size facets.
        return PairLineAndSizeFilterParentAM(productLineFilterParentAMList, productSizeFilterParentAMList)
    }

}
