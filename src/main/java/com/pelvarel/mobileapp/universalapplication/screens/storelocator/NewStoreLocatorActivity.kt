package com.pelvarel.mobileapp.universalapplication.screens.storelocator

/**
 * The store locator behind the refactor flag: callers start it with the same extras and results as
 * StoreLocatorActivity, which is the one store-locator screen the project holds.
 */
typealias NewStoreLocatorActivity = StoreLocatorActivity
