/*
 * Hosts EditPhoneRevampFragment under a toolbar with the edit-phone title and a back icon, and is
 * marked as requiring an authenticated user.
 */
package com.pelvarel.mobileapp.universalapplication.screens.editprofile.revamp

import android.os.Bundle

import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityEditProfileRevampBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

class EditPhoneRevampActivity : BaseActivity() {
    private lateinit var binding: ActivityEditProfileRevampBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileRevampBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar(
           binding.includeAppBar ,R.string.edit_phone_title,
            BackIconConfig()
        )

        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // the existing fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) addFragment(EditPhoneRevampFragment.newInstance(), R.id.frame_layout_content)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, passing the toolbar's countdown timer view to refresh.
        refresh(binding.includeAppBar.countDownTimer)
    }

    override fun mustBeAuthenticated(): Boolean {
        return true
    }
}
