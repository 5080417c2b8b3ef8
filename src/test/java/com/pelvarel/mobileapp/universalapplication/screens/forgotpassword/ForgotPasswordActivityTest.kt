/*
 * Exercises the forgot-password screen in two modes: requesting a reset for an e-mail, and setting
 * a new password from a reset link passed as the deep_link_data extra. The second test seeds its
 * own user, requests a reset twice through UserWebService so that the user's resetToken changes,
 * and hands the newer link to the screen that is already open through onNewIntent. It then expects
 * the password typed on the screen to land on the backend user.
 */
package com.pelvarel.mobileapp.universalapplication.screens.forgotpassword

import android.content.Intent
import android.view.View
import com.pelvarel.mobileapp.server.User
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.backend
import com.pelvarel.mobileapp.universalapplication.screens.forgotpassword.legacy.almostdone.ForgotPasswordAlmostDoneFragment
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.type
import com.pelvarel.mobileapp.webservice.SEEDED_EMAIL
import com.pelvarel.mobileapp.webservice.await
import com.pelvarel.mobileapp.webservice.connectedApp
import com.pelvarel.mobileapp.webservice.services.UserWebService
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowInstrumentation

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest {
    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    @Test
    fun typedEmailGetsTheResetLinkAndTheAlmostDoneScreen() {
        val app = connectedApp()
        val screen = AppStart.start(Intent(app, ForgotPasswordActivity::class.java)) as ForgotPasswordActivity
        // The seeded account exists in the backend, so the request succeeds.
        screen.type(R.id.ffv_email, SEEDED_EMAIL)
        screen.findViewById<View>(R.id.btn_submit).performClick()
        // Success swaps the fragment in contentFrame; loopUntil waits for the asynchronous reply.
        loopUntil { screen.supportFragmentManager.findFragmentById(R.id.contentFrame) is ForgotPasswordAlmostDoneFragment }
    }

    @Test
    fun aNewerResetLinkDeliveredToTheOpenScreenSetsThePassword() {
        val app = connectedApp()
        // A user of its own, so resetting its token and password leaves the seeded account alone.
        val user = User("reset.twice@shop.example", "Old1pass!", "Dana", "Tester", null, null, null, true)
        backend().state.users[user.email] = user
        await<Unit> { UserWebService.forgotPassword(app, user.email, it) }
        // Built from the token the backend stored on the user after the first request.
        val first = "https://www.storefront.example/reset-password.html?token=${user.resetToken}"
        val screen = AppStart.start(Intent(app, ForgotPasswordActivity::class.java).putExtra("deep_link_data", first))
        // a second reset e-mail replaces the first link's token; its link reaches the screen that is still open
        await<Unit> { UserWebService.forgotPassword(app, user.email, it) }
        // Read after the second request, so it carries the replacing token.
        val second = "https://www.storefront.example/reset-password.html?token=${user.resetToken}"
        // Delivers the intent to the running instance instead of starting a new screen, as a link
        // reaching an open screen would.
        ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(screen,
            Intent(app, ForgotPasswordActivity::class.java).putExtra("deep_link_data", second))
        screen.type(R.id.ffv_new_password, "Fresh1pass!")
        screen.type(R.id.ffv_confirm_password, "Fresh1pass!")
        screen.findViewById<View>(R.id.btn_submit).performClick()
        // The backend's user object is changed only once the reset call has succeeded.
        loopUntil { user.password == "Fresh1pass!" }
    }
}
