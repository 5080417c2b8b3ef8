/*
 * Shows the customer's orders screen. onCreate inflates the layout, sets the toolbar title, and
 * fills contentFrame with either the orders list or, when the launching intent carries extras, the
 * details of one order. onBackPressed lets the superclass pop the back stack and then resets the
 * title. Each resume records a page view.
 */
package com.pelvarel.mobileapp.universalapplication.screens.myorders.revamp

import android.os.Bundle
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityMyOrdersBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.myorders.MyOrdersDetailsFragment
import com.pelvarel.mobileapp.universalapplication.screens.myorders.MyOrdersFragment
import com.pelvarel.mobileapp.webservice.models.OrderDetailsWS

class MyOrdersRevampActivity : BaseActivity() {
    private lateinit var binding: ActivityMyOrdersBinding

    //region SUPERCLASS
    override fun mustBeAuthenticated(): Boolean = false
    /**
     * The superclass runs first so the pop has already happened; the title returns to the list
     * title only once no back-stack entries remain.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (supportFragmentManager.backStackEntryCount == 0) updateToolbar(R.string.generic_my_orders)
    }
    //endregion

    //region ON CREATE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyOrdersBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        toolbar(binding.includeAppBar, R.string.generic_my_orders, BackIconConfig())
        // The fragment is added only while the container is empty, so one already restored into
        // contentFrame is not added a second time.
        if (containerIsEmpty(R.id.contentFrame)) {
            // Any extras select the details path. They must hold an OrderDetailsWS under
            // ARGUMENT_MYORDER, or the !! below throws. USER_EMAIL may be absent and is then
            // passed as null.
            if (intent.extras == null) {
                addFragment(MyOrdersFragment.newInstance(), R.id.contentFrame)
            } else {
                intent.extras?.let {
                    val orderObject =
                        it.getParcelable<OrderDetailsWS>("ARGUMENT_MYORDER")
                    addFragment(
                        MyOrdersDetailsFragment.newInstance(
                            orderObject!!,
                            it.getString("USER_EMAIL")
                        ), R.id.contentFrame
                    )
                }
            }
        }
    }
    //endregion

    //region LIFECYCLE
    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the screen from elsewhere is counted again.
        AppAnalytics.getInstance(this).trackPageView("my_orders")
    }
    //endregion
}
