/*
 * Shows a bottom sheet where a cart shopper switches an item between shipping and store pickup.
 * The companion show method builds the sheet from an argument bundle and stores the callback in a
 * companion field shared by all instances. onViewCreated then copies the bundle into fields and
 * wires the buttons. Picking delivery reports a "SHIP" edit request through that callback. Picking
 * or changing the store opens a store locator activity with the product extras and closes the
 * sheet.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.toTitleCase
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentHowToGetItBinding
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.NewStoreLocatorActivity
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorActivity
import com.pelvarel.mobileapp.universalapplication.utils.isStoreLocatorRefactor
import com.pelvarel.mobileapp.webservice.models.CCoreCartEditItemWS
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale

class HowToGetItBottomSheetFragment : BottomSheetDialogFragment() {

    private var _binding: FragmentHowToGetItBinding? = null
    /**
     * Throws if read while _binding is null, so it is only usable from onCreateView onward.
     */
    private val binding get() = _binding!!

    private var isDeliveryProduct = false
    /**
     * These "" defaults are overwritten in initViews by getString, which gives null for any
     * missing key.
     */
    private var productSize: String? = ""
    private var productSku: String? = ""
    private var productId:String? = ""
    private var quantity: Int? = 0
    private var addressLine1: String? = ""
    private var addressLine2: String? = ""
    private var city: String? = ""
    private var regionIsocodeShort: String? = ""
    private var postalCode: String? = ""

    private fun initViews() {
        // With no arguments this is false, so the sheet opens in the pickup layout with the
        // address shown.
        isDeliveryProduct = arguments?.getBoolean("isDeliveryProduct") ?: false
        productSize = arguments?.getString("cartItemSize")
        productSku = arguments?.getString("productSKU")
        productId = arguments?.getString("productId")
        // getInt gives 0 for a missing key and null only when arguments is null, in which case
        // quantity.toString() later yields "null".
        quantity = arguments?.getInt("cartItemQuantity")
        addressLine1 = arguments?.getString("addressLineOne")
        addressLine2 = arguments?.getString("addressLineTwo")
        city = arguments?.getString("city")
        regionIsocodeShort = arguments?.getString("state")
        postalCode = arguments?.getString("zipCode")

        // With no context no listener is set, and the views stay as inflated.
        context?.let { context ->

            /*---Initial Visibility Check---*/
            if (isDeliveryProduct) {
                // Delivery mode hides its own button behind a "selected" label, offers the store
                // button and hides the address group.
                binding.btnDeliverySelect.visibility = View.GONE
                binding.tvDeliverySelected.visibility = View.VISIBLE

                binding.btnStoreSelect.visibility = View.VISIBLE
                binding.tvStoreSelected.visibility = View.GONE

                binding.clgAddress.visibility = View.GONE
            } else {

                // Stays empty when city or postal code is null, so the address text then ends with
                // an empty city part.
                var cityStateZipcode = ""
                // For example, city "springfield", state "il" and zip "62701" fill the city, state
                // and zipCode keys. The state is upper-cased with Locale.ROOT, so the device
                // language does not change the letters.
                if(city != null && postalCode != null && regionIsocodeShort != null)
                    cityStateZipcode = getString(R.string.generic_city_state_zipcode).formatWithMap(
                        mapOf(Pair("city", city.toTitleCase()),
                            Pair("state", regionIsocodeShort?.uppercase(Locale.ROOT)),
                            Pair("zipCode", postalCode)))

                else if(city != null && postalCode != null && regionIsocodeShort == null)
                    // A null state falls back to the template that has only city and zip.
                    cityStateZipcode = getString(R.string.generic_city_zip).formatWithMap(
                        mapOf(Pair("city", city.toTitleCase()),
                            Pair("zipCode", postalCode)))

                // A non-blank second address line selects the template with the extra
                // addressLineTwo key. Otherwise that line is dropped.
                if(addressLine2.isNotNullOrBlank())
                    binding.tvStoreAddress.text = getString(R.string.how_to_get_it_store_address_line_two).formatWithMap(
                        mapOf(Pair("addressLineOne", addressLine1.toTitleCase()),
                            Pair("addressLineTwo", addressLine2.toTitleCase()),
                            Pair("cityStateZip", cityStateZipcode)))
                else
                    binding.tvStoreAddress.text = getString(R.string.how_to_get_it_store_address).formatWithMap(
                        mapOf(Pair("addressLineOne", addressLine1.toTitleCase()),
                            Pair("cityStateZip", cityStateZipcode)))

                binding.btnDeliverySelect.visibility = View.VISIBLE
                binding.tvDeliverySelected.visibility = View.GONE

                binding.btnStoreSelect.visibility = View.GONE
                binding.tvStoreSelected.visibility = View.VISIBLE

                binding.clgAddress.visibility = View.VISIBLE
            }

            binding.btnClose.setOnClickListener {
                dismiss()
            }

            // The visibility is switched before the callback and dismiss, so the sheet shows
            // delivery as chosen while it closes.
            binding.btnDeliverySelect.setOnClickListener {
                binding.btnDeliverySelect.visibility = View.GONE
                binding.tvDeliverySelected.visibility = View.VISIBLE

                binding.btnStoreSelect.visibility = View.VISIBLE
                binding.tvStoreSelected.visibility = View.GONE

                binding.clgAddress.visibility = View.GONE
                // If no callback was stored, the safe call skips reporting and the sheet still
                // closes.
                howToGetItBottomSheetCallback?.onDeliverySelected(
                    CCoreCartEditItemWS(
                        productSku,
                        productSize,
                        quantity.toString(),
                        null,
                        productId,
                        null,
                        "SHIP",
                        null,
                        null
                    )
                )
                dismiss()
            }

            // No visibility change is needed here, because navigateToStoreLocator closes the
            // sheet.
            binding.btnChangeStore.setOnClickListener {
                navigateToStoreLocator(context, productId, quantity, productSize, productSku)
            }

            // The locator is launched first, and the pickup layout is then set on the same
            // binding.
            binding.btnStoreSelect.setOnClickListener {
                navigateToStoreLocator(context, productId, quantity, productSize, productSku)

                binding.btnDeliverySelect.visibility = View.VISIBLE
                binding.tvDeliverySelected.visibility = View.GONE

                binding.btnStoreSelect.visibility = View.GONE
                binding.tvStoreSelected.visibility = View.VISIBLE

                binding.clgAddress.visibility = View.VISIBLE
            }
        }
    }

    private fun navigateToStoreLocator(context: Context, productId: String?, quantity: Int?, productSize: String?, productSku: String?) {
        // The flag read from the context decides which of the two locator activities receives the
        // same extras.
        val navigationIntent = if (context.isStoreLocatorRefactor()) {
            Intent(context, NewStoreLocatorActivity::class.java)
        } else {
            Intent(context, StoreLocatorActivity::class.java)
        }

        navigationIntent.putExtra("PRODUCT_SIZE_KEY", productSize)
        navigationIntent.putExtra("PRODUCT_SKU_KEY", productSku)
        navigationIntent.putExtra("PRODUCT_QTY_KEY", quantity)
        navigationIntent.putExtra("product_id", productId)
        // Both boolean extras are always true from this sheet, whichever button opened the
        // locator.
        navigationIntent.putExtra("STORE_LOCATOR_IS_ISA_VERSION_KEY", true)

        navigationIntent.putExtra("STORE_LOCATOR_FROM_CART", true)
        // Dismissing right after starting the activity means the sheet is gone when the user
        // returns to the cart.
        startActivity(navigationIntent)
        dismiss()
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the dialog fragment, which adds the returned
        // view itself.
        _binding = FragmentHowToGetItBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViews reads binding, so it must run after onCreateView has assigned _binding.
        initViews()
    }

    companion object {
        private const val TAG = "HowToGetItBottomFragment"
        /**
         * Companion state outlives any one sheet. Each show call replaces it, and it keeps the
         * last callback after dismissal.
         */
        private var howToGetItBottomSheetCallback: HowToGetItBottomSheetCallback? = null

        fun show(fragmentManager: FragmentManager, bundle: Bundle?, howToGetItBottomSheetCallback: HowToGetItBottomSheetCallback) {
            val fragment = HowToGetItBottomSheetFragment()
            fragment.arguments = bundle
            // Not cancelable, so back presses and outside taps are ignored. Only the close,
            // delivery and store buttons end the sheet.
            fragment.isCancelable = false
            fragment.show(fragmentManager, TAG)
            // The assignment after show still happens before any click, since show commits the
            // transaction asynchronously.
            this.howToGetItBottomSheetCallback = howToGetItBottomSheetCallback
        }

        fun dismiss(fragmentManager: FragmentManager) {
            // The lookup uses the same TAG as show. When no sheet is showing it returns null and
            // nothing happens.
            val fragment = fragmentManager.findFragmentByTag(TAG) as HowToGetItBottomSheetFragment?
            fragment?.dismiss()
        }
    }
}
