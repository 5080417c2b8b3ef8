package com.pelvarel.mobileapp.universalapplication.screens.base

import android.content.Intent

/**
 * An activity result as BaseActivity forwards it to activityResultObservable observers.
 */
class ActivityResultData(val requestCode: Int, val resultCode: Int, val data: Intent?)
