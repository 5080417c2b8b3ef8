/*
 * Drives the reservation entry screen: it shows the stored user's name, refreshes account data
 * from the server, and creates or updates a reservation through ReservationWebService. When the
 * app's Twilio check passes, the first submit goes through a Twilio Verify push-factor flow
 * instead. That flow finds or creates a factor, calls the server with its factorId, and, on
 * challenge error codes, requests and approves challenges before resubmitting. Each Twilio step
 * ends either by calling submitReservation(…, true) again or by hiding the progress dialog and
 * reporting an error. All steps add entries to the shared attributes map, which is sent to
 * NewRelic as a breadcrumb at several of these end points.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.reservation

import android.app.Application
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.universalapplication.utils.isTwilio
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationWS
import com.pelvarel.mobileapp.webservice.models.TwilioAccessTokenWS
import com.pelvarel.mobileapp.webservice.models.TwilioChallengeWS
import com.pelvarel.mobileapp.webservice.models.UserWS
import com.pelvarel.mobileapp.webservice.services.ReservationWebService
import com.pelvarel.mobileapp.webservice.services.TwilioWebService
import com.pelvarel.mobileapp.webservice.services.UserWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import com.pelvarel.mobileapp.webservice.utils.ErrorCodeConstants
import com.twilio.verify.models.PushFactorPayload
import com.twilio.verify.TwilioVerify
import com.twilio.verify.models.ChallengeListPayload
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.newrelic.agent.android.NewRelic
import com.twilio.verify.domain.factor.models.PushFactor
import com.twilio.verify.models.ChallengeStatus
import com.twilio.verify.models.VerifyPushFactorPayload
import io.realm.Realm
import com.twilio.verify.models.UpdatePushChallengePayload
import timber.log.Timber

/**
 * Presenter for the reservation entry contract; every callback below reports back through the view
 * held by BasePresenter.
 */
