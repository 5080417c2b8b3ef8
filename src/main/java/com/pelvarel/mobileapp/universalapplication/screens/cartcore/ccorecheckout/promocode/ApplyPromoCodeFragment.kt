/*
 * Collects a promo code and validates it. It then asks the presenter either to apply the code or,
 * when the arguments mark a replacement, to swap it for an old one. The apply button is tied to a
 * RequiredValidationForm that holds the single code field with a PromoCodeValidator. A successful
 * cart response comes back through updateCart, which returns the cart to the calling activity as
 * its result and closes the screen.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.promocode

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentCorePromoCodeBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import com.pelvarel.mobileapp.widgets.validators.PromoCodeValidator

class ApplyPromoCodeFragment : BaseFragment(), ApplyPromoCodeContract.View {
    private lateinit var presenter: ApplyPromoCodePresenter

    private var _binding: FragmentCorePromoCodeBinding? = null
    /**
     * Throws if read outside the span between onCreateView and onDestroyView, so use it only while
     * the view exists.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance(bundle: Bundle?): ApplyPromoCodeFragment {
            val fragment = ApplyPromoCodeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The created presenter is not stored here; the presenter field is filled only through
        // setPresenter.
        application?.let { ApplyPromoCodePresenter(it, this) }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = FragmentCorePromoCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clears the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a validatedActivity nothing is wired, and the button has no click handling.
        validatedActivity?.apply {
            val promoCodeErrorMessage = getString(R.string.checkout_review_promo_code)
            val validationForm = RequiredValidationForm(binding.btnPromoCodeApply)
            binding.ffvPromoCardCode.addValidator(PromoCodeValidator(this, promoCodeErrorMessage))
            validationForm.add(binding.ffvPromoCardCode)

            binding.btnPromoCodeApply.setOnClickListener {
                // A failed validation stops the click before any request or analytics call.
                if (!validationForm.validate()) return@setOnClickListener
                if (arguments?.getBoolean("IS_REPLACE_PROMO_CODE", false).nullSafe()) {
                    // If the replace flag is set but there is no OLD_PROMO_CODE argument, the
                    // click does nothing.
                    arguments?.getString("OLD_PROMO_CODE")?.let { oldPromoCode ->
                        presenter.replacePromoCode(oldPromoCode, binding.ffvPromoCardCode.text.toString())
                        // Analytics are sent with the entered code right after the request starts,
                        // not from its callback, so they fire whether or not the cart call
                        // succeeds.
                        presenter.sendPromoCodeWhenPurchaseSuccessfullyAndReplacedToAnalytic(binding.ffvPromoCardCode.text.toString())
                    }
                } else {
                    presenter.applyPromoCode(binding.ffvPromoCardCode.text.toString())
                    presenter.sendPromoCodeWhenPurchaseSuccessfullyAndReplacedToAnalytic(binding.ffvPromoCardCode.text.toString())
                }
            }
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as ApplyPromoCodePresenter
    }

    override fun updateCart(result: CCoreCartWS) {
        validatedActivity?.run {
            val intent = Intent()
            // The caller reads the updated cart from the CCoreCartWS extra together with
            // RESULT_OK.
            intent.putExtra("CCoreCartWS", result)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
