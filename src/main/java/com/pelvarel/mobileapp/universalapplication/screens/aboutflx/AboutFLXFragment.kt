/*
 * Shows the loyalty "About" screen. The layout switches between a member view with points and tier
 * progress and a non-member view with a join or upgrade button, and an embedded web page sits
 * below both. Each onResume asks the presenter to load the profile, and the presenter answers
 * through updateViewUserProfileInfo, which stores the user and loyalty records and rebuilds the
 * whole view in initView. A successful join or upgrade result notifies the host activity and
 * starts the same reload cycle.
 */
package com.pelvarel.mobileapp.universalapplication.screens.aboutflx

import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.currentXPointsFormat
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentAboutFlxBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.joinloyalty.JoinLoyaltyActivity
import com.pelvarel.mobileapp.universalapplication.screens.loyaltymerge.LoyaltyMergeActivity
import com.pelvarel.mobileapp.universalapplication.storage.models.loyalty.LoyaltyInfoDB
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.utils.isWebEnrollment
import com.pelvarel.mobileapp.universalapplication.utils.getJoinFLXURL
import com.pelvarel.mobileapp.universalapplication.utils.showWebView
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.widgets.ViewUtil

class AboutFLXFragment : BaseFragment(), AboutFLXContract.View {

    /**
     * Holds the inflated layout; the binding getter throws if it is read before onCreateView has
     * run.
     */
    private var _binding: FragmentAboutFlxBinding? = null
    private val binding get() = _binding!!

    /**
     * Both records are replaced together on each profile update and read only by initView and the
     * button click handlers.
     */
    private var currentUserDB: UserDB? = null
    private var loyaltyInfoDB: LoyaltyInfoDB? = null

