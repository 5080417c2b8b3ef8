/*
 * Shows the cart and routes user actions to a CartCoreContract presenter, which is also cast to
 * FLXRewardsContract.Presenter for the rewards list and the redeem sheet. Every resume,
 * pull-to-refresh, try-again tap and non-OK return from checkout calls getUpdatedCart. The
 * presenter answers through updateCartUI, showEmptyCart or showErrorView, which switch between the
 * cart, empty and error layouts. updateCartUI keeps the latest cart so that checkout can take its
 * total, then asks the presenter which payment options to show. Most view callbacks return early
 * when the fragment is detached.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ClFlxCashRedemptionPageBinding
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentCartCoreBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.CCoreCheckoutFlowActivity
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.bottomsheets.RedeemPointsBottomSheetFragment
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccoreflxreward.FLXRewardsContract
import com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters.FlxRewardsCouponsAdapter
import com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters.FlxRewardsCouponsSelectedListener
import com.pelvarel.mobileapp.universalapplication.storage.models.checkout.CCorePaymentMethod
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.webservice.models.FLXLoyaltyRewards
import com.pelvarel.mobileapp.webservice.models.FlxLoyaltyWallet
import com.pelvarel.mobileapp.webservice.models.FlxRewardsCouponsWS
import com.pelvarel.mobileapp.webservice.models.KlarnaLearnMoreResponseWS
import com.google.android.material.snackbar.Snackbar

/**
 * The cart: its items, the order summary totals, the pay-with section and the checkout button.
 * The cart is loaded on every resume; pulling down reloads it.
 */
class CartCoreFragment : BaseFragment(), CartCoreContract.View, FLXRewardsContract.View, FlxRewardsCouponsSelectedListener {

    /**
     * Filled only by setPresenter; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: CartCoreContract.Presenter
    private var _binding: FragmentCartCoreBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * The latest cart from updateCartUI. showEmptyCart clears it and showErrorView keeps it.
     */
    private var cart: CCoreCartWS? = null
    /**
     * Id 0 marks the pull-to-refresh use, where classId is never read.
     */
    private val refreshListener = CartCoreFragmentRefreshCallback(this, 0)
    /**
     * Registered in onCreate, because registerForActivityResult must be called before the fragment
     * is started.
     */
    private lateinit var launcherCheckout: ActivityResultLauncher<Intent>
    /** The member's rewards, listed in the membership section once there are some. */
    private var rewardsPage: ClFlxCashRedemptionPageBinding? = null
    /**
     * The cast is checked on each access, so a presenter that does not also implement
     * FLXRewardsContract.Presenter throws ClassCastException when a reward callback fires.
     */
    private val rewardsPresenter get() = presenter as FLXRewardsContract.Presenter

