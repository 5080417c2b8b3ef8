/*
 * An activity shell that inflates the search layout and places ProductSearchFragment in its
 * content frame, giving it the launching intent's extras as arguments.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch

import android.os.Bundle
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivitySearchBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

/**
 * Hosts the product search fragment; the search query, category and sort travel in the extras.
 */
class ProductSearchActivity : BaseActivity() {
    private lateinit var binding: ActivitySearchBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only an empty frame gets a new fragment: after a recreation the restored fragment is
        // kept, and adding again would stack a second one.
        if (containerIsEmpty(R.id.contentFrame)) {
            addFragment(ProductSearchFragment.newInstance(intent.extras), R.id.contentFrame)
        }
    }
}
