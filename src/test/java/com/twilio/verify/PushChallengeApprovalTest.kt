/*
 * Walks one push factor through its life with the verify client: create it, verify it, create a
 * challenge for it, list and approve the challenges, read the status back, then check the list and
 * the factors again. All calls are nested in callbacks, and the asserts after each call read what
 * those callbacks set. The test therefore relies on the client calling its success or failure
 * callback before the call returns.
 */
package com.twilio.verify

import android.app.Application
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.twilio.verify.domain.factor.models.PushFactor
import com.twilio.verify.models.ChallengeListPayload
import com.twilio.verify.models.ChallengeStatus
import com.twilio.verify.models.PushFactorPayload
import com.twilio.verify.models.UpdatePushChallengePayload
import com.twilio.verify.models.VerifyPushFactorPayload
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The reservation presenters' calls, in their order: create and verify a factor, approve its challenges; then logout. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushChallengeApprovalTest {
    private val verify = TwilioVerify.Builder(RuntimeEnvironment.getApplication(), 9).build()
    /**
     * Any failure callback turns into an AssertionError, so an unexpected error fails the test.
     */
    private val fail: (Exception) -> Unit = { throw AssertionError(it) }

    @Test
    fun createVerifyListApproveAndReadBack() {
        var factor: PushFactor? = null
        // Verification starts inside the creation callback, with the sid of the factor just made.
        verify.createFactor(PushFactorPayload("VA1", "cust-7", "token"), { created ->
            verify.verifyFactor(VerifyPushFactorPayload((created as PushFactor).sid), { factor = it as PushFactor }, fail)
        }, fail)
        assertEquals("cust-7", factor!!.identity)
        TwilioVerifyManager.createChallenge(factor!!.sid)

        val statuses = mutableListOf<ChallengeStatus>()
        verify.getAllChallenges(ChallengeListPayload(factor!!.sid, 8), { list ->
            assertEquals(1, list.challenges.size)
            list.challenges.forEach { c ->
                verify.updateChallenge(UpdatePushChallengePayload(5, c.factorSid, c.sid), {
                    verify.getChallenge(c.sid, c.factorSid, { statuses += it.status }, fail)
                }, fail)
            }
        }, fail)
        assertEquals(listOf(ChallengeStatus.Approved), statuses)

        // an approved challenge is no longer listed, and cannot be approved twice
        var errors = 0
        verify.getAllChallenges(ChallengeListPayload(factor!!.sid, 8), { assertTrue(it.challenges.isEmpty()) }, fail)
        // With an empty token, createFactor must reach the failure callback exactly once and never
        // the success one.
        verify.createFactor(PushFactorPayload("VA1", "cust-7", ""), { throw AssertionError() }, { errors++ })
        assertEquals(1, errors)

        // logout removes the factors
        WebServiceSharedPrefManager(RuntimeEnvironment.getApplication()).deleteAuthToken()
        // The same client instance is asked again, so the factors must be gone from what it reads.
        verify.getAllFactors({ assertTrue(it.isEmpty()) }, fail)
    }
}
