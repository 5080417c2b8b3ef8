package com.pelvarel.mobileapp.universalapplication.screens.messagecenter.inbox.models

/**
 * For tracking selection of messages in the inbox view
 */
data class MessageSelector(
    var isSelected: Boolean,
    var messageId: String
)