class ReservationEntryPresenter : BasePresenter<ReservationEntryContract.ReservationEntryView>,
    ReservationEntryContract.ReservationEntryPresenter {
    /**
     * Breadcrumb attributes shared by every step of the submit flow; nothing in this class clears
     * the map, so entries from earlier submissions stay until a later step writes the same key.
     */
    val attributes: MutableMap<String, Any> = HashMap()

    /**
     * This form does not call setView, so a view must be attached some other way before any method
     * here touches view.
     */
    constructor(application: Application) : super(application)

    /**
     * Attaches the view at construction so the presenter can be used right away.
     */
    constructor(
        application: Application,
        reservationEntryView: ReservationEntryContract.ReservationEntryView
    ) : this(application) {
        setView(reservationEntryView, this)
    }

    /**
     * Builds the name from the user record in the default Realm; with first "Ana" and last "Lee"
     * the view gets "Ana Lee".
     */
    override fun getFullName() {
        val userDB = UserTransactions.getUserDB(Realm.getDefaultInstance())
        // A missing local user is logged to Crashlytics, and the view gets an empty string rather
        // than an error.
        if (userDB == null) {
            FirebaseCrashlytics.getInstance()
                .log("No account data found for authenticated user. UserTransactions.getUserDB returned null.")
            view.showFullName("")
            return
        }
        try {
            val firstName = userDB.firstName
            val lastName = userDB.lastName
            view.showFullName("$firstName $lastName")
        } catch (e: Exception) {
            Timber.e(e)
            view.showFullName("")
        }
    }

    /**
     * Refreshes the account from the server; on either outcome the view is told to go on with
     * createUpdateReservation, with the core customer id only on success.
     */
    override fun getUserInfo() {
        UserWebService.getUserAccountInfo(
            applicationContext,
            object : CallFinishedCallback<UserWS> {
                override fun onSuccess(ws: UserWS) {
                    val realm = Realm.getDefaultInstance()
                    val user = UserTransactions.convertFromWS(ws)
                    // Saves the converted user to Realm so getFullName can read it later.
                    UserTransactions.save(realm, user)
                    WebServiceSharedPrefManager(applicationContext).customerID = ws.customerID
                    // The core customer id is stored before the view is called because
                    // getTwilioResponse later reads cCoreCustomerID from these preferences, not
                    // from the view.
                    WebServiceSharedPrefManager(applicationContext).cCoreCustomerID = ws.cCoreCustomerId
                    view.createUpdateReservation(ws.cCoreCustomerId)
                }
                override fun onFailure(error: WebServiceError) {
                    view.createUpdateReservation()
                }
            }
        )
    }

    /**
     * isTwilioEnabled is true when the factor step has already been done; the Twilio helpers below
     * always pass true when they re-enter. Example: with the Twilio check true and the flag false,
     * the call goes to getTwilioResponse; with the flag true it posts the reservation directly.
     */
    override fun submitReservation(submitReservationWS: SubmitReservationWS, isTwilioEnabled: Boolean) {
        var eventRecorded = false
        // Recorded before branching, so every breadcrumb in this submit carries the launch event
        // id.
        attributes["Product Id"] = submitReservationWS.data.attributes.launchEventId.ifNull()

        // Shown on every entry, including the re-entries with true, while it is hidden only at a
        // final success or error.
        view.showProgressDialogSubmitReservation()
        if (applicationContext.isTwilio() && !isTwilioEnabled) {
            getTwilioResponse(submitReservationWS)
        } else {
            ReservationWebService.submitReservation(
                applicationContext,
                submitReservationWS,
                object : CallFinishedCallback<EventReservationInfoWS> {
                    override fun onSuccess(ws: EventReservationInfoWS) {
                        view.hideProgressDialog()
                        attributes["Submission success"] = "true"
                        eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                        view.submitReservationSuccess(ws)
                    }

                    override fun onFailure(ex: WebServiceError) {
                        // For unauthenticated failures none of the branches below runs;
                        // isUnauthenticatedFailure decides that case.
                        if (!isUnauthenticatedFailure(ex))
                            // A required or missing challenge goes through onTwilioFailure, which
                            // asks the server for a new challenge. A pending challenge goes
                            // straight to satisfyTwilioChallenge. Anything else is a final
                            // failure.
                            if (applicationContext.isTwilio() && (ex.containsCode(ErrorCodeConstants.TWILIO_CHALLENGE_REQUIRED)
                                || ex.containsCode(ErrorCodeConstants.TWILIO_CHALLENGE_NOT_FOUND))
                            ) {
                                attributes["Challenge required"] = "true"
                                sendAnalyticsTwilioChallengeRequested()
                                onTwilioFailure(submitReservationWS)
                            } else if (applicationContext.isTwilio() && ex.containsCode(ErrorCodeConstants.TWILIO_CHALLENGE_PENDING)) {
                                attributes["Challenge pending"] = "true"
                                sendAnalyticsTwilioChallengeRequested()
                                satisfyTwilioChallenge(submitReservationWS)
                            } else {
                                // The breadcrumb records the error text before the dialog is
                                // hidden and the error is handled.
                                attributes["Submission success"] = "false. Error = ${ex.displayMessage()}"
                                NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                                view.hideProgressDialog()
                                handleWebError(ex, true)
                            }
                    }
                })
        }
    }

    /**
     * Updates skip the Twilio flow entirely and always post the request directly.
     */
    override fun updateReservation(reservationId: String, submitReservationWS: SubmitReservationWS) {
        view.showProgressDialogSubmitReservation()
        ReservationWebService.updateReservation(
            applicationContext,
            reservationId,
            submitReservationWS,
            object : CallFinishedCallback<EventReservationInfoWS> {
                override fun onSuccess(ws: EventReservationInfoWS) {
                    view.hideProgressDialog()
                    view.submitReservationSuccess(ws)
                }

                override fun onFailure(ex: WebServiceError) {
                    // The dialog is hidden before the failure check, so it also closes on
                    // unauthenticated failures, which are not passed to the view.
                    view.hideProgressDialog()
                    if (!isUnauthenticatedFailure(ex))
                        view.submitReservationFail(ex)
                }
            })
    }

    /**
     * Picks the factor for this customer: a stored push factor whose identity equals the customer
     * id is reused, otherwise a new one is forced. Example: stored factors A (identity "c1") and B
     * (identity "c2") with customer id "c2" set factorId to B's sid.
     */
    private fun getTwilioResponse(submitReservationWS: SubmitReservationWS, forceCreateFactor: Boolean? = false) {
        val twilioVerify = TwilioVerify.Builder(applicationContext, 9).build()
        // The customer id is replaced by the one getUserInfo stored in preferences, so factor
        // matching and later requests use that value.
        submitReservationWS.customerId = WebServiceSharedPrefManager(applicationContext).cCoreCustomerID
        // A forced call skips the stored-factor lookup and goes straight to factor creation.
        if (forceCreateFactor.nullSafe())
            onTwilioSubmitOrCreateFactor(submitReservationWS, true)
        else
            twilioVerify.getAllFactors({ factors ->
                if (factors.isNotEmpty()) {
                    for (factor in factors) {
                        // Expects every stored factor to be a PushFactor; any other type throws
                        // ClassCastException here.
                        val pushFactor = factor as PushFactor
                        if (pushFactor.identity == submitReservationWS.customerId) {
                            attributes["Stored factor found"] = "true"
                            submitReservationWS.factorId = pushFactor.sid
                            break
                        }
                    }
                    // No match leaves factorId blank, so a new factor is created instead of
                    // submitting.
                    if (submitReservationWS.factorId.isNullOrBlank()) {
                        attributes["Stored factor found"] = "false."
                        onTwilioSubmitOrCreateFactor(submitReservationWS, true)
                    } else
                        onTwilioSubmitOrCreateFactor(submitReservationWS)
                } else
                    onTwilioSubmitOrCreateFactor(submitReservationWS, true)
            }, {
                // A failed lookup is treated like having no stored factor.
                attributes["Stored factor found"] = "false. Exception: $it"
                Timber.d("Get all factors for customer ${submitReservationWS.customerId} failed: $it")
                onTwilioSubmitOrCreateFactor(submitReservationWS, true)
            })
    }

    /**
     * With a factorId and no force, this only resubmits. Otherwise it gets an access token for the
     * customer, then creates and verifies a push factor. It copies the factor's sid and identity
     * into the request and resubmits with the flag true.
     */
    internal fun onTwilioSubmitOrCreateFactor(submitReservationWS: SubmitReservationWS, forceCreateFactor: Boolean? = false) {
        val twilioVerify = TwilioVerify.Builder(applicationContext, 9).build()
        var eventRecorded = false
        // Reuse path: the request already carries a factor, so it goes to the server with the
        // Twilio step marked done.
        if (submitReservationWS.factorId.isNotNullOrBlank() && !forceCreateFactor.nullSafe())
            submitReservation(submitReservationWS, true)
        else {
            TwilioWebService.getTwilioAccessToken(
                applicationContext,
                submitReservationWS.customerId.ifNull(),
                object : CallFinishedCallback<TwilioAccessTokenWS> {
                    override fun onSuccess(ws: TwilioAccessTokenWS) {
                        twilioVerify.createFactor(
                            PushFactorPayload(
                                ws.serviceSid.ifNull(),
                                ws.customerId.ifNull(),
                                ws.accessToken.ifNull()
                            ),
                            {
                                // Verification starts only after creation succeeds, using the sid
                                // of the factor just created.
                                attributes["Created Factor"] = "true"
                                twilioVerify.verifyFactor(
                                    VerifyPushFactorPayload((it as PushFactor).sid),
                                    { factor ->
                                        attributes["Verified Factor"] = "true"
                                        val pushFactor = factor as PushFactor
                                        submitReservationWS.factorId = pushFactor.sid
                                        // The customer id becomes the factor's identity, so later
                                        // challenge requests and breadcrumbs use the id bound to
                                        // the factor.
                                        submitReservationWS.customerId = pushFactor.identity
                                        submitReservation(submitReservationWS, true)
                                    },
                                    { twilioException ->
                                        attributes["Verified Factor"] = "false. exception: $twilioException"
                                        eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                                        view.hideProgressDialog()
                                        // Verification failure ends the flow with the suffix T001;
                                        // creation failure below uses T000.
                                        handleError(applicationContext.getString(R.string.reservation_entry_twilio_error) + " T001")
                                    }
                                )
                            },
                            { twilioException ->
                                attributes["Created Factor"] = "false. exception: $twilioException"
                                eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                                view.hideProgressDialog()
                                handleError(applicationContext.getString(R.string.reservation_entry_twilio_error) + " T000")
                            }
                        )
                    }

                    // Failure to get an access token ends the flow with the server error.
                    override fun onFailure(ex: WebServiceError) {
                        view.hideProgressDialog()
                        handleWebError(ex, false)
                    }
                })
        }
    }

    /**
     * Approves every challenge listed for the request's factorId. Each challenge is fetched,
     * updated with the approval payload, then fetched again to read its new status. The
     * reservation is resubmitted once the approved count equals the listed count.
     */
    private fun satisfyTwilioChallenge(submitReservationWS: SubmitReservationWS) {
        var eventRecorded = false
        val twilioVerify = TwilioVerify.Builder(applicationContext, 9).build()
        // Failure codes: T002 listing failed, T003 update failed, T004 either fetch failed, T005 a
        // challenge ended in a status other than Approved.
        twilioVerify.getAllChallenges(ChallengeListPayload(submitReservationWS.factorId.ifNull(), 8), {
            attributes["Get all challenges"] = "true"
            val challenges = it.challenges
            Timber.d("challenge list: %s", challenges)
            // Never changed after this, so the check below triggers only when the list is empty; a
            // non-empty list is submitted from the callback that approves the last challenge.
            var numChallengesToApprove = challenges.size
            var numChallengesApproved = 0
            challenges.forEach { challenge ->
                challenge.let {
                    twilioVerify.getChallenge(challenge.sid, challenge.factorSid, { factorChallenge ->
                        attributes["Get challenge"] = "true"
                        Timber.d("Challenge status: %s", factorChallenge.status)
                        twilioVerify.updateChallenge(
                            UpdatePushChallengePayload(
                                5, factorChallenge.factorSid, factorChallenge.sid
                            ), {
                            attributes["Challenge updated"] = "true"
                            Timber.d("challenge updated")
                            twilioVerify.getChallenge(factorChallenge.sid, factorChallenge.factorSid, { updatedChallenge ->
                                Timber.d("Challenge status: %s", updatedChallenge.status)
                                // Only Approved increases the count; any other status reports
                                // T005, and that challenge is never counted.
                                if (updatedChallenge.status == ChallengeStatus.Approved) {
                                    attributes["Challenge approved"] = "true"
                                    numChallengesApproved++
                                } else {
                                    attributes["Challenge approved"] = "false. Status: ${updatedChallenge.status}"
                                    eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                                    view.hideProgressDialog()
                                    sendAnalyticsTwilioChallengeResult("fail")
                                    handleError(applicationContext.getString(R.string.reservation_entry_twilio_error) + " T005")
                                }
                                // Example: with three challenges, the third Approved result makes
                                // 3 == 3, which sends the success analytics and resubmits.
                                if (numChallengesApproved == numChallengesToApprove) {
                                    attributes["All challenges approved"] = "true"
                                    sendAnalyticsTwilioChallengeResult("success")
                                    submitReservation(submitReservationWS, true)
                                }
                            }, { twilioException ->
                                attributes["Get challenge again"] = "false. Exception: $twilioException"
                                eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                                view.hideProgressDialog()
                                sendAnalyticsTwilioChallengeResult("fail")
                                handleError(applicationContext.getString(R.string.reservation_entry_twilio_error) + " T004")
                                Timber.d("get challenge exception $twilioException")
                            })
                        }, {
                            attributes["Challenge updated"] = "false. Exception: $it"
                            eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                            view.hideProgressDialog()
                            sendAnalyticsTwilioChallengeResult("fail")
                            handleError(applicationContext.getString(R.string.reservation_entry_twilio_error) + " T003")
                            Timber.d("challenge update failed $it")
                        })
                    }, { twilioException ->
                        attributes["Get challenge"] = "false. Exception: $twilioException"
                        eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                        view.hideProgressDialog()
                        sendAnalyticsTwilioChallengeResult("fail")
                        handleError(applicationContext.getString(R.string.reservation_entry_twilio_error) + " T004")
                        Timber.d("get challenge exception $twilioException")
                    })
                }
            }
            // An empty list means there is nothing to approve, so the flow counts as approved and
            // resubmits at once.
            if (numChallengesToApprove == 0) {
                attributes["All challenges approved"] = "true"
                sendAnalyticsTwilioChallengeResult("success")
                submitReservation(submitReservationWS, true)
            }
        }, {
            attributes["Get all challenges"] = "false. Exception: $it"
            eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
            view.hideProgressDialog()
            handleError(applicationContext.getString(R.string.reservation_entry_twilio_error) + " T002")
            sendAnalyticsTwilioChallengeResult("fail")
            Timber.d("challenge update failed $it")
        })
    }

    /**
     * Asks the server to issue a challenge for the current factor and customer, then approves it
     * through satisfyTwilioChallenge.
     */
    private fun onTwilioFailure(submitReservationWS: SubmitReservationWS) {
        var eventRecorded = false
        val twilioVerify = TwilioVerify.Builder(applicationContext, 9).build()
        val challengeRequest = TwilioChallengeWS(submitReservationWS.factorId.ifNull(), submitReservationWS.customerId.ifNull())
        TwilioWebService.getTwilioChallenge(applicationContext, challengeRequest, object : CallFinishedCallback<Unit> {
            override fun onSuccess(ws: Unit) {
                attributes["Get challenge api success"] = "true"
                satisfyTwilioChallenge(submitReservationWS)
            }

            override fun onFailure(ex: WebServiceError) {
                // This code deletes the factor and retries. Any other failure of the challenge
                // request hides the progress dialog and reports the error.
                if (ex.containsCode(ErrorCodeConstants.TWILIO_FACTOR_NOT_ACCEPTED)) {
                    attributes["90106 error"] = "true"
                    // Deletion runs in the background; its callbacks only record the outcome and
                    // do not hold back the retry below.
                    twilioVerify.deleteFactor(submitReservationWS.factorId.ifNull(), {
                        attributes["Factor deleted"] = "true"
                    }, {
                        attributes["Factor deleted"] = "false. exception: $it"
                        eventRecorded = NewRelic.recordBreadcrumb("${submitReservationWS.customerId} twilio flow", attributes)
                        Timber.d("Delete factor ${submitReservationWS.factorId.ifNull()} failed: $it")
                    })
                    // Cleared at once so the retry never builds a request from the rejected
                    // factor's sid.
                    submitReservationWS.factorId = null
                    sendAnalyticsTwilioChallengeResult("fail")
                    // Forcing creation skips the stored-factor lookup, which might otherwise find
                    // the factor that is still being deleted.
                    getTwilioResponse(submitReservationWS, true)
                } else {
                    view.hideProgressDialog()
                    handleWebError(ex, false)
                }
            }
        })
    }

    /**
     * Sends the bare "twilio-requested" event with no attributes; both challenge-error branches in
     * submitReservation call it.
     */
    private fun sendAnalyticsTwilioChallengeRequested() {
        AppAnalytics.getInstance(applicationContext).trackEvent("twilio-requested")
    }

    /**
     * The local map shadows the class field, so these analytics keys never enter the NewRelic
     * breadcrumb map. Callers pass "success" or "fail" as the result.
     */
    internal fun sendAnalyticsTwilioChallengeResult(result: String) {
        val attributes: HashMap<String, String> = HashMap()
        attributes["&&events"] = "event243"
        attributes["evar57"] = result
        AppAnalytics.getInstance(applicationContext).trackEvent("twilio-result", attributes)
    }
}
