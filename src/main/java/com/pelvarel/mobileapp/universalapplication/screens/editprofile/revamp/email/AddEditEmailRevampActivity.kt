/*
 * Hosts the email-change screen. The activity sets up the toolbar with a title and back icon, then
 * places AddEditEmailRevampFragment in the content frame. The email extra it was started with is
 * copied into the fragment's arguments under the same key, and the fragment does all the form
 * work.
 */
package com.pelvarel.mobileapp.universalapplication.screens.editprofile.revamp.email

import android.os.Bundle
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityAddEditEmailRevampBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

class AddEditEmailRevampActivity : BaseActivity() {
    override fun mustBeAuthenticated(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        refresh(binding.includeAppBar.countDownTimer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddEditEmailRevampBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar(
            includeAppBar = binding.includeAppBar,
            titleRes = R.string.generic_email_tittle,
            backIconConfig = BackIconConfig()
        )
        // Adding only when the frame is empty stops a recreated activity, whose fragment manager
        // restores the earlier fragment, from stacking a second copy.
        if (containerIsEmpty(R.id.frame_layout_content)) {
            val bundle = Bundle()
            // The intent extra and the fragment argument share the ARG_USER_EMAIL key, so the
            // fragment reads back the value the caller supplied.
            bundle.putString(AddEditEmailRevampFragment.ARG_USER_EMAIL, intent.getStringExtra(AddEditEmailRevampFragment.ARG_USER_EMAIL))
            val fragment = AddEditEmailRevampFragment()
            fragment.arguments = bundle
            addFragment(fragment, R.id.frame_layout_content)
        }
    }

    private lateinit var binding: ActivityAddEditEmailRevampBinding
}
