/*
 * Hosts the size-and-quantity screen. onCreate inflates the layout, sets a toolbar with the title
 * string and a close icon, and places a SizeAndQuantityFragment built from the intent extras into
 * fl_content. Each onResume passes the app bar's countdown timer to refresh, and each onStart
 * calls RiskifiedUtils.init with this activity.
 */
package com.pelvarel.mobileapp.universalapplication.screens.cartcore.sizeandquantity

import android.os.Bundle
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivitySizeAndQuantityBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.CloseIconConfig
import com.pelvarel.mobileapp.universalapplication.utils.RiskifiedUtils

class SizeAndQuantityActivity : BaseActivity() {
    private lateinit var binding: ActivitySizeAndQuantityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySizeAndQuantityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val includeAppBar = binding.includeAppBar
        toolbar(includeAppBar, R.string.size_and_quantity_title, CloseIconConfig())

        // The fragment is added only when containerIsEmpty reports fl_content as empty, so a
        // fragment already there is not joined by a second one.
        if (containerIsEmpty(R.id.fl_content)) {
            addFragment(
                SizeAndQuantityFragment.newInstance(intent.extras),
                R.id.fl_content,
                false
            )
        }
    }

    override fun onResume() {
        super.onResume()
        val countDownTimer = binding.includeAppBar.countDownTimer
        refresh(countDownTimer)
    }

    override fun onStart() {
        super.onStart()

        RiskifiedUtils.init(this)
    }
}
