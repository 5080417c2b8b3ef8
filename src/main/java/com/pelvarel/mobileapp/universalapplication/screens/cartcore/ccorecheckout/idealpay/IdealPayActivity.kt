/*
 * Lets the user pick a bank from the issuer items of the available payment methods and hands the
 * chosen id back to the calling activity. onCreate requests the payment methods from
 * CartWebService. On success it fills the spinner, whose listener keeps the selected id in
 * selectedBank. On failure it shows an error card. The continue button finishes with RESULT_OK
 * only once selectedBank is set, so the order is: request, fill the spinner, select, continue.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.idealpay

import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.IdealPayBankSelectionBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters.IdealIssuerSpinnerAdapter
import com.pelvarel.mobileapp.universalapplication.storage.models.payment_method.PaymentMethodDetailsItemsDB
import com.pelvarel.mobileapp.webservice.models.PaymentMethodWS
import com.pelvarel.mobileapp.webservice.services.CartWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

import io.realm.RealmList

class IdealPayActivity : BaseActivity() {

    private lateinit var binding: IdealPayBankSelectionBinding
    /**
     * Null until the spinner reports a selection, and it stays null when no items arrive, which
     * keeps the continue button from doing anything.
     */
    var selectedBank: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = IdealPayBankSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        CartWebService.getAvailablePaymentMethods(context = this, callback = object :
            CallFinishedCallback<List<PaymentMethodWS>> {
            override fun onSuccess(result: List<PaymentMethodWS>) {
                // Methods with null details and details with null items are skipped, and
                // everything else is merged into one list; for example, two methods with one
                // detail of three items each give six entries.
                val items =
                    result.mapNotNull { it?.details }.flatten().mapNotNull { it?.items }.flatten()
                // With an empty list no adapter or listener is attached, so nothing can be
                // selected.
                if (items.isNotEmpty()) {
                    val adapter = IdealIssuerSpinnerAdapter(
                        this@IdealPayActivity,
                        R.layout.spinner_shipping_form_item,
                        RealmList(*items.map {
                            // Only id and name are copied into the Realm model objects the adapter
                            // takes.
                            PaymentMethodDetailsItemsDB().apply {
                                id = it.id
                                name = it.name
                            }
                        }.toTypedArray()))
                    binding.spinnerIdealIssuers.adapter = adapter
                    binding.spinnerIdealIssuers.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(parent: AdapterView<*>) {
                        }

                        override fun onItemSelected(
                            parent: AdapterView<*>,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            // An item with a null id leaves selectedBank null, so continue ignores
                            // that choice.
                            selectedBank = adapter.getItem(position)?.id
                        }
                    }
                }
            }

            override fun onFailure(error: WebServiceError) {
                // Falls back to the error's toString when displayMessage returns null.
                showErrorCard(error.displayMessage() ?: error.toString(), true)
            }
        })

        setSupportActionBar(binding.includeAppBar.toolbar.toolbar)
        refresh(binding.includeAppBar.countDownTimer)
        supportActionBar?.apply {
            setTitle(R.string.checkout_payment_method_ideal_pay)
            setHomeAsUpIndicator(BackIconConfig().navIcon)
            setDisplayHomeAsUpEnabled(true)
        }

        binding.btnContinue.setOnClickListener {
            selectedBank?.let {
                // The result reuses the activity's own launching intent, so any extras it arrived
                // with go back to the caller along with the bank id.
                intent.putExtra("IDEAL_SELECTED_BANK", it)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Finishing here sets no result, so the caller receives the default cancelled result.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
