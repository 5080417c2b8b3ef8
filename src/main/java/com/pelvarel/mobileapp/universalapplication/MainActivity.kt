package com.pelvarel.mobileapp.universalapplication

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityMainBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.messagecenter.inbox.MessageCenterInboxFragment
import com.pelvarel.mobileapp.universalapplication.screens.myaccount.MyAccountFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shop.ShopFragment
import com.pelvarel.mobileapp.universalapplication.screens.releasecalendar.ReleaseCalendarFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shoplanding.ShopLandingFragment
import com.pelvarel.mobileapp.universalapplication.utils.isHomeView

/**
 * The bottom-navigation host: home, shop, release calendar, account and inbox tabs. The tab to
 * show comes from the Int extra "arg_selected_item" (a menu item id); without it the home tab
 * opens, or the shop tab where the home view is off.
 */
class MainActivity : BaseActivity(), MainActivityCallbacks {

    companion object {
        const val ARG_SELECTED_ITEM = "arg_selected_item"

        /**
         * Set by the sign-in screen just before it returns here.
         */
        var IS_COMING_FROM_SIGN_IN_FRAGMENT = false
    }

    private lateinit var binding: ActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.bottomNavigation.inflateMenu(R.menu.menu_bottom_navigation)
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            true
        }
        selectTab(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        selectTab(intent)
    }

    private fun selectTab(intent: Intent?) {
        val itemId = intent?.getIntExtra(ARG_SELECTED_ITEM, defaultItemId()) ?: defaultItemId()
        binding.bottomNavigation.selectedItemId = itemId
    }

    private fun defaultItemId(): Int = if (isHomeView(applicationContext)) R.id.menu_home else R.id.menu_shop

    private fun showTab(itemId: Int) {
        // The inbox tab is the push SDK's list fragment, not a BaseFragment, so the tab fragment
        // is replaced the way replaceFragment does it, for any Fragment.
        tabFragment(itemId)?.let {
            supportFragmentManager.beginTransaction().replace(R.id.layout_container, it, it.javaClass.name).commitAllowingStateLoss()
        }
    }

    /**
     * The fragment of each tab; the shop and release tabs get the deep-link extras (shop sub-tab,
     * deeplink_* items) that the router put on the intent.
     */
    private fun tabFragment(itemId: Int): Fragment? = when (itemId) {
        R.id.menu_home -> ShopLandingFragment.newInstance()
        R.id.menu_shop -> ShopFragment.newInstance(intent.getIntExtra("selected_shop_tab_index_key", 0))
        R.id.menu_releases -> ReleaseCalendarFragment.newInstance().apply { arguments = intent.extras }
        R.id.menu_myaccount -> MyAccountFragment.newInstance()
        R.id.menu_inbox -> MessageCenterInboxFragment.newInstance()
        else -> null
    }

    override fun navigateToDefault() {
        binding.bottomNavigation.selectedItemId = defaultItemId()
    }

    /**
     * The in-moment survey SDK is not part of the project (only its lifecycle adapter is), so
     * there is nothing to start.
     */
    override fun initQuatevan() {
    }
}
