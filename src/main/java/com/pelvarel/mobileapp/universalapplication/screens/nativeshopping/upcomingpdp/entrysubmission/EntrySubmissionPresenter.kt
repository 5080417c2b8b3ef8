/*
 * Runs the entry screen for an upcoming product reservation. It loads the user's addresses and
 * payment cards, updates default choices, submits, edits or cancels the reservation, and sends an
 * analytics event for each user choice. When isTwilio() holds, submission first goes through a
 * push-verification flow. getTwilioResponse finds or forces a factor, onTwilioSubmitOrCreateFactor
 * creates and verifies one, and satisfyTwilioChallenge approves pending challenges. Each step
 * calls back into submitEntry with confirmTwilioSuccess true, which makes the server call. The
 * shared attributes map gathers step outcomes across these asynchronous callbacks and is sent as a
 * NewRelic breadcrumb when a path ends.
 */
package com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.upcomingpdp.entrysubmission

import android.app.Application
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.universalapplication.utils.isTwilio
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.PaymentResponseWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.models.StatusActionWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationWS
import com.pelvarel.mobileapp.webservice.models.TwilioAccessTokenWS
import com.pelvarel.mobileapp.webservice.models.TwilioChallengeWS
import com.pelvarel.mobileapp.webservice.models.UpdateAddressWS
import com.pelvarel.mobileapp.webservice.models.UserWS
import com.pelvarel.mobileapp.webservice.services.AddressWebService
import com.pelvarel.mobileapp.webservice.services.PaymentWebService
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
import com.newrelic.agent.android.NewRelic
import com.twilio.verify.domain.challenge.models.FactorChallenge
import com.twilio.verify.domain.challenge.models.FactorChallengeList
import com.twilio.verify.domain.factor.models.PushFactor
import com.twilio.verify.models.ChallengeStatus
import com.twilio.verify.models.VerifyPushFactorPayload
import io.realm.Realm
import com.twilio.verify.models.UpdatePushChallengePayload
import timber.log.Timber

class EntrySubmissionPresenter : BasePresenter<EntrySubmissionContract.View>, EntrySubmissionContract.Presenter {
    /**
     * Compared case-insensitively with the status returned by the payment update; only a match
     * triggers a reload of the payment list.
     */
    private val COMPLETE_STATUS = "complete"
    /**
     * Breadcrumb data shared by every Twilio and submission callback on this presenter instance.
     * Nothing here clears it, so keys from an earlier attempt stay in later breadcrumbs unless the
     * same key is written again.
     */
    val attributes: MutableMap<String, Any?> = HashMap()
    /**
     * Attaches no view. The second constructor attaches the given view through setView while the
     * presenter is built.
     */
    constructor(application: Application) : super(application)
    constructor(application: Application, view: EntrySubmissionContract.View) : super(application) {
        this.setView(view, this)
    }
    /**
     * Each analytics method builds a fresh map keyed by "&&events" and tracks one fixed event
     * name. The local map shadows the attributes field, so these events never carry breadcrumb
     * keys.
     */
    override fun sendAnalyticsAddAddress() {
        val attributes = HashMap<String, String>()
        attributes["&&events"] = "event267"
        AppAnalytics.getInstance(applicationContext).trackEvent("lr-add-address", attributes)
    }

    override fun sendAnalyticsChangeShippingAddress() {
        val attributes = HashMap<String, String>()
        attributes["&&events"] = "event265"
        AppAnalytics.getInstance(applicationContext).trackEvent("lr-change-address", attributes)
    }

    override fun sendAnalyticsAddCreditCard() {
        val attributes = HashMap<String, String>()
        attributes["&&events"] = "event268"
        AppAnalytics.getInstance(applicationContext).trackEvent("lr-add-creditcard", attributes)
    }

    override fun sendAnalyticsChangeCreditCard() {
        val attributes = HashMap<String, String>()
        attributes["&&events"] = "event266"
        AppAnalytics.getInstance(applicationContext).trackEvent("lr-change-creditcard", attributes)
    }

    override fun sendAnalyticsAddBillingAddress() {
        val attrs = HashMap<String, String>()
        attrs["&&events"] = "event277"
        AppAnalytics.getInstance(applicationContext).trackEvent("lr-add-billing-address", attrs)
    }

