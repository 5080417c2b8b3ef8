/*
 * Exposes user-account network operations as companion functions. Each one builds a request body
 * from its arguments, gets a Retrofit Call from the requestInstance returned by
 * getInstance(context), wraps it in MyCall and enqueues it, so the caller's CallFinishedCallback
 * receives the result. Most operations pick a V5, V4 or V3 endpoint. The isV5Migration flag in
 * WebServiceSharedPrefManager is tested first, then the manifest site id, where "fleu" also
 * selects V5 and "flca" selects V4. Login and auto-login wrap the caller's callback so they can
 * write tokens and related values into those preferences before reporting success.
 */
package com.pelvarel.mobileapp.webservice.services

import android.content.Context

import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.webservice.models.ActivationResendWS
import com.pelvarel.mobileapp.webservice.models.ActivationStatusWS
import com.pelvarel.mobileapp.webservice.models.ActivationWS
import com.pelvarel.mobileapp.webservice.models.AuthWS
import com.pelvarel.mobileapp.webservice.models.AutoLoginStatusWS
import com.pelvarel.mobileapp.webservice.models.AutoLoginWS
import com.pelvarel.mobileapp.webservice.models.CCoreAuthMigrationWS
import com.pelvarel.mobileapp.webservice.models.CTLoginWS
import com.pelvarel.mobileapp.webservice.models.ChangeBirthdayWS
import com.pelvarel.mobileapp.webservice.models.ChangeLoginWS
import com.pelvarel.mobileapp.webservice.models.ChangeNameWS
import com.pelvarel.mobileapp.webservice.models.ChangePasswordWS
import com.pelvarel.mobileapp.webservice.models.ChangePhoneNumberWS
import com.pelvarel.mobileapp.webservice.models.ChangePostalCodeWS
import com.pelvarel.mobileapp.webservice.models.CompleteAccountWS
import com.pelvarel.mobileapp.webservice.models.DeleteUserBody
import com.pelvarel.mobileapp.webservice.models.FlxCashMessage
import com.pelvarel.mobileapp.webservice.models.ForgotPasswordWS
import com.pelvarel.mobileapp.webservice.models.InitiateEmailWS
import com.pelvarel.mobileapp.webservice.models.LoginWS
import com.pelvarel.mobileapp.webservice.models.LogoutWS
import com.pelvarel.mobileapp.webservice.models.LoyaltyInfoWS
import com.pelvarel.mobileapp.webservice.models.MergeAccountWS
import com.pelvarel.mobileapp.webservice.models.OAuthWS
import com.pelvarel.mobileapp.webservice.models.OrderDetailsWS
import com.pelvarel.mobileapp.webservice.models.OrderHistoryWS
import com.pelvarel.mobileapp.webservice.models.OrderStatusWS
import com.pelvarel.mobileapp.webservice.models.PotentialLoyaltyPointsResponseWS
import com.pelvarel.mobileapp.webservice.models.PotentialLoyaltyPointsWS
import com.pelvarel.mobileapp.webservice.models.PreferredStoreWS
import com.pelvarel.mobileapp.webservice.models.RegisterLoyaltyWS
import com.pelvarel.mobileapp.webservice.models.RegisterVipWS
import com.pelvarel.mobileapp.webservice.models.RegisterWS
import com.pelvarel.mobileapp.webservice.models.SetPreferredStoreWS
import com.pelvarel.mobileapp.webservice.models.UserCatalog
import com.pelvarel.mobileapp.webservice.models.UserWS
import com.pelvarel.mobileapp.webservice.models.VipOfferResponseWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.util.Date

import retrofit2.Call

/**
 * Holds no instance state. Every operation lives in the companion object, and each takes a Context
 * that is used both to reach the service instance and to read preferences and manifest values.
 */
class UserWebService : WebService() {

