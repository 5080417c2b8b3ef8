/*
 * Supplies a ViewPager2 with three onboarding pages, creating one fragment for each position from
 * 0 to 2. FragmentStateAdapter manages the lifecycle and saved state of the fragments returned
 * here.
 */
package com.pelvarel.mobileapp.universalapplication.screens.onboardinglaunchreservation.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnBoardingLaunchReservationViewAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    private var onBoardingLaunchReservationPageOneFragment: OnboardingLaunchReservationPageOneFragment? =
        null
    private var onBoardingLaunchReservationPageTwoFragment: OnboardingLaunchReservationPageTwoFragment? =
        null
    private var onBoardingLaunchReservationPageThreeFragment: OnboardingLaunchReservationPageThreeFragment? =
        null

    override fun getItemCount(): Int {
        return NUMBER_OF_VIEW
    }

    /**
     * The pager calls this for positions below getItemCount. For example, position 1 returns the
     * page-two field when it is non-null, otherwise a new page-two fragment. An unexpected
     * position such as 5 falls back to a new page-one fragment instead of throwing.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            POSITION_ON_BOARDING_FIRST -> {
                onBoardingLaunchReservationPageOneFragment
                    ?: OnboardingLaunchReservationPageOneFragment.newInstance()
            }
            POSITION_ON_BOARDING_SECOND -> {
                onBoardingLaunchReservationPageTwoFragment
                    ?: OnboardingLaunchReservationPageTwoFragment.newInstance()
            }
            POSITION_ON_BOARDING_THIRD -> {
                onBoardingLaunchReservationPageThreeFragment
                    ?: OnboardingLaunchReservationPageThreeFragment.newInstance()
            }
            else -> {
                OnboardingLaunchReservationPageOneFragment.newInstance()
            }
        }
    }

    companion object{
        /**
         * Must equal the number of position constants below, so that every index the pager
         * requests maps to its own branch.
         */
        const val NUMBER_OF_VIEW: Int = 3
        const val POSITION_ON_BOARDING_FIRST = 0
        const val POSITION_ON_BOARDING_SECOND = 1
        const val POSITION_ON_BOARDING_THIRD = 2
    }

}
