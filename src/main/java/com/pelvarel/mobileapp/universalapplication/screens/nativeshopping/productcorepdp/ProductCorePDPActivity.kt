/*
 * Hosts a product detail page. It reads the SKU and flags from the launch intent, places
 * ProductCorePDPFragment in the content frame and reacts to LiveData events from a shared
 * OnFragmentViewModelListener. Those events switch the screen between a loading shimmer, the
 * loaded content, a barcode fragment, and error cards or dialogs. One error code sends the user to
 * a QueueITEngine waiting room, whose passed token is stored in a JSON list in
 * WebServiceSharedPrefManager before the activity is relaunched for the same SKU.
 * queueItWebViewOpen links the queue callbacks to onResume, so the screen closes when the user
 * comes back from a waiting room they did not pass.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityProductCorePdpBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.listener.OnFragmentViewModelListener
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.PDPBarcodeFragment
import com.pelvarel.mobileapp.universalapplication.storage.models.PCoreOutOfStock
import com.pelvarel.mobileapp.universalapplication.storage.models.PCorePDPError
import com.pelvarel.mobileapp.universalapplication.utils.ToolBarUtils
import com.pelvarel.mobileapp.universalapplication.utils.buildErrorWithCode
import com.pelvarel.mobileapp.webservice.models.PCorePDPWS
import com.pelvarel.mobileapp.webservice.models.QueueIt
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.pelvarel.mobileapp.webservice.utils.ErrorCodeConstants
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.wellaren.androidsdk.Error
import com.wellaren.androidsdk.QueueITEngine
import com.wellaren.androidsdk.QueueITException
import com.wellaren.androidsdk.QueueListener
import com.wellaren.androidsdk.QueuePassedInfo

class ProductCorePDPActivity : BaseActivity() {

    private lateinit var binding: ActivityProductCorePdpBinding
    /**
     * Activity-scoped view model whose LiveData events (product loaded, show shimmer, error,
     * barcode click) drive every visibility change below.
     */
    private val listener: OnFragmentViewModelListener by viewModels()
    /**
     * True only between onQueueViewWillOpen and either onQueuePassed or the activity closing;
     * while it is true, onResume and onUserExited finish the activity.
     */
    private var queueItWebViewOpen = false
    /**
     * Guards initViews so that calling openPDPFragment again on retry or on onNewIntent does not
     * attach a second set of observers and handle each event twice.
     */
    private var observersRegistered = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProductCorePdpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        openPDPFragment()
    }

    private fun initToolbar() {
        binding.includeAppBar.toolbar.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.background_light))

        setSupportActionBar(binding.includeAppBar.toolbar.toolbar)

        supportActionBar?.run {
            title = null
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_pdp_24dp)
            setHomeActionContentDescription(R.string.generic_navigate_up_a11y)
            setDisplayHomeAsUpEnabled(true)
        }

        // A transparent status bar lets the light toolbar background show behind it.
        window.statusBarColor = Color.TRANSPARENT
    }

    private fun openPDPFragment() {
        // All four extras are null when the intent has no extras; getBoolean returns false for a
        // missing key only when extras exist.
        val sku = intent?.extras?.getString(PRODUCT_SKU_KEY)
        // The IS_FROM_PLP value is passed as the second fragment argument and IS_FROM_CATEGORY as
        // the third, in that order.
        val isFromPdp = intent?.extras?.getBoolean(IS_FROM_PLP)
        val isFromPlp = intent?.extras?.getBoolean(IS_FROM_CATEGORY)
        val pcoreOutOfStock = intent?.extras?.getParcelable(PCORE_OUT_OF_STOCK) as PCoreOutOfStock?

        replaceFragment(ProductCorePDPFragment.newInstance(sku, isFromPdp, isFromPlp, pcoreOutOfStock), R.id.fl_content)
        // The toolbar is set up every time the fragment is opened, including on retry and on a
        // new intent. The view model observers are registered only the first time.
        initViews()
    }

    private fun initViews() {
        initToolbar()
        if (observersRegistered) return
        observersRegistered = true
        listener.onUpdateProduct.observe(this) { updateProductInfo(it) }
        listener.showShimmer.observe(this) { showShimmer() }
        listener.showError.observe(this) { handleError(it) }
        listener.onBarcodeClick.observe(this) { handleBarcode(it) }
    }

    /**
     * Branches are checked in order and the first match wins, so a 452 with a location header goes
     * to the queue even if the list also holds a product-unavailable code. Shimmer is hidden first
     * in every branch.
     */
    private fun handleError(error: PCorePDPError) {
        hideShimmer()
        val pcoreError = error.error

        // Error 452 sends the user to the Queue-it waiting room given in the location header
        if (pcoreError?.errorList?.get(0)?.code == 452 && error.error?.errorList?.get(0)?.locationHeader != null) {
            handleQueueItError(Uri.parse(ifNull(error.error?.errorList?.get(0)?.locationHeader)), error.sku)
        } else if (nullSafe(pcoreError?.containsCode(ErrorCodeConstants.PCORE_PDP_ERR_DEFAULT_CODE)) ||
            nullSafe(pcoreError?.containsCode(ErrorCodeConstants.PCORE_PDP_INVALID_SITE_ID)) ||
            nullSafe(pcoreError?.containsCode(ErrorCodeConstants.PCORE_PDP_PRODUCT_NOT_FOUND)) ||
            nullSafe(pcoreError?.containsCode(ErrorCodeConstants.PCORE_PDP_PRODUCT_STYLE_INACTIVE)) ||
            nullSafe(pcoreError?.containsCode(ErrorCodeConstants.PCORE_PDP_STYLE_VARIANT_NOT_FOUND))
        ) {

            // For the five "product unavailable" codes the message is fixed; it is shown as a card
            // on the first load (initialPDP) and as a dialog otherwise.
            val errorString = getString(R.string.native_shopping_pdp_error_product_unavailable)
            if (nullSafe(error.initialPDP)) {
                showErrorCard(buildErrorWithCode(errorString, error.error), sku = error.sku)
            } else {
                showErrorDialog(buildErrorWithCode(errorString, error.error))
            }
        } else if (nullSafe(error.showErrorView)) {
            // showErrorView has priority over the out-of-stock and initialPDP checks that follow.
            showErrorCard(ifNull(pcoreError?.displayMessage()), sku = error.sku)
        } else if (nullSafe(pcoreError?.containsCode(ErrorCodeConstants.PCORE_PDP_OUT_OF_STOCK))) {
            // On the first load an out-of-stock error shows nothing beyond hiding the shimmer;
            // later loads show a dialog.
            if (nullSafe(error.initialPDP).not()) {
                showErrorDialog(ifNull(pcoreError?.displayMessage()))
            }
        } else if (nullSafe(error.initialPDP)) {
            // A null display message here falls through to the generic message and retry button in
            // showErrorCard.
            showErrorCard(pcoreError?.displayMessage(), sku = error.sku)
        } else {
            showErrorDialog(ifNull(pcoreError?.displayMessage()))
        }
    }

    private fun handleQueueItError(uri: Uri, sku: String?) {
        // The "t" and "e" query parameters of the waiting-room URI become the target and event of
        // the record; the timestamp marks when the record was made.
        val queueIt = QueueIt().apply {
            target = uri.getQueryParameter("t")
            event = uri.getQueryParameter("e")
            timestamp = System.currentTimeMillis()
        }

        val gson = Gson()
        val type = object : TypeToken<ArrayList<QueueIt>>() {}.type
        var queueItObject: ArrayList<QueueIt> = ArrayList()
        var eventQueueIt: ArrayList<QueueIt>? = null

        // The stored list is read only if the pref is non-null; otherwise queueItObject stays
        // empty and eventQueueIt stays null.
        WebServiceSharedPrefManager(this).queueItList?.let {
            queueItObject = gson.fromJson(it, type)
            eventQueueIt = queueItObject.filter { it.event == queueIt.event } as ArrayList<QueueIt>
        }

        // A record is added only when no stored record has the same event, so repeated 452s for
        // one event keep the first record and its timestamp.
        if (eventQueueIt.isNullOrEmpty()) queueItObject.add(queueIt)
        WebServiceSharedPrefManager(this).queueItList = gson.toJson(queueItObject, type)

        // Reset before the engine starts, so only a queue view opened by this run can make
        // onResume or onUserExited finish the activity.
        queueItWebViewOpen = false
        // The "c" and "e" query parameters give the customer and event ids that the engine is
        // started with.
        QueueITEngine(this, uri.getQueryParameter("c"), uri.getQueryParameter("e"), object : QueueListener() {
            override fun onQueuePassed(queuePassedInfo: QueuePassedInfo) {
                queueItWebViewOpen = false
                // The event id is the token text between "e_" and "~q"; for example "x_e_sale1~q9"
                // gives "sale1". Every stored record with that event gets the full token.
                queuePassedInfo.queueItToken.substringAfter("e_").substringBefore("~q").let { eventId ->
                    queueItObject = gson.fromJson(WebServiceSharedPrefManager(this@ProductCorePDPActivity).queueItList, type)
                    queueItObject.forEach {
                        if (it.event == eventId) it.token = queuePassedInfo.queueItToken
                    }
                    WebServiceSharedPrefManager(this@ProductCorePDPActivity).queueItList = gson.toJson(queueItObject, type)
                }

                // Only the SKU extra is carried over, so the relaunched page reads false for both
                // source flags (getBoolean on a missing key) and no out-of-stock data.
                val intent = Intent(this@ProductCorePDPActivity, ProductCorePDPActivity::class.java).apply {
                    putExtra(PRODUCT_SKU_KEY, sku)
                }
                startActivity(intent)
            }

            override fun onQueueItUnavailable() {}

            override fun onError(queueITError: Error, errorMessage: String?) {
                // A null message shows no card at all.
                errorMessage?.let { showErrorCard(it) }
            }

            override fun onUserExited() {
                // Closes the screen only when the queue view was actually shown; exits before it
                // opened leave the page as it is.
                if (queueItWebViewOpen) finish()
            }

            override fun onQueueViewWillOpen() {
                queueItWebViewOpen = true
            }

            override fun onQueueDisabled() {}
        }).also {
            try {
                // A QueueITException from run is caught and nothing is shown, so the page stays as
                // it was.
                it.run(this)
            } catch (error: QueueITException) {}
        }
    }

    private fun handleBarcode(richContent: Pair<Bitmap, String>) {
        val currentPDPFragment = supportFragmentManager.findFragmentById(R.id.fl_content)
        // Prevents a second barcode fragment from being stacked on one that is already showing;
        // the toolbar is hidden while it is shown and onBackPressed restores it.
        if (currentPDPFragment !is PDPBarcodeFragment) {
            binding.includeAppBar.toolbar.toolbar.visibility = View.GONE
            addFragment(PDPBarcodeFragment.newInstance(richContent.first, richContent.second), R.id.fl_content, true)
        }
    }

    /**
     * Only changes visibility: content and app bar shown, while shimmer and any earlier error card
     * are hidden.
     */
    private fun updateProductInfo(pdp: PCorePDPWS) {
        binding.flContent.visibility = View.VISIBLE
        binding.shimmerViewContainer.visibility = View.GONE
        binding.infoCard.visibility = View.GONE
        binding.includeAppBar.appBarLayout.visibility = View.VISIBLE
    }

    private fun showShimmer() {
        binding.flContent.visibility = View.GONE
        binding.includeAppBar.appBarLayout.visibility = View.GONE
        binding.shimmerViewContainer.visibility = View.VISIBLE
    }

    private fun hideShimmer() {
        binding.flContent.visibility = View.VISIBLE
        binding.includeAppBar.appBarLayout.visibility = View.VISIBLE
        binding.shimmerViewContainer.visibility = View.GONE
    }

    /**
     * Public so code outside the activity can show the same error card; unexpectedError forces the
     * generic message.
     */
    fun showErrorCard(message: String?, unexpectedError: Boolean = false, sku: String? = null) {
        binding.flContent.visibility = View.GONE
        binding.shimmerViewContainer.clearAnimation()
        binding.shimmerViewContainer.visibility = View.GONE
        binding.includeAppBar.appBarLayout.visibility = View.VISIBLE

        binding.infoCard.visibility = View.VISIBLE
        // The retry button appears exactly when the generic message is used, that is, for an empty
        // or null message or an unexpected error.
        val errorMessage = if (message.isNullOrEmpty() || unexpectedError) {
            getString(R.string.generic_error_message)
        } else {
            message
        }
        binding.infoCard.setText(errorMessage)
        binding.infoCard.setButtonVisibility(if (unexpectedError || message.isNullOrEmpty()) View.VISIBLE else View.GONE)
        // Messages built from the product-unavailable string, such as those built with
        // buildErrorWithCode in handleError, get the out-of-stock image; all others get the
        // warning image.
        if (nullSafe(message?.contains(getString(R.string.native_shopping_pdp_error_product_unavailable)))) {
            binding.infoCard.setImageResource(R.drawable.ic_out_of_stock)
        } else {
            binding.infoCard.setImageResource(R.drawable.ic_warning_material_large)
        }
        // Tapping anywhere on the card reloads the fragment from the current intent, and the
        // toolbar is set up again.
        binding.infoCard.setOnClickListener {
            openPDPFragment()
        }
    }

    override fun onBackPressed() {
        // Popping the barcode fragment must make the toolbar visible again because handleBarcode
        // hid it.
        if (supportFragmentManager.backStackEntryCount > 0) {
            binding.includeAppBar.toolbar.toolbar.visibility = View.VISIBLE
            supportFragmentManager.popBackStackImmediate()
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow acts like back, and the result of the superclass is still returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        ToolBarUtils.setUpToolBarPDPMenuItem(menu, menuInflater, this, this, null)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        ToolBarUtils.setupToolbarItemVisibility(menu, this)
        return true
    }

    override fun onResume() {
        super.onResume()
        invalidateOptionsMenu()
        // The toolbar menu and countdown timer are refreshed on each resume, including after
        // returning from the queue view.
        refresh(binding.includeAppBar.countDownTimer)

        // Reached when the user comes back from an open queue view without passing, because
        // onQueuePassed clears the flag before relaunching.
        if (queueItWebViewOpen) finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the intent makes openPDPFragment read the extras of the new launch, not the
        // old ones.
        this.intent = intent
        openPDPFragment()
    }

    companion object {
        const val PRODUCT_SKU_KEY = "PRODUCT_SKU_KEY"
        const val IS_FROM_PLP = "IS_FROM_PLP"
        const val IS_FROM_CATEGORY = "IS_FROM_CATEGORY"
        const val PCORE_OUT_OF_STOCK = "PCORE_OUT_OF_STOCK"
        /**
         * Builds the launch intent with the four keys that openPDPFragment reads; pcoreOutOfStock
         * may be null.
         */
        fun newIntent(context: Context?, sku: String, isFromPlp: Boolean? = false, isFromCategory: Boolean? = false, pcoreOutOfStock: PCoreOutOfStock? = null): Intent {
            return Intent(context, ProductCorePDPActivity::class.java).apply {
                putExtra(PRODUCT_SKU_KEY, sku)
                putExtra(IS_FROM_PLP, isFromPlp)
                putExtra(IS_FROM_CATEGORY, isFromCategory)
                putExtra(PCORE_OUT_OF_STOCK, pcoreOutOfStock)
            }
        }
    }
}
