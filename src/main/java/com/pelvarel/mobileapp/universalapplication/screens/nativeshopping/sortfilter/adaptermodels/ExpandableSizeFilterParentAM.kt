/*
 * Groups size filter choices under one title as an expandable section.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adaptermodels

class ExpandableSizeFilterParentAM(val groupTitle: String, val sizeFilterList: MutableList<ProductFilterChildrenAM>)
