/*
 * A developer settings screen that shows many feature flags as switches, each tied to a boolean
 * preference, along with a base-URL editor, an environment picker and country configuration
 * dialogs. When the view is created, three flags are forced on, then each switch gets its stored
 * state before its listener is attached, so later toggles write straight back to preferences. Each
 * resume asks the presenter to subscribe and reloads many switches from storage, and each stop
 * copies a set of computed flags into WebServiceSharedPrefManager. Saving and resetting the URL go
 * through the presenter, and the View callbacks at the end show a toast, close the activity or
 * show a signed-out alert. The view binding is shared state that exists only between onCreateView
 * and onDestroyView.
 */
package com.pelvarel.mobileapp.universalapplication.screens.secret

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.core.utils.formatWithMap
import com.pelvarel.mobileapp.universalapplication.BuildConfig
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentSecretBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseFragment
import com.pelvarel.mobileapp.universalapplication.utils.SuffixUtils
import com.pelvarel.mobileapp.universalapplication.utils.europe.CountryConfig
import com.pelvarel.mobileapp.universalapplication.utils.europe.CountryConfigListener
import com.pelvarel.mobileapp.universalapplication.utils.isApiSimulation
import com.pelvarel.mobileapp.universalapplication.utils.isFeatureIdentityCoreSessionEnabled
import com.pelvarel.mobileapp.universalapplication.utils.isLoyalty
import com.pelvarel.mobileapp.universalapplication.utils.isMyStore
import com.pelvarel.mobileapp.universalapplication.utils.isV5Migration
import com.pelvarel.mobileapp.universalapplication.utils.isZGWPhase0
import com.pelvarel.mobileapp.universalapplication.utils.isZuulPayment
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager

/**
 * Serves as SecretContract.View for its presenter and as a CountryConfigListener. All switch and
 * button wiring happens in onViewCreated, and showCurrentSettings refreshes part of that state on
 * every resume.
 */
class SecretFragment : BaseFragment(), SecretContract.View, CountryConfigListener {
    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!
    /**
     * Assigned only in setPresenter. onResume and the save and reset buttons read it, so
     * setPresenter must have run before the first onResume, or an
     * UninitializedPropertyAccessException is thrown.
     */
    private lateinit var presenter: SecretContract.Presenter
    /**
     * Nulled in onDestroyView so the fragment, which can outlive its view, does not keep the
     * destroyed view hierarchy alive.
     */
    private var _binding: FragmentSecretBinding? = null

