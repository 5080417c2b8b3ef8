/*
 * Adds a new payment card and picks the screen that follows. savePayment records an analytics
 * event, encrypts the card details with the given secret key and sends the encrypted payment to
 * PaymentWebService.addAUserPayment. If the response carries a redirect action, a client key is
 * fetched and both are handed to the view so it can do the redirect, and completeAddCard later
 * finishes that flow. Otherwise, or once completeAddCard succeeds, the user's addresses decide
 * between the payment list and an address reminder. Failures dismiss the progress dialog and go to
 * handleWebError, except an invalid OTP, which the view shows itself.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditpayment.revamp

import android.app.Application
import com.adyen.checkout.components.model.payments.response.RedirectAction
import com.adyen.checkout.cse.EncryptedCard
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.creditcardtokenizer.CreditCardEncrypterCallback
import com.pelvarel.mobileapp.creditcardtokenizer.CreditCardTokenizer
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.payment_method.PaymentMethodTransactions
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserTransactions
import com.pelvarel.mobileapp.universalapplication.utils.RegionManagerUtils
import com.pelvarel.mobileapp.universalapplication.utils.isZuulPayment
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.CompleteAddCardWS
import com.pelvarel.mobileapp.webservice.models.PaymentClientKeyWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.toPaymentWS
import com.pelvarel.mobileapp.webservice.services.AddressWebService
import com.pelvarel.mobileapp.webservice.services.CreditCardWebService
import com.pelvarel.mobileapp.webservice.services.PaymentWebService
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.utils.ErrorCodeConstants
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.realm.Realm

class AddEditPaymentRevampPresenter(application: Application, addEditPaymentView: AddEditPaymentRevampContract.View) :
    BasePresenter<AddEditPaymentRevampContract.View>(application), AddEditPaymentRevampContract.Presenter {

    init {
        // Registers the view with the base presenter at construction, before any request can
        // start, so the callbacks below can reach it through view.
        setView(addEditPaymentView, this)
    }

    /**
     * This is reached only when the add response carries a redirect action. On success the
     * progress dialog is left open, and the view takes over with the action and the client key.
     */
    private fun getClientKey(adyenRedirect: RedirectAction) {
        CreditCardWebService.fetchClientKey(
            applicationContext,
            object : CallFinishedCallback<PaymentClientKeyWS> {
                override fun onFailure(error: WebServiceError) {
                    view.dismissProgressDialog()
                    handleWebError(error, false)
                }

                override fun onSuccess(result: PaymentClientKeyWS) {
                    view.adyenRedirectPayment(adyenRedirect, result.clientKey)
                }
            })
    }

    /**
     * Chooses the last screen of the add flow: if either address list has an entry, the payment
     * list is shown. If both are null or empty, the address reminder is shown with the same
     * payment.
     */
    private fun loadAllAddressData(paymentWS: PaymentWS) {

        AddressWebService.getAddressAddress(
            applicationContext, object : CallFinishedCallback<AddressListWS> {

                override fun onSuccess(result: AddressListWS) {
                    if (!result.additionalAddress.isNullOrEmpty() || !result.addresses.isNullOrEmpty()) {
                        view.showPaymentList(paymentWS)
                    } else {
                        view.showAddressReminderMessage(paymentWS)
                    }
                }

                override fun onFailure(error: WebServiceError) {
                    // A failed address lookup still shows the payment list, so the card that was
                    // just saved is never hidden behind an error.
                    view.showPaymentList(paymentWS)
                }
            })
    }

    private fun saveAPayment(newPayment: PaymentWS, secretKey: String?, otpMessage: String? = null) {
        val creditCardNumber = newPayment.cardNumber
        val creditCardExpiryMonth = newPayment.expiryMonth
        val creditCardExpiryYear = newPayment.expiryYear

        // All four values must be non-null. If any is null, no encryption or request is made and
        // the view is not called.
        if (creditCardNumber != null && creditCardExpiryMonth != null && creditCardExpiryYear != null && secretKey != null) {
            CreditCardTokenizer.getEncryptedCard(
                applicationContext,
                creditCardNumber,
                creditCardExpiryMonth,
                creditCardExpiryYear,
                secretKey,
                object : CreditCardEncrypterCallback {
                    override fun onFailure(error: WebServiceError) {
                        view.dismissProgressDialog()
                        FirebaseCrashlytics.getInstance().log("Credit card tokenizer failed")
                        handleWebError(error, false)
                    }

                    override fun onSuccess(card: EncryptedCard) {
                        // The new payment object gets only the encrypted fields and the default
                        // flag. The plain card number and dates in newPayment are not forwarded.
                        val defaultPayment = newPayment.defaultPayment
                        val paymentWS = toPaymentWS(
                            card.mEncryptedCardNumber,
                            card.mEncryptedExpiryMonth,
                            card.mEncryptedExpiryYear,
                            card.mEncryptedSecurityCode,
                            defaultPayment
                        )
                        // For Zuul payments the request is filled in from the stored user and the
                        // CREDITCARD payment method record. The currency stays null when no such
                        // record exists.
                        if (applicationContext.isZuulPayment()) {
                            val user = UserTransactions.getUserDB(Realm.getDefaultInstance())
                            val realm = Realm.getDefaultInstance()
                            val creditCardPaymentMethod =
                                PaymentMethodTransactions.getPaymentMethod(
                                    realm,
                                    "CREDITCARD"
                                )
                            paymentWS.apply {
                                cardHolderName = "${user?.firstName} ${user?.lastName}"
                                country = RegionManagerUtils.getDefaultCountry().isocode
                                email = user?.emailAddress
                                customerCoreId = user?.cCoreCustomerId
                                paymentMethod = "CREDITCARD"
                                currency = creditCardPaymentMethod?.currency
                            }
                        }
                        addAUserPayment(paymentWS, otpMessage)
                    }
                })
        }
    }

    /**
     * The OTP is attached only when it is not null or blank, so an empty input leaves any existing
     * otp value on paymentWS unchanged.
     */
    fun addAUserPayment(paymentWS: PaymentWS, otpMessage: String?) {
        if (isNotNullOrBlank(otpMessage)) {
            paymentWS.otp = otpMessage
        }
        PaymentWebService.addAUserPayment(
            applicationContext, paymentWS,
            object : CallFinishedCallback<PaymentWS> {
                override fun onSuccess(result: PaymentWS) {
                    val redirectAction = result.action

                    // When a redirect action is present, the card add is not finished yet and
                    // continues through getClientKey. Without one, the add is complete and the
                    // flow moves straight to the address check.
                    redirectAction?.let {
                        getClientKey(it)
                    } ?: loadAllAddressData(result)
                }

                override fun onFailure(error: WebServiceError) {
                    view.dismissProgressDialog()
                    // An invalid OTP code is shown on the form so the user can enter it again.
                    // Every other error goes to the shared handler.
                    if (error.containsCode(ErrorCodeConstants.TWILIO_OTP_CODE_INVALID)) {
                        view.showInvalidOtpError(error.displayMessage())
                    } else {
                        handleWebError(error, false)
                    }
                }
            })
    }

    /**
     * Finishes a card add after the redirect. On success it ends the same way as a direct add,
     * through the address check.
     */
    override fun completeAddCard(completeAddCardWS: CompleteAddCardWS) {
        PaymentWebService.completeAddCard(applicationContext, completeAddCardWS, object : CallFinishedCallback<PaymentWS> {
            override fun onSuccess(result: PaymentWS) {
                loadAllAddressData(result)
            }

            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                FirebaseCrashlytics.getInstance().log("3DS credit card add failed")
                handleWebError(error, false)

            }
        })
    }

    override fun savePayment(paymentObj: PaymentWS, secretKey: String?, otpMessage: String?) {
        // The event is tracked before the null checks in saveAPayment, so it is recorded even for
        // attempts that never reach the server.
        AppAnalytics.getInstance(applicationContext).trackEvent("event-save-new-payment-method")
        saveAPayment(paymentObj, secretKey, otpMessage)
    }

    override fun onViewDestroyed() {
        // ignored
    }
}
