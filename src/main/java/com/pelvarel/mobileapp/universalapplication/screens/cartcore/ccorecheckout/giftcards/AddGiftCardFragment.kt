/*
 * Shows a gift card number and PIN form, validates both fields, and passes the entry to the
 * presenter when the apply button is pressed. The fragment creates AddGiftCardPresenter in
 * onCreate and receives it back through setPresenter. Validators and the click handler are wired
 * in onViewCreated, and only when a validated activity is available. When the presenter reports
 * success through updateCart, the updated cart goes back to the calling activity as its result and
 * that activity finishes.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.giftcards

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentAddGiftCardBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddGiftCardWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import com.pelvarel.mobileapp.widgets.validators.GiftCardCodeValidator
import com.pelvarel.mobileapp.widgets.validators.GiftCardPinValidator

class AddGiftCardFragment : BaseFragment(), AddGiftCardContract.View {

    /**
     * Assigned only through setPresenter; being lateinit, reading it before that call throws.
     */
    private lateinit var presenter: AddGiftCardContract.Presenter
    private var _binding: FragmentAddGiftCardBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The new presenter is not stored here; its init block calls setView with this fragment as
        // the view.
        application?.let { AddGiftCardPresenter(it, this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddGiftCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        validatedActivity?.let {
            with(binding) {
                val validationForm = RequiredValidationForm(binding.btnGiftCodeApply)
                ffvGiftCardNumber.addValidator(
                        GiftCardCodeValidator(
                                context = it,
                                fieldName = getString(R.string.ccore_checkout_flow_gift_card_number)
                        )
                )
                ffvGiftCardPin.addValidator(
                        GiftCardPinValidator(
                                context = it,
                                fieldName = getString(R.string.checkout_review_gift_card_pin)
                        )
                )

                validationForm.add(binding.ffvGiftCardNumber)
                validationForm.add(binding.ffvGiftCardPin)

                // A click does nothing when the fragment is detached or either field fails
                // validation; otherwise it sends the add request and then the analytics event.
                btnGiftCodeApply.setOnClickListener {
                    if (isAttached()) {
                        if (!validationForm.validate()) return@setOnClickListener
                        // Number and PIN are sent without their dash separators
                        presenter.addGiftCard(CCoreCartAddGiftCardWS(ffvGiftCardNumber.text?.replace("-", ""), ffvGiftCardPin.text?.replace("-", "")))
                        // The raw text, dashes included, goes to analytics; the presenter strips
                        // and masks it before sending.
                        presenter.sendGiftCardAppliedAnalytics(ffvGiftCardNumber.text.toString())
                    }
                }
            }
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as AddGiftCardContract.Presenter
    }

    /**
     * Returns the cart to the activity that started this screen, under the extra key CCoreCartWS
     * with RESULT_OK, then finishes that activity; nothing happens if no validated activity is
     * available.
     */
    override fun updateCart(result: CCoreCartWS) {
        validatedActivity?.let {
            val returnIntent = Intent()
            returnIntent.putExtra("CCoreCartWS", result)
            it.setResult(Activity.RESULT_OK, returnIntent)
            it.finish()
        }
    }

}
