/*
 * Shows address suggestions for a searched address and returns the user's choice to the launching
 * activity. The address arrives as a Parcelable argument and goes to the presenter once the view
 * exists; the presenter then calls displayAddressSuggestions with the list. Tapping a row sends
 * its id to the presenter, which fetches the full address and calls fillInAddressData. Both that
 * path and the manual-entry button finish the activity with result code 12, and only a selection
 * carries the address under SELECTED_ADDRESS.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addressverification.europe

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentAddressSuggestionsBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.webservice.models.ValidateEuropeAddressWS

class AddressSuggestionsFragment: BaseFragment(),
    AddressSuggestionsContract.View,
    AddressClickListener {

    /**
     * Assigned through setPresenter while the presenter is built in onViewCreated, and it must be
     * set before the getSuggestedAddresses call there.
     */
    lateinit var presenter: AddressSuggestionsPresenter

    private var _binding: FragmentAddressSuggestionsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private var addressData: ValidateEuropeAddressWS? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // Null when there are no arguments or no entry under ADDRESS_SEARCH_DATA, and in that case
        // the presenter requests nothing.
        addressData = args?.getParcelable(AddressSuggestionsFragment.ADDRESS_SEARCH_DATA)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddressSuggestionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter registers itself with this view
        application?.let { AddressSuggestionsPresenter(it, this) }

        initView()

        presenter.getSuggestedAddresses(addressData)

    }

    private fun initView() {
        if (isAttached()) {
            binding.btnManualAddress.setOnClickListener {
                getValidatedActivity()?.let {
                    val returnIntent = Intent()
                    // Uses the same result code as a selection but adds no SELECTED_ADDRESS extra,
                    // so the caller can only tell a manual entry apart by the missing extra.
                    it.setResult(12, returnIntent)
                    it.finish()
                }
            }
        }
    }

    override fun displayAddressSuggestions(suggestedAddresses: List<ValidateEuropeAddressWS>) {
        getValidatedActivity()?.let { activity ->
            with(binding.rvAddressSuggestions) {
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                adapter = AddressSuggestionsAdapter(activity, suggestedAddresses, this@AddressSuggestionsFragment)
            }
        }
    }

    override fun fillInAddressData(result: ValidateEuropeAddressWS) {
        getValidatedActivity()?.let {
            val returnIntent = Intent()
            returnIntent.putExtra(SELECTED_ADDRESS, result)
            it.setResult(12, returnIntent)
            it.finish()
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as AddressSuggestionsPresenter
    }

    override fun onAddressSelected(id: String) {
        presenter.getSelectedAddress(id)
    }
    companion object {
        const val ADDRESS_SEARCH_DATA = "address_search_data"
        const val SELECTED_ADDRESS = "selected_address"
        fun newInstance(bundle: Bundle?) = AddressSuggestionsFragment().apply {
            arguments = bundle
        }
    }
}
