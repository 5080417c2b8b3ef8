/*
 * Shows a list of brand filter buttons that the user toggles on and off. Each button shows a logo
 * loaded with Glide, or the brand name as text if the logo fails to load. updateList supplies the
 * brand names, the matching logo URLs and the initial selection together, then redraws the list.
 * Each click adds or removes that brand in the shared selection, passes the whole selection to the
 * listener and redraws every row so that each background matches the selection.
 */
package com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.filter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.RecyclerViewItemButtonBinding
import com.ralrelix.sdk.bootstrap.SdkBootstrap

class ReleaseCalendarFilterRecyclerViewAdapter(
    context: Context,
    private val listener: ReleaseCalendarFilterFragment.OnListFragmentInteractionListener
) : RecyclerView.Adapter<ReleaseCalendarFilterRecyclerViewAdapter.ViewHolder>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val selectedBackground =
        SdkBootstrap.getDrawable(context, R.drawable.button_squared_border_selected)
    private val unselectedBackground =
        SdkBootstrap.getDrawable(context, R.drawable.button_squared_border)
    private val requestManager: RequestManager = Glide.getRetriever(context).get(context)
    /**
     * values and brandImages are parallel lists matched by position, so brandImages must be at
     * least as long as values or binding a row throws IndexOutOfBoundsException.
     */
    private var values: List<String> = ArrayList()
    /**
     * The listener receives this same list instance on every toggle, not a copy.
     */
    private val selectedValues: ArrayList<String> = ArrayList()
    private var brandImages: List<String> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerViewItemButtonBinding.inflate(this.inflater, parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val binding = holder.binding
        val item = values[position]
        val logo = brandImages[position]

        holder.brandName = item

        binding.tvBrandName.text = item
        binding.ivBrandLogo.contentDescription = item
        // Recycled holders keep the previous row's background, so the background is set again on
        // every bind, in both branches.
        if (selectedValues.contains(item)) {
            binding.clBrandFilter.background = selectedBackground
        } else {
            binding.clBrandFilter.background = unselectedBackground
        }
        binding.clBrandFilter.setOnClickListener {
            // Toggle the brand's selection and report the new set
            if (item.isNotEmpty()) {
                if (selectedValues.contains(item)) {
                    selectedValues.remove(item)
                } else {
                    selectedValues.add(item)
                }
                listener.onSelectedValuesChanged(selectedValues)
                // Redraws all rows rather than only the clicked one, which also re-runs the logo
                // load for each visible row.
                notifyDataSetChanged()
            }
        }
        requestManager.load(logo)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the text name stands in for the missing logo.
                    binding.tvBrandName.visibility = View.VISIBLE
                    binding.ivBrandLogo.visibility = View.INVISIBLE
                    return false // important to return false so the error placeholder can be placed
                }

                override fun onResourceReady(
                    resource: Drawable, model: Any, target: Target<Drawable>?,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    binding.tvBrandName.visibility = View.INVISIBLE
                    binding.ivBrandLogo.visibility = View.VISIBLE
                    // Returning false lets Glide still place the drawable into ivBrandLogo.
                    return false
                }
            })
            .into(binding.ivBrandLogo)

    }

    override fun getItemCount(): Int {
        return values.size
    }

    internal fun updateList(values: List<String>, selectedValues: List<String>, brandImages: List<String>) {
        this.values = values
        // Clearing and refilling, rather than reassigning, keeps the list instance that the
        // listener was already given.
        this.selectedValues.clear()
        this.selectedValues.addAll(selectedValues)
        this.brandImages = brandImages
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: RecyclerViewItemButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set to the row's brand name on each bind.
         */
        var brandName: String = ""
    }
}
