package com.pelvarel.mobileapp.universalapplication.screens

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import com.pelvarel.mobileapp.server.User
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.webservice.await
import com.pelvarel.mobileapp.webservice.models.AuthWS
import com.pelvarel.mobileapp.webservice.models.LoginWS
import com.pelvarel.mobileapp.webservice.models.UserWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import io.realm.Realm

const val PROFILE_PASSWORD = "Profile1pass!"

/**
 * An account of the test's own (the seeded one serves the other screens' tests), signed in and
 * stored on the device the way sign-in stores it.
 */
fun signedInAccount(app: Context, email: String): User {
    val user = User(email, PROFILE_PASSWORD, "Dana", "Tester", "1991-02-03", "4165550199", "M5B 2H1", true, loyalty = true)
    backend().state.users[email] = user
    await<AuthWS> { UserWebService.login(app, LoginWS(email, PROFILE_PASSWORD, null), it) }
    val account = await<UserWS> { UserWebService.getUserAccountInfo(app, it) }.data!!
    UserTransactions.save(Realm.getDefaultInstance(), UserTransactions.convertFromWS(account))
    return user
}

/** Clicks a form field's end button ("Edit"), as the user taps it. */
fun Activity.clickEndButton(fieldId: Int) {
    fun find(view: View): View? = when {
        view is AppCompatButton && view.id == com.pelvarel.mobileapp.widgets.R.id.button_end_text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    find(findViewById(fieldId))!!.performClick()
}
