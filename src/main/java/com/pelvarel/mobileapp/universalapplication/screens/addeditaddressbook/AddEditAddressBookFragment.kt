/*
 * Collects one address in a validated form, sends it for verification, then adds or updates it
 * through the presenter and finishes the hosting activity with a result. onCreate reads the edit
 * address and the checkout, shipping and launch reservation flags from the arguments and builds
 * the presenter. onViewCreated wires the validators and listeners and requests the country and
 * region lists, which come back in displayCountryData and displayRegionData. currentCountry and
 * currentRegion are shared by the spinners, the postal-code look-up and getAddressFromForm, which
 * rebuilds the address from the views on every call.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.KeyboardUtil
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentAddEditAddressBookBinding
import com.pelvarel.mobileapp.universalapplication.screens.addressverification.AddressVerificationActivity
import com.pelvarel.mobileapp.universalapplication.screens.addressverification.AddressVerificationFragment
import com.pelvarel.mobileapp.universalapplication.screens.addressverification.AddressVerificationHandler
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters.CountrySpinnerAdapter
import com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters.RegionSpinnerAdapter
import com.pelvarel.mobileapp.universalapplication.utils.RegionManagerUtils
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.CountriesWS
import com.pelvarel.mobileapp.webservice.models.CountryWS
import com.pelvarel.mobileapp.webservice.models.RegionWS
import com.pelvarel.mobileapp.webservice.models.RegionsWS
import com.pelvarel.mobileapp.webservice.models.UpdateAddressWS
import com.pelvarel.mobileapp.webservice.models.VerificationAddressResponseWS
import com.pelvarel.mobileapp.webservice.models.ZipCodeResponseWS
import com.pelvarel.mobileapp.widgets.ViewUtil
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import com.pelvarel.mobileapp.widgets.validators.AddressValidator
import com.pelvarel.mobileapp.widgets.validators.CityValidator
import com.pelvarel.mobileapp.widgets.validators.NameValidator
import com.pelvarel.mobileapp.widgets.validators.PhoneValidator
import com.pelvarel.mobileapp.widgets.validators.ZipCodeValidator

/**
 * Form for adding or editing one address, from the address book or from checkout. The entered
 * address is verified first; a suggestion goes through the address verification screen, whose
 * choice (result code 11) is then saved.
 */
class AddEditAddressBookFragment : BaseFragment(), AddEditAddressBookContract.View {

    companion object {
        /**
         * Request code for the verification screen; onActivityResult also requires the separate
         * result code 11 before it saves.
         */
        private const val REQUEST_ADDRESS_VERIFICATION = 11

        /**
         * The bundle becomes the arguments that onCreate reads; a null bundle gives a new address
         * outside checkout.
         */
        fun newInstance(bundle: Bundle?) = AddEditAddressBookFragment().apply { arguments = bundle }
    }

    /**
     * Filled only through setPresenter; onViewCreated already uses it, so it must be set by then
     * or the lateinit read throws.
     */
    lateinit var presenter: AddEditAddressBookContract.Presenter
    /**
     * Both postal-code location callbacks clear this flag; the zip text watcher receives this
     * fragment and can reach it.
     */
    var zipCodeCall = false

    private var _binding: FragmentAddEditAddressBookBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws if it is read outside that
     * window.
     */
    private val binding get() = _binding!!
    private lateinit var validationForm: RequiredValidationForm
    /**
     * Non-null only when editing; its id decides between update and add in saveAddress.
     */
    private var editAddress: AddressWS? = null
    private var isCoreCheckoutFlow = false
    private var isShipping = false
    private var isLaunchReservationFlow = false
    private var countrySpinnerAdapter: CountrySpinnerAdapter? = null
    private var regionSpinnerAdapter: RegionSpinnerAdapter? = null
    /**
     * currentCountry and currentRegion track the spinners and the postal-code look-up;
     * getAddressFromForm reads them rather than the spinner views.
     */
    private var currentCountry: CountryWS? = null
    private var currentRegion: RegionWS? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        editAddress = arguments?.getParcelable("ARGUMENT_EDIT_ADDRESS_BOOK")
        isCoreCheckoutFlow = arguments?.getBoolean("CORE_CHECKOUT_FLOW", false).nullSafe()
        isShipping = arguments?.getBoolean("ARGUMENT_IS_SHIPPING", false).nullSafe()
        isLaunchReservationFlow = arguments?.getBoolean("IS_LAUNCH_RESERVATION_FLOW", false).nullSafe()
        // An edited address keeps its own country and region; a new one starts at the default
        // country with no region.
        currentCountry = editAddress?.country ?: RegionManagerUtils.getDefaultCountry()
        currentRegion = editAddress?.region
        // -1 marks a new address; the presenter shows an existing one's details on subscribe.
        application?.let {
            // The created presenter is not kept here; the presenter field is filled only by
            // setPresenter. If application is null, no presenter is built. The count argument is
            // -1 when the arguments or the key are missing.
            AddEditAddressBookPresenter(it, this, if (editAddress != null) 0L else -1L,
                arguments?.getInt("ARGUMENT_NUMBER_ADDRESS_BOOK_TOTAL", -1) ?: -1)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddEditAddressBookBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initForm must run first: validationForm is lateinit, and displayCountryData and
        // onSaveClicked read it. It stays unset if getValidatedActivity returns null inside
        // initForm.
        initForm()
        initViews()
        presenter.sendAddressPageViewAnalytic(if (editAddress != null) "address_book_edit" else "address_book_add")
        // Both lists are requested for the starting country; the answers arrive in
        // displayCountryData and displayRegionData.
        presenter.getCountryData(currentCountry)
        presenter.getRegionData(currentCountry, currentRegion)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the verification screen.
        presenter.subscribe()
    }

    override fun onDestroyView() {
        // From here on, binding throws until the next onCreateView.
        _binding = null
        super.onDestroyView()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // Any other presenter type makes this cast throw ClassCastException.
        this.presenter = presenter as AddEditAddressBookContract.Presenter
    }

    private fun initForm() {
        getValidatedActivity()?.let {
            with(binding) {
                ffvFirstName.addValidator(NameValidator(it, getString(R.string.generic_first_name_field_name)))
                ffvLastName.addValidator(NameValidator(it, getString(R.string.generic_last_name_field_name)))
                ffvPostalAddress.addValidator(AddressValidator(it, getString(R.string.generic_address_field_name)))
                ffvAddressCity.addValidator(CityValidator(it, getString(R.string.generic_city_field_name)))
                // The zip and phone validators take currentCountry's isocode as it stands now,
                // once per view, before any later country change.
                ffvAddressZip.addValidator(ZipCodeValidator(it, getString(R.string.generic_zip_code_field_name),
                    currentCountry?.isocode.ifNull()))
                ffvPhoneNumber.addValidator(PhoneValidator(it, getString(R.string.generic_phone_number_field_name),
                    currentCountry?.isocode.ifNull()))

                // The form is tied to the save button and holds the six required fields; the
                // second address line is not added here.
                validationForm = RequiredValidationForm(btnSaveAddressBook)
                validationForm.add(ffvFirstName)
                validationForm.add(ffvLastName)
                validationForm.add(ffvPostalAddress)
                validationForm.add(ffvAddressCity)
                validationForm.add(ffvAddressZip)
                validationForm.add(ffvPhoneNumber)
            }
        }
    }

