/*
 * Supplies ViewPager2 with one page per HomeNavWS in shopNavList, in list order. Entries whose
 * navType equals BRAND_NAV_TYPE, which is 2, get a brand fragment, and every other value gets a
 * section fragment. Reassigning shopNavList does not notify the pager.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shop

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelvarel.mobileapp.webservice.models.HomeNavWS

class ShopPagerAdapter(var shopNavList: List<HomeNavWS>, fa: FragmentActivity) :
    FragmentStateAdapter(fa) {

    companion object {
        const val SELECTED_SHOP_TAB_INDEX_KEY = "selected_shop_tab_index_key"
        const val SHOP_NAV_KEY = "shop_nav_key"
        const val BRAND_NAV_TYPE = 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (shopNavList[position].navType) {
            BRAND_NAV_TYPE -> ShopNavBrandFragment.newInstance(shopNavList[position])
            else -> ShopNavSectionFragment.newInstance(shopNavList[position])
        }
    }

    override fun getItemCount(): Int = shopNavList.size
}
