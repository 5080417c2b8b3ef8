/*
 * Hosts a single ShopNavSectionItemFragment for one HomeNavSectionWS passed in the launching
 * intent. newIntent puts the section under SHOP_NAV_SECTION_KEY, and onCreate reads it back. It
 * then sets up the toolbar with a close icon, uses the section name as the title and adds the
 * fragment. Each resume passes the app bar's countdown timer to refresh.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.shop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityShopNavSectionItemBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.webservice.models.HomeNavSectionWS
import timber.log.Timber

class ShopNavSectionItemActivity: BaseActivity() {

  companion object {
    const val SHOP_NAV_SECTION_KEY = "shop_nav_section_key"

    fun newIntent(context: Context?, sectionWS: HomeNavSectionWS): Intent {
      val intent = Intent(context, ShopNavSectionItemActivity::class.java)
      intent.putExtra(SHOP_NAV_SECTION_KEY, sectionWS)
      return intent
    }
  }

  private lateinit var binding: ActivityShopNavSectionItemBinding

  // section passed in through the intent
  private var sectionWS: HomeNavSectionWS? = null

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityShopNavSectionItemBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Null if the intent lacks the extra, in which case neither the toolbar nor the fragment is
    // set up.
    sectionWS = intent.extras?.getParcelable(SHOP_NAV_SECTION_KEY)

    Timber.d("Shop Nav Section Name is: %s", sectionWS?.name)

    // The fragment is only added while the container is empty, so a container that already holds a
    // fragment is not given a second one.
    if(containerIsEmpty(R.id.frame_layout_content)) {
      sectionWS?.let {
        toolbar(binding.includeAppBar, null, CloseIconConfig())
        updateToolbar(title = it.name.ifNull())
        addFragment(
          ShopNavSectionItemFragment.newInstance(it),
          R.id.frame_layout_content
        )
      }
    }
  }

  override fun onResume() {
    super.onResume()
    refresh(binding.includeAppBar.countDownTimer)
  }
}
