/*
 * Presenter that saves a new credit card for the add/edit payment screen and then picks the screen
 * to show next. savePayment encrypts the card number and expiry with CreditCardTokenizer using the
 * client key, adds extra user details in the Zuul flow, then posts the card through
 * addAUserPayment. If the response carries a redirect action, a fresh client key is fetched and
 * the view is asked to redirect; completeAddCard later finishes that redirected add. Both paths
 * end in loadAllAddressData, which chooses between the payment list and an address reminder.
 * Failures dismiss the progress dialog and go to handleWebError, except an invalid OTP.
 */
package com.pelvarel.mobileapp.universalapplication.screens.addeditpayment

import android.app.Application
import com.adyen.checkout.cse.EncryptedCard
import com.adyen.checkout.components.model.payments.response.RedirectAction
import com.pelvarel.mobileapp.analytics.AppAnalytics
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.creditcardtokenizer.CreditCardEncrypterCallback
import com.pelvarel.mobileapp.creditcardtokenizer.CreditCardTokenizer
import com.pelvarel.mobileapp.universalapplication.screens.base.BasePresenter
import com.pelvarel.mobileapp.universalapplication.storage.models.payment_method.PaymentMethodTransactions
import com.pelvarel.mobileapp.universalapplication.storage.models.user.UserDB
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

class AddEditPaymentPresenter(application: Application, addEditPaymentView : AddEditPaymentContract.View)
    : BasePresenter<AddEditPaymentContract.View>(application), AddEditPaymentContract.Presenter {

    init {
        // Registers this presenter with the given view at construction, so every callback below
        // can reach view.
        setView(addEditPaymentView, this@AddEditPaymentPresenter)
    }

    override fun onViewDestroyed() {

    }

    /**
     * Second step of a redirected add: a client key is fetched only now, just before the view
     * starts the redirect with the returned action.
     */
    private fun getClientKey(action: RedirectAction) {
        CreditCardWebService.fetchClientKey(applicationContext, object : CallFinishedCallback<PaymentClientKeyWS> {
            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                handleWebError(error, false)
            }

            override fun onSuccess(result: PaymentClientKeyWS) {
                view.adyenRedirectPayment(action, result.clientKey)
            }
        })
    }

    /**
     * Completes a card add that went through a redirect; on success it ends the same way as a
     * direct add, in loadAllAddressData.
     */
    override fun completeAddCard(completeAddCardWS: CompleteAddCardWS) {
        PaymentWebService.completeAddCard(applicationContext, completeAddCardWS, object : CallFinishedCallback<PaymentWS> {
            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                FirebaseCrashlytics.getInstance().log("3DS credit card add failed")
                handleWebError(error, false)
            }

            override fun onSuccess(result: PaymentWS) {
                loadAllAddressData(result)
            }
        })

    }

    /**
     * A failed address fetch is not shown as an error, because the card is already saved; the
     * payment list is shown instead.
     */
    private fun loadAllAddressData(paymentWS: PaymentWS) {
        AddressWebService.getAddressAddress(applicationContext, object : CallFinishedCallback<AddressListWS> {
            override fun onFailure(error: WebServiceError) {
                view.showPaymentList(paymentWS)
            }

            override fun onSuccess(result: AddressListWS) {
                // The reminder appears only when both lists are null or empty, e.g. addresses = []
                // and additionalAddress = null; a single address in either list shows the payment
                // list.
                if (result.additionalAddress.isNullOrEmpty() && result.addresses.isNullOrEmpty()) {
                    view.showAddressReminderMessage(paymentWS)
                } else {
                    view.showPaymentList(paymentWS)
                }
            }
        })
    }

    override fun savePayment(paymentObj: PaymentWS, clientKey: String?, otp: String?) {
        // The event is tracked before the save starts, so it is recorded even when the save later
        // fails or is skipped.
        AppAnalytics.getInstance(applicationContext).trackEvent("event-save-new-payment-method")
        saveAPayment(paymentObj, clientKey, otp)
    }

    fun addAUserPayment(paymentWS: PaymentWS, otp: String?) {
        // A null or blank otp leaves paymentWS.otp as it was rather than clearing it.
        if (isNotNullOrBlank(otp)) {
            paymentWS.otp = otp
        }
        PaymentWebService.addAUserPayment(applicationContext, paymentWS, object : CallFinishedCallback<PaymentWS> {
            override fun onFailure(error: WebServiceError) {
                view.dismissProgressDialog()
                // An invalid OTP code gets its own view message so the user can retry the code;
                // every other error takes the generic path.
                when{
                    error.containsCode(ErrorCodeConstants.TWILIO_OTP_CODE_INVALID)-> view.showInvalidOtpError(error.displayMessage())
                    else -> handleWebError(error, false)
                }
            }

            override fun onSuccess(result: PaymentWS) {
                // A non-null action means the card needs a redirect step before it is added;
                // without one the card is already added.
                result.action?.let {
                    getClientKey(it)
                } ?: run {
                    loadAllAddressData(result)
                }
            }
        })
    }

    private fun saveAPayment(paymentWS: PaymentWS, clientKey: String?, otp: String? = null) {
        val ccNumber = paymentWS.cardNumber
        val expireYear = paymentWS.expiryYear
        val expireMonth = paymentWS.expiryMonth

        // If any of the four values is null, the method returns without calling the tokenizer or
        // the view.
        if (ccNumber != null && expireMonth != null && expireYear != null && clientKey != null) {
            CreditCardTokenizer.getEncryptedCard(applicationContext, ccNumber, expireMonth, expireYear, clientKey, object : CreditCardEncrypterCallback {
                override fun onFailure(webServiceError: WebServiceError) {
                    view.dismissProgressDialog()
                    FirebaseCrashlytics.getInstance().log("Credit card tokenizer failed")
                    handleWebError(webServiceError, false)
                }

                override fun onSuccess(encryptedCard: EncryptedCard) {
                    encryptedCard.run {
                        // defaultPayment is read from the incoming paymentWS because toPaymentWS
                        // takes it as an argument alongside the four encrypted fields.
                        val defaultPayment = paymentWS.defaultPayment
                        val payment = toPaymentWS(mEncryptedCardNumber, mEncryptedExpiryMonth, mEncryptedExpiryYear, mEncryptedSecurityCode, defaultPayment)
                        if (isZuulPayment(applicationContext)) {
                            // Only the Zuul flow fills these fields, using the first stored UserDB
                            // record and the stored CREDITCARD payment method.
                            val userInfo = Realm.getDefaultInstance().where(UserDB::class.java).findFirst()
                            val realm =  Realm.getDefaultInstance()
                            val transaction = PaymentMethodTransactions.getPaymentMethod(realm, "CREDITCARD")
                            // Kotlin renders a null in a string template as the text null, so with
                            // no stored user the holder name becomes "null null".
                            payment.cardHolderName = "${userInfo?.firstName}" + " " + "${userInfo?.lastName}"
                            payment.country = RegionManagerUtils.getDefaultCountry().isocode
                            payment.email = userInfo?.emailAddress
                            payment.customerCoreId = userInfo?.cCoreCustomerId
                            payment.paymentMethod = "CREDITCARD"
                            // Currency is null when no CREDITCARD payment method is stored.
                            payment.currency = transaction?.currency
                        }
                        addAUserPayment(payment, otp)
                    }
                }

            })
        }
    }
}
