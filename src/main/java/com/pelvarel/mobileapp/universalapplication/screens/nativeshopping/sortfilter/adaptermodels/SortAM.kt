/*
 * A single sort option row: its position id, a title that can be changed, its query and whether it
 * is checked.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adaptermodels

class SortAM(var id: Int
             , title: String
             , val associatedQuery: String
) {

    var isChecked: Boolean = false

    var sortTitle: String? = title

    fun setSortText(text: String) {
        this.sortTitle = text
    }

}
