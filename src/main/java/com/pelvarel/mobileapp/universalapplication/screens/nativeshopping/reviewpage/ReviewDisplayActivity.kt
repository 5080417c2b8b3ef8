/*
 * Activity that hosts ProductReviewsFragment under a toolbar titled with the reviews title. The
 * extras of its launch intent are passed on unchanged as the fragment's arguments, which is how
 * the fragment gets the product id.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reviewpage

import android.os.Bundle

import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityReviewDisplayBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

class ReviewDisplayActivity : BaseActivity() {

    private lateinit var binding: ActivityReviewDisplayBinding

    private fun initToolbar() {
        binding.includeToolbar.apply {
            setSupportActionBar(toolbar)
            updateToolbar(R.string.product_detail_reviews_title)
            // Tapping the up arrow goes back through onBackPressed rather than to a parent
            // activity.
            toolbar.setNavigationOnClickListener { onBackPressed() }
            supportActionBar?.apply {
                setHomeAsUpIndicator(R.drawable.ic_arrow_back_primary_24dp)
                setHomeActionContentDescription(R.string.generic_navigate_up_a11y)
                setDisplayHomeAsUpEnabled(true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReviewDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initToolbar()
        // Adds the fragment only when contentFrame is reported empty, so a recreated activity that
        // already holds one does not get a second.
        if (containerIsEmpty(R.id.contentFrame)) {
            addFragment(ProductReviewsFragment.newInstance(intent?.extras), R.id.contentFrame)
        }

    }
}
