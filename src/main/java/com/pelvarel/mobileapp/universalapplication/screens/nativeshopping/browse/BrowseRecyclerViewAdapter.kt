/*
 * Shows home navigation section items as cards in a RecyclerView, each with an upper-cased name
 * and an optional icon. updateList swaps in a whole new list and redraws, and onBindViewHolder
 * reads that list by position. Card taps go to the listener given to setOnItemClickListener. Cards
 * whose name and query are both empty are hidden. Icon URLs starting with "/content/" get the web
 * service base URL in front; SVG icons load through a shared request builder and all others load
 * through Glide as bitmaps.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.browse

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemBrowseBinding
import com.pelvarel.mobileapp.universalapplication.utils.optionsFitCenter
import com.pelvarel.mobileapp.universalapplication.utils.svgRequestBuilder
import com.pelvarel.mobileapp.universalapplication.utils.SuffixUtils
import com.pelvarel.mobileapp.webservice.models.HomeNavSectionItemWS
import com.pelvarel.mobileapp.webservice.services.WebService

class BrowseRecyclerViewAdapter(private val context: Context) : RecyclerView.Adapter<BrowseRecyclerViewAdapter.ViewHolder>() {

    class ViewHolder(val binding: RecyclerViewItemBrowseBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Receives the item bound to the tapped card.
     */
    interface OnItemClickListener {
        fun onItemClicked(item: HomeNavSectionItemWS)
    }

    private var homeNavSectionItems: MutableList<HomeNavSectionItemWS> = mutableListOf()

    /**
     * Null until setOnItemClickListener is called, so taps before then do nothing because of the
     * safe call.
     */
    private var onItemClickLister: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickLister = listener
    }

    /**
     * Built once from the context and reused for every SVG icon bind.
     */
    private val requestBuilder = context.svgRequestBuilder()
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int = homeNavSectionItems.size

    internal fun updateList(values: MutableList<HomeNavSectionItemWS>) {
        // Keeps the caller's list object itself, so changes the caller makes to it later show up
        // at the next bind.
        this.homeNavSectionItems = values
        // Redraws every row, since no finer change information is given.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder.binding) {
            with(homeNavSectionItems[position]) {
                // When an item has name "" and query "", its card is hidden and its click handler
                // removed, so a recycled view keeps no earlier item's action.
                if (name == "" && query == "") {
                    rvBrowseCardView.visibility = View.GONE
                    rvBrowseCardView.setOnClickListener(null)
                } else {
                    rvBrowseCardView.visibility = View.VISIBLE
                    rvBrowseNameTextView.text = name.uppercase(LocaleUtils.getLocaleEncode(context))
                    // this@with is the bound HomeNavSectionItemWS, not the binding.
                    rvBrowseCardView.setOnClickListener { onItemClickLister?.onItemClicked(this@with) }
                    image?.let {
                        var imageUrl: String? = it.url
                        rvBrowseIconImageView.visibility = View.VISIBLE

                        // For a relative path, "/.$suffix" in the base URL becomes ".$suffix" and
                        // the path is appended; e.g. base "h/.s" with suffix "s" and url
                        // "/content/a.png" gives "h.s/content/a.png".
                        if (it.url?.startsWith("/content/").nullSafe()) {
                            val suffix = SuffixUtils.getSuffix(context)
                            imageUrl = "${WebService.getBaseUrl(context)
                                ?.replace("/.$suffix", ".$suffix")}${it.url}"
                        }

                        // Only URLs ending in ".svg" use the SVG builder; any other URL goes to
                        // Glide as a bitmap fitted to center.
                        if (imageUrl?.endsWith(".svg").nullSafe()) {
                            requestBuilder
                                .load(Uri.parse(imageUrl))
                                .into(rvBrowseIconImageView)
                        } else {
                            Glide.with(context)
                                .asBitmap()
                                .load(imageUrl)
                                .apply(optionsFitCenter())
                                .into(rvBrowseIconImageView)
                        }
                    }
                    // Clears any icon a recycled view still shows when the item has no image.
                    if (image == null) {
                        rvBrowseIconImageView.setImageDrawable(null)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrowseRecyclerViewAdapter.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = RecyclerViewItemBrowseBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