    private fun initViews() {
        with(binding) {
            // The payment default belongs to the card forms; saving to the account is asked only
            // in checkout, where the address book defaults are not offered.
            cbDefaultPayment.visibility = View.GONE
            cbSaveToMyAccount.visibility = if (isCoreCheckoutFlow) View.VISIBLE else View.GONE
            clgAddressBookCb.visibility = if (isCoreCheckoutFlow) View.GONE else View.VISIBLE
            // The watcher gets the binding and this fragment, including the zipCodeCall flag that
            // both location callbacks clear.
            ffvAddressZip.textInputEditText.addTextChangedListener(AddEditAddressBookFragmentZipCodeTextWatcher(this, this@AddEditAddressBookFragment))
            // Touching a spinner takes the focus from the text fields and closes the keyboard; the
            // spinner still opens.
            spinnerState.setOnTouchListener { _, _ -> clearFocusAndHideKeyboard(); false }
            spinnerCountry.setOnTouchListener { _, _ -> clearFocusAndHideKeyboard(); false }
            spinnerCountry.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) = Unit

                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Items that are not a CountryWS are ignored.
                    val country = parent.getItemAtPosition(position) as? CountryWS ?: return
                    // A spinner also reports its initial or programmatic selection, and this check
                    // stops a repeat request for the country already current. A real change clears
                    // the region and requests both lists for the new country.
                    if (country.isocode == currentCountry?.isocode) return
                    currentCountry = country
                    currentRegion = null
                    presenter.getCountryData(country)
                    presenter.getRegionData(country, null)
                }
            }
            spinnerState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) = Unit

                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // With no region adapter loaded yet, a selection leaves currentRegion
                    // unchanged.
                    regionSpinnerAdapter?.let { currentRegion = it.getItem(position) }
                }
            }
            // Only checking the box sends the analytic; unchecking sends nothing.
            cbApoFpo.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) presenter.sendAddressApoFpoCheckedEventAnalytic()
            }
            btnSaveAddressBook.setOnClickListener { onSaveClicked() }
        }
    }

    private fun clearFocusAndHideKeyboard() {
        // Clearing focus on the root layout ends editing in whichever field held it.
        binding.clAddEditAddressBookFragment.clearFocus()
        KeyboardUtil.hideKeyboard(activity)
    }

    private fun onSaveClicked() {
        // Nothing happens when the fragment is detached or any required field fails.
        // goToAddressVerification and showAddressErrorDialog dismiss the progress dialog shown
        // next, and the other paths lead to saveAddress.
        if (!isAttached() || !validationForm.validate()) return
        clearFocusAndHideKeyboard()
        showProgressDialogWithMessage(getString(
            if (editAddress != null) R.string.address_book_updating_address else R.string.address_book_saving_address))
        // Verification gets a copy built from the current form; the callbacks that save read the
        // form again rather than reuse this copy.
        presenter.verifyAddress(AddressVerificationHandler.buildVerificationAddressWS(getAddressFromForm()))
    }

    private fun getAddressFromForm(): AddressWS = with(binding) {
        // The flags follow the flow. Outside checkout, billing, shipping and visibleInAddressBook
        // are all true, and the defaults come from their checkboxes. In checkout with isShipping
        // true, billing is false, shipping is true, both defaults are false and visibility follows
        // cbSaveToMyAccount; with isShipping false, billing and shipping swap.
        AddressWS(
            billingAddress = !isCoreCheckoutFlow || !isShipping,
            country = currentCountry,
            firstName = ffvFirstName.text,
            lastName = ffvLastName.text,
            id = editAddress?.id,
            isFPO = cbApoFpo.isChecked,
            line1 = ffvPostalAddress.text,
            line2 = ffvAddressTwo.text,
            phone = ffvPhoneNumber.text,
            postalCode = ffvAddressZip.text,
            region = currentRegion,
            setAsDefaultBilling = !isCoreCheckoutFlow && cbDefaultAddress.isChecked,
            setAsDefaultShipping = !isCoreCheckoutFlow && cbDefaultShipping.isChecked,
            shippingAddress = !isCoreCheckoutFlow || isShipping,
            town = ffvAddressCity.text,
            visibleInAddressBook = !isCoreCheckoutFlow || cbSaveToMyAccount.isChecked
        )
    }

    /** Saves a new address or updates the edited one, with the record type the verifier gave. */
    private fun saveAddress(address: AddressWS) {
        // The id, not just the presence of editAddress, picks the update path; an edit address
        // without an id is added as new.
        val edited = editAddress
        if (edited?.id != null) {
            presenter.sendEditAddressEventAnalytic(isShipping)
            // Every field comes from the form address except the id, which is the edited one's;
            // the checkout and shipping flags follow as the last two arguments.
            presenter.updateAddress(UpdateAddressWS(address.billingAddress, address.country, address.defaultAddress,
                address.email, address.firstName, address.formattedAddress, edited.id, address.lastName, address.line1,
                address.line2, address.phone, address.postalCode, address.region, address.setAsBilling,
                address.setAsDefaultBilling, address.setAsDefaultShipping, address.shippingAddress, address.town,
                address.visibleInAddressBook, address.type, address.isFPO, address.regionFPO, address.companyName,
                address.recordType), edited.id!!, isCoreCheckoutFlow, isShipping)
        } else {
            // The analytic reports true if either default checkbox was set. In checkout both
            // defaults are false, so it reports false.
            presenter.sendAddAddressEventAnalytic(address.setAsDefaultShipping.nullSafe() || address.setAsDefaultBilling.nullSafe())
            presenter.saveAddress(address, isCoreCheckoutFlow, isLaunchReservationFlow)
        }
    }

    /*****************************************************************
     * AddressVerificationListener
     ****************************************************************/

    override fun onAddressAccepted(acceptedAddress: VerificationAddressResponseWS) {
        if (!isAttached()) return
        // The form is read again here; the verifier's recordType replaces the form's only when it
        // is non-null.
        saveAddress(getAddressFromForm().apply { recordType = acceptedAddress.recordType ?: recordType })
    }

    override fun goToAddressVerification(verifiedAddresses: VerificationAddressResponseWS) {
        // The user now chooses on another screen, so the progress dialog closes first. If there is
        // no validated activity, nothing is started.
        dismissProgressDialog()
        getValidatedActivity()?.let {
            val intent = Intent(it, AddressVerificationActivity::class.java)
            intent.putExtra(AddressVerificationFragment.SUGGESTED_ADDRESSES, verifiedAddresses)
            intent.putExtra(AddressVerificationFragment.ADDRESS_ENTERED, getAddressFromForm())
            intent.putExtra("address-verification-location", if (isCoreCheckoutFlow) "checkout" else "address book")
            // Started from the fragment, so the result comes back to this fragment's
            // onActivityResult.
            startActivityForResult(intent, REQUEST_ADDRESS_VERIFICATION)
        }
    }

    override fun showAddressErrorDialog(message: String) {
        dismissProgressDialog()
        // Ends this save attempt: the progress dialog closes and the form keeps what was typed for
        // another try.
        showErrorDialog(message)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val selected = data?.getParcelableExtra<AddressWS>(AddressVerificationFragment.SELECTED_ADDRESS)
        // Saves only when all four conditions hold. A cancel, any other result code, a missing
        // SELECTED_ADDRESS or a detached fragment leaves the form as it was, with no dialog.
        if (requestCode == REQUEST_ADDRESS_VERIFICATION && resultCode == 11 && selected != null && isAttached()) {
            showProgressDialogWithMessage(getString(R.string.address_book_saving_address))
            // The form's address with the fields the verifier may change taken from the choice
            saveAddress(getAddressFromForm().apply {
                line1 = selected.line1
                line2 = selected.line2
                town = selected.town
                postalCode = selected.postalCode
                // A choice without a region keeps the region from the form.
                region = selected.region ?: region
                recordType = selected.recordType
            })
        }
    }

    /*****************************************************************
     * AddEditAddressBookContract.View
     ****************************************************************/

    override fun showAddressBookInformation(addressBookId: Long) {
        // Only an edit fills the form; for a new address this returns at once.
        val address = editAddress ?: return
        if (!isAttached()) return
        with(binding) {
            ffvFirstName.setText(address.firstName)
            ffvLastName.setText(address.lastName)
            ffvPostalAddress.setText(address.line1)
            ffvAddressTwo.setText(address.line2)
            ffvAddressCity.setText(address.town)
            ffvPhoneNumber.setText(address.phone)
            cbDefaultAddress.isChecked = address.setAsDefaultBilling.nullSafe()
            cbDefaultShipping.isChecked = address.setAsDefaultShipping.nullSafe()
            cbApoFpo.isChecked = address.isFPO.nullSafe()
            // Set last: a complete postal code starts a location look-up that fills city and region.
            ffvAddressZip.setText(address.postalCode)
        }
    }

    override fun checkBothShippingAndBillingDefaultsIfFirstSaving() {
        if (!isAttached()) return
        // In checkout, getAddressFromForm ignores both checkboxes, so this matters only outside
        // checkout.
        binding.cbDefaultAddress.isChecked = true
        binding.cbDefaultShipping.isChecked = true
    }

    override fun showAddressBookList(addressId: String) {
        getValidatedActivity()?.apply {
            // The caller gets the saved id under ARGUMENT_ADDRESS_BOOK_ID. Without a validated
            // activity, the screen stays open.
            setResult(Activity.RESULT_OK, Intent().putExtra("ARGUMENT_ADDRESS_BOOK_ID", addressId))
            finish()
        }
    }

    override fun displayCurrentAddressForCoreCheckout(address: AddressWS) {
        getValidatedActivity()?.apply {
            // Checkout gets the whole address back under the same key the arguments use to pass an
            // address in.
            setResult(Activity.RESULT_OK, Intent().putExtra("ARGUMENT_EDIT_ADDRESS_BOOK", address))
            finish()
        }
    }

    override fun finishForLaunchReservationResult() {
        getValidatedActivity()?.apply {
            // The launch reservation caller gets only RESULT_OK, with no extras.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun displayCountryData(countries: CountriesWS, countryWS: CountryWS) {
        getValidatedActivity()?.let {
            // The country the presenter returns overwrites currentCountry.
            currentCountry = countryWS
            countrySpinnerAdapter = RegionManagerUtils.setCountrySpinner(it, countries, countryWS, binding.spinnerCountry)
            // Runs after the adapter is replaced, so the new adapter and country go to the
            // dependent fields together with validationForm.
            RegionManagerUtils.configureDependentFields(it, null, countrySpinnerAdapter, countryWS, validationForm,
                binding.ffvPostalAddress, binding.ffvAddressTwo, binding.ffvPhoneNumber, binding.ffvAddressZip,
                binding.tvState, binding.cbApoFpo)
        }
    }

    override fun displayRegionData(regions: RegionsWS?, regionWS: RegionWS?) {
        getValidatedActivity()?.let {
            // The presenter's region wins, with currentRegion as the fallback.
            regionSpinnerAdapter = RegionManagerUtils.setRegionSpinner(it, regions, regionWS ?: currentRegion, binding.spinnerState)
        }
    }

    override fun getAddressLocationResponse(zipCodeData: ZipCodeResponseWS) {
        // The flag is cleared even when the fragment is detached.
        zipCodeCall = false
        if (!isAttached()) return
        if (zipCodeData.city.isNotNullOrBlank()) binding.ffvAddressCity.setText(zipCodeData.city)
        // Selecting a region needs both a state in the answer and a loaded region adapter.
        // currentRegion is also set directly, so it matches the new position whether or not the
        // spinner listener fires.
        if (zipCodeData.state.isNotNullOrBlank() && regionSpinnerAdapter != null) {
            val position = RegionManagerUtils.getRegionIndex(zipCodeData.state, regionSpinnerAdapter)
            ViewUtil.spinnerSetSelectionChecked(binding.spinnerState, position)
            currentRegion = regionSpinnerAdapter?.getItem(position)
        }
    }

    override fun updateFieldWhenAddressLocationFailed() {
        // A failed look-up only clears the flag; city and region stay as typed.
        zipCodeCall = false
    }
}
