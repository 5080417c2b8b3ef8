/*
 * Shows the launch screen, finishes early with a recorded breadcrumb when the build properties
 * look like an emulator, and otherwise hands timing and routing to SplashPresenter. onCreate
 * inflates the layout, animates the logo on a first launch, builds the presenter and writes launch
 * data to WebServiceSharedPrefManager. Each onResume subscribes the presenter and calls onSuccess,
 * which later calls back navigateToHome or navigateToOnboarding; onPause unsubscribes.
 */
package com.pelvarel.mobileapp.universalapplication.screens.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivitySplashscreenBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.onboarding.OnboardingActivity
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.newrelic.agent.android.NewRelic
import java.util.HashMap
import java.util.Locale

class SplashActivity : BaseActivity(), SplashContract.View {

    private lateinit var binding: ActivitySplashscreenBinding

    lateinit var presenter: SplashContract.Presenter

    companion object {
        private const val EXTRA_ITEM = "image"
    }

    /**
     * Seven Build fields, one per line with no trailing newline, used only in the emulator
     * breadcrumb in onCreate.
     */
    private val deviceInfo: String
        get() {
            val sb = StringBuilder().apply {
                append("Build.PRODUCT: " + Build.PRODUCT + "\n")
                append("Build.MANUFACTURER: " + Build.MANUFACTURER + "\n")
                append("Build.BRAND: " + Build.BRAND + "\n")
                append("Build.DEVICE: " + Build.DEVICE + "\n")
                append("Build.MODEL: " + Build.MODEL + "\n")
                append("Build.HARDWARE: " + Build.HARDWARE + "\n")
                append("Build.FINGERPRINT: " + Build.FINGERPRINT)
            }

            return sb.toString()
        }

    /**
     * The suppression silences the warning for overriding a deprecated BaseActivity member; this
     * screen answers false.
     */
    @Suppress("OverridingDeprecatedMember")
    override fun allowUpdateDialog() = false

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // Unchecked cast: anything that is not a SplashContract.Presenter throws
        // ClassCastException here.
        this.presenter = presenter as SplashContract.Presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashscreenBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // On a match the launch is logged to NewRelic with the device details and the activity is
        // finished.
        if (isEmulator) {
            val breadcrumbs = HashMap<String, String>()
            breadcrumbs["Device info"] = "Device info = $deviceInfo"
            NewRelic.recordBreadcrumb("Emulator detected", breadcrumbs)
            finish()
        }

        initViews()

        // The presenter registers itself with this view through setView
        SplashPresenter(application, this)
        WebServiceSharedPrefManager(applicationContext).isFirstLaunched = true
        // presenter is lateinit, so this throws UninitializedPropertyAccessException unless the
        // constructor above led to setPresenter; both writes run on every creation of this screen,
        // with no first-launch check.
        presenter.saveCurrentDateWhenFirstLaunched()
    }

    private fun initViews() {
        // Runs only before onboarding has been shown; the presenter then waits 2000 ms, so this
        // 1500 ms animation ends before navigation.
        if (!PrefManager(applicationContext).hasShownFirstTimeLaunch()) {
            val animation: Animation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, transformation: Transformation) {
                    val withChainParams = binding.splashLogo.layoutParams as ConstraintLayout.LayoutParams
                    // Moves the logo from centered (bias 0.5) to the top (bias 0) as time goes
                    // from 0 to 1; at 0.5 the bias is 0.25.
                    withChainParams.verticalBias = (0.5 - interpolatedTime * 0.5).toFloat()
                    binding.splashLogo.layoutParams = withChainParams
                }
            }
            animation.duration = 1500
            binding.splashLogo.startAnimation(animation)
        }
    }

    private val isEmulator: Boolean
        get() {
            // True if any check matches; && binds tighter than ||, so the first clause needs both
            // BRAND and DEVICE to start with "generic". The lowercased checks match "nox" or
            // "droid4x" in any case.
            return (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic") || Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.startsWith("unknown") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu") || Build.HARDWARE == "vbox86" || Build.HARDWARE.lowercase(Locale.ROOT).contains("nox") || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for x86") || Build.MODEL.lowercase(Locale.ROOT).contains("droid4x") || Build.MANUFACTURER.contains("Genymotion") || Build.PRODUCT.contains("sdk_google") || Build.PRODUCT.contains("google_sdk") || Build.PRODUCT.contains("sdk") || Build.PRODUCT.contains("sdk_x86") || Build.PRODUCT.contains("vbox86p") || Build.PRODUCT.contains("emulator") || Build.PRODUCT.contains("simulator") || Build.PRODUCT.lowercase(Locale.ROOT).contains("nox") || Build.BOARD.lowercase(Locale.ROOT).contains("nox") || Build.BOOTLOADER.lowercase(Locale.ROOT).contains("nox") || Build.SERIAL.lowercase(Locale.ROOT).contains("nox"))
        }

    override fun onResume() {
        super.onResume()
        presenter.subscribe()
        // Runs on every resume and posts a fresh delayed navigation each time.
        presenter.onSuccess()
    }

    override fun navigateToHome() {
        startActivity(Intent(applicationContext, MainActivity::class.java))
        // Fades between screens; finish() then removes the splash so Back from home does not
        // return to it.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    override fun navigateToOnboarding() {
        val intent = Intent(applicationContext, OnboardingActivity::class.java)
        // Carries the banner drawable's resource id, not the image itself, under EXTRA_ITEM.
        intent.putExtra(EXTRA_ITEM, R.drawable.banner_logo)
        startActivity(intent)
        finish()
    }

    override fun onPause() {
        presenter.unSubscribe()
        super.onPause()
    }

}
