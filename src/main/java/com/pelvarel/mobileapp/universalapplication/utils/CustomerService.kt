package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.universalapplication.R

/**
 * The customer service phone number, as shown to the user. Callers use both the receiver and the
 * argument form.
 */
fun Context.customerServiceNumber(): String = getString(R.string.customer_service_phone_number)

@JvmName("customerServiceNumberOf")
fun customerServiceNumber(context: Context): String = context.customerServiceNumber()

/**
 * Opens the dialer with the number filled in (the user still places the call).
 */
fun String.customerServiceDialogIntent(): Intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$this"))

@JvmName("customerServiceDialogIntentOf")
fun customerServiceDialogIntent(number: String): Intent = number.customerServiceDialogIntent()
