/*
 * Shows the result of an address check and lets the user choose between the address they typed and
 * the service's suggested addresses, then returns the choice to the host activity. Arguments from
 * newInstance are read in onCreate; onViewCreated builds the address list, wires the buttons and
 * sends a page-view event. The entered address is a standalone radio button outside the
 * suggestions group, so listeners on both sides keep only one choice checked. Saving reads the
 * checked id back as an index into the suggestions.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addressverification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentAddressVerificationBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.VerificationAddressResponseWS

class AddressVerificationFragment : BaseFragment(), AddressVerificationContract.View {

    /**
     * Set only through setPresenter; onViewCreated calls it at once, so a presenter must be set
     * before the view is created.
     */
    private lateinit var presenter: AddressVerificationContract.Presenter
    /**
     * Non-null only between onCreateView and onDestroyView; the binding accessor below throws
     * outside that window.
     */
    private var _binding: FragmentAddressVerificationBinding? = null

    /**
     * These three fields are filled from the fragment arguments in onCreate and are read when the
     * view is built and when saving.
     */
    private var addressEntered: AddressWS? = null
    private var addressVerificationLocation: String? = null
    private var verificationAddressResponseWS: VerificationAddressResponseWS? = null

    companion object {

        const val SUGGESTED_ADDRESSES = "suggested_addresses"
        const val ADDRESS_ENTERED = "address_entered"
        /**
         * Key of the extra that carries the chosen AddressWS back in the result intent.
         */
        const val SELECTED_ADDRESS = "selected_address"

        fun newInstance(verificationAddressResponseWS: VerificationAddressResponseWS?,
                        addressEntered: AddressWS?, addressVerificationAnalyticsData:String): AddressVerificationFragment {
            val verificationAddressFragment = AddressVerificationFragment()
            val args = Bundle()
            args.putParcelable(SUGGESTED_ADDRESSES, verificationAddressResponseWS)
            args.putParcelable(ADDRESS_ENTERED, addressEntered)
            // The analytics location is stored under a literal key that onCreate reads back with
            // the same literal, so both strings must stay equal.
            args.putString("address-verification-location", addressVerificationAnalyticsData)
            verificationAddressFragment.arguments = args
            return verificationAddressFragment
        }
    }

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        verificationAddressResponseWS = arguments?.getParcelable(SUGGESTED_ADDRESSES)
        addressEntered = arguments?.getParcelable(ADDRESS_ENTERED)
        // A missing location becomes an empty string, and the presenter's analytics methods send
        // nothing for a blank value.
        addressVerificationLocation = arguments?.getString("address-verification-location") ?: ""
        // The new presenter is not kept here; the presenter field is filled only when setPresenter
        // is called.
        getApplication()?.let { AddressVerificationPresenter(it, this) }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddressVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Drops the binding so the fragment does not hold on to a destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        displayAddresses()
        setupButtons()
        addressVerificationLocation?.let { presenter.sendPageViewAnalyticsToAdobe(it) }
    }

    private fun displayAddresses() {
        val activity = getValidatedActivity()
        var selectedButton: RadioButton?
        if (activity != null) {
            // Only the first error's subject is read. When there is no error entry, neither branch
            // below runs, so no suggestions are listed.
            val errorCode = verificationAddressResponseWS?.errors?.errors?.get(0)?.subject?.toInt()
            // Codes above 99 mean the address was not recognized, so only the entered address is offered
            if (errorCode != null && errorCode > 99) {
                binding.tvVerificationInstruction.text = getString(R.string.address_verification_unrecognized)
                binding.tvSuggestedAddressTitle.visibility = View.GONE
                binding.divider.visibility = View.GONE
                binding.rbAddressEntered.isChecked = true
            } else if (errorCode != null) {
                // Each button's id is its index in suggestedAddresses, which saveSelectedAddress
                // uses to look the address up again. The first suggestion starts checked.
                verificationAddressResponseWS?.suggestedAddresses?.forEachIndexed { index, address ->
                    selectedButton = RadioButton(activity)
                    // The plain form is shown on screen, while the forTTS form, with a spaced
                    // postal code, is what screen readers announce.
                    selectedButton?.text = presenter.formatAddress(address, false)
                    selectedButton?.contentDescription = presenter.formatAddress(address, true)
                    selectedButton?.id = index
                    selectedButton?.isChecked = index == 0
                    // The entered address sits outside the radio group, so it is unchecked by hand
                    selectedButton?.setOnClickListener {
                        if (binding.rgSuggestedAddresses.checkedRadioButtonId != -1) {
                            binding.rbAddressEntered.isChecked = false
                        }
                    }
                    val padding = resources.getDimension(
                            R.dimen.default_margin_large).toInt()
                    selectedButton?.setPadding(0, padding, 0, padding)
                    binding.rgSuggestedAddresses.addView(selectedButton)
                }
            }
            binding.rbAddressEntered.text = addressEntered?.let { presenter.formatAddress(it, false) }
            binding.rbAddressEntered.contentDescription = addressEntered?.let { presenter.formatAddress(it, true) }
            // Checking the entered address clears the group. Together with the per-button click
            // listener, this leaves only one address selected.
            binding.rbAddressEntered.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    binding.rgSuggestedAddresses.clearCheck()
                }
            }
        }
    }

    private fun saveSelectedAddress() {
        getValidatedActivity()?.apply {
            val intent = Intent()
            // This is -1 when no suggestion is checked, meaning the entered address was chosen.
            val selectedId = binding.rgSuggestedAddresses.checkedRadioButtonId

            // For example, if the second suggestion is checked, the id is 1 and
            // suggestedAddresses[1] is returned. Whichever address is chosen is changed in place
            // to carry the response's recordType.
            var selectedAddress: AddressWS? =
                    if (selectedId >= 0) {
                        verificationAddressResponseWS?.suggestedAddresses?.get(selectedId)?.also { ws ->
                            ws.recordType = verificationAddressResponseWS?.recordType
                        }
                    } else {
                        val ws = addressEntered
                        ws?.apply { recordType = verificationAddressResponseWS?.recordType }
                    }
            intent.putExtra(SELECTED_ADDRESS, selectedAddress)
            // The result is sent with code 11 and the activity is closed, so the caller receives
            // the address in SELECTED_ADDRESS.
            setResult(11, intent)
            finish()
        }
    }

    private fun setupButtons() {
        getValidatedActivity()?.apply {
            // Editing closes the activity without setting a result here, which returns the user to
            // the address form.
            binding.btnEditAddress.setOnClickListener { getValidatedActivity()?.finish() }
            binding.btnSave.setOnClickListener {
                // A click arriving after the fragment is detached does nothing.
                if (isAttached()) {
                    addressVerificationLocation?.let { presenter.sendSaveButtonAnalyticsToAdobe(it) }
                    saveSelectedAddress() }
                }
            }
        }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // The cast throws a ClassCastException if given any other presenter type.
        this.presenter = presenter as AddressVerificationContract.Presenter
    }
}
