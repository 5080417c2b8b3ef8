package com.pelvarel.mobileapp.webservice

import android.content.Context
import android.os.Looper
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.webservice.models.AuthWS
import com.pelvarel.mobileapp.webservice.models.LoginWS
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import org.junit.Assert.assertNotNull
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What a facade call reported: its data or its error. */
class Outcome<T> {
    var data: T? = null
    var error: WebServiceError? = null
    var done = false
}

/** The application pointed at the server stand-in, with a web-service client built for it. */
fun connectedApp(): Context {
    val context = RuntimeEnvironment.getApplication()
    AppStart.pointAtServer(context)
    WebService.setIsMock(context, false)
    return context
}

/** Runs a facade call and lets the main looper run until its callback has been told. */
fun <T> await(block: (CallFinishedCallback<T>) -> Unit): Outcome<T> {
    val outcome = Outcome<T>()
    block(object : CallFinishedCallback<T> {
        override fun onSuccess(data: T) {
            outcome.data = data
            outcome.done = true
        }

        override fun onFailure(error: WebServiceError) {
            outcome.error = error
            outcome.done = true
        }
    })
    val deadline = System.currentTimeMillis() + 10_000
    while (!outcome.done && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return outcome
}

const val SEEDED_EMAIL = "dev1.test@shop.example"
const val SEEDED_PASSWORD = "Passw0rd!"

fun signIn(context: Context): AuthWS {
    val auth = await<AuthWS> { UserWebService.login(context, LoginWS(SEEDED_EMAIL, SEEDED_PASSWORD, null), it) }
    assertNotNull(auth.error?.displayMessage(), auth.data)
    return auth.data!!
}
