/*
 * Shows one saved payment card passed in through the fragment arguments and lets the user keep or
 * set it as default, save that choice, or delete the card. onCreate hands this view to
 * EditCardRevampPresenter, editCardPresenter is filled only through setPresenter, and onResume
 * needs it set before calling subscribe. onViewCreated binds the card's fields and wires the
 * checkbox and buttons. Update and delete actions call the presenter with the shared
 * paymentWSData, and its success callbacks finish the host activity with RESULT_OK.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditpayment.revamp.editPaymentCard

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.PaymentTypeUtil
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentEditPaymentCardsRevampBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.google.android.material.snackbar.Snackbar

class EditPaymentCardsRevampFragment : BaseFragment(), EditCardRevampContract.View {
    private var _binding: FragmentEditPaymentCardsRevampBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var editCardPresenter: EditCardRevampContract.Presenter
    /**
     * Size of the user's payment list, read from the arguments; it decides whether the default
     * flag can be cleared and whether deleting is allowed.
     */
    private var itemCount = 1

    lateinit var paymentWSData: PaymentWS


    companion object {
        fun newInstance() = EditPaymentCardsRevampFragment()
    }

    private fun initializeData() {
        // The cast throws if PAYMENT_LIST_SIZE is missing or is not an Int, and the same holds for
        // PAYMENT_DATA below.
        val paymentsListSize: Int = arguments?.get("PAYMENT_LIST_SIZE") as Int
        itemCount = paymentsListSize
        paymentWSData = arguments?.get("PAYMENT_DATA") as PaymentWS

        binding.apply {
            if(paymentWSData.expiryMonth != null && paymentWSData.expiryYear != null) {
                val expiryResult = context?.resources?.getString(R.string.payment_methods_expires_date)?.formatWithMap(
                    mapOf(
                        "expiredMonth" to paymentWSData.expiryMonth,
                        "expiredYear" to paymentWSData.expiryYear
                    )
                )
                tvCardExpireDate.text = expiryResult
                // Puts spaces around each slash in the spoken text, so 04/27 becomes 04 / 27.
                tvCardExpireDate.contentDescription = expiryResult?.replace("/", " / ")
            }

            if (paymentWSData.cardNumber != null) {
                // takeLast keeps the final four characters, so 4111111111111111 shows 1111; a
                // shorter number is kept whole.
                tvCardNumber.text = getString(R.string.generic_payment_card_ending_number).formatWithMap(
                    mapOf("cardLastFourDigits" to paymentWSData.cardNumber?.takeLast(4))
                )
            }

            paymentWSData.cardTypeCode.also { cardType ->
                context?.let { activityContext ->
                    if (cardType != null) {
                        ivCardTypeIcon.setImageDrawable(PaymentTypeUtil.getCardDrawable(activityContext, cardType))
                    }
                }
            }

            // Formats the expiry a second time through resources, and this text is what stays on
            // the view.
            if(paymentWSData.expiryMonth != null && paymentWSData.expiryYear != null) {
                val expiryResult = resources.getString(R.string.payment_methods_expires_date).formatWithMap(
                    mapOf(
                        "expiredMonth" to paymentWSData.expiryMonth,
                        "expiredYear" to paymentWSData.expiryYear
                    )
                )
                tvCardExpireDate.text = expiryResult
                tvCardExpireDate.contentDescription = expiryResult.replace("/", " / ")
            }

            // Set before the listener is attached, so this initial value does not run
            // onDefaultPaymentChanged.
            checkboxDefaultPayment.isChecked = paymentWSData.defaultPayment

            checkboxDefaultPayment.setOnCheckedChangeListener{_,_ ->
                onDefaultPaymentChanged()
            }

            var contentDescription = ""
            if (paymentWSData.defaultPayment) {
                contentDescription = getString(R.string.payment_methods_default_payment)
            }
            // Built after the number and expiry texts are set. For a default card it reads the
            // default label, then type, card label, number text and expiry text; otherwise it
            // starts with the leading comma.
            contentDescription += ", ${paymentWSData.cardTypeCode} ${getString(R.string.generic_card)}, ${tvCardNumber.text}, ${tvCardExpireDate.text}"
            clParentEditCardItem.contentDescription =  contentDescription

            btnDeletePaymentCard.setOnClickListener {
                onDeleteClicked()
            }

            btnUpdatePaymentCard.setOnClickListener {
                onUpdateClicked()
            }
        }
    }

    private fun onDefaultPaymentChanged() {
        binding.apply {
            // The only card, or the current default one, cannot be unset as default
            if (itemCount <= 1 || paymentWSData.defaultPayment) {
                checkboxDefaultPayment.isChecked = true
            }
        }
    }

    private fun onDeleteClicked() {
        getValidatedActivity()?.let {
            // With 3 cards and this one set as default, the warning is shown. A single card, or
            // any non-default card, goes to the confirmation dialog.
            if (itemCount == 1 || !paymentWSData.defaultPayment) {
                initDeleteCard()
            } else {
                showWarningDeleteDefaultPayment()
            }
        }
    }

    private fun onUpdateClicked() {
        val activity = getValidatedActivity()
        if (activity != null) {
            AppAnalytics.getInstance(activity).trackEvent("event-set-default-payment-method")

            binding.apply {
                    // Writes the checkbox state into the shared paymentWSData before it is sent,
                    // so the presenter and later onDefaultPaymentChanged checks both see the new
                    // choice.
                    paymentWSData.defaultPayment = checkboxDefaultPayment.isChecked
                showProgressDialogWithMessage(getString(R.string.generic_updating_payment_card))
                editCardPresenter.setPaymentAsDefault(paymentWSData)
            }
        }
    }

    private fun showMessage(message: String) {
        view?.let {
            Snackbar.make(it, message, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Asks for confirmation before deleting. Only the positive button reaches confirmDeleteCard.
     * Back can cancel the dialog, but a touch outside it cannot.
     */
    fun initDeleteCard() {
        getValidatedActivity()?.let { validatedActivity ->
            val builder = AlertDialog.Builder(validatedActivity, R.style.AlertDialogTheme)
            builder.setTitle(R.string.payment_methods_delete_card)
            builder.setMessage(R.string.payment_methods_your_delete_card_info_will_removed_across_pelvarel)
            builder.setPositiveButton(activity?.getString(R.string.generic_delete)) { _, _ ->
                confirmDeleteCard(validatedActivity)
            }
            builder.setNegativeButton(activity?.getString(R.string.generic_cancel), ::ignoreDialogButton)
            builder.setCancelable(true)
            val dialog = builder.create()
            dialog.setOnShowListener { dialogInterface ->
                val alertDialog = dialogInterface as AlertDialog
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = true
                alertDialog.setCanceledOnTouchOutside(false)
            }
            dialog.setOnCancelListener { it.dismiss() }
            dialog.show()
        }
    }

    /**
     * Closes the host activity with RESULT_OK and an empty intent once the presenter reports the
     * save succeeded; showDeletedCardMessage does the same after a delete.
     */
    override fun showSuccessfullySavedMessage() {
        Toast.makeText(activity, getString(R.string.payment_methods_saved), Toast.LENGTH_LONG).show()
        val returnIntent = Intent()
        activity?.setResult(Activity.RESULT_OK, returnIntent)
        activity?.finish()
    }

    override fun showDeletedCardMessage() {

        Toast.makeText(activity, getString(R.string.payment_methods_card_removed_from_account), Toast.LENGTH_LONG).show()
        val returnIntent = Intent()
        activity?.setResult(Activity.RESULT_OK, returnIntent)
        activity?.finish()
    }

    /**
     * Clears the loading state and the progress dialog before the warning dialog opens.
     */
    override fun showWarningDeleteDefaultPayment() {
        setLoadingIndicator(false)
        dismissProgressDialog()
        showWarningDialog(
            getString(R.string.payment_methods_unable_to_delete),
            getString(R.string.payment_methods_unable_to_delete_desc),
            getString(R.string.generic_ok), R.style.MyWarningAlertDialogTheme
        )
    }

    /**
     * Left empty here, as is showEmptyPayment.
     */
    override fun setLoadingIndicator(active: Boolean) {

    }

    override fun showEmptyPayment() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returns without a presenter when application is null.
        EditCardRevampPresenter(
            application ?: return,
            this
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEditPaymentCardsRevampBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not kept by the fragment.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        editCardPresenter.subscribe()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initializeData reads binding, so it has to run after onCreateView has inflated it.
        initializeData()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // Throws ClassCastException if the presenter is not an EditCardRevampContract.Presenter.
        editCardPresenter = presenter as EditCardRevampContract.Presenter
    }

    private fun confirmDeleteCard(activity: FragmentActivity) {
        AppAnalytics.getInstance(activity).trackEvent("event-delete-payment-method")

        // Sends itemCount with the card so the presenter also gets the list size.
        editCardPresenter.deletePayment(paymentWSData, itemCount)
    }

    /**
     * Its signature matches DialogInterface.OnClickListener, so it can be passed as a method
     * reference for the cancel button.
     */
    private fun ignoreDialogButton(dialog: DialogInterface, which: Int) {
        // ignore
    }
}
