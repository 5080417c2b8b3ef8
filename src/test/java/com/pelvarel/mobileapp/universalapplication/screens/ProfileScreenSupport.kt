package com.pelvarel.mobileapp.universalapplication.screens

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import com.pelvarel.mobileapp.server.User

/** An account of the test's own (the seeded one serves the other screens' tests), signed in and stored as sign-in stores it. */
fun signedInAccount(app: Context, email: String): User =
    signedInUser(app, User(email, "Profile1pass!", "Dana", "Tester", "1991-02-03", "4165550199", "M5B 2H1", true, loyalty = true))

/** Clicks a form field's end button ("Edit"), as the user taps it. */
fun Activity.clickEndButton(fieldId: Int) {
    fun find(view: View): View? = when {
        view is AppCompatButton && view.id == com.pelvarel.mobileapp.widgets.R.id.button_end_text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    find(findViewById(fieldId))!!.performClick()
}
