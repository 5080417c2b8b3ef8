/*
 * Lets the user change the size and quantity of one cart item and sends the edit to the server.
 * onCreate builds a SizeAndQuantityPresenter, and initViews reads the "cartProduct" bundle into
 * local state that the size list and the plus and minus buttons change. The update button packs
 * that state into a CCoreCartEditItemWS for presenter.editCartEntry. The presenter then calls back
 * dismissActivity, which finishes with RESULT_OK, or ends the call on failure.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.sizeandquantity

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentSizeAndQuantityBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.webservice.models.CCoreCartEditItemWS
import com.ralrelix.sdk.bootstrap.SdkBootstrap

class SizeAndQuantityFragment : BaseFragment(), SizeAndQuantityContract.View, SizeSelectedListener {

    /**
     * Assigned only in setPresenter; the update button reads it, so a click before that assignment
     * throws, as the property is lateinit.
     */
    private lateinit var presenter: SizeAndQuantityContract.Presenter
    private var _binding: FragmentSizeAndQuantityBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Starts from the bundle's "cartItemSize", is replaced by onSizeSelected from SizeAdapter, and
     * is sent as the size in the edit request.
     */
    private var selectedProductSize: String = ""

    companion object {
        fun newInstance(bundle: Bundle?): SizeAndQuantityFragment {
            return SizeAndQuantityFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)
        // If application is null, no presenter is created here.
        application?.let {
            SizeAndQuantityPresenter(it, this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSizeAndQuantityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        getValidatedActivity()?.let { activity ->

            with(binding) {

                // These locals are captured by the click listeners below, so quantity keeps
                // changing across clicks for the life of this view. Without a "cartProduct" bundle
                // they keep these defaults: quantity 1, not editable, no sizes.
                var availableSizes: ArrayList<String>? = null
                var quantity: Int = 1
                var isEditable = false
                var productName: String? = null
                var productSku: String? = null
                var productId: String? = null
                var sizeGroup: String? = null

                arguments?.getBundle("cartProduct")?.let { bundle ->
                    availableSizes =
                        bundle.getStringArrayList("cartItemAvailableSizes") ?: ArrayList()
                    quantity = bundle.getInt("cartItemQuantity")
                    selectedProductSize = bundle.getString("cartItemSize") ?: ""
                    isEditable = bundle.getBoolean("isEditable")
                    productName = bundle.getString("productName") ?: ""
                    productSku = bundle.getString("productSKU") ?: ""
                    productId = bundle.getString("productId") ?: ""
                    sizeGroup = bundle.getString("cartItemSizeGroup")
                }

                // Only editable items show the product name and the size grid; otherwise only the
                // quantity can change.
                if (isEditable) {
                    updateToolbar(R.string.size_and_quantity_title)

                    tvSizeBucket.visibility = View.VISIBLE
                    rvSizes.visibility = View.VISIBLE

                    if (productName.isNotNullOrBlank()) {
                        tvSizeBucket.text = productName
                    }

                    updateProductSizes(availableSizes)
                } else {
                    updateToolbar(R.string.size_and_quantity_quantity)

                    tvSizeBucket.visibility = View.GONE
                    rvSizes.visibility = View.GONE
                }

                tvQuantityValue.text = quantity.toString()

                // Decrementing to 1 disables the button, so the value cannot fall below 1 from a
                // start of 1 or more. Example: from 3, two taps give 2 and then 1, and the second
                // tap disables minus.
                ivQuantityMinus.setOnClickListener {

                    quantity--

                    if (quantity == 1) {
                        ivQuantityMinus.setImageDrawable(SdkBootstrap.getDrawable(activity, R.drawable.ic_size_minus_disabled))
                        ivQuantityMinus.isEnabled = false
                    }

                    tvQuantityValue.text = quantity.toString()
                }

                // Sets the starting state of the minus button by the same rule its listener uses.
                if (quantity == 1) {
                    ivQuantityMinus.setImageDrawable(SdkBootstrap.getDrawable(activity, R.drawable.ic_size_minus_disabled))
                    tvQuantityValue.text = quantity.toString()
                    ivQuantityMinus.isEnabled = false
                } else {
                    ivQuantityMinus.setImageDrawable(SdkBootstrap.getDrawable(activity, R.drawable.ic_size_minus_enabled))
                    ivQuantityMinus.isEnabled = true
                }

                // There is no upper limit; each tap adds 1 and re-enables minus, because any value
                // reached this way is at least 2.
                ivQuantityPlus.setOnClickListener {
                    quantity++

                    ivQuantityMinus.setImageDrawable(SdkBootstrap.getDrawable(activity, R.drawable.ic_size_minus_enabled))
                    ivQuantityMinus.isEnabled = true

                    tvQuantityValue.text = quantity.toString()
                }

                btnUpdate.setOnClickListener {
                    // The dialog is closed by the presenter's success and failure paths or by
                    // onEditCartProductFailure.
                    showProgressDialogWithMessage(getString(R.string.generic_updating_cart))

                    AppAnalytics.getInstance(activity).trackEvent("event2")

                    // Arguments are positional: SKU, the current selectedProductSize, quantity as
                    // text, product id, the fixed "SHIP" value and the size group, with nulls in
                    // the other slots.
                    presenter.editCartEntry(
                        CCoreCartEditItemWS(
                            productSku.ifNull(),
                            selectedProductSize,
                            quantity.toString(),
                            null,
                            productId,
                            null,
                            "SHIP",
                            null,
                            null,
                            sizeGroup
                        )
                    )
                }
            }
        }
    }

    /**
     * A null or empty list leaves the grid untouched.
     */
    private fun updateProductSizes(sizes: ArrayList<String>?) {
        getValidatedActivity()?.let { activity ->
            with(binding) {
                sizes?.let { list ->
                    if (list.isNotEmpty()) {
                        // Returns -1 when the current size is not in the list, and that -1 is
                        // passed to the adapter as the selected position.
                        val selectedPosition = list.indexOfFirst { size ->
                            size == selectedProductSize
                        }
                        with(rvSizes) {
                            // The first call builds a 5-column grid and adapter. Later calls reuse
                            // the adapter, swap in the list and selection, and redraw everything.
                            if (adapter == null) {
                                itemAnimator = DefaultItemAnimator()
                                layoutManager = GridLayoutManager(activity, 5)
                                adapter = SizeAdapter(activity, list, selectedPosition, this@SizeAndQuantityFragment)
                                visibility = View.VISIBLE
                            } else {
                                (adapter as? SizeAdapter)?.apply {
                                    availableSizes = list
                                    this.selectedPosition = selectedPosition
                                    notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home button behaves like the system back button.
            android.R.id.home -> {
                getValidatedActivity()?.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment does not keep the view hierarchy after it is
        // destroyed.
        _binding = null
        super.onDestroyView()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // Any presenter that is not a SizeAndQuantityContract.Presenter makes this cast throw
        // ClassCastException.
        this.presenter = presenter as SizeAndQuantityContract.Presenter
    }

    override fun onSizeSelected(selectedSize: String) {
        this.selectedProductSize = selectedSize
    }

    /**
     * On a successful edit the presenter calls this, which returns RESULT_OK with no data to the
     * caller and closes the screen.
     */
    override fun dismissActivity() {
        getValidatedActivity()?.let { activity ->
            activity.setResult(Activity.RESULT_OK, null)
            activity.finish()
        }
    }

    override fun onEditCartProductFailure(errorMessage: String) {
        // The dialog and alert are skipped if the fragment is no longer attached.
        if (!isAttached()) return
        dismissProgressDialog()
        showAlert("", errorMessage, getString(R.string.generic_ok), null)
    }
}
