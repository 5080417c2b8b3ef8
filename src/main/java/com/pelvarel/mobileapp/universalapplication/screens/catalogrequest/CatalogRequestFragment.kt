/*
 * Drives a catalog request form: it fills name, address, contact and birth-date fields from
 * presenter callbacks, keeps a state spinner in step with zip-code lookups, and sends the form
 * through the presenter once the required fields validate. After the view is created it asks the
 * presenter for address and user info. updateAddress then requests region data, displayRegionData
 * builds the state spinner, and zip edits request a location whose answer sets city and state. The
 * callbacks share the zipCodeCall flag, regionsWS, regionSpinnerAdapter and currentRegion. The
 * presenter must be supplied through setPresenter before onViewCreated runs.
 */
package com.pelvarel.mobileapp.universalapplication.screens.catalogrequest

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.constraintlayout.widget.Group
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.KeyboardUtil
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentCatalogRequestBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters.RegionSpinnerAdapter
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.utils.RegionManagerUtils
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.RegionWS
import com.pelvarel.mobileapp.webservice.models.RegionsWS
import com.pelvarel.mobileapp.webservice.models.ZipCodeResponseWS
import com.pelvarel.mobileapp.webservice.models.ZipCodeWS
import com.pelvarel.mobileapp.widgets.ViewUtil
import com.pelvarel.mobileapp.widgets.validation.RequiredValidationForm
import com.pelvarel.mobileapp.widgets.validators.AddressValidator
import com.pelvarel.mobileapp.widgets.validators.CityValidator
import com.pelvarel.mobileapp.widgets.validators.DobValidator
import com.pelvarel.mobileapp.widgets.validators.EmailValidator
import com.pelvarel.mobileapp.widgets.validators.NameValidator
import com.pelvarel.mobileapp.widgets.validators.PhoneValidator
import com.pelvarel.mobileapp.widgets.validators.ZipCodeValidator

/**
 * Acts as the view side of CatalogRequestContract; each presenter callback that touches views
 * checks isAttached() or getValidatedActivity() before reaching the binding.
 */
class CatalogRequestFragment : BaseFragment(), CatalogRequestContract.View {

