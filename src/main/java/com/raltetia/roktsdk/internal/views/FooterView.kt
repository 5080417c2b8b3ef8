/*
 * Binds a footer view model onto this layout. The background colour comes from the footer data.
 * The privacy-policy text view gets its title, and a click on it calls back into the view model.
 */
package com.raltetia.roktsdk.internal.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.raltetia.legacy.roktsdk.R
import com.raltetia.roktsdk.internal.util.setBackgroundColorMap
import com.raltetia.roktsdk.internal.util.setTextViewData
import com.raltetia.roktsdk.internal.viewmodel.FooterViewModel

/**
 * The footer under the offers: the privacy policy link.
 */
class FooterView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun setViewModel(viewModel: FooterViewModel) {
        val data = viewModel.footerViewData
        setBackgroundColorMap(data.backgroundColor, viewModel.viewErrorHandler)
        // The safe call skips the label and the click listener when no view with this id is in the
        // layout. The footer background is still applied in that case.
        findViewById<TextView>(R.id.rokt_privacy_policy)?.apply {
            setTextViewData(text = data.privacyPolicyTitle, errorHandler = viewModel.viewErrorHandler)
            setOnClickListener { viewModel.onPrivacyPolicyClicked() }
        }
    }
}
