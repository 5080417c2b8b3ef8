/*
 * Builds a launch reservation entry from the PDPModel's eventReservationInfo (sizes, chosen
 * stores, any reservation id), a size index and size system returned by
 * ReservationSelectSizeFragment, and the pickup name given through showFullName. The size index
 * and system are the screen's only mutable state, and showSelectedSize runs after each change to
 * redraw the label and decide whether submit is enabled. A submit tap only asks the presenter for
 * user info, and the entry is assembled in createUpdateReservation from the customer id it
 * receives.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reservation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentReservationEntryBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models.PDPModel
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reservation.selectsize.ReservationSelectSizeFragment
import com.pelvarel.mobileapp.universalapplication.screens.reservationentrysuccess.ReservationEntrySuccessActivity
import com.pelvarel.mobileapp.universalapplication.utils.ProductSizeSystem
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.SizeBySizeSystemWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationAttributesWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationDataWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError

/**
 * The launch-reservation entry: the release's size (picked on ReservationSelectSizeFragment), the
 * stores chosen on the upcoming product page and the pickup person. Submitting reads the account
 * (the presenter stores its customer ids) and then submits, or updates an entry already made.
 */
class ReservationEntryFragment : BaseFragment(), ReservationEntryContract.ReservationEntryView {

    private var _binding: FragmentReservationEntryBinding? = null
    /**
     * Throws if read outside onCreateView to onDestroyView, so showFullName and showSelectedSize
     * check isAttached before touching it.
     */
    private val binding get() = _binding!!
    private lateinit var presenter: ReservationEntryContract.ReservationEntryPresenter
    private var pdpModel: PDPModel? = null
    private var productSku: String? = null
    /**
     * An index into eventReservationInfo.sizes; a value outside that list, such as the -1 that
     * indexOf gives for an unknown size, makes selectedSize() null and keeps submit disabled.
     */
    private var selectedSizePosition = ReservationSelectSizeFragment.SIZE_NOT_SELECTED
    /**
     * Picks which of the size's us, uk or eu values is shown; it is also sent, lowercased, as the
     * size's region.
     */
    private var selectedSizeSystem = ProductSizeSystem.US

    companion object {
        private const val SELECT_SIZE_REQUEST_CODE = 2

        /**
         * A null model leaves the screen with no sizes or stores, so submit stays disabled.
         */
        fun newInstance(pdpModel: PDPModel?, sizeSku: String?, sizeLocation: String?): ReservationEntryFragment =
            ReservationEntryFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("PDP_MODEL_KEY", pdpModel)
                    putString("PRODUCT_SKU_KEY", sizeSku)
                    putString("CurrentPurchaseOptionSearchLocation", sizeLocation)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The built object is not kept here; the presenter field is filled only through
        // setPresenter.
        application?.let { ReservationEntryPresenter(it, this) }
        pdpModel = arguments?.getParcelable("PDP_MODEL_KEY")
        productSku = arguments?.getString("PRODUCT_SKU_KEY")
        // An entry already made starts from its own size.
        val reservation = pdpModel?.eventReservationInfo
        // If sizes is null, the position stays as it was.
        reservation?.selectedSize?.let { selectedSizePosition = reservation.sizes?.indexOf(it) ?: selectedSizePosition }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentReservationEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvGender.text = pdpModel?.gender
        // Stores are listed one per line, and a store without a display name leaves an empty line.
        binding.tvStoreDetail.text = pdpModel?.eventReservationInfo?.selectedStores.orEmpty()
            .joinToString("\n") { it.displayName.orEmpty() }
        binding.btnSizeSelect.setOnClickListener { openSizeSelection() }
        // The stores are chosen on the upcoming product page this screen was opened from.
        binding.btnStoreSelect.setOnClickListener { validatedActivity?.onBackPressed() }
        // The entry is built later, in createUpdateReservation, once a customer id is handed back.
        binding.btnSubmitEntry.setOnClickListener { presenter.getUserInfo() }
        presenter.getFullName()
        // Sets the enabled state before any pick, so a reopened entry that already has its size
        // and stores can be sent at once.
        showSelectedSize()
    }

