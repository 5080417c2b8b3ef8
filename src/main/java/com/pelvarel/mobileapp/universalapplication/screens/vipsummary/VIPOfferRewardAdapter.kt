/*
 * Binds a nullable list of VIP offers to card views in a RecyclerView, showing each offer's title,
 * description and optional start and expiry dates. The listener passed in receives the tapped
 * offer. Both the list and the listener may be null, which gives an empty list or cards that
 * ignore taps.
 */
package com.pelvarel.mobileapp.universalapplication.screens.vipsummary

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.utils.TimeUtils
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.CardVipOfferRewardBinding
import com.pelvarel.mobileapp.webservice.models.VipOfferWS

class VIPOfferRewardAdapter(private val context: Context,
                            private val resources: List<VipOfferWS>?,
                            private val mListener: VIPOfferRewardAdapterListener?) : RecyclerView.Adapter<VIPOfferRewardAdapter.OfferViewHolder>() {
    /**
     * Built once from the constructor context and reused by onCreateViewHolder for every card.
     */
    val inflater: LayoutInflater =
        LayoutInflater.from(context)

    interface VIPOfferRewardAdapterListener {
        fun onOfferSelected(offer: VipOfferWS?)
    }

    class OfferViewHolder(val binding: CardVipOfferRewardBinding)
        : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        /**
         * A null offer list counts as zero items, so the RecyclerView shows nothing.
         */
        return resources?.size?:0
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        val offer = resources?.get(position)
        offer?.let { vipOffer ->
            holder.binding.apply {
                tvOfferTitle.text = vipOffer.sourceCodeTitle
                tvOfferDescription.text = vipOffer.discountDesc
                // The string resources carry the date placeholder by name
                val offerStartDate = if (vipOffer.effectiveDate.isNotNullOrBlank()){
                    // The UTC date string is parsed, formatted as month-day-year, and written over
                    // the placeholder text inside the resource string.
                    context.getString(R.string.vip_summary_offers_start_date).replace("offerStartDate", TimeUtils.getMonthDayYearString(context, TimeUtils.getDateFromUTC(
                        context,vipOffer.effectiveDate))!!)
                } else {
                    // A null or blank date gives null text, which also clears any date left on a
                    // recycled card.
                    null
                }
                val offerExpireDate = if (vipOffer.expirationDate.isNotNullOrBlank()){
                    context.getString(R.string.vip_summary_offers_expire_date).replace("offerExpireDate", TimeUtils.getMonthDayYearString(context, TimeUtils.getDateFromUTC(
                        context,vipOffer.expirationDate))!!)
                } else {
                    null
                }
                tvOfferStart.text = offerStartDate
                tvOfferExpiration.text = offerExpireDate
                // The listener is set again on every bind so a recycled card reports the offer now
                // at its position.
                cvRootOffer.setOnClickListener {
                    mListener?.onOfferSelected(vipOffer)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        // attachToParent is false because the RecyclerView adds the card to itself.
        val binding = CardVipOfferRewardBinding.inflate(inflater, parent,false)
        return OfferViewHolder(binding)
    }

}
