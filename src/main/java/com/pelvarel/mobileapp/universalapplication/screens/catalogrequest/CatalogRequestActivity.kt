/*
 * Hosts the catalog request screen. It inflates the view binding and sets up the app bar with a
 * title and back icon. It adds CatalogRequestFragment to fcv_content only when that container is
 * empty, so a recreated activity does not stack a second fragment over the one that was restored.
 */
package com.pelvarel.mobileapp.universalapplication.screens.catalogrequest

import android.os.Bundle
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityCatalogRequestBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

class CatalogRequestActivity : BaseActivity() {

    private lateinit var binding: ActivityCatalogRequestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCatalogRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar(binding.includeAppBar, R.string.generic_catalog_request, BackIconConfig())

        if (containerIsEmpty(R.id.fcv_content)) {
            addFragment(CatalogRequestFragment.newInstance(), R.id.fcv_content)
        }
    }

    override fun onResume() {
        super.onResume()
        // The app bar's countdown timer is refreshed on every resume, not only when the activity
        // is created.
        refresh(binding.includeAppBar.countDownTimer)
    }

}
