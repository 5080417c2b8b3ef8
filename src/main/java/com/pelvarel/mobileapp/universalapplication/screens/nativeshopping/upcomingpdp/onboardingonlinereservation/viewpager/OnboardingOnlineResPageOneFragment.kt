/*
 * Shows one fixed page of the online-reservation onboarding pager by inflating its layout. The
 * fragment keeps no state beyond the view binding, which exists from onCreateView until
 * onDestroyView.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.onboardingonlinereservation.viewpager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentOnboardingOnlineResPageOneBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment

class OnboardingOnlineResPageOneFragment: BaseFragment() {
    private var _binding: FragmentOnboardingOnlineResPageOneBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because the backing field
     * is unwrapped with !!.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnboardingOnlineResPageOneBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        // Dropped so the fragment does not keep the destroyed view tree alive while it sits in the
        // pager.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments, since the page has nothing to configure.
         */
        fun newInstance() =
            OnboardingOnlineResPageOneFragment()
    }
}
