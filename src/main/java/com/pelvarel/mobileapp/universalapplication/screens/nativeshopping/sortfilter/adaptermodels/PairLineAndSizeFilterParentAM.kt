/*
 * Holds the line-filter sections and the size-filter sections so they travel as one value.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.sortfilter.adaptermodels

class PairLineAndSizeFilterParentAM (val expandableLineFilterParentList: MutableList<ExpandableLineFilterParentAM>, val expandableSizeFilterParentList: MutableList<ExpandableSizeFilterParentAM>)
