/*
 * Shows a list of perk items, each as an image with an optional title and subtitle. Callers pass a
 * new list to updateList, which redraws every row. For each row, onBindViewHolder first builds the
 * image URL. An SVG URL goes through the SVG request builder, and any other URL is loaded by Glide
 * as a bitmap. Each text view is then shown or hidden based on its own field.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.CountryUtils
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.databinding.ItemHomePerkBinding
import com.pelvarel.mobileapp.universalapplication.utils.optionsFitCenterLogo
import com.pelvarel.mobileapp.universalapplication.utils.svgRequestBuilder
import com.pelvarel.mobileapp.universalapplication.utils.europe.CountryConfig
import com.pelvarel.mobileapp.webservice.models.HomeNavSectionItemWS

class HomeRecyclerViewPerksAdapter(context: Context) : RecyclerView.Adapter<HomeRecyclerViewPerksAdapter.ViewHolder>() {

    /**
     * Loads only URLs ending in ".svg", as a parsed Uri. requestManager loads every other image.
     */
    val requestBuilder = context.svgRequestBuilder()
    val requestManager = Glide.with(context)
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Starts empty, so getItemCount returns 0 and nothing is drawn until updateList is called.
     */
    private var items: List<HomeNavSectionItemWS> = mutableListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces the whole list and notifies a full data change, so every visible row is rebound. No
     * item-level diffing is done.
     */
    fun updateList(items: List<HomeNavSectionItemWS>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HomeRecyclerViewPerksAdapter.ViewHolder, position: Int) {
        val perksItem = items[position]
        holder.binding.apply {
            // image urls starting with /content/ are relative; prefix them with the base url
            val imageUrl = perksItem.image?.url.ifNull().run {
                // If the base URL ends in ".<suffix>/", its trailing slash is dropped before the
                // relative path is appended. This leaves one slash before "/content/…" instead of
                // two. URLs that do not start with "/content/" are used unchanged.
                if (this.startsWith("/content/")) StringBuilder().append(CountryConfig.baseUrl?.replace(".${CountryUtils.suffix}/", ".${CountryUtils.suffix}")).append(this).toString() else this
            }
            // The check is on the final URL, so a relative "/content/…svg" path also goes through
            // the SVG builder once it has been prefixed.
            if (imageUrl.endsWith(".svg").nullSafe()) {
                requestBuilder.load(Uri.parse(imageUrl)).into(ivPerkItemImage)
            } else {
                requestManager.asBitmap().load(imageUrl).apply(optionsFitCenterLogo()).into(ivPerkItemImage)
            }
            // Title and subtitle set both VISIBLE and GONE explicitly, so a recycled holder never
            // keeps a view hidden or shown from its previous item.
            if (perksItem.name.isNotNullOrBlank()) {
                tvPerkItemTitle.apply {
                    text = perksItem.name
                    visibility = View.VISIBLE
                }
            } else {
                tvPerkItemTitle.visibility = View.GONE
            }
            if (perksItem.subtitle.isNotNullOrBlank()) {
                tvPerkItemSubtitle.apply {
                    text = perksItem.subtitle
                    visibility = View.VISIBLE
                }
            } else {
                tvPerkItemSubtitle.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeRecyclerViewPerksAdapter.ViewHolder {
        // Inflates without attaching to the parent, because RecyclerView attaches the item view
        // itself.
        val binding = ItemHomePerkBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemHomePerkBinding) : RecyclerView.ViewHolder(binding.root)
}
