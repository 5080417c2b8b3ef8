/*
 * Receives incoming links, sends the user to the matching screen and then closes itself. Routing
 * starts in routeDeepLink, which runs from onStart once Firebase Dynamic Links has had a chance to
 * swap in the resolved link, and from onNewIntent. Links in the app's own scheme go straight to
 * MainActivity, while web links are normalized by validateUri and classified by manageUrl.
 * manageUrl reduces the URL to one destination key and then does one of three things: it opens
 * MainActivity on a chosen tab through routeToHomeActivity, starts a specific screen through
 * routeToTargetActivity, or opens the URL exactly as received in a custom tab through urlNoTarget.
 * The ValidateTokenContract.View callbacks open the expired-link or password-update screens and
 * close this one.
 */
package com.pelvarel.mobileapp.universalapplication.screens.verificationdeeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.core.utils.skuFromLastPathSegment
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.appsettings.AppSettingsActivity
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.cartcore.CartCoreActivity
import com.pelvarel.mobileapp.universalapplication.screens.createaccount.CreateAccountActivity
import com.pelvarel.mobileapp.universalapplication.screens.createaccount.validatetoken.ValidateTokenContract
import com.pelvarel.mobileapp.universalapplication.screens.createaccount.validatetoken.ValidateTokenPresenter
import com.pelvarel.mobileapp.universalapplication.screens.forgotpassword.ForgotPasswordActivity
import com.pelvarel.mobileapp.universalapplication.screens.joinloyalty.JoinLoyaltyActivity
import com.pelvarel.mobileapp.universalapplication.screens.launchreservationresult.LaunchReservationResultActivity
import com.pelvarel.mobileapp.universalapplication.screens.loyaltydashboard.DashboardActivity
import com.pelvarel.mobileapp.universalapplication.screens.messagecenter.detail.MessageCenterDetailActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.ProductCorePDPActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productsearch.ProductSearchActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.ProductUpcomingPDPActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservationresults.ReservationResultsActivity
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.NewStoreLocatorActivity
import com.pelvarel.mobileapp.universalapplication.screens.storelocator.StoreLocatorActivity
import com.pelvarel.mobileapp.universalapplication.screens.updatepassword.UpdatePasswordRevampActivity
import com.pelvarel.mobileapp.universalapplication.screens.updatepassword.expiredlinkemail.ExpiredEmailLinkActivity
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
import com.pelvarel.mobileapp.universalapplication.utils.CustomTabsManager
import com.pelvarel.mobileapp.universalapplication.utils.SaleTrackingUtils
import com.pelvarel.mobileapp.universalapplication.utils.getWebCreateAccountURL
import com.pelvarel.mobileapp.universalapplication.utils.getJoinFLXURL
import com.pelvarel.mobileapp.universalapplication.utils.isHomeView
import com.pelvarel.mobileapp.universalapplication.utils.isLaunchReservation
import com.pelvarel.mobileapp.universalapplication.utils.isLoyalty
import com.pelvarel.mobileapp.universalapplication.utils.isNativeSSO
import com.pelvarel.mobileapp.universalapplication.utils.isOnlineReservation
import com.pelvarel.mobileapp.universalapplication.utils.isStoreLocatorRefactor
import com.pelvarel.mobileapp.universalapplication.utils.isWebEnrollment
import com.pelvarel.mobileapp.universalapplication.utils.showWebView
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import timber.log.Timber

class DeepLinkVerificationActivity : BaseActivity(), ValidateTokenContract.View {

    /**
     * Assigned only in setPresenter; it stays null until that is called.
     */
    private var presenter: ValidateTokenContract.Presenter? = null
    /**
     * Created and bound in onCreate. urlNoTarget and onDestroy both use it, so neither may run
     * before onCreate.
     */
    private lateinit var customTabsManager: CustomTabsManager

