/*
 * Robolectric tests of the entry submission screen, each built by openEntry from the live backend.
 * openEntry signs in, cancels any earlier reservation for the release, fetches the release and its
 * Toronto launch stores through the web services, keeps store 01234 as the chosen store and starts
 * the screen with that release. The tests then pick sizes from the two-row list, switch between
 * store pickup and ship to me, submit, and check the backend's reservations or the success
 * fragment that replaces the content frame. Ship-to-me cases wait for the card number to fill
 * before acting, because address and payment arrive after the screen opens.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.core.storage.PrefManager
import com.pelvarel.mobileapp.server.Address
import com.pelvarel.mobileapp.server.Card
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.backend
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.bottomsheets.SelectPaymentMethodBottomSheetFragment
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.reservatationentrysuccess.ReservationEntrySuccessFragment
import com.pelvarel.mobileapp.universalapplication.screens.signedInAccount
import com.pelvarel.mobileapp.webservice.await
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.models.ReleaseListWS
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.StoreFinderSearchPageWS
import com.pelvarel.mobileapp.webservice.services.LaunchStoreWebService
import com.pelvarel.mobileapp.webservice.services.ReleaseWebService
import com.pelvarel.mobileapp.webservice.services.ReservationWebService
import com.pelvarel.mobileapp.webservice.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EntrySubmissionActivityTest {
    private val app = connectedApp()

    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    /** The release as the upcoming product page hands it on, with the store chosen there. */
    private fun openEntry(email: String? = null): FragmentActivity {
        // With no email the default signIn is used. Otherwise signedInAccount signs in as that
        // email, which lets a test look up and edit that user in the backend.
        if (email == null) signIn(app) else signedInAccount(app, email)
        // This is the same flag the onboarding screen sets when confirmed, set before the entry
        // screen opens.
        PrefManager(app).setOnlineResOnboardingShown(true)
        // Any reservation the backend still holds for this release is cancelled. When the response
        // has no data or no reservationId, nothing is cancelled.
        await<EventReservationInfoWS> { ReservationWebService.getReservationByProductId(app, RELEASE, it) }.data?.reservationId?.let { id ->
            await<Unit> { ReservationWebService.cancelReservation(app, id, it) }
        }
        // The release comes from the calendar response, the same model the product page hands on.
        // Without this id in the list, first throws.
        val product = await<ReleaseListWS> { ReleaseWebService.getReleaseCalendar(app, it) }.data!!
            .releaseCalendarProducts.first { it.id == RELEASE }
        val stores = await<StoreFinderSearchPageWS> { LaunchStoreWebService.getLaunchLocator(app, RELEASE, "Toronto", 50, 0, it) }.data!!.stores
        // Only store 01234 is kept, the store the product page test chooses near Toronto.
        product.reservation!!.selectedStores = stores!!.filter { it.storeNumber == "01234" }
        val intent = Intent(app, EntrySubmissionActivity::class.java).putExtra("RELEASE_CALENDAR_PRODUCT", product)
        // The cast gives the tests supportFragmentManager, which they use to find the success
        // fragment and the payment bottom sheet.
        return AppStart.start(intent) as FragmentActivity
    }

    @Test
    fun chosenSizeAndStoreSubmitTheEntryAndShowItsSuccess() {
        val screen = openEntry("entry.member@shop.example")
        val sizes = screen.findViewById<RecyclerView>(R.id.rv_size)
        // The release offers two sizes. The second row is the one stored as 10.0 below.
        loopUntil { sizes.childCount == 2 }
        sizes.getChildAt(1).performClick()
        screen.findViewById<View>(R.id.btn_submit_entry).performClick()
        // Success is detected by the fragment in the content frame, not by a new activity.
        loopUntil { screen.supportFragmentManager.findFragmentById(R.id.frame_layout_content) is ReservationEntrySuccessFragment }
        // single fails unless exactly one submitted reservation exists for the release.
        // openEntry's cancel is what makes that hold across tests.
        val entry = backend().state.reservations.values.single { it.productId == RELEASE && it.status == "SUBMITTED" }
        assertEquals("10.0", entry.size)
        assertEquals("01234", entry.storeNumber)
        // the pickup section the entry was made for, not ship to me
        val success = screen.supportFragmentManager.findFragmentById(R.id.frame_layout_content)!!.requireView()
        assertEquals(View.VISIBLE, success.findViewById<View>(R.id.tv_store_pickup_title).visibility)
        assertEquals(View.GONE, success.findViewById<View>(R.id.tv_ship_to_me_title).visibility)
        // the size as entered, in its size system
        assertEquals("US 10.0", success.findViewById<TextView>(R.id.tv_size).text.toString())
        // the store results' reveal time the event sends
        assertEquals(View.VISIBLE, success.findViewById<View>(R.id.tv_store_reveal_time).visibility)
        // no error line that nothing fills
        listOf(R.id.tv_error_entry_canceled, R.id.tv_error_pick_up_store_unavailable, R.id.tv_error_select_stores, R.id.tv_error_size_removed)
            .forEach { assertEquals(success.resources.getResourceEntryName(it), View.GONE, success.findViewById<View>(it).visibility) }
        // nor a button that nothing handles or a status that only the results page fills; the member's head starts have their label
        val card = success.findViewById<View>(R.id.include_reservation_your_entry)
        // Each view's resource name is the assertion message, so a failure names which button or
        // status line was left visible.
        listOf(R.id.btn_add_more_head_starts, R.id.btn_add_more_xtra_boosts, R.id.btn_join_flx, R.id.tv_pick_up_status, R.id.tv_ship_status, R.id.tv_store_pickup_at)
            .forEach { assertEquals(success.resources.getResourceEntryName(it), View.GONE, card.findViewById<View>(it).visibility) }
        assertEquals("Head starts added", card.findViewById<TextView>(R.id.tv_head_starts_added).text.toString())
        // Cancelled in the backend state, so a later openEntry or count does not meet a submitted
        // entry.
        entry.status = "CANCELED"
    }

    @Test
    fun aShipToMeEntrysSuccessShowsItsPanelWithoutTheEntryScreensButtonsAndAgreement() {
        val screen = openEntry()
        val sizes = screen.findViewById<RecyclerView>(R.id.rv_size)
        loopUntil { sizes.childCount == 2 }
        sizes.getChildAt(1).performClick()
        // Pickup starts checked when a store came with the release, since the submit-rule test
        // below is left with no way to take part after this same click. So this click turns pickup
        // off, and the next one turns on ship to me.
        screen.findViewById<View>(R.id.cb_store_pick_up).performClick()
        screen.findViewById<View>(R.id.cb_ship_to_me).performClick()
        // The change buttons are checked only after the saved card has loaded.
        loopUntil { screen.findViewById<TextView>(R.id.tv_credit_card_number).text.isNotEmpty() }
        assertTrue(screen.findViewById<View>(R.id.btn_change_address).isShown)
        assertTrue(screen.findViewById<View>(R.id.btn_change_payment).isShown)
        // A ship-to-me submit needs this box ticked, as the error in the submit-rule test shows.
        screen.findViewById<View>(R.id.cb_authorization_terms).performClick()
        screen.findViewById<View>(R.id.btn_submit_entry).performClick()
        loopUntil { screen.supportFragmentManager.findFragmentById(R.id.frame_layout_content) is ReservationEntrySuccessFragment }
        val success = screen.supportFragmentManager.findFragmentById(R.id.frame_layout_content)!!.requireView()
        val card = success.findViewById<TextView>(R.id.tv_credit_card_number)
        // The success panel loads the card on its own, so its card text is awaited again.
        loopUntil { card.text.isNotEmpty() }
        assertEquals("Card ending in 1111", card.text.toString())
        assertTrue(card.isShown)
        // the panel reads the address and card; what changes them stays on the entry screen
        listOf(R.id.btn_change_address, R.id.btn_change_billing_address, R.id.btn_change_payment, R.id.btn_add_address,
            R.id.btn_add_billing_address, R.id.btn_add_payment, R.id.cb_authorization_terms)
            .forEach { assertFalse(success.resources.getResourceEntryName(it), success.findViewById<View>(it).isShown) }
    }

    @Test
    fun submitNeedsASizeAndAWayToTakePart() {
        val screen = openEntry()
        assertFalse(screen.findViewById<View>(R.id.tv_error_no_size_selected).isShown)
        screen.findViewById<View>(R.id.btn_submit_entry).performClick()
        // The size error shows even before the size list is awaited, so the check needs no sizes
        // loaded.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_error_no_size_selected).visibility)
        assertEquals("Choose your size.", screen.findViewById<TextView>(R.id.tv_error_no_size_selected).text.toString())
        val sizes = screen.findViewById<RecyclerView>(R.id.rv_size)
        loopUntil { sizes.childCount == 2 }
        sizes.getChildAt(0).performClick()
        // This unticks the preset pickup option, leaving neither way of taking part chosen.
        screen.findViewById<View>(R.id.cb_store_pick_up).performClick()
        screen.findViewById<View>(R.id.btn_submit_entry).performClick()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.tv_error_no_size_selected).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_error_choose_store_option).visibility)
        assertEquals("Choose how you want to get your release.", screen.findViewById<TextView>(R.id.tv_error_choose_store_option).text.toString())
        // shipping to the shopper waits for their agreement to the charge
        screen.findViewById<View>(R.id.cb_ship_to_me).performClick()
        screen.findViewById<View>(R.id.btn_submit_entry).performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_error_accept_authorization_terms).visibility)
        // no error line that nothing fills
        listOf(R.id.tv_error_no_saved_info, R.id.tv_error_pick_up_store_unavailable, R.id.tv_error_size_removed, R.id.tv_error_store_effected_other_available)
            .forEach { assertEquals(screen.resources.getResourceEntryName(it), View.GONE, screen.findViewById<View>(it).visibility) }
        // None of the rejected submits reached the backend: no reservation for the release is in
        // any status but CANCELED.
        assertTrue(backend().state.reservations.values.none { it.productId == RELEASE && it.status != "CANCELED" })
    }

    @Test
    fun shipToMeShowsTheSavedAddressAndTheCardsBillingAddress() {
        val screen = openEntry()
        screen.findViewById<View>(R.id.cb_ship_to_me).performClick()
        // The shipping and billing lines are read only after the saved card has loaded.
        loopUntil { screen.findViewById<TextView>(R.id.tv_credit_card_number).text.isNotEmpty() }
        assertEquals("Toronto, ON M5B 2H1", screen.findViewById<TextView>(R.id.tv_shipping_city_state_zip).text.toString())
        // the seeded card bills the shipping address
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_billing_same_as_shipping).visibility)
        // no box that nothing reads
        assertEquals(View.GONE, screen.findViewById<View>(R.id.cb_billing_address).visibility)
    }

    @Test
    fun changeCardMakesTheCardChosenInTheSheetTheDefaultShownInThePanel() {
        // The sheet below must list exactly two cards, the ones added to this account's backend
        // user.
        val screen = openEntry("entry.cards@shop.example")
        val user = backend().state.users.getValue("entry.cards@shop.example")
        // Address and cards are added after the screen opens but before ship to me is ticked, and
        // the panel then waits for the 1111 card to appear.
        user.addresses += Address("addr-entry", "Dana", "Tester", "1 Home Road", null, "Toronto", "M5B 2H1", "ON", "CA", "4165550199", true, true)
        user.cards += Card("card-mc", "mc", "4444", "08", "2031", false)
        // The last argument marks this card as the default, which is why the panel first shows
        // 1111. After the change, card-mc must be the only card flagged so.
        user.cards += Card("card-visa", "visa", "1111", "03", "2030", true)
        screen.findViewById<View>(R.id.cb_ship_to_me).performClick()
        val card = screen.findViewById<TextView>(R.id.tv_credit_card_number)
        loopUntil { card.text.endsWith("1111") }
        screen.findViewById<View>(R.id.btn_change_payment).performClick()
        loopUntil { screen.supportFragmentManager.fragments.any { it is SelectPaymentMethodBottomSheetFragment } }
        val sheet = screen.supportFragmentManager.fragments.first { it is SelectPaymentMethodBottomSheetFragment }
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.rv_payment_method_list)
        loopUntil { rows.childCount == 2 }
        // Selecting row 0 makes card-mc the default, as asserted below.
        rows.getChildAt(0).findViewById<View>(R.id.btn_select).performClick()
        loopUntil { card.text.endsWith("4444") }
        assertEquals("card-mc", user.cards.single { it.isDefault }.id)
        assertEquals("Card ending in 4444", card.text.toString())
        // The expiry shows the month and the last two digits of the year: 08 and 2031 give 08/31.
        assertEquals("Expires 08/31", screen.findViewById<TextView>(R.id.tv_credit_card_exp).text.toString())
    }

    private companion object {
        const val RELEASE = "80555001"
    }
}
