/*
 * Holds a title and a sub text as two read-only strings.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models

class HeaderModel(
    val titleText: String,
    val subText: String,
)
