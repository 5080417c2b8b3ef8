/*
 * Shows the Airship message-center inbox as a list that can be filtered by each message's
 * "category" extra, sorted by sent date, refreshed by pulling down, and put into a selection mode
 * for bulk deletion. Messages come from MessageCenter.shared().inbox: fetch callbacks and
 * inboxListener store a snapshot in messageList through updateMessageList, which also rebuilds the
 * filter spinner. selectorList keeps one selected flag per message id, and the row binder and menu
 * read it. isListSelectable switches rows between checkbox mode and normal mode, and the options
 * menu is enabled only in that mode. Fetches, dialogs and listener callbacks check isAttached
 * before touching the activity or views.
 */
package com.pelvarel.mobileapp.universalapplication.screens.messagecenter.inbox

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.pelvarel.mobileapp.core.utils.TimeUtils
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.databinding.FragmentMessageCenterInboxBinding
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity
import com.pelvarel.mobileapp.universalapplication.screens.messagecenter.detail.MessageCenterDetailActivity
import com.pelvarel.mobileapp.universalapplication.screens.messagecenter.inbox.models.MessageSelector
import com.pelvarel.mobileapp.universalapplication.utils.optionsCenterCropLogo
import com.urbanairship.messagecenter.InboxListener
import com.urbanairship.messagecenter.Message
import com.urbanairship.messagecenter.MessageCenter
import com.urbanairship.messagecenter.MessageListFragment
import com.urbanairship.messagecenter.MessageViewAdapter
import java.util.Collections

class MessageCenterInboxFragment : MessageListFragment() {

