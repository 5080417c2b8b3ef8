/*
 * Shows the upcoming product detail screen by placing a fragment, built from an optional product
 * id and an optional release calendar product taken from the intent extras, into the content
 * container. Each new intent that carries extras replaces the stored intent and rebuilds that
 * fragment. The `showShimmer` value from the activity-scoped `listener` switches between a loading
 * shimmer and the content with its app bar. The toolbar is set up again on every resume.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityUpcomingProductPdpBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS

class ProductUpcomingPDPActivity : BaseActivity() {

    /**
     * Obtained through viewModels(), so it is scoped to this activity and survives configuration
     * changes; its showShimmer value decides which container is visible.
     */
    private val listener: UpcomingPDPViewModelListener by viewModels()
    private lateinit var binding: ActivityUpcomingProductPdpBinding
    /**
     * Stays true for the life of this instance, because openUpcomingPDPFragment runs again on each
     * qualifying onNewIntent.
     */
    private var observersRegistered = false

    companion object {
        private const val PRODUCT_ID = "product_id"
        private const val RELEASE_CALENDAR_PRODUCT = "RELEASE_CALENDAR_PRODUCT"

        /**
         * Both extras are always put, even when null, so the fragment can receive a null id, a
         * null product, or both.
         */
        fun newIntent(
            context: Context,
            productId: String? = null,
            product: ReleaseCalendarProductWS? = null
        ): Intent {
            val intent = Intent(context, ProductUpcomingPDPActivity::class.java)
            intent.apply {
                putExtra(PRODUCT_ID, productId)
                putExtra(RELEASE_CALENDAR_PRODUCT, product)
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityUpcomingProductPdpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        openUpcomingPDPFragment()
    }

    private fun openUpcomingPDPFragment() {
        val productId = intent?.getStringExtra(PRODUCT_ID)
        val product: ReleaseCalendarProductWS? = intent?.getParcelableExtra(RELEASE_CALENDAR_PRODUCT)
        // The fragment is replaced rather than added, so a new intent swaps out the previous
        // fragment in the same container.
        replaceFragment(ProductUpcomingPDPFragment.newInstance(productId, product), R.id.fl_content)

        initViews()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents without extras are ignored. Otherwise the intent is stored first, because
        // openUpcomingPDPFragment reads its extras from this.intent.
        if (intent?.extras != null) {
            this.intent = intent
            openUpcomingPDPFragment()
        }
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == android.R.id.home) {
            // The super call still runs after finish, and its result is returned.
            finish()
        }
        return super.onOptionsItemSelected(menuItem)
    }

    override fun onResume() {
        super.onResume()
        // On first start the toolbar is set up twice: once through initViews and once here.
        initToolbar()
    }

    private fun initViews() {
        initToolbar()
        // The observer is registered only the first time, not again on each new intent.
        if (observersRegistered) return
        observersRegistered = true
        listener.showShimmer.observe(this) { showShimmer ->
            if (showShimmer) {
                showShimmer()
            } else {
                hideShimmer()
            }
        }
    }

    private fun initToolbar() {
        val toolbar = binding.includeAppBar.toolbar.toolbar
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.background_light))
        setSupportActionBar(toolbar)
        supportActionBar?.let {
            it.title = null
            it.setHomeAsUpIndicator(R.drawable.ic_arrow_back_pdp_24dp)
            it.setHomeActionContentDescription(R.string.generic_navigate_up_a11y)
            it.setDisplayHomeAsUpEnabled(true)
        }
        // The transparent status bar is set together with the toolbar, so it is reapplied on every
        // resume.
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * While loading, both the content and the app bar are hidden, leaving only the shimmer.
     */
    private fun showShimmer() {
        binding.flContent.visibility = View.GONE
        binding.includeAppBar.appBarLayout.visibility = View.GONE
        binding.shimmerViewContainer.visibility = View.VISIBLE
    }

    /**
     * Leaving the loading state also hides infoCard, which showShimmer does not touch.
     */
    private fun hideShimmer() {
        binding.flContent.visibility = View.VISIBLE
        binding.shimmerViewContainer.visibility = View.GONE
        binding.infoCard.visibility = View.GONE
        binding.includeAppBar.appBarLayout.visibility = View.VISIBLE
    }
}
