/*
 * Hosts a ReservationResultsFragment under a toolbar with a close icon, building the fragment from
 * the extras of the launching intent. newIntent packs an optional product id and release calendar
 * product into the intent. goToFragment passes the current intent's extras bundle to the fragment
 * and puts it in the content container. onNewIntent swaps in the new intent before doing this
 * again, so a reused activity shows the new extras.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservationresults

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityReservationResultsBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS

/**
 * Activity class for ReservationResultsFragment
 */
class ReservationResultsActivity : BaseActivity() {

    companion object {
        //region newIntent
        //region Param Keys
        private const val KEY_PRODUCT_ID = "product_id"
        /**
         * The whole extras bundle goes to the fragment, so these keys are how the two values reach
         * it.
         */
        private const val KEY_RELEASE_CALENDAR_PRODUCT = "RELEASE_CALENDAR_PRODUCT"
        //endregion

        /**
         * Returns an [Intent] that can be used to start this ReservationResultsActivity
         * with optional params
         */
         fun newIntent(
            context: Context?,
            releaseCalendarProduct: ReleaseCalendarProductWS? = null,
            productId: String? = null
        ): Intent {
            val intent = Intent(context, ReservationResultsActivity::class.java).apply {
                putExtra(KEY_PRODUCT_ID, productId)
                putExtra(KEY_RELEASE_CALENDAR_PRODUCT, releaseCalendarProduct)
            }

            return intent
        }
        //endregion
    }

    /**
     * Assigned in onCreate before setContentView and toolbar read it; touching it earlier throws.
     */
    private lateinit var binding: ActivityReservationResultsBinding

    /**
     * Instantiates a [ReservationResultsFragment] into the FrameLayout container for this activity.
     */
    private fun goToFragment() {
        // intent?.extras is null when no extras were put, and that null is passed on unchanged.
        replaceFragment(ReservationResultsFragment.newInstance(intent?.extras), R.id.fl_content)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReservationResultsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        goToFragment()
        toolbar(
            binding.includeAppBar,
            R.string.reservation_results_title,
            backIconConfig = CloseIconConfig()
        )
    }

    /**
     * Sets the new intent to this object and runs [ReservationResultsActivity.goToFragment]
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Must run before goToFragment, which reads the activity's intent; otherwise the fragment
        // would be rebuilt from the old extras.
        setIntent(intent)
        goToFragment()
    }
}
