/*
 * Displays one VIP offer and its barcode. newInstance stores the offer in the arguments, and
 * onCreate reads it back. onViewCreated constructs a RewardsOffersPresenter, then fills in the
 * amount, description, promo code and formatted start and expiry dates. The presenter field itself
 * is assigned only through setPresenter. Each onResume asks the presenter for a barcode from the
 * offer's sourceCodeName and cpc, and the result comes back through setBarCode; onPause clears the
 * image and has the presenter recycle the bitmap.
 */
package com.pelvarel.mobileapp.universalapplication.screens.rewardsoffers

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentRewardsOffersBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.vipsummary.VIPSummaryFragment
import com.pelvarel.mobileapp.webservice.models.VipOfferWS

class RewardsOffersFragment : BaseFragment(), RewardsOffersContract.View {
    /**
     * Null when no offer was passed. onViewCreated then leaves every field at its layout default,
     * and the barcode request gets null codes.
     */
    internal var offerWS: VipOfferWS? = null
    /**
     * onResume, onPause and the date formatting throw if setPresenter has not run by then.
     */
    internal lateinit var presenter: RewardsOffersContract.Presenter

    // This property is only valid between onCreateView and onDestroyView.
    private var _binding: FragmentRewardsOffersBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.offerWS = arguments?.getParcelable(VIPSummaryFragment.OFFER_RESPONSE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRewardsOffersBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Using _binding means a pause after the view is destroyed does not throw. The image is
        // cleared before recycling so the view stops drawing the bitmap being freed.
        _binding?.ivRewardBarcodeView?.setImageDrawable(null)
        presenter.recycleBitmap()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // When getValidatedActivity returns null, no barcode is requested.
        getValidatedActivity()?.let { presenter.generateBarCode(it, offerWS?.sourceCodeName, offerWS?.cpc) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The new presenter is not kept here, and nothing is built when application is null.
        application?.let { RewardsOffersPresenter(it, this) }
        var formattedStartDate: String? = null
        var formattedEndDate: String? = null

        // Inside apply the code reads offerWS again through ?., and views for null fields are left
        // untouched.
        offerWS?.apply {
            offerWS?.discount?.let {
                setValue(binding.tvRewardAmount, it)
            }
            offerWS?.discountDesc?.let {
                setValue(binding.tvRewardPromoDesc, it)
            }
            // A missing cpc fills the format with an empty string, so the label still shows, with
            // no code after it.
            binding.tvRewardPromoCode.text = String.format(
                getString(R.string.reward_promo_code),
                offerWS?.cpc ?: ""
            )
            // If the date or the context is missing, the matching string stays null. For example,
            // with no expirationDate, tvRewardExpiryDate is given null text.
            offerWS?.effectiveDate?.let { startDate ->
                context?.let {
                    formattedStartDate = presenter.formatDate(it, startDate, "offerStartDate")
                }
            }
            offerWS?.expirationDate?.let { endDate ->
                context?.let {
                    formattedEndDate = presenter.formatDate(it, endDate, "offerExpireDate")
                }
            }
            binding.tvRewardStartDate.text = formattedStartDate
            binding.tvRewardExpiryDate.text = formattedEndDate
        }
    }

    override fun setBarCode(barCode: Bitmap?) {
        // Results that arrive while isAttached() is false are dropped. A null bitmap hides the
        // image view instead of clearing it.
        if (isAttached()) {
            barCode?.let { bitmap ->
                with(binding) {
                    ivRewardBarcodeView.setImageBitmap(bitmap)
                    ivRewardBarcodeView.visibility = View.VISIBLE
                }
            } ?: run {
                binding.ivRewardBarcodeView.visibility = View.GONE
            }
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as RewardsOffersContract.Presenter
    }

    override fun setValue(view: AppCompatTextView, value: String) {
        // An empty string hides the view rather than showing blank text, and callers use let so
        // null never reaches this method.
        if (value.isNotEmpty()) {
            view.text = value // setting value for the corresponding text view
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE // hiding view if no value
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param response is the RewardsOffers response model.
         * @return A new instance of fragment RewardsOffersFragment.
         */
        fun newInstance(response: VipOfferWS?): RewardsOffersFragment {
            // A null response is stored as null under OFFER_RESPONSE, so onCreate reads back null.
            val fragment = RewardsOffersFragment()
            val args = Bundle()
            args.putParcelable(VIPSummaryFragment.OFFER_RESPONSE, response)
            fragment.arguments = args
            return fragment
        }
    }
}
