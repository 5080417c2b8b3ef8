/*
 * Shows the user's address book as a list and lets them add, edit, delete and set default billing
 * and shipping addresses. It hands every data operation to the presenter, which reports back
 * through the View callbacks such as setAddressData, updateAddressResponse and
 * deleteAddressResponse. Loaded data is copied into addressBookList, and that list is sorted in
 * place. The click handler and the dialog callback both look up items by their position in this
 * list. After each successful update or delete the fragment reloads everything through
 * presenter.loadAllAddressData, so the screen never patches single rows.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addressbook.revamp

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentAddressBookRevampBinding
import com.pelvarel.mobileapp.universalapplication.listener.RecyclerItemClickListener
import com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook.revamp.AddEditAddressBookRevampActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.utils.RegionManagerUtils
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.UpdateAddressWS
import com.pelvarel.mobileapp.widgets.SetDefaultDialogFragment
import com.google.android.material.snackbar.Snackbar

class AddressBookRevampFragment : BaseFragment(), AddressBookRevampContract.View, SetDefaultDialogFragment.SetDefaultDialogFragmentListener {
    private lateinit var presenter: AddressBookRevampContract.Presenter
    private var addressBookRevampAdapter: AddressBookRevampAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var _binding: FragmentAddressBookRevampBinding? = null
    /**
     * Non-null view of _binding. It is only valid between onCreateView and onDestroyView and
     * throws outside that window, which is why the view callbacks check isAttached before using
     * it.
     */
    private val binding get() = _binding!!
    private var requestCode: Int = 0
    private val defaultOptions = arrayOfNulls<String?>(2)
    private var addressBookList: ArrayList<AddressWS> = arrayListOf()
    /**
     * Per-address state for the default-options dialog: index 0 is the billing option and index 1
     * is the shipping option, matching checkedItems[0] and checkedItems[1] in
     * onPositiveButtonDialogClicked. Both arrays are overwritten before each dialog opens.
     */
    private val checkedDefaultOptions = booleanArrayOf(false, false)
    private val enabledDefaultOptions = booleanArrayOf(true, true)

    /**
     * Dispatches on the id of the tapped child view. Every branch except add-address reads
     * addressBookList[position], so positions must index the sorted fragment list.
     */
    private val addressBookRecycleItemClickListener = object : RecyclerItemClickListener {
        override fun onItemClickListener(view: View, position: Int) {
            when (view.id) {
                R.id.tv_set_default_address -> {
                    getValidatedActivity()?.let { activity ->
                        AppAnalytics.getInstance(activity).trackEvent("button-set-default-address-book")
                        // Pre-ticks each option from the address's current flags, with null read
                        // as unticked through nullSafe.
                        checkedDefaultOptions[0] = addressBookList[position].setAsDefaultBilling.nullSafe()
                        checkedDefaultOptions[1] = addressBookList[position].setAsDefaultShipping.nullSafe()
                        enabledDefaultOptions[0] = true
                        // Billing is always selectable, but the shipping option is enabled only
                        // when the address's country equals RegionManagerUtils.defaultCountry.
                        enabledDefaultOptions[1] = addressBookList[position].country == RegionManagerUtils.defaultCountry
                        val manager = this@AddressBookRevampFragment.activity?.supportFragmentManager
                        val createAddressBookDefaultOptionsDialog = SetDefaultDialogFragment.newInstance(getString(R.string.address_book_dialog_default_option),
                            resources.getStringArray(R.array.address_book_default_options), checkedDefaultOptions, enabledDefaultOptions, position, R.style.MyWarningAlertDialogTheme).apply {
                            // The item position is handed to the dialog as well.
                            // onPositiveButtonDialogClicked later indexes addressBookList with
                            // currentItemPosition.
                            setTargetFragment(this@AddressBookRevampFragment, 300)
                        }
                        manager?.let { createAddressBookDefaultOptionsDialog.show(it, getString(R.string.address_book_fragment_set_default)) }
                    }
                }
                R.id.iv_to_edit_address -> {
                    getValidatedActivity()?.let { activity ->
                        AppAnalytics.getInstance(activity).trackPageView("address_book_edit")
                        showAddEditAddressBookForm(addressBookList[position])
                    }
                }
                R.id.btn_add_address -> {
                    presenter.addEditNewAddressBook(addressBookList)
                }
                R.id.cl_list_address_book -> {
                    getValidatedActivity()?.let { activity ->
                        AppAnalytics.getInstance(activity).trackPageView("address_book_edit")
                        showAddEditAddressBookForm(addressBookList[position])
                    }
                }
                R.id.tv_delete_address -> {
                    getValidatedActivity()?.let { activity ->
                        AppAnalytics.getInstance(activity).trackEvent("button-delete-address-book")
                        // With two or more addresses, the default shipping address and the default
                        // billing address cannot be deleted, and shipping is checked first. For
                        // example, an address that is the default for both shows the shipping
                        // alert. When only one address is left, it is deleted whatever its flags
                        // are.
                        if (addressBookList.size > 1) {
                            if (!addressBookList[position].setAsDefaultShipping.nullSafe()) {
                                if (addressBookList[position].setAsDefaultBilling.nullSafe()) {
                                    showAlert(getString(R.string.address_book_address_default_alert_title), getString(R.string.address_book_address_default_billing_alert_message))
                                } else {
                                    removeAddress(position)
                                }
                            } else showAlert(getString(R.string.address_book_address_default_alert_title), getString(R.string.address_book_address_default_shipping_alert_message))
                        } else {
                            removeAddress(position)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a full update request from the stored address and replaces only the two default flags
     * with the dialog's choices: billing from index 0 and shipping from index 1. Every other field
     * is copied as is, with nullable booleans turned into non-null ones by nullSafe.
     */
    override fun onPositiveButtonDialogClicked(checkedItems: BooleanArray, currentItemPosition: Int) {
        val addressRequest = UpdateAddressWS(
            addressBookList[currentItemPosition].billingAddress.nullSafe(),
            addressBookList[currentItemPosition].country,
            addressBookList[currentItemPosition].defaultAddress.nullSafe(),
            addressBookList[currentItemPosition].email,
            addressBookList[currentItemPosition].firstName,
            addressBookList[currentItemPosition].formattedAddress,
            addressBookList[currentItemPosition].id,
            addressBookList[currentItemPosition].lastName,
            addressBookList[currentItemPosition].line1,
            addressBookList[currentItemPosition].line2,
            addressBookList[currentItemPosition].phone,
            addressBookList[currentItemPosition].postalCode,
            addressBookList[currentItemPosition].region,
            addressBookList[currentItemPosition].setAsBilling.nullSafe(),
            checkedItems[0],
            checkedItems[1],
            addressBookList[currentItemPosition].shippingAddress.nullSafe(),
            addressBookList[currentItemPosition].town,
            addressBookList[currentItemPosition].visibleInAddressBook.nullSafe(),
            "Home/Business Address",
            addressBookList[currentItemPosition].isFPO.nullSafe(),
            addressBookList[currentItemPosition].regionFPO
        )
        // An address without an id sends no request, so nothing changes and no message is shown.
        addressBookList[currentItemPosition].id?.let { presenter.updateAddress(addressRequest, it) }
    }

    /**
     * Does nothing, not even the progress dialog, when the activity is gone or the id is null or
     * blank. Otherwise the progress dialog stays up until deleteAddressResponse dismisses it.
     */
    private fun removeAddress(currentItemPosition: Int) {
        if (getValidatedActivity() != null && addressBookList[currentItemPosition].id.isNotNullOrBlank()) {
            showProgressDialogWithMessage(getString(R.string.address_book_deleting_address))
            addressBookList[currentItemPosition].id?.let { presenter.deleteAddress(it) }
        }
    }

    /**
     * Refreshes an adapter that already exists and switches from the empty and loading views to
     * the list. If the adapter is null, only the visibility changes happen.
     */
    override fun showAddressBookList(addressBooks: ArrayList<AddressWS>) {
        if (isAttached()) {
            val binding = binding

            // Sorts in place, with true before false before null for each key. Default shipping
            // comes first, then default billing, then the rest. For example, with A (shipping), B
            // (billing) and C (neither), the order is A, B, C. When this is called from addList
            // the argument is addressBookList itself, so click positions follow this order.
            addressBooks.sortWith(compareByDescending<AddressWS> { it.setAsDefaultShipping }.thenByDescending { it.setAsDefaultBilling })
            addressBookRevampAdapter?.apply {
                updateAddressBookListItems(addressBooks)
            }
            binding.viewEmptyAddressBook.clEmptyAddressBook.visibility = View.GONE
            binding.rvListAddress.visibility = View.VISIBLE
            binding.rvListAddress.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            setLoadingIndicator(false)
        }
    }

    /**
     * The address is null when adding and non-null when editing, and the request code is chosen
     * from that.
     */
    override fun showAddEditAddressBookForm(addressBook: AddressWS?) {
        // 6 opens the form for a new address, 2 for editing an existing one
        requestCode = when (addressBook) {
            null -> 6
            else -> AddEditAddressBookRevampActivity.REQUEST_EDIT_ADDRESS_BOOK
        }
        val addEditAddressBookIntent = Intent(context, AddEditAddressBookRevampActivity::class.java)
        addEditAddressBookIntent.putExtra("ARGUMENT_EDIT_ADDRESS_BOOK", addressBook)
        // Passes the current size of the fragment's list along with the address.
        addEditAddressBookIntent.putExtra("ARGUMENT_NUMBER_ADDRESS_BOOK_TOTAL", addressBookList.size)
        startActivityForResult(addEditAddressBookIntent, requestCode)
    }

    override fun showMaximumWarningAddressBook() = showWarningDialog(getString(R.string.address_book_maximum_reached), getString(R.string.address_book_delete_to_add_new), getString(R.string.generic_ok), R.style.MyWarningAlertDialogTheme)

    override fun showEmptyAddressBook() {
        if (isAttached()) {
            val binding = binding

            binding.viewEmptyAddressBook.clEmptyAddressBook.visibility = View.VISIBLE
            binding.rvListAddress.visibility = View.GONE
            binding.rvListAddress.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            setLoadingIndicator(false)
        }
    }

    /**
     * With no connection, a generic message is shown along with a retry button. Otherwise the
     * given message is shown with no button.
     */
    override fun showErrorCard(errorMessage: String, isNoConnection: Boolean) {
        if (isAttached()) {
            val binding = binding

            binding.viewEmptyAddressBook.root.visibility = View.GONE
            binding.infoCardError.visibility = View.VISIBLE

            binding.infoCardError.setText(if (isNoConnection) getString(R.string.generic_error_message) else errorMessage)
            binding.infoCardError.setButtonText(getString(R.string.generic_try_again))
            binding.infoCardError.setButtonVisibility(if (isNoConnection) View.VISIBLE else View.GONE)
            // Tapping the card hides it and reloads the data; the presenter's later callbacks
            // decide what is shown next.
            binding.infoCardError.setOnClickListener {
                if (isAttached()) {
                    binding.infoCardError.visibility = View.GONE
                    binding.rvListAddress.visibility = View.VISIBLE
                    presenter.loadAllAddressData()
                }
            }
        }
    }

    /**
     * Null data, or data whose additionalAddress is null or empty, empties the adapter's list and
     * the fragment's list and then shows the empty state.
     */
    override fun setAddressData(data: AddressListWS?) {
        if (data != null && data.additionalAddress?.isNotEmpty() == true) {
            addList(data)

        } else {
            if (isAttached()) {
                if (addressBookRevampAdapter != null) {
                    // Both lists are cleared before notifyDataSetChanged, so the RecyclerView
                    // redraws with no rows.
                    addressBookRevampAdapter?.getAddressBookArrayList()?.clear()
                    addressBookList.clear()
                    addressBookRevampAdapter?.notifyDataSetChanged()
                }
            }
            showEmptyAddressBook()

        }

    }

    /**
     * Rebuilds addressBookList from the server response. It replaces the list's contents instead
     * of merging them, so a reload never leaves stale rows behind.
     */
    private fun addList(data: AddressListWS) {
        addressBookList.clear()
        for (address in data.additionalAddress) {
            // The default flags are derived by matching ids against data.defaultBillingAddress and
            // data.defaultShippingAddress. When either default is null, the matching flag is false
            // for every address. setAsBilling is forced true for the default billing address and
            // otherwise falls back to the address's own value or false.
            val addressItem = AddressWS(
                address.billingAddress,
                address.country,
                address.defaultAddress,
                address.email,
                address.firstName,
                address.formattedAddress,
                address.id,
                address.isFPO,
                address.lastName,
                address.line1,
                address.line2,
                address.phone,
                address.postalCode,
                address.region,
                address.regionFPO,
                if (address.id == data.defaultBillingAddress?.id) true else address.setAsBilling ?: false,
                if (data.defaultBillingAddress != null) address.id == data.defaultBillingAddress?.id else false,
                if (data.defaultShippingAddress != null) address.id == data.defaultShippingAddress?.id else false,
                address.residential,
                address.shippingAddress,
                address.town,
                null,
                address.visibleInAddressBook,
            )

            addressBookList.add(addressItem)
        }

        if (addressBookList.isNotEmpty()) {
            // The first load on a view builds the adapter; later loads reuse it and only refresh its items.
            if (addressBookRevampAdapter != null && _binding?.rvListAddress?.let { it.adapter != null } != false)
                showAddressBookList(addressBookList)
            else
                setAdapter()
        } else {
            showEmptyAddressBook()
        }
    }

    /**
     * Creates the adapter over addressBookList itself rather than a copy made here, and wires the
     * item click listener into it.
     */
    private fun setAdapter() {
        getValidatedActivity()?.let {
            if (addressBookList.isNotEmpty()) {
                val binding = binding

                binding.viewEmptyAddressBook.clEmptyAddressBook.visibility = View.GONE
                binding.rvListAddress.visibility = View.VISIBLE
                // Uses the same in-place sort as showAddressBookList, so the adapter's list and
                // the click positions agree on the first load too.
                addressBookList.sortWith(compareByDescending<AddressWS> { it.setAsDefaultShipping }.thenByDescending { it.setAsDefaultBilling })
                this.addressBookRevampAdapter = AddressBookRevampAdapter(it, addressBookList)
                this.addressBookRevampAdapter?.setRecyclerItemClickListener(addressBookRecycleItemClickListener)
                this.binding.rvListAddress.setHasFixedSize(true)

                layoutManager = LinearLayoutManager(it)
                binding.rvListAddress.layoutManager = layoutManager
                binding.rvListAddress.adapter = addressBookRevampAdapter
            } else {
                showEmptyAddressBook()
            }
        }
    }

    /**
     * When loading stops, whether the list or the empty view is shown depends only on whether
     * addressBookList has any items.
     */
    override fun setLoadingIndicator(loading: Boolean) {
        if (isAttached()) {
            val binding = binding

            if (loading) {
                binding.rvListAddress.visibility = View.GONE
                binding.infoCardError.visibility = View.GONE
                binding.flShimmer.visibility = View.VISIBLE
                binding.viewEmptyAddressBook.clEmptyAddressBook.visibility = View.GONE
            } else {
                binding.flShimmer.visibility = View.GONE
                if (addressBookList.size > 0) {
                    binding.viewEmptyAddressBook.clEmptyAddressBook.visibility = View.GONE
                    binding.rvListAddress.visibility = View.VISIBLE
                } else {
                    binding.viewEmptyAddressBook.clEmptyAddressBook.visibility = View.VISIBLE
                    binding.rvListAddress.visibility = View.GONE
                }
            }
        }
    }

    override fun showSuccessfullyEditedMessage() = showMessage(getString(R.string.address_book_edited))

    override fun showSuccessfullySavedMessage() = showMessage(getString(R.string.address_book_saved))

    private fun showMessage(message: String) {
        view?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }

    /**
     * The cast throws if a presenter of another contract is passed in. The presenter must be set
     * before onViewCreated, because the lateinit property throws when it is read unset.
     */
    override fun setPresenter(basePresenter: BaseContract.Presenter) {
        presenter = basePresenter as AddressBookRevampContract.Presenter
    }

    /**
     * Both codes go to the presenter unchanged, and the presenter decides whether to reload or
     * show a message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        presenter.result(requestCode, resultCode)
    }

    /**
     * The response body is not read; the snackbar is followed by a full reload that picks up the
     * new default flags.
     */
    override fun updateAddressResponse(response: AddressWS?) {
        showMessage(getString(R.string.address_book_updating_address))
        presenter.loadAllAddressData()
    }

    /**
     * Closes the progress dialog opened in removeAddress, then reloads so the deleted row
     * disappears.
     */
    override fun deleteAddressResponse(response: Unit) {
        dismissProgressDialog()
        presenter.loadAllAddressData()
    }

    override fun onNegativeButtonDialogClicked() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter is built only when an application is available. When getApplication
        // returns null, no presenter is created here.
        val app = getApplication()
        if (app != null) {
            AddressBookRevampPresenter(app, this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAddressBookRevampBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The list stays hidden until the first presenter callback decides between the list, the empty
     * state and the error card.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvListAddress.visibility = View.GONE
        presenter.loadAllAddressData()

        binding.viewEmptyAddressBook.btnAddNewAddress.setOnClickListener {
            presenter.addEditNewAddressBook(addressBookList)
        }

        defaultOptions[0] = getString(R.string.address_book_dialog_option_billing)
        defaultOptions[1] = getString(R.string.address_book_dialog_option_shipping)
    }

    override fun onDestroyView() {
        // The binding is cleared before the superclass call, so later callbacks see
        // isAttached-guarded code paths and do not reach the destroyed views.
        _binding = null
        super.onDestroyView()
    }
}