    /**
     * Runs from onResume, after onViewCreated has attached the check listeners. Setting isChecked
     * to a different value fires that switch's listener, which writes the same value back through
     * its PrefManager or WebService setter. Setting it to the value it already has fires nothing.
     * For example, if enable_loyalty became true while the screen was stopped, the loyalty switch
     * flips to checked and setEnableLoyalty(true) runs again.
     */
    private fun showCurrentSettings(context: Context) {
        // The activity from getValidatedActivity is not used. It only gates the block, so nothing
        // is refreshed when it returns null. All reads use the context parameter.
        getValidatedActivity()?.let {
            // Overwritten on every resume, so unsaved text in the field is replaced when the
            // screen returns to the foreground. Only the save button stores a new value.
            binding.textBaseUrlEdit.setText(WebService.getBaseUrl(context))
            binding.switchEnableSsoNative.isChecked =
                PrefManager.getBooleanPreference(context, "enable_sso_native", false)
            binding.switchEnableFlxNative.isChecked =
                PrefManager.getBooleanPreference(context, "enable_flx_native", false)
            binding.switchEnableShopStoreInventory.isChecked =
                PrefManager.getBooleanPreference(context, "enable_shop_my_store", false)
            binding.switchEnableLoyalty.isChecked =
                PrefManager.getBooleanPreference(context, "enable_loyalty", false)
            binding.switchEnableHeadStart.isChecked =
                PrefManager.getBooleanPreference(context, "enable_head_start", false)
            binding.switchEnableBopis.isChecked =
                PrefManager.getBooleanPreference(context, "enable_bopis", false)
            binding.switchEnableMyStore.isChecked =
                PrefManager.getBooleanPreference(context, "enable_my_store", false)
            binding.switchEnableHome.isChecked =
                PrefManager.getBooleanPreference(context, "enable_home", false)
            binding.switchEnableSatori.isChecked =
                PrefManager.getBooleanPreference(context, "enable_satori", false)
            binding.switchUseMockData.isChecked =
                WebService.isMock(context)
            binding.switchEnableMockLowestPrice.isChecked =
                WebService.isMockLowestPrice(context)
            // nullSafe turns the result into the non-null Boolean that isChecked requires.
            binding.switchSetUrbanAirshipProd.isChecked =
                WebService.isUrbanAirshipSetToProdTriggered(context).nullSafe()
            binding.switchEnablePrivacyUpdates.isChecked =
                PrefManager.getBooleanPreference(context, "enable_privacy_updates", false)
            binding.switchEnableOnlineReservation.isChecked =
                PrefManager.getBooleanPreference(context, "enable_online_reservation", false)
            binding.switchEnableIdentityCoreSession.isChecked =
                PrefManager.getBooleanPreference(context, "enable_identity_core_session", false)
            binding.switchEnableStoreLocatorRefactor.isChecked =
                PrefManager.getBooleanPreference(context, "enable_store_locator_refactor", false)
            binding.switchEnableTwilio.isChecked =
                PrefManager.getBooleanPreference(context, "enable_twilio", false)
            binding.switchEnableCartCore.isChecked =
                PrefManager.getBooleanPreference(context, "enable_cart_core", false)
            binding.switchEnableLaunchLoyalty.isChecked =
                PrefManager.getBooleanPreference(context, "enable_launch_loyalty", false)
            binding.switchEnableApiSimulation.isChecked =
                PrefManager.getBooleanPreference(context, "enable_api_simulation", false)
            binding.switchEnableOnlineReservation.isChecked =
                PrefManager.getBooleanPreference(context, "enable_online_reservation", false)
            binding.switchEnableV5Migration.isChecked =
                PrefManager.getBooleanPreference(context, "enable_v5_migration", false)
            binding.switchEnableZuulPayments.isChecked =
                PrefManager.getBooleanPreference(context, "enable_zuul_payment", false)
            binding.switchEnableWebEnrollment.isChecked =
                PrefManager.getBooleanPreference(context, "feature_web_enrollment", false)
            binding.switchEnablePreAuth.isChecked =
                PrefManager.getBooleanPreference(context, "feature_pre_auth", false)
            binding.switchEnableRevealTiming.isChecked =
                PrefManager.getBooleanPreference(context, "feature_reveal_timing", false)
            binding.switchEnableEditMobileNumber.isChecked =
                PrefManager.getBooleanPreference(context, "feature_edit_mobile_number", false)
            binding.switchEnableEditEmail.isChecked =
                PrefManager.getBooleanPreference(context, "feature_edit_email", false)
            binding.switchEnableEastbayShutdown.isChecked =
                PrefManager.getBooleanPreference(context, "feature_eastbay_shutdown", false)
            binding.switchEnableRatingsAndReviews.isChecked =
                PrefManager.getBooleanPreference(context, "feature_ratings_and_reviews", false)
            binding.switchEnableFavorites.isChecked =
                PrefManager.getBooleanPreference(context, "feature_favorites", false)
            binding.switchEnableFlxCash.isChecked =
                PrefManager.getBooleanPreference(context, "enable_flx_cash", false)
            binding.switchEnableFlxCashDiscount.isChecked =
                PrefManager.getBooleanPreference(context, "enable_flx_cash_discount", false)
            binding.switchEnableRokt.isChecked =
                PrefManager.getBooleanPreference(context, "enable_rokt", false)
            // Either key being true checks the switch. For example, enable_constructor_search
            // false and feature_constructor_search true gives checked.
            binding.switchEnableConstructor.isChecked =
                PrefManager.getBooleanPreference(context, "enable_constructor_search", false)
                        || PrefManager.getBooleanPreference(context, "feature_constructor_search", false)
            binding.switchEnableZgwAddressVerification.isChecked =
                PrefManager.getBooleanPreference(context, "feature_enable_zgw_address_verification", false)
            binding.switchEnableZgwLocationLookup.isChecked =
                PrefManager.getBooleanPreference(context, "feature_enable_zgw_location_lookup", false)
            binding.switchEnableExpLayerApi.isChecked =
                PrefManager.getBooleanPreference(context, "enable_exp_layer_api", false)

            // These visibility assignments run on every resume and override whatever the layout
            // declares. The SSO native switch is hidden here, even though its state is still
            // loaded and its listener stays attached.
            binding.switchEnableMyStore.isVisible = true
            binding.switchEnableLoyalty.isVisible = true
            binding.switchEnablePrivacyUpdates.isVisible = true
            binding.switchEnableShopStoreInventory.isVisible = true
            binding.switchEnableBopis.isVisible = true
            binding.switchEnableHeadStart.isVisible = true
            binding.switchEnableHome.isVisible = true
            binding.switchEnableSatori.isVisible = true
            binding.switchEnableSsoNative.isVisible = false
            binding.switchEnableFlxCash.isVisible = true
            binding.switchEnableRokt.isVisible = true
            binding.switchEnableZgwAddressVerification.isVisible = listOf("fleu", "flca").contains("flca") == false
        }
    }

