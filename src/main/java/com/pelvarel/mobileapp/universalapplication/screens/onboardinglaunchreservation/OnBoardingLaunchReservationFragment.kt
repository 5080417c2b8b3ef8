/*
 * Shows the launch-reservation onboarding as a three-page ViewPager2 with a row of dot indicators
 * and a got-it button that appears on the last page. onCreate builds the presenter and
 * onCreateView inflates the binding. onViewCreated then calls initView, which draws the dots,
 * attaches the pager adapter and registers a page callback that repaints the dots and bottom area
 * on each page change. Tapping got-it stores that the onboarding was shown and finishes the host
 * activity. Because the binding is cleared in onDestroyView, view code may only run between
 * onCreateView and that call.
 */
package com.pelvarel.mobileapp.universalapplication.screens.onboardinglaunchreservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentOnBoardingLaunchReservationLayoutBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.onboardinglaunchreservation.viewpager.OnBoardingLaunchReservationViewAdapter
import com.pelvarel.mobileapp.widgets.ViewUtil

class OnBoardingLaunchReservationFragment : BaseFragment(), OnBoardingLaunchReservationContract.View {

    private var presenter: OnBoardingLaunchReservationContract.Presenter? = null
    private var viewPagerAdapter: OnBoardingLaunchReservationViewAdapter? = null

    /**
     * Holds the three indicator views built in addBottomDots; the page callback reads them, so
     * addBottomDots must run before any page is selected.
     */
    private lateinit var dots: Array<AppCompatImageView?>
    private var _binding: FragmentOnBoardingLaunchReservationLayoutBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // The incoming presenter must be this contract's presenter, or the cast throws
        // ClassCastException.
        this.presenter = presenter as OnBoardingLaunchReservationContract.Presenter
    }

    companion object {
        fun newInstance(): OnBoardingLaunchReservationFragment {
            return OnBoardingLaunchReservationFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter is built only when application is non-null, and its constructor hands this
        // fragment to setView.
        application?.let { OnBoardingLaunchReservationPresenter(it, this) }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOnBoardingLaunchReservationLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here lets the view hierarchy be released while the fragment itself
        // lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
    }

    private fun initView() {
        // The dots fade in once, and addBottomDots(0) marks page 0 before the adapter exists.
        binding.llDots.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in))
        addBottomDots(0)

        val activity = activity
        val context = context

        // Without both activity and context nothing is attached: no adapter, page callback or
        // button listener.
        if (activity != null && context != null) {
            viewPagerAdapter = OnBoardingLaunchReservationViewAdapter(activity)
            binding.vpOnboarding.adapter = viewPagerAdapter

            binding.vpOnboarding.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Every dot except the selected one is reset; for example, moving to position
                    // 2 resets dots 0 and 1 and then highlights dot 2. These drawables differ from
                    // the ones addBottomDots uses, so the first page change switches the indicator
                    // style.
                    for ((index, dot) in dots.withIndex()) {
                        if (dots.isNotEmpty() && position != index) {
                            dot?.setImageResource(R.drawable.default_dot)
                        }
                    }

                    if (dots.isNotEmpty()) {
                        dots[position]?.setImageResource(R.drawable.selected_dot)
                    }

                    // Positions 0 and 1 hide the button and clear the shadow, so swiping back from
                    // the last page hides it again. Position 2 fades the button in and adds a top
                    // shadow behind the bottom content.
                    when (position) {
                        0 -> {
                            binding.clBottomContent.background = null
                            binding.buttonOkGotIt.visibility = View.GONE
                        }

                        1 -> {
                            binding.clBottomContent.background = null
                            binding.buttonOkGotIt.visibility = View.GONE
                        }

                        2 -> {
                            ViewUtil.fadeInAnimation(binding.buttonOkGotIt)
                            binding.clBottomContent.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_top_shadow, null)
                        }
                    }
                }
            })

            binding.buttonOkGotIt.setOnClickListener {
                // Writes the flag through the context captured in initView, then finishes whatever
                // activity the fragment is attached to.
                PrefManager(context).setIsLaunchReservationOnBoardingAlreadyShown(true)
                this@OnBoardingLaunchReservationFragment.activity?.finish()
            }
        }
    }

    private fun addBottomDots(currentPage: Int) {
        // The dots are rebuilt only when getValidatedActivity yields an activity.
        getValidatedActivity()?.let { activity ->
            dots = arrayOfNulls(3)
            // Removing the old views first keeps repeated calls from adding more than three dots.
            binding.llDots.removeAllViews()

            for ((index, _) in dots.withIndex()) {
                dots[index] = AppCompatImageView(activity)
                dots[index]?.setImageResource(R.drawable.ic_pager_dot_inactive_16dp)
                // Each dot's description ends with its 1-based page number; for example, index 0
                // gets the prefix string followed by 1.
                dots[index]?.contentDescription = getString(R.string.onboarding_page_indicator_page_a11y) + (index + 1)
                binding.llDots.addView(dots[index])
            }

            if (dots.isNotEmpty()) {
                // currentPage must be 0, 1 or 2, because the array always holds three entries.
                dots[currentPage]?.setImageResource(R.drawable.ic_pager_dot_active_black_16dp)
            }
        }
    }
}
