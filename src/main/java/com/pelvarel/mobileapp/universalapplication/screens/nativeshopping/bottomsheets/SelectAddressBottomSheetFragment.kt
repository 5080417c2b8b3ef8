/*
 * Shows a bottom sheet where the user picks a shipping or billing address, or goes on to add a new
 * one. show() writes the list, ids and flags into companion-object fields shared by every
 * instance, then gives the callback to the new instance before showing it. onViewCreated reads
 * those fields to set the titles, moves the default address to the front, and builds the adapter;
 * a select click on a row reaches the callback's onSelectAddress. With an empty list it opens the
 * add-address screen at once, and that screen's result reaches the callback's onNewAddress through
 * onActivityResult.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.bottomsheets

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentSelectAddressBinding
import com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook.AddEditAddressBookActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission.AddressPaymentBottomSheetCallback
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Collections

class SelectAddressBottomSheetFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentSelectAddressBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    private lateinit var entrySubmissionCallback: AddressPaymentBottomSheetCallback

    companion object {
        fun dismiss(fragmentManager: FragmentManager) {
            val fragment =
                fragmentManager.findFragmentByTag(TAG) as SelectAddressBottomSheetFragment?
            fragment?.dismiss()
        }

        /**
         * selectedAddressId falls back to defaultAddressId. Because the values live in the
         * companion, each call replaces them for any instance that is already showing.
         */
        fun show(fragmentManager: FragmentManager, addressList: List<AddressWS>?, defaultAddressId: String?, isShipping: Boolean, isCheckoutFlow: Boolean = false, isLaunchReservationFlow: Boolean = false, selectedAddressId: String? = defaultAddressId, addressPaymentBottomSheetCallback: AddressPaymentBottomSheetCallback) {
            val newFragment = SelectAddressBottomSheetFragment()
            this.addressList = addressList
            this.defaultAddressId = defaultAddressId
            this.selectedAddressId = selectedAddressId
            this.isShipping = isShipping
            this.isCheckoutFlow = isCheckoutFlow
            this.isLaunchReservationFlow = isLaunchReservationFlow
            // The callback is only set here; a fragment the system recreates without show() has it
            // uninitialized, so it closes instead of showing.
            newFragment.entrySubmissionCallback = addressPaymentBottomSheetCallback
            // Back presses and outside taps do not close the sheet, so only btnClose or a
            // dismiss() call closes it.
            newFragment.isCancelable = false
            newFragment.show(fragmentManager, TAG)
        }

        private const val TAG = "SelectAddressBottomSheetFragment"
        /**
         * These static fields last for the whole process and change only when show() is called
         * again.
         */
        private var isCheckoutFlow: Boolean = false
        private var isLaunchReservationFlow: Boolean = false
        private var addressList: List<AddressWS>? = listOf()
        private var defaultAddressId: String? = null
        private var selectedAddressId: String? = null
        private var isShipping: Boolean = false
    }

    private fun addNewAddress() {

        val addAddressIntent = Intent(context, AddEditAddressBookActivity::class.java).apply {
            putExtra("IS_LAUNCH_RESERVATION_FLOW", isLaunchReservationFlow)
            putExtra("CORE_CHECKOUT_FLOW", isCheckoutFlow)
            putExtra("ARGUMENT_IS_SHIPPING", isShipping)
            // When the list is null, 0 is sent as the address count.
            putExtra("ARGUMENT_NUMBER_ADDRESS_BOOK_TOTAL", addressList?.size ?: 0)
        }
        // Request code 6 reaches the callback unchanged through onActivityResult, which forwards
        // it as requestCode.
        startActivityForResult(addAddressIntent, 6)
    }

    /**
     * Moves the default address to the top of the given list.
     */
    private fun swapDefaultAddressToTop(addressList: List<AddressWS>) {
        // Changes the passed list in place. It is the same list object the adapter later gets, so
        // the default address shows first. For example, [A, B, D] with default D gives indexOf(D)
        // = 2, and swapping 2 and 0 gives [D, B, A]. The old first item takes the default's old
        // slot, so the rest of the order is not kept.
        for (address in addressList) {
            if (address.id == defaultAddressId.ifNull()) {
                Collections.swap(addressList as MutableList<AddressWS>, addressList.indexOf(address), 0)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards every result, whatever its code, and leaves it to the callback to check
        // requestCode. Results are dropped when the callback was never set.
        if (::entrySubmissionCallback.isInitialized) entrySubmissionCallback.onNewAddress(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSelectAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::entrySubmissionCallback.isInitialized) {
            dismiss()
            return
        }
        val adapterListener = object : SelectAddressBottomSheetAdapter.SelectAddressBottomSheetAdapterListener {
            override fun onSelectButtonClicked(address: AddressWS, isPaymentFlow: Boolean) {
                entrySubmissionCallback.onSelectAddress(address, isPaymentFlow)
            }
        }
        // it here is the Context that the adapter receives. Inside addressList?.let, a new it
        // stands for the list.
        context?.let {
            with(binding) {
                if (isShipping) {
                    tvSubmitReservationAddressTitle.text = getString(R.string.address_bottom_sheet_select_shipping_address)
                    tvAddNewAddress.text = getString(R.string.address_bottom_sheet_add_new_shipping_address)
                } else {
                    tvSubmitReservationAddressTitle.text = getString(R.string.address_bottom_sheet_select_billing_address)
                    tvAddNewAddress.text = getString(R.string.address_bottom_sheet_add_new_billing_address)
                }
                // A null list skips both branches, so the list's visibility stays as it is and the
                // adapter gets null.
                addressList?.let {
                    if (it.isEmpty()) {
                        binding.nsvAddressListRoot.visibility = View.GONE
                        // An empty list hides the list and opens the add-address screen without a
                        // tap.
                        addNewAddress()
                    } else {
                        binding.nsvAddressListRoot.visibility = View.VISIBLE
                        swapDefaultAddressToTop(it)
                    }
                }
                val adapter = SelectAddressBottomSheetAdapter(it, addressList, defaultAddressId, isShipping, selectedAddressId, adapterListener)
                rvAddressList.apply {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(activity)
                    this.adapter = adapter
                }
                tvAddNewAddress.setOnClickListener {
                    addNewAddress()
                }
                btnClose.setOnClickListener { dismiss() }
            }
        }
    }
}