    /**
     * These are the keys manageUrl compares against. Lowercase single-word values can match the
     * lowercased first path segment directly in the final when. Values that contain a slash can
     * never equal one segment, so they are reached only through the path-contains checks. The
     * mixed-case USER_FLEU values are reached only through the segment scan, which assigns the
     * constant itself.
     */
    companion object {
        //Deep link cases
        const val JOIN_LOYALTY = "join-loyalty"
        const val DEEP_LINKING_TO_RESET_PASSWORD = "deep_linking_to_reset_password"
        const val PRODUCT = "product"
        const val SEARCH_CATEGORY = "category"
        const val SEARCH_QUERY = "search"
        const val DEEP_LINK_DATA = "deep_link_data"

        //App Links Extension
        private const val SHOP = "shop"
        private const val MESSAGE_CENTER = "inbox"
        private const val LAUNCHED = "launched"
        private const val UPCOMING = "upcoming"
        private const val STORE_LOCATOR = "store-locator"
        private const val NEW_STORE_LOCATOR = "new-store-locator"
        private const val SETTINGS = "settings"
        private const val FLX_DASHBOARD = "account/flx/dashboard"
        private const val LAUNCHED_SKU = "sku"
        private const val EVENT_ID = "eventId"
        private const val HOME = "home"
        private const val RELEASE_DATES = "release-dates"
        private const val RELEASE_CALENDAR = "release-calendar"
        private const val ACCOUNT_DETAILS = "account/details"
        private const val CART = "cart"
        private const val SKU = "sku"
        private const val PRODUCT_ID = "productId"

        private const val RELEASE_PDP = "release-pdp"
        private const val CONTENT_RELEASE_CALENDAR = "content/release_calendar"
        private const val PDP_MODEL = "model"
        private const val RESERVATION = "reservations"
        private const val ACTIVATION_TOKEN = "activationToken"
        const val USER_FLEU_ACTIVATION = "ViewUserAccountActivation-ActivateAccount"
        private const val USER_FLEU_FORGOT_PASSWORD = "ViewForgotLoginData-NewPassword"
        const val CREATE_ACCOUNT = "account/create"
        /**
         * Includes the ".html" suffix because it is compared with the whole first segment, as in a
         * path of /reset-password.html.
         */
        private const val RESET_PASSWORD = "reset-password.html"
        /**
         * Compared with the URI scheme rather than a path segment, so a link such as message:abc
         * selects the message detail screen.
         */
        private const val MESSAGE_CENTER_DETAIL = "message"
    }