    /**
     * Every function here follows one rule: if requestInstance is null, or the endpoint method
     * returns null, the ?.let chain skips the enqueue, nothing is sent and the callback is never
     * invoked, so callers get neither success nor failure in that case.
     */
    companion object {

        /**
         * Used by autoLogin as both expiresIn and refreshTime when it builds a fallback token; 15
         * minutes × 60 seconds × 1000 gives 900000 milliseconds.
         */
        private const val FIFTEEN_MINUTES_IN_MS = 900000L

        //* Delete User */
        fun deleteUser(context: Context, password: String , callback: CallFinishedCallback<Unit>) {
            // The password is wrapped in a DeleteUserBody. No version flag or site id is checked,
            // so every configuration uses the same endpoint.
            getInstance(context)
                .requestInstance
                ?.deleteUser(DeleteUserBody(password = password))
                ?.let {
                    MyCall(it).enqueue(callback)
                }
        }

        //* Change User Password */
        fun changePassword(context: Context, oldPassword: String?, newPassword: String, callback: CallFinishedCallback<Unit>, emailId: String? = null, isMigratedUser: Boolean = false) {
            // A migrated user takes this branch whatever the V5 flag or site id says. oldPassword
            // is not sent at all, and newPassword fills both password and confirmPassword, so the
            // two can never differ. emailId defaults to null and is passed on unchanged as
            // loginID.
            if (isMigratedUser) {
                getInstance(context)
                    .requestInstance
                    ?.authMigration(
                        CCoreAuthMigrationWS(
                            loginID = emailId,
                            password = newPassword,
                            confirmPassword = newPassword
                        )
                    )?.let {
                        MyCall(it).enqueue(callback)
                    }
            } else {
                // This is the routing order shared by most methods below. The V5 preference flag
                // wins over the site id, so a "flca" build with isV5Migration true goes to V5, not
                // V4. "fleu" selects V5 even when the flag is false, and any other site id falls
                // through to V3. oldPassword may be null and is forwarded as is.
                if (WebServiceSharedPrefManager(context).isV5Migration || ManifestUtils.getSiteId(context) == "fleu") {
                    getInstance(context)
                        .requestInstance
                        ?.changePasswordV5(
                            ChangePasswordWS(
                                oldPassword = oldPassword,
                                newPassword = newPassword
                            )
                        )
                        ?.let {
                            MyCall(it).enqueue(callback)
                        }
                } else if (ManifestUtils.getSiteId(context) == "flca") {
                    getInstance(context)
                        .requestInstance
                        ?.changePasswordV4(
                            ChangePasswordWS(
                                oldPassword = oldPassword,
                                newPassword = newPassword
                            )
                        )
                        ?.let {
                            MyCall(it).enqueue(callback)
                        }
                } else {
                    // This V3 default is reached only when the flag is false and the site id is
                    // neither "fleu" nor "flca".
                    getInstance(context)
                        .requestInstance
                        ?.changePasswordV3(
                            ChangePasswordWS(
                                oldPassword = oldPassword,
                                newPassword = newPassword
                            )
                        )
                        ?.let {
                            MyCall(it).enqueue(callback)
                        }
                }
            }
        }

        // * Forgot User Password */
        fun forgotPassword(context: Context, uid : String, callback: CallFinishedCallback<Unit>) {
            // uid is passed positionally into ForgotPasswordWS and routed in the same V5, V4, V3
            // order as changePassword. Unlike changePassword, there is no migrated-user branch
            // here.
            if (WebServiceSharedPrefManager(context).isV5Migration || ManifestUtils.getSiteId(context) == "fleu") {
                getInstance(context)
                    .requestInstance
                    ?.forgotPasswordV5(ForgotPasswordWS(uid))
                    ?.let {
                        MyCall(it).enqueue(callback)
                    }
            } else if (ManifestUtils.getSiteId(context) == "flca") {
                getInstance(context)
                    .requestInstance
                    ?.forgotPasswordV4(ForgotPasswordWS(uid))
                    ?.let {
                        MyCall(it).enqueue(callback)
                    }
            } else {
                getInstance(context)
                    .requestInstance
                    ?.forgotPasswordV3(ForgotPasswordWS(uid))
                    ?.let {
                        MyCall(it).enqueue(callback)
                    }
            }
        }

        // * Initiate to Resend Email for CIAM */
        fun resendCiamEmailConfirmation(context: Context, email : String, callback: CallFinishedCallback<Unit>) {
            // This endpoint is not routed: the CIAM resend request goes to the same endpoint for
            // every site id and flag value. The email is wrapped in InitiateEmailWS positionally.
            getInstance(context)
                .requestInstance
                ?.authMigrationInitiateResendEmail(InitiateEmailWS(email))
                ?.let {
                    // The anonymous callback forwards failure and success straight to the caller's
                    // callback and writes nothing to preferences.
                    MyCall(it).enqueue(object :
                        CallFinishedCallback<Unit> {
                        override fun onFailure(error: WebServiceError) {
                            callback.onFailure(error)
                        }

                        override fun onSuccess(result: Unit) {
                            callback.onSuccess(result)
                        }
                    })
                }
        }

        // * Change User Birthday */
        fun changeBirthday(context: Context, dob: String, callback: CallFinishedCallback<Unit>) {
            // dob is sent exactly as given. No parsing or format check happens before the request,
            // so any formatting is the caller's job.
            if (WebServiceSharedPrefManager(context).isV5Migration || ManifestUtils.getSiteId(context) == "fleu") {
                getInstance(context)
                    .requestInstance
                    ?.changeBirthdayV5(ChangeBirthdayWS(dob = dob))
                    ?.let {
                        MyCall(it).enqueue(callback)
                    }
            } else if (ManifestUtils.getSiteId(context) == "flca") {
                getInstance(context)
                    .requestInstance
                    ?.changeBirthdayV4(ChangeBirthdayWS(dob = dob))
                    ?.let {
                        MyCall(it).enqueue(callback)
                    }
            } else {
                getInstance(context)
                    .requestInstance
                    ?.changeBirthdayV3(ChangeBirthdayWS(dob = dob))
                    ?.let {
                        MyCall(it).enqueue(callback)
                    }
            }
        }

        // * Change User Login */
        fun changeLogin(context: Context, currentPassword: String, newEmailAddress: String, callback: CallFinishedCallback<Unit>) {
            // ChangeLoginWS receives currentPassword and then newEmailAddress by position, not by
            // name, so swapping the arguments here would send the password in the address field.
            if (WebServiceSharedPrefManager(context).isV5Migration || ManifestUtils.getSiteId(context) == "fleu") {
                getInstance(context)
                    .requestInstance
                    ?.changeLoginV5(
                        ChangeLoginWS(
                            currentPassword,
                            newEmailAddress
                        )
                    )?.let {
                        MyCall(it).enqueue(callback)
                    }
            } else if (ManifestUtils.getSiteId(context) == "flca") {
                getInstance(context)
                    .requestInstance
                    ?.changeLoginV4(
                        ChangeLoginWS(
                            currentPassword,
                            newEmailAddress
                        )
                    )?.let {
                        MyCall(it).enqueue(callback)
                    }
            } else {
                getInstance(context)
                    .requestInstance
                    ?.changeLoginV3(
                        ChangeLoginWS(
                            currentPassword,
                            newEmailAddress
                        )
                    )?.let {
                        MyCall(it).enqueue(callback)
                    }
            }
        }

        // * Change User Name */
        fun changeName(context: Context, firstName: String, lastName: String, callback: CallFinishedCallback<Unit>) {
            // Both names are passed by parameter name, so the order of fields inside ChangeNameWS
            // does not matter for this call.
            if (WebServiceSharedPrefManager(context).isV5Migration || ManifestUtils.getSiteId(context) == "fleu") {
                getInstance(context)
                    .requestInstance
                    ?.changeNameV5(
                        ChangeNameWS(
                            firstName = firstName,
                            lastName = lastName
                        )
                    )?.let { MyCall(it).enqueue(callback) }
            } else if (ManifestUtils.getSiteId(context) == "flca") {
                getInstance(context)
                    .requestInstance
                    ?.changeNameV4(
                        ChangeNameWS(
                            firstName = firstName,
                            lastName = lastName
                        )
                    )?.let { MyCall(it).enqueue(callback) }
            } else {
                getInstance(context)
                    .requestInstance
                    ?.changeNameV3(
                        ChangeNameWS(
                            firstName = firstName,
                            lastName = lastName
                        )
                    )?.let { MyCall(it).enqueue(callback) }
            }
        }

        // * Change User Phone Number */
        fun changePhoneNumber(context: Context, phoneNumber: String, callback: CallFinishedCallback<Unit>) {
            // The phone number goes out unvalidated and uses the same three-way routing, with the
            // V5 flag checked before the site id.
            if (WebServiceSharedPrefManager(context).isV5Migration || ManifestUtils.getSiteId(context) == "fleu") {
                getInstance(context)
                    .requestInstance
                    ?.changePhoneNumberV5(ChangePhoneNumberWS(phoneNumber = phoneNumber))
                    ?.let {
                        MyCall(it).enqueue(callback)
                    }
            } else if (ManifestUtils.getSiteId(context) == "flca") {
                getInstance(context)
                    .requestInstance
                    ?.changePhoneNumberV4(ChangePhoneNumberWS(phoneNumber = phoneNumber))
                    ?.let {
                        MyCall(it).enqueue(callback)
                    }
            } else {
                getInstance(context)
                    .requestInstance
                    ?.changePhoneNumberV3(ChangePhoneNumberWS(phoneNumber = phoneNumber))
                    ?.let {
                        MyCall(it).enqueue(callback)
                    }
            }
        }

        // * Change User Postal Code */
        fun changePostalCode(context: Context, postalCode: String, callback: CallFinishedCallback<Unit>) {
            // The postal code is sent as given, with the usual V5 flag, then "fleu", then "flca"
            // routing.
            if (WebServiceSharedPrefManager(context).isV5Migration || ManifestUtils.getSiteId(context) == "fleu") {
                getInstance(context)
                    .requestInstance
                    ?.changePostalCodeV5(ChangePostalCodeWS(postalCode = postalCode))
                    ?.let {
                        MyCall(it).enqueue(callback)
                    }
            } else if (ManifestUtils.getSiteId(context) == "flca") {
                getInstance(context)
                    .requestInstance
                    ?.changePostalCodeV4(ChangePostalCodeWS(postalCode = postalCode))
                    ?.let {
                        MyCall(it).enqueue(callback)
                    }
            } else {
                getInstance(context)
                    .requestInstance
                    ?.changePostalCodeV3(ChangePostalCodeWS(postalCode = postalCode))
                    ?.let {
                        MyCall(it).enqueue(callback)
                    }
            }
        }

        /* Save Loyalty Account */
        fun saveLoyaltyAccount(context: Context, registerLoyaltyWS: RegisterLoyaltyWS, callback: CallFinishedCallback<Unit>) {
            // The caller's RegisterLoyaltyWS is passed straight through as the body. Only the
            // endpoint version changes between branches.
            if (WebServiceSharedPrefManager(context).isV5Migration || ManifestUtils.getSiteId(context) == "fleu") {
                getInstance(context)
                    .requestInstance
                    ?.saveLoyaltyV5(registerLoyaltyWS)
                    ?.let {
                        MyCall(it).enqueue(callback)
                    }
            } else if (ManifestUtils.getSiteId(context) == "flca") {
                getInstance(context)
                    .requestInstance
                    ?.saveLoyaltyV4(registerLoyaltyWS)
                    ?.let {
                        MyCall(it).enqueue(callback)
                    }
            } else {
                getInstance(context)
                    .requestInstance
                    ?.saveLoyaltyV3(registerLoyaltyWS)
                    ?.let {
                        MyCall(it).enqueue(callback)
                    }
            }
        }

        /* Complete Account */
        fun completeAccount(context: Context, completeAccount: CompleteAccountWS, callback: CallFinishedCallback<Unit>) {
            // All three branches send the same CompleteAccountWS, and each branch enqueues the
            // caller's callback directly.
            if (WebServiceSharedPrefManager(context).isV5Migration || ManifestUtils.getSiteId(context) == "fleu") {
                getInstance(context)
                    .requestInstance
                    ?.completeAccountV5(completeAccount)
                    ?.let { MyCall(it).enqueue(callback) }
            } else if (ManifestUtils.getSiteId(context) == "flca") {
                getInstance(context)
                    .requestInstance
                    ?.completeAccountV4(completeAccount)
                    ?.let { MyCall(it).enqueue(callback) }
            } else {
                getInstance(context)
                    .requestInstance
                    ?.completeAccountV3(completeAccount)
                    ?.let { MyCall(it).enqueue(callback) }
            }
        }

        /* Complete Loyalty Merge Account */
        fun completeLoyaltyMergeAccount(context: Context, mergeAccountWS: MergeAccountWS, callback: CallFinishedCallback<Unit>) {
            // There are only two routes here, and the V5 flag is not consulted. Site id "flca"
            // selects V4, while "fleu" and any install with isV5Migration true both go to the V3
            // endpoint.
            if (ManifestUtils.getSiteId(context) == "flca") {
                getInstance(context)
                    .requestInstance
                    ?.loyaltyMergeAccountV4(mergeAccountWS)
                    ?.let {
                        MyCall(it).enqueue(callback)
                    }
            } else {
                getInstance(context)
                    .requestInstance
                    ?.loyaltyMergeAccountV3(mergeAccountWS)
                    ?.let {
                        MyCall(it).enqueue(callback)
                    }
            }
        }

        /* Register User */
        fun register(context: Context, register: RegisterWS, callback: CallFinishedCallback<Unit>) {
            if (WebServiceSharedPrefManager(context).isV5Migration || ManifestUtils.getSiteId(context) == "fleu") {
                getInstance(context)
                    .requestInstance
                    ?.registerV5(register)
                    ?.let {
                        MyCall(it).enqueue(callback)
                    }
            } else if (ManifestUtils.getSiteId(context) == "flca") {
                getInstance(context)
                    .requestInstance
                    ?.registerV4(register)
                    ?.let {
                        MyCall(it).enqueue(callback)
                    }
            } else {
                getInstance(context)
                    .requestInstance
                    ?.registerV3(register)
                    ?.let {
                        MyCall(it).enqueue(callback)
                    }
            }
        }

        /* Register VIP */
        fun registerVip(context: Context, registerVip: RegisterVipWS, callback: CallFinishedCallback<Unit>) {
            // Two-way routing as in completeLoyaltyMergeAccount: only "flca" selects V4, and every
            // other site id, including "fleu", uses V3 regardless of the V5 flag.
            if (ManifestUtils.getSiteId(context) == "flca") {
                getInstance(context)
                    .requestInstance
                    ?.registerVipV4(registerVip)
                    ?.let {
                        MyCall(it).enqueue(callback)
                    }
            } else {
                getInstance(context)
                    .requestInstance
                    ?.registerVipV3(registerVip)
                    ?.let {
                        MyCall(it).enqueue(callback)
                    }
            }
        }

        /* Save VIP Account */
        fun saveVIPAccount(context: Context, registerVipWS: RegisterVipWS, callback: CallFinishedCallback<Unit>) {
            // Same two-way site-id routing as registerVip, and it takes the same RegisterVipWS
            // body type.
            if (ManifestUtils.getSiteId(context) == "flca") {
                getInstance(context).requestInstance?.saveVIPV4(registerVipWS)?.let {
                    MyCall(it).enqueue(callback)
                }
            } else {
                getInstance(context).requestInstance?.saveVIPV3(registerVipWS)?.let {
                    MyCall(it).enqueue(callback)
                }
            }
        }

        /* Get VIP Offers */
        fun getVipOffers(context: Context, callback: CallFinishedCallback<VipOfferResponseWS>) {
            // Sends no body and does no routing. The response is delivered to the callback as
            // VipOfferResponseWS.
            getInstance(context).requestInstance?.getVipOffers()?.let {
                MyCall(it).enqueue(callback)
            }
        }

        /* Get User Account Info */
        fun getUserAccountInfo(context: Context, callback: CallFinishedCallback<UserWS>) {
            // Fetches account data as UserWS using the three-way routing. The result goes straight
            // to the caller, and nothing is stored in preferences.
            if (WebServiceSharedPrefManager(context).isV5Migration || ManifestUtils.getSiteId(context) == "fleu") {
                getInstance(context).requestInstance?.getUserAccountInfoV5()?.let {
                    MyCall(it).enqueue(callback)
                }
            } else if (ManifestUtils.getSiteId(context) == "flca") {
                getInstance(context)
                    .requestInstance
                    ?.getUserAccountInfoV4()?.let {
                        MyCall(it).enqueue(callback)
                    }
            } else {
                getInstance(context).requestInstance?.getUserAccountInfoV3()?.let {
                    MyCall(it).enqueue(callback)
                }
            }
        }

        /* Get User Loyalty Info */
        fun getUserLoyaltyInfo(context: Context, callback: CallFinishedCallback<LoyaltyInfoWS>) {
            // Same routing as getUserAccountInfo, but the callback receives LoyaltyInfoWS.
            if (WebServiceSharedPrefManager(context).isV5Migration || ManifestUtils.getSiteId(context) == "fleu") {
                getInstance(context).requestInstance?.getUserLoyaltyInfoV5()?.let {
                    MyCall(it).enqueue(callback)
                }
            } else if (ManifestUtils.getSiteId(context) == "flca") {
                getInstance(context)
                    .requestInstance
                    ?.getUserLoyaltyInfoV4()?.let {
                        MyCall(it).enqueue(callback)
                    }
            } else {
                getInstance(context).requestInstance?.getUserLoyaltyInfoV3()?.let {
                    MyCall(it).enqueue(callback)
                }
            }
        }

        // * User Activation */
        fun activation(context: Context, activation: ActivationWS, callback: CallFinishedCallback<ActivationStatusWS>) {
            // The callback is typed with ActivationStatusWS rather than Unit, so the caller
            // receives the response body on success.
            if (WebServiceSharedPrefManager(context).isV5Migration || ManifestUtils.getSiteId(context) == "fleu") {
                getInstance(context).requestInstance?.activationV5(activation)?.let {
                    MyCall(it).enqueue(callback)
                }
            } else if (ManifestUtils.getSiteId(context) == "flca") {
                getInstance(context)
                    .requestInstance
                    ?.activationV4(activation)?.let {
                        MyCall(it).enqueue(callback)
                    }
            } else {
                getInstance(context).requestInstance?.activationV3(activation)?.let {
                    MyCall(it).enqueue(callback)
                }
            }
        }

        // * User Resend Activation */
        fun activationResend(context: Context, activationResend: ActivationResendWS, callback: CallFinishedCallback<Unit>) {
            // The same ActivationResendWS body is sent on every route. Only the endpoint version
            // differs.
            if (WebServiceSharedPrefManager(context).isV5Migration || ManifestUtils.getSiteId(context) == "fleu") {
                    getInstance(context).requestInstance?.activationResendV5(activationResend)?.let {
                        MyCall(it).enqueue(callback)
                    }
            } else if (ManifestUtils.getSiteId(context) == "flca") {
                getInstance(context)
                    .requestInstance
                    ?.activationResendV4(activationResend)?.let {
                        MyCall(it).enqueue(callback)
                    }
            } else {
                getInstance(context).requestInstance?.activationResendV3(activationResend)?.let {
                    MyCall(it).enqueue(callback)
                }
            }
        }

        /* User Auto Login */
        fun autoLogin(context: Context, autoLogin: AutoLoginWS, callback: CallFinishedCallback<AutoLoginStatusWS>) {
            // The Call is chosen first and enqueued once below, rather than each branch enqueuing
            // its own, so the token-saving callback is written once for all three routes.
            val call: Call<AutoLoginStatusWS>?
            call = if (WebServiceSharedPrefManager(context).isV5Migration || ManifestUtils.getSiteId(context) == "fleu") {
                getInstance(context).requestInstance?.autoLoginV5(autoLogin)
            } else if (ManifestUtils.getSiteId(context) == "flca") {
                getInstance(context)
                    .requestInstance
                    ?.autoLoginV4(autoLogin)
            } else {
                getInstance(context).requestInstance?.autoLoginV3(autoLogin)
            }
            call?.let {
                // This wrapper stores the auth token before passing the result on, so preference
                // state is updated for every successful auto-login, whichever endpoint served it.
                MyCall(it).enqueue(object : CallFinishedCallback<AutoLoginStatusWS> {
                    override fun onFailure(error: WebServiceError) {
                        // A failure leaves stored tokens untouched and reaches the caller
                        // unchanged.
                        callback.onFailure(error)
                    }

                    override fun onSuccess(result: AutoLoginStatusWS) {
                        // A new preference manager is built inside the callback from the captured
                        // context, rather than reusing the one from the routing test above.
                        val prefs = WebServiceSharedPrefManager(context)
                        // Store the oauth token object
                        when (result.oauthToken) {
                            // When the response carries no token, a fallback is built from the
                            // stored sessionId: access and refresh tokens are both set to that id,
                            // the type is "bearer", the scope is "standard", and expiry and
                            // refresh time are both 900000. If sessionId is null, the let returns
                            // null and authToken is assigned null.
                            null -> {
                                val zgwid = prefs.sessionId
                                // This is epoch milliseconds at the moment of success, and it
                                // becomes the fallback token's timestamp.
                                val date = Date().time
                                // Build a token from the session id, using default values
                                prefs.authToken = zgwid?.let {
                                    OAuthWS(
                                        accessToken = zgwid,
                                        refreshToken = zgwid,
                                        tokenType = "bearer",
                                        expiresIn = FIFTEEN_MINUTES_IN_MS,
                                        scope = "standard",
                                        timestamp = date,
                                        loggedIn = true,
                                        refreshTime = FIFTEEN_MINUTES_IN_MS
                                    )
                                }
                            }
                            else -> {
                                // A token sent by the server is stored whole, and sessionId is not
                                // consulted on this branch.
                                prefs.authToken = result.oauthToken
                            }
                        }
                        // This is called only after authToken has been written, so the caller's
                        // success handler can already read the new token from preferences.
                        callback.onSuccess(result)
                    }
                })
            }
        }

        /* User ctLoginURL  */
        fun ctLoginURL(context: Context, callback: CallFinishedCallback<CTLoginWS>) {
            // Returns CTLoginWS through the usual three-way routing and stores nothing itself.
            if (WebServiceSharedPrefManager(context).isV5Migration || ManifestUtils.getSiteId(context) == "fleu") {
                getInstance(context).requestInstance?.ctLoginUrlV5()?.let {
                    MyCall(it).enqueue(callback)
                }
            } else if (ManifestUtils.getSiteId(context) == "flca") {
                getInstance(context)
                    .requestInstance
                    ?.ctLoginUrlV4()?.let {
                        MyCall(it).enqueue(callback)
                    }
            } else {
                getInstance(context).requestInstance?.ctLoginUrlV3()?.let {
                    MyCall(it).enqueue(callback)
                }
            }
        }

        /* User Login */
        fun login(context: Context, login: LoginWS, callback: CallFinishedCallback<AuthWS>) {
            // Login follows the autoLogin pattern: pick one Call from the routing, then enqueue it
            // once with a callback that saves preference state before the caller is told.
            val call: Call<AuthWS>?
            call = if (WebServiceSharedPrefManager(context).isV5Migration || ManifestUtils.getSiteId(context) == "fleu") {
                getInstance(context).requestInstance?.loginV5(login)
            } else if (ManifestUtils.getSiteId(context) == "flca") {
                getInstance(context)
                    .requestInstance
                    ?.loginV4(login)
            } else {
                getInstance(context).requestInstance?.loginV3(login)
            }
            call?.let {
                MyCall(it).enqueue(object : CallFinishedCallback<AuthWS> {
                    override fun onFailure(error: WebServiceError) {
                        // On failure nothing in preferences changes: zgwid, tokens, redirect URL
                        // and resourceId all keep their previous values.
                        callback.onFailure(error)
                    }

                    override fun onSuccess(result: AuthWS) {
                        val prefs = WebServiceSharedPrefManager(context)
                        // zgwid is set to null on every successful login before anything else is
                        // stored, even when the response carries no token.
                        prefs.zgwid = null
                        // Store the oauth token object
                        result.oauthToken?.let {
                            // authToken is assigned only when the response has a token; otherwise
                            // the previously stored value is left alone.
                            prefs.authToken = result.oauthToken
                            // A null or blank refresh token leaves the stored refreshToken in
                            // place. For example, a refresh token made only of spaces does not
                            // overwrite it.
                            if (result.oauthToken.refreshToken.isNotNullOrBlank()) {
                                prefs.refreshToken = result.oauthToken.refreshToken
                            }
                        }
                        // Store the redirect url
                        if (result.redirectUrl.isNotNullOrBlank()) {
                            // A blank or null redirectUrl keeps whatever redirect URL was stored
                            // before, following the same rule as the refresh token.
                            prefs.redirectUrl = result.redirectUrl
                        }
                        // Store the last login request
                        val adapter: JsonAdapter<LoginWS> = Moshi.Builder().build().adapter(LoginWS::class.java)
                        prefs.resourceId = adapter.toJson(login)
                        // The caller hears of success only after every preference write above is
                        // done.
                        callback.onSuccess(result)
                    }
                })
            }
        }

        /* User Logout */
        fun getUserLogout(context: Context, callback: CallFinishedCallback<LogoutWS>) {
            // isZuulLogout is tested before any version routing, so when it is true the V5 flag
            // and site id are ignored and logoutZuul is used.
            if (WebServiceSharedPrefManager(context).isZuulLogout) {
                getInstance(context).requestInstance
                    ?.logoutZuul()?.let {
                        MyCall(it).enqueue(callback)
                    }
            } else {
                // Without the Zuul flag, logout uses the usual order: the V5 flag or "fleu"
                // selects V5, "flca" selects V4, and everything else uses V3. No preferences are
                // cleared here.
                if (WebServiceSharedPrefManager(context).isV5Migration || ManifestUtils.getSiteId(context) == "fleu") {
                    getInstance(context).requestInstance?.logoutV5()?.let {
                        MyCall(it).enqueue(callback)
                    }
                } else if (ManifestUtils.getSiteId(context) == "flca") {
                    getInstance(context)
                        .requestInstance
                        ?.logoutV4()?.let {
                            MyCall(it).enqueue(callback)
                        }
                } else {
                    getInstance(context).requestInstance?.logoutV3()?.let {
                        MyCall(it).enqueue(callback)
                    }
                }
            }
        }

        /* User delete preferred stores */
        fun deletePreferredStore(context: Context, callback: CallFinishedCallback<Unit>) {
            // Not routed by version or site. It sends no body, and the callback receives Unit.
            getInstance(context).requestInstance?.deletePreferredStore()?.let {
                MyCall(it).enqueue(callback)
            }
        }

        /* User getPreferredStore */
        fun getPreferredStore(context: Context, callback: CallFinishedCallback<PreferredStoreWS>) {
            // Reads the preferred store as PreferredStoreWS from a single endpoint for all
            // configurations.
            getInstance(context).requestInstance?.getPreferredStore()?.let {
                MyCall(it).enqueue(callback)
            }
        }

        /* set PreferredStore */
        fun setPreferredStore(
            context: Context,
            setPreferredStoreWS: SetPreferredStoreWS,
            callback: CallFinishedCallback<PreferredStoreWS>
        ) {
            // The endpoint is named savePreferredStore. The saved store comes back as
            // PreferredStoreWS, the same type getPreferredStore returns.
            getInstance(context).requestInstance?.savePreferredStore(setPreferredStoreWS)?.let {
                MyCall(it).enqueue(callback)
            }
        }

        /* getMessage */
        fun getMessage(context: Context, callback: CallFinishedCallback<FlxCashMessage>) {
            // A single unrouted endpoint whose result is delivered as FlxCashMessage.
            getInstance(context).requestInstance?.getFlxMessage()?.let {
                MyCall(it).enqueue(callback)
            }
        }

        /**
         * Get potential loyalty points for an order.
         *
         * @param [context] Context
         * @param [potentialLoyaltyPointsWS] Class with fields conforming to the json requirements of the API
         * @param [callback] Completion handler with success and failure callbacks
         */
        fun getPotentialLoyaltyPoints(context: Context, potentialLoyaltyPointsWS: PotentialLoyaltyPointsWS, callback: CallFinishedCallback<PotentialLoyaltyPointsResponseWS>) {
            // Uses the same V5 flag, then "fleu", then "flca" routing as the account methods, and
            // the caller's body is passed unchanged to whichever endpoint is chosen.
            if (WebServiceSharedPrefManager(context).isV5Migration || ManifestUtils.getSiteId(context) == "fleu") {
                getInstance(context).requestInstance?.getPotentialLoyaltyPointsV5(potentialLoyaltyPointsWS)?.let {
                    MyCall(it).enqueue(callback)
                }
            } else if (ManifestUtils.getSiteId(context) == "flca") {
                getInstance(context)
                    .requestInstance
                    ?.getPotentialLoyaltyPointsV4(potentialLoyaltyPointsWS)?.let {
                        MyCall(it).enqueue(callback)
                    }
            } else {
                getInstance(context).requestInstance?.getPotentialLoyaltyPointsV3(potentialLoyaltyPointsWS)?.let {
                    MyCall(it).enqueue(callback)
                }
            }
        }

        /**
         * Routing here depends on the caller's isOrderLevelEnabled argument, not on preferences or
         * the site id. true selects the experience endpoints.
         */
        fun postOrderHistory(context: Context, isOrderLevelEnabled: Boolean, callback: CallFinishedCallback<OrderHistoryWS>) {
            if (isOrderLevelEnabled) {
                // A bare Any() instance is passed as the request body, so no caller data goes into
                // it.
                getInstance(context).requestInstance?.postOrderHistoryExperience(Any())?.let {
                    MyCall(it).enqueue(callback)
                }
            } else {
                getInstance(context).requestInstance?.postOrderHistory(Any())?.let {
                    MyCall(it).enqueue(callback)
                }
            }
        }

        /**
         * orderNumber is passed unchanged to whichever endpoint isOrderLevelEnabled selects.
         */
        fun getOrderDetails(context: Context, orderNumber: String, isOrderLevelEnabled: Boolean, callback: CallFinishedCallback<OrderDetailsWS>) {
            if (isOrderLevelEnabled) {
                getInstance(context).requestInstance?.getOrderDetailsExperience(orderNumber)?.let {
                    MyCall(it).enqueue(callback)
                }
            } else {
                getInstance(context).requestInstance?.getOrderDetails(orderNumber)?.let {
                    MyCall(it).enqueue(callback)
                }
            }
        }

        /**
         * Both routes deliver OrderDetailsWS, the same type that getOrderDetails returns, so one
         * result handler can serve both calls.
         */
        fun getOrderStatus(context: Context, orderStatusWS: OrderStatusWS, isOrderLevelEnabled: Boolean, callback: CallFinishedCallback<OrderDetailsWS>) {
            if (isOrderLevelEnabled) {
                getInstance(context).requestInstance?.getOrderStatusExperience(orderStatusWS)?.let {
                    MyCall(it).enqueue(callback)
                }
            } else {
                getInstance(context).requestInstance?.getOrderStatus(orderStatusWS)?.let {
                    MyCall(it).enqueue(callback)
                }
            }
        }

        /**
         * Request that a catalog be sent to a user at the specified address.
         *
         * @param [context] Context
         * @param [userCatalog] Class with fields conforming to the json requirements of the API
         * @param [callback] Completion handler with success and failure callbacks
         */
        fun updateCatalogRequestAddress(
            context: Context,
            userCatalog: UserCatalog,
            callback: CallFinishedCallback<Unit>
        ) {
            // There is no version or flag routing: every configuration sends the UserCatalog to
            // the catalogSignUp endpoint.
            getInstance(context).requestInstance?.catalogSignUp(userCatalog)?.let {
                MyCall(it).enqueue(callback)
            }
        }
    }
}
