/*
 * Shows a product's images as pages, loading each URL, or a parsed URI for SVGs, into a scalable
 * view with Glide. For each page it tells the carousel listener whether that page is zoomed. Each
 * bind starts a fresh scale product for its page, which the scale listener multiplies by every
 * pinch step and compares with 1.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.adapters

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemPdpImageBinding
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.listeners.OnCarouselPDPListener
import com.pelvarel.mobileapp.universalapplication.utils.optionsFitCenterLogo

import kotlin.math.abs

import timber.log.Timber

class PCoreImageCarouselAdapter
    (
    context: Context,
    var images: Array<String>,
    private val carouselPDPListener: OnCarouselPDPListener
) :
    RecyclerView.Adapter<PCoreImageCarouselAdapter.ViewHolder>() {

    class ViewHolder(val binding: RecyclerViewItemPdpImageBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val requestManager: RequestManager = Glide.with(context)
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount() = images.size
    // Starting value for each page's own running scale product.
    private var cumulativeScaleFactor = 1.0f
    // Zoom counts as changed only when the product differs from 1 by more than this margin, which
    // absorbs float rounding across many small steps.
    private val errorMargin = 0.01f

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        val binding = holder.binding
        val image = images[position]
        // This is a local captured by the listener below, so pages never share it and rebinding a
        // holder resets its page to unzoomed.
        var pageScaleFactor = cumulativeScaleFactor

        if (image.contains(".svg")) {
            val uri = Uri.parse(image)
            requestManager.asBitmap().load(uri).apply(optionsFitCenterLogo())
                .into(binding.ivPdpLogo)
        } else {
            requestManager.asBitmap().load(image).apply(optionsFitCenterLogo())
                .into(binding.ivPdpLogo)
        }
        // Reports whether the image is zoomed away from its original scale.
        binding.ivPdpLogo.setOnScaleChangeListener { 
            scaleFactor: Float, 
            focusX: Float, 
            focusY: Float ->
            pageScaleFactor *= scaleFactor
            Timber.d("current scale %s", binding.ivPdpLogo.scale)
            Timber.d("${abs(1.0f - pageScaleFactor)}, errorMargin : $errorMargin")
            // Example: pinch steps of 1.5 then 0.67 give 1.005, which is off by 0.005, so false is
            // reported. A single 1.5 step is off by 0.5 and reports true.
            carouselPDPListener.onCarouselScaleZoomChanged(binding.ivPdpLogo, abs(1.0f - pageScaleFactor) > errorMargin )

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerViewItemPdpImageBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }


}
