/*
 * Binds navigation sections into list cells showing each section's image and name, and reports
 * taps on any cell to the listener. Image URL handling follows the same rules as the brand
 * adapter: /content/ paths are joined to the base URL read at construction, and an .svg ending
 * selects the shared SVG builder instead of a bitmap request. Unlike brands, every section gets a
 * click handler and an image load, even one without an image.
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
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.databinding.ItemShopNavSectionBinding
import com.pelvarel.mobileapp.universalapplication.utils.SuffixUtils
import com.pelvarel.mobileapp.universalapplication.utils.optionsFitCenterLogo
import com.pelvarel.mobileapp.universalapplication.utils.svgRequestBuilder
import com.pelvarel.mobileapp.webservice.models.HomeNavSectionWS
import com.pelvarel.mobileapp.webservice.services.WebService

class ShopNavSectionAdapter(
    val sections: List<HomeNavSectionWS>,
    val listener: ShopNavSectionListener,
    context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val requestBuilder: RequestBuilder<PictureDrawable> = context.svgRequestBuilder()
    private val requestManager: RequestManager = Glide.with(context)

    private val suffix = SuffixUtils.getSuffix(context)
    private val baseUrl = WebService.getBaseUrl(context)

    override fun getItemCount(): Int {
        return sections.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ViewHolder -> {
                val itemBinding = holder.binding
                val section = sections[position]

                // Set on every bind, so a recycled cell never keeps the handler of the section it
                // showed before.
                itemBinding.root.setOnClickListener {
                    listener.onNavSectionClick(section)
                }

                // ifNull yields a non-null String here, so the string checks below need no null
                // handling; a section without an image still goes through a load with that
                // fallback value.
                var imageUrl = section.image?.url.ifNull()
                // Relative content paths are resolved against the base URL without the suffix slash
                if(imageUrl.startsWith("/content/")) {
                    // As in the brand adapter, removing the slash after ".suffix" avoids a double
                    // slash before "/content/".
                    imageUrl = "${baseUrl?.replace(".$suffix/", ".$suffix")}${imageUrl}"
                }

                if(imageUrl.endsWith(".svg").nullSafe()) {
                    requestBuilder.apply {
                            load(imageUrl.toUri())
                            .into(itemBinding.ivSectionImage)
                    }
                } else {
                    requestManager
                        .asBitmap()
                        .load(imageUrl)
                        .apply(optionsFitCenterLogo())
                        .into(itemBinding.ivSectionImage)
                }
                // The name serves as both the image's accessibility label and the visible title.
                itemBinding.ivSectionImage.contentDescription = section.name
                itemBinding.tvSectionTitle.text = section.name
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemShopNavSectionBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemShopNavSectionBinding) : RecyclerView.ViewHolder(binding.root)
}
