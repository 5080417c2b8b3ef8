/*
 * Starts a launch-store search by address when the editor action is pressed on the store search
 * field.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp

import com.pelvarel.mobileapp.universalapplication.databinding.LayoutUpcomingStoreSearchBinding
import com.pelvarel.mobileapp.widgets.validation.EditorActionListener

class StoreSearchEditorActionListener(private val binding: LayoutUpcomingStoreSearchBinding, private val fragment: ProductUpcomingPDPFragment, private val productId: String?,
                                      private val statusCode: Int?, private val sweepstakes: MutableMap<String, String>?) : EditorActionListener {

    override fun onActionClick() {
        // A null or empty query is skipped, so pressing the action on a blank field makes no
        // presenter request.
        if (binding.ffvSearch.text.isNullOrEmpty().not())
            fragment.presenter.getLaunchStoreAddress(productId, binding.ffvSearch.text, statusCode, sweepstakes)
    }
}
