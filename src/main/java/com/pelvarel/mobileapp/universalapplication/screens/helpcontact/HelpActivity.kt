/*
 * Shows the help list inside frame_layout_content beneath a toolbar with a back icon, and swaps in
 * a deeper list when a row has subheadings.
 */
package com.pelvarel.mobileapp.universalapplication.screens.helpcontact

import android.os.Bundle
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityHelpBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

/**
 * Hosts the help list; a row with subheadings opens its own list on top, titled with the row.
 */
class HelpActivity : BaseActivity() {
    private lateinit var binding: ActivityHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar(binding.includeAppBar, R.string.help_header_help, BackIconConfig())
        // After recreation the fragment manager restores the list already in the container, so a
        // new list is added only when the container is empty.
        if (containerIsEmpty(R.id.frame_layout_content)) {
            addFragment(HelpFragment.newInstance(), R.id.frame_layout_content)
        }
    }

    override fun onResume() {
        super.onResume()
        refresh(binding.includeAppBar.countDownTimer)
    }

    fun showSubheadingsPage(item: Pair<Int, String>) {
        // The row's text becomes the toolbar title, and its number is passed to
        // HelpFragment.newInstance for the sublist.
        updateToolbar(title = item.second)
        replaceFragment(HelpFragment.newInstance(item.first), R.id.frame_layout_content, true)
    }
}
