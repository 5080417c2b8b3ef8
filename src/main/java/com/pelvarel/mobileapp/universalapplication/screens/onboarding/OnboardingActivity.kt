/*
 * Pages through the slides in layouts with a ViewPager2 and redraws a row of dots on every page
 * change. The permission button and the next button both lead to next(). The permission button
 * first asks for a permission chosen by the current slide, and next() runs when the answer
 * arrives, whatever the answer is. next() moves one slide on; on the last slide it opens
 * MainActivity and finishes, which skip does at once.
 */
package com.pelvarel.mobileapp.universalapplication.screens.onboarding

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityOnboardingBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.utils.isFLXCashDiscount

/**
 * First-launch welcome slides: a location slide, then a push-notification slide. Each slide's
 * permission button asks for its permission and moves on; skip, or next on the last slide, opens
 * the main screen.
 */
class OnboardingActivity : BaseActivity(), OnboardingViewPagerAdapter.OnboardingViewPagerAdapterListener {

    companion object {
        /**
         * An intent extra holding a drawable resource for the banner logo; R.drawable.banner_logo
         * is used when it is absent.
         */
        private const val EXTRA_ITEM = "image"
        /**
         * The request code is matched in onRequestPermissionsResult, so only this screen's request
         * advances the slides.
         */
        private const val PERMISSIONS_REQUEST = 1
    }

    private lateinit var binding: ActivityOnboardingBinding
    /**
     * askPermission treats index 0 as the location slide, so reordering this array changes which
     * permission each slide asks for.
     */
    private val layouts = intArrayOf(R.layout.welcome_slide_2, R.layout.welcome_slide_1)

    @Suppress("OverridingDeprecatedMember")
    override fun allowUpdateDialog() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Exactly one logo and button of each pair is shown. Both buttons of a pair get the same
        // handler below, so either style behaves the same.
        val revamp = isFLXCashDiscount()
        binding.ivBannerLogo.setImageResource(intent.getIntExtra(EXTRA_ITEM, R.drawable.banner_logo))
        binding.ivBannerLogo.visibility = if (revamp) View.GONE else View.VISIBLE
        binding.ivBannerLogoNew.visibility = if (revamp) View.VISIBLE else View.GONE
        binding.btnNext.visibility = if (revamp) View.GONE else View.VISIBLE
        binding.btnNextNew.visibility = if (revamp) View.VISIBLE else View.GONE
        binding.btnPermission.visibility = if (revamp) View.GONE else View.VISIBLE
        binding.btnPermissionNew.visibility = if (revamp) View.VISIBLE else View.GONE

        binding.viewPager.adapter = OnboardingViewPagerAdapter(this, layouts)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                showDots(position)
            }
        })
        // Draws the dots for the first slide straight away instead of waiting for a page callback.
        showDots(0)

        binding.btnNext.setOnClickListener { next() }
        binding.btnNextNew.setOnClickListener { next() }
        binding.btnPermission.setOnClickListener { askPermission() }
        binding.btnPermissionNew.setOnClickListener { askPermission() }
        binding.btnSkip.setOnClickListener { navigateToHome() }
    }

    /**
     * The slides need no setup beyond what the adapter gives them.
     */
    override fun itemInstantiated(itemType: String, view: View) {
    }

    private fun showDots(selected: Int) {
        // The dots are rebuilt from scratch each time, one per layout. With two slides, selecting
        // slide 1 gives an unselected dot followed by a selected one.
        binding.llDots.removeAllViews()
        for (i in layouts.indices) {
            val dot = ImageView(this)
            dot.setImageResource(if (i == selected) R.drawable.ic_dot_selected else R.drawable.ic_dot_unselected)
            binding.llDots.addView(dot, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * The location slide asks for the location permission; the push slide asks for the
     * notification permission where the system has one (Android 13 and later).
     */
    private fun askPermission() {
        val current = binding.viewPager.currentItem
        val type = if (current == 0) "location" else "push"
        val permission = when {
            type == "location" -> Manifest.permission.ACCESS_FINE_LOCATION
            // When there is no permission to ask for, the else branch below advances without
            // showing a prompt.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> "android.permission.POST_NOTIFICATIONS"
            else -> null
        }
        if (permission != null) {
            requestPermissions(arrayOf(permission), PERMISSIONS_REQUEST)
        } else {
            next()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The flow moves on whether the permission was granted or denied; the results are not
        // inspected.
        if (requestCode == PERMISSIONS_REQUEST) next()
    }

    private fun next() {
        val current = binding.viewPager.currentItem
        if (current < layouts.size - 1) {
            binding.viewPager.currentItem = current + 1
        } else {
            navigateToHome()
        }
    }

    private fun navigateToHome() {
        startActivity(Intent(applicationContext, MainActivity::class.java))
        finish()
    }
}
