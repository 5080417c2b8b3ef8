/*
 * Shows a non-cancelable bottom sheet that lists the cart's gift cards and lets the user remove
 * one or open a separate screen to add a new one. The companion's show() stores the list in a
 * companion-level field that every instance reads, and it attaches the callback before the sheet
 * is displayed. onViewCreated builds the list and the buttons from that shared list. Removals go
 * straight to the callback. An added card comes back through the activity-result launcher, which
 * passes the returned cart to the callback and closes the sheet.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.bottomsheets

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentSelectGiftcardsBinding
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.giftcards.AddGiftCardActivity
import com.pelvarel.mobileapp.webservice.models.CCoreCartGiftCardPaymentInfoWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SelectGiftCardBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        private const val TAG = "SelectGiftCardBottomSheetFragment"
        /**
         * Lives on the companion, so it is shared by all instances; each call to show() replaces
         * it, and any sheet built afterwards reads the latest list.
         */
        private var giftCardList: List<CCoreCartGiftCardPaymentInfoWS>? = emptyList()

        /**
         * Sets the callback and the non-cancelable flag on the new instance before show(), so both
         * are in place when onViewCreated runs; the TAG is what dismiss() later uses to find the
         * sheet.
         */
        fun show(fragmentManager: FragmentManager, giftCardList: List<CCoreCartGiftCardPaymentInfoWS>?, selectGiftCardBottomSheetCallback: SelectGiftCardBottomSheetCallback) {
            val selectGiftcardBottomSheetFragment = SelectGiftCardBottomSheetFragment()
            Companion.giftCardList = giftCardList
            selectGiftcardBottomSheetFragment.selectGiftCardBottomSheetCallback = selectGiftCardBottomSheetCallback
            selectGiftcardBottomSheetFragment.isCancelable = false
            selectGiftcardBottomSheetFragment.show(fragmentManager, SelectGiftCardBottomSheetFragment.TAG)
        }

        /**
         * Looks the sheet up by TAG, so it does nothing when no sheet with that tag is attached.
         */
        fun dismiss(fragmentManager: FragmentManager) {
            val selectGiftcardBottomSheetFragment: SelectGiftCardBottomSheetFragment? = fragmentManager.findFragmentByTag(TAG) as SelectGiftCardBottomSheetFragment?
            selectGiftcardBottomSheetFragment?.dismiss()
        }
    }

    private var _binding: FragmentSelectGiftcardsBinding? = null
    /**
     * Only valid once onCreateView has set _binding; reading it earlier throws because of the
     * non-null assertion.
     */
    private val binding get() = _binding!!

    private lateinit var selectGiftCardBottomSheetCallback: SelectGiftCardBottomSheetCallback
    private lateinit var selectGiftCardBottomSheetAdapter: SelectGiftCardBottomSheetAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentSelectGiftcardsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A sheet recreated by the system has no callback, so it closes instead of showing.
        if (!::selectGiftCardBottomSheetCallback.isInitialized) {
            dismiss()
            return
        }

        giftCardList?.let {
            // A list of five or more cards hides the add link and shows the limit message instead;
            // a null list leaves both views as the layout sets them.
            if (it.size >= 5) {
                binding.tvGiftCardMaxMessage.visibility = View.VISIBLE
                binding.tvAddNewGiftCard.visibility = View.GONE
            } else {
                binding.tvAddNewGiftCard.visibility = View.VISIBLE
                binding.tvGiftCardMaxMessage.visibility = View.GONE
            }
        }

        val selectGiftCardBottomSheetAdapterListener = object : SelectGiftCardBottomSheetAdapter.SelectGiftCardsBottomSheetAdapterListener {
            // A null id is ignored, so the callback only ever gets a non-null id.
            override fun onGiftCardRemove(id: String?) {
                id?.let { selectGiftCardBottomSheetCallback.onRemoveGiftCard(it) }
            }
        }

        context?.let {
            // The adapter gets a mutable copy of the shared list, so its later updates do not
            // change the companion's list.
            selectGiftCardBottomSheetAdapter = SelectGiftCardBottomSheetAdapter(
                context = it, giftCardList = giftCardList?.toMutableList(),
                selectGiftCardsBottomSheetAdapterListener = selectGiftCardBottomSheetAdapterListener
            )

            binding.rvGiftCardList.setHasFixedSize(true)
            val linearLayoutManager = LinearLayoutManager(activity)
            binding.rvGiftCardList.layoutManager = linearLayoutManager
            binding.rvGiftCardList.adapter = selectGiftCardBottomSheetAdapter
        }

        binding.tvAddNewGiftCard.setOnClickListener {
            val intent = Intent(context, AddGiftCardActivity::class.java)
            // The result of this launch is handled by launcherUpdateCartResult.
            launcherUpdateCart.launch(intent)
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }


    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, before it can be started.
     */
    private val launcherUpdateCart = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { result ->
        launcherUpdateCartResult(result)
    }

    private fun launcherUpdateCartResult(result: ActivityResult) {
        // The callback check guards a sheet recreated without one, which has no receiver for the
        // new cart.
        if (result.resultCode == Activity.RESULT_OK && ::selectGiftCardBottomSheetCallback.isInitialized) {
            // The cart is read from the "CCoreCartWS" extra; a missing extra, or a cart without
            // gift-card payments, skips the update and the callback.
            result.data?.getParcelableExtra<CCoreCartWS?>("CCoreCartWS")?.let { cart ->
                cart.cartPayments?.gfPaymentInfo?.giftCardPayment?.let {
                    selectGiftCardBottomSheetAdapter.updateGiftCardsList(it.toMutableList())
                    // The sheet is closed before the callback is told about the new cart.
                    dismiss()
                    selectGiftCardBottomSheetCallback.onNewGiftCard(cart)
                }
            }
        }
        // Reached after every result, including a cancelled one, so the sheet always closes once
        // the add screen returns.
        dismiss()
    }
}
