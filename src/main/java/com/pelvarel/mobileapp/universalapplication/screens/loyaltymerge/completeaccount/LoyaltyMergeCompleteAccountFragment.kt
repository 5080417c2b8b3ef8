/*
 * Prefills the merge form from the user stored in the default Realm. On submit it hands the
 * presenter the edited details, the stored terms version and the email opt-in, then starts the
 * merge. Submitting needs every required field to be valid and the terms box to be ticked.
 * navigationToMergeSuccess pushes the success step into frame_layout_content, and
 * callCustomerService opens the customer-service number.
 */
package com.pelvarel.mobileapp.universalapplication.screens.loyaltymerge.completeaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentLoyaltyMergeCompleteAccountBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.loyaltymerge.success.LoyaltyMergeSuccessFragment
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.universalapplication.utils.customerServiceDialogIntent
import com.pelvarel.mobileapp.universalapplication.utils.customerServiceNumber
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import io.realm.Realm

/**
 * Second step of the loyalty merge: the member confirms the profile details the merged account
 * keeps, accepts the terms and sends them.
 */
class LoyaltyMergeCompleteAccountFragment : BaseFragment(), LoyaltyMergeCompleteAccountContract.View {

    companion object {
        /**
         * The bundle becomes the arguments directly and may be null.
         */
        fun newInstance(bundle: Bundle?) = LoyaltyMergeCompleteAccountFragment().apply { arguments = bundle }
    }

    /**
     * Assigned only in setPresenter; calls through ?. do nothing while it is null.
     */
    private var presenter: LoyaltyMergeCompleteAccountContract.Presenter? = null
    private var _binding: FragmentLoyaltyMergeCompleteAccountBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        application?.let { LoyaltyMergeCompleteAccountPresenter(it, this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLoyaltyMergeCompleteAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing user leaves every field empty, and the terms version then falls back to an
        // empty string.
        val user = UserTransactions.getUserDB(Realm.getDefaultInstance())
        binding.run {
            ffvFirstName.textInputEditText.setText(user?.firstName)
            ffvLastName.textInputEditText.setText(user?.lastName)
            // Email is prefilled but is not part of the form and is not passed to the presenter.
            ffvEmail.textInputEditText.setText(user?.emailAddress)
            ffvPhoneNumber.textInputEditText.setText(user?.phoneNumber)
            ffvAddressZip.textInputEditText.setText(user?.postalCode)
            ffvDob.textInputEditText.setText(user?.birthday)
            val validationForm = RequiredValidationForm(buttonMergeCompleteAccount).apply {
                add(ffvFirstName)
                add(ffvLastName)
                add(ffvPhoneNumber)
                add(ffvAddressZip)
                add(ffvDob)
            }
            buttonMergeCompleteAccount.setOnClickListener {
                // An unticked terms box stops the submit, and this handler shows no message for
                // it.
                if (!validationForm.validate() || !cbTermsCondition.isChecked) return@setOnClickListener
                // Both setters run before mergeCompleteAccount, so the values are handed over
                // before the merge is started.
                presenter?.setInitialRegistrationInfo(ffvFirstName.text, ffvLastName.text, ffvDob.text,
                    ffvPhoneNumber.text, ffvAddressZip.text, user?.flxTcVersion ?: "", true)
                presenter?.setLoyaltyFlxEmailOptIn(cbEmailNotificationFlx.isChecked)
                showProgressDialogWithMessage(R.string.generic_loading_a11y)
                presenter?.mergeCompleteAccount()
            }
            btnCallCustomerService.setOnClickListener { callCustomerService() }
        }
    }

    override fun navigationToMergeSuccess() {
        if (isAttached()) pushFragment(LoyaltyMergeSuccessFragment.newInstance(), R.id.frame_layout_content, true, true)
    }

    override fun callCustomerService() {
        // The customer-service number is turned into an intent by the utils extensions, and this
        // fragment starts it.
        getValidatedActivity()?.let { startActivity(it.customerServiceNumber().customerServiceDialogIntent()) }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // Any other presenter type fails the cast with a ClassCastException.
        this.presenter = presenter as LoyaltyMergeCompleteAccountContract.Presenter
    }
}
