/*
 * Shows the user's saved payment methods in a list and handles its loading shimmer, empty state
 * and error card, passing every user action to a PaymentRevampContract.Presenter. onCreate builds
 * the presenter, onCreateView inflates the binding, and onViewCreated sets up the adapter and the
 * add buttons. onResume subscribes the presenter, which then drives the screen through the show
 * methods. The add and edit screens open for a result with request codes 5 and 15, and their
 * outcome goes back to the presenter through onActivityResult. The binding exists only between
 * onCreateView and onDestroyView, so most display methods first check isAttached().
 */
package com.pelvarel.mobileapp.universalapplication.screens.payment.revamp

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
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentPaymentMethodsRevampBinding
import com.pelvarel.mobileapp.universalapplication.screens.addeditpayment.revamp.AddEditPaymentRevampActivity
import com.pelvarel.mobileapp.universalapplication.screens.addeditpayment.revamp.editPaymentCard.EditPaymentCardRevampActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.google.android.material.snackbar.Snackbar

/**
 * Acts as the View side of the payment contract, so the presenter never touches views directly and
 * only calls the overridden show and warning methods.
 */
class PaymentRevampFragment : BaseFragment(),
    PaymentRevampContract.View {

    companion object {
        fun newInstance(): PaymentRevampFragment {
            return PaymentRevampFragment()
        }
    }

    /**
     * Assigned only in setPresenter; reading it before that, for example in onResume, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var paymentPresenter: PaymentRevampContract.Presenter
    /**
     * Non-null only from onCreateView until onDestroyView; the binding getter below throws
     * NullPointerException outside that window.
     */
    private var _binding: FragmentPaymentMethodsRevampBinding? = null
    /**
     * Created in onViewCreated; its itemCount is treated as the number of saved methods when
     * adding, editing or deleting.
     */
    private lateinit var paymentAdapter: PaymentRevampAdapter

    private val binding get() = _binding!!

    private val paymentAdapterClickListener: PaymentRevampAdapter.PaymentAdapterClickListener =
        object : PaymentRevampAdapter.PaymentAdapterClickListener {
            override fun onDeleteClicked(paymentWS: PaymentWS) {
                getValidatedActivity()?.let {
                    //Analytics
                    AppAnalytics.getInstance(it)
                        .trackEvent("event-delete-payment-method")
                    // The item count is read at click time, so it matches the list that was last
                    // given to the adapter.
                    paymentPresenter.deletePayment(paymentWS,
                        paymentAdapter.itemCount)
                }
            }

            override fun onEditUpdateClicked(paymentWS: PaymentWS) {
                getValidatedActivity()?.let {
                    //Analytics
                    AppAnalytics.getInstance(it)
                        .trackEvent("event-delete-payment-method")

                    //Show Edit Activity
                    getValidatedActivity()?.let { validatedActivity ->
                        val editPaymentIntent =
                            Intent(validatedActivity, EditPaymentCardRevampActivity::class.java)
                        editPaymentIntent.putExtra("PAYMENT_DATA", paymentWS)
                        editPaymentIntent.putExtra("PAYMENT_LIST_SIZE", paymentAdapter.itemCount)
                        // Request code 15 marks the edit flow; onActivityResult hands it to the
                        // presenter unchanged.
                        startActivityForResult(editPaymentIntent, 15)
                    }
                }
            }

            override fun onSetAsDefaultClicked(paymentWS: PaymentWS) {
                getValidatedActivity()?.let {
                    AppAnalytics.getInstance(it)
                        .trackEvent("event-set-default-payment-method")

                    // The flag is changed on the passed object itself before the presenter
                    // receives it.
                    paymentWS.defaultPayment = true
                    paymentPresenter.setPaymentAsDefault(paymentWS)
                }
            }
        }

    private fun showMessage(message: String) {
        // view is null after the view is destroyed, so the message is dropped without being shown.
        view?.let {
            Snackbar.make(it, message, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // Unchecked cast: a presenter of any other type throws ClassCastException here.
        paymentPresenter = presenter as PaymentRevampContract.Presenter
    }

    /**
     * While loading, the list, the add button and the error card hide behind the shimmer. When
     * loading ends, the list and add button come back, but infoCardError keeps whatever visibility
     * it had.
     */
    override fun setLoadingIndicator(isLoading: Boolean) {
        if (isAttached()) {
            if (isLoading) {
                binding.rvListPayment.visibility = View.GONE
                binding.clPaymentCardList.visibility = View.GONE
                binding.buttonAddCardPaymentMethodList.visibility = View.GONE
                binding.infoCardError.visibility = View.GONE
                binding.frameLayoutShimmer.visibility = View.VISIBLE
            } else {
                binding.frameLayoutShimmer.visibility = View.GONE
                binding.clPaymentCardList.visibility = View.VISIBLE
                binding.rvListPayment.visibility = View.VISIBLE
                binding.buttonAddCardPaymentMethodList.visibility = View.VISIBLE
            }

        }
    }

    override fun showAddPaymentForm() {
        getValidatedActivity()?.let {
            val addPaymentIntent = Intent(it, AddEditPaymentRevampActivity::class.java)
            // Request code 5 marks the add flow, and the current count goes along with it.
            addPaymentIntent.putExtra("NUMBER_PAYMENT_TOTAL", paymentAdapter.itemCount)
            startActivityForResult(addPaymentIntent, 5)
        }
    }

    override fun showPaymentList(paymentList: List<PaymentWS>) {
        if (isAttached()) {
            // Fills the list before the containers are shown, so the list never appears empty for
            // a moment. The closing setLoadingIndicator(false) then turns the shimmer off.
            paymentAdapter.updatePaymentListItems(paymentList)
            binding.viewEmptyPayment.root.visibility = View.GONE
            binding.consNoPaymentCards.visibility = View.GONE
            binding.clPaymentCardList.visibility = View.VISIBLE
            binding.rvListPayment.visibility = View.VISIBLE
            binding.buttonAddCardPaymentMethodList.visibility = View.VISIBLE
            setLoadingIndicator(false)
        }
    }

    override fun showEmptyPayment() {
        if (isAttached()) {
            // This runs before the empty state is shown, so the list container and add button
            // that it makes visible are hidden again below.
            setLoadingIndicator(false)
            binding.consNoPaymentCards.visibility = View.VISIBLE
            binding.viewEmptyPayment.root.visibility = View.VISIBLE
            paymentAdapter.updatePaymentListItems(listOf())
            binding.rvListPayment.visibility = View.GONE
            binding.clPaymentCardList.visibility = View.GONE
            binding.frameLayoutShimmer.visibility = View.GONE
            binding.buttonAddCardPaymentMethodList.visibility = View.GONE
        }
    }

    /**
     * Unlike most show methods, this does not check isAttached(), so getString needs the fragment
     * to still be attached to a context.
     */
    override fun showWarningMaximumPayment() {
        //Show Warning Dialog
        val title = getString(R.string.payment_methods_maximum_reached)
        val description = getString(R.string.payment_methods_unable_to_add)
        val button = getString(R.string.generic_ok)
        showWarningDialog(title, description, button, R.style.MyWarningAlertDialogTheme)
    }

    override fun showWarningDeleteDefaultPayment() {
        // Ends any loading state and closes the progress dialog first, so the warning is not left
        // behind a spinner.
        setLoadingIndicator(false)
        dismissProgressDialog()
        val title = getString(R.string.payment_methods_unable_to_delete)
        val description = getString(R.string.payment_methods_unable_to_delete_desc)
        val button = getString(R.string.generic_ok)
        showWarningDialog(title, description, button, R.style.MyWarningAlertDialogTheme)
    }

    override fun showSuccessfullySavedMessage() {
        if (isAttached()) {
            // Scrolls only when the adapter holds items, so an empty list is never asked to scroll
            // to position 0.
            if (paymentAdapter.itemCount > 0) {
                binding.rvListPayment.smoothScrollToPosition(0)
            }
            val message = getString(R.string.payment_methods_saved)
            showMessage(message)
        }
    }

    override fun showErrorCard(errorMessage: String, isGeneralError: Boolean) {
        if (isAttached()) {
            // The binding is captured in a local, so the click listener below uses this instance.
            // The listener still checks isAttached() before touching the views.
            val binding = this.binding
            binding.clPaymentCardList.visibility = View.GONE
            binding.rvListPayment.visibility = View.GONE
            binding.buttonAddCardPaymentMethodList.visibility = View.GONE
            binding.infoCardError.visibility = View.VISIBLE
            binding.frameLayoutShimmer.visibility = View.GONE
            binding.floatingActionButtonAddPayment.hide(true)

            //Setting the Error Card
            binding.infoCardError.setText(if (isGeneralError) getString(R.string.generic_error_message) else errorMessage)
            binding.infoCardError.setButtonVisibility(if (isGeneralError) View.VISIBLE else View.GONE)
            binding.infoCardError.setImageVisibility(if (isGeneralError) View.VISIBLE else View.GONE)
            // Tapping the card brings back the list, the add controls and the floating button,
            // then asks the presenter to load all payments again.
            binding.infoCardError.setOnClickListener {
                if (isAttached()) {
                    binding.infoCardError.visibility = View.GONE
                    binding.floatingActionButtonAddPayment.show(true)
                    binding.floatingActionButtonAddPayment.visibility = View.VISIBLE
                    binding.clPaymentCardList.visibility = View.VISIBLE
                    binding.rvListPayment.visibility = View.VISIBLE
                    binding.buttonAddCardPaymentMethodList.visibility = View.VISIBLE
                    paymentPresenter.loadAllPayments()
                }
            }

        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Only the request and result codes reach the presenter; the data intent is ignored.
        paymentPresenter.result(requestCode, resultCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Create Presenter
        getApplication()?.let {
            // The new presenter is not kept here, so paymentPresenter is set only when
            // setPresenter is called. If getApplication() returns null, no presenter is built at
            // all.
            PaymentRevampPresenter(it, this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentPaymentMethodsRevampBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the binding does not outlive the view; later calls to the display methods
        // depend on isAttached() to avoid the throwing getter.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the add or edit activities.
        paymentPresenter.subscribe()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a validated activity this returns before paymentAdapter is created, and any
        // later read of paymentAdapter would throw.
        val activity = getValidatedActivity() ?: return

        // Starts with an empty list; showPaymentList or showEmptyPayment fills it later.
        paymentAdapter = PaymentRevampAdapter(ArrayList<PaymentWS>(), activity, paymentAdapterClickListener)

        binding.rvListPayment.apply {
            // Declares that item changes do not resize the RecyclerView itself, so it can skip a
            // full layout pass.
            setHasFixedSize(true)
            val mLayoutManager = LinearLayoutManager(view.context)
            layoutManager = mLayoutManager
            val mDividerItemDecoration =
                DividerItemDecoration(activity, mLayoutManager.orientation)

            adapter = this@PaymentRevampFragment.paymentAdapter
            addItemDecoration(mDividerItemDecoration)
        }

        // The same listener serves the three add buttons, the one on the empty state, the one under
        // the list and the floating one; the presenter decides whether to open the form or warn
        // that the maximum is reached.
        val buttonAddListener: View.OnClickListener = View.OnClickListener {
            //Analytics
            AppAnalytics.getInstance(activity)
                .trackEvent("add_payment_method")

            //Adds payment
            paymentPresenter.addNewPayment(paymentAdapter.itemCount)
        }

        // Each button reads paymentAdapter.itemCount at click time, so the presenter always
        // receives the current count.
        binding.buttonAddCardPaymentMethod.setOnClickListener(buttonAddListener)
        binding.buttonAddCardPaymentMethodList.setOnClickListener(buttonAddListener)
        binding.floatingActionButtonAddPayment.setOnClickListener(buttonAddListener)
    }


}
