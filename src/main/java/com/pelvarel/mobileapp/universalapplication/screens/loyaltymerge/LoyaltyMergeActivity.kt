/*
 * Hosts the loyalty merge flow. onCreate places the first LoyaltyMergeFragment, built from the
 * launching intent, in the content frame. The back button decides whether to ask before leaving.
 * With fewer than two back stack entries it shows a yes/no alert, where yes leaves and no only
 * dismisses. Leaving routes to the home activity when this activity is the task root, and
 * otherwise finishes it.
 */
package com.pelvarel.mobileapp.universalapplication.screens.loyaltymerge

import android.content.DialogInterface
import android.os.Bundle

import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityLoyaltyMergeBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

class LoyaltyMergeActivity : BaseActivity() {

    private lateinit var binding: ActivityLoyaltyMergeBinding
    /**
     * A new listener is built on each access; yes exits the same way as the branch for a deeper
     * back stack.
     */
    private val positiveClickListener: DialogInterface.OnClickListener
        get() = DialogInterface.OnClickListener { _, _ ->
            if (isTaskRoot) {
                routeToHomeActivity(null)
            } else {
                finish()
            }
        }

    private val negativeClickListener: DialogInterface.OnClickListener
        get() = DialogInterface.OnClickListener { dialogInterface, _ -> dialogInterface.dismiss() }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoyaltyMergeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Adds the first fragment only when the frame holds none, so a second pass does not stack
        // another copy.
        if (containerIsEmpty(R.id.frame_layout_content)) {
            val loyaltyMergeFragment = LoyaltyMergeFragment.newInstance(intent)
            addFragment(loyaltyMergeFragment, R.id.frame_layout_content)
        }
    }

    override fun onBackPressed() {
        val fragmentCount = supportFragmentManager.backStackEntryCount
        // Counts of 0 or 1 ask for confirmation. With 2 or more entries, back leaves the whole
        // activity at once rather than popping one fragment.
        if (fragmentCount < 2) {
            val title = getString(R.string.loyalty_merge_cancel_alert_title)
            val message = getString(R.string.loyalty_merge_cancel_alert_msg)
            val positiveButton = getString(R.string.generic_yes)
            val negativeButton = getString(R.string.generic_no)

            showAlert(
                title,
                message,
                positiveButton,
                positiveClickListener,
                negativeButton,
                negativeClickListener
            )
        } else {
            if (isTaskRoot) {
                routeToHomeActivity(null)
            } else {
                finish()
            }
        }
    }
}
