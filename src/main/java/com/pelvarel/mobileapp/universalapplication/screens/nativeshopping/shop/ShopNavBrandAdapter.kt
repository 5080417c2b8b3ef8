/*
 * Binds brand navigation items into grid cells: each cell shows the item's image and, when that
 * image exists, forwards taps to the listener. Image URLs are built from the item, the suffix and
 * the base URL read once at construction. The URL ending then picks either the shared SVG request
 * builder or a plain Glide bitmap request.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shop

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.universalapplication.databinding.ItemShopNavBrandBinding
import com.pelvarel.mobileapp.universalapplication.utils.SuffixUtils
import com.pelvarel.mobileapp.universalapplication.utils.optionsFitCenter
import com.pelvarel.mobileapp.universalapplication.utils.svgRequestBuilder
import com.pelvarel.mobileapp.webservice.models.HomeNavSectionItemWS
import com.pelvarel.mobileapp.webservice.services.WebService

class ShopNavBrandAdapter(
    val items: List<HomeNavSectionItemWS>,
    val listener: ShopNavBrandListener,
    context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * One SVG request builder is made per adapter and reused for every bound cell whose URL ends
     * in .svg.
     */
    private val requestBuilder: RequestBuilder<PictureDrawable> = context.svgRequestBuilder()
    private val requestManager: RequestManager = Glide.with(context)

    /**
     * Suffix and base URL are read once here, so every bind uses the values that were current when
     * the adapter was built.
     */
    private val suffix = SuffixUtils.getSuffix(context)
    private val baseUrl = WebService.getBaseUrl(context)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ViewHolder -> {
                val itemBinding = holder.binding
                val item = items[position]
                val image = item.image

                if(image != null) {
                    // The click handler is set only for items with an image; the fragment's
                    // onNavSectionItemClick then decides from the item's path, category or query
                    // where the tap leads.
                    itemBinding.root.setOnClickListener {
                        listener.onNavSectionItemClick(item)
                    }

                    var imageUrl = image.url
                    // Relative content paths are resolved against the base URL without the suffix slash
                    if(image.url?.startsWith("/content/").nullSafe()) {
                        // Dropping the slash after ".suffix" keeps the path's own leading slash
                        // from doubling, so a base ending ".suffix/" plus "/content/x.png" gives
                        // ".suffix/content/x.png".
                        imageUrl = "${baseUrl?.replace(".$suffix/", ".$suffix")}${image.url}"
                    }

                    // URLs ending in .svg go through the PictureDrawable builder; any other URL,
                    // including one with no extension, loads as a fit-centered bitmap.
                    if(imageUrl?.endsWith(".svg").nullSafe()) {
                        requestBuilder
                            .load(imageUrl?.toUri())
                            .into(itemBinding.ivBrandIcon)
                    } else {
                        requestManager
                            .asBitmap()
                            .load(imageUrl)
                            .apply(optionsFitCenter())
                            .into(itemBinding.ivBrandIcon)
                    }
                } else {
                    // Clearing the drawable stops a recycled cell from still showing the image of
                    // the brand bound to it before.
                    itemBinding.ivBrandIcon.setImageDrawable(null)
                }

                itemBinding.ivBrandIcon.contentDescription = item.name
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemShopNavBrandBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemShopNavBrandBinding) : RecyclerView.ViewHolder(binding.root)
}
