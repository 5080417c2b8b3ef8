/*
 * Walks a fragment manager tree depth-first and dismisses every DialogFragment tagged
 * progressDialog, allowing state loss.
 */
package com.pelvarel.mobileapp.core.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

object FragmentUtils {

    fun dismissAllProgressDialogs(manager: FragmentManager) {
        val fragments = manager.fragments
        for (fragment in fragments) {
            if (fragment is DialogFragment) {
                if (fragment.tag == "progressDialog") {
                    fragment.dismissAllowingStateLoss()
                }
            }
            // Recursing into each child manager also reaches dialogs shown from nested fragments.
            val childFragmentManager = fragment.childFragmentManager
            dismissAllProgressDialogs(childFragmentManager)
        }
    }
}
