/*
 * Shows the push notification switches, country selection, an entry to SecretActivity and the app
 * version, and relays switch changes to an AppSettingsContract.Presenter. The presenter is built
 * in onCreate and reaches this fragment's field only through setPresenter. After that it pushes
 * stored state into the view on each onResume through the enable callbacks, and it stops on
 * onPause. When the system blocks notifications, the master switch is replaced by a warning whose
 * button opens system settings. Coming back from that screen re-checks the permission and may
 * switch notifications on.
 */
package com.pelvarel.mobileapp.universalapplication.screens.appsettings

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.universalapplication.BuildConfig
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentAppSettingsBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivityCallbacks
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.screens.secret.SecretActivity
import com.pelvarel.mobileapp.universalapplication.utils.europe.CountryConfig
import com.pelvarel.mobileapp.universalapplication.utils.europe.CountryConfigListener
import com.pelvarel.mobileapp.universalapplication.utils.ua.UrbanAirshipAutoPilot

/**
 * App Settings Fragment
 * Contains all the app user's settings
 */
class AppSettingsFragment : BaseFragment(), AppSettingsContract.View, CountryConfigListener {

    companion object {
        fun newInstance(): AppSettingsFragment =
            AppSettingsFragment()
    }

    /**
     * Null until setPresenter runs; every call goes through ?. so switch changes do nothing before
     * then.
     */
    private var presenter: AppSettingsContract.Presenter? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentAppSettingsBinding? = null
    private var baseActivityCallbacks: BaseActivityCallbacks? = null
    /**
     * Reused for each analytics event and cleared first, so an event carries only the current
     * status.
     */
    private val eventAttributes = HashMap<String, String>()

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires; every launch comes back to onPushNotificationResult.
     */
    private val launcherPushNotification =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onPushNotificationResult(it) }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement BaseActivityCallbacks fails here at attach time, with a
        // message naming the context.
        baseActivityCallbacks = try {
            (context as BaseActivityCallbacks)
        } catch (cce: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement AppSettingsActivityCallbacks")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The created presenter is not kept here; if getApplication() returns null no presenter is
        // built and presenter stays null.
        getApplication()?.run { AppSettingsPresenter(this, this@AppSettingsFragment) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // lives on.
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        presenter?.unSubscribe()
    }

    override fun onResume() {
        super.onResume()
        // Paired with unSubscribe in onPause, so stored state is read again each time the screen
        // returns, for example after the user has been in system settings.
        presenter?.subscribe()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        this.presenter = presenter as AppSettingsContract.Presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // These listeners also fire when the enable callbacks set isChecked and the state
            // changes, so loading state can record an analytics event and write the value back
            // through the presenter.
            switchPushNotifications.setOnCheckedChangeListener { _, isChecked ->
                turnOnOffUAPushNotification(isChecked)
            }

            switchLightSetting.setOnCheckedChangeListener { _, isChecked ->
                presenter?.turnOnPushNotificationLight(isChecked)
            }

            switchSoundSetting.setOnCheckedChangeListener { _, isChecked ->
                presenter?.turnOnPushNotificationSound(isChecked)
            }

            switchVibrateSetting.setOnCheckedChangeListener { _, isChecked ->
                presenter?.turnOnPushNotificationVibrate(isChecked)
            }

            // The country row is shown only when the build enables the country selector.
            tvCountrySelection.visibility = if (BuildConfig.FEATURE_COUNTRY_SELECTOR) View.VISIBLE else View.GONE
            tvCountrySelection.setOnClickListener(this@AppSettingsFragment::onCountrySelectionClick)
            tvAppSettingSecretScreen.setOnClickListener(this@AppSettingsFragment::onSecretClick)

            //set app version with proper format
            tvAppSettingVersion.text = resources.getString(R.string.app_settings_app_version).run {
                // The version text comes from the string resource with its appVersion placeholder
                // replaced.
                replace("appVersion", "6.80.0")
            }

            context?.let { context ->
                val notificationManagerCompat = NotificationManagerCompat.from(context)
                // The system permission is read once per view creation; if it is off, the in-app
                // switch stays hidden behind the warning card until onPushNotificationResult sees
                // it turned on.
                val isNotificationPermissionsEnabled =  notificationManagerCompat.areNotificationsEnabled()

                if (!isNotificationPermissionsEnabled) {
                    cvPushNotificationDisabledWarning.visibility = View.VISIBLE
                    switchPushNotifications.visibility = View.GONE

                    btnPushNotificationWarningGoToSettings.setOnClickListener {
                        openNotificationSettings(context, it)
                    }
                } else {
                    cvPushNotificationDisabledWarning.visibility = View.GONE
                    switchPushNotifications.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun enablePushNotification(enable: Boolean) {
        binding.switchPushNotifications.isChecked = enable
    }

    /**
     * The properties panel needs both the in-app setting and the system permission; for example,
     * enable true with notifications blocked still hides it. Nothing changes once context is null.
     */
    override fun enablePushNotificationProperties(enable: Boolean) {
        context?.let { context ->
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            val isNotificationPermissionsEnabled =  notificationManagerCompat.areNotificationsEnabled()

            binding.clPushProperties.visibility = if (enable && isNotificationPermissionsEnabled) View.VISIBLE else View.GONE
        }
    }

    override fun enablePushNotificationPropertyLight(enable: Boolean) {
        binding.switchLightSetting.isChecked = enable
    }

    override fun enablePushNotificationPropertySound(enable: Boolean) {
        binding.switchSoundSetting.isChecked = enable
    }

    override fun enablePushNotificationPropertyVibrate(enable: Boolean) {
        binding.switchVibrateSetting.isChecked = enable
    }

    // Country Change - Sign Out
    override fun userSwitchedDCTCountry() {
        // Show message
        getValidatedActivity()?.run {

            // Confirming opens the sign-in view through the base activity; the cancel button is
            // given a null listener.
            showAlert(
                this@AppSettingsFragment.getString(R.string.country_selection_signed_out),
                this@AppSettingsFragment.getString(R.string.country_selection_signed_out_msg),
                this@AppSettingsFragment.getString(R.string.sign_in_title),
                { dialog, which -> onSignInDialogConfirmed(dialog, which) },
                this@AppSettingsFragment.getString(R.string.generic_cancel),
                null
            )
        }
    }

    private fun onSignInDialogConfirmed(dialog: DialogInterface, which: Int) {
        getBaseActivity()?.showSignInView()
    }

    private fun onCountrySelectionClicked() {
        // Passes this fragment as the CountryConfigListener the dialog reports to.
        context?.let { CountryConfig.showConfigDialog(it, this) }
    }

    private fun onCountrySelectionClick(view: View) =
        onCountrySelectionClicked()

    private fun onSecretClick(view: View) = proceedToSecret()

    private fun openNotificationSettings(context: Context, view: View) {
        val intent =  Intent()

        // Above API 25 the per-app notification settings screen is used, with the package passed
        // as an extra; older versions fall back to the app details screen, addressed by a package:
        // URI.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:" + context.packageName)
        }

        // Launched through the result launcher rather than startActivity, so returning from
        // settings triggers onPushNotificationResult.
        launcherPushNotification.launch(intent)
    }

    /**
     * The ActivityResult itself is ignored; only the permission state after returning matters, and
     * if notifications are still blocked nothing changes.
     */
    private fun onPushNotificationResult(result: ActivityResult) {
        getValidatedActivity()?.let { context ->
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            val isNotificationPermissionsEnabled =  notificationManagerCompat.areNotificationsEnabled()

            if (isNotificationPermissionsEnabled) {
                binding.run {
                    cvPushNotificationDisabledWarning.visibility = View.GONE
                    switchPushNotifications.visibility = View.VISIBLE
                }

                // If the user has just allowed notifications and the in-app setting is off, it is
                // turned on as if the switch had been checked, which also records an On event.
                if (!UrbanAirshipAutoPilot.isNotificationsEnabled(context)) {
                    turnOnOffUAPushNotification(true)
                }
            }
        }
    }

    private fun proceedToSecret() = startActivity(Intent(context, SecretActivity::class.java))

    private fun trackPushNotificationStatus(status: String) {
        // Skipped when no validated activity is available, so no event is sent then.
        getValidatedActivity()?.run {
            eventAttributes.clear()
            eventAttributes["status"] = status

            AppAnalytics.getInstance(this)
                .trackEvent("event-push-notification-service", eventAttributes)
        }
    }

    /**
     * Both branches record the state and forward it; turnOnPushNotification also shows or hides
     * the properties panel.
     */
    private fun turnOnOffUAPushNotification(turnOnOff: Boolean) {
        if (turnOnOff) {
            trackPushNotificationStatus("On")
            presenter?.turnOnPushNotification(true)
        } else {
            trackPushNotificationStatus("Off")
            presenter?.turnOnPushNotification(false)
        }
    }
}
