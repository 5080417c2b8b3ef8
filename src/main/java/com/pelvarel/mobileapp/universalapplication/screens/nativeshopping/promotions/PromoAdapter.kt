/*
 * A RecyclerView adapter that shows one promotion title per row, each row inflated from a
 * text-view binding. A tap on any row calls the listener with no argument, so it is not told which
 * promotion was tapped. setPromoListItem swaps in a new list and redraws every row.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.promotions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.pelvarel.mobileapp.universalapplication.databinding.AppcompatTextViewPromoBinding
import com.pelvarel.mobileapp.webservice.models.PromoOffersWS

class PromoAdapter(
        private var promoList: List<PromoOffersWS>,
        private val promoClickListener: PromoAdapterListener,
        context: Context
) : RecyclerView.Adapter<PromoAdapter.PromoViewHolder>() {
    /**
     * Created once from the constructor's context and reused for every row.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    interface PromoAdapterListener {
        fun onPromoClicked()
    }

    override fun getItemCount(): Int {
        return promoList.size
    }

    fun setPromoListItem(list: List<PromoOffersWS>) {
        promoList = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PromoViewHolder, position: Int) {
        // Rows whose promotion has no title are not bound.
        promoList[position].promoTitle?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val itemBinding = AppcompatTextViewPromoBinding.inflate(inflater, parent, false)
        return PromoViewHolder(itemBinding)
    }

    inner class PromoViewHolder(val binding: AppcompatTextViewPromoBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(promotion: String) {
            binding.appCompatTextViewPromo.text = promotion
            binding.appCompatTextViewPromo.setOnClickListener {
                promoClickListener.onPromoClicked()
            }
        }
    }
}
