package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shop

import android.content.Intent
import com.google.android.material.tabs.TabLayout
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.webservice.connectedApp
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShopFragmentTest {
    private val app = connectedApp()

    @Test
    fun mainOpensTheShopTabWithTheServersNavigation() {
        val main = AppStart.start(Intent(app, MainActivity::class.java).putExtra(MainActivity.ARG_SELECTED_ITEM, R.id.menu_shop))
        val tabs = main.findViewById<TabLayout>(R.id.tab_layout)
        loopUntil { (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } == listOf("Stride", "Baseline", "Northpeak") }
    }
}