    companion object {
        /**
         * The arguments bundle is always set but always empty.
         */
        fun newInstance(): MessageCenterInboxFragment {
            return MessageCenterInboxFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws on the !!.
     */
    private var _binding: FragmentMessageCenterInboxBinding? = null
    private val binding get() = _binding!!
    /**
     * The latest inbox snapshot from updateMessageList; it feeds the spinner's category labels and
     * sortMessagesByDate.
     */
    var messageList : List<Message> = arrayListOf()
    /**
     * One MessageSelector per inbox message, matched to rows by message id; it is replaced on
     * resume, on each inbox update and on select-all.
     */
    var selectorList: MutableList<MessageSelector> = mutableListOf()
    /**
     * Spinner index reapplied each time the spinner adapter is rebuilt, and reset to 0 after a
     * bulk delete.
     */
    var selectedPosition: Int = 0
    /**
     * When true, rows show checkboxes instead of image, details, delete and unread views.
     */
    var isListSelectable = false
    /**
     * Decides whether the next select-all marks every message or clears them all.
     */
    private var isSelectAll = false
    /**
     * Starts false and is flipped by the sort button; refresh and single delete re-sort only while
     * it is true.
     */
    var isAscendingOrder = false
    /**
     * Kept so deleteMessages can reset the button label without going through binding.
     */
    private var selectButton: AppCompatButton? = null

    /**
     * Each inbox update refreshes the toolbar title, rebuilds selectorList (dropping any checkbox
     * state), and stores the new messages, which rebuilds the spinner.
     */
    private val inboxListener = object : InboxListener {
        override fun onInboxUpdated() {
            getUnreadMessageCountTitle()

            initializeDataSet()
            updateMessageList(MessageCenter.shared().inbox.messages)
        }
    }

    /**
     * Only called while setHasOptionsMenu(true) is in effect, which is selection mode.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_message_inbox, menu)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMessageCenterInboxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Removing the listener here keeps later inbox updates from running code that reads the
        // binding once it has been cleared.
        _binding = null
        MessageCenter.shared().inbox.listeners.remove(inboxListener)
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Both actions only act on selectorList; the call to super still runs afterwards.
        if (id == R.id.action_selectAll) {
            onSelectAll()
        } else if (id == R.id.action_deleteAll) {
            onDeleteAll()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Delete is enabled only when at least one entry is checked; updateToolBar invalidates the
        // menu after each toggle so this runs again.
        val selectedCount = selectorList.filter { it.isSelected }.count()
        menu.findItem(R.id.action_deleteAll).isEnabled = selectedCount > 0
    }

    override fun onResume() {
        super.onResume()
        // On resume, selectorList is rebuilt from the inbox, so checkbox state from before the
        // pause is lost.
        getBaseActivity()?.refreshCountDownTimerFromFragment(binding.includeAppBar.countDownTimer)
        getUnreadMessageCountTitle()
        initializeDataSet()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val listView = binding.lvMessages
        // The superclass receives the ListView from the binding, not the inflated root passed in
        // as view.
        super.onViewCreated(listView, savedInstanceState)
        // This local copy is what the listeners below capture, so they keep using this binding
        // instance even after _binding is cleared.
        val binding = this.binding
        getBaseActivity()?.initToolbarFromFragment(binding.includeAppBar, R.string.my_account_title)

        // First fetch; its callback fills messageList and builds the filter spinner.
        MessageCenter.shared().inbox.fetchMessages {
            updateMessageList(MessageCenter.shared().inbox.messages)
        }
        val emptyView = binding.llMessageCenterEmpty
        binding.lvMessages.emptyView = emptyView
        // Pull-to-refresh is only enabled while the list is scrolled to the top
        binding.lvMessages.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {}
            override fun onScroll(
                absListView: AbsListView,
                firstVisibleItem: Int,
                visibleItemCount: Int,
                totalItemCount: Int
            ) {
                // Top edge of the first visible row; an empty list counts as 0, so it is treated
                // as scrolled to the top.
                val topRowVerticalPosition =
                    if (listView.childCount == 0) 0 else listView.getChildAt(
                        0
                    ).top
                // Here view is onViewCreated's own parameter, because onScroll names its list
                // argument absListView. For example, first item 0 with top 0 enables it, and first
                // item 0 with top -20 disables it.
                view.isEnabled = (
                    firstVisibleItem == 0 && topRowVerticalPosition >= 0)
            }
        })
        binding.swipeRefreshLayoutMessageCenter.setOnRefreshListener {
            MessageCenter.shared().inbox.fetchMessages {
                getValidatedActivity()?.let { activity ->
                    if (!isListSelectable) {
                        getUnreadMessageCountTitle()
                        updateMessageList(MessageCenter.shared().inbox.messages)

                        val spinnerFilterItems = binding.spinnerFilterItems
                        // Reapplies the current filter by the selected label in lowercase, and
                        // only once the spinner has child views.
                        if (spinnerFilterItems.childCount > 0) {
                            filterMessages(spinnerFilterItems.getItemAtPosition(spinnerFilterItems.selectedItemPosition).toString().lowercase())
                        }
                    }
                    if(isAscendingOrder) {
                        // Replaces the adapter contents with all of messageList in sorted order,
                        // not just the filtered subset.
                        adapter?.set(sortMessagesByDate(activity, messageList, isAscendingOrder))
                    }
                    adapter?.notifyDataSetChanged()
                }
            }
            // Cleared right after the fetch starts, not inside its callback.
            binding.swipeRefreshLayoutMessageCenter.isRefreshing = false
        }

        getUnreadMessageCountTitle()

        // Toggles the order, sorts the full messageList into the adapter, and swaps the end icon
        // to match the new direction.
        binding.btnSortByDate.setOnClickListener {
            getValidatedActivity()?.let { activity ->
                isAscendingOrder = !(isAscendingOrder)
                adapter?.set(sortMessagesByDate(activity, messageList, isAscendingOrder))
                adapter?.notifyDataSetChanged()
                if (isAscendingOrder) {
                    binding.btnSortByDate.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_date_sort_ascending_indicator,
                        0
                    )
                } else {
                    binding.btnSortByDate.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_date_sort_descending_indicator,
                        0
                    )
                }
            }
        }
        // The options menu stays hidden until selection mode is turned on.
        setHasOptionsMenu(false)

        selectButton = binding.btnSelect

        // Paired with the removal in onDestroyView.
        MessageCenter.shared().inbox.listeners.add(inboxListener)

        binding.btnSelect.setOnClickListener {
            if (isAttached()) {
                // Leaving selection mode restores the label, hides the menu and restores the
                // unread-count title; selectorList is kept as it is.
                if (isListSelectable) {
                    binding.btnSelect.text = getString(R.string.message_center_select_button)
                    setHasOptionsMenu(false)
                    activity?.invalidateOptionsMenu()
                    isListSelectable = false
                    isSelectAll = true
                    getUnreadMessageCountTitle()

                } else {
                    // Entering selection mode shows the cancel label and menu, and puts the
                    // selected-count title in the toolbar.
                    binding.btnSelect.text = getString(R.string.generic_cancel)
                    setHasOptionsMenu(true)
                    activity?.invalidateOptionsMenu()
                    updateToolBar()
                    isListSelectable = true
                    isSelectAll = false
                }
                // Setting the adapter again makes the list rebuild every row, so bindView applies
                // the new mode.
                absListView?.adapter = adapter
            }
        }
    }

    fun getBaseActivity(): BaseActivity? {
        return activity as? BaseActivity
    }

    fun getValidatedActivity(): FragmentActivity? {
        return if (isAttached()) {
            activity
        } else {
            null
        }
    }

    fun isAttached(): Boolean {
        // True only when context and activity are non-null and the fragment is added and not
        // detached.
        return !(context == null || !isAdded || isDetached || activity == null)
    }

    private fun filterMessages(filterType: String) {
        var filteredList = arrayListOf<Message>()
        // "all" shows the whole inbox. Any other value keeps messages whose "category" extra
        // matches it exactly, so "news" matches "news" but not "News".
        if (filterType == "all") {
            filteredList = MessageCenter.shared().inbox.getMessages(null) as ArrayList<Message>
        } else if (!MessageCenter.shared().inbox.getMessages(null).isEmpty()) {
            for (message in MessageCenter.shared().inbox.getMessages(null)) {
                val filterInfo: String? = message.extras.getString("category")
                if (filterInfo == filterType) {
                    filteredList.add(message)
                }
            }
        }
        adapter?.set(filteredList)
        adapter?.notifyDataSetChanged()
    }

    private fun getFilterItems(): Array<String> {
        // A set removes duplicates, so categories news, promo, news give three labels: all, news,
        // promo. Their order follows HashSet iteration, not insertion, so "all" is not guaranteed
        // to come first.
        val set: HashSet<String> = hashSetOf()
        set.add("all")
        for (message in messageList) {
            val filter: String? = message.extras.getString("category")
            // Messages with no category or a blank one add no label.
            if (filter.isNotNullOrBlank()) {
                set.add(filter.toString())
            }
        }
        return set.toTypedArray()
    }

    internal fun getUnreadMessageCountTitle() {
        if (isAttached()) {
            val unreadMessageCount = MessageCenter.shared().inbox.getUnreadCount()
            val title = getString(R.string.message_center_inbox_title)
            // With 3 unread messages the title reads as the inbox title, then "(3)", then the
            // bullet string; with none it is the plain title.
            if (unreadMessageCount > 0) {
                getBaseActivity()?.updateToolbar(
                    title = "$title (${MessageCenter.shared().inbox.getUnreadCount()}) ${getString(R.string.generic_bullet)}"
                )
            } else {
                getBaseActivity()?.updateToolbar(title = title)
            }
            // The filter card is shown only while the inbox holds at least one message.
            if (MessageCenter.shared().inbox.getMessages(null).size > 0) {
                binding.cvMessageCenterFilterSelection.visibility = View.VISIBLE
            } else {
                binding.cvMessageCenterFilterSelection.visibility = View.GONE
            }
        }
    }

    private fun initializeDataSet() {
        // Selector entries are built in inbox order, one per message, all unselected; rows
        // look entries up by message id, so it must be rebuilt whenever the inbox changes.
        selectorList = mutableListOf()
        for (message in MessageCenter.shared().inbox.getMessages(null)) {
            selectorList.add(MessageSelector(false, message.messageId))
            // Notifies once per message, so an empty inbox triggers no notify.
            adapter?.notifyDataSetChanged()
        }
    }

    private fun deleteMessages() {
        // Collects the ids of checked entries; a set sends each id once.
        val ids = HashSet<String>()
        for (selector in selectorList) {
            if (selector.isSelected) {
                ids.add(selector.messageId)
            }
        }
        // After deleting, selection mode ends, the row modes refresh, the button label resets and
        // the menu is hidden; selectorList itself is not rebuilt here.
        MessageCenter.shared().inbox.deleteMessages((ids))
        isListSelectable = false
        adapter?.notifyDataSetChanged()
        selectButton?.text = getString(R.string.message_center_select_button)
        setHasOptionsMenu(false)
        activity?.invalidateOptionsMenu()
    }

    /**
     * Row views look up selectorList by message id, so selectorList must hold an entry for every
     * message shown while selection mode is on.
     */
    override fun createMessageViewAdapter(context: Context): MessageViewAdapter {
        return object : MessageViewAdapter(context, R.layout.item_message) {
            override fun bindView(view: View, message: Message, position: Int) {
                val tvMessageTitle = view.findViewById<AppCompatTextView>(R.id.tv_message_title)
                val tvMessageDescription = view.findViewById<AppCompatTextView>(R.id.tv_message_description)
                val ivUnreadIndicator = view.findViewById<AppCompatImageView>(R.id.iv_unread_indicator)
                val tvMessageDate = view.findViewById<AppCompatTextView>(R.id.tv_message_date)
                val ivMessage = view.findViewById<AppCompatImageView>(R.id.iv_message)
                val clMessageItem = view.findViewById<ConstraintLayout>(R.id.cl_message_item)
                val btnMessageDetails = view.findViewById<AppCompatButton>(R.id.btn_message_details)
                val btnMessageSelect = view.findViewById<AppCompatCheckBox>(R.id.cb_message_selector)
                val btnMessageDelete = view.findViewById<AppCompatButton>(R.id.btn_message_delete)

                tvMessageTitle.text = message.title
                // A missing or empty description hides its view, so the row has no blank gap.
                val descriptionText = message.extras.getString("description", "")
                if (descriptionText.isEmpty()) {
                    tvMessageDescription.visibility = View.GONE
                } else {
                    tvMessageDescription.visibility = View.VISIBLE
                    tvMessageDescription.text = descriptionText
                }
                if (message.unreadClient) {
                    ivUnreadIndicator.visibility = View.VISIBLE
                } else {
                    ivUnreadIndicator.visibility = View.GONE
                }
                // Tries the inbox-style relative date first, for example the "yesterday" text, and
                // falls back to a month-day-year string when that comes back null or blank.
                var dateString = TimeUtils.getDateForMessageInbox(
                    context,
                    message.sentDate,
                    getString(R.string.message_center_date_yesterday)
                )
                if (dateString.isNotNullOrBlank()) {
                    tvMessageDate.text = dateString
                } else {
                    dateString =
                        TimeUtils.getMonthDayYearString(
                            context,
                            message.sentDate
                        )
                    tvMessageDate.text = dateString
                }
                // Both defaults are "", so the !! always has a value; a non-empty "image" extra is
                // loaded with Glide, and otherwise the placeholder is shown.
                val imageUri: String =
                    message.extras.getString("image", "")!!
                if (imageUri.isNotEmpty()) {
                    Glide.with(context)
                        .asBitmap()
                        .load(imageUri)
                        .apply(optionsCenterCropLogo())
                        .into(ivMessage)
                } else {
                    ivMessage.setImageResource(R.drawable.ic_placeholder)
                }

                // The item container, the whole row and the details button all open the detail
                // screen.
                clMessageItem.setOnClickListener {
                    navigateToMessageDetail(
                        context,
                        message
                    )
                }
                btnMessageDetails.setOnClickListener {
                    navigateToMessageDetail(
                        context,
                        message
                    )
                }

                // Checkbox state is read from selectorList by message id; a message with no entry
                // shows unchecked.
                if (isListSelectable) {
                    ivMessage.visibility = View.GONE
                    btnMessageDetails.visibility =
                        View.GONE
                    btnMessageDelete.visibility =
                        View.GONE
                    ivUnreadIndicator.visibility =
                        View.GONE

                    btnMessageSelect.visibility = View.VISIBLE
                    btnMessageSelect.isChecked =
                        selectorList.firstOrNull { it.messageId == message.messageId }?.isSelected == true

                } else {
                    // The unread indicator is not touched here, so it keeps the visibility set
                    // from unreadClient above.
                    ivMessage.visibility = View.VISIBLE
                    btnMessageDetails.visibility =
                        View.VISIBLE
                    btnMessageDelete.visibility =
                        View.VISIBLE

                    btnMessageSelect.visibility = View.GONE
                }
                btnMessageSelect.tag = position
                btnMessageSelect.setOnClickListener {
                    val index: Int = btnMessageSelect.tag as Int
                    // Flips the matching entry by id, then refreshes the count title and the
                    // menu's enabled state; if no entry exists, nothing changes.
                    selectorList.firstOrNull { it.messageId == message.messageId }?.let {
                        it.isSelected = !(it.isSelected)
                    }
                    updateToolBar()
                }
                view.setOnClickListener {
                    navigateToMessageDetail(
                        context,
                        message
                    )
                }
                btnMessageDetails.setOnClickListener {
                    navigateToMessageDetail(
                        context,
                        message
                    )
                }
                // Deletes just this row's message after confirmation, using the same dialog text
                // as bulk delete.
                btnMessageDelete.setOnClickListener {
                    getValidatedActivity()?.let { activity ->
                        val builder = AlertDialog.Builder(activity, R.style.MyWarningAlertDialogTheme)
                        builder.setTitle(
                            getString(
                                R.string.message_center_delete_title
                            )
                        )
                            .setCancelable(false)
                            .setMessage(getString(R.string.message_center_delete_dialog_msg))
                            .setNegativeButton(
                                getString(R.string.generic_no),
                                null
                            )
                            .setPositiveButton(getString(R.string.generic_yes)) { _: DialogInterface?, _: Int ->
                                if (!message.deleted) {
                                    // The deleted flag guards against deleting the same message
                                    // twice.
                                    message.deleted = true
                                    val ids = HashSet<String>()
                                    ids.add(message.messageId)
                                    MessageCenter.shared().inbox.deleteMessages(ids)
                                }
                                getUnreadMessageCountTitle()
                                // After the refetch, the list and sort are refreshed here only in
                                // ascending order; other refreshes depend on inboxListener.
                                MessageCenter.shared().inbox.fetchMessages {
                                    getValidatedActivity()?.let { activity ->
                                        if (isAscendingOrder) {
                                            updateMessageList(MessageCenter.shared().inbox.messages)
                                            adapter?.set(
                                                sortMessagesByDate(
                                                    activity,
                                                    messageList,
                                                    isAscendingOrder
                                                )
                                            )
                                            adapter?.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }.show()
                    }
                }
            }
        }
    }

    private fun navigateToMessageDetail(
        context: Context,
        message: Message
    ) {
        // The action given to the constructor is replaced just below, so the intent carries
        // VIEW_RICH_PUSH_MESSAGE with a "message" URI whose specific part is the message id.
        val intent = Intent("com.urbanairship.VIEW_RICH_PUSH_INBOX")
            .setPackage(context.packageName)
            .setData(Uri.fromParts("message", message.messageId, null))
        intent.action = "com.urbanairship.VIEW_RICH_PUSH_MESSAGE"
        // The message is marked read before the detail screen opens, and messageList and the
        // spinner are refreshed.
        if (message.messageId.isNotEmpty()) {
            val messageList = arrayListOf<String>()
            messageList.add(message.messageId)
            MessageCenter.shared().inbox.markMessagesRead(messageList.toSet())
            updateMessageList(MessageCenter.shared().inbox.messages)
        }
        // If no activity in this package handles the action, the intent is aimed at
        // MessageCenterDetailActivity directly.
        if (intent.resolveActivity(context.packageManager) == null) {
            intent.setClass(context, MessageCenterDetailActivity::class.java)
        }
        startActivity(intent)
    }

    private fun updateMessageList(messageList: List<Message>) {
        // Calls that arrive while detached are dropped, so messageList keeps its old value.
        if (isAttached()) {
            this.messageList = messageList
            updateSpinnerItems()
        }
    }

    private fun updateSpinnerItems() {
        val binding = this.binding
        val spinnerItems = getFilterItems()
        // If context is null the adapter is null, and the spinner is left without items.
        val spinnerArrayAdapter = context?.let {
            ArrayAdapter(
                it,
                android.R.layout.simple_spinner_dropdown_item,
                spinnerItems
            )
        }
        binding.spinnerFilterItems.adapter = spinnerArrayAdapter
        // Restores the previous choice by index, so after the labels are rebuilt it selects
        // whatever label now sits at that position.
        binding.spinnerFilterItems.setSelection(selectedPosition)
        binding.spinnerFilterItems.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?, position: Int, id: Long
                ) {
                    binding.spinnerFilterItems.setSelection(position)
                    selectedPosition = position
                    // The label is passed as shown, without lowercasing, and is matched exactly
                    // against category extras.
                    val selectedItem = parent?.getItemAtPosition(position).toString()
                    filterMessages(selectedItem)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            }
    }

    private fun onSelectAll() {
        // Rebuilds selectorList from the full inbox with every flag false if all were selected,
        // otherwise with every flag true, then redraws the rows and the count title.
        if (isSelectAll) {
            isSelectAll = false
            selectorList = mutableListOf()
            for (message in MessageCenter.shared().inbox.getMessages(null)) {
                selectorList.add(MessageSelector(false, message.messageId))
            }
        } else {
            isSelectAll = true
            selectorList = mutableListOf()
            for (message in MessageCenter.shared().inbox.getMessages(null)) {
                selectorList.add(MessageSelector(true, message.messageId))
            }
        }
        updateToolBar()
        adapter?.notifyDataSetChanged()
    }

    private fun onDeleteAll() {
        // Deletes only the checked messages, after the confirmation dialog.
        promptDeleteDialog()
    }

    internal fun updateToolBar() {
        val selectedMessages = selectorList.filter { it.isSelected }
        val selectedCount = selectedMessages.size
        // The title starts with a space, then the count of checked entries, for example " 2 "
        // followed by the options title string.
        getBaseActivity()?.updateToolbar(
            title = " $selectedCount ${getString(R.string.message_center_delete_options_title)}"
        )
        activity?.invalidateOptionsMenu()
    }

    private fun promptDeleteDialog() {
        // Nothing happens when the fragment has no context.
        context?.let { context ->
            val builder = AlertDialog.Builder(context, R.style.MyWarningAlertDialogTheme)
            builder.setTitle(getString(R.string.message_center_delete_title))
                .setCancelable(false)
                .setMessage(getString(R.string.message_center_delete_dialog_msg))
                .setNegativeButton(
                    getString(R.string.generic_no),
                    null
                )
                .setPositiveButton(getString(R.string.generic_yes)) { _: DialogInterface?, _: Int ->
                    deleteMessages()
                    // Resets the spinner index so the rebuilt spinner starts at its first label.
                    selectedPosition = 0
                    getUnreadMessageCountTitle()
                }.show()
        }
    }

    // Sorts the given list in place and returns it
    internal fun sortMessagesByDate(context: Context, messageList: List<Message>, isAscending: Boolean): List<Message> {
        // Sorts the passed list itself, so the caller's messageList is reordered too. Dates are
        // compared through their formatted month-day-year strings using TimeUtils.dateCompare.
        Collections.sort(messageList) { o1, o2 ->
            val month1 = TimeUtils.getMonthDayYearString(context, o1.sentDate)
            val month2 = TimeUtils.getMonthDayYearString(context, o2.sentDate)
            // If either string is null or blank the pair counts as equal, and because
            // Collections.sort is stable those messages keep their relative order.
            if (month1.isNotNullOrBlank() && month2.isNotNullOrBlank()) {
                if (isAscending) {
                    TimeUtils.dateCompare(month1, month2, true)
                } else {
                    TimeUtils.dateCompare(month1, month2, false)
                }
            } else {
                0
            }
        }
        // Returns the same instance it was given, now reordered.
        return messageList
    }
}
