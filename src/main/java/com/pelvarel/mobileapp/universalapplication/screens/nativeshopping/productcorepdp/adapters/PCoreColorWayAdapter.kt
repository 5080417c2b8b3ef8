/*
 * Backs a row of toggle buttons with one button per distinct colour SKU, each showing that
 * colourway's image and marked selected, unselected or out of stock for the chosen size. The
 * constructor and updateOnColorwaySelection both store the full colourway array and rebuild
 * activeColorsWays through filterActiveColorWays, which sets each kept entry's inventoryAvailable
 * flag. onBindViewHolder reads that flag and selectedSku to set the button state and spoken text,
 * and loads the image with Glide from a URL built from the SKU. Taps are only passed to the
 * listener; the adapter changes its selection only when updateOnColorwaySelection is called.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatToggleButton
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.pelvarel.mobileapp.core.utils.UnitConversionUtil
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ItemProductColorWayBinding
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.listener.OnPCoreColorWayRVListener
import com.pelvarel.mobileapp.universalapplication.utils.optionsFitCenterLogo
import com.pelvarel.mobileapp.webservice.models.PCoreColorWay

import kotlin.math.roundToInt

class PCoreColorWayAdapter(
    context: Context,
    private var selectedSku: String,
    selectedSize: String,
    colorWays: Array<PCoreColorWay>,
    private val listener: OnPCoreColorWayRVListener
) :
    RecyclerView.Adapter<PCoreColorWayAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemProductColorWayBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * This holds every entry, one per SKU and size pair. filterActiveColorWays reads this field
     * rather than its parameter for the size lookup, so the field must be set before that call.
     */
    private var colorWays: Array<PCoreColorWay> = colorWays
    private val requestManager: RequestManager = Glide.with(context)
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val outOfStock = context.getString(R.string.native_shopping_pdp_out_of_stock)
    private val colorwayContentDescription =
        context.getString(R.string.native_shopping_pdp_colorway_a11y)
    private val selectedContentDescription =
        context.getString(R.string.native_shopping_pdp_selected_a11y)
    private val unselectedContentDescription =
        context.getString(R.string.native_shopping_pdp_unselected_a11y)
    /**
     * Holds one entry per SKU in first-seen order, with inventoryAvailable already set for the
     * current size. Every adapter position indexes this list.
     */
    private var activeColorsWays: List<PCoreColorWay>
    init {
        val colorSet = colorWays.distinctBy { it.sku }
        activeColorsWays = colorSet
        filterActiveColorWays(colorWays, selectedSize)
    }

    private var baseUrl = ""
    private var imageSizeParams = ""
    init {
        // Image width and height come from dp integer resources, converted to whole pixels. They
        // are appended to every image request as query parameters.
        val widthPixel = UnitConversionUtil.getPixelsFromDPs(
            context,
            context.resources.getInteger(R.integer.native_shopping_search_image_width_int).toFloat(),
            2000F
        ).roundToInt()
        val heightPixel = UnitConversionUtil.getPixelsFromDPs(
            context,
            context.resources.getInteger(R.integer.native_shopping_search_image_height_int).toFloat(),
            2000F
        ).roundToInt()
        baseUrl = "https://images.shop.example/is/image/STORE/"
        imageSizeParams = "?wid=$widthPixel&hei=$heightPixel&fmt=png-alpha"
    }
    /**
     * Example: take entries A/M available, A/L unavailable and B/M available, with size L. The
     * distinct list is A (the M entry) and B. A takes false from the A/L entry, and B finds no L
     * entry, so it also gets false. With a null or blank size, every entry is marked available.
     */
    private fun filterActiveColorWays(colorWays: Array<PCoreColorWay>, selectedSize: String?) {
        activeColorsWays = colorWays.distinctBy { it.sku }
        val sizeFilteredColorWays = if (selectedSize.isNotNullOrBlank()) {
            this.colorWays.filter {
                it.size == selectedSize
            }

        } else {
            emptyList()
        }
        val colorWays = mutableListOf<PCoreColorWay>()
        activeColorsWays.forEach{ pcColorWay ->
            if(selectedSize.isNotNullOrBlank()){
                // The flag is written onto the kept PCoreColorWay objects themselves, so the same
                // objects in the caller's array see the new value.
                pcColorWay.inventoryAvailable =
                    sizeFilteredColorWays.find { matchedWay ->
                        matchedWay.sku == pcColorWay.sku
                    }?.inventoryAvailable
                        ?: false
            }else{
                pcColorWay.inventoryAvailable = true
            }
            colorWays.add(pcColorWay)
        }

        this.activeColorsWays = colorWays
    }
    override fun getItemCount() = activeColorsWays.size

    /**
     * Returns the first index whose SKU equals selectedSku, or 0 when nothing matches or the list
     * is empty.
     */
    fun getSelectedPosition(): Int {
        var index = 0
        for (i in 0 until activeColorsWays.size) {
            if (selectedSku == activeColorsWays[i].sku) {
                index = i
                break
            }
        }
        return index
    }

    /**
     * Order matters here: colorWays must be replaced before filtering. The whole list is redrawn
     * because any row's availability may change with the size.
     */
    fun updateOnColorwaySelection(selectedSku: String, colorWays: Array<PCoreColorWay>, size: String) {
        this.selectedSku = selectedSku
        this.colorWays = colorWays
        filterActiveColorWays(colorWays, size)
        notifyDataSetChanged()


    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val colorWay = activeColorsWays[position]

        // Holders are recycled, so the previous row's drawable is removed and its pending request
        // cancelled before the new load starts.
        binding.tbProductColorWay.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        requestManager.clear(binding.tbProductColorWay)
        requestManager.load("$baseUrl${colorWay.sku}$imageSizeParams")
            .apply(optionsFitCenterLogo())
            .into(object : CustomViewTarget<AppCompatToggleButton, Drawable>(binding.tbProductColorWay) {
                override fun onLoadFailed(drawable: Drawable?) {
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // The loaded image is placed as the top compound drawable, above the button's
                    // text.
                    binding.tbProductColorWay.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        resource,
                        null,
                        null
                    )
                }

                override fun onResourceCleared(drawable: Drawable?) {
                    binding.tbProductColorWay.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        drawable,
                        null,
                        null
                    )
                }
            })
        // A disabled button delivers no clicks, so an out-of-stock colour cannot be selected even
        // though a click listener is still set below.
        if (!colorWay.inventoryAvailable) {
            binding.tbProductColorWay.isEnabled = false
            binding.tbProductColorWay.isChecked = false
            binding.tbProductColorWay.contentDescription =
                outOfStock + colorwayContentDescription.formatWithMap(
                    mapOf("color" to colorWay.description)
                )
        } else {
            binding.tbProductColorWay.isEnabled = true
            binding.tbProductColorWay.isChecked = selectedSku == colorWay.sku
            // The spoken text is a selected, unselected or out-of-stock prefix, followed by the
            // colourway string with its color placeholder filled from the description.
            binding.tbProductColorWay.contentDescription =
                if (binding.tbProductColorWay.isChecked) selectedContentDescription + colorwayContentDescription.formatWithMap(
                    mapOf("color" to colorWay.description)
                ) else unselectedContentDescription + colorwayContentDescription.formatWithMap(
                    mapOf("color" to colorWay.description)
                )
        }
        // The listener gets this row's colourway. The checked state changes only after
        // updateOnColorwaySelection rebinds the list.
        binding.tbProductColorWay.setOnClickListener{
            listener.onProductColorWaySelected(colorWay)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =  ItemProductColorWayBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)

    }
}
