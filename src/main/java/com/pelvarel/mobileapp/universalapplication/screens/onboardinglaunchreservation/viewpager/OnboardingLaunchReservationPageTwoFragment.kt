/*
 * Shows the second onboarding page. The layout binding is inflated in onCreateView and cleared in
 * onDestroyView, so it exists only while the fragment has a view. The adapter builds it through
 * the argument-free newInstance.
 */
package com.pelvarel.mobileapp.universalapplication.screens.onboardinglaunchreservation.viewpager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pelvarel.mobileapp.universalapplication.databinding.FragmentOnBoardingLaunchReservationSecondLayoutBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment

class OnboardingLaunchReservationPageTwoFragment : BaseFragment() {

    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside that window.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentOnBoardingLaunchReservationSecondLayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            FragmentOnBoardingLaunchReservationSecondLayoutBinding.inflate(
                inflater,
                container,
                false
            )
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the reference lets the old view tree be collected while the pager may still
        // keep the fragment itself.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = OnboardingLaunchReservationPageTwoFragment()
    }

}
