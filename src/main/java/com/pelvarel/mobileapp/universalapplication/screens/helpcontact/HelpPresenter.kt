/*
 * Builds the rows of the help menu and decides what each row does when tapped. Each row is an
 * integer id from the companion constants paired with a display label. The public buildItemList
 * returns the data-use list for DATA_USE and the main list otherwise, and OnItemClick later
 * switches on the same id to call one method on the view, mostly loadWebView with a URL taken from
 * HelpURL, string resources or site settings. The constructor registers the view through setView,
 * and the two analytics methods each send one named event.
 */
package com.pelvarel.mobileapp.universalapplication.screens.helpcontact

import android.app.Application
import android.content.Context
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.utils.LocaleUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.utils.HelpURL
import com.pelvarel.mobileapp.universalapplication.utils.europe.CountryConfig
import com.pelvarel.mobileapp.universalapplication.utils.isLaunchReservation
import com.pelvarel.mobileapp.webservice.services.WebService

class HelpPresenter(application: Application, myAccountView: HelpContract.View) :
    BasePresenter<HelpContract.View>(application), HelpContract.Presenter {

    /**
     * Ids must stay distinct because OnItemClick matches on them; a shared id would send both rows
     * to the same branch. Header ids 22 to 25 have no branch there, so tapping a header does
     * nothing.
     */
    companion object {
        const val HELP_ITEM_ID = "ITEM_ID"
        const val FAQS = 1
        const val RESERVATIONS_FAQS = 2
        const val EMAIL_CUSTOMER_SERVICE = 3
        const val CALL_CUSTOMER_SERVICE = 4
        const val TERMS_OF_USE = 5
        const val PRIVACY_STATEMENT = 6
        const val DATA_USE = 7

        const val DATA_USE_DO_NOT_SELL = 9
        const val DATA_USE_MANAGE = 10

        const val LAUNCH_PROCEDURE_DETAILS = 11
        const val OPEN_SOURCE_LICENSES = 12

        const val DELETE_ACCOUNT = 30
        const val DO_NO_SELL_MY_INFORMATION = 28
        const val NOTICE_OF_FINANCIAL_INCENTIVES = 29

        const val CHAT_CUSTOMER_SERVICE = 26
        const val ACCESSIBILITY_STATEMENT = 27

        const val EMPTY_HEADER = 25
        const val HELP_HEADER = 22
        const val PRIVACY_HEADER = 23
        const val CONTACT_HEADER = 24

        // FLEU
        const val FLEU_FAQS = 13
        const val FLEU_RESERVATIONS_FAQS = 14
        const val FLEU_CALL_CUSTOMER_SERVICE = 15
        const val FLEU_CONTACT_CUSTOMER_SERVICE = 16
        const val FLEU_TERMS_AND_CONDITIONS = 17
        const val FLEU_RESERVATIONS_TERMS_AND_CONDITIONS = 18
        const val FLEU_PRIVACY_STATEMENT = 19
        const val FLEU_RIGHT_OF_WITHDRAWAL = 20
        const val FLEU_YOUR_PRIVACY_RIGHTS = 21
    }

    init {
        setView(myAccountView, this)
    }

    /**
     * Sends one "Live Chat" event whose "&&events" entry is event274; the call method below does
     * the same with "Call Center" and event275.
     */
    override fun sendLiveChatAnalytics(context: Context) {
        val map = HashMap<String, String>().apply {
            put("&&events", "event274")
        }
        AppAnalytics.getInstance(context).trackEvent("Live Chat", map)
    }

    override fun sendCallStoreAnalytics(context: Context) {
        val map = HashMap<String, String>().apply {
            put("&&events", "event275")
        }
        AppAnalytics.getInstance(context).trackEvent("Call Center", map)
    }

    /**
     * Rows are grouped as help, privacy and contact, each opened by a header row, followed by an
     * untitled header and the licenses row. Reservation rows appear only when isLaunchReservation
     * is true, with launch procedure details first. Example: a launch-reservation app with a
     * signed-in user gives 16 rows, and without either of those conditions the list has 13.
     */
    private fun buildItemList(): ArrayList<Pair<Int, String>> {
        val itemList: ArrayList<Pair<Int, String>> = ArrayList()

        itemList.add(Pair(HELP_HEADER, applicationContext.getString(R.string.help_header_help)))

        if (applicationContext.isLaunchReservation()) {
            itemList.add(Pair(LAUNCH_PROCEDURE_DETAILS, applicationContext.getString(R.string.help_launch_procedure_details)))
        }

        if (applicationContext.isLaunchReservation()) {
            itemList.add(Pair(RESERVATIONS_FAQS, applicationContext.getString(R.string.help_reservation_faqs_title)))
        }

        itemList.add(Pair(FAQS, applicationContext.getString(R.string.help_faqs)))

        itemList.add(Pair(ACCESSIBILITY_STATEMENT, applicationContext.getString(R.string.help_accessibility_statement)))

        itemList.add(Pair(PRIVACY_HEADER, applicationContext.getString(R.string.help_header_privacy)))

        itemList.add(Pair(TERMS_OF_USE, applicationContext.getString(R.string.generic_terms_of_use)))
        itemList.add(Pair(PRIVACY_STATEMENT, applicationContext.getString(R.string.help_privacy_statement)))

        itemList.add(Pair(DO_NO_SELL_MY_INFORMATION,
            applicationContext.getString(R.string.privacy_do_not_sell_or_share_my_personal_information)))

        (view as? HelpFragment)?.context?.let {
            // Delete account is offered only when the view is a HelpFragment with an attached
            // context and WebService reports a signed-in user; a detached fragment leaves the row
            // out.
            if (WebService.isAuthenticated(it)) {
                itemList.add(Pair(DELETE_ACCOUNT, applicationContext.getString(R.string.help_delete_account)))
            }
        }

        itemList.add(Pair(CONTACT_HEADER, applicationContext.getString(R.string.help_header_contact)))
        itemList.add(Pair(CHAT_CUSTOMER_SERVICE, applicationContext.getString(R.string.help_chat)))
        itemList.add(Pair(CALL_CUSTOMER_SERVICE, applicationContext.getString(R.string.help_call_customer_service)))
        itemList.add(Pair(EMAIL_CUSTOMER_SERVICE, applicationContext.getString(R.string.help_email_customer_service)))
        itemList.add(Pair(EMPTY_HEADER, ""))
        itemList.add(Pair(OPEN_SOURCE_LICENSES, applicationContext.getString(R.string.help_open_source_licenses)))

        return itemList
    }

    /**
     * Both rows are handled in OnItemClick as web pages, do-not-sell first and manage second.
     */
    private fun buildDataUseItemList(): ArrayList<Pair<Int, String>> {
        val itemList: ArrayList<Pair<Int, String>> = ArrayList()
        itemList.add(Pair(DATA_USE_DO_NOT_SELL, applicationContext.getString(R.string.help_data_use_do_not_sell)))
        itemList.add(Pair(DATA_USE_MANAGE, applicationContext.getString(R.string.help_data_use_manage)))

        return itemList
    }

    /**
     * Uses the FLEU ids, which OnItemClick maps to FLEU-specific URLs, while sharing the header
     * ids, DELETE_ACCOUNT and OPEN_SOURCE_LICENSES with the main list. Sign-in is checked against
     * applicationContext, so this list does not depend on the view being attached; a signed-in
     * user gets 14 rows, otherwise 13.
     */
    private fun buildFLEUItemList(): ArrayList<Pair<Int, String>> {
        val itemList: ArrayList<Pair<Int, String>> = ArrayList()

        itemList.add(Pair(HELP_HEADER, applicationContext.getString(R.string.help_header_help)))
            itemList.add(Pair(FLEU_FAQS, applicationContext.getString(R.string.help_faqs)))

        itemList.add(Pair(PRIVACY_HEADER, applicationContext.getString(R.string.help_header_privacy)))

            itemList.add(Pair(FLEU_TERMS_AND_CONDITIONS, applicationContext.getString(R.string.generic_terms_conditions)))
            itemList.add(Pair(FLEU_RESERVATIONS_TERMS_AND_CONDITIONS,
                applicationContext.getString(R.string.help_reservation_terms_and_conditions_title)))
            itemList.add(Pair(FLEU_PRIVACY_STATEMENT, applicationContext.getString(R.string.help_privacy_statement)))
            itemList.add(Pair(FLEU_RIGHT_OF_WITHDRAWAL, applicationContext.getString(R.string.help_right_of_withdrawal)))
            itemList.add(Pair(FLEU_YOUR_PRIVACY_RIGHTS, applicationContext.getString(R.string.help_privacy_rights_title)))

            if (WebService.isAuthenticated(applicationContext)) {
                itemList.add(Pair(DELETE_ACCOUNT, applicationContext.getString(R.string.help_delete_account)))
            }

        itemList.add(Pair(CONTACT_HEADER, applicationContext.getString(R.string.help_header_contact)))

            itemList.add(Pair(FLEU_CALL_CUSTOMER_SERVICE, applicationContext.getString(R.string.help_call_customer_service)))
            itemList.add(Pair(FLEU_CONTACT_CUSTOMER_SERVICE,
                applicationContext.getString(R.string.help_contact_customer_service)))

        itemList.add(Pair(EMPTY_HEADER, ""))

            itemList.add(Pair(OPEN_SOURCE_LICENSES, applicationContext.getString(R.string.help_open_source_licenses)))

        return itemList
    }

    override fun OnItemClick(item: Pair<Int, String>) {
        WebService.getBaseUrl(applicationContext)

        // Main and FLEU rows with the same purpose share a branch; for example, FAQS (1) and
        // FLEU_FAQS (13) both open the HelpURL FAQ page. Each web branch passes the row label as
        // the tab title, and an id with no branch falls through silently because this when has no
        // else.
        when (item.first) {
            FAQS, FLEU_FAQS -> view.loadWebView(item.second, HelpURL.getFAQ(applicationContext))
            LAUNCH_PROCEDURE_DETAILS -> view.loadWebView(item.second,
                HelpURL.getLaunchProcedureDetails(applicationContext))
            TERMS_OF_USE -> view.loadWebView(item.second, HelpURL.getTermsOfUse(applicationContext))
            PRIVACY_STATEMENT, FLEU_PRIVACY_STATEMENT -> view.loadWebView(item.second,
                HelpURL.getPrivacyPolicy(applicationContext))
            RESERVATIONS_FAQS -> view.loadWebView(item.second,
                applicationContext.getString(R.string.url_reservation_faqs))
            EMAIL_CUSTOMER_SERVICE -> view.loadWebView(item.second,
                getString(R.string.url_email_customer_service))
            DATA_USE -> view.displaySubheadings(item)
            // Calling goes through the view, which asks for confirmation before dialing.
            CALL_CUSTOMER_SERVICE, FLEU_CALL_CUSTOMER_SERVICE -> view.callCustomerService()
            DATA_USE_DO_NOT_SELL -> view.loadWebView(item.second,
                applicationContext.getString(R.string.url_data_use_do_not_sell))
            DATA_USE_MANAGE -> view.loadWebView(item.second,
                applicationContext.getString(R.string.url_data_use))
            OPEN_SOURCE_LICENSES -> view.showOpenSourceLicenses()

            FLEU_CONTACT_CUSTOMER_SERVICE -> view.loadWebView(item.second,
                "https://help.store.example/hc/" + applicationContext.getString(R.string.url_fleu_contact_us))
            FLEU_TERMS_AND_CONDITIONS -> view.loadWebView(item.second,
                CountryConfig.baseUrl + applicationContext.getString(R.string.url_fleu_terms_and_conditions))
            FLEU_RESERVATIONS_TERMS_AND_CONDITIONS -> view.loadWebView(item.second,
                applicationContext.getString(R.string.url_fleu_reservation_terms_and_conditions))
            FLEU_RIGHT_OF_WITHDRAWAL -> view.loadWebView(item.second,
                CountryConfig.baseUrl + applicationContext.getString(R.string.url_fleu_right_withdrawal))
            FLEU_YOUR_PRIVACY_RIGHTS -> view.loadWebView(item.second,
                "https://www.store.example/" +
                        LocaleUtils.getLocaleCode(ManifestUtils.getSiteId(applicationContext)) +
                        getString(R.string.url_fleu_your_privacy_rights))

            DELETE_ACCOUNT -> view.navigateToDeleteAccount()

            CHAT_CUSTOMER_SERVICE -> view.loadWebView(item.second, getString(R.string.url_customer_live_chat))

            ACCESSIBILITY_STATEMENT -> {
                // Only site id "flca" takes the accessibility URL from string resources; every
                // other site id uses HelpURL.
                if (ManifestUtils.getSiteId(applicationContext) == "flca") {
                    view.loadWebView(item.second, getString(R.string.url_accessibility_statement))
                } else {
                    view.loadWebView(item.second, HelpURL.getAccessibilityStatement(applicationContext))
                }
            }
            DO_NO_SELL_MY_INFORMATION -> view.loadWebView(item.second, applicationContext.getString(R.string.url_do_not_sell_my_information))

            NOTICE_OF_FINANCIAL_INCENTIVES -> view.loadWebView(item.second, applicationContext.getString(R.string.url_notice_of_financial_incentives))
        }
    }

    /**
     * DATA_USE (7) selects the two-row data-use list; null, -1 or any other value selects the main
     * list.
     */
    override fun buildItemList(integer: Int?): ArrayList<Pair<Int, String>> = if (integer == DATA_USE) {
        buildDataUseItemList()
    } else {
        buildItemList()
    }
}
