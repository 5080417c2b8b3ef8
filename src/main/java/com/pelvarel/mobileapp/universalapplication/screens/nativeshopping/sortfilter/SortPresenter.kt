/*
 * Turns the sort options in a product search response into a list of SortAM rows and tracks which
 * row is checked. During construction the view is attached, then each sort entry is converted. Any
 * entry flagged selected has its code stored as the current sort query. clearSelection and
 * onItemClickSuccess both check the row at the given index, uncheck every other row and then ask
 * the view to redraw. subscribe asks the view to load the sort menu.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter

import android.app.Application

import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adaptermodels.SortAM
import com.pelvarel.mobileapp.webservice.models.ProductSearchPaginatedResponseWS
import com.pelvarel.mobileapp.webservice.models.SortWS

class SortPresenter(application: Application, view: SortFilterContract.SortView, sortResponse: ProductSearchPaginatedResponseWS?) : BasePresenter<SortFilterContract.SortView>(application), SortFilterContract.SortPresenter {

    /**
     * Filled once during construction. getSortAMList returns this same list object, so any change
     * made through that reference also changes the presenter's rows.
     */
    private var sortAMList: MutableList<SortAM> = ArrayList()
    /**
     * Stays empty unless the response marks a sort as selected or setCurrentSelectedSortQuery is
     * called. If several entries are selected, the last one in response order wins.
     */
    private var currentSelectedSortQuery: String = ""

    init {
        setView(view, this)
        setSortAMList(sortResponse)
    }

    private fun setSortAMList(sortResponse: ProductSearchPaginatedResponseWS?) {
        sortResponse?.sorts?.let {
            for (i in 0 until it.size) {
                val sortWS = it[i]
                // The id is the index in the response, not in sortAMList. For sorts [A, B with no
                // code, C], the list becomes [A id 0, C id 2].
                viewModel(i, sortWS)?.let { sortAM ->
                    sortAMList.add(sortAM)
                }
            }
        }
    }

    private fun viewModel(position: Int, sortWS: SortWS): SortAM? {
        // An entry missing any of these three values is dropped and gets no row.
        if (sortWS.code == null ||
                sortWS.name == null ||
                sortWS.selected == null) {
            return null
        } else {
            val isSelected = sortWS.selected as Boolean

            val sortAM = SortAM(position, sortWS.name!!, sortWS.code!!)

            if (isSelected) {
                sortAM.isChecked = true
                setCurrentSelectedSortQuery(sortWS.code!!)
            } else {
                sortAM.isChecked = false
            }

            return sortAM
        }
    }

    /**
     * position is an index into sortAMList. An index outside the list leaves every row unchecked.
     */
    override fun clearSelection(position: Int) {
        for (i in 0 until sortAMList.size) {
            // It clears out the selection
            if (i == position) {
                sortAMList[i].isChecked = true
            } else {
                sortAMList[i].isChecked = false
            }
        }
        view.updateAdapter()
    }

    override fun getCurrentSelectedSortQuery() = currentSelectedSortQuery

    override fun getSortAMList() = sortAMList

    /**
     * Works on the list the caller passes in, which need not be sortAMList.
     */
    override fun onItemClickSuccess(list: MutableList<SortAM>, adapterPosition: Int) {
        for (i in 0 until list.size) {
            // It clears out the selection
            if (i == adapterPosition) {
                list[i].isChecked = true
            } else {
                list[i].isChecked = false
            }
        }
        view.updateAdapter()
    }

    override fun setCurrentSelectedSortQuery(s: String) {
        currentSelectedSortQuery = s
    }

    /**
     * Base subscription runs first, then the menu is loaded.
     */
    override fun subscribe() {
        super.subscribe()
        view.loadSortMenu()
    }

}
