package com.pelvarel.mobileapp.universalapplication.screens.forgotpassword

import android.content.Intent
import android.view.View
import com.pelvarel.mobileapp.start.AppStart
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.answerCallsInFlight
import com.pelvarel.mobileapp.universalapplication.screens.forgotpassword.legacy.almostdone.ForgotPasswordAlmostDoneFragment
import com.pelvarel.mobileapp.universalapplication.screens.loopUntil
import com.pelvarel.mobileapp.universalapplication.screens.type
import com.pelvarel.mobileapp.webservice.SEEDED_EMAIL
import com.pelvarel.mobileapp.webservice.connectedApp
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ForgotPasswordActivityTest {
    /** Its screens' chained calls are answered here, not in the next test. */
    @After
    fun settle() = answerCallsInFlight()

    @Test
    fun typedEmailGetsTheResetLinkAndTheAlmostDoneScreen() {
        val app = connectedApp()
        val screen = AppStart.start(Intent(app, ForgotPasswordActivity::class.java)) as ForgotPasswordActivity
        screen.type(R.id.ffv_email, SEEDED_EMAIL)
        screen.findViewById<View>(R.id.btn_submit).performClick()
        loopUntil { screen.supportFragmentManager.findFragmentById(R.id.contentFrame) is ForgotPasswordAlmostDoneFragment }
    }
}