    override fun sendAnalyticsChangeBillingAddress() {
        val attrs = HashMap<String, String>()
        attrs["&&events"] = "event276"
        AppAnalytics.getInstance(applicationContext).trackEvent("lr-change-billing-address", attrs)
    }

    /**
     * The choice is sent under evar102; for example, confirm = false tracks "lr-cancel-entry" with
     * evar102 = "No".
     */
    override fun sendReservationCancelAnalytics(confirm: Boolean) {
        val attrs = HashMap<String, String>()
        attrs["&&events"] = "evar269"
        if (confirm) {
            attrs["evar102"] = "Yes"
        } else {
            attrs["evar102"] = "No"
        }
        AppAnalytics.getInstance(applicationContext).trackEvent("lr-cancel-entry", attrs)
    }

    override fun userAgreedShipToMe() {
        val attributes = HashMap<String, String>()
        attributes["&&events"] = "event264"
        AppAnalytics.getInstance(applicationContext).trackEvent("launch-reservation-tc-ShipToMe-i-agree", attributes)
    }

    /**
     * Copies every field of addressWS into an UpdateAddressWS and replaces only the default and
     * billing flags with the arguments. The address type label is fixed. A null addressWS still
     * sends a request, with its id taken through ifNull.
     */
    override fun updateAddressToDefault(addressWS: AddressWS?, isDefaultAddress: Boolean?, isBillingAddress: Boolean?) {
        val updateAddressWS = UpdateAddressWS(addressWS?.billingAddress.nullSafe(), addressWS?.country, addressWS?.defaultAddress.nullSafe(), addressWS?.email, addressWS?.firstName, addressWS?.formattedAddress, addressWS?.id, addressWS?.lastName, addressWS?.line1, addressWS?.line2, addressWS?.phone, addressWS?.postalCode, addressWS?.region, addressWS?.setAsBilling.nullSafe(), isBillingAddress, isDefaultAddress, addressWS?.shippingAddress.nullSafe(), addressWS?.town, addressWS?.visibleInAddressBook.nullSafe(), "Home/Business Address", addressWS?.isFPO.nullSafe(), addressWS?.regionFPO, addressWS?.companyName)
        AddressWebService.updateAddress(applicationContext, updateAddressWS, addressWS?.id.ifNull(), object : CallFinishedCallback<Unit> {
            override fun onSuccess(data: Unit) {
                view.dismissProgressDialog()
                // Reloads the whole list, so the view shows the default as the server now stores
                // it rather than as edited locally.
                loadAllAddresses()
            }

            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                if (!isUnauthenticatedFailure(error)) {
                    handleWebError(error, true)
                }
            }
        })
    }

    /**
     * addressListWS is only passed through, so the reloaded payment view can show the default
     * billing address again.
     */
    override fun setDefaultOptionsToPayment(paymentWS: PaymentWS, addressListWS: AddressListWS?) {
        PaymentWebService.updateAUserPayment(applicationContext, paymentWS, object : CallFinishedCallback<StatusActionWS> {
            override fun onSuccess(data: StatusActionWS) {
                view.dismissProgressDialog()
                when {
                    // A status other than complete just closes the dialog and leaves the shown
                    // cards unchanged.
                    data.status.equals(COMPLETE_STATUS, true) -> {
                        loadAllPayments(addressListWS)
                    }
                }
            }

            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                if (!isUnauthenticatedFailure(error)) {
                    handleWebError(error, true)
                }
            }
        })
    }

    /**
     * Routes a submission. On Twilio builds with confirmTwilioSuccess false, no reservation
     * request is sent yet; the factor flow runs and later calls back here with true. For example:
     * getUserInfo calls with false, getTwilioResponse finds a stored factor,
     * onTwilioSubmitOrCreateFactor calls with true, and the server call below runs. If the server
     * then reports a pending challenge, satisfyTwilioChallenge approves it and calls with true
     * again.
     */
    override fun submitEntry(submitReservationWS: SubmitReservationWS, releaseCalendarProductWS: ReleaseCalendarProductWS?, confirmTwilioSuccess: Boolean) {
        var eventRecorded = false
        // Null when the product or its reservation is null; the key is then kept with a null
        // value.
        attributes["Product Id"] = releaseCalendarProductWS?.reservation?.productId
        if (applicationContext.isTwilio() && !confirmTwilioSuccess) {
            getTwilioResponse(submitReservationWS, releaseCalendarProductWS)
        } else {
            ReservationWebService.submitReservation(applicationContext, submitReservationWS, object : CallFinishedCallback<EventReservationInfoWS> {
                override fun onFailure(error: WebServiceError) {
                    when {
                        // Authentication failures are left to isUnauthenticatedFailure, and
                        // nothing else runs for them here.
                        !isUnauthenticatedFailure(error) -> when {
                            // A required or missing challenge leads to a request for a new one.
                            // The progress dialog stays open because the flow continues.
                            applicationContext.isTwilio() && (error.containsCode(ErrorCodeConstants.TWILIO_CHALLENGE_REQUIRED) || error.containsCode(ErrorCodeConstants.TWILIO_CHALLENGE_NOT_FOUND)) -> {
                                attributes["Challenge required"] = "true"
                                sendAnalyticsTwilioChallengeRequested()
                                onTwilioFailure(submitReservationWS, releaseCalendarProductWS)
                            }
                            // A pending challenge already exists, so it is approved directly
                            // without requesting a new one.
                            applicationContext.isTwilio() && error.containsCode(ErrorCodeConstants.TWILIO_CHALLENGE_PENDING) -> {
                                attributes["Challenge pending"] = "true"
                                sendAnalyticsTwilioChallengeRequested()
                                satisfyTwilioChallenge(submitReservationWS, releaseCalendarProductWS)
                            }
                            else -> {
                                // Any other error ends the flow; the breadcrumb is recorded before
                                // the error is shown.
                                attributes["Submission success"] = "false. Error = ${error.displayMessage()}"
                                NewRelic.recordBreadcrumb("$submitReservationWS twilio flow", attributes)
                                view.dismissProgressDialog()
                                handleWebError(error, true)
                            }
                        }
                    }
                }

                override fun onSuccess(result: EventReservationInfoWS) {
                    view.dismissProgressDialog()
                    attributes["Submission success"] = "true"
                    eventRecorded = NewRelic.recordBreadcrumb("$submitReservationWS twilio flow", attributes)
                    // Stores the server's reservation on the caller's product object.
                    // cancelReservationById and editEntry later read reservationId from it.
                    releaseCalendarProductWS?.reservation = result
                    // A missing participation flag counts as false for the success view.
                    val isStoreParticipating = submitReservationWS.data.attributes.storeParticipating ?: false
                    val isOnlineParticipating = submitReservationWS.data.attributes.onlineParticipating
                            ?: false
                    view.showEntrySuccess(releaseCalendarProductWS, isStoreParticipating, isOnlineParticipating)
                }
            })
        }
    }
    /**
     * Requests a fresh challenge for the current factor. On success it goes on to approval. On
     * 90106 the factor is dropped and the flow restarts with a forced new factor. Any other
     * failure closes the progress dialog and shows the error.
     */
    private fun onTwilioFailure(data: SubmitReservationWS, product: ReleaseCalendarProductWS?) {
        var eventRecorded = false
        val twilioVerify = TwilioVerify.Builder(applicationContext, 9).build()
        val challengeWS = TwilioChallengeWS(data.factorId.ifNull(), data.customerId.ifNull())
        TwilioWebService.getTwilioChallenge(applicationContext, challengeWS, object : CallFinishedCallback<Unit> {
            override fun onSuccess(result: Unit) {
                attributes["Get challenge api success"] = "true"
                satisfyTwilioChallenge(data, product)
            }

            override fun onFailure(error: WebServiceError) {
                if (error.containsCode(ErrorCodeConstants.TWILIO_FACTOR_NOT_ACCEPTED)) {
                    attributes["90106 error"] = "true"
                    // deleteFactor reports back asynchronously. The lines after it run without
                    // waiting, so the flow restarts whether or not the deletion succeeds.
                    twilioVerify.deleteFactor(data.factorId.ifNull(), {
                        attributes["Factor deleted"] = "true"
                    }) {
                        attributes["Factor deleted"] = "false. exception: $it"
                        eventRecorded = NewRelic.recordBreadcrumb("$data twilio flow", attributes)
                        Timber.d("Delete factor ${data.factorId.ifNull()} failed: $it")
                    }
                    // Dropping the old sid means the forced path creates a new factor. Its
                    // verified sid is then written back to data.
                    data.factorId = null
                    sendAnalyticsTwilioChallengeResult("fail")
                    getTwilioResponse(data, product, true)
                } else {
                    view.dismissProgressDialog()
                    if (!isUnauthenticatedFailure(error)) {
                        handleWebError(error, true)
                    }
                }
            }
        })
    }

    /**
     * The customer id comes from the locally stored user record and falls back through ifNull when
     * there is no record.
     */
    override fun loadAllPayments(addressListWS: AddressListWS?) {
        view.showCreditCardShimmer(true)
        val userDB = UserTransactions.getUserDB(Realm.getDefaultInstance())
        PaymentWebService.getUserPaymentList(applicationContext, userDB?.cCoreCustomerId.ifNull(), object : CallFinishedCallback<PaymentResponseWS> {
            override fun onSuccess(data: PaymentResponseWS) {
                // Normalises each card before display. For example, a card with cardNumber null
                // and cardNumberLastFour "1234" is shown with cardNumber "1234". A card whose
                // cardType has a code gets that code copied into cardTypeCode.
                data.payments?.forEach { payment ->
                    if (payment.cardNumber == null) {
                        payment.cardNumberLastFour?.let {
                            payment.cardNumber = it
                        }
                    }
                    payment.cardType?.code?.let {
                        payment.cardTypeCode = it
                    }
                }
                view.showPayment(data.payments, addressListWS?.defaultBillingAddress, addressListWS)
                view.showCreditCardShimmer(false)
            }

            override fun onFailure(error: WebServiceError) {
                view.showCreditCardShimmer(false)
                if (!isUnauthenticatedFailure(error)) {
                    // An empty-payments error is treated as a normal empty state: the view gets a
                    // null list and no error is shown.
                    if (error.containsCode(ErrorCodeConstants.ZUUL_PAYMENT_EMPTY)) {
                        view.showPayment(null, addressListWS?.defaultBillingAddress, addressListWS)
                    } else {
                        handleWebError(error, true)
                    }
                }
            }
        })
    }

    /**
     * A missing reservation id goes through ifNull, so the cancel request is still sent. Errors
     * here use handleWebError with false, unlike the other calls.
     */
    override fun cancelReservationById(releaseCalendarProductWS: ReleaseCalendarProductWS?) {
        val reservationId = releaseCalendarProductWS?.reservation?.reservationId
        ReservationWebService.cancelReservation(applicationContext, reservationId.ifNull(), object : CallFinishedCallback<Unit> {
            override fun onSuccess(data: Unit) {
                view.dismissProgressDialog()
                view.cancelReservationSucceed(releaseCalendarProductWS)
            }

            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                if (!isUnauthenticatedFailure(error)) {
                    handleWebError(error, false)
                }
            }
        })
    }

    /**
     * Updates the existing reservation by its id. This path has no Twilio step, unlike
     * submitEntry.
     */
    override fun editEntry(submitReservationWS: SubmitReservationWS, releaseCalendarProductWS: ReleaseCalendarProductWS?) {
        val reservationId = releaseCalendarProductWS?.reservation?.reservationId
        ReservationWebService.updateReservation(applicationContext, reservationId.ifNull(), submitReservationWS, object : CallFinishedCallback<EventReservationInfoWS> {
            override fun onSuccess(data: EventReservationInfoWS) {
                view.dismissProgressDialog()
                releaseCalendarProductWS?.reservation = data
                val isStoreParticipating = submitReservationWS.data.attributes.storeParticipating
                        ?: false
                val isOnlineParticipating = submitReservationWS.data.attributes.onlineParticipating
                        ?: false
                view.showEntrySuccess(releaseCalendarProductWS, isStoreParticipating, isOnlineParticipating)
            }

            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                if (!isUnauthenticatedFailure(error)) {
                    handleWebError(error, true)
                }
            }
        })
    }

    /**
     * The shimmer is switched on first and switched off on both success and failure.
     */
    override fun loadAllAddresses() {
        view.showAddressShimmer(true)
        AddressWebService.getAddressAddress(applicationContext, object : CallFinishedCallback<AddressListWS> {
            override fun onSuccess(data: AddressListWS) {
                view.showAddress(data)
                view.showAddressShimmer(false)
            }

            override fun onFailure(error: WebServiceError) {
                view.showAddressShimmer(false)
                if (!isUnauthenticatedFailure(error)) {
                    handleWebError(error, true)
                }
            }
        })
    }

    /**
     * Refreshes the user account, saves it to Realm and preferences, and uses its core customer id
     * for the submission. On failure the id cached in preferences is used instead, so the
     * submission still goes ahead. Both paths call submitEntry with false, so the Twilio flow runs
     * first when enabled.
     */
    override fun getUserInfo(submitReservationWS: SubmitReservationWS, releaseCalendarProductWS: ReleaseCalendarProductWS?) {
        UserWebService.getUserAccountInfo(applicationContext, object : CallFinishedCallback<UserWS> {
            override fun onSuccess(data: UserWS) {
                val f = Realm.getDefaultInstance()
                UserTransactions.save(f, UserTransactions.convertFromWS(data))
                val pref = WebServiceSharedPrefManager(applicationContext)
                pref.customerID = data.customerID
                pref.cCoreCustomerID = data.cCoreCustomerId
                submitReservationWS.customerId = data.cCoreCustomerId
                submitEntry(submitReservationWS, releaseCalendarProductWS, false)
            }

            override fun onFailure(error: WebServiceError) {
                submitReservationWS.customerId = WebServiceSharedPrefManager(applicationContext).cCoreCustomerID
                submitEntry(submitReservationWS, releaseCalendarProductWS, false)
            }
        })
    }

    private fun getTwilioResponse(data: SubmitReservationWS, product: ReleaseCalendarProductWS?, force: Boolean? = false) {
        // Twilio Verify client
        val twilioVerify = TwilioVerify.Builder(applicationContext, 9).build()
        val prefManager = WebServiceSharedPrefManager(applicationContext)
        // Replaces any customerId already on data with the value in preferences. Factor matching
        // below compares against this value.
        data.customerId = prefManager.cCoreCustomerID
        // A forced call skips the factor lookup and goes straight to creating a new factor.
        if (force.nullSafe()) {
            onTwilioSubmitOrCreateFactor(data, product, true)
        } else {
            twilioVerify.getAllFactors({ factors ->
                if (factors.isNotEmpty()) {
                    // Reuse the stored factor that belongs to this customer
                    for (factor in factors) {
                        // The cast requires every stored factor to be a PushFactor.
                        factor as PushFactor
                        // The first factor whose identity equals the customer id wins, and its sid
                        // becomes the factorId sent with the submission.
                        if (factor.identity == data.customerId) {
                            attributes["Stored factor found"] = "true"
                            data.factorId = factor.sid
                            break
                        }
                    }
                    // A null or blank factorId means no usable factor, so creation is forced.
                    if (data.factorId.isNullOrBlank()) {
                        attributes["Stored factor found"] = "false."
                        onTwilioSubmitOrCreateFactor(data, product, force = true)
                    } else {
                        onTwilioSubmitOrCreateFactor(data, product)
                    }

                } else {
                    // No factor is found
                    onTwilioSubmitOrCreateFactor(data, product, force = true)
                }
            }, { exception ->
                attributes["Stored factor found"] = "false. Exception: " + exception.toString()
                // A lookup error does not end the flow; it falls back to creating a new factor.
                Timber.d("Get all factors for customer ${data.customerId} failed: $exception")
                onTwilioSubmitOrCreateFactor(data, product, force = true)
            })
        }
    }

    /**
     * Submits at once when a factor is known and creation is not forced; the server then decides
     * whether a challenge is needed. Otherwise it fetches an access token, creates a push factor
     * from it, verifies the factor, and submits with the verified sid. Creation failures show
     * suffix T000 and verification failures show T001.
     */
    fun onTwilioSubmitOrCreateFactor(data: SubmitReservationWS, product: ReleaseCalendarProductWS?, force: Boolean? = false) {
        val twilioVerify = TwilioVerify.Builder(applicationContext, 9).build()
        var eventRecorded = false
        // Both conditions are needed: a forced call creates a factor even when data already holds
        // one.
        if (data.factorId.isNotNullOrBlank() && !force.nullSafe()) {
            submitEntry(data, product, true)
        } else {
            TwilioWebService.getTwilioAccessToken(applicationContext, data.customerId.ifNull(), object : CallFinishedCallback<TwilioAccessTokenWS> {
                override fun onSuccess(twilioRequestData: TwilioAccessTokenWS) {
                    val factorPayload = PushFactorPayload(
                            twilioRequestData.serviceSid.ifNull(),
                            twilioRequestData.customerId.ifNull(),
                            twilioRequestData.accessToken.ifNull())
                    twilioVerify.createFactor(factorPayload, { factor ->
                        attributes["Created Factor"] = "true"
                        // The cast requires the created factor to be a PushFactor; only its sid is
                        // sent for verification.
                        val factorSidRequest = VerifyPushFactorPayload((factor as PushFactor).sid)
                        twilioVerify.verifyFactor(factorSidRequest, {
                            attributes["Verified Factor"] = "true"
                            val verifiedFactor = it as PushFactor
                            data.factorId = verifiedFactor.sid

                            // After verification, the factor's identity replaces the customer id
                            // from preferences.
                            data.customerId = verifiedFactor.identity
                            submitEntry(data, product, true)
                        }) {
                            attributes["Verified Factor"] = "false. exception: $it"
                            eventRecorded = NewRelic.recordBreadcrumb("$data twilio flow", attributes)
                            view.dismissProgressDialog()
                            handleError(applicationContext.getString(R.string.reservation_entry_twilio_error) + " T001")
                        }
                    }, {
                        attributes["Created Factor"] = "false. exception: $it"
                        eventRecorded = NewRelic.recordBreadcrumb("$data twilio flow", attributes)
                        view.dismissProgressDialog()
                        handleError(applicationContext.getString(R.string.reservation_entry_twilio_error) + " T000")
                    })
                }

                // A token failure ends the flow. Unlike the other calls, it does not check
                // isUnauthenticatedFailure first.
                override fun onFailure(error: WebServiceError) {
                    view.dismissProgressDialog()
                    handleWebError(error, false)
                }
            })
        }
    }

    /**
     * Lists the factor's challenges and, for each one, fetches it, updates it, and fetches it
     * again to read its status. numChallengesToApprove holds the list size and each Approved
     * result adds one to numChallengesApproved. For example, with two challenges, the first
     * approval gives 1 of 2 and nothing is submitted. The second gives 2 of 2 and submitEntry runs
     * with true. Failures show suffixes T002 for the list, T003 for the update and T004 for either
     * fetch.
     */
    private fun satisfyTwilioChallenge(data: SubmitReservationWS, product: ReleaseCalendarProductWS?) {
        var eventRecorded = false
        val twilioVerify = TwilioVerify.Builder(applicationContext, 9).build()
        val query = ChallengeListPayload(data.factorId.ifNull(), 8)
        var numChallengesToApprove = 0
        var numChallengesApproved = 0
        twilioVerify.getAllChallenges(query, { challenges ->
            attributes["Get all challenges"] = "true"
            // The casts require the list to be a FactorChallengeList and each item a
            // FactorChallenge.
            challenges as FactorChallengeList
            val list = challenges.challenges
            Timber.d("challenge list: %s", challenges.challenges)
            var challenge: FactorChallenge
            numChallengesToApprove = list.size
            for (item in list)
            {
                challenge = item as FactorChallenge
                twilioVerify.getChallenge(challenge.sid, challenge.factorSid, {
                    attributes["Get challenge"] = "true"
                    it as FactorChallenge
                    Timber.d("Challenge status: %s", it.status)
                    val challengeUpdateOptions = UpdatePushChallengePayload(5, it.factorSid, it.sid)
                    twilioVerify.updateChallenge(challengeUpdateOptions, {
                        attributes["Challenge updated"] = "true"
                        Timber.d("challenge updated")
                        // Fetches again because the status is read after the update, not from the
                        // update's own result.
                        twilioVerify.getChallenge(it.sid, it.factorSid, {
                            attributes["Get challenge again"] = "true"
                            it as FactorChallenge
                            Timber.d("Challenge status: %s", it.status)
                            if (it.status == ChallengeStatus.Approved) {
                                attributes["Challenge approved"] = "true"
                                numChallengesApproved++
                            }
                            else {
                                // A challenge that is not Approved shows error suffix T005 and
                                // records the breadcrumb.
                                attributes["Challenge approved"] = "false. Status: ${it.status}"
                                eventRecorded = NewRelic.recordBreadcrumb("$data twilio flow", attributes)
                                view.dismissProgressDialog()
                                sendAnalyticsTwilioChallengeResult("fail")
                                handleError(applicationContext.getString(R.string.reservation_entry_twilio_error) + " T005")
                            }
                            // This check runs in each challenge's own callback, so the submission
                            // happens in whichever callback brings the approved count up to the
                            // list size.
                            if (numChallengesApproved == numChallengesToApprove) {
                                attributes["All challenges approved"] = "true"
                                eventRecorded = NewRelic.recordBreadcrumb("$data twilio flow", attributes)
                                sendAnalyticsTwilioChallengeResult("success")
                                submitEntry(data, product, true)
                            }
                        }) {
                            attributes["Get challenge again"] = "false. Exception: $it"
                            eventRecorded = NewRelic.recordBreadcrumb("$data twilio flow", attributes)
                            view.dismissProgressDialog()
                            sendAnalyticsTwilioChallengeResult("fail")
                            handleError(applicationContext.getString(R.string.reservation_entry_twilio_error) + " T004")
                            Timber.d("get challenge exception $it")
                        }
                    }) {
                        attributes["Challenge updated"] = "false. Exception: $it"
                        eventRecorded = NewRelic.recordBreadcrumb("$data twilio flow", attributes)
                        view.dismissProgressDialog()
                        sendAnalyticsTwilioChallengeResult("fail")
                        handleError(applicationContext.getString(R.string.reservation_entry_twilio_error) + " T003")
                        Timber.d("challenge update failed $it")
                    }
                }) {
                    attributes["Get challenge"] = "false. Exception: $it"
                    eventRecorded = NewRelic.recordBreadcrumb("$data twilio flow", attributes)
                    view.dismissProgressDialog()
                    sendAnalyticsTwilioChallengeResult("fail")
                    handleError(applicationContext.getString(R.string.reservation_entry_twilio_error) + " T004")
                    Timber.d("get challenge exception $it")
                }

            }
            // Runs as soon as the loop has started its asynchronous requests, not after they
            // finish. It can only submit here when the list is empty, because the count is zero
            // only then.
            if (numChallengesToApprove == 0) {
                attributes["All challenges approved"] = "true"
                sendAnalyticsTwilioChallengeResult("success")
                submitEntry(data, product, true)
            }
        }) {
            attributes["Get all challenges"] = "false. Exception: $it"
            eventRecorded = NewRelic.recordBreadcrumb("$data twilio flow", attributes)
            view.dismissProgressDialog()
            handleError(applicationContext.getString(R.string.reservation_entry_twilio_error) + " T002")
            sendAnalyticsTwilioChallengeResult("fail")
            Timber.d("challenge update failed $it")
        }
    }

    /**
     * Tracks the request event with no attribute map.
     */
    private fun sendAnalyticsTwilioChallengeRequested() {
        AppAnalytics.getInstance(applicationContext).trackEvent("twilio-requested")
    }

    /**
     * Callers pass "success" or "fail", which is sent under evar57 together with the fixed event
     * key.
     */
    fun sendAnalyticsTwilioChallengeResult(success: String) {
        val attributes = HashMap<String, String>()
        attributes["&&events"] = "event243"
        attributes["evar57"] = success
        AppAnalytics.getInstance(applicationContext).trackEvent("twilio-result", attributes)
    }
}
