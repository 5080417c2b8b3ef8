/*
 * Hosts the edit-profile screen. onCreate inflates the view binding, sets up the app bar with the
 * title and a back icon, and adds EditProfileFragment to frame_layout_content only when that
 * container is empty, so a recreated activity does not add a second fragment over the restored
 * one. onResume refreshes the app bar's count-down timer view each time the screen returns to the
 * foreground. mustBeAuthenticated returns true, which marks the screen as requiring a signed-in
 * user.
 */
package com.pelvarel.mobileapp.universalapplication.screens.editprofile

import android.os.Bundle
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityEditProfileBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

class EditProfileActivity : BaseActivity() {

    /**
     * attached views
     */
    private lateinit var binding: ActivityEditProfileBinding

    /**
     * framework callbacks
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // toolbar
        toolbar(binding.includeAppBar, R.string.edit_profile_title, BackIconConfig())

        if (containerIsEmpty(R.id.frame_layout_content)) {
            val fragment: EditProfileFragment = EditProfileFragment.newInstance()
            addFragment(fragment, R.id.frame_layout_content)
        }
    }

    override fun onResume() {
        super.onResume()
        refresh(binding.includeAppBar.countDownTimer)
    }

    override fun mustBeAuthenticated(): Boolean {
        return true
    }

}
