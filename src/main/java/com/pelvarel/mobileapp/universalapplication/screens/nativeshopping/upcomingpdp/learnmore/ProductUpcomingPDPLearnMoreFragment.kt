/*
 * Builds the learn-more pager from the fragment's arguments. onViewCreated reads the online and
 * store eligibility strings, and manageViewPager hands them to the adapter and links the tabs to
 * the pages. The binding exists only between onCreateView and onDestroyView.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.learnmore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentUpcomingProductPdpLearnMoreBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator

class ProductUpcomingPDPLearnMoreFragment : BaseFragment() {

    private var _binding: FragmentUpcomingProductPdpLearnMoreBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    private fun manageViewPager(onlineEligible: String?, storeEligible: String?) = binding.run {

        val layouts = intArrayOf(R.layout.layout_upcoming_learn_more_options, R.layout.layout_upcoming_learn_more_tips)
        // Null when the fragment has no context at this point.
        val adapter = context?.let { ProductUpcomingPDPLearnMoreAdapter(it, onlineEligible, storeEligible, layouts) }

        vpLearnMore.adapter = adapter
        // The mediator is attached after the pager's adapter is set, because TabLayoutMediator
        // needs an adapter at attach time to create one tab per page.
        TabLayoutMediator(tabLayoutLearnMore, vpLearnMore) { tab, position ->
            tab.text = adapter?.getPageTitle(position).toString()
        }.attach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentUpcomingProductPdpLearnMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clearing the binding lets the view hierarchy be released while the fragment instance
        // lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument bundle or key gives null, and the adapter then hides the matching
        // option's sections.
        val onlineEligible = arguments?.getString("online_eligible")
        val storeEligible = arguments?.getString("store_eligible")

        manageViewPager(onlineEligible, storeEligible)
    }

    companion object {

        /**
         * @param bundle the bundle's arguments passed from the activity into the fragment
         * @return a new instance of this Product Upcoming Learn More Page Fragment
         */
        fun newInstance(bundle: Bundle?): ProductUpcomingPDPLearnMoreFragment {
            // The bundle may be null, in which case both eligibility lookups in onViewCreated
            // return null.
            return ProductUpcomingPDPLearnMoreFragment().apply {
                arguments = bundle
            }
        }
    }
}