    /**
     * Route to home base screen
     */
    override fun routeToHomeActivity(extras: Bundle?) {
        // Clears the existing task and starts MainActivity as a new one; extras such as
        // arg_selected_item pick the tab. Unlike routeToTargetActivity, this does not call
        // finish().
        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            extras?.let {
                putExtras(it)
            }
        }
        startActivity(intent)
    }

    /**
     * Manage the app's own deep link scheme
     */
    private fun manageDeepLink() {
        // Links in the app's own scheme are not parsed. Host, path and query are ignored, and
        // MainActivity opens with no extras.
        routeToHomeActivity(null)
    }

    /**
     * Manage web links
     */
    private fun manageUrl(intentUrl: Uri, realIntentUrl: Uri) {
        // launchedSku and productID start empty but become null when getQueryParameter finds no
        // such parameter; they are forwarded as they are.
        var launchedSku: String? = ""
        var productID: String? = ""
        var destinationActivity: Class<*>? = null
        // Extras for MainActivity, used only when destinationOverridden ends up true.
        var newIntentValue = Bundle()
        val pathList = intentUrl.pathSegments
        var selectedTabIndex = 0
        var isUserActivation = false
        var isForgotPassword = false
        // Set by the cases that stay in MainActivity; it takes priority over destinationActivity
        // at the end.
        var destinationOverridden = false
        var needStack = false
        var destValue: String = ""
        if (pathList.isNotEmpty()) {
            // The default key is the first segment, lowercased with the locale from LocaleUtils.
            // It stands when the scan below finds no marker, so /cart gives "cart".
            destValue = pathList.first().lowercase(LocaleUtils.getLocaleEncode(this))

            // Scans the segments in order and stops at the first marker, so the earliest marker
            // decides: /releases/upcoming?productId=42 gives UPCOMING with productID "42".
            // Reservation and release markers without a non-blank eventId still stop the scan, but
            // they leave the first-segment key in place.
            for (currentValue in pathList) {
                if (currentValue.equals(USER_FLEU_ACTIVATION, ignoreCase = true)) {
                    isUserActivation = true
                    destValue = USER_FLEU_ACTIVATION
                    break
                } else if (currentValue.equals(USER_FLEU_FORGOT_PASSWORD, ignoreCase = true)) {
                    destValue = USER_FLEU_FORGOT_PASSWORD
                    isForgotPassword = true
                    break
                } else if (currentValue.equals(UPCOMING, ignoreCase = true)) {
                    destValue = UPCOMING
                    productID = intentUrl.getQueryParameter(PRODUCT_ID)
                    break
                } else if (currentValue.equals(LAUNCHED, ignoreCase = true)) {
                    destValue = LAUNCHED
                    launchedSku = intentUrl.getQueryParameter(LAUNCHED_SKU)
                    break
                } else if (currentValue.equals(RESERVATION, ignoreCase = true)) {
                    if (intentUrl.getQueryParameter(EVENT_ID).isNotNullOrBlank()) {
                        destValue = RESERVATION
                    }
                    break
                } else if (currentValue.equals(RELEASE_PDP, ignoreCase = true) ||
                    currentValue.equals(RELEASE_CALENDAR, ignoreCase = true)
                ) {
                    // Both release-pdp and release-calendar become RELEASE_PDP when an eventId is
                    // present. Without one, /release-calendar keeps its first-segment key and
                    // opens the releases tab.
                    if (intentUrl.getQueryParameter(EVENT_ID).isNotNullOrBlank()) {
                        destValue = RELEASE_PDP
                    }
                    break
                } else if (currentValue.equals(SHOP, ignoreCase = true)) {
                    destValue = SHOP

                    if (pathList.size > 1) {
                        // A non-numeric second segment selects index 0; the
                        // URL's tab number is 1-based, so "shop/3" selects index 2 and "shop/0" or
                        // negatives clamp to 0.
                        selectedTabIndex = pathList[1].toIntOrNull() ?: 0
                        if (selectedTabIndex >= 1) {
                            selectedTabIndex--
                        } else {
                            selectedTabIndex = 0
                        }
                    }
                    break
                }
            }
        }

        // Opaque URIs such as message:abc have no path segments, so the scheme is the only way to
        // classify them.
        if (intentUrl.scheme == MESSAGE_CENTER_DETAIL) {
            destValue = MESSAGE_CENTER_DETAIL
        }

        // Reapplied after the scheme check, so an activation or forgot-password marker outranks a
        // message scheme.
        if (isUserActivation) {
            destValue = USER_FLEU_ACTIVATION
        }

        if (isForgotPassword) {
            destValue = USER_FLEU_FORGOT_PASSWORD
        }

        // Applied last, so these substring checks override every earlier choice, including the
        // activation markers. They are case-insensitive, and the first match in this order wins.
        // For example, /account/create first yields "account" and then becomes CREATE_ACCOUNT.
        // Opaque URIs have a null path and skip this block.
        intentUrl.run {
            when {
                path?.contains(CONTENT_RELEASE_CALENDAR, true) == true -> {
                    destValue = CONTENT_RELEASE_CALENDAR
                }
                path?.contains(CREATE_ACCOUNT, true) == true -> {
                    destValue = CREATE_ACCOUNT
                }
                path?.contains(ACCOUNT_DETAILS, true) == true -> {
                    destValue = ACCOUNT_DETAILS
                }
                path?.contains(FLX_DASHBOARD, true) == true -> {
                    destValue = FLX_DASHBOARD
                }
            }
        }

        // An exact, case-sensitive comparison. A key that matches no branch leaves both
        // destinationActivity and destinationOverridden unset, so the link falls through to
        // urlNoTarget.
        when (destValue) {
            //Home view routing
            HOME -> {
                // When the home view is turned off, the shop tab is selected instead of home.
                newIntentValue.putInt("arg_selected_item", if (!isHomeView(applicationContext)) R.id.menu_shop else R.id.menu_home)
                destinationOverridden = true
            }
            UPCOMING -> {
                newIntentValue.putInt("arg_selected_item", R.id.menu_releases)
                newIntentValue.putString("deeplink_upcoming_item", productID)
                // Online reservation is checked first. With neither reservation mode on,
                // MainActivity opens the releases tab and carries the product id in
                // deeplink_upcoming_item.
                if (isOnlineReservation(applicationContext)) {
                    destinationActivity = ProductUpcomingPDPActivity::class.java
                } else if (isLaunchReservation(applicationContext)) {
                    destinationActivity = ProductCorePDPActivity::class.java
                } else {
                    destinationOverridden = true
                }
            }
            LAUNCHED -> {
                newIntentValue.putInt("arg_selected_item", R.id.menu_releases)
                newIntentValue.putString("deeplink_launched_item", launchedSku)
                destinationOverridden = true
            }
            RESET_PASSWORD -> {
                destinationActivity = ForgotPasswordActivity::class.java
            }

            ACCOUNT_DETAILS -> {
                newIntentValue.putInt("arg_selected_item", R.id.menu_myaccount)
                destinationOverridden = true
            }

            RELEASE_PDP -> {
                // Only links that carried an eventId reach this case; the upcoming screen is used
                // when online reservation is on.
                destinationActivity = if (isOnlineReservation(applicationContext)) {
                    ProductUpcomingPDPActivity::class.java
                } else {
                    ProductCorePDPActivity::class.java
                }
            }
            RESERVATION -> {
                // Reservation results need a signed-in user; otherwise the link lands on the
                // releases tab.
                if (WebService.isAuthenticated(this)) {
                    destinationActivity = if (isOnlineReservation(applicationContext)) ReservationResultsActivity::class.java else LaunchReservationResultActivity::class.java
                } else {
                    newIntentValue.putInt("arg_selected_item", R.id.menu_releases)
                    destinationOverridden = true
                }
            }
            SHOP -> {
                newIntentValue.putInt("arg_selected_item", R.id.menu_shop)
                newIntentValue.putInt("selected_shop_tab_index_key", selectedTabIndex)
                destinationOverridden = true
            }
            MESSAGE_CENTER -> {
                newIntentValue.putInt("arg_selected_item", R.id.menu_inbox)
                destinationOverridden = true
            }
            MESSAGE_CENTER_DETAIL -> {
                destinationActivity = MessageCenterDetailActivity::class.java
            }
            //Release calendar
            CONTENT_RELEASE_CALENDAR,
            RELEASE_CALENDAR,
            RELEASE_DATES -> {
                newIntentValue.putInt("arg_selected_item", R.id.menu_releases)
                destinationOverridden = true
            }
            // Target to product search class
            SEARCH_CATEGORY -> {
                // Both search keys open the same screen; routeToTargetActivity decides between a
                // query and a category from the URL.
                destinationActivity = ProductSearchActivity::class.java
            }
            SEARCH_QUERY -> {
                destinationActivity = ProductSearchActivity::class.java
            }

            STORE_LOCATOR -> {
                destinationActivity =
                    if (isStoreLocatorRefactor(this)) NewStoreLocatorActivity::class.java
                    else StoreLocatorActivity::class.java
            }
            // With loyalty on, a signed-out user goes to CreateAccountActivity. A signed-in user
            // whose loyalty status, read through nullSafe, is false goes to JoinLoyaltyActivity,
            // and any other signed-in user goes to DashboardActivity. With loyalty off, signed-in
            // users go to MainActivity with no extras and signed-out users go to account creation.
            JOIN_LOYALTY -> {
                val user = UserDB.getDefaultInstance()
                if (isLoyalty(this)) {
                    destinationActivity =
                        if (WebService.isAuthenticated(this)) {
                            if (!user?.loyaltyStatus.nullSafe()) {
                                JoinLoyaltyActivity::class.java
                            } else DashboardActivity::class.java
                        } else {
                            CreateAccountActivity::class.java
                        }
                } else {
                    if (WebService.isAuthenticated(this)) destinationOverridden = true
                    else destinationActivity = CreateAccountActivity::class.java
                }
            }
            PRODUCT -> {
                // The SID query parameter is stored for sale tracking only when it is present; the
                // product screen opens either way.
                val sid = intentUrl.getQueryParameter("SID")
                if (sid != null) {
                    SaleTrackingUtils.saveSidToPreferences(applicationContext, sid)
                }
                destinationActivity = ProductCorePDPActivity::class.java
                needStack = true
            }
            CART -> {
                destinationActivity = CartCoreActivity::class.java
            }
            SETTINGS -> {
                destinationActivity = AppSettingsActivity::class.java
            }
            FLX_DASHBOARD -> {
                destinationActivity = DashboardActivity::class.java
            }
            CREATE_ACCOUNT -> {
                destinationActivity = CreateAccountActivity::class.java
            }
            USER_FLEU_ACTIVATION -> {
                destinationActivity = CreateAccountActivity::class.java
            }
            USER_FLEU_FORGOT_PASSWORD -> {
                destinationActivity = ForgotPasswordActivity::class.java
            }
        }

        // Cleared for every web link handled here, whatever the destination.
        PrefManager.setBooleanPreference(this, "Deeplink_should_be_authenticated", false)

        // Precedence is staying in MainActivity first, then a specific screen, then the original
        // link in a custom tab.
        if (destinationOverridden) {
            // An empty bundle becomes null, so MainActivity gets no extras. This happens, for
            // example, for a signed-in join-loyalty link with loyalty off.
            routeToHomeActivity(newIntentValue.takeIf { !it.isEmpty })
        } else if (destinationActivity != null) {
            routeToTargetActivity(destinationActivity, intentUrl, needStack)
        } else {
            // Passes the original URI, not the normalized one, so the custom tab shows the link
            // exactly as received.
            urlNoTarget(realIntentUrl)
        }
    }

    /**
     * Trims the path and drops a leading two-letter segment.
     */
    private fun validateUri(url: Uri): Uri {
        // Opaque URIs such as message:abc have no path to normalize and are returned unchanged.
        if (url.isOpaque) return url
        // Whitespace around the path is trimmed before the segments are read.
        var result = url.buildUpon().path(url.path?.trim()?.toString()).build()
        val pathSegments = result.pathSegments
        val firstSegment = pathSegments.firstOrNull()

        // removeRange(0..2) drops three characters, the leading slash and the two letters, so
        // "/fr/shop/2" becomes "/shop/2". This relies on the path starting with a slash, and any
        // two-character first segment is dropped.
        if (firstSegment?.length == 2) {
            val newPath = result.buildUpon()
                .path(result.path?.removeRange(0..2)?.toString())
                .build()
            result = newPath
        }

        return result
    }

    /**
     * Generic routing
     */
    private fun routeDeepLink() {
        val data = intent.data
        // When ManifestUtils returns no scheme, every link, web links included, goes to
        // MainActivity.
        val deepLinkScheme = ManifestUtils.getDeepLinkScheme(this)

        if (data != null && deepLinkScheme != null) {
            // This is a substring test on the whole URI string, not a comparison of the scheme
            // alone.
            if (data.toString().contains("$deepLinkScheme://")) {
                manageDeepLink()
            } else {
                // Only the normalized URI drives classification; the original is kept for the
                // custom-tab fallback.
                val validUri = validateUri(data)
                manageUrl(validUri, data)
            }
        } else {
            routeToHomeActivity(null)
        }
    }

    /**
     * Initiate the routing from intent
     */
    private fun routeToTargetActivity(destinationClass: Class<*>, intentUrl: Uri, needStack: Boolean) {
        // Every target starts with FLAG_ACTIVITY_NEW_TASK; homeIntent is used only when this
        // activity is the task root.
        val intent: Intent = Intent(this, destinationClass)

        val homeIntent = Intent(this, MainActivity::class.java)

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        if (destinationClass == ProductUpcomingPDPActivity::class.java) {
            // eventId takes precedence over productId, so ?eventId=77&productId=5 passes "77".
            // When neither is present, null is passed.
            var productId = intentUrl.getQueryParameter(EVENT_ID)
            if (productId == null) {
                productId = intentUrl.getQueryParameter(PRODUCT_ID)
            }
            intent.putExtra("product_id", productId)
        } else if (destinationClass == ProductCorePDPActivity::class.java) {
            // The SKU is taken from the last path segment by skuFromLastPathSegment.
            intent.putExtra("PRODUCT_SKU_KEY", intentUrl.lastPathSegment.skuFromLastPathSegment())
        } else if (destinationClass == ProductSearchActivity::class.java) {
            val extractedPath = intentUrl.path
            // A query parameter wins over a category path, and sort is forwarded only together
            // with a query.
            var query = intentUrl.getQueryParameter("query")
            if (query != null){
                intent.putExtra("PRODUCT_SEARCH_QUERY", query)
                query = intentUrl.getQueryParameter("sort")
                if (query != null){
                    intent.putExtra("PRODUCT_SEARCH_QUERY_SORT", query)
                }
            } else if (extractedPath != null &&
                extractedPath.contains("category/")
            ) {
                // For example, the path /category/mens/shoes.html becomes /mens/shoes.html and
                // then /mens/shoes. The leading slash is kept, and every "category/" occurrence is
                // removed.
                val searchCategory = extractedPath.replace("category/", "")
                val processedSearchCategory = searchCategory.substringBefore(".html")
                intent.putExtra("PRODUCT_SEARCH_CATEGORY", processedSearchCategory)
            }
        } else if (destinationClass == MessageCenterDetailActivity::class.java) {
            // For message:abc the scheme-specific part is "abc".
            intent.putExtra("deeplink_msg_id", intentUrl.schemeSpecificPart)
        } else if (destinationClass == LaunchReservationResultActivity::class.java) {
            val eventId = intentUrl.getQueryParameter(EVENT_ID)
            intent.putExtra("product_id", eventId)
        } else if (destinationClass == ReservationResultsActivity::class.java) {
            val eventId = intentUrl.getQueryParameter(EVENT_ID)
            intent.putExtra("product_id", eventId)
        } else if (destinationClass == DashboardActivity::class.java) {
            // Tells the dashboard that this screen referred the user.
            intent.putExtra("refering_activity", "deeplink_activity")
        } else if (destinationClass == ForgotPasswordActivity::class.java) {
            // The forgot-password screen replaces the whole task. It receives the full URL with
            // each %26 turned into &.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            if (intentUrl.toString().contains("%26")) {
                intent.putExtra(DEEP_LINK_DATA, intentUrl.toString().replace("%26", "&"))
            } else intent.putExtra(DEEP_LINK_DATA, intentUrl.toString())
        } else {
            // Other targets receive the full URL under DEEP_LINK_DATA, with encoded ampersands
            // decoded the same way, so a=1%26b=2 becomes a=1&b=2.
            if (intentUrl.toString().contains("%26")) {
                intent.putExtra(DEEP_LINK_DATA, intentUrl.toString().replace("%26", "&"))
            } else intent.putExtra(DEEP_LINK_DATA, intentUrl.toString())
        }

        if (destinationClass == CreateAccountActivity::class.java) {
            // With web enrollment on, a web view replaces the native screen and the prepared
            // intent is not started.
            if (isWebEnrollment(this)) {
                showWebView(
                    this,
                    getWebCreateAccountURL(this),
                    getString(R.string.create_account_title),
                    true,
                    false,
                    null,
                    false,
                    fromScreen = DeepLinkVerificationActivity::class.java.name
                )
            } else {
                startActivity(intent)
            }
        } else if (destinationClass == JoinLoyaltyActivity::class.java) {
            if (isWebEnrollment(this)) {
                showWebView(
                    this,
                    getJoinFLXURL(this),
                    getString(R.string.generic_flx_join),
                    false,
                    true,
                    null
                )
            } else {
                startActivity(intent)
            }
        } else if (isTaskRoot) {
            // When this activity is the task root, as on a cold start from a link, MainActivity is
            // placed beneath the target so Back returns home instead of leaving the app.
            TaskStackBuilder.create(this).addNextIntentWithParentStack(homeIntent).addNextIntent(intent).startActivities()
        } else {
            startActivity(intent)
        }
        // This activity is closed after every branch above.
        finish()
    }

    /**
     * Whether an in-store activation should open the SSO web view instead of the native flow.
     */
    private fun shouldGoToSsoWebViewForActivation(intentUrl: Uri): Boolean {
        val ssoComplete = intentUrl.getBooleanQueryParameter("ssoComplete", true)
        val inStore = intentUrl.getBooleanQueryParameter("inStore", false)
        val shouldGoToSSORegistry = inStore && !isNativeSSO(applicationContext)

        return shouldGoToSSORegistry
    }

    /**
     * Password reset always uses the native flow.
     */
    private fun shouldGoToSsoWebViewForPasswordReset(intentUrl: Uri): Boolean {
        val ssoComplete = intentUrl.getBooleanQueryParameter("ssoComplete", true)
        if (!ssoComplete) {
            isNativeSSO(applicationContext)
        }

        return false
    }

    private fun routeToSSOWebView(intentUrl: Uri, title: String) {
        // Keep MainActivity below the web view in the back stack.
        val mainActivityIntent = Intent(this, MainActivity::class.java)

        val taskStackBuilder = TaskStackBuilder.create(this)
        taskStackBuilder.addNextIntentWithParentStack(mainActivityIntent)

        val isFromStore = intentUrl.getBooleanQueryParameter("inStore", false)
        val titleToDisplay = if (isFromStore) getString(R.string.complete_account_title) else title

        intentUrl.buildUpon()?.appendQueryParameter("limitedWeb", true.toString())
            ?.build()?.let { appendedUri ->
                showWebView(applicationContext, appendedUri.toString(), titleToDisplay, true, false, taskStackBuilder)
            }
    }

    /**
     * The fallback for links with no native screen: it opens the received URL in a custom tab
     * titled with the app name, then closes this activity.
     */
    private fun urlNoTarget(intentUrl: Uri) {
        val url = intentUrl.toString()
        val urlTitle = getString(R.string.app_name)

        customTabsManager.showUrl(this, url, urlTitle, true)
        finish()
    }

    /**
     * Closes without routing anywhere.
     */
    override fun dismiss() {
        finish()
    }

    /**
     * Opens the expired-link screen and closes this one.
     */
    override fun navigateToConfirmationLinkExpired() {
        startActivity(Intent(this, ExpiredEmailLinkActivity::class.java))
        finish()
    }

    /**
     * Passes the token under arg_activation_token with shouldShowCiamUi set to true, then closes
     * this activity.
     */
    override fun navigateToPasswordReset(token: String) {
        startActivity(Intent(this, UpdatePasswordRevampActivity::class.java).apply {
            putExtra("shouldShowCiamUi", true)
            putExtra("arg_activation_token", token)
        })
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("Running onCreate")

        // Sets the isFirstLaunched flag to true each time this activity is created.
        WebServiceSharedPrefManager(applicationContext).isFirstLaunched = true

        // Must run before any routing, because urlNoTarget and onDestroy use customTabsManager.
        customTabsManager = CustomTabsManager()
        customTabsManager.setupCustomTab(this)

        // Shows a spinner while the link resolves asynchronously in onStart.
        setContentView(R.layout.transparent_with_spinner)

        // The presenter object is created with this activity as its view; the presenter field is
        // filled only when setPresenter is called.
        application?.let { app ->
            ValidateTokenPresenter(app, this)
        }
    }

    override fun onNewIntent(intent: Intent) {
        Timber.d("Running onNewIntent")
        super.onNewIntent(intent)
        // setIntent makes the new link the one that routeDeepLink reads through intent.data.
        setIntent(intent)
        routeDeepLink()
    }

    override fun onStart() {
        super.onStart()
        // Routing waits for Firebase Dynamic Links. On success with link data, intent.data is
        // replaced by the resolved link, while a null result leaves the original data. A failure
        // still routes with the original data. Listeners registered with this activity are removed
        // when it stops.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->
                pendingDynamicLinkData?.let {
                    val uriLink: Uri? = it.link
                    intent.data = uriLink
                }
                routeDeepLink()
            }
            .addOnFailureListener(this) { e ->
                Timber.d("Dynamic Link error: ${e.message}")
                routeDeepLink()
            }
    }

    override fun onDestroy() {
        // Unbinds the custom tabs service before destruction, which relies on onCreate having set
        // customTabsManager.
        customTabsManager.unbindService(this)
        super.onDestroy()
    }

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // Cast without a type check, so a presenter of any other type throws ClassCastException.
        this.presenter = presenter as ValidateTokenContract.Presenter
    }
}
