/*
 * Hosts the secret settings screen by inflating its view binding, setting the toolbar title and
 * placing a SecretFragment into the content frame.
 */
package com.pelvarel.mobileapp.universalapplication.screens.secret

import android.os.Bundle
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivitySecretBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

class SecretActivity : BaseActivity() {

    private lateinit var binding: ActivitySecretBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySecretBinding.inflate(layoutInflater)
        setContentView(binding.root)
        toolbar(binding.includeAppBar, R.string.secret_settings_title)
        // Adding only into an empty container keeps a recreated activity, which already holds its
        // restored fragment, from stacking a second copy.
        if (containerIsEmpty(R.id.content_frame)) {
            addFragment(SecretFragment.newInstance(), R.id.content_frame)
        }
    }
}
