/*
 * Shows a four-page ViewPager2 onboarding carousel with a row of dot indicators, arrow buttons
 * that wrap around, and skip and got-it buttons that save the shown flag and finish the host
 * activity. onViewCreated calls initView, which builds the dots, attaches the adapter and
 * registers a page callback that keeps the dots, arrows and got-it button in step with the current
 * page. onCreate builds a presenter from the application and this fragment, and setPresenter
 * stores whatever presenter it is handed. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.onboardingonlinereservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewpager2.widget.ViewPager2
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentOnboardingOnlineResBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.onboardingonlinereservation.viewpager.OnboardingOnlineResViewAdapter
import com.pelvarel.mobileapp.widgets.ViewUtil

class OnboardingOnlineResFragment : BaseFragment(), OnboardingOnlineResContract.View {
    private var viewPagerAdapter: OnboardingOnlineResViewAdapter? = null
    private var _binding: FragmentOnboardingOnlineResBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, because
     * _binding is null outside that span.
     */
    private val binding get() = checkNotNull(_binding)
    private var presenter: OnboardingOnlineResContract.Presenter? = null
    /**
     * Assigned only in addBottomDots. initView calls that before registering the page callback,
     * and both return early when validatedActivity is null, so the callback never reads dots
     * before it is set.
     */
    private lateinit var dots: Array<AppCompatImageView?>

    companion object {
        fun newInstance(): OnboardingOnlineResFragment {
            return OnboardingOnlineResFragment()
        }
    }

    /**
     * Rebuilds all four dots from scratch on each call. position must be 0 to 3, or indexing dots
     * throws.
     */
    private fun addBottomDots(position: Int) {
        val activity = validatedActivity ?: return
        dots = arrayOfNulls(4)
        binding.llDots.removeAllViews()
        for (i in dots.indices) {
            dots[i] = AppCompatImageView(activity, null)
            dots[i]?.setImageResource(R.drawable.ic_pager_dot_inactive_16dp)
            // The accessibility label is the string followed by a 1-based page number, so i = 2
            // gives a suffix of 3.
            dots[i]?.contentDescription = getString(R.string.onboarding_page_indicator_page_a11y) + (i + 1)
            binding.llDots.addView(dots[i])
        }
        if (dots.isNotEmpty()) dots[position]?.setImageResource(R.drawable.ic_pager_dot_active_16dp)
    }

    private fun initView() {
        val binding = this.binding
        binding.llDots.startAnimation(
            AnimationUtils.loadAnimation( activity,
                R.anim.fade_in,
            )
        )
        addBottomDots(0)
        // Without an activity, no adapter, arrow listeners, page callback or button listeners are
        // set up.
        val activity = validatedActivity ?: return
        viewPagerAdapter = OnboardingOnlineResViewAdapter(activity)
        binding.vpOnboarding.adapter = viewPagerAdapter
        binding.ivArrowLeft.setOnClickListener {
            // Wraps from the first page to the last. The hard-coded 3 assumes four pages, matching
            // the four dots.
            val prev = if (binding.vpOnboarding.currentItem == 0) 3 else binding.vpOnboarding.currentItem - 1
            binding.vpOnboarding.currentItem = prev
        }
        binding.ivArrowRight.setOnClickListener {
            // Going right from page 3 wraps back to page 0.
            val next = if (binding.vpOnboarding.currentItem == 3) 0 else binding.vpOnboarding.currentItem + 1
            binding.vpOnboarding.currentItem = next
        }
        // Each selection marks only the selected dot as active, then adjusts the controls. For
        // example, page 3 hides the right arrow and fades in the got-it button.
        binding.vpOnboarding.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (dots.isNotEmpty()) {
                    for (i in dots.indices) {
                        if (position != i) {
                            dots[i]?.setImageResource(R.drawable.ic_pager_dot_inactive_16dp)
                        }
                    }
                    dots[position]?.setImageResource(R.drawable.ic_pager_dot_active_16dp)
                }
                // Pages 1 and 2 get identical settings. There is no else branch, so a position
                // outside 0 to 3 leaves the controls unchanged.
                when (position) {
                    0 -> {
                        binding.apply {
                            clBottomContent.background = null
                            ivArrowLeft.visibility = View.INVISIBLE
                            ivArrowRight.visibility = View.VISIBLE
                            buttonOkGotIt.visibility = View.GONE
                        }
                    }
                    1 -> {
                        binding.apply {
                            clBottomContent.background = null
                            ivArrowLeft.visibility = View.VISIBLE
                            ivArrowRight.visibility = View.VISIBLE
                            buttonOkGotIt.visibility = View.GONE
                        }
                    }
                    2 -> {
                        binding.apply {
                            clBottomContent.background = null
                            ivArrowLeft.visibility = View.VISIBLE
                            ivArrowRight.visibility = View.VISIBLE
                            buttonOkGotIt.visibility = View.GONE
                        }
                    }
                    3 -> {
                        binding.apply {
                            clBottomContent.background = null
                            ivArrowLeft.visibility = View.VISIBLE
                            ivArrowRight.visibility = View.INVISIBLE
                            buttonOkGotIt.visibility = View.VISIBLE
                            ViewUtil.fadeInAnimation(buttonOkGotIt)
                        }
                    }
                }

            }
        })
        // Skip and got-it both save the flag and finish the activity. A tap made while
        // validatedActivity is null does nothing.
        binding.btnSkip.setOnClickListener {
            validatedActivity?.let {
                PrefManager(it).setOnlineResOnboardingShown(true)
                it.finish()
            }
        }
        binding.buttonOkGotIt.setOnClickListener {
            validatedActivity?.let {
                PrefManager(it).setOnlineResOnboardingShown(true)
                it.finish()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The constructed presenter is not kept here. The presenter field is filled only if
        // setPresenter is called.
        application?.let { OnboardingOnlineResPresenter(it, this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        _binding = FragmentOnboardingOnlineResBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroyView() {
        // The fragment can outlive its view, so clearing the binding stops it holding destroyed
        // views.
        _binding = null
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // Unchecked cast: any other presenter type throws ClassCastException.
        this.presenter = presenter as OnboardingOnlineResContract.Presenter

    }
}