    /**
     * Only setPresenter assigns this, so onResume and the result callback throw if no presenter
     * has been supplied by then.
     */
    private lateinit var presenter: AboutFLXContract.Presenter

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED. Any result code other than RESULT_OK is ignored.
     */
    private val launcherJoinFlx = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode == Activity.RESULT_OK) {
            (activity as? JoinFlxListener)?.hasJoinedFlx()

            presenter.loadUserProfile()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The new presenter is not kept here; the field is filled through setPresenter. If
        // application is null, no presenter is created.
        application?.let {
            AboutFLXPresenter(it, this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAboutFlxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        presenter.loadUserProfile()
    }

    /**
     * Runs again on every profile update, so each pass must reset visibility, listeners and the
     * web page rather than add to them. Nothing runs without a validated activity.
     */
    private fun initView() {
        getValidatedActivity()?.let { activity ->
            val loginStatus = currentUserDB?.loyaltyStatus.nullSafe()
            // Which layout is shown depends on the nullSafe() result of the user's loyaltyStatus.
            if (loginStatus) {
                binding.groupAboutFlxNonMember.isVisible = false
                binding.groupAboutFlxMember.isVisible = true

                // These start from the user record but are overwritten by the loyalty record when
                // one exists.
                var points = currentUserDB?.points
                var tier = currentUserDB?.tier
                // -1 means no loyalty info is available, which hides the progress group
                var lifetime = -1
                loyaltyInfoDB?.let {
                    points = it.points
                    tier = it.tier
                    // A null lifetime becomes 0, and a fractional value is truncated, for example
                    // 250.7 becomes 250. Any loyalty record therefore moves lifetime off -1 and
                    // shows the progress group.
                    lifetime = it.loyaltyLifetime?.toInt() ?: 0
                    binding.tvPointsProgress.text = lifetime.currentXPointsFormat(activity)

                    val nextTierTitle = it.cTUserProfileTier?.next_level?.title
                    // When a next tier exists, the bar measures lifetime against that tier's
                    // min_value. For example, with min_value 500 and lifetime 250 the bar is half
                    // full.
                    if (nextTierTitle.isNotNullOrBlank()) {
                        binding.tvAboutFlxPointsToNextTier.text = getString(R.string.generic_loyalty_dashboard_xpoints_progress).formatWithMap(
                            mapOf(
                                "needed_xpoints" to it.cTUserProfileTier?.score_needed_to_reach?.currentXPointsFormat(activity),
                                "next_tier" to it.cTUserProfileTier?.next_level?.title
                            )
                        )
                        // If min_value is null the bar keeps its previous maximum.
                        it.cTUserProfileTier?.next_level?.min_value?.let { minValue ->
                            ViewUtil.setProgressMax(binding.progressBarAboutFlxPoints, minValue.toInt())
                        }
                        ViewUtil.setProgress(binding.progressBarAboutFlxPoints, lifetime)
                        binding.tvAboutFlxPointsToNextTier.isVisible = true
                    } else {
                        // With no next tier but a current tier, the bar is set to 0 of 1 when
                        // lifetime is 0 and 1 of 1 otherwise. With neither title, the bar is left
                        // untouched and only the text is hidden.
                        val maxTierTitle = it.cTUserProfileTier?.current_level?.title
                        if (maxTierTitle.isNotNullOrBlank()) {
                            ViewUtil.setProgress(binding.progressBarAboutFlxPoints, if (lifetime == 0) 0 else 1)
                            ViewUtil.setProgressMax(binding.progressBarAboutFlxPoints, 1)
                            binding.tvAboutFlxPointsToNextTier.isVisible = false
                        } else {
                            binding.tvAboutFlxPointsToNextTier.isVisible = false
                        }
                    }
                }

                binding.groupAboutFlxProgress.isVisible = lifetime != -1

                // Tier and points may still be null here if neither record supplied them.
                binding.tvAboutFlxPoints.text =
                    getString(R.string.about_flx_redeemable_xpoints).formatWithMap(
                        mapOf(
                            "current_tier" to tier,
                            "current_xpoints" to points?.currentXPointsFormat(activity)
                        )
                    )
            } else {
                // VIP non-members get an upgrade flow. Everyone else gets a join flow, and in that
                // case the button keeps whatever text it already had.
                if (currentUserDB?.isVipUser.nullSafe()){
                    binding.buttonJoinFlxNow.text = getString(R.string.generic_flx_upgrade_now)
                    binding.buttonJoinFlxNow.setOnClickListener {
                        // The user fields are read at click time, so they reflect the latest
                        // profile update.
                        val intent = Intent(activity, LoyaltyMergeActivity::class.java)
                        currentUserDB?.let {
                            intent.putExtra("SSO_FIRST_NAME", it.firstName)
                            intent.putExtra("SSO_LAST_NAME", it.lastName)
                            intent.putExtra("SSO_DATE_OF_BIRTH", it.birthday)
                            intent.putExtra("SSO_EMAIL", it.emailAddress)
                            intent.putExtra("SSO_PHONE_NUMBER", it.phoneNumber)
                            intent.putExtra("SSO_POSTAL_CODE", it.postalCode)
                        }
                        launcherJoinFlx.launch(intent)
                    }
                } else {
                    binding.buttonJoinFlxNow.setOnClickListener {
                        // The web enrollment path opens a web view without going through
                        // launcherJoinFlx, so its result callback does not run for that path.
                        if(isWebEnrollment(activity)){
                            val webUrl = getJoinFLXURL(activity)
                            val title = getString(R.string.generic_flx_join)
                            showWebView(activity, webUrl, title, false, true, null)
                        } else {
                            val intent = Intent(activity, JoinLoyaltyActivity::class.java)
                            currentUserDB?.let {
                                intent.putExtra("ORDER_SUMMARY_PHONE_NUMBER", it.phoneNumber)
                                intent.putExtra("ORDER_SUMMARY_POSTAL_CODE", it.postalCode)
                                intent.putExtra("ORDER_SUMMARY_GENDER", it.gender)
                            }
                            launcherJoinFlx.launch(intent)
                        }
                    }
                }

                binding.groupAboutFlxNonMember.isVisible = true
                binding.groupAboutFlxMember.isVisible = false
            }

            // These settings and the page load are repeated on every profile update, which
            // includes every resume.
            binding.webViewAboutFlx?.settings?.javaScriptEnabled = true
            binding.webViewAboutFlx?.settings?.builtInZoomControls = true
            binding.webViewAboutFlx?.settings?.displayZoomControls = false
            binding.webViewAboutFlx?.settings?.loadWithOverviewMode = true
            binding.webViewAboutFlx?.settings?.useWideViewPort = true
            binding.webViewAboutFlx?.settings?.domStorageEnabled = true
            binding.webViewAboutFlx?.webViewClient = AboutFLXWebViewClient()
            // Returning true consumes long presses so the WebView's default long-press handling
            // does not run.
            binding.webViewAboutFlx.setOnLongClickListener { true }
            // Builds the address from the service base URL plus the about-page template, with its
            // lang placeholder filled from the locale code for the site id.
            binding.webViewAboutFlx.loadUrl("${WebService.getBaseUrl(activity)}${getString(R.string.url_about_flx).formatWithMap(mapOf("lang" to LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(activity))))}")
        }
    }

    inner class AboutFLXWebViewClient : WebViewClient() {

        /**
         * Kept for platforms before API 24, which call only this string-based overload.
         */
        @Suppress("DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Both overloads load the link in this same WebView and return true, so navigation
            // stays inside the screen.
            view.loadUrl(url)
            return true
        }

        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            view.loadUrl(request.url.toString())
            return true
        }

        override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
            // Both page callbacks do nothing, not even call super, unless the fragment is
            // attached, so the spinner is only changed while the view can be used.
            if (isAttached()) {
                binding.progressBar.isVisible = true
                super.onPageStarted(view, url, bitmap)
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            if (isAttached()) {
                binding.progressBar.isVisible = false
                super.onPageFinished(view, url)
            }
        }

        // Certificate errors are only tolerated outside the production environment
        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            getValidatedActivity()?.let {
                if (PrefManager(it).isProd()) {
                    super.onReceivedSslError(view, handler, error)
                } else {
                    handler.proceed()
                }
            }
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // The cast throws ClassCastException if a presenter of another contract is passed.
        this.presenter = presenter as AboutFLXContract.Presenter
    }

    override fun updateViewUserProfileInfo(
        userDB: UserDB,
        loyaltyInfoDB: LoyaltyInfoDB?
    ) {
        // A null loyaltyInfoDB hides the progress group and leaves the user record's points and
        // tier in the text.
        this.currentUserDB = userDB
        this.loyaltyInfoDB = loyaltyInfoDB

        initView()
    }

    companion object {
        /**
         * Takes no arguments; all content comes from the presenter after resume.
         */
        fun newInstance() = AboutFLXFragment()
    }
}