    /**
     * A SecretPresenter is built with the application and this view, but the fragment keeps no
     * reference to it. The presenter field is filled only through setPresenter. If getApplication
     * returns null, no presenter is created at all.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getApplication()?.let {
            SecretPresenter(it, this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentSecretBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Cleared so that later access through binding fails fast instead of touching a destroyed
        // view.
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // subscribe is called on every resume, before the switches are refreshed.
        presenter.subscribe()
        // The activity is passed as the Context for all of the preference reads.
        getValidatedActivity()?.let {
            showCurrentSettings(it)
        }
    }

    /**
     * Runs every time the fragment stops, including when the app only goes to the background, not
     * just when this screen is left. So the copies below are refreshed often.
     */
    override fun onStop() {
        // Store all previously selected preferences
        context?.let {
            // Each assignment creates a fresh WebServiceSharedPrefManager on the same context. The
            // right-hand helpers take only the context, and their current results are copied into
            // that store one flag at a time.
            WebServiceSharedPrefManager(it).isLoyalty = isLoyalty(it)
            WebServiceSharedPrefManager(it).isMyStore = isMyStore(it)
            WebServiceSharedPrefManager(it).isV5Migration = isV5Migration(it)
            // The ZGW phase 0 flag is stored through isZuulLogout.
            WebServiceSharedPrefManager(it).isZuulLogout = isZGWPhase0(it)
            WebServiceSharedPrefManager(it).isZuulPayment = isZuulPayment(it)
            WebServiceSharedPrefManager(it).isApiSimulation = isApiSimulation(it)
            // Same pattern as above, split over two lines for the identity core session flag.
            WebServiceSharedPrefManager(it)
                .isIdentityCoreSessionEnabled = isFeatureIdentityCoreSessionEnabled(it)
        }

        // The super call comes after the copies, which run while the context is still available.
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Force-enable ZGW payments, identity core session and cart core
        PrefManager(view.context).setEnableZuulPayments(true)
        PrefManager.setBooleanPreference(view.context, "enable_identity_core_session", true)
        PrefManager.setBooleanPreference(view.context, "enable_cart_core", true)

        // Picking an environment only fills the text field. Nothing is saved until the save button
        // is pressed.
        binding.btnSelectUrl.setOnClickListener {
            showListOfEnvironments()
        }

        binding.btnSaveBaseUrl.setOnClickListener {
            // The field's text is passed exactly as typed. No trimming or checking happens here.
            presenter.setBaseUrl(binding.textBaseUrlEdit.text.toString())
        }

        // The reset action is handled entirely by the presenter.
        binding.btnReset.setOnClickListener {
            presenter.reset()
        }

        // This is a build-time flag. When it is false, none of these buttons is made visible or
        // given a listener, so they keep the visibility the layout declares.
        if (BuildConfig.FEATURE_COUNTRY_SELECTOR) {
            binding.btnDctCountries.isVisible = true
            // Each button follows the same pattern: make it visible, then open one CountryConfig
            // dialog on click. context?.let skips the dialog when the fragment has no context.
            binding.btnDctCountries.setOnClickListener {
                context?.let {
                    CountryConfig.showDCTCountryConfigDialog(it)
                }
            }

            binding.btnPxdCountries.isVisible = true
            binding.btnPxdCountries.setOnClickListener {
                context?.let {
                    CountryConfig.showPXDCountryConfigDialog(it)
                }
            }

            binding.btnWebEnrollmentCountries.isVisible = true
            binding.btnWebEnrollmentCountries.setOnClickListener {
                context?.let {
                    CountryConfig.showWebEnrollmentCountryConfigDialog(it)
                }
            }

            binding.btnScanLearnCountries.isVisible = true
            binding.btnScanLearnCountries.setOnClickListener {
                context?.let {
                    CountryConfig.showScanLearnCountryConfigDialog(it)
                }
            }

            // The FLX countries button opens the FLX dialog, which is separate from the FLX cash
            // dialogs below.
            binding.btnFlxCountries.isVisible = true
            binding.btnFlxCountries.setOnClickListener {
                context?.let {
                    CountryConfig.showFLXCountryConfigDialog(it)
                }
            }

            binding.btnHeadStartCountries.isVisible = true
            binding.btnHeadStartCountries.setOnClickListener {
                context?.let {
                    CountryConfig.showHeadStartsCountryConfigDialog(it)
                }
            }

            binding.btnConstructorSearchCountries.isVisible = true
            binding.btnConstructorSearchCountries.setOnClickListener {
                context?.let {
                    CountryConfig.showConstructorSearchCountryConfigDialog(it)
                }
            }

            binding.btnLaunchReservationCountries.isVisible = true
            binding.btnLaunchReservationCountries.setOnClickListener {
                context?.let {
                    CountryConfig.showLaunchReservationChangeCountryConfigDialog(it)
                }
            }

            binding.btnEditShippingSpeedCountries.isVisible = true
            binding.btnEditShippingSpeedCountries.setOnClickListener {
                context?.let {
                    CountryConfig.showEditShippingSpeedCountryConfigDialog(it)
                }
            }

            // There are two FLX cash buttons. The first opens the cash countries dialog.
            binding.btnFlxCashCountries.isVisible = true
            binding.btnFlxCashCountries.setOnClickListener {
                context?.let {
                    CountryConfig.showFlxCashCountriesConfigDialog(it)
                }
            }
            // The second FLX cash button opens the V2 countries dialog instead.
            binding.btnFlxCashCountries2.isVisible = true
            binding.btnFlxCashCountries2.setOnClickListener {
                context?.let {
                    CountryConfig.showFlxV2CountriesConfigDialog(it)
                }
            }

            binding.btnDomCountries.isVisible = true
            binding.btnDomCountries.setOnClickListener {
                context?.let {
                    CountryConfig.showDOMCountriesConfigDialog(it)
                }
            }

            binding.btnRoktCountries.isVisible = true
            binding.btnRoktCountries.setOnClickListener {
                context?.let {
                    CountryConfig.showRoktCountryConfigDialog(it)
                }
            }

            binding.btnLowestPriceCountries.isVisible = true
            binding.btnLowestPriceCountries.setOnClickListener {
                context?.let {
                    CountryConfig.showLowestPriceCountriesConfigDialog(it)
                }
            }

            // This is the last country button. Its dialog pairs with the order-number barcode
            // switch further down.
            binding.btnOrderNumBarcodeCountries.isVisible = true
            binding.btnOrderNumBarcodeCountries.setOnClickListener {
                context?.let {
                    CountryConfig.showOrderNumBarcodeCountriesConfigDialog(it)
                }
            }
        }


        // it is the fragment context, captured by every listener below. In each pair, isChecked is
        // set before setOnCheckedChangeListener, so the initial load does not trigger a
        // write-back.
        context?.let {
            // These two switches persist through WebService setters rather than PrefManager. Their
            // initial state is set only in showCurrentSettings, which runs on resume after these
            // listeners are attached.
            binding.switchEnableMockLowestPrice.setOnCheckedChangeListener { _, isChecked ->
                WebService.setMockLowestPrice(it, isChecked)
            }
            binding.switchUseMockData.setOnCheckedChangeListener { _, isChecked ->
                WebService.setIsMock(it, isChecked)
            }

            // isPressed tells a user touch apart from the isChecked assignment in
            // showCurrentSettings. The warning appears only when the user turns the switch on by
            // touch. The new value is stored in every case, including when it is turned off.
            binding.switchSetUrbanAirshipProd.setOnCheckedChangeListener { _, isChecked ->
                if (binding.switchSetUrbanAirshipProd.isPressed && isChecked) {
                    showAlert(null, getString(R.string.secret_set_urban_airship_prod_warning))
                }
                WebService.setIsUrbanAirshipSetToProdTriggered(it, isChecked)
            }

            // The SSO native state is loaded and persisted here, even though showCurrentSettings
            // hides this switch on resume.
            binding.switchEnableSsoNative.isChecked =
                PrefManager.getBooleanPreference(it, "enable_sso_native", false)
            binding.switchEnableSsoNative.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableSsoNative(isChecked)
            }
            binding.switchEnablePrivacyUpdates.isChecked =
                PrefManager.getBooleanPreference(it, "enable_privacy_updates", false)
            binding.switchEnablePrivacyUpdates.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnablePrivacyUpdates(isChecked)
            }
            binding.switchEnableIdentityCoreSession.isChecked =
                PrefManager.getBooleanPreference(it, "enable_identity_core_session", false)
            binding.switchEnableIdentityCoreSession.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableIdentityCoreSession(isChecked)
            }
            // This key is read again in showCurrentSettings, which can change the switch on resume
            // through the listener set here.
            binding.switchEnableOnlineReservation.isChecked =
                PrefManager.getBooleanPreference(it, "enable_online_reservation", false)
            binding.switchEnableOnlineReservation.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableOnlineReservation(isChecked)
            }
            binding.switchEnableFlxNative.isChecked =
                PrefManager.getBooleanPreference(it, "enable_flx_native", false)
            binding.switchEnableFlxNative.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableFLXNative(isChecked)
            }

            binding.switchEnableShopStoreInventory.isChecked =
                PrefManager.getBooleanPreference(it, "enable_shop_my_store", false)
            binding.switchEnableShopStoreInventory.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableShopStoreInventory(isChecked)
            }

            binding.switchEnableLoyalty.isChecked =
                PrefManager.getBooleanPreference(it, "enable_loyalty", false)
            binding.switchEnableLoyalty.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableLoyalty(isChecked)
            }

            binding.switchEnableHeadStart.isChecked =
                PrefManager.getBooleanPreference(it, "enable_head_start", false)
            binding.switchEnableHeadStart.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableHeadStart(isChecked)
            }

            binding.switchEnableBopis.isChecked =
                PrefManager.getBooleanPreference(it, "enable_bopis", false)
            binding.switchEnableBopis.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setBopisFeature(isChecked)
            }

            binding.switchEnableMyStore.isChecked =
                PrefManager.getBooleanPreference(it, "enable_my_store", false)
            binding.switchEnableMyStore.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableMyStore(isChecked)
            }

            // This switch, like the OTP, SSO password update, ZGW phase 0, NPS survey, EDD
            // messaging, order-number barcode, DOM, orders experience and the switch at the end
            // with a true default, gets its state only here. It is not refreshed on resume, so a
            // change made elsewhere shows only after the view is created again.
            binding.switchEnableScanLearn.isChecked =
                PrefManager.getBooleanPreference(it, "enable_scan_learn", false)
            binding.switchEnableScanLearn.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableScanLearn(isChecked)
            }

            binding.switchEnableHome.isChecked =
                PrefManager.getBooleanPreference(it, "enable_home", false)
            binding.switchEnableHome.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableHome(isChecked)
            }

            binding.switchEnableSatori.isChecked =
                PrefManager.getBooleanPreference(it, "enable_satori", false)
            binding.switchEnableSatori.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableSatori(isChecked)
            }

            binding.switchEnableStoreLocatorRefactor.isChecked =
                PrefManager.getBooleanPreference(it, "enable_store_locator_refactor", false)
            binding.switchEnableStoreLocatorRefactor.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableStoreLocatorRefactor(isChecked)
            }

            binding.switchEnableTwilio.isChecked =
                PrefManager.getBooleanPreference(it, "enable_twilio", false)
            binding.switchEnableTwilio.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableTwilio(isChecked)
            }

            // Because onViewCreated forced enable_cart_core to true just above, this always reads
            // true at this point.
            binding.switchEnableCartCore.isChecked =
                PrefManager.getBooleanPreference(it, "enable_cart_core", false)
            binding.switchEnableCartCore.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableCartCore(isChecked)
            }
            binding.switchEnableLaunchLoyalty.isChecked =
                PrefManager.getBooleanPreference(it, "enable_launch_loyalty", false)
            binding.switchEnableLaunchLoyalty.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableLaunchLoyalty(isChecked)
            }
            binding.switchEnableApiSimulation.isChecked =
                PrefManager.getBooleanPreference(it, "enable_api_simulation", false)
            binding.switchEnableApiSimulation.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableApiSimulation(isChecked)
            }
            binding.switchEnableOtp.isChecked =
                PrefManager.getBooleanPreference(it, "enable_otp", false)
            binding.switchEnableOtp.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableOtp(isChecked)
            }

            binding.switchEnableV5Migration.isChecked =
                PrefManager.getBooleanPreference(it, "enable_v5_migration", false)
            binding.switchEnableV5Migration.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableV5Migration(isChecked)
            }

            binding.switchEnableZuulPayments.isChecked =
                PrefManager.getBooleanPreference(it, "enable_zuul_payment", false)
            binding.switchEnableZuulPayments.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableZuulPayments(isChecked)
            }

            binding.switchEnableWebEnrollment.isChecked =
                PrefManager.getBooleanPreference(it, "feature_web_enrollment", false)
            binding.switchEnableWebEnrollment.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableWebEnrollment(isChecked)
            }

            binding.switchEnablePreAuth.isChecked =
                PrefManager.getBooleanPreference(it, "feature_pre_auth", false)
            binding.switchEnablePreAuth.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnablePreAuth(isChecked)
            }

            binding.switchEnableRevealTiming.isChecked =
                PrefManager.getBooleanPreference(it, "feature_reveal_timing", false)
            binding.switchEnableRevealTiming.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableRevealTiming(isChecked)
            }

            binding.switchEnableEditMobileNumber.isChecked =
                PrefManager.getBooleanPreference(it, "feature_edit_mobile_number", false)
            binding.switchEnableEditMobileNumber.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableEditMobileNumber(isChecked)
            }

            // The key read here and the setter called below are both specific to this switch, so
            // keep them paired if either one changes.
            binding.switchEnableSsoPasswordUpdate.isChecked =
                PrefManager.getBooleanPreference(it, "feature_sso_password_update_disabled", false)
            binding.switchEnableSsoPasswordUpdate.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableSsoPasswordUpdate(isChecked)
            }

            binding.switchEnableEditEmail.isChecked =
                PrefManager.getBooleanPreference(it, "feature_edit_email", false)
            binding.switchEnableEditEmail.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableEditEmail(isChecked)
            }

            binding.switchEnableEastbayShutdown.isChecked =
                PrefManager.getBooleanPreference(it, "feature_eastbay_shutdown", false)
            binding.switchEnableEastbayShutdown.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableEastbayShutdown(isChecked)
            }

            binding.switchEnableRatingsAndReviews.isChecked =
                PrefManager.getBooleanPreference(it, "feature_ratings_and_reviews", false)
            binding.switchEnableRatingsAndReviews.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableRatingsAndReviews(isChecked)
            }

            binding.switchEnableFavorites.isChecked =
                PrefManager.getBooleanPreference(it, "feature_favorites", false)
            binding.switchEnableFavorites.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableFavorites(isChecked)
            }

            binding.switchEnableFlxCash.isChecked =
                PrefManager.getBooleanPreference(it, "enable_flx_cash", false)
            binding.switchEnableFlxCash.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setFLXCash(isChecked)
            }

            binding.switchEnableFlxCashDiscount.isChecked =
                PrefManager.getBooleanPreference(it, "enable_flx_cash_discount", false)
            binding.switchEnableFlxCashDiscount.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setFLXCashDiscount(isChecked)
            }

            binding.switchEnableRokt.isChecked =
                PrefManager.getBooleanPreference(it, "enable_rokt", false)
            binding.switchEnableRokt.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableRokt(isChecked)
            }

            // The default is true here, so with no stored value the switch starts checked.
            // showCurrentSettings later recomputes it from two keys with false defaults.
            binding.switchEnableConstructor.isChecked =
                PrefManager.getBooleanPreference(
                    it,
                    "enable_constructor_search", true
                )
            // One toggle writes two flags: the constructor search flag and its remote config
            // counterpart. Both receive the same value.
            binding.switchEnableConstructor.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableConstructorSearch(isChecked)
                // Keep the remote config flag for constructor search in sync
                PrefManager(it).setConstructorSearchFirebaseRemoteConfig(isChecked)
            }

            binding.switchEnableExpLayerApi.isChecked =
                PrefManager.getBooleanPreference(it, "enable_exp_layer_api", false)
            binding.switchEnableExpLayerApi.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setExpLayerApi(isChecked)
            }

            // Toggling this changes what isZGWPhase0 reports. onStop then copies that result into
            // isZuulLogout.
            binding.switchEnableZgwPhase0.isChecked =
                PrefManager.getBooleanPreference(it, "enable_zgw_phase0", false)
            binding.switchEnableZgwPhase0.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setZGWPhase0(isChecked)
            }

            binding.switchEnableNPSSurvey.isChecked =
                PrefManager.getBooleanPreference(it, "enable_nps_inmoment_survey", false)
            binding.switchEnableNPSSurvey.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setNPSInMomentSurvey(isChecked)
            }

            binding.switchEnableEddSpecificMessaging.isChecked =
                PrefManager.getBooleanPreference(it, "enable_feature_edd_specific_messaging", false)
            binding.switchEnableEddSpecificMessaging.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableFeatureEddSpecificMessaging(isChecked)
            }

            binding.switchEnableOrderNumBarcode.isChecked =
                PrefManager.getBooleanPreference(it, "feature_order_number_barcode", false)
            binding.switchEnableOrderNumBarcode.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableOrderNumberBarcode(isChecked)
            }

            binding.switchEnableZgwAddressVerification.isChecked =
                PrefManager.getBooleanPreference(
                    it,
                    "feature_enable_zgw_address_verification", false
                )
            binding.switchEnableZgwAddressVerification.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableZgwAddressVerification(isChecked)
            }

            binding.switchEnableZgwLocationLookup.isChecked =
                PrefManager.getBooleanPreference(
                    it,
                    "feature_enable_zgw_location_lookup", false
                )
            binding.switchEnableZgwLocationLookup.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableZgwLocationLookup(isChecked)
            }

            // This key defaults to true, so a missing value shows as checked, unlike most switches
            // here.
            binding.switchEnableDatadome.isChecked =
                PrefManager.getBooleanPreference(it, "feature_enable_datadome", true)
            binding.switchEnableDatadome.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableDataDome(isChecked)
            }

            binding.switchEnableDom.isChecked =
                PrefManager.getBooleanPreference(it, "feature_enable_dom", false)
            binding.switchEnableDom.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableDOM(isChecked)
            }

            binding.switchEnableOrdersExperience.isChecked =
                PrefManager.getBooleanPreference(it, "feature_enable_orders_experience", false)
            binding.switchEnableOrdersExperience.setOnCheckedChangeListener { _, isChecked ->
                PrefManager(it).setEnableOrdersExperience(isChecked)
            }
        }
    }

    /**
     * selected starts at -1, so no row is preselected and pressing OK without a choice leaves the
     * text field unchanged. urls is indexed by the position in titles, so the two arrays must be
     * in the same order and urls must have at least as many entries as titles.
     */
    private fun showListOfEnvironments() = getValidatedActivity()?.let {
        var selected = -1
        val titles = resources.getStringArray(R.array.secret_environments)
        val urls = resources.getStringArray(R.array.secret_environment_urls)
        val builder = AlertDialog.Builder(it).apply {
            setTitle(R.string.secret_select_url)
            // Each tap overwrites selected, so only the last row tapped before OK is used.
            setSingleChoiceItems(titles, selected) { _, which -> selected = which }
            setNegativeButton(R.string.generic_cancel, null)
            setPositiveButton(R.string.generic_ok) { _, _ ->
                if (selected != -1) {
                    // The chosen URL template is filled from a map with "banner" set to
                    // "pelvarel" and "suffix" from SuffixUtils. The result only fills the text
                    // field. Saving it still requires the save button.
                    val suffix = SuffixUtils.getSuffix(it)
                    binding.textBaseUrlEdit.setText(
                        urls[selected].formatWithMap(
                            mapOf(
                                "banner" to "pelvarel",
                                "suffix" to suffix
                            )
                        )
                    )
                }
            }
        }
        // The dialog is rebuilt on every call. Nothing keeps the last selection between openings.
        builder.create().show()
    }

    companion object {
        /**
         * Takes no arguments and builds a plain instance, since the fragment reads no arguments
         * bundle.
         */
        fun newInstance(): SecretFragment {
            return SecretFragment()
        }
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // The unchecked cast throws a ClassCastException if a presenter of another type is passed
        // in. This is the only place the lateinit field is set.
        this.presenter = presenter as SecretContract.Presenter
    }

    /**
     * The toast uses the validated activity as its context. The message is dropped when
     * getValidatedActivity returns null.
     */
    override fun showUpdateMessage(message: String) {
        getValidatedActivity()?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun updateSuccessful() {
        // Closes the hosting activity, which leaves this screen. It does nothing if
        // getBaseActivity returns null.
        getBaseActivity()?.finish()
    }

    override fun userSwitchedDCTCountry() {
        getValidatedActivity()?.let {
            // Shows the signed-out title and message, a sign-in button whose action opens the
            // sign-in view through the base activity, and a cancel button with no action.
            showAlert(
                getString(R.string.country_selection_signed_out),
                getString(R.string.country_selection_signed_out_msg),
                getString(R.string.sign_in_title),
                { _, _ -> getBaseActivity()?.showSignInView() },
                getString(R.string.generic_cancel),
                null
            )
        }
    }
}
