package com.pelvarel.mobileapp.universalapplication.screens.cartcore

import android.os.Bundle
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityCartCoreBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

/**
 * Host of the cart screen, opened from the cart icon and when a cart reservation runs out. Its
 * fragment (CartCoreFragment, the view of CartCorePresenter) is not in the project yet, so the
 * content area stays empty.
 */
class CartCoreActivity : BaseActivity() {

    private lateinit var binding: ActivityCartCoreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCartCoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar(binding.includeAppBar, R.string.native_shopping_menu_shopping_cart_title, BackIconConfig())
    }

    override fun onResume() {
        super.onResume()
        refresh(binding.includeAppBar.countDownTimer)
    }
}
