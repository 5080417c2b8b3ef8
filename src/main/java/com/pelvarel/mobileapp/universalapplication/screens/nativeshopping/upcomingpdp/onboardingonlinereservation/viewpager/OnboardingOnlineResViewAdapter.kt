/*
 * Supplies the four onboarding pages to a ViewPager2 through FragmentStateAdapter. The pager asks
 * getItemCount for the page count and then calls createFragment for each position it needs.
 * Positions 0 to 3 map to pages one to four through the companion constants, and the adapter
 * itself keeps no state beyond four nullable page fields.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.onboardingonlinereservation.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnboardingOnlineResViewAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    companion object {
        /**
         * Must equal the number of position constants handled in createFragment, because
         * ViewPager2 only requests positions 0 through VIEW_COUNT - 1.
         */
        const val VIEW_COUNT = 4
        const val POSITION_ON_BOARDING_ONE = 0
        const val POSITION_ON_BOARDING_TWO = 1
        const val POSITION_ON_BOARDING_THREE = 2
        const val POSITION_ON_BOARDING_FOUR = 3
    }

    private var onboardingLaunchReservationPageOneFragment: OnboardingOnlineResPageOneFragment? =
        null

    private var onboardingLaunchReservationPageTwoFragment: OnboardingOnlineResPageTwoFragment? =
        null

    private var onboardingLaunchReservationPageThreeFragment: OnboardingOnlineResPageThreeFragment? =
        null

    private var onboardingLaunchReservationPageFourFragment: OnboardingOnlineResPageFourFragment? =
        null

    override fun getItemCount(): Int {
        return VIEW_COUNT
    }

    /**
     * Each branch returns the matching field when it is non-null and otherwise builds a new page
     * via newInstance. For example, position 2 yields an OnboardingOnlineResPageThreeFragment. Any
     * position outside 0 to 3 falls through to a new page one.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            POSITION_ON_BOARDING_ONE -> {
                onboardingLaunchReservationPageOneFragment ?:
                OnboardingOnlineResPageOneFragment.newInstance()
            }
            POSITION_ON_BOARDING_TWO -> {
                onboardingLaunchReservationPageTwoFragment ?:
                OnboardingOnlineResPageTwoFragment.newInstance()
            }
            POSITION_ON_BOARDING_THREE -> {
                onboardingLaunchReservationPageThreeFragment ?:
                OnboardingOnlineResPageThreeFragment.newInstance()
            }
            POSITION_ON_BOARDING_FOUR -> {
                onboardingLaunchReservationPageFourFragment ?:
                OnboardingOnlineResPageFourFragment.newInstance()
            }
            else -> OnboardingOnlineResPageOneFragment.newInstance()
        }
    }
}
