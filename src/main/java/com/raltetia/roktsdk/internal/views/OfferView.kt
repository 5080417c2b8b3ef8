/*
 * Builds one offer page from a layout resource. It inflates the page unattached and fills the
 * title, body, disclaimer and both button labels from the offer data. It then wires the button and
 * disclaimer clicks to the view models and finally adds the page to the container. The copy is
 * bound once here and again each time the config-changed LiveData emits, so the same data is
 * re-applied to the same views. Any exception on the way goes to the error handler, and the
 * function then returns null.
 */
package com.raltetia.roktsdk.internal.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.raltetia.legacy.roktsdk.R
import com.raltetia.roktsdk.internal.util.ViewErrorHandler
import com.raltetia.roktsdk.internal.util.setTextViewData
import com.raltetia.roktsdk.internal.viewmodel.LinkViewModel
import com.raltetia.roktsdk.internal.viewmodel.OfferViewModel

/**
 * Inflates one offer page into the container and binds its copy and buttons. Embedded pages start
 * hidden: the widget's animator shows one at a time. Returns null when the page could not be made.
 */
fun setupOfferView(
    container: ViewGroup,
    layout: Int,
    offerViewModel: OfferViewModel,
    errorHandler: ViewErrorHandler,
    linkClickHandler: LinkViewModel,
    configChangedStatus: LiveData<Unit>,
    embedded: Boolean
): View? = try {
    // With attachToRoot false the page joins the container only at the end. A failure while
    // binding therefore leaves the container without this page.
    val view = LayoutInflater.from(container.context).inflate(layout, container, false)
    val data = offerViewModel.offerViewData
    fun bind() {
        view.findViewById<TextView>(R.id.offer_title).setTextViewData(text = data.title, errorHandler = errorHandler)
        view.findViewById<TextView>(R.id.offer_content).setTextViewData(text = data.content, errorHandler = errorHandler)
        view.findViewById<TextView>(R.id.disclaimer).setTextViewData(text = data.disclaimer, errorHandler = errorHandler)
        view.findViewById<Button>(R.id.positive_button)
            .setTextViewData(text = data.positiveOption?.longLabel, errorHandler = errorHandler)
        view.findViewById<Button>(R.id.negative_button)
            .setTextViewData(text = data.negativeOption?.longLabel, errorHandler = errorHandler)
    }
    bind()
    view.findViewById<Button>(R.id.positive_button).setOnClickListener { offerViewModel.onPositiveResponse() }
    view.findViewById<Button>(R.id.negative_button).setOnClickListener { offerViewModel.onNegativeResponse() }
    view.findViewById<TextView>(R.id.disclaimer).setOnClickListener {
        // A disclaimer without a link makes the click do nothing.
        data.disclaimerLink?.let { linkClickHandler.onLinkClicked(it) }
    }
    // observeForever has no lifecycle owner, so each call of this function registers one more
    // observer that re-binds this view.
    configChangedStatus.observeForever { bind() }
    if (embedded) {
        view.visibility = View.GONE
    }
    container.addView(view)
    view
} catch (e: Exception) {
    errorHandler.handleError(e)
    null
}
