/*
 * Shows one Message Center message on its own screen. onCreate builds the presenter and asks it to
 * fetch the inbox, and the fetch callback returns through loadFragment. loadFragment resolves the
 * message id from the launch intent, titles the toolbar and adds the library's MessageFragment.
 * The options menu offers deletion behind a confirmation dialog, after which the screen closes.
 */
package com.pelvarel.mobileapp.universalapplication.screens.messagecenter.detail

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.commit
import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.ActivityMessageCenterDetailBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BackIconConfig
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter
import com.urbanairship.messagecenter.MessageFragment

class MessageCenterDetailActivity : BaseActivity(), MessageCenterDetailContract.View {

    private lateinit var binding: ActivityMessageCenterDetailBinding
    /**
     * Set by loadFragment from the inbox lookup and null until the fetch completes. Deleting
     * before then skips the inbox call and only finishes.
     */
    var message: Message? = null
    lateinit var presenter: MessageCenterDetailContract.Presenter

    override fun setPresenter(presenter: BaseContract.Presenter) {
        // The presenter arrives as the base contract type and is cast here, so a presenter that
        // does not implement the detail contract throws ClassCastException.
        this.presenter = presenter as MessageCenterDetailContract.Presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMessageCenterDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        toolbar(binding.includeAppBar, backIconConfig = BackIconConfig())

        // The new presenter is not stored here. The presenter used on the next line is usable only
        // once setPresenter has run, and this code leaves that to the presenter's construction.
        application?.let { MessageCenterDetailPresenter(it, this) }
        presenter.getMessages()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_item_message_detail, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == R.id.action_delete_inbox_message) {
            promptDeleteDialog()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    private fun promptDeleteDialog() {
        AlertDialog.Builder(this, R.style.MyWarningAlertDialogTheme)
            .setTitle(getString(R.string.message_center_delete_title))
            .setCancelable(false)
            .setMessage(getString(R.string.message_center_delete_dialog_msg))
            .setNegativeButton(getString(R.string.generic_no), null)
            .setPositiveButton(
                getString(R.string.generic_yes),
            ) { _, _ ->
                message?.apply {
                    // The isDeleted check keeps an already deleted message from being sent to the
                    // inbox again. The library call takes a set, which here holds only this id.
                    if (!isDeleted) {
                        isDeleted = true
                        val messages = HashSet<String>()
                        messages.add(messageId)
                        MessageCenter.shared().inbox.deleteMessages(messages)
                    }
                }
                finish()
            }.show()
    }

    override fun onResume() {
        super.onResume()
        presenter.subscribe()
        refresh(binding.includeAppBar.countDownTimer)
    }

    override fun loadFragment() {
        // The fetch callback can arrive after the activity is destroyed, so in that case nothing
        // is looked up or committed.
        if (!isDestroyed) {
            // Rich push intents carry the message id in the data URI, deep links in the extras
            val messageId: String? =
                if ("com.urbanairship.VIEW_RICH_PUSH_MESSAGE" == intent?.action) {
                    intent?.data?.schemeSpecificPart
                } else {
                    intent?.extras?.getString("deeplink_msg_id")
                }

            message = MessageCenter.shared().inbox.getMessage(messageId)

            if (message == null) {
                finish()
            } else {
                updateToolbar(title = message?.title.ifNull())
            }

            // A fragment already in the container, for example after recreation or a second fetch
            // callback, is kept rather than stacking another MessageFragment on top of it.
            if (!containerIsEmpty(R.id.frame_layout_content)) {
                return
            }

            // State loss is allowed because this commit can run from the asynchronous fetch
            // callback after the activity has saved its state.
            supportFragmentManager.commit(allowStateLoss = true) {
                add(R.id.frame_layout_content, MessageFragment.newInstance(messageId))
            }
        }
    }
}
