/*
 * Shows the tiles of one grid section: each HomeNavSectionItemWS becomes an image with an optional
 * title, and a tap reports that item to the listener passed in. The list starts empty and is
 * filled by updateList, which replaces it and rebinds every row. onBindViewHolder resolves the
 * image URL, picks an SVG or bitmap loader by file extension, and sets the title and the
 * accessibility text.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.CountryUtils
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.databinding.ItemShopNavSectionBinding
import com.pelvarel.mobileapp.universalapplication.utils.europe.CountryConfig
import com.pelvarel.mobileapp.universalapplication.utils.optionsFitCenterLogo
import com.pelvarel.mobileapp.universalapplication.utils.svgRequestBuilder
import com.pelvarel.mobileapp.webservice.models.HomeNavSectionItemWS

class HomeRecyclerViewGridViewAdapter(
    private val context: Context,
    private val onClickListener: OnRecyclerViewGridItemClickListener
) : RecyclerView.Adapter<HomeRecyclerViewGridViewAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    private var items: List<HomeNavSectionItemWS> = listOf()

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {

        val item = items[position]

        with(viewHolder.binding) {
            val svgRequest = svgRequestBuilder(context)

            val glideImageRequestBuilder = Glide.with(context)

            var imageUrl = item.image?.url.ifNull()

            // Relative content paths are resolved against the country base URL
            if (imageUrl.startsWith("/content/")) {
                // Example: a base URL ending in ".<suffix>/" has that trailing slash dropped
                // before "/content/…" is appended, so the result has a single slash between host
                // and path.
                imageUrl = "${CountryConfig.baseUrl?.replace(".${CountryUtils.suffix}/", ".${CountryUtils.suffix}")}$imageUrl"
            }

            // Files ending in .svg go through the SVG request builder, since the bitmap path below
            // decodes raster images; all other files load as a bitmap, fit-centred.
            if (imageUrl.endsWith(".svg").nullSafe()) {
                svgRequest.load(Uri.parse(imageUrl)).into(ivSectionImage)
            } else {
                glideImageRequestBuilder.asBitmap().load(imageUrl).apply(optionsFitCenterLogo()).into(ivSectionImage)
            }

            // The listener is set on every bind, so a recycled holder reports the item it shows
            // now, not the one it held before.
            viewHolder.binding.root.setOnClickListener {
                onClickListener.onItemClick(item)
            }

            when {
                // The named branch sets the title visible again, since a recycled holder may have
                // been hidden by an unnamed item.
                item.name.isNotNullOrBlank() -> {
                    tvSectionTitle.isVisible = true
                    tvSectionTitle.text = item.name
                    root.contentDescription = item.name
                }
                else -> {
                    // Without a name, the image's own name serves as the accessibility label.
                    root.contentDescription = item.image?.name
                    tvSectionTitle.isVisible = false
                }
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * There is only one view type, so itemType is ignored and every tile uses the same section
     * layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, itemType: Int): ViewHolder {
        val releasesItemBinding =
            ItemShopNavSectionBinding.inflate(inflater, viewGroup, false)
        return ViewHolder(releasesItemBinding)
    }

    class ViewHolder(val binding: ItemShopNavSectionBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateList(items: List<HomeNavSectionItemWS>) {
        this.items = items
        notifyDataSetChanged()
    }
}