    /**
     * getOrNull turns a negative or too large index into null instead of throwing.
     */
    private fun selectedSize(): SizeBySizeSystemWS? =
        pdpModel?.eventReservationInfo?.sizes?.getOrNull(selectedSizePosition)

    /**
     * Stores without a storeNumber are dropped, so they neither enable submit nor reach the entry.
     */
    private fun selectedStoreIds(): List<String> =
        pdpModel?.eventReservationInfo?.selectedStores.orEmpty().mapNotNull { it.storeNumber }

    private fun showSelectedSize() {
        if (!isAttached()) return
        val size = selectedSize()
        // Any system other than UK or EU, US included, shows the us value; with no size the label
        // is cleared.
        binding.tvSelectedSize.text = when (selectedSizeSystem) {
            ProductSizeSystem.UK -> size?.uk
            ProductSizeSystem.EU -> size?.eu
            else -> size?.us
        }
        // An entry needs its size and at least one store.
        binding.btnSubmitEntry.isEnabled = size != null && selectedStoreIds().isNotEmpty()
    }

    private fun openSizeSelection() {
        val sizePicker = ReservationSelectSizeFragment.newInstance(pdpModel, selectedSizePosition, selectedSizeSystem)
        @Suppress("DEPRECATION")
        sizePicker.setTargetFragment(this, SELECT_SIZE_REQUEST_CODE)
        pushFragment(sizePicker, R.id.frame_layout_content, true, false)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or a missing intent keeps the previous choice.
        if (requestCode == SELECT_SIZE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // A missing extra keeps the current index, and a system extra of another type is
            // ignored.
            selectedSizePosition = data.getIntExtra("SelectedProductSizePositionKey", selectedSizePosition)
            (data.getSerializableExtra("SelectedProductSizeSystemKey") as? ProductSizeSystem)?.let { selectedSizeSystem = it }
            showSelectedSize()
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as ReservationEntryContract.ReservationEntryPresenter
    }

    override fun showFullName(fullName: String) {
        if (isAttached()) {
            binding.tvPickupPersonDetail.text = fullName
        }
    }

    /** Builds the entry from the screen; an entry already made is updated instead of submitted. */
    override fun createUpdateReservation(id: String?) {
        // The region is written onto the size object from the model's own list, e.g. EU becomes
        // "eu", so that object keeps it afterwards.
        val size = selectedSize()?.also { it.selectedRegion = selectedSizeSystem.name.lowercase() }
        // launchEventId falls back to the sku only when the model has no productId;
        // storeParticipating is always true.
        val entry = SubmitReservationWS(
            customerId = id,
            data = SubmitReservationDataWS(
                attributes = SubmitReservationAttributesWS(
                    launchEventId = pdpModel?.productId ?: productSku,
                    storeIds = selectedStoreIds(),
                    size = size,
                    storeParticipating = true
                )
            )
        )
        val reservationId = pdpModel?.eventReservationInfo?.reservationId
        if (reservationId != null) {
            presenter.updateReservation(reservationId, entry)
        } else {
            presenter.submitReservation(entry)
        }
    }

    override fun submitReservationSuccess(eventReservationInfoWS: EventReservationInfoWS) {
        // Without an activity nothing happens; otherwise the host is closed with RESULT_OK after
        // the success screen is started.
        validatedActivity?.let { activity ->
            startActivity(Intent(activity, ReservationEntrySuccessActivity::class.java).apply {
                putExtra("eventReservationInfo", eventReservationInfoWS)
                putExtra("PDP_MODEL_KEY", pdpModel)
            })
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    override fun submitReservationFail(error: WebServiceError) {
        // A null display message shows an empty error card.
        showErrorCard(error.displayMessage().orEmpty(), false)
    }

    override fun showProgressDialogSubmitReservation() {
        showProgressDialogWithMessage(getString(R.string.reservation_entry_my_reservation))
    }

    override fun hideProgressDialog() {
        dismissProgressDialog()
    }
}