    companion object {
        /**
         * showRedeemBottomSheet and closeRedeemBottomSheet use this one tag, so closing finds the
         * sheet that showing added.
         */
        private const val REDEEM_SHEET = "RedeemPointsBottomSheetFragment"

        /**
         * The bundle is the host activity's intent extras and may be null.
         */
        fun newInstance(bundle: Bundle?) = CartCoreFragment().apply { arguments = bundle }

        /** Pull to refresh reloads the cart. */
        fun onPullToRefresh(fragment: CartCoreFragment) {
            fragment.presenter.getUpdatedCart()
        }

        /** Back from checkout: an OK result (order placed) closes the cart, anything else reloads it. */
        fun onCheckoutResult(fragment: CartCoreFragment, result: ActivityResult) {
            // If the fragment is no longer attached when an OK result arrives, nothing happens:
            // the screen is not finished and the cart is not reloaded.
            if (result.resultCode == Activity.RESULT_OK) fragment.getValidatedActivity()?.finish()
            else fragment.presenter.getUpdatedCart()
        }

        /** Back from a screen opened from a cart row: the cart is reloaded. */
        fun onCartRowScreenResult(fragment: CartCoreFragment, result: ActivityResult) {
            // The result code is not read, so any return reloads the cart.
            fragment.presenter.getUpdatedCart()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Id 1 routes the checkout result to onCheckoutResult.
        launcherCheckout = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CartCoreFragmentRefreshCallback(this, 1))
        // Skipped when getApplication() returns null. The created object is not stored here, so
        // presenter is filled only through setPresenter.
        application?.let { CartCorePresenter(it, this, AppAnalytics.getInstance(it)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentCartCoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvCartItems.layoutManager = LinearLayoutManager(context)
        // The listener is created with the fragment, so the same instance is attached again after
        // each view recreation.
        binding.swipeContainer.setOnRefreshListener(refreshListener)
        binding.btnCheckout.setOnClickListener {
            (presenter as? CartCorePresenter)?.sendOnClickCheckoutCartViewAnalytic(cart?.cartItems)
            // A new, empty CCorePaymentMethod is passed; goToCheckout fills in its total.
            goToCheckout(CCorePaymentMethod())
        }
        binding.includeLayoutEmptyCartCore.btnShopNow.setOnClickListener {
            (presenter as? CartCorePresenter)?.sendStartShoppingCartViewAnalytics()
            // Shop now only closes the cart screen, which returns to the screen beneath it.
            getValidatedActivity()?.finish()
        }
        binding.includeLayoutErrorCartCore.tvTryAgain.setOnClickListener { presenter.getUpdatedCart() }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including after coming back from checkout or a cart row screen,
        // whose result handlers also call getUpdatedCart.
        presenter.getUpdatedCart()
    }

    override fun onDestroyView() {
        // Both bindings are dropped before super. Clearing rewardsPage makes updateFlxSection
        // inflate a fresh page into the next view instead of reusing one tied to the old view.
        _binding = null
        rewardsPage = null
        super.onDestroyView()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // A presenter of another contract throws ClassCastException here.
        this.presenter = presenter as CartCoreContract.Presenter
    }

    override fun goToCheckout(ePaymentMethod: CCorePaymentMethod) {
        val activity = getValidatedActivity() ?: return
        // The total comes from the last loaded cart; it is null if no cart has loaded yet or the
        // cart was emptied.
        ePaymentMethod.totalBalance = cart?.totalBalanceWithTax
        // Launched through launcherCheckout so that the result reaches onCheckoutResult.
        launcherCheckout.launch(Intent(activity, CCoreCheckoutFlowActivity::class.java).putExtra("paymentMethod", ePaymentMethod))
    }

    override fun updateCartUI(ccoreCartWS: CCoreCartWS) {
        if (!isAttached()) return
        cart = ccoreCartWS
        // Each of the three result views (cart, empty and error) stops the refresh spinner.
        binding.swipeContainer.isRefreshing = false
        val items = ccoreCartWS.cartItems.orEmpty()
        // A null item list counts as empty and takes the empty-cart path, which clears cart again.
        if (items.isEmpty()) {
            showEmptyCart()
            return
        }
        binding.includeLayoutEmptyCartCore.root.visibility = View.GONE
        binding.includeLayoutErrorCartCore.root.visibility = View.GONE
        binding.groupCartItems.visibility = View.VISIBLE
        binding.rvCartItems.visibility = View.VISIBLE
        binding.btnCheckout.visibility = View.VISIBLE
        binding.includeCoreOrderSummary.root.visibility = View.VISIBLE
        // Each update sets a new adapter rather than changing the old one.
        binding.rvCartItems.adapter = CartCoreItemsAdapter(items, CartCoreFragmentManageItemListClickListener(this))
        with(binding.includeCoreOrderSummary) {
            // Counts units when totalUnitCount is present. Otherwise it counts rows: two rows of
            // quantity 3 show 6 with totalUnitCount, or 2 without it.
            tvProductItems.text = getString(R.string.ccore_cart_items_count, ccoreCartWS.totalUnitCount ?: items.size)
            tvProductSubTotalValue.text = ccoreCartWS.subTotal?.formattedValue
            tvProductDiscountsValue.text = ccoreCartWS.totalDiscounts?.formattedValue
            // A null discount counts as 0.0, so a missing or zero discount hides both discount
            // views.
            val hasDiscount = (ccoreCartWS.totalDiscounts?.value ?: 0.0) > 0.0
            tvProductDiscounts.visibility = if (hasDiscount) View.VISIBLE else View.GONE
            tvProductDiscountsValue.visibility = tvProductDiscounts.visibility
            tvProductShippingHandlingValue.text = ccoreCartWS.deliveryCost?.formattedValue
            tvProductTaxValue.text = ccoreCartWS.totalTax?.formattedValue
            // Falls back to the pre-tax totalPrice when totalPriceWithTax is absent.
            tvProductTotalValue.text = (ccoreCartWS.totalPriceWithTax ?: ccoreCartWS.totalPrice)?.formattedValue
            tvProductGiftCardsValue.text = ccoreCartWS.cartPayments?.gfPaymentInfo?.totalAmountToBeDeducted?.formattedValue
            // The gift-card views show whenever a deduction amount is present, even a zero one.
            tvProductGiftCards.visibility = if (ccoreCartWS.cartPayments?.gfPaymentInfo?.totalAmountToBeDeducted != null) View.VISIBLE else View.GONE
            tvProductGiftCardsValue.visibility = tvProductGiftCards.visibility
            // what the member's loyalty rewards pay of the total
            tvFlxCashValue.text = ccoreCartWS.cartPayments?.loyaltyPointsPayment?.formattedValue
            tvFlxCash.visibility = if (ccoreCartWS.cartPayments?.loyaltyPointsPayment != null) View.VISIBLE else View.GONE
            tvFlxCashValue.visibility = tvFlxCash.visibility
            // the fee sheet opens from the checkout's summary only
            tvRetailDeliveryChargeInfo.visibility = View.GONE
        }
        (presenter as? CartCorePresenter)?.sendCartEventAndPageViewAnalytic(items)
        // Passes 0.0 when totalPriceWithTax is null, rather than the totalPrice fallback used for
        // the displayed total.
        presenter.showHideEligiblePaymentsInPayWithSection(
            ccoreCartWS.eligiblePaymentTypesForCart ?: emptyList(),
            ccoreCartWS.totalPriceWithTax?.value ?: 0.0
        )
    }

    override fun showErrorView(errorMessage: String) {
        if (!isAttached()) return
        binding.swipeContainer.isRefreshing = false
        // Hides the same views as showEmptyCart, but leaves cart as it was.
        binding.groupCartItems.visibility = View.GONE
        binding.rvCartItems.visibility = View.GONE
        binding.btnCheckout.visibility = View.GONE
        binding.includeCoreOrderSummary.root.visibility = View.GONE
        binding.cgPayWithSection.visibility = View.GONE
        binding.includeLayoutEmptyCartCore.root.visibility = View.GONE
        binding.includeLayoutErrorCartCore.root.visibility = View.VISIBLE
    }

    override fun showItemRemovedSnackBar() {
        if (!isAttached()) return
        Snackbar.make(binding.root, R.string.ccore_cart_item_removed, Snackbar.LENGTH_SHORT).show()
    }

    override fun setKlarnaLearnMore(url: KlarnaLearnMoreResponseWS) {
        // Without a url nothing opens.
        val link = url.url ?: return
        // An ACTION_VIEW intent that no installed app handles makes startActivity throw
        // ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    override fun showInternationalWarningDialog() {
        dismissProgressDialog()
        showAlert(null, getString(R.string.ccore_cart_international_warning), getString(R.string.generic_ok), null)
    }

    override fun showShimmerLoadingCard(shimmerLoader: Boolean) {
        if (!isAttached()) return
        binding.includeCardViewLoadingShimmerItem.root.visibility = if (shimmerLoader) View.VISIBLE else View.GONE
    }

    override fun updateFlxSection(response: FlxLoyaltyWallet, responseRewards: FLXLoyaltyRewards, ccoreCartWS: CCoreCartWS) {
        if (!isAttached()) return
        // The banner shows when either the wallet or the rewards list has entries, but the
        // membership section shows only when rewards has entries.
        binding.includeLayoutFlxRewardsBanner.root.visibility =
            if (!response.wallet.isNullOrEmpty() || !responseRewards.rewards.isNullOrEmpty()) View.VISIBLE else View.GONE
        val rewards = responseRewards.rewards.orEmpty()
        with(binding.includeLayoutFlxMembership) {
            root.visibility = if (rewards.isEmpty()) View.GONE else View.VISIBLE
            tvFlxCashRewards.text = getString(R.string.flx_rewards)
            // The page is inflated into clContentSectionReward once per view and reused on later
            // updates.
            val page = rewardsPage ?: ClFlxCashRedemptionPageBinding.inflate(layoutInflater, clContentSectionReward, true).also { rewardsPage = it }
            page.rvFlxRewards.layoutManager = LinearLayoutManager(context)
            // Passing the fragment makes it the listener for reward taps, removals and
            // confirmations.
            page.rvFlxRewards.adapter = FlxRewardsCouponsAdapter(requireContext(), rewards, this@CartCoreFragment)
        }
    }

    /** A reward tapped in the list is offered in the redeem sheet. */
    override fun onRewardCouponSelected(couponsWS: FlxRewardsCouponsWS) = rewardsPresenter.onRewardClicked(couponsWS)

    /**
     * Removing a coupon and dismissing its confirmation both lead to onRedeemCancelled.
     */
    override fun onRewardCouponRemoved() = rewardsPresenter.onRedeemCancelled()

    override fun onRewardCouponConfirmed(couponsWS: FlxRewardsCouponsWS) = rewardsPresenter.onRedeemConfirmed(couponsWS)

    override fun onRewardCouponConfirmationDismissed() = rewardsPresenter.onRedeemCancelled()

    override fun showRedeemBottomSheet(flxRewardsCouponsWS: FlxRewardsCouponsWS) {
        val activity = getValidatedActivity() ?: return
        // Shown on the activity's fragment manager rather than the fragment's, with the fragment
        // set as the sheet's listener.
        RedeemPointsBottomSheetFragment.newInstance(flxRewardsCouponsWS).setListener(this).show(activity.supportFragmentManager, REDEEM_SHEET)
    }

    /**
     * Does nothing if the sheet is not showing or the fragment is detached.
     */
    override fun closeRedeemBottomSheet() {
        (getValidatedActivity()?.supportFragmentManager?.findFragmentByTag(REDEEM_SHEET) as? RedeemPointsBottomSheetFragment)?.dismiss()
    }

    override fun showRedeemedConfirmation(flxRewardsCouponsWS: FlxRewardsCouponsWS) {
        if (!isAttached()) return
        // The rewardValue key is mapped to the coupon's formatted value.
        Snackbar.make(binding.root, getString(R.string.checkout_flx_cash_reward_item_applied)
            .formatWithMap(mapOf("rewardValue" to flxRewardsCouponsWS.formattedValue)), Snackbar.LENGTH_SHORT).show()
    }

    override fun showSuccessToast(resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    /**
     * The success and error toasts look the same; only the message resource differs.
     */
    override fun showErrorToast(resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    override fun showEmptyCart() {
        if (!isAttached()) return
        // Cleared so that a later goToCheckout passes a null total.
        cart = null
        binding.swipeContainer.isRefreshing = false
        binding.groupCartItems.visibility = View.GONE
        binding.rvCartItems.visibility = View.GONE
        binding.btnCheckout.visibility = View.GONE
        binding.includeCoreOrderSummary.root.visibility = View.GONE
        binding.cgPayWithSection.visibility = View.GONE
        binding.includeLayoutErrorCartCore.root.visibility = View.GONE
        binding.includeLayoutEmptyCartCore.root.visibility = View.VISIBLE
        // an empty cart holds no reservation: its countdown ends
        presenter.clearCountDownTimer()
        (presenter as? CartCorePresenter)?.sendEmptyCartViewAnalytic()
    }

    override fun showPayWithSection() {
        if (!isAttached()) return
        // Shows only the container; each payment option is switched separately through
        // show/hidePaymentForPayWithSection.
        binding.cgPayWithSection.visibility = View.VISIBLE
    }

    override fun showPaymentForPayWithSection(paymentType: String, amount: Double) {
        if (!isAttached()) return
        // amount is not read. A type not listed in payWithView maps to no view and is ignored.
        payWithView(paymentType)?.visibility = View.VISIBLE
    }

    override fun hidePaymentForPayWithSection(paymentType: String) {
        if (!isAttached()) return
        payWithView(paymentType)?.visibility = View.GONE
    }

    /** The view of the pay-with section that stands for one of Constants.PAYMENT_METHODS. */
    private fun payWithView(paymentType: String): View? = when (paymentType) {
        "paypal" -> binding.btnCheckoutPaypal
        "googlepay" -> binding.btnCheckoutGooglePay
        "klarna" -> binding.clKlarnaCallout
        "afterpay" -> binding.clClearpayCallout
        else -> null
    }
}
