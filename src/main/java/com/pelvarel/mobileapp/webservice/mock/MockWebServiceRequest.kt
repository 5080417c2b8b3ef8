package com.pelvarel.mobileapp.webservice.mock

import android.content.Context
import com.pelvarel.mobileapp.core.utils.FileUtils
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.core.utils.isNotNullOrBlank
import com.pelvarel.mobileapp.webservice.models.ActivationResendWS
import com.pelvarel.mobileapp.webservice.models.ActivationStatusWS
import com.pelvarel.mobileapp.webservice.models.ActivationWS
import com.pelvarel.mobileapp.webservice.models.AddressListWS
import com.pelvarel.mobileapp.webservice.models.AddressWS
import com.pelvarel.mobileapp.webservice.models.AuthWS
import com.pelvarel.mobileapp.webservice.models.AutoLoginStatusWS
import com.pelvarel.mobileapp.webservice.models.AutoLoginWS
import com.pelvarel.mobileapp.webservice.models.CCoreAddPayPalWS
import com.pelvarel.mobileapp.webservice.models.CCoreAuthMigrationWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddGiftCardWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartAddressWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartEditItemWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartItemCountWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartOrderSummaryWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartOrderWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartPromoWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartUserWS
import com.pelvarel.mobileapp.webservice.models.CCoreCartWS
import com.pelvarel.mobileapp.webservice.models.CCoreDeliveryModesWS
import com.pelvarel.mobileapp.webservice.models.CCoreEditDeliveryModeWS
import com.pelvarel.mobileapp.webservice.models.CTLoginWS
import com.pelvarel.mobileapp.webservice.models.CardTypeWS
import com.pelvarel.mobileapp.webservice.models.CartAddWS
import com.pelvarel.mobileapp.webservice.models.CartEditWS
import com.pelvarel.mobileapp.webservice.models.CartGiftCardWS
import com.pelvarel.mobileapp.webservice.models.CartWS
import com.pelvarel.mobileapp.webservice.models.CategoryQueryResponse
import com.pelvarel.mobileapp.webservice.models.ChangeBirthdayWS
import com.pelvarel.mobileapp.webservice.models.ChangeLoginWS
import com.pelvarel.mobileapp.webservice.models.ChangeNameWS
import com.pelvarel.mobileapp.webservice.models.ChangePasswordWS
import com.pelvarel.mobileapp.webservice.models.ChangePhoneNumberWS
import com.pelvarel.mobileapp.webservice.models.ChangePostalCodeWS
import com.pelvarel.mobileapp.webservice.models.CheckoutWS
import com.pelvarel.mobileapp.webservice.models.CompleteAccountWS
import com.pelvarel.mobileapp.webservice.models.CompleteAddCardWS
import com.pelvarel.mobileapp.webservice.models.CompletePaymentWS
import com.pelvarel.mobileapp.webservice.models.CountriesWS
import com.pelvarel.mobileapp.webservice.models.CountryWS
import com.pelvarel.mobileapp.webservice.models.CreditCardFormWS
import com.pelvarel.mobileapp.webservice.models.CreditCardTokenWS
import com.pelvarel.mobileapp.webservice.models.DeleteUserBody
import com.pelvarel.mobileapp.webservice.models.DeliveryModeUpdateWS
import com.pelvarel.mobileapp.webservice.models.EventReservationInfoWS
import com.pelvarel.mobileapp.webservice.models.FLXLoyaltyRewards
import com.pelvarel.mobileapp.webservice.models.FlxCashMessage
import com.pelvarel.mobileapp.webservice.models.FlxLoyaltyWallet
import com.pelvarel.mobileapp.webservice.models.ForgotPasswordWS
import com.pelvarel.mobileapp.webservice.models.GenerateOTPWS
import com.pelvarel.mobileapp.webservice.models.HeadStartRedeemBodyWS
import com.pelvarel.mobileapp.webservice.models.HomeNavWS
import com.pelvarel.mobileapp.webservice.models.InitiateEmailWS
import com.pelvarel.mobileapp.webservice.models.KlarnaLearnMoreRequestWS
import com.pelvarel.mobileapp.webservice.models.KlarnaLearnMoreResponseWS
import com.pelvarel.mobileapp.webservice.models.LoginWS
import com.pelvarel.mobileapp.webservice.models.LogoutWS
import com.pelvarel.mobileapp.webservice.models.LoyaltyInfoWS
import com.pelvarel.mobileapp.webservice.models.MergeAccountWS
import com.pelvarel.mobileapp.webservice.models.MyOrderPaginatedResponseWS
import com.pelvarel.mobileapp.webservice.models.OrderDetailsWS
import com.pelvarel.mobileapp.webservice.models.OrderHistoryWS
import com.pelvarel.mobileapp.webservice.models.OrderStatusWS
import com.pelvarel.mobileapp.webservice.models.PCorePDPWS
import com.pelvarel.mobileapp.webservice.models.PaymentClientKeyWS
import com.pelvarel.mobileapp.webservice.models.PaymentKeyWS
import com.pelvarel.mobileapp.webservice.models.PaymentMethodWS
import com.pelvarel.mobileapp.webservice.models.PaymentResponseWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.PaypalResponseWS
import com.pelvarel.mobileapp.webservice.models.PotentialLoyaltyPointsResponseWS
import com.pelvarel.mobileapp.webservice.models.PotentialLoyaltyPointsWS
import com.pelvarel.mobileapp.webservice.models.ProductSearchPaginatedResponseWS
import com.pelvarel.mobileapp.webservice.models.PromoCodeWS
import com.pelvarel.mobileapp.webservice.models.PromoWS
import com.pelvarel.mobileapp.webservice.models.RegionWS
import com.pelvarel.mobileapp.webservice.models.RegionsWS
import com.pelvarel.mobileapp.webservice.models.RegisterLoyaltyWS
import com.pelvarel.mobileapp.webservice.models.RegisterVipWS
import com.pelvarel.mobileapp.webservice.models.RegisterWS
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import com.pelvarel.mobileapp.webservice.models.ReleaseListWS
import com.pelvarel.mobileapp.webservice.models.SCoreStoreWS
import com.pelvarel.mobileapp.webservice.models.SessionWS
import com.pelvarel.mobileapp.webservice.models.SetPreferredStoreWS
import com.pelvarel.mobileapp.webservice.models.ShippingAddressWS
import com.pelvarel.mobileapp.webservice.models.StatusActionWS
import com.pelvarel.mobileapp.webservice.models.StoreFinderSearchPageWS
import com.pelvarel.mobileapp.webservice.models.SubmitReservationWS
import com.pelvarel.mobileapp.webservice.models.TwilioAccessTokenWS
import com.pelvarel.mobileapp.webservice.models.TwilioChallengeWS
import com.pelvarel.mobileapp.webservice.models.UpdateAddressWS
import com.pelvarel.mobileapp.webservice.models.UpdateShippingAddressWS
import com.pelvarel.mobileapp.webservice.models.UserCatalog
import com.pelvarel.mobileapp.webservice.models.UserWS
import com.pelvarel.mobileapp.webservice.models.ValidateEuropeAddressWS
import com.pelvarel.mobileapp.webservice.models.ValidateTokenBody
import com.pelvarel.mobileapp.webservice.models.VerificationAddressResponseWS
import com.pelvarel.mobileapp.webservice.models.VerificationAddressWS
import com.pelvarel.mobileapp.webservice.models.VipOfferResponseWS
import com.pelvarel.mobileapp.webservice.models.WishListCreateWS
import com.pelvarel.mobileapp.webservice.models.WishListProductDeleteWS
import com.pelvarel.mobileapp.webservice.models.WishListProductWS
import com.pelvarel.mobileapp.webservice.models.ZipCodeResponseWS
import com.pelvarel.mobileapp.webservice.models.ZipCodeWS
import com.pelvarel.mobileapp.webservice.services.interfaces.WebServiceRequest
import com.pelvarel.mobileapp.webservice.utils.convertToAddressWS
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.mock.BehaviorDelegate
import timber.log.Timber
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream

/**
 * Built with the mock delegate that turns a canned body into a Call, and the Context used for
 * assets, ManifestUtils checks and MockUserResponse generators. The arguments handed to the
 * delegate's proxy do not shape the body, because only the value given to returningResponse does.
 * A request therefore affects the reply only where a method reads it itself, as login reads the
 * uid or getStores reads the city name.
 */
