/*
 * Binds the entries of one shop navigation section into rows that either expand into a nested list
 * or act as tappable leaves. An entry with child items shows its name above a nested RecyclerView
 * driven by ShopNavSectionItemCategoryAdapter. Taps in that nested list come back through
 * onNavSectionItemCategoryClick and go to the same listener as a tapped leaf row. A leaf row shows
 * a text card when the adapter's listType is 1, and otherwise an optional image and its name. The
 * Glide request objects, base url, suffix and one divider decoration are built once per adapter
 * and shared by every row.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shop

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.pelvarel.mobileapp.core.extensions.checkForNull
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ItemShopNavSectionItemBinding
import com.pelvarel.mobileapp.universalapplication.utils.optionsFitCenterLogoNoPlaceholder
import com.pelvarel.mobileapp.universalapplication.utils.SuffixUtils
import com.pelvarel.mobileapp.universalapplication.utils.svgRequestBuilder
import com.pelvarel.mobileapp.webservice.models.HomeNavSectionItemWS
import com.pelvarel.mobileapp.webservice.services.WebService

class ShopNavSectionItemAdapter(
  val items: List<HomeNavSectionItemWS>,
  val listener: ShopNavSectionItemListener,
  private val listType: Int?,
  val context: Context
): RecyclerView.Adapter<RecyclerView.ViewHolder>(), ShopNavSectionItemCategoryListener {

  /**
   * This is the only holder type onCreateViewHolder creates, and onBindViewHolder checks for it.
   */
  class ViewHolder(val binding: ItemShopNavSectionItemBinding): RecyclerView.ViewHolder(binding.root)

  private val inflater: LayoutInflater = LayoutInflater.from(context)
  private var shopNavAdapter: ShopNavSectionItemCategoryAdapter? = null
  private val requestBuilder = context.svgRequestBuilder()
  private val requestManager = Glide.with(context)
  /**
   * Used with the base url to drop the slash after the suffix when resolving relative image paths.
   */
  private val suffix = SuffixUtils.getSuffix(context)
  private val baseUrl = WebService.getBaseUrl(context)
  /**
   * May be null, in which case nested lists get no divider.
   */
  private val dividerDrawable = context.getDrawable(R.drawable.divider_list)
  /**
   * One decoration instance serves all nested lists. Each bind removes it before possibly adding
   * it again, so a nested list never holds it twice.
   */
  private val dividerItemDecoration = DividerItemDecoration(context, RecyclerView.VERTICAL)

  /**
   * Nested taps reach the outer listener in the same way as a tap on a leaf row.
   */
  override fun onNavSectionItemCategoryClick(item: HomeNavSectionItemWS) {
    listener.onNavSectionItemClick(item)
  }

  override fun getItemCount(): Int = items.size

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): ViewHolder {
    val binding = ItemShopNavSectionItemBinding.inflate(inflater, parent, false)
    return ViewHolder(binding)
  }

  override fun onBindViewHolder(
    holder: RecyclerView.ViewHolder,
    position: Int
  ) {
    if (holder is ViewHolder) {
      with(holder.binding) {
        val item = items[position]

        // Entries with child items expand inline into a nested list; the row itself takes no clicks
        // in that branch, and a recycled row drops the click listener and card of its last item.
        if (item.items != null && item.items?.size.checkForNull() > 0) {
          root.setOnClickListener(null)
          cvItem.visibility = View.GONE
          tvSectionItemTitle.visibility = View.VISIBLE
          ivSectionItemImage.visibility = View.GONE
          rvShopNavSectionItemCategoryItems.visibility = View.VISIBLE
          tvSectionItemTitle.text = item.name

          // The entry's own listType picks the nested layout: 1 gives a 5-column grid, anything
          // else a divided vertical list. A recycled row may carry the divider and indent of its
          // last binding, so both are cleared first.
          rvShopNavSectionItemCategoryItems.removeItemDecoration(dividerItemDecoration)
          item.listType.checkForNull().also {
            if (it == 1) {
              rvShopNavSectionItemCategoryItems.layoutManager =
                GridLayoutManager(context, 5)
              rvShopNavSectionItemCategoryItems.setPadding(0, 0, 0, 0)
            } else {
              rvShopNavSectionItemCategoryItems.apply {
                layoutManager = LinearLayoutManager(context)
                dividerDrawable?.let { divider ->
                  dividerItemDecoration.setDrawable(divider)
                  addItemDecoration(dividerItemDecoration)
                }
                // setPadding takes pixels, so the indent is 32 px whatever the screen density.
                setPadding(32, 0, 0, 0)
              }
            }
          }

          item.items?.also {   
            // A new nested adapter is built on every bind, and the field only keeps the latest
            // one.
            shopNavAdapter = ShopNavSectionItemCategoryAdapter(
              listener = this@ShopNavSectionItemAdapter,
              context = context
            ).apply {
              items = it
              // The nested adapter gets the entry's own listType, while the leaf layout below uses
              // the listType passed to this adapter's constructor.
              listType = item.listType
            }
          }
          rvShopNavSectionItemCategoryItems.adapter = shopNavAdapter
        } else {
          rvShopNavSectionItemCategoryItems.visibility = View.GONE

          root.setOnClickListener {
            listener.onNavSectionItemClick(item)
          }

          // This is the adapter-wide listType, not the entry's.
          if (listType.checkForNull() == 1) {
            tvSectionItemTitle.visibility = View.GONE
            ivSectionItemImage.visibility = View.GONE
            cvItem.visibility = View.VISIBLE
            tvSectionItemTitleCard.text = item.name
          } else {
            cvItem.visibility = View.GONE
            var url: String? = item.image?.url

            if (url != null) {
              ivSectionItemImage.visibility = View.VISIBLE

              // Relative content paths are resolved against the base url without the slash after the suffix
              if (url.startsWith("/content/")) {
                // For a base ending in ".{suffix}/", the slash is dropped, so prepending it to
                // "/content/a.png" leaves a single slash between host and path.
                url = baseUrl?.replace(".$suffix/", ".$suffix") + url
              }

              // SVG urls go through the SVG request builder; every other url is loaded as a bitmap
              // with fit-center options and no placeholder.
              if (url.endsWith(".svg").nullSafe()) {
                requestBuilder.load(Uri.parse(url)).into(ivSectionItemImage)
              } else {
                requestManager.asBitmap().load(url).apply(optionsFitCenterLogoNoPlaceholder()).into(ivSectionItemImage)
              }
            } else {
              // The image view is hidden when the entry has no image url.
              ivSectionItemImage.visibility = View.GONE
            }

            tvSectionItemTitle.text = item.name
          }
        }
      }
    }
  }
}
