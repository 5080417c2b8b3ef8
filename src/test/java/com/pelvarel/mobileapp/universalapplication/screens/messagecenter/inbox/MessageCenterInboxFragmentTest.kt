/*
 * Tests the MessageCenter inbox as shown in MainActivity's inbox tab and in
 * MessageCenterDetailActivity. Messages are put straight into MessageCenter.shared().inbox, which
 * both screens read. The first test waits until the list has one row per inbox message, renders
 * the row for the first message, checks its time format, taps its details button and follows the
 * started intent into the detail page. The second opens a page by message id, deletes the message
 * from the menu, confirms the dialog and checks that the message is gone.
 */
package com.pelvarel.mobileapp.universalapplication.screens.messagecenter.inbox

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.messagecenter.detail.MessageCenterDetailActivity
import com.pelvarel.mobileapp.webservice.connectedApp
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MessageCenterInboxFragmentTest {
    /**
     * A new instance per test method, so each test has its own app.
     */
    private val app = connectedApp()

    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    @Test
    fun inboxTabListsTheMessagesAndOpensOneReadInItsPage() {
        val inbox = MessageCenter.shared().inbox
        val first = Message("inbox-1", "Early access", Bundle().apply { putString("description", "Shop the drop first") }, Date())
        inbox.deliver(first)
        inbox.deliver(Message("inbox-2", "Points week", Bundle(), Date()))
        // ARG_SELECTED_ITEM makes MainActivity open on the inbox tab.
        val screen = AppStart.start(Intent(app, MainActivity::class.java).putExtra(MainActivity.ARG_SELECTED_ITEM, R.id.menu_inbox))
        val list = screen.findViewById<ListView>(R.id.lv_messages)
        // Compared with the inbox's own size rather than with two, so that messages already in the
        // shared inbox do not break the wait.
        loopUntil { list.adapter?.count == inbox.messages.size }

        // a row's details button marks the message read and opens its page
        val row = list.adapter.getView((0 until list.adapter.count).first { list.adapter.getItem(it) == first }, null, list)
        // sent today: the row shows the time it came, not a date
        assertTrue(row.findViewById<TextView>(R.id.tv_message_date).text.matches(Regex("\\d\\d:\\d\\d .+")))
        // Taps the row's details button, not the row itself.
        row.findViewById<android.view.View>(R.id.btn_message_details).performClick()
        // The message is marked read on the client as soon as the button is handled.
        assertFalse(first.unreadClient)
        val opened = shadowOf(screen).nextStartedActivity
        assertEquals(MessageCenterDetailActivity::class.java.name, opened.component!!.className)
        // The captured intent is started as it is, so the page proves the intent carries enough to
        // find the message.
        val page = AppStart.start(opened)
        // The toolbar takes the message's title once the page has loaded it.
        loopUntil { page.findViewById<Toolbar>(R.id.toolbar).title == "Early access" }
    }

    @Test
    fun messagePageDeletesTheMessageOnConfirmation() {
        val inbox = MessageCenter.shared().inbox
        inbox.deliver(Message("inbox-3", "Last call", Bundle(), Date()))
        // The page finds its message by the deeplink_msg_id extra alone.
        val page = AppStart.start(Intent(app, MessageCenterDetailActivity::class.java).putExtra("deeplink_msg_id", "inbox-3"))
        // Deletion asks for confirmation first; the next step presses the alert's positive button.
        shadowOf(page).clickMenuItem(R.id.action_delete_inbox_message)
        (ShadowAlertDialog.getLatestAlertDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The page finishes itself after deleting.
        loopUntil { page.isFinishing }
        // The delete has to reach the inbox, not just close the page.
        assertNull(inbox.getMessage("inbox-3"))
    }
}