class MockWebServiceRequest(private val delegate: BehaviorDelegate<WebServiceRequest>, private val mContext: Context) :
        WebServiceRequest {

    /**
     * Replies with a successful response whose body is null. The migration payload is forwarded to
     * the proxy but never inspected.
     */
    override fun authMigration(@Body authMigrationWS: CCoreAuthMigrationWS): Call<Unit> =
            delegate.returningResponse(null).authMigration(authMigrationWS)

    /**
     * Returns no Call at all, so a caller of this category search must handle null. The
     * MagicNumber suppression has no effect on this body.
     */
    @Suppress("MagicNumber")
    override fun getProductCategorySearchResultsForConstructor(
        language: String,
        category: String
    ): Call<CategoryQueryResponse>? = null

    /**
     * Like authMigration, the email is passed straight through and the reply carries a null body.
     */
    @Suppress("MagicNumber")
    override fun authMigrationInitiateEmail(email: String): Call<Unit> =
            delegate.returningResponse(null).authMigrationInitiateEmail(email)

    /**
     * The resend request gets the same empty success as the initial email step.
     */
    override fun authMigrationInitiateResendEmail(@Body emailAddress: InitiateEmailWS): Call<Unit> =
            delegate.returningResponse(null).authMigrationInitiateResendEmail(emailAddress)

    /**
     * The reply body depends on the login uid: MockUserResponse builds the AuthWS from that uid
     * and the Context. The LoginWS itself is then forwarded unchanged to the proxy.
     */
    override fun login(@Body login: LoginWS): Call<AuthWS> =
            delegate.returningResponse(MockUserResponse.generateAuthResponse(login.uid, mContext)).login(login)

    /**
     * Same uid-driven AuthWS as login; only the proxied endpoint differs, so every login version
     * answers alike for a given uid.
     */
    override fun loginV2(@Body login: LoginWS): Call<AuthWS> =
            delegate.returningResponse(MockUserResponse.generateAuthResponse(login.uid, mContext)).loginV2(login)

    override fun loginV3(@Body login: LoginWS): Call<AuthWS> =
            delegate.returningResponse(MockUserResponse.generateAuthResponse(login.uid, mContext)).loginV3(login)

    override fun loginV4(@Body login: LoginWS): Call<AuthWS> =
            delegate.returningResponse(MockUserResponse.generateAuthResponse(login.uid, mContext)).loginV4(login)

    override fun loginV5(@Body login: LoginWS): Call<AuthWS> =
            delegate.returningResponse(MockUserResponse.generateAuthResponse(login.uid, mContext)).loginV5(login)

    /**
     * The login URL endpoints return a successful response with no CTLoginWS body, so callers see
     * a null URL object.
     */
    override fun ctLoginUrlV2(): Call<CTLoginWS> =
            delegate.returningResponse(null).ctLoginUrlV2()

    override fun ctLoginUrlV3(): Call<CTLoginWS> =
            delegate.returningResponse(null).ctLoginUrlV3()

    override fun ctLoginUrlV4(): Call<CTLoginWS> =
            delegate.returningResponse(null).ctLoginUrlV4()

    override fun ctLoginUrlV5(): Call<CTLoginWS> =
            delegate.returningResponse(null).ctLoginUrlV5()

    /**
     * The auto-login status is derived from the request's userId by MockUserResponse; the V3 to V5
     * variants below use the same generator.
     */
    override fun autoLogin(@Body autoLogin: AutoLoginWS): Call<AutoLoginStatusWS> =
            delegate.returningResponse(MockUserResponse.generateAutoLoginResponse(autoLogin.userId)).autoLogin(autoLogin)

    override fun autoLoginV3(@Body autoLogin: AutoLoginWS): Call<AutoLoginStatusWS> =
            delegate.returningResponse(MockUserResponse.generateAutoLoginResponse(autoLogin.userId)).autoLoginV3(autoLogin)

    override fun autoLoginV4(@Body autoLogin: AutoLoginWS): Call<AutoLoginStatusWS> =
            delegate.returningResponse(MockUserResponse.generateAutoLoginResponse(autoLogin.userId)).autoLoginV4(autoLogin)

    override fun autoLoginV5(@Body autoLogin: AutoLoginWS): Call<AutoLoginStatusWS> =
            delegate.returningResponse(MockUserResponse.generateAutoLoginResponse(autoLogin.userId)).autoLoginV5(autoLogin)

    /**
     * Parses logout.json from assets into a LogoutWS and returns it through the delegate. A
     * malformed file raises Moshi's JsonEncodingException, which is an IOException, so it is
     * logged and the method returns a null Call instead of a Call with an empty body.
     */
    override fun logout(): Call<LogoutWS>? =
            Moshi.Builder().build().adapter(LogoutWS::class.java).let {
                // The try covers both the asset read and the parse, so a failure in either reaches
                // the handler below.
                try {
                    delegate.returningResponse(it.fromJson(FileUtils.readJSONFromAssetsFolder("logout.json")))
                            .logout()
                } catch (exception: IOException) {
                    // Only IOException is caught. A JsonDataException from a well-formed file that
                    // does not match LogoutWS is a runtime exception and propagates to the caller.
                    Timber.e(exception)
                    null
                }
            }

    /**
     * Identical to logout apart from the proxied endpoint; all logout variants share logout.json,
     * so editing that asset changes every one of them.
     */
    override fun logoutV2(): Call<LogoutWS>? =
            Moshi.Builder().build().adapter(LogoutWS::class.java).let {
                try {
                    delegate.returningResponse(it.fromJson(FileUtils.readJSONFromAssetsFolder("logout.json")))
                            .logoutV2()
                } catch (exception: IOException) {
                    Timber.e(exception)
                    null
                }
            }

    override fun logoutV3(): Call<LogoutWS>? =
            Moshi.Builder().build().adapter(LogoutWS::class.java).let {
                try {
                    delegate.returningResponse(it.fromJson(FileUtils.readJSONFromAssetsFolder("logout.json")))
                            .logoutV3()
                } catch (exception: IOException) {
                    Timber.e(exception)
                    null
                }
            }

    override fun logoutV4(): Call<LogoutWS>? =
            Moshi.Builder().build().adapter(LogoutWS::class.java).let {
                try {
                    delegate.returningResponse(it.fromJson(FileUtils.readJSONFromAssetsFolder("logout.json")))
                            .logoutV4()
                } catch (exception: IOException) {
                    Timber.e(exception)
                    null
                }
            }

    override fun logoutV5(): Call<LogoutWS>? =
            Moshi.Builder().build().adapter(LogoutWS::class.java).let {
                try {
                    delegate.returningResponse(it.fromJson(FileUtils.readJSONFromAssetsFolder("logout.json")))
                            .logoutV5()
                } catch (exception: IOException) {
                    Timber.e(exception)
                    null
                }
            }

    /**
     * The Zuul logout reads the same logout.json and follows the same null-on-IOException rule as
     * the versioned logouts above.
     */
    override fun logoutZuul(): Call<LogoutWS>? =
            Moshi.Builder().build().adapter(LogoutWS::class.java).let {
                try {
                    delegate.returningResponse(it.fromJson(FileUtils.readJSONFromAssetsFolder("logout.json")))
                            .logoutZuul()
                } catch (exception: IOException) {
                    Timber.e(exception)
                    null
                }
            }

    /**
     * Registration always succeeds with a null body; the RegisterWS contents are not validated
     * here.
     */
    override fun register(@Body register: RegisterWS): Call<Unit> =
            delegate.returningResponse(null).register(register)

    override fun registerV2(@Body register: RegisterWS): Call<Unit> =
            delegate.returningResponse(null).registerV2(register)

    override fun registerV3(@Body register: RegisterWS): Call<Unit> =
            delegate.returningResponse(null).registerV3(register)

    override fun registerV4(@Body register: RegisterWS): Call<Unit> =
            delegate.returningResponse(null).registerV4(register)

    override fun registerV5(@Body register: RegisterWS): Call<Unit> =
            delegate.returningResponse(null).registerV5(register)

    /**
     * Completing an account gets the same empty success for each version, whatever the
     * CompleteAccountWS holds.
     */
    override fun completeAccountV3(@Body completeAccount: CompleteAccountWS): Call<Unit> =
            delegate.returningResponse(null).completeAccountV3(completeAccount)

    override fun completeAccountV4(@Body completeAccount: CompleteAccountWS): Call<Unit> =
            delegate.returningResponse(null).completeAccountV4(completeAccount)

    override fun completeAccountV5(@Body completeAccount: CompleteAccountWS): Call<Unit> =
            delegate.returningResponse(null).completeAccountV5(completeAccount)

    /**
     * When the catalog request has an email, MockUserResponse builds the reply from it. A null
     * email short-circuits the let, so the delegate is given null and the Call still succeeds with
     * no body.
     */
    override fun catalogSignUp(@Body userCatalog: UserCatalog): Call<Unit> =
            delegate.returningResponse(
                userCatalog.email?.let { emailAddress ->
                    MockUserResponse.generateUserCatalogResponse(
                        emailAddress
                    )
                }
            ).catalogSignUp(userCatalog)

    /**
     * Answers with a default-constructed VerificationAddressResponseWS rather than null, so
     * callers receive an object whose fields hold only their defaults.
     */
    override fun verificationAddress(@Body verification: VerificationAddressWS):
            Call<VerificationAddressResponseWS> =
        delegate.returningResponse(VerificationAddressResponseWS()).verificationAddress(verification)

    /**
     * The zip lookup answers with a ZipCodeResponseWS of three empty strings, which is non-null
     * but carries no location data.
     */
    override fun zipLocation(@Body ziplocation: ZipCodeWS): Call<ZipCodeResponseWS> =
        delegate.returningResponse(ZipCodeResponseWS("", "", "")).zipLocation(ziplocation)

    /**
     * The overload that takes a functions key returns the same default verification object; the
     * key only reaches the proxy.
     */
    override fun verificationAddress(functionsKey: String, @Body verification: VerificationAddressWS):
            Call<VerificationAddressResponseWS> =
            delegate.returningResponse(VerificationAddressResponseWS()).verificationAddress(functionsKey,verification)

    /**
     * Same empty zip response as the keyless overload; the key does not alter the result.
     */
    override fun zipLocation(functionsKey: String, @Body ziplocation: ZipCodeWS): Call<ZipCodeResponseWS> =
            delegate.returningResponse(ZipCodeResponseWS("", "", "")).zipLocation(functionsKey,ziplocation)

    /**
     * VIP registration in each version returns an empty success body.
     */
    override fun registerVip(@Body registerVip: RegisterVipWS): Call<Unit> =
            delegate.returningResponse(null).registerVip(registerVip)

    override fun registerVipV3(@Body registerVip: RegisterVipWS): Call<Unit> =
            delegate.returningResponse(null).registerVipV3(registerVip)

    override fun registerVipV4(@Body registerVip: RegisterVipWS): Call<Unit> =
            delegate.returningResponse(null).registerVipV4(registerVip)

    /**
     * Name changes always succeed with no body, and the V2 to V5 variants below accept a nullable
     * payload, which is forwarded as given.
     */
    override fun changeName(@Body changeName: ChangeNameWS): Call<Unit> =
            delegate.returningResponse(null).changeName(changeName)

    override fun changeNameV2(ws: ChangeNameWS?): Call<Unit> =
            delegate.returningResponse(null).changeNameV2(ws)

    /**
     * Birthday updates, like the name and postal-code updates around them, return an empty success
     * for any payload, including null.
     */
    override fun changeBirthday(ws: ChangeBirthdayWS?): Call<Unit> =
            delegate.returningResponse(null).changeBirthday(ws)

    override fun changeNameV3(ws: ChangeNameWS?): Call<Unit> =
            delegate.returningResponse(null).changeNameV3(ws)

    override fun changeNameV4(ws: ChangeNameWS?): Call<Unit> =
            delegate.returningResponse(null).changeNameV4(ws)

    override fun changeNameV5(ws: ChangeNameWS?): Call<Unit> =
            delegate.returningResponse(null).changeNameV5(ws)

    override fun changeBirthdayV2(ws: ChangeBirthdayWS?): Call<Unit> =
            delegate.returningResponse(null).changeBirthdayV2(ws)

    override fun changeBirthdayV3(ws: ChangeBirthdayWS?): Call<Unit> =
            delegate.returningResponse(null).changeBirthdayV3(ws)

    override fun changeBirthdayV4(ws: ChangeBirthdayWS?): Call<Unit> =
            delegate.returningResponse(null).changeBirthdayV4(ws)

    override fun changeBirthdayV5(ws: ChangeBirthdayWS?): Call<Unit> =
            delegate.returningResponse(null).changeBirthdayV5(ws)

    /**
     * Postal-code changes in each version reply with a successful response and null body.
     */
    override fun changePostalCodeV2(ws: ChangePostalCodeWS?): Call<Unit> =
            delegate.returningResponse(null).changePostalCodeV2(ws)

    override fun changePostalCodeV3(ws: ChangePostalCodeWS?): Call<Unit> =
            delegate.returningResponse(null).changePostalCodeV3(ws)

    override fun changePostalCodeV4(ws: ChangePostalCodeWS?): Call<Unit> =
            delegate.returningResponse(null).changePostalCodeV4(ws)

    override fun changePostalCodeV5(ws: ChangePostalCodeWS?): Call<Unit> =
            delegate.returningResponse(null).changePostalCodeV5(ws)

    /**
     * Phone-number changes behave like the other profile edits, answering with an empty success.
     */
    override fun changePhoneNumberV2(ws: ChangePhoneNumberWS?): Call<Unit> =
            delegate.returningResponse(null).changePhoneNumberV2(ws)

    override fun changePhoneNumberV3(ws: ChangePhoneNumberWS?): Call<Unit> =
            delegate.returningResponse(null).changePhoneNumberV3(ws)

    override fun changePhoneNumberV4(ws: ChangePhoneNumberWS?): Call<Unit> =
            delegate.returningResponse(null).changePhoneNumberV4(ws)

    override fun changePhoneNumberV5(ws: ChangePhoneNumberWS?): Call<Unit> =
            delegate.returningResponse(null).changePhoneNumberV5(ws)

    /**
     * Login changes in V3 to V5 take a nullable ChangeLoginWS; the unversioned changeLogin below
     * takes a non-null body but replies the same way.
     */
    override fun changeLoginV3(ws: ChangeLoginWS?): Call<Unit> =
            delegate.returningResponse(null).changeLoginV3(ws)

    override fun changeLoginV4(ws: ChangeLoginWS?): Call<Unit> =
            delegate.returningResponse(null).changeLoginV4(ws)

    override fun changeLoginV5(ws: ChangeLoginWS?): Call<Unit> =
            delegate.returningResponse(null).changeLoginV5(ws)

    override fun changeLogin(@Body changeLogin: ChangeLoginWS): Call<Unit> =
            delegate.returningResponse(null).changeLogin(changeLogin)

    /**
     * Password changes always succeed here, so error paths for a wrong current password cannot be
     * exercised through this mock.
     */
    override fun changePassword(@Body changePassword: ChangePasswordWS): Call<Unit> =
            delegate.returningResponse(null).changePassword(changePassword)

    override fun changePasswordV3(@Body changePassword: ChangePasswordWS): Call<Unit> =
            delegate.returningResponse(null).changePasswordV3(changePassword)

    override fun changePasswordV4(@Body changePassword: ChangePasswordWS): Call<Unit> =
            delegate.returningResponse(null).changePasswordV4(changePassword)

    override fun changePasswordV5(@Body changePassword: ChangePasswordWS): Call<Unit> =
            delegate.returningResponse(null).changePasswordV5(changePassword)

    /**
     * The forgot-password reply comes from MockUserResponse keyed on the request uid, so different
     * uids can yield different replies; the versions below reuse the same generator.
     */
    override fun forgotPassword(@Body forgotPassword: ForgotPasswordWS): Call<Unit> =
            delegate.returningResponse(MockUserResponse.generateForgotPasswordResponse(forgotPassword.uid))
                    .forgotPassword(forgotPassword)

    override fun forgotPasswordV3(@Body forgotPassword: ForgotPasswordWS): Call<Unit> =
            delegate.returningResponse(MockUserResponse.generateForgotPasswordResponse(forgotPassword.uid))
                    .forgotPasswordV3(forgotPassword)

    override fun forgotPasswordV4(@Body forgotPassword: ForgotPasswordWS): Call<Unit> =
            delegate.returningResponse(MockUserResponse.generateForgotPasswordResponse(forgotPassword.uid))
                    .forgotPasswordV4(forgotPassword)

    override fun forgotPasswordV5(@Body forgotPassword: ForgotPasswordWS): Call<Unit> =
            delegate.returningResponse(MockUserResponse.generateForgotPasswordResponse(forgotPassword.uid))
                    .forgotPasswordV5(forgotPassword)

    /**
     * Builds a fresh UserWS through MockUserResponse on every call, so each request gets its own
     * object rather than a shared instance.
     */
    override fun getUserAccountInfo(): Call<UserWS> {
        return delegate.returningResponse(MockUserResponse.generateGetUserResponse()).getUserAccountInfo()
    }

    override fun getUserAccountInfoV2(): Call<UserWS> {
        return delegate.returningResponse(MockUserResponse.generateGetUserResponse()).getUserAccountInfoV2()
    }

    override fun getUserAccountInfoV3(): Call<UserWS> {
        return delegate.returningResponse(MockUserResponse.generateGetUserResponse()).getUserAccountInfoV3()
    }

    override fun getUserAccountInfoV4(): Call<UserWS> {
        return delegate.returningResponse(MockUserResponse.generateGetUserResponse()).getUserAccountInfoV4()
    }

    override fun getUserAccountInfoV5(): Call<UserWS> {
        return delegate.returningResponse(MockUserResponse.generateGetUserResponse()).getUserAccountInfoV5()
    }

    /**
     * Generates the release calendar from the Context, adding deltaTime only when it is present.
     */
    override fun getReleaseCalendar(@Query("deltaTime") deltaTime: String?): Call<ReleaseListWS> {
        // A null deltaTime selects the one-argument generator overload; a non-null value, even an
        // empty string, selects the overload that also takes deltaTime.
        if (deltaTime != null) {
            return delegate.returningResponse(MockUserResponse.generateReleaseCalendarResponseBasedOnUser(
                mContext,
                deltaTime
            )).getReleaseCalendar(deltaTime)
        } else {
            return delegate.returningResponse(MockUserResponse.generateReleaseCalendarResponseBasedOnUser(
                mContext
            )).getReleaseCalendar(deltaTime)
        }
    }

    /**
     * Europe address validation returns a successful Call whose list body is null, not an empty
     * list.
     */
    override fun validateEuropeAddress(@Body validateEuropeAddressWS: ValidateEuropeAddressWS): Call<List<ValidateEuropeAddressWS>> {
        return delegate.returningResponse(null).validateEuropeAddress(validateEuropeAddressWS)
    }

    /**
     * Address retrieval likewise yields a null ValidateEuropeAddressWS body.
     */
    override fun retrieveEuropeAddresses(@Body validateEuropeAddressWS: ValidateEuropeAddressWS): Call<ValidateEuropeAddressWS> {
        return delegate.returningResponse(null).retrieveEuropeAddresses(validateEuropeAddressWS)
    }

    /**
     * Parses payment_list.json into a PaymentResponseWS. If the read or parse throws an
     * IOException, the error is logged and the method returns a null Call.
     */
    override fun getUserPaymentList(): Call<PaymentResponseWS>? =
            Moshi.Builder().build().adapter(PaymentResponseWS::class.java).let {
                try {
                    delegate.returningResponse(it.fromJson(FileUtils.readJSONFromAssetsFolder("payment_list.json")))
                            .getUserPaymentList()
                } catch (exception: IOException) {
                    Timber.e(exception)
                    null
                }
            }

    /**
     * The Zuul payment list returns no Call, unlike getUserPaymentList, which serves asset data.
     */
    override fun getZuulUserPaymentList(@Query("customerId") cCoreCustomerId: String): Call<PaymentResponseWS>? = null

    /**
     * VIP offers come from vip_offer.json, with the same log-and-return-null handling on
     * IOException.
     */
    override fun getVipOffers(): Call<VipOfferResponseWS>? =
            Moshi.Builder().build().adapter(VipOfferResponseWS::class.java).let {
                try {
                    delegate.returningResponse(it.fromJson(FileUtils.readJSONFromAssetsFolder("vip_offer.json")))
                            .getVipOffers()
                } catch (exception: IOException) {
                    Timber.e(exception)
                    null
                }
            }

    /**
     * Replies with a PaymentWS of blank strings, a blank CardTypeWS, false and one null field,
     * whatever payment was submitted.
     */
    override fun addZuulPayment(@Body paymentWS: PaymentWS): Call<PaymentWS> =
            delegate.returningResponse(PaymentWS(
            "",
            CardTypeWS("", ""),
            "",
            "",
            "",
            false,
            "",
            null,
            "")).addAUserPayment3DS(paymentWS)

    /**
     * Card tokenization returns no Call, so callers get null.
     */
    override fun tokenizeCreditCard(@Body formWS: CreditCardFormWS): Call<CreditCardTokenWS>? = null

    /**
     * Completing a card add returns the same blank PaymentWS as the add-payment endpoints,
     * ignoring the CompleteAddCardWS.
     */
    override fun completeAddCard(@Body completeAddCardWS: CompleteAddCardWS): Call<PaymentWS> {
        return delegate.returningResponse(PaymentWS(
                "",
                CardTypeWS("", ""),
                "",
                "",
                "",
                false,
                "",
                null,
                "")
        ).completeAddCard(
                completeAddCardWS
        )
    }

    /**
     * Adding a payment always yields the blank PaymentWS; the submitted card details are not
     * echoed back.
     */
    override fun addAUserPayment(@Body paymentWS: PaymentWS): Call<PaymentWS> =
            delegate.returningResponse(PaymentWS(
            "",
            CardTypeWS("", ""),
            "",
            "",
            "",
            false,
            "",
            null,
            "")).addAUserPayment(paymentWS)

    /**
     * The 3DS add-payment path answers with the same blank PaymentWS as addAUserPayment.
     */
    override fun addAUserPayment3DS(@Body paymentWS: PaymentWS): Call<PaymentWS> =
            delegate.returningResponse(PaymentWS(
            "",
            CardTypeWS("", ""),
            "",
            "",
            "",
            false,
            "",
            null,
            "")).addAUserPayment3DS(paymentWS)

    /**
     * Parses user_addresses.json into an AddressListWS. The V3 to V5 variants read the same asset,
     * so all versions list identical addresses.
     */
    override fun getUserAddressesList(): Call<AddressListWS>? =
            Moshi.Builder().build().adapter(AddressListWS::class.java).let {
                try {
                    delegate.returningResponse(it.fromJson(FileUtils.readJSONFromAssetsFolder("user_addresses.json")))
                            .getUserAddressesList()
                } catch (exception: IOException) {
                    Timber.e(exception)
                    null
                }
            }

    /**
     * Same asset and same null Call on IOException as getUserAddressesList.
     */
    override fun getUserAddressesListV3(): Call<AddressListWS>? =
            Moshi.Builder().build().adapter(AddressListWS::class.java).let {
                try {
                    delegate.returningResponse(it.fromJson(FileUtils.readJSONFromAssetsFolder("user_addresses.json")))
                            .getUserAddressesListV3()
                } catch (exception: IOException) {
                    Timber.e(exception)
                    null
                }
            }

    override fun getUserAddressesListV4(): Call<AddressListWS>? =
            Moshi.Builder().build().adapter(AddressListWS::class.java).let {
                try {
                    delegate.returningResponse(it.fromJson(FileUtils.readJSONFromAssetsFolder("user_addresses.json")))
                            .getUserAddressesListV4()
                } catch (exception: IOException) {
                    Timber.e(exception)
                    null
                }
            }

    override fun getUserAddressesListV5(): Call<AddressListWS>? =
            Moshi.Builder().build().adapter(AddressListWS::class.java).let {
                try {
                    delegate.returningResponse(it.fromJson(FileUtils.readJSONFromAssetsFolder("user_addresses.json")))
                            .getUserAddressesListV5()
                } catch (exception: IOException) {
                    Timber.e(exception)
                    null
                }
            }

    /**
     * Always answers with one fixed sample address built by convertToAddressWS, regardless of the
     * submitted AddressWS. The two trailing true flags are passed positionally, so their meaning
     * follows that function's parameter order.
     */
    override fun saveAddress(@Body addressBookWS: AddressWS): Call<AddressWS> {
        return delegate.returningResponse(convertToAddressWS(
                "0",
                "Alex",
                "Sample",
                "100 Example Street",
                "Chicago",
                "TX",
                "60604",
                "United States",
                "555-555-0100",
                true,
                true
        )).saveAddress(addressBookWS)
    }

    /**
     * V3 returns the identical fixed address, so a saved address never reflects the caller's input
     * in any version.
     */
    override fun saveAddressV3(@Body addressBookWS: AddressWS): Call<AddressWS> {
        return delegate.returningResponse(convertToAddressWS(
                "0",
                "Alex",
                "Sample",
                "100 Example Street",
                "Chicago",
                "TX",
                "60604",
                "United States",
                "555-555-0100",
                true,
                true
        )).saveAddressV3(addressBookWS)
    }

    override fun saveAddressV4(@Body addressBookWS: AddressWS): Call<AddressWS> {
        return delegate.returningResponse(convertToAddressWS(
                "0",
                "Alex",
                "Sample",
                "100 Example Street",
                "Chicago",
                "TX",
                "60604",
                "United States",
                "555-555-0100",
                true,
                true
        )).saveAddressV4(addressBookWS)
    }

    override fun saveAddressV5(@Body addressBookWS: AddressWS): Call<AddressWS> {
        return delegate.returningResponse(convertToAddressWS(
                "0",
                "Alex",
                "Sample",
                "100 Example Street",
                "Chicago",
                "TX",
                "60604",
                "United States",
                "555-555-0100",
                true,
                true
        )).saveAddressV5(addressBookWS)
    }

    /**
     * The session comes from session_call_response.json, shared by all session endpoints below; a
     * read or parse IOException gives a null Call.
     */
    override fun getSession(): Call<SessionWS>? =
            Moshi.Builder().build().adapter(SessionWS::class.java).let {
                try {
                    delegate.returningResponse(it.fromJson(FileUtils.readJSONFromAssetsFolder("session_call_response.json")))
                            .getSession()
                } catch (exception: IOException) {
                    Timber.e(exception)
                    null
                }
            }

    /**
     * The identity-core session reuses the same session asset, so its SessionWS matches
     * getSession.
     */
    override fun getIdentityCoreSession(): Call<SessionWS>? =
            Moshi.Builder().build().adapter(SessionWS::class.java).let {
                try {
                    delegate.returningResponse(it.fromJson(FileUtils.readJSONFromAssetsFolder("session_call_response.json")))
                            .getIdentityCoreSession()
                } catch (exception: IOException) {
                    Timber.e(exception)
                    null
                }
            }

    /**
     * Versioned session calls differ only in the proxied endpoint and return the same parsed
     * session.
     */
    override fun getSessionV3(): Call<SessionWS>? =
            Moshi.Builder().build().adapter(SessionWS::class.java).let {
                try {
                    delegate.returningResponse(it.fromJson(FileUtils.readJSONFromAssetsFolder("session_call_response.json")))
                            .getSessionV3()
                } catch (exception: IOException) {
                    Timber.e(exception)
                    null
                }
            }

    override fun getSessionV4(): Call<SessionWS>? =
            Moshi.Builder().build().adapter(SessionWS::class.java).let {
                try {
                    delegate.returningResponse(it.fromJson(FileUtils.readJSONFromAssetsFolder("session_call_response.json")))
                            .getSessionV4()
                } catch (exception: IOException) {
                    Timber.e(exception)
                    null
                }
            }

    override fun getSessionV5(): Call<SessionWS>? =
            Moshi.Builder().build().adapter(SessionWS::class.java).let {
                try {
                    delegate.returningResponse(it.fromJson(FileUtils.readJSONFromAssetsFolder("session_call_response.json")))
                            .getSessionV5()
                } catch (exception: IOException) {
                    Timber.e(exception)
                    null
                }
            }

    /**
     * Chooses a reservation JSON by reservationId, parses it as EventReservationInfoWS and returns
     * it through the delegate. Unit-test runs read from the asset folder by name, and other runs
     * read a stream. Any IOException, including a missing file, is logged and yields a null Call.
     */
    override fun getReservationById(@Path("reservationId") reservationId: String): Call<EventReservationInfoWS>? {
        val adapter = Moshi.Builder().build().adapter(EventReservationInfoWS::class.java)
        // The try wraps both branches, so stream opening, reading and parsing failures all end in
        // the same null return.
        return try {
            var mockReservationJSON: String
            // ManifestUtils.isUnitTest decides which loading path is used; the ids recognised are
            // the same in both branches.
            if (ManifestUtils.isUnitTest(mContext)) {
                mockReservationJSON = "assets/get_reservation_lost_successfully.json"
                // An id not listed keeps the default file set just above; each listed id selects
                // the file for one reservation status, for example "5c2fa931bb5ac41654cc6436"
                // selects the confirmed reservation.
                when (reservationId) {
                    "5c545ab6bc5d8d18cc8d7186" -> mockReservationJSON = "get_reservation_waitlisted_successfully.json"

                    "5c2fa931bb5ac41654cc6434" -> mockReservationJSON = "get_reservation_expired_successfully.json"
                    "5c2fa931bb5ac41654cc6435" -> mockReservationJSON = "get_reservation_declined_successfully.json"
                    "5c2fa931bb5ac41654cc6436" -> mockReservationJSON = "get_reservation_confirmed_successfully.json"
                    "5c2fa931bb5ac41654cc6437" -> mockReservationJSON = "get_reservation_purchased_successfully.json"
                    "5c2fa931bb5ac41654cc6438" -> mockReservationJSON = "get_reservation_missed_successfully.json"
                    "5c6dd13bd86de421782aa5c0" -> mockReservationJSON = "get_reservation_awarded_successfully.json"
                }
                // The chosen name goes through FileUtils.readJSONFromAssetsFolder, and the parsed
                // object becomes the canned body.
                delegate.returningResponse(adapter.fromJson(FileUtils.readJSONFromAssetsFolder(mockReservationJSON)))
                        .getReservationById(reservationId)
            }
            else {
                // The default stream is opened from the app's assets before the id is matched, and
                // a listed id replaces it with a FileInputStream on a file name.
                var mockStream: InputStream = mContext.assets.open("get_reservation_lost_successfully.json")
                // The ids match the unit-test branch one for one, so adding a reservation status
                // means adding a case in both when blocks.
                when (reservationId) {
                    "5c545ab6bc5d8d18cc8d7186" -> mockStream = FileInputStream(File("get_reservation_waitlisted_successfully.json"))
                    "5c2fa931bb5ac41654cc6434" -> mockStream =
                        FileInputStream(File("get_reservation_expired_successfully.json"))
                    "5c2fa931bb5ac41654cc6435" -> mockStream =
                        FileInputStream(File("get_reservation_declined_successfully.json"))
                    "5c2fa931bb5ac41654cc6436" -> mockStream =
                        FileInputStream(File("get_reservation_confirmed_successfully.json"))
                    "5c2fa931bb5ac41654cc6437" -> mockStream =
                        FileInputStream(File("get_reservation_purchased_successfully.json"))
                    "5c2fa931bb5ac41654cc6438" -> mockStream =
                        FileInputStream(File("get_reservation_missed_successfully.json"))
                    "5c6dd13bd86de421782aa5c0" -> mockStream =
                        FileInputStream(File("get_reservation_awarded_successfully.json"))
                }
                // FileUtils.readJSONFromRawFolder turns the selected stream into the JSON text
                // parsed below.
                var response = FileUtils.readJSONFromRawFolder(mockStream)
                delegate.returningResponse(adapter.fromJson(response))
                        .getReservationById(reservationId)
            }
        } catch (exception: IOException) {
            // Only the exception is logged; the caller gets null rather than a Call carrying an
            // error.
            Timber.e(exception)
            null
        }
    }

    /**
     * Lookup by release id returns no Call.
     */
    override fun getReservationByReleaseId(releaseId: String): Call<EventReservationInfoWS>? = null

    /**
     * Submitting a reservation returns the parsed contents of
     * submit_reservation_successfully.json, independent of the SubmitReservationWS.
     */
    override fun submitReservation(@Body submitReservationWS: SubmitReservationWS):
            Call<EventReservationInfoWS>? =
            Moshi.Builder().build().adapter(EventReservationInfoWS::class.java).let {
                try {
                    delegate.returningResponse(it.fromJson(FileUtils.readJSONFromAssetsFolder("submit_reservation_successfully.json")))
                            .submitReservation(submitReservationWS)
                } catch (exception: IOException) {
                    Timber.e(exception)
                    null
                }
            }

    /**
     * Updating a reservation reuses the submit asset, so update and submit produce the same body.
     */
    override fun updateReservation(
        @Path("reservationId") reservationId: String,
        @Body submitReservationWS: SubmitReservationWS
    ): Call<EventReservationInfoWS>? =
            Moshi.Builder().build().adapter(EventReservationInfoWS::class.java).let {
                try {
                    delegate.returningResponse(it.fromJson(FileUtils.readJSONFromAssetsFolder("submit_reservation_successfully.json")))
                            .updateReservation(reservationId, submitReservationWS)
                } catch (exception: IOException) {
                    Timber.e(exception)
                    null
                }
            }

    /**
     * Head-start redemption reads redeem_head_start_successfully.json; IOException is logged and
     * gives a null Call.
     */
    override fun redeemHeadStart(
        @Path("reservationId") reservationId: String,
        @Body headStartRedeemBodyWS: HeadStartRedeemBodyWS
    ): Call<EventReservationInfoWS>? =
            Moshi.Builder().build().adapter(EventReservationInfoWS::class.java).let {
                try {
                    delegate.returningResponse(it.fromJson(FileUtils.readJSONFromAssetsFolder("redeem_head_start_successfully.json")))
                            .redeemHeadStart(reservationId, headStartRedeemBodyWS)
                } catch (exception: IOException) {
                    Timber.e(exception)
                    null
                }
            }

    /**
     * The return type is inferred from the proxied updateAddress, so it stays whatever the
     * interface declares; the body is null in every version.
     */
    override fun updateAddress(@Body updateAddress: UpdateAddressWS, addressId: String) =
            delegate.returningResponse(null).updateAddress(updateAddress, addressId)

    override fun updateAddressV3(@Body updateAddress: UpdateAddressWS, addressId: String) =
            delegate.returningResponse(null).updateAddressV3(updateAddress, addressId)

    override fun updateAddressV4(@Body updateAddress: UpdateAddressWS, addressId: String) =
            delegate.returningResponse(null).updateAddressV4(updateAddress, addressId)

    override fun updateAddressV5(@Body updateAddress: UpdateAddressWS, addressId: String) =
            delegate.returningResponse(null).updateAddressV5(updateAddress, addressId)

    /**
     * Address deletion in each version replies with an empty success, with no check that the id
     * exists.
     */
    override fun deleteAddress(id: String) =
            delegate.returningResponse(null).deleteAddress(id)

    override fun deleteAddressV3(id: String) =
            delegate.returningResponse(null).deleteAddressV3(id)

    override fun deleteAddressV4(id: String) =
            delegate.returningResponse(null).deleteAddressV4(id)

    override fun deleteAddressV5(id: String) =
            delegate.returningResponse(null).deleteAddressV5(id)

    /**
     * Saving VIP details returns an empty success for each version.
     */
    override fun saveVIP(@Body registerVipWS: RegisterVipWS) =
            delegate.returningResponse(null).saveVIP(registerVipWS)

    override fun saveVIPV3(@Body registerVipWS: RegisterVipWS) =
            delegate.returningResponse(null).saveVIPV3(registerVipWS)

    override fun saveVIPV4(@Body registerVipWS: RegisterVipWS) =
            delegate.returningResponse(null).saveVIPV4(registerVipWS)

    /**
     * Loyalty registration in V2 to V5 always succeeds with a null body.
     */
    override fun saveLoyaltyV2(@Body registerLoyaltyWS: RegisterLoyaltyWS) =
            delegate.returningResponse(null).saveLoyaltyV2(registerLoyaltyWS)

    override fun saveLoyaltyV3(@Body registerLoyaltyWS: RegisterLoyaltyWS) =
            delegate.returningResponse(null).saveLoyaltyV3(registerLoyaltyWS)

    override fun saveLoyaltyV4(@Body registerLoyaltyWS: RegisterLoyaltyWS) =
            delegate.returningResponse(null).saveLoyaltyV4(registerLoyaltyWS)

    override fun saveLoyaltyV5(@Body registerLoyaltyWS: RegisterLoyaltyWS) =
            delegate.returningResponse(null).saveLoyaltyV5(registerLoyaltyWS)

    /**
     * Loyalty info is generated by MockUserResponse for each call and takes no input, so all
     * versions get equivalent data.
     */
    override fun getUserLoyaltyInfoV2(): Call<LoyaltyInfoWS> {
        return delegate.returningResponse(MockUserResponse.generateLoyaltyResponse()).getUserLoyaltyInfoV2()
    }

    override fun getUserLoyaltyInfoV3(): Call<LoyaltyInfoWS> {
        return delegate.returningResponse(MockUserResponse.generateLoyaltyResponse()).getUserLoyaltyInfoV3()
    }

    override fun getUserLoyaltyInfoV4(): Call<LoyaltyInfoWS> {
        return delegate.returningResponse(MockUserResponse.generateLoyaltyResponse()).getUserLoyaltyInfoV4()
    }

    override fun getUserLoyaltyInfoV5(): Call<LoyaltyInfoWS> {
        return delegate.returningResponse(MockUserResponse.generateLoyaltyResponse()).getUserLoyaltyInfoV5()
    }

    /**
     * Potential-points queries return a successful Call with a null
     * PotentialLoyaltyPointsResponseWS, so callers see no points figure.
     */
    override fun getPotentialLoyaltyPointsV2(@Body potentialLoyaltyPointsWS: PotentialLoyaltyPointsWS):
            Call<PotentialLoyaltyPointsResponseWS> =
            delegate.returningResponse(null).getPotentialLoyaltyPointsV2(potentialLoyaltyPointsWS)

    override fun getPotentialLoyaltyPointsV3(@Body potentialLoyaltyPointsWS: PotentialLoyaltyPointsWS):
            Call<PotentialLoyaltyPointsResponseWS> =
            delegate.returningResponse(null).getPotentialLoyaltyPointsV3(potentialLoyaltyPointsWS)

    override fun getPotentialLoyaltyPointsV4(@Body potentialLoyaltyPointsWS: PotentialLoyaltyPointsWS):
            Call<PotentialLoyaltyPointsResponseWS> =
            delegate.returningResponse(null).getPotentialLoyaltyPointsV4(potentialLoyaltyPointsWS)

    override fun getPotentialLoyaltyPointsV5(@Body potentialLoyaltyPointsWS: PotentialLoyaltyPointsWS):
            Call<PotentialLoyaltyPointsResponseWS> =
            delegate.returningResponse(null).getPotentialLoyaltyPointsV5(potentialLoyaltyPointsWS)

    /**
     * Account merges in V3 to V5 reply with an empty success.
     */
    override fun loyaltyMergeAccountV3(@Body mergeAccountInfo: MergeAccountWS) =
            delegate.returningResponse(null).loyaltyMergeAccountV3(mergeAccountInfo)

    override fun loyaltyMergeAccountV4(@Body mergeAccountInfo: MergeAccountWS) =
            delegate.returningResponse(null).loyaltyMergeAccountV4(mergeAccountInfo)

    override fun loyaltyMergeAccountV5(@Body mergeAccountInfo: MergeAccountWS) =
            delegate.returningResponse(null).loyaltyMergeAccountV5(mergeAccountInfo)

    /**
     * Confirms a reservation by returning a parsed EventReservationInfoWS; the reservationId is
     * passed to the proxy only and does not choose the file.
     */
    override fun confirmReservation(@Path("reservationId") reservationId: String): Call<EventReservationInfoWS>? {
        val adapter = Moshi.Builder().build().adapter(EventReservationInfoWS::class.java)
        return try {
            // In unit tests the body comes from the confirmed-reservation asset.
            var mockResponse = if (ManifestUtils.isUnitTest(mContext)) {
                adapter.fromJson(FileUtils.readJSONFromAssetsFolder("get_reservation_confirmed_successfully.json"))
            } else {
                // Outside unit tests the JSON is read from a file name through FileInputStream; a
                // missing file throws FileNotFoundException, an IOException, which leads to null.
                val inputStream = FileInputStream(File("get_reservation_lost_successfully.json"))
                adapter.fromJson(FileUtils.readJSONFromRawFolder(inputStream))
            }
            // The parsed object may itself be null if the JSON is the literal null, in which case
            // the Call succeeds with no body.
            delegate.returningResponse(mockResponse).confirmReservation(reservationId)
        } catch (exception: IOException) {
            Timber.e(exception)
            null
        }
    }

    /**
     * Declining returns an empty success, unlike confirmReservation, which returns reservation
     * data.
     */
    override fun declineReservation(@Path("reservationId") reservationId: String) =
            delegate.returningResponse(null).declineReservation(reservationId)

    /**
     * Cancelling returns no Call.
     */
    override fun cancelReservation(@Path("reservationId") reservationId: String): Call<Unit>? = null

    /**
     * Picks a store-locator asset from the city name, parses it as StoreFinderSearchPageWS and
     * returns it; every other query parameter is only forwarded.
     */
    @Suppress("MagicNumber")
    override fun getStores(
            @Query("cityName") cityName: String?,
            @Query("size") size: String?,
            @Query("sku") sku: String?,
            @Query("qty") qty: Int?,
            @Query("lat") lat: Double?,
            @Query("lon") lon: Double?,
            @Query("currentPage") currentPage: Int?,
            @Query("pageSize") pageSize: Int?
    ): Call<StoreFinderSearchPageWS>? =
            Moshi.Builder().build().adapter(StoreFinderSearchPageWS::class.java).let {
                try {
                    // Matching ignores case but not spacing, so "NewYork" selects
                    // store_locator_newyork.json, "New York" falls to store_locator.json, and a
                    // null city also uses the default.
                    val filename = when {
                        cityName?.equals("newyork",ignoreCase = true) == true -> "store_locator_newyork.json"
                        cityName?.equals("texas",ignoreCase = true) == true -> "store_locator_texas.json"
                        else -> "store_locator.json"
                    }
                    delegate.returningResponse(it.fromJson(FileUtils.readJSONFromAssetsFolder(filename)))
                            .getStores(cityName, size, sku, qty, lat, lon, currentPage, pageSize)
                } catch (exception: IOException) {
                    // A read or parse IOException is logged and gives a null Call.
                    Timber.e(exception)
                    null
                }
            }

    /**
     * Location search returns a successful Call whose store array is null, not empty.
     */
    @Suppress("MagicNumber")
    override fun getStoresLocation(@Query("cityName") cityName: String?,
                                   @Query("lat") lat: Double?,
                                   @Query("lon") lon: Double?,
                                   @Query("zipCode") zipCode: String?,
                                   @Query("qty") qty: Int?,
                                   @Query("pageSize") pageSize: Int?): Call<Array<SCoreStoreWS>> {
        return delegate.returningResponse(null).getStoresLocation(cityName, lat, lon, zipCode, qty, pageSize)
    }

    /**
     * The country and postal-code query values arrive under the names size and qty and are
     * forwarded in that order; the body is null.
     */
    @Suppress("MagicNumber")
    override fun getStoresLocationPreferredStore(@Path("storeId") storeId: String,
                                                 @Query("country") size: String?,
                                                 @Query("postalCode") qty: Int?,
                                                 @Query("pageSize") pageSize: Int?): Call<Array<SCoreStoreWS>> {
        return delegate.returningResponse(null).getStoresLocationPreferredStore(storeId, size, qty, pageSize)
    }

    /**
     * Store availability answers with a null store array for any SKU or location.
     */
    @Suppress("MagicNumber")
    override fun getStoresAvailability(@Query("sku") sku: String?,
                                       @Query("country") size: String?,
                                       @Query("cityName") cityName: String?,
                                       @Query("zipCode") zipCode: String?,
                                       @Query("lat") lat: Double?,
                                       @Query("lon") lon: Double?,
                                       @Query("postalCode") postalCode: String?,
                                       @Query("qty") qty: Int?,
                                       @Query("pageSize") pageSize: Int?)
            : Call<Array<SCoreStoreWS>> {
        return delegate.returningResponse(null).getStoresAvailability(sku,size,cityName,zipCode,lat,lon,postalCode,qty,pageSize)
    }

    /**
     * The PFulfillment variant behaves the same as getStoresAvailability, with a null array body.
     */
    @Suppress("MagicNumber")
    override fun getStoresAvailabilityPFulfillment(@Query("sku") sku: String?,
                                       @Query("country") size: String?,
                                       @Query("cityName") cityName: String?,
                                       @Query("zipCode") zipCode: String?,
                                       @Query("lat") lat: Double?,
                                       @Query("lon") lon: Double?,
                                       @Query("postalCode") postalCode: String?,
                                       @Query("qty") qty: Int?,
                                       @Query("pageSize") pageSize: Int?)
            : Call<Array<SCoreStoreWS>> {
        return delegate.returningResponse(null).getStoresAvailabilityPFulfillment(sku,size,cityName,zipCode,lat,lon,postalCode,qty,pageSize)
    }

    /**
     * Preferred-store availability returns a null body; the store id is forwarded only.
     */
    @Suppress("MagicNumber")
    override fun getStoresAvailabilityPreferredStore(@Path("storeId") storeId: String,
                                                     @Query("country") size: String?,
                                                     @Query("cityName") cityName: String?,
                                                     @Query("zipCode") zipCode: String?,
                                                     @Query("sku") sku: String?,
                                                     @Query("qty") qty: Int?,
                                                     @Query("pageSize") pageSize: Int?): Call<Array<SCoreStoreWS>> {
        return delegate.returningResponse(null).getStoresAvailabilityPreferredStore(storeId, size, cityName, zipCode, sku, qty, pageSize)
    }

    /**
     * The PFulfillment preferred-store variant also replies with a null store array.
     */
    @Suppress("MagicNumber")
    override fun getStoresAvailabilityPreferredStorePFulfillment(@Path("storeId") storeId: String,
                                                     @Query("country") size: String?,
                                                     @Query("cityName") cityName: String?,
                                                     @Query("zipCode") zipCode: String?,
                                                     @Query("sku") sku: String?,
                                                     @Query("qty") qty: Int?,
                                                     @Query("pageSize") pageSize: Int?): Call<Array<SCoreStoreWS>> {
        return delegate.returningResponse(null).getStoresAvailabilityPreferredStorePFulfillment(storeId, size, cityName, zipCode, sku, qty, pageSize)
    }

    /**
     * Experience store location search mirrors getStoresLocation and returns a null body.
     */
    @Suppress("MagicNumber")
    override fun getStoresExperienceLocation(@Query("cityName") cityName: String?,
                            @Query("lat") lat: Double?,
                            @Query("lon") lon: Double?,
                            @Query("zipCode") zipCode: String?,
                            @Query("qty") qty: Int?,
                            @Query("pageSize") pageSize: Int?): Call<Array<SCoreStoreWS>> {
        return delegate.returningResponse(null).getStoresExperienceLocation(cityName, lat, lon, zipCode, qty, pageSize)
    }

    /**
     * As with getStoresLocationPreferredStore, the country and postal-code values are named size
     * and qty here; the reply body is null.
     */
    @Suppress("MagicNumber")
    override fun getStoresExperienceLocationPreferredStore(@Path("storeId") storeId: String,
                                        @Query("country") size: String?,
                                        @Query("postalCode") qty: Int?,
                                        @Query("pageSize") pageSize: Int?): Call<Array<SCoreStoreWS>> {
        return delegate.returningResponse(null).getStoresExperienceLocationPreferredStore(storeId, size, qty, pageSize)
    }

    /**
     * Serves a page of product search results from two preset assets. Both files are read before
     * the page is checked, even when currentPage is null.
     */
    override fun getProductSearchNextPageResults(
        @Query("currentPage") currentPage: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("query") queryKeyword: String?,
        @Query("sort") sortingKeyword: String?,
        @QueryMap searchQueryParameters: HashMap<String, String>
    ):
            Call<ProductSearchPaginatedResponseWS>? {
        // Page contents are read up front; currentPage indexes into them
        val jsonFiles = arrayOf(
            FileUtils.readJSONFromAssetsFolder("product_search_1.json"),
            FileUtils.readJSONFromAssetsFolder("product_search_2.json")
        )
        Moshi.Builder().build().adapter(ProductSearchPaginatedResponseWS::class.java).let {
            // A null currentPage skips the let and returns a null Call.
            return currentPage?.let { page ->
                try {
                    // The page value indexes the two-entry array, so only 0 and 1 are valid; page
                    // 2 throws ArrayIndexOutOfBoundsException, which the IOException handler does
                    // not catch. An empty map replaces the query parameters in the forwarded call.
                    delegate.returningResponse(it.fromJson(jsonFiles[page]))
                        .getProductSearchNextPageResults(
                            page,
                            pageSize,
                            queryKeyword,
                            sortingKeyword,
                            HashMap<String, String>()
                        )
                } catch (exception: IOException) {
                    // Logs the class name and the exception message rather than the exception
                    // itself, so no stack trace is recorded.
                    Timber.e("%s %s", MockWebServiceRequest::class.java.name, exception.message)
                    null
                }
            }
        }
    }

    /**
     * The Zuul V2 search reads the same two pages and follows the same rules: null page gives
     * null, and only indexes 0 and 1 resolve.
     */
    override fun getProductSearchNextPageResultsUsingZuulV2(
        @Query("currentPage") currentPage: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("query") queryKeyword: String?,
        @Query("sort") sortingKeyword: String?,
        @QueryMap searchQueryParameters: HashMap<String, String>
    ):
            Call<ProductSearchPaginatedResponseWS>? {
        val jsonFiles = arrayOf(
            FileUtils.readJSONFromAssetsFolder("product_search_1.json"),
            FileUtils.readJSONFromAssetsFolder("product_search_2.json")
        )
        Moshi.Builder().build().adapter(ProductSearchPaginatedResponseWS::class.java).let {
            return currentPage?.let { page ->
                try {
                    delegate.returningResponse(it.fromJson(jsonFiles[page]))
                        .getProductSearchNextPageResultsUsingZuulV2(
                            page,
                            pageSize,
                            queryKeyword,
                            sortingKeyword,
                            HashMap<String, String>()
                        )
                } catch (exception: IOException) {
                    Timber.e("%s %s", MockWebServiceRequest::class.java.name, exception.message)
                    null
                }
            }
        }
    }

    /**
     * The Zuul V3 search is identical to V2 apart from the proxied endpoint.
     */
    override fun getProductSearchNextPageResultsUsingZuulV3(
        @Query("currentPage") currentPage: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("query") queryKeyword: String?,
        @Query("sort") sortingKeyword: String?,
        @QueryMap searchQueryParameters: HashMap<String, String>
    ):
            Call<ProductSearchPaginatedResponseWS>? {
        val jsonFiles = arrayOf(
            FileUtils.readJSONFromAssetsFolder("product_search_1.json"),
            FileUtils.readJSONFromAssetsFolder("product_search_2.json")
        )
        Moshi.Builder().build().adapter(ProductSearchPaginatedResponseWS::class.java).let {
            return currentPage?.let { page ->
                try {
                    delegate.returningResponse(it.fromJson(jsonFiles[page]))
                        .getProductSearchNextPageResultsUsingZuulV3(
                            page,
                            pageSize,
                            queryKeyword,
                            sortingKeyword,
                            HashMap<String, String>()
                        )
                } catch (exception: IOException) {
                    Timber.e("%s %s", MockWebServiceRequest::class.java.name, exception.message)
                    null
                }
            }
        }
    }

    override fun getOrderDetails(@Path("orderId") orderId: String): Call<OrderDetailsWS> {
        TODO("Not yet implemented")
    }

    /**
     * Order history posting throws NotImplementedError as well.
     */
    override fun postOrderHistory(@Body any: Any): Call<OrderHistoryWS> {
        TODO("Not yet implemented")
    }

    /**
     * Redirect-based search returns no Call.
     */
    override fun getProductSearchNextPageRedirect(
        @Query("redirectUrl") redirectUrl: String?
    ): Call<CategoryQueryResponse>? {
        return null
    }

    /**
     * Order status throws NotImplementedError, while getOrderStatusExperience below returns null
     * instead.
     */
    override fun getOrderStatus(@Body orderStatusWS: OrderStatusWS): Call<OrderDetailsWS> {
        TODO("Not yet implemented")
    }

    /**
     * Requesting a Twilio challenge throws NotImplementedError.
     */
    override fun getTwilioChallenge(@Body twilioChallenge: TwilioChallengeWS): Call<Unit> {
        TODO("Not yet implemented")
    }

    /**
     * Fetching a Twilio access token throws NotImplementedError.
     */
    override fun getTwilioAccessToken(@Path("cCoreCustomerId") cCoreCustomerId: String):
            Call<TwilioAccessTokenWS> {
        TODO("Not yet implemented")
    }

    /**
     * Serves order pages from three preset assets, indexed from 0.
     */
    override fun getOrderNextPageResults(page: Int?, pageSize: Int?): Call<MyOrderPaginatedResponseWS>? {
        // Page contents are read up front; page indexes into them
        val jsonFiles = arrayOf(
            FileUtils.readJSONFromAssetsFolder("my_orders_0.json"),
            FileUtils.readJSONFromAssetsFolder("my_orders_1.json"),
            FileUtils.readJSONFromAssetsFolder("my_orders_2.json")
        )
        Moshi.Builder().build().adapter(MyOrderPaginatedResponseWS::class.java).let {
            // A null page yields a null Call without parsing anything.
            return page?.let { pageIndex ->
                try {
                    // Valid indexes are 0, 1 and 2; for example page 1 returns my_orders_1.json,
                    // while page 3 throws ArrayIndexOutOfBoundsException, which this handler does
                    // not catch.
                    delegate.returningResponse(it.fromJson(jsonFiles[pageIndex]))
                            .getOrderNextPageResults(pageIndex, pageSize)
                } catch (exception: IOException) {
                    // Only IOException from parsing is handled here and turned into null.
                    Timber.e(exception)
                    null
                }
            }
        }
    }

    /**
     * The activation status is generated by MockUserResponse from the request's activation token,
     * so different tokens can produce different outcomes; V2 to V5 reuse the same generator.
     */
    override fun activation(@Body activation: ActivationWS): Call<ActivationStatusWS> {
        return delegate.returningResponse(MockUserResponse.generateActivationResponse(activation.activationToken))
                .activation(activation)
    }

    override fun activationV2(@Body activation: ActivationWS): Call<ActivationStatusWS> {
        return delegate.returningResponse(MockUserResponse.generateActivationResponse(activation.activationToken))
                .activationV2(activation)
    }

    override fun activationV3(@Body activation: ActivationWS): Call<ActivationStatusWS> {
        return delegate.returningResponse(MockUserResponse.generateActivationResponse(activation.activationToken))
                .activationV3(activation)
    }

    override fun activationV4(@Body activation: ActivationWS): Call<ActivationStatusWS> {
        return delegate.returningResponse(MockUserResponse.generateActivationResponse(activation.activationToken))
                .activationV4(activation)
    }

    override fun activationV5(@Body activation: ActivationWS): Call<ActivationStatusWS> {
        return delegate.returningResponse(MockUserResponse.generateActivationResponse(activation.activationToken))
                .activationV5(activation)
    }

    /**
     * Resending activation always succeeds with a null body in every version.
     */
    override fun activationResend(@Body activationResend: ActivationResendWS): Call<Unit> {
        return delegate.returningResponse(null).activationResend(activationResend)
    }

    override fun activationResendV2(@Body activationResend: ActivationResendWS): Call<Unit> {
        return delegate.returningResponse(null).activationResendV2(activationResend)
    }

    override fun activationResendV3(@Body activationResend: ActivationResendWS): Call<Unit> {
        return delegate.returningResponse(null).activationResendV3(activationResend)
    }

    override fun activationResendV4(@Body activationResend: ActivationResendWS): Call<Unit> {
        return delegate.returningResponse(null).activationResendV4(activationResend)
    }

    override fun activationResendV5(@Body activationResend: ActivationResendWS): Call<Unit> {
        return delegate.returningResponse(null).activationResendV5(activationResend)
    }

    /**
     * The four-argument launch locator always returns where_to_buy.json, ignoring product and
     * coordinates.
     */
    override fun getProductLaunchLocator(
        productId: String?, latitude: Double?, longitude: Double?, quantity: Int?
    ): Call<StoreFinderSearchPageWS>? =
            Moshi.Builder().build().adapter(StoreFinderSearchPageWS::class.java).let {
                try {
                    delegate.returningResponse(it.fromJson(FileUtils.readJSONFromAssetsFolder("where_to_buy.json")))
                            .getProductLaunchLocator(productId, latitude, longitude, quantity)
                } catch (exception: IOException) {
                    Timber.e(exception)
                    null
                }
            }

    /**
     * The three-argument overload picks its asset by whether a quantity was given.
     */
    override fun getProductLaunchLocator(
        @Query("productId") productId: String?, @Query("size") size: String?, @Query("quantity") qty: Int?
    ): Call<StoreFinderSearchPageWS>? {
        Moshi.Builder().build().adapter(StoreFinderSearchPageWS::class.java).let {
            return try {
                val jsonFile =
                    when {
                        // Any non-null qty, including 0, selects
                        // launch_store_filter_procedure.json; only a null qty falls back to
                        // where_to_buy.json.
                        qty != null -> "launch_store_filter_procedure.json"
                        else -> "where_to_buy.json"
                    }
                delegate.returningResponse(
                    it.fromJson(
                        FileUtils.readJSONFromAssetsFolder(
                            jsonFile
                        )
                    )
                )
                    .getProductLaunchLocator(productId, size, qty)
            } catch (exception: IOException) {
                // A failed read or parse is logged and yields a null Call.
                Timber.e(exception)
                null
            }
        }
    }

    /**
     * Promo offers come from promo_offers.json for any language; IOException yields null.
     */
    override fun getPromoCode(@Query("language") language: String
    ): Call<PromoWS>? {
        Moshi.Builder().build().adapter(PromoWS::class.java).let {
            return try {
                delegate.returningResponse(it.fromJson(FileUtils.readJSONFromAssetsFolder("promo_offers.json")))
                        .getPromoCode(language)
            } catch (exception: IOException) {
                Timber.e(exception)
                null
            }
        }
    }

    /**
     * Reading the preferred store returns a successful Call with a null body, so no store is ever
     * preferred here.
     */
    override fun getPreferredStore() = delegate.returningResponse(null).getPreferredStore()

    /**
     * Saving a preferred store replies with an empty success and does not change what
     * getPreferredStore returns.
     */
    override fun savePreferredStore(@Body setPreferredStoreWS: SetPreferredStoreWS) =
        delegate.returningResponse(null).savePreferredStore(setPreferredStoreWS)

    /**
     * The country list always holds a single United States entry, whatever siteId is passed.
     */
    override fun getCountries(@Path("siteId") siteId: String?): Call<CountriesWS> {
        return delegate.returningResponse(CountriesWS(
                arrayListOf(CountryWS("US", "United States")))).getCountries(siteId)
    }

    /**
     * Regions come back as a one-element list of a RegionWS with four empty strings, so callers
     * receive one blank region rather than none.
     */
    override fun getRegions(@Path("siteId") siteId: String, @Path("countryIso") countryCode: String):
            Call<RegionsWS> {
        return delegate.returningResponse(RegionsWS(arrayListOf(RegionWS("", "", "", "")))).getRegions(siteId, countryCode)
    }

    /**
     * Returns a one-item list holding a fixed ReleaseCalendarProductWS, for any store id.
     */
    override fun getReleasesForStore(@Path("storeID") storeID: String):
            Call<List<ReleaseCalendarProductWS>> {
        return delegate.returningResponse(arrayListOf(ReleaseCalendarProductWS("Boy",
                "Oct 31 2017 16:06:34 GMT+0000",
                "Timberland",
                "/product/timberland----premium-waterproof-boots--boys-preschool/12709.html",
                "Nov 02 2017 21:00:30 GMT+0000",
                "12709",
                "Timberland 6\" Premium Waterproof Boots",
                "https://images.storefront.example/pi/12709/large/12709.jpeg",
                null,
                "https://images.storefront.example/is/image/EBFL2/LOGO-JORDANB?wid=400&hei=400&fmt=png-alpha",
                "\$84.99",
                "1 - 13.5",
                "Wheat",
                "Pre-School",
                null,
                false,
                false,
                0L,
                0))).getReleasesForStore(storeID)
    }

    /**
     * Deleting a cart entry succeeds with a null body, with no check on the entry number, which
     * may be null.
     */
    override fun deleteCurrentCartEntry(guid: String, @Path("entryNumber") entryNumber: Int?): Call<Unit> =
            delegate.returningResponse(null).deleteCurrentCartEntry(guid, entryNumber)

    /**
     * Adding to the cart returns the cart parsed from add_product_to_cart.json, independent of the
     * product, SKU and quantity sent; IOException yields a null Call.
     */
    override fun addCurrentCartEntry(guid: String, @Body cartAddWS: CartAddWS,
                                     @Query("productId") productId: String,
                                     @Query("productSku") productSku: String, @Query("qty") qty: String?): Call<CartWS>? =
            Moshi.Builder().build().adapter(CartWS::class.java).let {
                 try {
                    delegate.returningResponse(it.fromJson(FileUtils.readJSONFromAssetsFolder("add_product_to_cart.json")))
                            .addCurrentCartEntry(guid, cartAddWS, productId, productSku, qty)
                } catch (exception: IOException) {
                    Timber.e(exception)
                    null
                }
             }

    /**
     * Editing a cart entry replies with an empty success.
     */
    override fun editCurrentCartEntry(guid: String, @Body cartEditWS: CartEditWS, productId: String, productSku: String, qty: String?): Call<Unit> =
            delegate.returningResponse(null).editCurrentCartEntry(guid, cartEditWS, productId, productSku, qty)

    /**
     * The current cart is parsed from users_carts_current.json, so adds and edits made through
     * this mock never appear in it.
     */
    override fun getCurrentCart(guid: String,
                                @Query("fields") fields: Boolean?,
                                @Query("savedCartDetails") savedCartDetails: Boolean?): Call<CartWS>? =
            Moshi.Builder().build().adapter(CartWS::class.java).let {
                try {
                    delegate.returningResponse(it.fromJson(FileUtils.readJSONFromAssetsFolder("users_carts_current.json")))
                            .getCurrentCart(guid, fields, savedCartDetails)
                } catch (exception: IOException) {
                    Timber.e(exception)
                    null
                }
            }

    /**
     * Setting a guest email replies with a successful response and null body.
     */
    override fun setGuestEmail(guid: String, email: String): Call<Unit> =
            delegate.returningResponse(null).setGuestEmail("current", "test@test.com")

    /**
     * The Klarna learn-more request returns a null response body.
     */
    override fun getKlarnaLearnMore(@Body klarnaLearnMoreRequestWS: KlarnaLearnMoreRequestWS): Call<KlarnaLearnMoreResponseWS> =
            delegate.returningResponse(null).getKlarnaLearnMore(klarnaLearnMoreRequestWS)

    /**
     * Product detail lookups by SKU return a successful Call with no PCorePDPWS body.
     */
    override fun getProductExperiencePDP(@Path("sku") sku: String): Call<PCorePDPWS> {
        return delegate.returningResponse(null).getProductExperiencePDP(sku)
    }

    override fun getPCorePDP(@Path("sku") sku: String): Call<PCorePDPWS> {
        return delegate.returningResponse(null).getPCorePDP(sku)
    }

    /**
     * The payment-method list body is null rather than an empty list.
     */
    override fun getPaymentMethods(): Call<List<PaymentMethodWS>> {
        return delegate.returningResponse(null).getPaymentMethods()
    }

    /**
     * Delivery modes for a cart come back with a null body.
     */
    override fun getDeliveryModes(guid: String) =
            delegate.returningResponse(null).getDeliveryModes(guid)

    /**
     * Updating the delivery mode succeeds with a null body.
     */
    override fun updateDeliveryMode(guid: String, @Body deliveryModeUpdateWS: DeliveryModeUpdateWS) =
            delegate.returningResponse(null).updateDeliveryMode(guid, deliveryModeUpdateWS)

    /**
     * Payment and client keys are fixed values wrapped in their WS types, the same on every call.
     */
    override fun fetchPaymentKey() = delegate.returningResponse(PaymentKeyWS("1234")).fetchPaymentKey()

    override fun fetchClientKey() = delegate.returningResponse(PaymentClientKeyWS("1234")).fetchClientKey()

    /**
     * Checkout in each variant below returns a successful Call with a null body.
     */
    override fun checkoutV2(@Body checkoutWS: CheckoutWS) = delegate.returningResponse(null).checkoutV2(checkoutWS)

    /**
     * Completing payment, in both versions, returns an empty success.
     */
    override fun completePayment(@Body completePaymentWS: CompletePaymentWS) =
            delegate.returningResponse(null).completePayment(completePaymentWS)

    override fun completePaymentV2(@Body completePaymentWS: CompletePaymentWS) =
            delegate.returningResponse(null).completePaymentV2(completePaymentWS)

    override fun checkoutEUAdyen(@Body checkoutWS: CheckoutWS) = delegate.returningResponse(null).checkoutEUAdyen(checkoutWS)

    override fun checkoutEU(@Body checkoutWS: CheckoutWS) = delegate.returningResponse(null).checkoutEU(checkoutWS)

    /**
     * The experience-service order endpoints return no Call; callers must handle null.
     */
    override fun getOrderStatusExperience(@Body orderStatusWS: OrderStatusWS): Call<OrderDetailsWS>? = null

    override fun getOrderDetailsExperience(@Path("orderId") orderNumber: String): Call<OrderDetailsWS>? = null

    override fun postOrderHistoryExperience(@Body any: Any): Call<OrderHistoryWS>? = null

    /**
     * Loads the home navigation list from an asset chosen by site id and always returns a Call,
     * even when loading fails.
     */
    override fun getHomeNavigation(): Call<List<HomeNavWS>> {
        // A List<HomeNavWS> adapter needs a parameterized type, which Moshi's
        // Util.ParameterizedTypeImpl builds here with no owner type.
        Moshi.Builder().build().adapter<List<HomeNavWS>>(Util.ParameterizedTypeImpl(null, List::class.java, HomeNavWS::class.java)).let {
            var results: List<HomeNavWS>? = null
            val siteId = ManifestUtils.getSiteId(mContext)
            // Only a site id that passes isNotNullOrBlank and equals "fleu" exactly selects
            // home_nav_eu.json; any other id uses home_nav.json.
            val fileName = if (siteId.isNotNullOrBlank() && siteId == "fleu") {
                "home_nav_eu.json"
            } else {
                "home_nav.json"
            }
            // Parsing stays inside the try so an IOException leaves results null instead of
            // escaping.
            try {
                results = it.fromJson(FileUtils.readJSONFromAssetsFolder(fileName))
            } catch (exception: IOException) {
                Timber.e(exception)
            }
            // Unlike most methods here, a failed load still yields a Call, whose body is null.
            return delegate.returningResponse(results).getHomeNavigation()
        }
    }

    /**
     * Ignores the language and returns the same Call as getHomeNavigation.
     */
    override fun getHomeNavigationV2(@Query("language") language: String): Call<List<HomeNavWS>> {
        return this.getHomeNavigation()
    }

    /**
     * Shop navigation returns no Call.
     */
    override fun getShopNavigation(@Query("language") language: String): Call<List<HomeNavWS>>? = null

    override fun getProductCategorySearchResults(@Query("query") category: String): Call<ProductSearchPaginatedResponseWS>? = null

    /**
     * Adding and removing gift cards both reply with an empty success.
     */
    override fun addGiftCard(guid: String, giftCardWS: CartGiftCardWS) =
            delegate.returningResponse(null).addGiftCard(guid, giftCardWS)

    override fun removeGiftCard(guid: String, giftCardWS: CartGiftCardWS) =
            delegate.returningResponse(null).removeGiftCard(guid, giftCardWS)

    /**
     * Promo code add and remove reply with empty success bodies.
     */
    override fun addPromoCode(guid: String, promoCodeWS: PromoCodeWS) =
            delegate.returningResponse(null).addPromoCode(guid, promoCodeWS)

    override fun removePromoCode(guid: String, voucherCode: String) =
            delegate.returningResponse(null).removePromoCode(guid, voucherCode)

    /**
     * Updating the payment address returns no Call.
     */
    override fun updatePaymentAddress(guid: String, paymentAddressWS: AddressWS): Call<Unit>? = null

    /**
     * Token validation succeeds with a null body, even when cartId is null.
     */
    override fun validateToken(@Path("cartId") cartId: String?, @Body validateTokenBody: ValidateTokenBody) =
            delegate.returningResponse(null).validateToken(cartId, validateTokenBody)

    /**
     * Removing PayPal from the cart returns an empty success.
     */
    override fun deletePaypalFromCart(guid: String) = delegate.returningResponse(null).deletePaypalFromCart(guid)

    /**
     * The wish-list calls that follow all return successful Calls with null bodies, so no list
     * contents are ever served.
     */
    override fun getWishList(@Path("guid") guid: String?) =
            delegate.returningResponse(null).getWishList(guid)

    override fun createWishList(guid: String?, @Body createWishListWS: WishListCreateWS) =
            delegate.returningResponse(null).createWishList(guid, createWishListWS)

    override fun deleteWishList(guid: String?, wishListId: String) =
            delegate.returningResponse(null).deleteWishList(guid, wishListId)

    override fun updateWishListName(guid: String?, wishListId: String) =
            delegate.returningResponse(null).updateWishListName(guid, wishListId)

    override fun updateProductToWishList(guid: String?, @Body wishListProductWS: WishListProductWS) =
            delegate.returningResponse(null).updateProductToWishList(guid, wishListProductWS)

    override fun deleteProductFromWishList(guid: String?, @Body wishListProductDeleteWS: WishListProductDeleteWS) =
            delegate.returningResponse(null).deleteProductFromWishList(guid, wishListProductDeleteWS)

    /**
     * Switching the cart to PayPal succeeds with a null body.
     */
    override fun updateCartToPaypal(guid: String, @Body paypalResponseWS: PaypalResponseWS) =
            delegate.returningResponse(null).updateCartToPaypal(guid , paypalResponseWS)

    /**
     * The CCore pickup-person update returns no Call.
     */
    override fun addUpdateCCorePickupPerson(@Query("siteId") site: String, @Body pickupPerson: CCoreCartUserWS): Call<CCoreCartWS>? = null

    /**
     * Deleting the user returns no Call.
     */
    override fun deleteUser(@Body deleteUserBody: DeleteUserBody): Call<Unit>? = null

    /**
     * The CCore cart queries through updateShippingAddress return null instead of a Call.
     */
    override fun getCCoreDeliveryModes(@Path("siteId") site: String, @Path("address") regionIsocodeShort: String): Call<CCoreDeliveryModesWS>? = null

    override fun getCCoreCurrentCart(@Query("siteId") site: String): Call<CCoreCartWS>? = null

    override fun getCCoreItemCount(site: String): Call<CCoreCartItemCountWS>? = null

    override fun getCCoreUpdatedCart(site: String): Call<CCoreCartWS>? = null

    override fun getCCoreUpdatedCartExperience(site: String): Call<CCoreCartWS>? = null

    override fun updateShippingAddress(guid: String, updateShippingAddressWS: UpdateShippingAddressWS): Call<Unit>? = null

    /**
     * Deleting a Zuul payment replies with a StatusActionWS whose status is "complete", for any
     * payment id.
     */
    override fun deleteZuulPayment(@Path("paymentMethodId") paymentId: String) =
            delegate.returningResponse(StatusActionWS(status = "complete")).deleteZuulPayment(paymentId)

    /**
     * Changing the default payment returns the same "complete" status whatever the id or flag.
     */
    override fun updateZuulDefaultPayment(@Path("paymentMethodId") paymentMethodId: String?,
                                                          @Body isDefault: Boolean) =
            delegate.returningResponse(StatusActionWS(status = "complete")).updateZuulDefaultPayment(paymentMethodId, isDefault)

    /**
     * Generating an OTP, by either endpoint, returns a successful Call with a null body.
     */
    override fun generateZuulOTPNumber(@Body generateOTPWS: GenerateOTPWS) =
            delegate.returningResponse(null).generateZuulOTPNumber(generateOTPWS)

    override fun generateOTPNumber(@Body generateOTPWS: GenerateOTPWS) =
            delegate.returningResponse(null).generateOTPNumber(generateOTPWS)

    /**
     * Deleting the preferred store returns no Call.
     */
    override fun deletePreferredStore(): Call<Unit>? = null

    /**
     * The loyalty-experience cart and payment calls below reply with successful Calls whose bodies
     * are null.
     */
    override fun getExpLoyaltyCCoreUpdatedCart(@Path("site") siteId: String) =
            delegate.returningResponse(null).getExpLoyaltyCCoreUpdatedCart(siteId)

    override fun addExpLoyaltyPointsPayment(@Query("siteId") siteId: String?, @Query("rewardId") rewardId: String) =
            delegate.returningResponse(null).addExpLoyaltyPointsPayment(siteId, rewardId)

    override fun addExpLoyaltyPointsCouponPayment(@Query("siteId") siteId: String?, @Query("couponId") couponId: String) =
            delegate.returningResponse(null).addExpLoyaltyPointsCouponPayment(siteId, couponId)

    override fun deleteExpLoyaltyPointsPayment(@Query("siteId") siteId: String?, @Query("rewardId") rewardId: String) =
            delegate.returningResponse(null).deleteExpLoyaltyPointsPayment(siteId, rewardId)

    override fun deleteExpLoyaltyPointsCouponPayment(@Query("siteId") siteId: String?, @Query("couponId") couponId: String) =
            delegate.returningResponse(null).deleteExpLoyaltyPointsCouponPayment(siteId, couponId)

    override fun addExpLoyaltyUpdateCCorePickupPerson(@Query("siteId") siteId: String, @Body pickupPerson: CCoreCartUserWS) =
            delegate.returningResponse(null).addExpLoyaltyUpdateCCorePickupPerson(siteId, pickupPerson)

    override fun updateExpLoyaltyCCoreDeliveryMode(@Query("siteId") siteId: String, @Body cCoreEditDeliveryModeWS: CCoreEditDeliveryModeWS) =
            delegate.returningResponse(null).updateExpLoyaltyCCoreDeliveryMode(siteId, cCoreEditDeliveryModeWS)

    /**
     * The CCore promo, PayPal and gift-card operations from here on return no Call.
     */
    override fun addCCorePromo(@Query("site") site: String, @Body promoCode: CCoreCartPromoWS): Call<CCoreCartWS>? = null

    override fun removeCCorePromo(@Query("site") site: String, @Path("id") promoCode: String): Call<CCoreCartWS>? = null

    override fun addCCorePayPal(@Query("site") site: String, @Body cCoreAddPayPalWS: CCoreAddPayPalWS): Call<CCoreCartWS>? = null

    override fun addCCorePayPalExperienceService(@Query("site") site: String, @Body cCoreAddPayPalWS: CCoreAddPayPalWS): Call<CCoreCartWS>? = null

    override fun addCCoreFlxCashPromo(@Query("site") site: String, @Body promoCode: CCoreCartPromoWS): Call<CCoreCartWS>? = null

    override fun removeCCoreFlxCashPromo(@Query("site") site: String, @Path("id") promoCode: String): Call<CCoreCartWS>? = null

    override fun addCCoreGiftCardExperienceService(@Query("site") siteId: String, @Body cCoreCartAddGiftCardWS: CCoreCartAddGiftCardWS): Call<CCoreCartWS>? = null

    override fun addCCoreGiftCard(@Query("site") site: String, @Body cCoreCartAddGiftCardWS: CCoreCartAddGiftCardWS): Call<CCoreCartWS>? = null

    override fun removeCCoreGiftCard(@Query("site") site: String, @Path("id") giftCardNumber: String): Call<CCoreCartWS>? = null

    override fun setCCoreShippingBillingAddressExperienceService(@Query("site") siteId: String, @Body cCoreCartAddressWS: CCoreCartAddressWS): Call<CCoreCartWS>? = null

    override fun removeCCoreGiftCardExperienceService(@Query("site") siteId: String, @Path("id") giftCardNumber: String): Call<CCoreCartWS>? = null

    override fun setCCoreShippingBillingAddress(@Query("site") site: String, @Body cCoreCartAddressWS: CCoreCartAddressWS): Call<CCoreCartWS>? = null

    /**
     * Setting the CCore cart user returns null, as do the CCore order and cart edits below.
     */
    override fun setCCoreCartUser(@Query("site") site: String, @Body cCoreCartUserWS: CCoreCartUserWS): Call<Unit>? = null

    override fun addCCoreCurrentCart(@Query("site") site: String, @Body cCoreCartAddWS: CCoreCartAddWS, @Query("productId") productId: String?,
                                     @Query("productSku") productSku: String?, @Query("qty") qty: String?): Call<CCoreCartWS>? = null

    override fun placeCCoreOrder(@Query("site") site: String, @Body cCoreCartOrderWS: CCoreCartOrderWS): Call<CCoreCartOrderSummaryWS>? = null

    override fun cCoreOrderCompletePayment(@Query("site") site: String, @Body cCoreCartOrderWS: CCoreCartOrderWS): Call<CCoreCartOrderSummaryWS>? = null

    override fun updateCCoreShipMethod(@Query("site") site: String, @Body cCoreCartAddWS: CCoreCartAddWS): Call<CCoreCartWS>? = null

    override fun updateCCoreDeliveryMode(@Query("site") site: String, @Body cCoreEditDeliveryModeWS: CCoreEditDeliveryModeWS): Call<CCoreCartWS>? = null

    override fun editCCoreCartItem(@Query("site") site: String, @Body cCoreCartEditItemWS: CCoreCartEditItemWS): Call<CCoreCartWS>? = null

    override fun deleteCCoreCurrentCartEntry(@Query("site") site: String, @Path("id") cartItemId: String): Call<CCoreCartWS>? = null

    /**
     * The FLX cash message, rewards and wallet endpoints return no Call.
     */
    override fun getFlxMessage(): Call<FlxCashMessage>? = null

    override fun getLoyaltyFlxRewards(@Query("category") category: String): Call<FLXLoyaltyRewards>? = null

    override fun addLoyaltyFLXReward(rewardId: String): Call<FLXLoyaltyRewards>? = null

    override fun getLoyaltyWallet(): Call<FlxLoyaltyWallet>? = null

    /**
     * Adding a shipping address returns no Call, like the other null-returning endpoints above.
     */
    override fun addShippingAddress(guid: String, shippingAddressWS: ShippingAddressWS): Call<Unit>? = null
}
