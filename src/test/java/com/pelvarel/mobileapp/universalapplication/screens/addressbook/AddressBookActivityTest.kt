/*
 * Drives the address book and the add/edit address screens under Robolectric against the retail
 * server. Each test seeds its own account directly in backend() state and checks that state after
 * saving. A distinct email per test keeps the accounts apart in the shared backend. settle() runs
 * after each test, so that requests chained from one test's screens are answered before the next
 * test starts. openAddForm is the shared setup for the two add tests. It returns the book and a
 * form that is filled except for the postal code and the city, which each test sets itself.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addressbook

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.pelvarel.mobileapp.server.Address
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.addeditaddressbook.AddEditAddressBookActivity
import com.pelvarel.mobileapp.universalapplication.screens.addressverification.AddressVerificationActivity
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.checkoutflow.adapters.CountrySpinnerAdapter
import com.pelvarel.mobileapp.universalapplication.screens.backend
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.signedInAccount
import com.pelvarel.mobileapp.universalapplication.screens.type
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.widgets.validation.FormFieldView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class AddressBookActivityTest {
    private val app = connectedApp()

    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    /** The address book of a new account with one saved address, and the add form its button opens. */
    private fun openAddForm(email: String): Pair<Activity, Activity> {
        // The address is added straight to the backend account after sign-in, so the book loads it
        // from the server as its single row.
        signedInAccount(app, email).addresses += Address("addr-home", "Dana", "Tester", "1 Home Road", null, "Toronto", "M5B 2H1", "ON", "CA", "4165550199", true, true)
        val book = AppStart.start(Intent(app, AddressBookActivity::class.java))
        // An item count of 1 shows that the server's address list has reached the adapter.
        loopUntil { book.findViewById<RecyclerView>(R.id.rv_list_address).adapter?.itemCount == 1 }
        book.findViewById<View>(R.id.fab_add_address).performClick()
        // The button starts the form for a result. Robolectric only records that start, so the
        // form is started here from the recorded intent.
        val form = AppStart.start(shadowOf(book).nextStartedActivityForResult.intent)
        assertEquals(AddEditAddressBookActivity::class.java, form.javaClass)
        // the provinces, in which the postal code's look-up picks one, have come
        loopUntil { form.findViewById<Spinner>(R.id.spinner_state).adapter != null }
        form.type(R.id.ffv_first_name, "Dana")
        form.type(R.id.ffv_last_name, "Tester")
        form.type(R.id.ffv_postal_address, "50 Rideau St")
        form.type(R.id.ffv_phone_number, "6135550102")
        return book to form
    }

    @Test
    fun addedAddressIsLookedUpBySavedAndListed() {
        // Only the form is needed here; the book is discarded.
        val (_, form) = openAddForm("book.add@shop.example")
        form.type(R.id.ffv_address_zip, "K1N 9J7")
        // The postal code look-up fills the city
        loopUntil { form.findViewById<FormFieldView>(R.id.ffv_address_city).text == "Ottawa" }
        // Saving sends the new address to the server.
        form.findViewById<View>(R.id.btn_save_address_book).performClick()
        val user = backend().state.users.getValue("book.add@shop.example")
        // Waits until the server holds the second address and the form has finished. The new
        // address is appended after the seeded one, at index 1.
        loopUntil { user.addresses.size == 2 && form.isFinishing }
        assertEquals("Ottawa", user.addresses[1].town)
        // The region comes from the province that the postal code's look-up chose in the spinner.
        assertEquals("ON", user.addresses[1].regionIso)
        assertEquals("50 Rideau St", user.addresses[1].line1)
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
    }

    @Test
    fun aCorrectedTownIsSuggestedAndTheChosenAddressSaved() {
        val (_, form) = openAddForm("book.verify@shop.example")
        form.type(R.id.ffv_address_zip, "K1N 9J7")
        loopUntil { form.findViewById<FormFieldView>(R.id.ffv_address_city).text == "Ottawa" }
        // Typing a city that differs from the look-up's sends the save through address
        // verification, not straight to the server.
        form.type(R.id.ffv_address_city, "Otawa")
        form.findViewById<View>(R.id.btn_save_address_book).performClick()
        loopUntil { shadowOf(form).peekNextStartedActivityForResult() != null }
        val request = shadowOf(form).nextStartedActivityForResult
        val verification = AppStart.start(request.intent)
        assertEquals(AddressVerificationActivity::class.java, verification.javaClass)
        // The first suggestion (the server's corrected town) starts chosen and is saved
        verification.findViewById<View>(R.id.btn_save).performClick()
        // Robolectric does not pass a result between activities started separately. The
        // verification's result is therefore handed to the form here, and the form then saves the
        // chosen address.
        shadowOf(form).receiveResult(request.intent, shadowOf(verification).resultCode, shadowOf(verification).resultIntent)
        val user = backend().state.users.getValue("book.verify@shop.example")
        loopUntil { user.addresses.size == 2 }
        assertEquals("Ottawa", user.addresses[1].town)
    }

    @Test
    fun anAddressOpenedFromTheListIsEditedAndSaved() {
        val user = signedInAccount(app, "book.edit@shop.example")
        user.addresses += Address("addr-home", "Dana", "Tester", "1 Home Road", null, "Toronto", "M5B 2H1", "ON", "CA", "4165550199", true, true)
        val book = AppStart.start(Intent(app, AddressBookActivity::class.java))
        val list = book.findViewById<RecyclerView>(R.id.rv_list_address)
        // Waits for a laid-out row, not just the adapter count, because the row's edit link is
        // clicked next.
        loopUntil { list.childCount == 1 }
        list.getChildAt(0).findViewById<View>(R.id.tv_edit_address).performClick()
        val form = AppStart.start(shadowOf(book).nextStartedActivityForResult.intent)
        // The form is filled from the chosen address once it loads.
        loopUntil { form.findViewById<FormFieldView>(R.id.ffv_address_city).text == "Toronto" }
        assertEquals("1 Home Road", form.findViewById<FormFieldView>(R.id.ffv_postal_address).text)
        form.type(R.id.ffv_postal_address, "2 New Road")
        form.findViewById<View>(R.id.btn_save_address_book).performClick()
        // Editing replaces the address in place, so the account still has exactly one address,
        // with the same id.
        loopUntil { user.addresses.single().line1 == "2 New Road" && form.isFinishing }
        assertEquals("addr-home", user.addresses.single().id)
    }

    @Test
    fun theDefaultAddressIsKeptAndASecondOneDeleted() {
        val user = signedInAccount(app, "book.delete@shop.example")
        user.addresses += Address("addr-home", "Dana", "Tester", "1 Home Road", null, "Toronto", "M5B 2H1", "ON", "CA", "4165550199", true, true)
        user.addresses += Address("addr-cottage", "Dana", "Tester", "9 Lake Road", null, "Ottawa", "K1N 9J7", "ON", "CA", "4165550199", false, false)
        val book = AppStart.start(Intent(app, AddressBookActivity::class.java))
        val list = book.findViewById<RecyclerView>(R.id.rv_list_address)
        // Both rows must be laid out, because each row's delete link is clicked.
        loopUntil { list.adapter?.itemCount == 2 && list.childCount == 2 }
        // With another address saved, the default one cannot be deleted
        list.getChildAt(0).findViewById<View>(R.id.tv_delete_address).performClick()
        // The first row is the default address. Deleting it only shows a dialog with this title
        // and removes nothing.
        assertEquals("Default address", shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).title.toString())
        assertEquals(2, user.addresses.size)
        // The second row is not the default, and no further tap follows, so this click alone
        // removes it from the server and the list.
        list.getChildAt(1).findViewById<View>(R.id.tv_delete_address).performClick()
        loopUntil { user.addresses.map { it.id } == listOf("addr-home") && list.adapter?.itemCount == 1 }
    }

    @Test
    fun aCountrySpinnerWithoutCountriesOffersAutofillNoCountry() {
        // With an empty country list, the adapter is still built and offers zero autofill options.
        assertEquals(0, CountrySpinnerAdapter(app, R.layout.spinner_shipping_form_item, emptyList()).autofillOptions.size)
    }
}
