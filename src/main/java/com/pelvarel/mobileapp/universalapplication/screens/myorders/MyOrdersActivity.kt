/*
 * Hosts the my-orders screen, which opens without authentication: onCreate inflates the view
 * binding, sets the toolbar title and back icon, then puts a MyOrdersFragment into contentFrame.
 * Back presses reset the toolbar title once the back stack is empty, and each resume logs a page
 * view.
 */
package com.pelvarel.mobileapp.universalapplication.screens.myorders

import android.os.Bundle
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityMyOrdersBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

class MyOrdersActivity : BaseActivity() {

    private lateinit var binding: ActivityMyOrdersBinding
    override fun mustBeAuthenticated(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMyOrdersBinding.inflate(layoutInflater).apply {
            setContentView(root)
            val toolbarBinding = includeAppBar
            toolbar(toolbarBinding, R.string.generic_my_orders, BackIconConfig())
        }

        // Only an empty container gets a new fragment, so after recreation the restored fragment
        // is kept instead of a second one being stacked on it.
        if (containerIsEmpty(R.id.contentFrame)) {
            addFragment(MyOrdersFragment.newInstance(), R.id.contentFrame)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        if (supportFragmentManager.backStackEntryCount == 0) {
            updateToolbar(R.string.generic_my_orders)
        }
    }

    override fun onResume() {
        super.onResume()
        AppAnalytics.getInstance(this).trackPageView("my_orders")
    }
}
