/*
 * Shows the third page of the online-reservation onboarding and picks which of two sections to
 * display based on whether context.isLaunchLoyalty() is true. The view binding exists only between
 * onCreateView and onDestroyView, so any code that touches binding must run inside that window.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.onboardingonlinereservation.viewpager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentOnboardingOnlineResPageThreeBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.utils.isLaunchLoyalty

class OnboardingOnlineResPageThreeFragment: BaseFragment() {
    private var _binding: FragmentOnboardingOnlineResPageThreeBinding? = null
    /**
     * Force-unwraps _binding, so reading it before onCreateView or after onDestroyView throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        _binding = FragmentOnboardingOnlineResPageThreeBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view hierarchy alive while the
        // fragment instance itself survives.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        val isAppWithLoyalty = context.isLaunchLoyalty()

        // Only one of the two sections is ever visible. When loyalty is on, layoutBoostYourAbility
        // is shown and layoutAddHeadStarts is hidden; otherwise it is the reverse.
        binding.layoutAddHeadStarts.root.visibility =
            if (isAppWithLoyalty) View.GONE else View.VISIBLE

        binding.layoutBoostYourAbility.root.visibility =
            if (isAppWithLoyalty) View.VISIBLE else View.GONE

    }

    companion object {
        fun newInstance() =
            OnboardingOnlineResPageThreeFragment()
    }
}
