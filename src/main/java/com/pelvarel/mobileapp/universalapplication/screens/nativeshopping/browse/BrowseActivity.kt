/*
 * Hosts the browse screen: it sets up the toolbar with a back icon, shows the title passed in the
 * launching intent, and places a BrowseFragment built from the same intent extras. On each resume
 * it refreshes the toolbar's countdown timer.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.browse

import android.os.Bundle
import android.view.Menu

import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityBrowseBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

class BrowseActivity : BaseActivity() {
    private lateinit var binding: ActivityBrowseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrowseBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val toolbar = binding.includeAppBar
        toolbar(toolbar, null, BackIconConfig())

        // A missing extras bundle or a missing key yields an empty string, which leaves the
        // default title in place.
        val title: String = intent.extras?.getString(BrowseFragment.BROWSE_TITLE) ?: ""
        if (title.isNotNullOrBlank()) {
            supportActionBar?.title = title
        }

        // Adding only into an empty container keeps a fragment restored after recreation from
        // getting a duplicate on top of it.
        if (containerIsEmpty(R.id.fcv_content)) {
            addFragment(BrowseFragment.newInstance(intent.extras), R.id.fcv_content)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_main, menu)
        return true
    }

    override fun onResume() {
        super.onResume()
        val toolbar = binding.includeAppBar
        refresh(toolbar.countDownTimer)
    }
}
