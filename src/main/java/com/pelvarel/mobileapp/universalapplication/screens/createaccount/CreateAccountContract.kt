package com.pelvarel.mobileapp.universalapplication.screens.createaccount

import com.pelvarel.mobileapp.core.arch.BaseContract
import com.pelvarel.mobileapp.webservice.models.CountryWS
import com.pelvarel.mobileapp.webservice.models.RegisterWS

/**
 * MVP Contract for the CreateAccount Screen.
 * This contract is responsible for the View(CreateAccountFragment), Presenter(CreateAccountPresenter)
 * and the functionalities needed for Create Account
 */
interface CreateAccountContract {
    /**
     * Each navigation callback here maps to one registration error code that the presenter handles
     * on its own.
     */
    interface View : BaseContract.View {
        /**
         * Called when account is successfully created.
         */
        fun onCreateAccountSuccess()

        /**
         * Called when ERROR (13006) or ERROR (13010) is received
         */
        fun navigateToFinishAccount()

        /**
         * Called when ERROR (13007) is received
         * Indicates to the user to verify their credentials.
         */
        fun navigateToVerifyInfo(registerWs: RegisterWS)

        /**
         * Called when ERROR (13008) is received
         * Indicates to the user to sign in.
         */
        fun navigateToSignIn()
    }

    /**
     * The presenter collects registration fields through these setters into one RegisterWS before
     * registering.
     */
    interface Presenter : BaseContract.Presenter {
        /**
         * Contains user Information necessary for registration
         */
        fun getRegistrationInfo(): RegisterWS

        /**
         * Updates user's DoB, email, password, names, opt in, phone number and postal code on Step1
         */
        fun setInitialRegistrationInfo(email: String, password: String, dob: String, firstName: String, lastName: String, optIn: Boolean = false, phoneNumber: String? = null, postalCode: String? = null)

        /**
         * The shown implementation of this method is empty.
         */
        fun createAccount()

        fun setGender(gender: String)
        fun setFirstName(firstName: String?)
        fun setLastName(lastName: String?)
        fun setRegisterVIP(registerVip: Boolean)
        fun setVipNumber(vipNumber: String?)
        fun setBecomeVIP(becomeVip: Boolean)
        fun setLoyaltyStatus(loyaltyStatus: Boolean)
        fun setCountry(country: CountryWS)
        fun setFlxTcVersion(flxTcVersion:String)
        fun setTermsAndCondition(accepted: Boolean)
        //email opt in
        fun setFLEUNonFLXEmailOptIn(optIn: Boolean)
        fun setBannerEmailOptIn(optIn: Boolean)
        fun setLoyaltyFlxEmailOptIn(optIn: Boolean)

        /**
         * Attaches the given view to this presenter.
         */
        fun updateView(view: BaseContract.View)
    }
}
