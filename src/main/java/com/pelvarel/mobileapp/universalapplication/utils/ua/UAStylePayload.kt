package com.pelvarel.mobileapp.universalapplication.utils.ua

/**
 * The "com.urbanairship.style" extra of a push: its big picture URL, when the push has one.
 */
class UAStylePayload(val big_picture: String? = null)
