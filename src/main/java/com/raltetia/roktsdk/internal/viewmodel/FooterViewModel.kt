/*
 * Gives the footer view its data and error handler, and on a privacy policy tap opens the policy
 * URL; nothing happens when no URL is set.
 */
package com.raltetia.roktsdk.internal.viewmodel

import com.raltetia.roktsdk.internal.util.NavigationManager
import com.raltetia.roktsdk.internal.util.ViewErrorHandler
import com.raltetia.roktsdk.internal.viewdata.FooterViewData

/**
 * The footer's privacy policy link.
 */
class FooterViewModel(
    val footerViewData: FooterViewData,
    private val navigationManager: NavigationManager,
    val viewErrorHandler: ViewErrorHandler
) {
    fun onPrivacyPolicyClicked() {
        footerViewData.privacyPolicyUrl?.let { navigationManager.openUrl(it) }
    }
}
