/*
 * Shows the user's saved payment methods in a RecyclerView and hands every decision to a presenter
 * through the PaymentContract.View callbacks. paymentPresenter is only assigned in setPresenter,
 * so the PaymentPresenter built in onCreate has to pass itself back there before onResume calls
 * subscribe. After that, the presenter drives the screen by switching between shimmer, list, empty
 * view and error card. Taps on the add button and on list rows, plus results from the add screen,
 * go back to the presenter, often with the current item count.
 */
package com.pelvarel.mobileapp.universalapplication.screens.payment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentPaymentMethodsBinding
import com.pelvarel.mobileapp.universalapplication.screens.addeditpayment.AddEditPaymentActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.google.android.material.snackbar.Snackbar

class PaymentFragment : BaseFragment(), PaymentContract.View {

    private var _binding: FragmentPaymentMethodsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private lateinit var paymentPresenter: PaymentContract.Presenter
    private lateinit var paymentAdapter: PaymentAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The new presenter is not stored here. If application is null, no presenter exists and
        // paymentPresenter stays uninitialised.
        application?.let { PaymentPresenter(it, this) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentMethodsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including when coming back from the add screen opened by
        // showAddPaymentForm.
        paymentPresenter.subscribe()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a valid activity the adapter is never created, and any later use of
        // paymentAdapter fails.
        val activity = getValidatedActivity() ?: return
        paymentAdapter = PaymentAdapter(
            mutableListOf(),
            activity,
            paymentAdapterClickListener
        )

        binding.rvListPayment.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity)
        binding.rvListPayment.layoutManager = layoutManager
        binding.rvListPayment.adapter = paymentAdapter
        val dividerItemDecoration =
            DividerItemDecoration(activity, layoutManager.orientation)
        binding.rvListPayment.addItemDecoration(dividerItemDecoration)
        binding.floatingActionButtonAddPayment.setOnClickListener {
            AppAnalytics.getInstance(activity).trackEvent("add_payment_method")
            // The presenter gets the number of methods currently listed, not a value it has stored
            // itself.
            paymentPresenter.addNewPayment(
                paymentAdapter.itemCount
            )
        }
    }

    override fun setLoadingIndicator(active: Boolean) {
        if (!isAttached()) return
        if (active) {
            // Loading hides the list and error card. Turning it off only brings the list back; the
            // error card and empty view keep their visibility.
            binding.rvListPayment.visibility = View.GONE
            binding.infoCardError.visibility = View.GONE
            binding.frameLayoutShimmer.visibility = View.VISIBLE
        } else {
            binding.frameLayoutShimmer.visibility = View.GONE
            binding.rvListPayment.visibility = View.VISIBLE
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        paymentPresenter = presenter as PaymentContract.Presenter
    }

    override fun showAddPaymentForm() {
        val activity = getValidatedActivity() ?: return
        val addCardIntent = Intent(activity, AddEditPaymentActivity::class.java)
        // The current count goes to the add screen. Request code 5 returns through
        // onActivityResult.
        addCardIntent.putExtra("NUMBER_PAYMENT_TOTAL", paymentAdapter.itemCount)
        startActivityForResult(addCardIntent, 5)
    }

    override fun showEmptyPayment() {
        // The shimmer is switched off first, because setLoadingIndicator(false) makes the list
        // visible and the steps below then hide it again for the empty state.
        if (!isAttached()) return
        // The shimmer is turned off first, so that the list setLoadingIndicator(false) shows is
        // hidden again below for the empty state.
        setLoadingIndicator(false)
        binding.viewEmptyPayment.root.visibility = View.VISIBLE
        paymentAdapter.updatePaymentListItems(listOf())
        binding.rvListPayment.visibility = View.GONE
    }

    override fun showErrorCard(errorDescription: String, isConnection: Boolean) {
        if (!isAttached()) return
        binding.rvListPayment.visibility = View.GONE
        binding.infoCardError.visibility = View.VISIBLE
        binding.frameLayoutShimmer.visibility = View.GONE
        // The add button stays hidden while the error card is up; tapping the card brings it back.
        binding.floatingActionButtonAddPayment.hide(true)

        // A connection error shows the generic message with the retry button and image. Any other
        // error shows the presenter's text with neither.
        binding.infoCardError.setText(
            if (isConnection) getString(R.string.generic_error_message) else errorDescription)
        binding.infoCardError.setButtonVisibility(if (isConnection) View.VISIBLE else View.GONE)
        binding.infoCardError.setImageVisibility(if (isConnection) View.VISIBLE else View.GONE)
        // Each call replaces the previous listener. A tap restores the list and add button and
        // asks the presenter to reload.
        binding.infoCardError.setOnClickListener {
            if (!isAttached()) return@setOnClickListener
            binding.infoCardError.visibility = View.GONE
            binding.floatingActionButtonAddPayment.show(true)
            binding.floatingActionButtonAddPayment.visibility = View.VISIBLE
            binding.rvListPayment.visibility = View.VISIBLE
            paymentPresenter.loadAllPayments()
        }
    }

    override fun showPaymentList(payments: MutableList<PaymentWS>) {
        if (!isAttached()) return
        paymentAdapter.updatePaymentListItems(payments)
        binding.viewEmptyPayment.root.visibility = View.GONE
        binding.rvListPayment.visibility = View.VISIBLE
        setLoadingIndicator(false)
    }

    override fun showSuccessfullySavedMessage() {
        if (!isAttached()) return
        // Only scrolls when the list has items, because position 0 does not exist in an empty
        // list.
        if (paymentAdapter.itemCount > 0) binding.rvListPayment.smoothScrollToPosition(0)
        showMessage(getString(R.string.payment_methods_saved))
    }

    override fun showWarningDeleteDefaultPayment() {
        // Clears both the shimmer and any progress dialog so the warning is not shown over a
        // loading state.
        setLoadingIndicator(false)
        dismissProgressDialog()
        showWarningDialog(getString(R.string.payment_methods_unable_to_delete), getString(R.string.payment_methods_unable_to_delete_desc), getString(R.string.generic_ok), R.style.MyWarningAlertDialogTheme)
    }

    override fun showWarningMaximumPayment() {
        showWarningDialog(getString(R.string.payment_methods_maximum_reached), getString(R.string.payment_methods_unable_to_add), getString(R.string.generic_ok), R.style.MyWarningAlertDialogTheme)
    }

    private fun showMessage(message: String) {
        view?.let {
            Snackbar.make(it, message, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request and result codes are forwarded; the returned Intent is ignored.
        paymentPresenter.result(requestCode, resultCode)
    }

    companion object {
        fun newInstance() = PaymentFragment()
    }

    /**
     * Built when the fragment is constructed, so it is ready before onViewCreated gives it to the
     * adapter.
     */
    private val paymentAdapterClickListener = object : PaymentAdapter.PaymentAdapterClickListener {
        override fun onDeleteClicked(paymentWS: PaymentWS) {
            val activity = getValidatedActivity() ?: return
            AppAnalytics.getInstance(activity).trackEvent("event-delete-payment-method")
            // Passes the list size with the item so the presenter can weigh the deletion against
            // how many methods exist.
            paymentPresenter.deletePayment(paymentWS, paymentAdapter.itemCount)
        }

        override fun onSetAsDefaultClicked(paymentWS: PaymentWS) {
            val activity = getValidatedActivity() ?: return
            AppAnalytics.getInstance(activity).trackEvent("event-set-default-payment-method")
            // Changes the clicked item in place before the presenter is told, rather than sending
            // a copy.
            paymentWS.defaultPayment = true
            paymentPresenter.setPaymentAsDefault(paymentWS)
        }
    }
}
