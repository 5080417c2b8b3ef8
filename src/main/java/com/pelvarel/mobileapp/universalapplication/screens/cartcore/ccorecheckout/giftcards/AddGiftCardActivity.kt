/*
 * Hosts the add-gift-card screen: it inflates its layout, sets up the app bar with the
 * add-gift-card title and a back icon, and places AddGiftCardFragment in the content frame, where
 * the entry and submission happen.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.ccorecheckout.giftcards

import android.os.Bundle
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityAddGiftCardBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

class AddGiftCardActivity : BaseActivity() {

    private lateinit var binding: ActivityAddGiftCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddGiftCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding.includeAppBar) {
            toolbar(
                    includeAppBar = this,
                    titleRes = R.string.generic_add_gift_card,
                    backIconConfig = BackIconConfig(),
            )
        }

        // After recreation the fragment manager restores the earlier fragment into this frame, so
        // adding only when it is empty avoids a second copy.
        if (containerIsEmpty(R.id.frame_layout_content)) {
            addFragment(AddGiftCardFragment(), R.id.frame_layout_content)
        }
    }

}
