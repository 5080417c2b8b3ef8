package com.pelvarel.mobileapp.universalapplication.screens.base

import com.google.common.reflect.TypeToken

// Captures the generic type used when reading stored queue entries.
class BaseActivityArrayQueueItType : TypeToken<Any>()