    /**
     * Accessing this before setPresenter has run throws UninitializedPropertyAccessException.
     */
    private lateinit var presenter: CatalogRequestContract.Presenter
    /**
     * Assigned only inside initForm's getValidatedActivity() block, and must be set before the
     * send button is tapped.
     */
    private lateinit var validationForm: RequiredValidationForm
    /**
     * Non-null only between onCreateView and onDestroyView; read through getBinding.
     */
    private var _binding: FragmentCatalogRequestBinding? = null
    /**
     * Last region list from displayRegionData, reused when a zip lookup answer rebuilds the
     * spinner.
     */
    private var regionsWS: RegionsWS? = null
    private var regionSpinnerAdapter: RegionSpinnerAdapter? = null
    /**
     * Region kept in step with the saved address, the spinner selection and zip answers; passed
     * back to setRegionSpinner whenever the spinner is rebuilt.
     */
    private var currentRegion: RegionWS? = null
    /**
     * Set when a text-triggered zip lookup starts and cleared only in getAddressLocationResponse;
     * while it is true, text edits start no further lookup.
     */
    private var zipCodeCall: Boolean = false
    /**
     * Starts true, so the first tap on the preference header collapses the section.
     */
    private var isCustomerPreferenceVisible = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initForm()
        presenter.getAddress()
        presenter.getUserInfo()
    }

    private fun getBinding(): FragmentCatalogRequestBinding {
        // Throws NullPointerException if called before onCreateView or after onDestroyView.
        return _binding!!
    }

    private fun initViews() {
        getBinding().apply {
            // Returning false leaves the touch unhandled, so the spinner still opens; if the zip
            // field held focus inside clCatalogRequestChild, clearing it fires the focus listener
            // below and can start a lookup.
            spinnerState.setOnTouchListener { _, _ ->
                clearFocusAndHideKeyboard()
                return@setOnTouchListener false
            }
            // Leaving the zip field always requests its location, without the length, validity or
            // zipCodeCall checks that the text watcher applies.
            ffvAddressZip.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) getAddressLocationData(ffvAddressZip.text.toString())
            }
            zipCodeTextWatcher()
            spinnerState.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) = Unit

                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Records the user's choice, so a later zip answer rebuilds the spinner with
                    // it before setLocation applies the response state.
                    if (isAttached() && regionSpinnerAdapter != null) currentRegion =
                        regionSpinnerAdapter?.getItem(position)
                }

            }
            btnSendCatalog.setOnClickListener {
                if (isAttached()) {
                    // Nothing is sent, and no progress dialog is shown, while any field registered
                    // in initForm fails validation.
                    if (!validationForm.validate()) {
                        return@setOnClickListener
                    }
                    showProgressDialogWithMessage(getString(R.string.address_book_saving_address))
                    val regionSelected = spinnerState.selectedItem
                    val selectedGender = spinnerGender.selectedItem
                    val selectedShoeSize = spinnerShoeSize.selectedItem
                    val selectedSport = spinnerSportOne.selectedItem
                    // If any spinner has nothing selected, no request is sent and the progress
                    // dialog shown above is dismissed.
                    if (regionSelected != null && selectedGender != null && selectedShoeSize != null && selectedSport != null) {
                        // Arguments are positional: default country, false, the field texts, the
                        // selected items' toString() values and an empty string for one slot, so
                        // their meaning follows updateCatalog's parameter order.
                        presenter.updateCatalog(RegionManagerUtils.getDefaultCountry(),
                            false,
                            ffvFirstName.text,
                            ffvLastName.text,
                            ffvPostalAddress.text,
                            ffvAddressZip.text,
                            regionSelected.toString(),
                            ffvAddressCity.text,
                            ffvPhoneNumber.text,
                            ffvEmail.text,
                            ffvDateOfBirth.text,
                            selectedGender.toString(),
                            selectedShoeSize.toString(),
                            "",
                            spinnerSportOne.selectedItem.toString()
                        )
                    } else {
                        dismissProgressDialog()
                    }
                }
            }
            // A ConstraintLayout Group does not forward clicks to its members, so the same toggle
            // is set on each referenced view; tapping any one hides or shows the container and
            // swaps the arrow icon.
            setAllOnClickListener(clgCustomerPreference, View.OnClickListener {
                if (isCustomerPreferenceVisible) {
                    clgCustomerPreferenceContainer.visibility = View.GONE
                    ivListItemArrow.setImageResource(R.drawable.ic_arrow_down_24dp)
                    isCustomerPreferenceVisible = false
                } else {
                    clgCustomerPreferenceContainer.visibility = View.VISIBLE
                    isCustomerPreferenceVisible = true
                    ivListItemArrow.setImageResource(R.drawable.ic_arrow_up_24dp)
                }
            })
        }
    }

    private fun setAllOnClickListener(viewGroup: Group, onClickListener: View.OnClickListener) {
        // Each referenced id is looked up from the group's root view.
        for (id in viewGroup.referencedIds) {
            viewGroup.rootView.findViewById<View>(id).setOnClickListener(onClickListener)
        }
    }

    private fun clearFocusAndHideKeyboard() {
        getBinding().clCatalogRequestChild.clearFocus()
        KeyboardUtil.hideKeyboard(activity)
    }

    /**
     * Stores the regions and rebuilds the spinner with regionWS preselected; nothing happens when
     * getValidatedActivity() returns null.
     */
    override fun displayRegionData(regions: RegionsWS, regionWS: RegionWS?) {
        getValidatedActivity()?.let {
            val binding = getBinding()
            regionsWS = regions
            regionSpinnerAdapter =
                RegionManagerUtils.setRegionSpinner(it, regions, regionWS, binding.spinnerState)
            // A text-triggered lookup that is still pending is requested again now that regionsWS
            // and the adapter exist, which getAddressLocationResponse and setLocation depend on.
            if (zipCodeCall && binding.ffvAddressZip.text.toString().isNotEmpty()) {
                getAddressLocationData(binding.ffvAddressZip.text.toString())
            }
        }
    }

    /**
     * The zip is always paired with RegionManagerUtils.getDefaultCountry(), whatever country the
     * saved address used.
     */
    private fun getAddressLocationData(zipCode: String) {
        presenter.getAddressLocation(
            ZipCodeWS(
                zipCode,
                RegionManagerUtils.getDefaultCountry()
            )
        )
    }

    /**
     * Resets the state spinner to its first entry; the text watcher also calls this for every edit
     * that does not start a lookup.
     */
    override fun updateFieldWhenAddressLocationFailed() {
        if (isAttached()) {
            val binding = getBinding()
            binding.spinnerState.setSelection(0)
        }
    }

    override fun getAddressLocationResponse(result: ZipCodeResponseWS) {
        if (isAttached()) {
            val binding = getBinding()
            // Rebuilds the spinner from the stored regions with currentRegion preselected, before
            // setLocation moves it to the response state.
            regionSpinnerAdapter = RegionManagerUtils.setRegionSpinner(
                context,
                regionsWS,
                currentRegion,
                binding.spinnerState
            )
            setLocation(result.city, result.state)
            // Re-enables text-triggered lookups.
            zipCodeCall = false
        }
    }

    private fun setLocation(city: String?, state: String?) {
        if (isAttached()) {
            val binding = getBinding()
            // A blank or null city in the response leaves the existing city text untouched.
            if (city.isNotNullOrBlank()) {
                binding.ffvAddressCity.setText(city as String)
            }
            if (state.isNotNullOrBlank()) {
                // The state name is mapped to an adapter index, and currentRegion follows it so
                // the next rebuild keeps that state.
                val position = RegionManagerUtils.getRegionIndex(state, regionSpinnerAdapter)
                ViewUtil.spinnerSetSelectionChecked(binding.spinnerState, position)
                if (regionSpinnerAdapter != null) {
                    currentRegion = regionSpinnerAdapter?.getItem(position)
                }
            }
        }
    }

    private fun zipCodeTextWatcher() {
        // If the fragment is not attached here, no watcher is added at all.
        if (isAttached()) {
            val binding = getBinding()
            binding.ffvAddressZip.textInputEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable) {
                    if (isAttached()) {
                        // A valid five-character zip such as 12345 passes length > 4 and starts
                        // one lookup; 1234, an invalid value, or any edit while zipCodeCall is
                        // true takes the else branch and resets the state to index 0.
                        if (s.length > 4 && !zipCodeCall && binding.ffvAddressZip.isValid) {
                            zipCodeCall = true
                            getAddressLocationData(binding.ffvAddressZip.text.toString())
                        } else {
                            updateFieldWhenAddressLocationFailed()
                        }
                    }
                }

                // Empty bodies are required by TextWatcher; only afterTextChanged does work.
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }
    }

    private fun initForm() {
        getValidatedActivity()?.let {
            getBinding().apply {
                ffvFirstName.addValidator(
                    NameValidator(
                        it,
                        getString(R.string.generic_first_name_field_name)
                    )
                )
                ffvLastName.addValidator(
                    NameValidator(
                        it,
                        getString(R.string.generic_last_name_field_name)
                    )
                )
                ffvPostalAddress.addValidator(AddressValidator(it, getString(R.string.generic_address_field_name)))
                ffvAddressCity.addValidator(CityValidator(it, getString(R.string.generic_city_field_name)))
                // Zip and phone validators get the fixed code "US", independent of
                // RegionManagerUtils.getDefaultCountry().
                ffvAddressZip.addValidator(ZipCodeValidator(it, getString(R.string.generic_zip_code_field_name),
                    "US"))
                ffvPhoneNumber.addValidator(
                    PhoneValidator(
                        it,
                        getString(R.string.generic_phone_number_field_name),
                        "US"
                    )
                )
                ffvEmail.addValidator(EmailValidator(it))
                ffvDateOfBirth.addValidator(DobValidator(it))

                // Only these six fields are registered; phone, email and the second address line
                // are not added, although phone and email carry validators.
                validationForm = RequiredValidationForm(btnSendCatalog)
                validationForm.add(ffvFirstName)
                validationForm.add(ffvLastName)
                validationForm.add(ffvPostalAddress)
                validationForm.add(ffvAddressCity)
                validationForm.add(ffvAddressZip)
                validationForm.add(ffvDateOfBirth)
            }
        }
    }

    override fun updateAddress(result: AddressListWS) {
        if (isAttached()) {
            val binding = getBinding()

            // With a default shipping address, its fields fill the form and its country and region
            // drive the spinner; without one, region data for the default country is requested
            // with no preselected region.
            if (result.defaultShippingAddress != null) {
                binding.apply {
                    ffvFirstName.setText(result.defaultShippingAddress?.firstName)
                    ffvPostalAddress.setText(result.defaultShippingAddress?.line1)
                    ffvAddressTwo.setText(result.defaultShippingAddress?.line2)
                    ffvAddressCity.setText(result.defaultShippingAddress?.town)
                    ffvAddressZip.setText(result.defaultShippingAddress?.postalCode)
                    ffvPhoneNumber.setText(result.defaultShippingAddress?.phone)
                    ffvEmail.setText(result.emailAddress)
                    ffvLastName.setText(result.defaultShippingAddress?.lastName)
                }
                // Set before the region request, so later spinner rebuilds keep the saved region.
                currentRegion = result.defaultShippingAddress?.region
                presenter.getRegionData(
                    result.defaultShippingAddress?.country,
                    result.defaultShippingAddress?.region
                )
            } else {
                presenter.getRegionData(RegionManagerUtils.getDefaultCountry(), null)
            }
        }
    }

    /**
     * Fills only the date-of-birth field, from the stored user's birthday.
     */
    override fun populateEmail(userDB: UserDB) {
        if (isAttached()) {
            getBinding().apply {
                ffvDateOfBirth.setText(userDB.birthday)
            }
        }
    }

    override fun showAlertDialog() {
        if (isAttached()) {
            // Pressing OK finishes the host activity, closing the screen.
            showAlert(
                getString(R.string.generic_success_title),
                getString(R.string.catalog_request_success_message),
                getString(R.string.generic_ok),
                DialogInterface.OnClickListener { _, _ -> activity?.finish() })
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // The cast throws ClassCastException if a presenter for another contract is passed.
        this.presenter = presenter as CatalogRequestContract.Presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The new presenter is not kept here; the field is filled only through setPresenter, and
        // nothing is created when getApplication() returns null.
        getApplication()?.let {
            CatalogRequestPresenter(
                it,
                this
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding =
            FragmentCatalogRequestBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        // Dropping the binding releases the destroyed views; any later getBinding call throws.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        presenter.subscribe()
    }

    companion object {
        /**
         * Takes no arguments; the fragment needs no bundle.
         */
        fun newInstance() = CatalogRequestFragment()
    }
}
