/*
 * Shows the signed-in user's saved addresses in a list and lets them add, edit, delete or mark an
 * address as default billing or shipping. The presenter loads data and calls back into
 * setAddressData, which copies each address into addressBookList and then either builds the
 * adapter on first use or refreshes it. Row buttons reach the click listener below, which opens
 * the set-default dialog, the edit screen or a delete request. Every change, whether a delete
 * response, an update response or a dialog choice, ends in presenter.loadAllAddressData, so the
 * list is always redrawn from fresh server data rather than patched in place.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addressbook

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentAddressBookBinding
import com.pelvarel.mobileapp.universalapplication.listener.RecyclerItemClickListener
import com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook.AddEditAddressBookActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.utils.RegionManagerUtils
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.UpdateAddressWS
import com.pelvarel.mobileapp.widgets.SetDefaultDialogFragment
import com.google.android.material.snackbar.Snackbar

class AddressBookFragment : BaseFragment(),
        AddressBookContract.View,
        SetDefaultDialogFragment.SetDefaultDialogFragmentListener {

    /**
     * Holds the code of the last add or edit screen launched from showAddEditAddressBookForm; the
     * result arrives through onActivityResult's own argument instead.
     */
    private var requestCode = 0
    private val defaultOptions = arrayOfNulls<String>(2)
    private var addressBookAdapter: AddressBookAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private lateinit var presenter: AddressBookContract.Presenter
    private var addressBookList = arrayListOf<AddressWS>()
    /**
     * Pre-checked state for the set-default dialog, refilled from the tapped row each time: index
     * 0 is billing, index 1 is shipping.
     */
    private val checkedDefaultOptions = booleanArrayOf(false, false)
    /**
     * Which dialog options can be toggled; billing is always enabled, shipping only for rows in
     * the default country.
     */
    private val enabledDefaultOptions = booleanArrayOf(true, true)

    /**
     * Receives taps on a row's action views; position indexes addressBookList, which the adapter
     * was built from.
     */
    private val addressBookRecycleItemClickListener = object : RecyclerItemClickListener {

        override fun onItemClickListener(view: View, position: Int) {
            when (view.id) {
                R.id.tv_set_default_address -> {
                    getValidatedActivity()?.let {
                        AppAnalytics.getInstance(it).trackEvent("button-set-default-address-book")
                        checkedDefaultOptions[0] = addressBookList[position].setAsDefaultBilling.nullSafe()
                        checkedDefaultOptions[1] = addressBookList[position].setAsDefaultShipping.nullSafe()
                        enabledDefaultOptions[0] = true
                        // Example: if the row's country differs from
                        // RegionManagerUtils.getDefaultCountry(), the shipping option is shown but
                        // cannot be toggled.
                        enabledDefaultOptions[1] = addressBookList[position].country == RegionManagerUtils.getDefaultCountry()
                        val manager = activity?.supportFragmentManager
                        // The row position travels with the dialog so
                        // onPositiveButtonDialogClicked can find the same address again.
                        val dialog = SetDefaultDialogFragment.newInstance(
                                getString(R.string.address_book_dialog_default_option),
                                resources.getStringArray(R.array.address_book_default_options),
                                checkedDefaultOptions,
                                enabledDefaultOptions,
                                position, R.style.MyWarningAlertDialogTheme
                        )
                        // 300 is the request code of the set-default dialog
                        dialog.setTargetFragment(this@AddressBookFragment, 300)
                        manager?.let { fragmentManager ->
                            dialog.show(fragmentManager, getString(R.string.address_book_fragment_set_default))
                        }
                    }
                }

                R.id.tv_edit_address -> {
                    getValidatedActivity()?.let {
                        AppAnalytics.getInstance(it).trackPageView("address_book_edit")
                        showAddEditAddressBookForm(addressBookList[position])
                    }
                }

                // Deletion rule: when more than one address exists, a row that is default shipping
                // or default billing is refused with an alert, and shipping is checked first. A
                // lone address is deleted even if it is a default.
                R.id.tv_delete_address -> {
                    getValidatedActivity()?.let {
                        AppAnalytics.getInstance(it).trackEvent("button-delete-address-book")
                        // Example: with three rows where row 1 is default shipping, tapping delete
                        // on row 1 shows the shipping alert and sends nothing.
                        if (addressBookList.size > 1) {
                            if (!addressBookList[position].setAsDefaultShipping.nullSafe()) {
                                if (!addressBookList[position].setAsDefaultBilling.nullSafe()) {
                                    removeAddress(position)
                                } else {
                                    showAlert(getString(R.string.address_book_address_default_alert_title), getString(R.string.address_book_address_default_billing_alert_message))
                                }
                            } else {
                                showAlert(getString(R.string.address_book_address_default_alert_title), getString(R.string.address_book_address_default_shipping_alert_message))
                            }
                        } else {
                            removeAddress(position)
                        }
                    }
                }
            }
        }
    }

    /**
     * presenter is a lateinit field assigned only in setPresenter, so that call must have happened
     * before onViewCreated reaches presenter.loadAllAddressData; the object built here is not kept
     * by this fragment.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        application?.let {
            AddressBookPresenter(it, this)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAddressBookBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Nulled in onDestroyView so the fragment holds no view references while its view is gone.
     */
    private var _binding: FragmentAddressBookBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onDestroyView() {
        _binding = null
        // Clearing the adapter makes the next addList after the view is recreated go through
        // setAdapter, which attaches a new adapter to the new RecyclerView.
        addressBookAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list stays hidden until the presenter reports data or the loading indicator is
        // turned off.
        binding.rvListAddress.visibility = View.GONE

        presenter.loadAllAddressData()

        binding.fabAddAddress.setOnClickListener {
            presenter.addEditNewAddressBook(addressBookList)
        }

        defaultOptions[0] = getString(R.string.address_book_dialog_option_billing)
        defaultOptions[1] = getString(R.string.address_book_dialog_option_shipping)
    }

    /**
     * A null response, a null list or an empty list all count as an empty address book. The
     * fragment's list is cleared only when an adapter exists, together with the adapter's own
     * list.
     */
    override fun setAddressData(data: AddressListWS?) {
        if (data?.additionalAddress == null || data.additionalAddress.isEmpty()) {
            if (isAttached) {
                addressBookAdapter?.let {
                    it.addressBookArrayList?.clear()
                    addressBookList.clear()
                    it.notifyDataSetChanged()
                }
            }
            showEmptyAddressBook()
        } else {
            addList(data)
        }
    }

    /**
     * Switches between the shimmer placeholder and the content. On false, the empty-state view
     * depends on addressBookList, e.g. with 0 addresses it becomes visible and with 2 it stays
     * gone.
     */
    override fun setLoadingIndicator(active: Boolean) {

        if (isAttached) {
            if (active) {
                binding.rvListAddress.visibility = View.GONE
                binding.infoCardError.visibility = View.GONE
                binding.flShimmer.visibility = View.VISIBLE
                binding.viewEmptyAddressBook.clEmptyAddressBook.visibility = View.GONE
            } else {
                binding.flShimmer.visibility = View.GONE
                binding.rvListAddress.visibility = View.VISIBLE
                binding.viewEmptyAddressBook.clEmptyAddressBook.visibility = if (addressBookList.size > 0) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Called from addList with the freshly rebuilt addressBookList, so the final
     * setLoadingIndicator(false) sees a non-empty list and keeps the empty view hidden.
     */
    override fun showAddressBookList(addressBooks: ArrayList<AddressWS>) {
        if (isAttached) {
            addressBookAdapter?.updateAddressBookListItems(addressBooks)
            binding.viewEmptyAddressBook.clEmptyAddressBook.visibility = View.GONE
            binding.rvListAddress.visibility = View.VISIBLE
            // The list is exposed to accessibility services only while it is shown;
            // showEmptyAddressBook reverses this.
            binding.rvListAddress.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            setLoadingIndicator(false)
        }
    }

    override fun showEmptyAddressBook() {
        if (isAttached) {
            binding.viewEmptyAddressBook.clEmptyAddressBook.visibility = View.VISIBLE
            binding.rvListAddress.visibility = View.GONE
            binding.rvListAddress.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            setLoadingIndicator(false)
        }
    }

    /**
     * A null address means adding a new entry, and the current address count is passed to the form
     * along with it.
     */
    override fun showAddEditAddressBookForm(address: AddressWS?) {
        // 2 edits an existing address, 6 adds a new one
        requestCode = if (address != null)
            AddEditAddressBookActivity.REQUEST_EDIT_ADDRESS_BOOK
        else
            6

        val intent = Intent(context, AddEditAddressBookActivity::class.java)
        intent.putExtra("ARGUMENT_EDIT_ADDRESS_BOOK", address)
        intent.putExtra("ARGUMENT_NUMBER_ADDRESS_BOOK_TOTAL", addressBookList.size)
        startActivityForResult(intent, requestCode)
    }

    override fun showSuccessfullyEditedMessage() {
        showMessage(getString(R.string.address_book_edited))
    }

    private fun showMessage(message: String) {
        view?.apply {
            Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
        }
    }

    override fun showSuccessfullySavedMessage() {
        showMessage(getString(R.string.address_book_saved))
    }

    override fun showMaximumWarningAddressBook() {
        showWarningDialog(
                getString(R.string.address_book_maximum_reached),
                getString(R.string.address_book_delete_to_add_new),
                getString(R.string.generic_ok),
                R.style.MyWarningAlertDialogTheme
        )
    }

    /**
     * The returned Intent is dropped; only the two codes go to the presenter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        presenter.result(requestCode, resultCode)
    }

    /**
     * With showRetryButton true, the generic error text replaces errorMessage and the retry button
     * is shown. In every case, tapping the card hides it, brings back the add button and reloads.
     */
    override fun showErrorCard(errorMessage: String, showRetryButton: Boolean) {
        if (isAttached) {
            binding.viewEmptyAddressBook.root.visibility = View.GONE
            binding.infoCardError.visibility = View.VISIBLE
            binding.fabAddAddress.hide(true)
            binding.infoCardError.setText(if (showRetryButton) getString(R.string.generic_error_message) else errorMessage)
            binding.infoCardError.setButtonText(getString(R.string.generic_try_again))
            binding.infoCardError.setButtonVisibility(if (showRetryButton) View.VISIBLE else View.GONE)
            binding.infoCardError.setOnClickListener {
                if (isAttached) {
                    binding.infoCardError.visibility = View.GONE
                    binding.fabAddAddress.show(true)
                    binding.rvListAddress.visibility = View.VISIBLE
                    presenter.loadAllAddressData()
                }
            }
        }
    }

    /**
     * Runs only when no adapter exists yet. It wires the click listener, layout manager and one
     * divider decoration to the RecyclerView, so later refreshes reuse the adapter instead.
     */
    private fun setAdapter() {
        getValidatedActivity()?.let {
            if (addressBookList.isNotEmpty()) {
                binding.viewEmptyAddressBook.clEmptyAddressBook.visibility = View.GONE
                binding.rvListAddress.visibility = View.VISIBLE
                addressBookAdapter = AddressBookAdapter(it, addressBookList)
                addressBookAdapter?.setRecyclerItemClickListener(addressBookRecycleItemClickListener)
                binding.rvListAddress.setHasFixedSize(true)
                layoutManager = LinearLayoutManager(it)
                binding.rvListAddress.layoutManager = layoutManager
                binding.rvListAddress.adapter = addressBookAdapter

                val itemDecoration: DividerItemDecoration? =
                        layoutManager?.let { manager ->
                            DividerItemDecoration(it, manager.orientation)
                        }
                itemDecoration?.let {
                    binding.rvListAddress.addItemDecoration(it)
                }
            } else {
                showEmptyAddressBook()
            }
        }
    }

    /**
     * Closes the progress dialog opened in removeAddress, then reloads so the deleted row
     * disappears.
     */
    override fun deleteAddressResponse(result: Unit) {
        dismissProgressDialog()
        presenter.loadAllAddressData()
    }

    /**
     * The returned address is not used; the reload redraws every row, since changing one default
     * can change another row's flags.
     */
    override fun updateAddressResponse(addressData: AddressWS?) {
        showMessage(getString(R.string.address_book_updating_address))
        presenter.loadAllAddressData()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as AddressBookContract.Presenter
    }

    /**
     * Builds the update request from the row at position, copying its fields and passing the
     * dialog's two checked values after setAsBilling. The request is sent only when the row has an
     * id, and its response reloads the list through updateAddressResponse.
     */
    override fun onPositiveButtonDialogClicked(checkedItems: BooleanArray, position: Int) {
        with(addressBookList[position]) {
            val updateData = UpdateAddressWS(
                    billingAddress.nullSafe(),
                    country,
                    defaultAddress.nullSafe(),
                    email,
                    firstName,
                    formattedAddress,
                    id,
                    lastName,
                    line1,
                    line2,
                    phone,
                    postalCode,
                    region,
                    setAsBilling.nullSafe(),
                    checkedItems[0],
                    checkedItems[1],
                    shippingAddress.nullSafe(),
                    town,
                    visibleInAddressBook.nullSafe(),
                    "Home/Business Address",
                    isFPO.nullSafe(),
                    regionFPO
            )
            id?.let { presenter.updateAddress((updateData), it) }
        }
    }

    override fun onNegativeButtonDialogClicked() {
    }

    /**
     * Rebuilds addressBookList from the response, deriving each row's default flags from the
     * list-level defaultBillingAddress and defaultShippingAddress ids.
     */
    private fun addList(additionalAddress: AddressListWS) {
        addressBookList.clear()
        for (address in additionalAddress.additionalAddress) {
            val addressTemp = AddressWS(
                    billingAddress = address.billingAddress,
                    country = address.country,
                    defaultAddress = address.defaultAddress,
                    email = address.email,
                    firstName = address.firstName,
                    formattedAddress = address.formattedAddress,
                    id = address.id,
                    lastName = address.lastName,
                    line1 = address.line1,
                    line2 = address.line2,
                    phone = address.phone,
                    postalCode = address.postalCode,
                    region = address.region,
                    setAsBilling = address.id == additionalAddress.defaultBillingAddress?.id || address.setAsBilling.nullSafe(),
                    setAsDefaultBilling = additionalAddress.defaultBillingAddress != null && address.id == additionalAddress.defaultBillingAddress?.id,
                    setAsDefaultShipping = additionalAddress.defaultShippingAddress != null && address.id == additionalAddress.defaultShippingAddress?.id,
                    residential = address.residential,
                    shippingAddress = address.shippingAddress,
                    town = address.town,
                    visibleInAddressBook = address.visibleInAddressBook,
                    isFPO = address.isFPO,
                    regionFPO = address.regionFPO,
                )
            addressBookList.add(addressTemp)
        }

        // The adapter is created once and then only refreshed, so repeated loads do not stack
        // extra divider decorations.
        if (addressBookList.isNotEmpty()) {
            if (addressBookAdapter != null) {
                showAddressBookList(addressBookList)
            } else {
                setAdapter()
            }
        } else {
            showEmptyAddressBook()
        }
    }

    /**
     * The delete request goes out only for a row whose id is present and passes isNotNullOrBlank.
     * A blocking progress dialog stays up until deleteAddressResponse dismisses it.
     */
    private fun removeAddress(index: Int) {
        getValidatedActivity()?.let {
            addressBookList[index].id?.let {
                if (addressBookList[index].id.isNotNullOrBlank()) {
                    showProgressDialogWithMessage(getString(R.string.address_book_deleting_address))
                    addressBookList[index].id?.let {
                        presenter.deleteAddress(it)
                    }
                }
            }
        }
    }
}
