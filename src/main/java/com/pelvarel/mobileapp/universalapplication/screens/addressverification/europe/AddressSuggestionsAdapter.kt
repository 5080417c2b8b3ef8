/*
 * Binds a list of ValidateEuropeAddressWS suggestions to rows that each show a formatted address,
 * and passes a tapped row's id to an AddressClickListener.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addressverification.europe

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.universalapplication.databinding.ItemAddressSuggestionBinding
import com.pelvarel.mobileapp.webservice.models.ValidateEuropeAddressWS
import timber.log.Timber

class AddressSuggestionsAdapter(context: Context,
                                var suggestions: List<ValidateEuropeAddressWS>,
                                var listener: AddressClickListener
): RecyclerView.Adapter<AddressSuggestionsAdapter.ViewHolder>() {

    /**
     * Built once from the constructor context and reused for every row inflation.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return suggestions.size
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val addressWs = suggestions[position]
        binding.tvAddressLabel.text = addressWs.formattedAddress
        // Rows are recycled, so the old click handler is cleared first; otherwise a row reused for
        // an item with a null id would still report the previous item's id.
        binding.root.setOnClickListener(null)
        // Only suggestions with an id get a click handler, so suggestions without one are shown
        // but do nothing when tapped.
        addressWs.id?.let { id ->
            binding.root.setOnClickListener {
                Timber.d("Address id selected: ${addressWs.id}")
                listener.onAddressSelected(id)
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAddressSuggestionBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemAddressSuggestionBinding): RecyclerView.ViewHolder(binding.root)
}
