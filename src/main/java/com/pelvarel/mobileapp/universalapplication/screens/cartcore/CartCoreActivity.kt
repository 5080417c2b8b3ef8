/*
 * Sets up the cart host: it inflates the view binding, installs the app bar with the cart title
 * and a back icon, and adds the cart fragment to fl_content with the intent extras as its
 * arguments. On every resume, the base activity refreshes the app bar's countdown view.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore

import android.os.Bundle
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityCartCoreBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

/**
 * Host of the cart screen (CartCoreFragment), opened from the cart icon and when a cart
 * reservation runs out.
 */
class CartCoreActivity : BaseActivity() {

    private lateinit var binding: ActivityCartCoreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCartCoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar(binding.includeAppBar, R.string.native_shopping_menu_shopping_cart_title, BackIconConfig())
        // After recreation the fragment manager restores the earlier fragment, and this check
        // stops a second copy from being added.
        if (containerIsEmpty(R.id.fl_content)) {
            addFragment(CartCoreFragment.newInstance(intent.extras), R.id.fl_content, false)
        }
    }

    override fun onResume() {
        super.onResume()
        refresh(binding.includeAppBar.countDownTimer)
    }
}
