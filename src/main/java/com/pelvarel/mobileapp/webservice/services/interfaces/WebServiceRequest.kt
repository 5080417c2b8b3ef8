/*
 * Declares the Retrofit endpoints for accounts, addresses, payments, stores, search, orders,
 * carts, reservations, loyalty and wish lists; Retrofit turns each method into a Call built from
 * its annotations. Many operations come in several versions: a relative api/ or api/v2/ path plus
 * customer-core v3 to v5 paths with the same parameter and result types, and the caller picks one.
 * Retrofit leaves null @Query and @Header arguments off the request, while a null @Path or @Body
 * argument makes it throw IllegalArgumentException when the request is created. POST and PUT
 * methods without @Body still send an empty body.
 */
package com.pelvarel.mobileapp.webservice.services.interfaces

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
import com.pelvarel.mobileapp.webservice.models.CreditCardFormWS
import com.pelvarel.mobileapp.webservice.models.CreditCardTokenWS
import com.pelvarel.mobileapp.webservice.models.DeleteUserBody
import com.pelvarel.mobileapp.webservice.models.DeliveryModeUpdateWS
import com.pelvarel.mobileapp.webservice.models.DeliveryModesWS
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
import com.pelvarel.mobileapp.webservice.models.OrderSummaryWS
import com.pelvarel.mobileapp.webservice.models.OrderWS
import com.pelvarel.mobileapp.webservice.models.PCorePDPWS
import com.pelvarel.mobileapp.webservice.models.PaymentClientKeyWS
import com.pelvarel.mobileapp.webservice.models.PaymentKeyWS
import com.pelvarel.mobileapp.webservice.models.PaymentMethodWS
import com.pelvarel.mobileapp.webservice.models.PaymentResponseWS
import com.pelvarel.mobileapp.webservice.models.PaymentWS
import com.pelvarel.mobileapp.webservice.models.PaypalResponseWS
import com.pelvarel.mobileapp.webservice.models.PotentialLoyaltyPointsResponseWS
import com.pelvarel.mobileapp.webservice.models.PotentialLoyaltyPointsWS
import com.pelvarel.mobileapp.webservice.models.PreferredStoreWS
import com.pelvarel.mobileapp.webservice.models.ProductSearchPaginatedResponseWS
import com.pelvarel.mobileapp.webservice.models.PromoCodeWS
import com.pelvarel.mobileapp.webservice.models.PromoWS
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
import com.pelvarel.mobileapp.webservice.models.WishListCreateResponseWS
import com.pelvarel.mobileapp.webservice.models.WishListCreateWS
import com.pelvarel.mobileapp.webservice.models.WishListItemResponseWS
import com.pelvarel.mobileapp.webservice.models.WishListProductDeleteWS
import com.pelvarel.mobileapp.webservice.models.WishListProductWS
import com.pelvarel.mobileapp.webservice.models.WishListResponseWS
import com.pelvarel.mobileapp.webservice.models.ZipCodeResponseWS
import com.pelvarel.mobileapp.webservice.models.ZipCodeWS
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The app's REST back end as Retrofit sees it: one method for each request the services send. Paths
 * starting with "api/" resolve against the base URL's path; the others are rooted at its host.
 */
interface WebServiceRequest {

    /**
     * The CCoreAuthMigrationWS goes out as JSON through Moshi. With Call<Unit> the response body
     * is read and dropped, so the caller learns only the status.
     */
    @POST("/zgw/customer-core/v5/customers/auth/migration")
    fun authMigration(@Body authMigrationWS: CCoreAuthMigrationWS): Call<Unit>

    /**
     * Both inputs are non-null, so both queries are always sent, for example
     * language=en&category=shoes. getProductCategorySearchResults below sends only a query
     * parameter.
     */
    @GET("/zgw/search/constructor/v1/browse")
    fun getProductCategorySearchResultsForConstructor(@Query("language") language: String, @Query("category") category: String): Call<CategoryQueryResponse>?

    @POST("/zgw/customer-core/v5/customers/auth/migration/initiate-email")
    fun authMigrationInitiateEmail(@Query("email") email: String): Call<Unit>

    /**
     * authMigrationInitiateEmail passes the email as a query with no body, while this resend wraps
     * it in an InitiateEmailWS JSON body.
     */
    @POST("/zgw/customer-core/v5/customers/auth/migration/initiate-email/resend")
    fun authMigrationInitiateResendEmail(@Body emailAddress: InitiateEmailWS): Call<Unit>

    /**
     * If the base URL's path is /m/, this posts to /m/api/users/login. loginV3 to loginV5 post to
     * /zgw/customer-core/vN/customers/login on the same host, whatever that path is. All five
     * login methods take LoginWS and return AuthWS.
     */
    @POST("api/users/login")
    fun login(@Body login: LoginWS): Call<AuthWS>

    /**
     * With a base path of /m/, this goes to /m/api/v2/users/login; the body and result are the
     * same as login.
     */
    @POST("api/v2/users/login")
    fun loginV2(@Body login: LoginWS): Call<AuthWS>

    /**
     * The leading slash makes this path independent of the base URL's path; body and result are
     * the same as login.
     */
    @POST("/zgw/customer-core/v3/customers/login")
    fun loginV3(@Body login: LoginWS): Call<AuthWS>

    /**
     * The v4 form of loginV3, differing only in that path segment.
     */
    @POST("/zgw/customer-core/v4/customers/login")
    fun loginV4(@Body login: LoginWS): Call<AuthWS>

    /**
     * The v5 form; auth migration, logoutZuul and deleteUser also use v5 customer-core paths.
     */
    @POST("/zgw/customer-core/v5/customers/login")
    fun loginV5(@Body login: LoginWS): Call<AuthWS>

    /**
     * A GET with no parameters that decodes CTLoginWS; the V3 to V5 forms below return the same
     * type from host-rooted paths.
     */
    @GET("api/v2/users/login/ct-url")
    fun ctLoginUrlV2(): Call<CTLoginWS>

    /**
     * Same CTLoginWS result as ctLoginUrlV2, served from the v3 customer-core path.
     */
    @GET("/zgw/customer-core/v3/customers/login/ct-url")
    fun ctLoginUrlV3(): Call<CTLoginWS>

    /**
     * The v4 form of ctLoginUrlV3.
     */
    @GET("/zgw/customer-core/v4/customers/login/ct-url")
    fun ctLoginUrlV4(): Call<CTLoginWS>

    /**
     * The v5 form of ctLoginUrlV3.
     */
    @GET("/zgw/customer-core/v5/customers/login/ct-url")
    fun ctLoginUrlV5(): Call<CTLoginWS>

    /**
     * Posts AutoLoginWS and decodes AutoLoginStatusWS; V3 to V5 differ only in the version segment
     * of the path.
     */
    @POST("/zgw/customer-core/v3/customers/auto-login")
    fun autoLoginV3(@Body autoLogin: AutoLoginWS): Call<AutoLoginStatusWS>

    /**
     * The v4 form of autoLoginV3.
     */
    @POST("/zgw/customer-core/v4/customers/auto-login")
    fun autoLoginV4(@Body autoLogin: AutoLoginWS): Call<AutoLoginStatusWS>

    /**
     * The v5 form of autoLoginV3.
     */
    @POST("/zgw/customer-core/v5/customers/auto-login")
    fun autoLoginV5(@Body autoLogin: AutoLoginWS): Call<AutoLoginStatusWS>

    /**
     * The relative form, resolved under the base URL's path; unlike login, auto-login has no
     * api/v2 form here.
     */
    @POST("api/users/auto-login")
    fun autoLogin(@Body autoLogin: AutoLoginWS): Call<AutoLoginStatusWS>

    @POST("api/v2/users/logout")
    fun logoutV2(): Call<LogoutWS>?

    @POST("/zgw/customer-core/v3/customers/logout")
    fun logoutV3(): Call<LogoutWS>?

    @POST("/zgw/customer-core/v4/customers/logout")
    fun logoutV4(): Call<LogoutWS>?

    @POST("/zgw/customer-core/v5/customers/logout")
    fun logoutV5(): Call<LogoutWS>?

    @POST("api/users/logout")
    fun logout(): Call<LogoutWS>?

    @POST("/zgw/customer-core/v5/customers/auth/logout")
    fun logoutZuul(): Call<LogoutWS>?

    @POST("api/users")
    fun register(@Body register: RegisterWS): Call<Unit>

    /**
     * Registration posts RegisterWS and reads no result value; register, registerV2 and registerV3
     * to V5 differ only in their path.
     */
    @POST("api/v2/users")
    fun registerV2(@Body register: RegisterWS): Call<Unit>

    /**
     * The v3 form of registration, rooted at the host.
     */
    @POST("/zgw/customer-core/v3/customers")
    fun registerV3(@Body register: RegisterWS): Call<Unit>

    /**
     * The v4 form of registerV3.
     */
    @POST("/zgw/customer-core/v4/customers")
    fun registerV4(@Body register: RegisterWS): Call<Unit>

    /**
     * The v5 form of registerV3.
     */
    @POST("/zgw/customer-core/v5/customers")
    fun registerV5(@Body register: RegisterWS): Call<Unit>

    /**
     * Account completion exists only as customer-core v3 to v5, all taking CompleteAccountWS.
     */
    @POST("/zgw/customer-core/v3/customers/complete-account")
    fun completeAccountV3(@Body completeAccount: CompleteAccountWS): Call<Unit>

    /**
     * The v4 form of completeAccountV3.
     */
    @POST("/zgw/customer-core/v4/customers/complete-account")
    fun completeAccountV4(@Body completeAccount: CompleteAccountWS): Call<Unit>

    /**
     * The v5 form of completeAccountV3.
     */
    @POST("/zgw/customer-core/v5/customers/complete-account")
    fun completeAccountV5(@Body completeAccount: CompleteAccountWS): Call<Unit>

    /**
     * A relative path under api/users/current; Moshi serializes the UserCatalog body, and the
     * caller gets only the status.
     */
    @POST("api/users/current/catalog-signup")
    fun catalogSignUp(@Body userCatalog: UserCatalog): Call<Unit>

    /**
     * The two verificationAddress overloads share this path and these types; this one sends no
     * x-functions-key header.
     */
    @POST("/zgw/address-verification/v1/addresses/verify")
    fun verificationAddress(@Body verification: VerificationAddressWS): Call<VerificationAddressResponseWS>

    /**
     * Like verificationAddress, zipLocation has an overload that also sends x-functions-key; this
     * form leaves that header out.
     */
    @POST("/zgw/location-lookup/v1/zip-codes")
    fun zipLocation(@Body ziplocation: ZipCodeWS): Call<ZipCodeResponseWS>

    /**
     * Same endpoint and body as the overload above, plus an x-functions-key header. The key is a
     * non-null String, so the header is always present; Kotlin picks the overload by the number of
     * arguments.
     */
    @POST("/zgw/address-verification/v1/addresses/verify")
    fun verificationAddress(@Header("x-functions-key") functionsKey: String, @Body verification: VerificationAddressWS): Call<VerificationAddressResponseWS>

    /**
     * zipLocation with an added x-functions-key header; the body and result match the overload
     * above.
     */
    @POST("/zgw/location-lookup/v1/zip-codes")
    fun zipLocation(@Header("x-functions-key") functionsKey: String, @Body ziplocation: ZipCodeWS): Call<ZipCodeResponseWS>

    /**
     * VIP registration posts RegisterVipWS in plain, v3 and v4 forms, with no v5 form declared.
     */
    @POST("api/users/vip")
    fun registerVip(@Body registerVip: RegisterVipWS): Call<Unit>

    /**
     * The v3 form of registerVip.
     */
    @POST("/zgw/customer-core/v3/customers/vip")
    fun registerVipV3(@Body registerVip: RegisterVipWS): Call<Unit>

    /**
     * The v4 form of registerVip.
     */
    @POST("/zgw/customer-core/v4/customers/vip")
    fun registerVipV4(@Body registerVip: RegisterVipWS): Call<Unit>

    /**
     * This form takes a non-null ChangeNameWS, while V2 to V5 declare ChangeNameWS?. In those, a
     * null argument still makes Retrofit throw when the request is created.
     */
    @PUT("api/users/name")
    fun changeName(@Body changeName: ChangeNameWS): Call<Unit>

    /**
     * A PUT to api/v2/users/name under the base URL's path; the body must be non-null at runtime
     * despite its type.
     */
    @PUT("api/v2/users/name")
    fun changeNameV2(@Body ws: ChangeNameWS?): Call<Unit>

    /**
     * The v3 name change; its nullable body follows the same rule as changeNameV2.
     */
    @PUT("/zgw/customer-core/v3/customers/name")
    fun changeNameV3(@Body ws: ChangeNameWS?): Call<Unit>

    /**
     * The v4 form of changeNameV3.
     */
    @PUT("/zgw/customer-core/v4/customers/name")
    fun changeNameV4(@Body ws: ChangeNameWS?): Call<Unit>

    /**
     * The v5 form of changeNameV3.
     */
    @PUT("/zgw/customer-core/v5/customers/name")
    fun changeNameV5(@Body ws: ChangeNameWS?): Call<Unit>

    /**
     * Birthday updates mirror the name updates: a ChangeBirthdayWS? body, Call<Unit>, and v2 to v5
     * plus the plain api/users form.
     */
    @PUT("api/v2/users/birthday")
    fun changeBirthdayV2(@Body ws: ChangeBirthdayWS?): Call<Unit>

    /**
     * The v3 form of the birthday change.
     */
    @PUT("/zgw/customer-core/v3/customers/birthday")
    fun changeBirthdayV3(@Body ws: ChangeBirthdayWS?): Call<Unit>

    /**
     * The v4 form of changeBirthdayV3.
     */
    @PUT("/zgw/customer-core/v4/customers/birthday")
    fun changeBirthdayV4(@Body ws: ChangeBirthdayWS?): Call<Unit>

    /**
     * The v5 form of changeBirthdayV3.
     */
    @PUT("/zgw/customer-core/v5/customers/birthday")
    fun changeBirthdayV5(@Body ws: ChangeBirthdayWS?): Call<Unit>

    /**
     * Unlike changeName, even this plain form takes a nullable body, which Retrofit still refuses
     * if it is null.
     */
    @PUT("api/users/birthday")
    fun changeBirthday(@Body ws: ChangeBirthdayWS?): Call<Unit>

    /**
     * Postal code changes exist only as v2 to v5, with no plain api/users form; the body type is
     * nullable but must be supplied.
     */
    @PUT("api/v2/users/postal-code")
    fun changePostalCodeV2(@Body ws: ChangePostalCodeWS?): Call<Unit>

    /**
     * The v3 form of the postal code change.
     */
    @PUT("/zgw/customer-core/v3/customers/postal-code")
    fun changePostalCodeV3(@Body ws: ChangePostalCodeWS?): Call<Unit>

    /**
     * The v4 form of changePostalCodeV3.
     */
    @PUT("/zgw/customer-core/v4/customers/postal-code")
    fun changePostalCodeV4(@Body ws: ChangePostalCodeWS?): Call<Unit>

    /**
     * The v5 form of changePostalCodeV3.
     */
    @PUT("/zgw/customer-core/v5/customers/postal-code")
    fun changePostalCodeV5(@Body ws: ChangePostalCodeWS?): Call<Unit>

    /**
     * Same shape as the postal code family: a v2 relative path, then customer-core v3 to v5. A
     * null ChangePhoneNumberWS throws before anything is sent.
     */
    @PUT("api/v2/users/phone-number")
    fun changePhoneNumberV2(@Body ws: ChangePhoneNumberWS?): Call<Unit>

    /**
     * The v3 form of the phone number change.
     */
    @PUT("/zgw/customer-core/v3/customers/phone-number")
    fun changePhoneNumberV3(@Body ws: ChangePhoneNumberWS?): Call<Unit>

    /**
     * The v4 form of changePhoneNumberV3.
     */
    @PUT("/zgw/customer-core/v4/customers/phone-number")
    fun changePhoneNumberV4(@Body ws: ChangePhoneNumberWS?): Call<Unit>

    /**
     * The v5 form of changePhoneNumberV3.
     */
    @PUT("/zgw/customer-core/v5/customers/phone-number")
    fun changePhoneNumberV5(@Body ws: ChangePhoneNumberWS?): Call<Unit>

    /**
     * Login-id changes come as customer-core v3 to v5 with a nullable body, plus a plain api/users
     * form with a non-null one; there is no v2 form.
     */
    @PUT("/zgw/customer-core/v3/customers/login-id")
    fun changeLoginV3(@Body ws: ChangeLoginWS?): Call<Unit>

    /**
     * The v4 form of changeLoginV3.
     */
    @PUT("/zgw/customer-core/v4/customers/login-id")
    fun changeLoginV4(@Body ws: ChangeLoginWS?): Call<Unit>

    /**
     * The v5 form of changeLoginV3.
     */
    @PUT("/zgw/customer-core/v5/customers/login-id")
    fun changeLoginV5(@Body ws: ChangeLoginWS?): Call<Unit>

    /**
     * The relative form of the login-id change; since ChangeLoginWS is non-null here, Kotlin
     * blocks null at the call site.
     */
    @PUT("api/users/login-id")
    fun changeLogin(@Body changeLogin: ChangeLoginWS): Call<Unit>

    /**
     * The password change sends ChangePasswordWS as JSON; a plain form and v3 to v5 exist, but no
     * v2.
     */
    @PUT("api/users/password")
    fun changePassword(@Body changePassword: ChangePasswordWS): Call<Unit>

    /**
     * The v3 form of the password change.
     */
    @PUT("/zgw/customer-core/v3/customers/password")
    fun changePasswordV3(@Body changePassword: ChangePasswordWS): Call<Unit>

    /**
     * The v4 form of changePasswordV3.
     */
    @PUT("/zgw/customer-core/v4/customers/password")
    fun changePasswordV4(@Body changePassword: ChangePasswordWS): Call<Unit>

    /**
     * The v5 form of changePasswordV3.
     */
    @PUT("/zgw/customer-core/v5/customers/password")
    fun changePasswordV5(@Body changePassword: ChangePasswordWS): Call<Unit>

    /**
     * Posts a ForgotPasswordWS body, with the same version set as the password change: plain
     * api/users and customer-core v3 to v5.
     */
    @POST("api/users/forgot-password")
    fun forgotPassword(@Body forgotPassword: ForgotPasswordWS): Call<Unit>

    /**
     * The v3 form of the forgot-password request.
     */
    @POST("/zgw/customer-core/v3/customers/forgot-password")
    fun forgotPasswordV3(@Body forgotPassword: ForgotPasswordWS): Call<Unit>

    /**
     * The v4 form of forgotPasswordV3.
     */
    @POST("/zgw/customer-core/v4/customers/forgot-password")
    fun forgotPasswordV4(@Body forgotPassword: ForgotPasswordWS): Call<Unit>

    /**
     * The v5 form of forgotPasswordV3.
     */
    @POST("/zgw/customer-core/v5/customers/forgot-password")
    fun forgotPasswordV5(@Body forgotPassword: ForgotPasswordWS): Call<Unit>

    /**
     * The account lookup takes no parameters, so the request carries only what the interceptors
     * add, such as the stored session and Authorization headers.
     */
    @GET("api/users/account")
    fun getUserAccountInfo(): Call<UserWS>

    /**
     * The v2 form of the account lookup under the base URL's path.
     */
    @GET("api/v2/users/account")
    fun getUserAccountInfoV2(): Call<UserWS>

    /**
     * The v3 form, rooted at the host.
     */
    @GET("/zgw/customer-core/v3/customers/account")
    fun getUserAccountInfoV3(): Call<UserWS>

    /**
     * The v4 form of getUserAccountInfoV3.
     */
    @GET("/zgw/customer-core/v4/customers/account")
    fun getUserAccountInfoV4(): Call<UserWS>

    /**
     * The v5 form of getUserAccountInfoV3.
     */
    @GET("/zgw/customer-core/v5/customers/account")
    fun getUserAccountInfoV5(): Call<UserWS>

    /**
     * productId is nullable: when it is null, Retrofit drops the query and requests
     * api/release-calendar with no parameters; with productId 123 it appends productId=123.
     */
    @GET("api/release-calendar")
    fun getReleaseCalendar(@Query("productId") productId: String?): Call<ReleaseListWS>

    /**
     * Posts one ValidateEuropeAddressWS and decodes a JSON array into
     * List<ValidateEuropeAddressWS>; retrieveEuropeAddresses takes the same body type but returns
     * one object.
     */
    @POST("api/addresses/validate")
    fun validateEuropeAddress(@Body validateEuropeAddressWS: ValidateEuropeAddressWS): Call<List<ValidateEuropeAddressWS>>

    /**
     * Same request type as validateEuropeAddress, but the response decodes as a single object, so
     * a JSON array in reply would fail to decode.
     */
    @POST("api/addresses/retrieve")
    fun retrieveEuropeAddresses(@Body validateEuropeAddressWS: ValidateEuropeAddressWS): Call<ValidateEuropeAddressWS>

    /**
     * The relative payments list; getZuulUserPaymentList is the host-rooted form and also needs
     * the customer id, which goes out as a customerId query on every call.
     */
    @GET("api/users/current/payments")
    fun getUserPaymentList(): Call<PaymentResponseWS>?

    @GET("/zgw/payments/v1/customers/payments")
    fun getZuulUserPaymentList(@Query("customerId") cCoreCustomerId: String): Call<PaymentResponseWS>?

    @GET("api/users/current/vip/offers")
    fun getVipOffers(): Call<VipOfferResponseWS>?

    @POST("/zgw/payments/v1/customers/payments")
    fun addZuulPayment(@Body paymentWS: PaymentWS): Call<PaymentWS>

    /**
     * Posts CreditCardFormWS and decodes CreditCardTokenWS; completeAddCard is a separate
     * host-rooted call that returns a PaymentWS.
     */
    @POST("api/payments/tokenize")
    fun tokenizeCreditCard(@Body formWS: CreditCardFormWS): Call<CreditCardTokenWS>?

    @POST("/zgw/payments/v1/customers/payments/complete")
    fun completeAddCard(@Body completeAddCardWS: CompleteAddCardWS): Call<PaymentWS>

    /**
     * Posts a PaymentWS and decodes a PaymentWS from the answer; addAUserPayment3DS takes the same
     * types on the 3ds sub-path.
     */
    @POST("api/users/current/payments")
    fun addAUserPayment(@Body paymentWS: PaymentWS): Call<PaymentWS>

    /**
     * Same request and response types as addAUserPayment; only the trailing 3ds segment differs.
     */
    @POST("api/users/current/payments/3ds")
    fun addAUserPayment3DS(@Body paymentWS: PaymentWS): Call<PaymentWS>

    /**
     * Address lists come from a plain relative form and customer-core v3 to v5, and each returns a
     * nullable Call<AddressListWS>.
     */
    @GET("api/users/addresses")
    fun getUserAddressesList(): Call<AddressListWS>?

    @GET("/zgw/customer-core/v3/customers/addresses")
    fun getUserAddressesListV3(): Call<AddressListWS>?

    @GET("/zgw/customer-core/v4/customers/addresses")
    fun getUserAddressesListV4(): Call<AddressListWS>?

    @GET("/zgw/customer-core/v5/customers/addresses")
    fun getUserAddressesListV5(): Call<AddressListWS>?

    @POST("api/users/addresses")
    fun saveAddress(@Body addressBookWS: AddressWS): Call<AddressWS>

    /**
     * Saving an address posts AddressWS and decodes AddressWS; saveAddress is the relative form,
     * and V3 to V5 are rooted at the host.
     */
    @POST("/zgw/customer-core/v3/customers/addresses")
    fun saveAddressV3(@Body addressBookWS: AddressWS): Call<AddressWS>

    /**
     * The v4 form of saveAddressV3.
     */
    @POST("/zgw/customer-core/v4/customers/addresses")
    fun saveAddressV4(@Body addressBookWS: AddressWS): Call<AddressWS>

    /**
     * The v5 form of saveAddressV3.
     */
    @POST("/zgw/customer-core/v5/customers/addresses")
    fun saveAddressV5(@Body addressBookWS: AddressWS): Call<AddressWS>

    /**
     * Sessions are read from api/session, identity-core v1 and customer-core v3 to v5, each
     * decoding SessionWS into a nullable Call.
     */
    @GET("api/session")
    fun getSession(): Call<SessionWS>?

    @GET("/zgw/identity-core/v1/session")
    fun getIdentityCoreSession(): Call<SessionWS>?

    @GET("/zgw/customer-core/v3/customers/session")
    fun getSessionV3(): Call<SessionWS>?

    @GET("/zgw/customer-core/v4/customers/session")
    fun getSessionV4(): Call<SessionWS>?

    @GET("/zgw/customer-core/v5/customers/session")
    fun getSessionV5(): Call<SessionWS>?

    @GET("/zgw/reservations/v1/reservations/{reservationId}")
    fun getReservationById(@Path("reservationId") reservationId: String): Call<EventReservationInfoWS>?

    @GET("/zgw/reservations/v1/reservations")
    fun getReservationByReleaseId(@Query("releaseId") releaseId: String): Call<EventReservationInfoWS>?

    @POST("/zgw/reservations/v1/reservations")
    fun submitReservation(@Body submitReservationWS: SubmitReservationWS): Call<EventReservationInfoWS>?

    @PUT("/zgw/reservations/v1/reservations/{reservationId}")
    fun updateReservation(@Path("reservationId") reservationId: String, @Body submitReservationWS: SubmitReservationWS): Call<EventReservationInfoWS>?

    @POST("/zgw/reservations/v1/reservations/{reservationId}/head-start")
    fun redeemHeadStart(@Path("reservationId") reservationId: String, @Body headStartRedeemBodyWS: HeadStartRedeemBodyWS): Call<EventReservationInfoWS>?

    @PUT("api/users/addresses/{addressId}")
    fun updateAddress(@Body updateAddress: UpdateAddressWS, @Path("addressId") addressId: String): Call<Unit>

    /**
     * addressId fills {addressId}, and Retrofit percent-encodes any slash in it, so an id like a/b
     * stays one path segment as a%2Fb. Every version takes UpdateAddressWS.
     */
    @PUT("/zgw/customer-core/v3/customers/addresses/{addressId}")
    fun updateAddressV3(@Body updateAddress: UpdateAddressWS, @Path("addressId") addressId: String): Call<Unit>

    /**
     * The v4 form of updateAddressV3.
     */
    @PUT("/zgw/customer-core/v4/customers/addresses/{addressId}")
    fun updateAddressV4(@Body updateAddress: UpdateAddressWS, @Path("addressId") addressId: String): Call<Unit>

    /**
     * The v5 form of updateAddressV3.
     */
    @PUT("/zgw/customer-core/v5/customers/addresses/{addressId}")
    fun updateAddressV5(@Body updateAddress: UpdateAddressWS, @Path("addressId") addressId: String): Call<Unit>

    /**
     * A DELETE with no body; an id of 42 gives api/users/addresses/42 under the base path.
     */
    @DELETE("api/users/addresses/{id}")
    fun deleteAddress(@Path("id") id: String): Call<Unit>

    /**
     * The v3 form of the address deletion, rooted at the host.
     */
    @DELETE("/zgw/customer-core/v3/customers/addresses/{id}")
    fun deleteAddressV3(@Path("id") id: String): Call<Unit>

    /**
     * The v4 form of deleteAddressV3.
     */
    @DELETE("/zgw/customer-core/v4/customers/addresses/{id}")
    fun deleteAddressV4(@Path("id") id: String): Call<Unit>

    /**
     * The v5 form of deleteAddressV3.
     */
    @DELETE("/zgw/customer-core/v5/customers/addresses/{id}")
    fun deleteAddressV5(@Path("id") id: String): Call<Unit>

    /**
     * A PUT that sends the same RegisterVipWS that registerVip posts, in plain, v3 and v4 forms.
     */
    @PUT("api/users/vip")
    fun saveVIP(@Body registerVipWS: RegisterVipWS): Call<Unit>

    /**
     * The v3 form of saveVIP.
     */
    @PUT("/zgw/customer-core/v3/customers/vip")
    fun saveVIPV3(@Body registerVipWS: RegisterVipWS): Call<Unit>

    /**
     * The v4 form of saveVIP.
     */
    @PUT("/zgw/customer-core/v4/customers/vip")
    fun saveVIPV4(@Body registerVipWS: RegisterVipWS): Call<Unit>

    /**
     * Loyalty enrolment posts RegisterLoyaltyWS; v2 is relative, v3 to v5 are rooted at the host,
     * and none returns a value.
     */
    @POST("api/v2/users/loyalty")
    fun saveLoyaltyV2(@Body registerLoyaltyWS: RegisterLoyaltyWS): Call<Unit>

    /**
     * The v3 form of the loyalty enrolment.
     */
    @POST("/zgw/customer-core/v3/customers/loyalty")
    fun saveLoyaltyV3(@Body registerLoyaltyWS: RegisterLoyaltyWS): Call<Unit>

    /**
     * The v4 form of saveLoyaltyV3.
     */
    @POST("/zgw/customer-core/v4/customers/loyalty")
    fun saveLoyaltyV4(@Body registerLoyaltyWS: RegisterLoyaltyWS): Call<Unit>

    /**
     * The v5 form of saveLoyaltyV3.
     */
    @POST("/zgw/customer-core/v5/customers/loyalty")
    fun saveLoyaltyV5(@Body registerLoyaltyWS: RegisterLoyaltyWS): Call<Unit>

    /**
     * Reads LoyaltyInfoWS with no inputs from the same loyalty path that saveLoyalty posts to; GET
     * or POST selects reading or writing.
     */
    @GET("api/v2/users/loyalty")
    fun getUserLoyaltyInfoV2(): Call<LoyaltyInfoWS>

    /**
     * The v3 form of the loyalty read.
     */
    @GET("/zgw/customer-core/v3/customers/loyalty")
    fun getUserLoyaltyInfoV3(): Call<LoyaltyInfoWS>

    /**
     * The v4 form of getUserLoyaltyInfoV3.
     */
    @GET("/zgw/customer-core/v4/customers/loyalty")
    fun getUserLoyaltyInfoV4(): Call<LoyaltyInfoWS>

    /**
     * The v5 form of getUserLoyaltyInfoV3.
     */
    @GET("/zgw/customer-core/v5/customers/loyalty")
    fun getUserLoyaltyInfoV5(): Call<LoyaltyInfoWS>

    @POST("api/v2/users/loyalty/potential-points")
    fun getPotentialLoyaltyPointsV2(@Body potentialLoyaltyPointsWS: PotentialLoyaltyPointsWS): Call<PotentialLoyaltyPointsResponseWS>

    /**
     * The v3 form of the potential points request.
     */
    @POST("/zgw/customer-core/v3/customers/loyalty/potential-points")
    fun getPotentialLoyaltyPointsV3(@Body potentialLoyaltyPointsWS: PotentialLoyaltyPointsWS): Call<PotentialLoyaltyPointsResponseWS>

    /**
     * The v4 form of getPotentialLoyaltyPointsV3.
     */
    @POST("/zgw/customer-core/v4/customers/loyalty/potential-points")
    fun getPotentialLoyaltyPointsV4(@Body potentialLoyaltyPointsWS: PotentialLoyaltyPointsWS): Call<PotentialLoyaltyPointsResponseWS>

    /**
     * The v5 form of getPotentialLoyaltyPointsV3.
     */
    @POST("/zgw/customer-core/v5/customers/loyalty/potential-points")
    fun getPotentialLoyaltyPointsV5(@Body potentialLoyaltyPointsWS: PotentialLoyaltyPointsWS): Call<PotentialLoyaltyPointsResponseWS>

    /**
     * The merge posts MergeAccountWS under loyalty/merge; only v3 to v5 exist.
     */
    @POST("/zgw/customer-core/v3/customers/loyalty/merge")
    fun loyaltyMergeAccountV3(@Body mergeAccountInfo: MergeAccountWS): Call<Unit>

    /**
     * The v4 form of loyaltyMergeAccountV3.
     */
    @POST("/zgw/customer-core/v4/customers/loyalty/merge")
    fun loyaltyMergeAccountV4(@Body mergeAccountInfo: MergeAccountWS): Call<Unit>

    /**
     * The v5 form of loyaltyMergeAccountV3.
     */
    @POST("/zgw/customer-core/v5/customers/loyalty/merge")
    fun loyaltyMergeAccountV5(@Body mergeAccountInfo: MergeAccountWS): Call<Unit>

    /**
     * A POST whose only input is the path id, so Retrofit sends an empty body. It decodes an
     * EventReservationInfoWS, while declineReservation returns no value.
     */
    @POST("/zgw/reservations/v1/reservations/{reservationId}/confirm")
    fun confirmReservation(@Path("reservationId") reservationId: String): Call<EventReservationInfoWS>?

    @POST("/zgw/reservations/v1/reservations/{reservationId}/decline")
    fun declineReservation(@Path("reservationId") reservationId: String): Call<Unit>

    /**
     * Uses DELETE on the same path that getReservationById reads and updateReservation sends PUT
     * to; the Call is declared nullable.
     */
    @DELETE("/zgw/reservations/v1/reservations/{reservationId}")
    fun cancelReservation(@Path("reservationId") reservationId: String): Call<Unit>?

    @GET("api/stores")
    fun getStores(@Query("cityName") cityName: String?, @Query("size") size: String?, @Query("sku") sku: String?, @Query("qty") qty: Int?, @Query("lat") lat: Double?, @Query("lon") lon: Double?, @Query("currentPage") currentPage: Int?, @Query("pageSize") pageSize: Int?): Call<StoreFinderSearchPageWS>?

    @GET("/zgw/stores-core/v1/stores")
    fun getStoresLocation(@Query("availableStatus") availableStatus: String?, @Query("lat") latitude: Double?, @Query("lon") longitude: Double?, @Query("cityName") cityName: String?, @Query("pageSize") requestedCount: Int?, @Query("currentPage") requestedPage: Int?): Call<Array<SCoreStoreWS>>

    /**
     * The Kotlin names differ from the query names: requestedCount goes out as pageSize and
     * requestedPage as currentPage. With storeId 12 and only requestedCount 5 set, the request is
     * /zgw/stores-core/v1/stores/12/nearby?pageSize=5, and the null values are dropped.
     */
    @GET("/zgw/stores-core/v1/stores/{storeId}/nearby")
    fun getStoresLocationPreferredStore(@Path("storeId") storeId: String, @Query("availableStatus") availableStatus: String?, @Query("pageSize") requestedCount: Int?, @Query("currentPage") requestedPage: Int?): Call<Array<SCoreStoreWS>>

    /**
     * All nine inputs are optional and each is dropped when null. productSku goes out as sku, and
     * the coordinates go out as lat and lon. A call with only availableStatus and location set
     * sends just those two query parameters.
     */
    @GET("/zgw/stores-core/v1/stores/availability")
    fun getStoresAvailability(@Query("cityName") cityName: String?, @Query("availableStatus") availableStatus: String?, @Query("sku") productSku: String?, @Query("searchType") searchType: String?, @Query("lat") latitude: Double?, @Query("lon") longitude: Double?, @Query("location") location: String?, @Query("pageSize") requestedCount: Int?, @Query("currentPage") requestedPage: Int?): Call<Array<SCoreStoreWS>>

    /**
     * Same parameters and query names as getStoresAvailability; only the fulfillment path segment
     * differs.
     */
    @GET("/zgw/stores-core/v1/stores/availability/fulfillment")
    fun getStoresAvailabilityPFulfillment(@Query("cityName") cityName: String?, @Query("availableStatus") availableStatus: String?, @Query("sku") productSku: String?, @Query("searchType") searchType: String?, @Query("lat") latitude: Double?, @Query("lon") longitude: Double?, @Query("location") location: String?, @Query("pageSize") requestedCount: Int?, @Query("currentPage") requestedPage: Int?): Call<Array<SCoreStoreWS>>

    /**
     * The store-scoped form: storeId is required and goes in the path, and there are no lat, lon
     * or location parameters.
     */
    @GET("/zgw/stores-core/v1/stores/{storeId}/availability")
    fun getStoresAvailabilityPreferredStore(@Path("storeId") storeId: String, @Query("cityName") cityName: String?, @Query("availableStatus") availableStatus: String?, @Query("sku") productSku: String?, @Query("searchType") searchType: String?, @Query("pageSize") requestedCount: Int?, @Query("currentPage") requestedPage: Int?): Call<Array<SCoreStoreWS>>

    /**
     * The fulfillment form of the store-scoped availability call, with the same parameters.
     */
    @GET("/zgw/stores-core/v1/stores/{storeId}/availability/fulfillment")
    fun getStoresAvailabilityPreferredStorePFulfillment(@Path("storeId") storeId: String, @Query("cityName") cityName: String?, @Query("availableStatus") availableStatus: String?, @Query("sku") productSku: String?, @Query("searchType") searchType: String?, @Query("pageSize") requestedCount: Int?, @Query("currentPage") requestedPage: Int?): Call<Array<SCoreStoreWS>>

    /**
     * The stores-experience counterpart of getStoresLocation, with the same parameters in the same
     * order and the same query names.
     */
    @GET("/zgw/stores-experience/v1/stores")
    fun getStoresExperienceLocation(@Query("availableStatus") availableStatus: String?, @Query("lat") latitude: Double?, @Query("lon") longitude: Double?, @Query("cityName") cityName: String?, @Query("pageSize") requestedCount: Int?, @Query("currentPage") requestedPage: Int?): Call<Array<SCoreStoreWS>>

    /**
     * The stores-experience counterpart of getStoresLocationPreferredStore; requestedCount again
     * goes out as pageSize.
     */
    @GET("/zgw/stores-experience/v1/stores/{storeId}/nearby")
    fun getStoresExperienceLocationPreferredStore(@Path("storeId") storeId: String, @Query("availableStatus") availableStatus: String?, @Query("pageSize") requestedCount: Int?, @Query("currentPage") requestedPage: Int?): Call<Array<SCoreStoreWS>>

    @GET("api/products/search")
    fun getProductSearchNextPageResults(@Query("currentPage") currentPage: Int?, @Query("pageSize") pageSize: Int?, @Query("query") queryKeyword: String?, @Query("sort") sortingKeyword: String?, @QueryMap searchQueryParameters: HashMap<String, String>): Call<ProductSearchPaginatedResponseWS>?

    @GET("/zgw/search/v2/products")
    fun getProductSearchNextPageResultsUsingZuulV2(@Query("currentPage") currentPage: Int?, @Query("pageSize") pageSize: Int?, @Query("query") queryKeyword: String?, @Query("sort") sortingKeyword: String?, @QueryMap searchQueryParameters: HashMap<String, String>): Call<ProductSearchPaginatedResponseWS>?

    @GET("/zgw/search/v3/products")
    fun getProductSearchNextPageResultsUsingZuulV3(@Query("currentPage") currentPage: Int?, @Query("pageSize") pageSize: Int?, @Query("query") queryKeyword: String?, @Query("sort") sortingKeyword: String?, @QueryMap searchQueryParameters: HashMap<String, String>): Call<ProductSearchPaginatedResponseWS>?

    @GET("api/users/current/orders/{orderId}")
    fun getOrderDetails(@Path("orderId") orderId: String): Call<OrderDetailsWS>

    /**
     * The body is typed Any, so the declaration gives the converter no fields, and Moshi
     * serializes the argument by its runtime class. postOrderHistoryExperience takes the same Any
     * body on the orders-experience path.
     */
    @POST("api/users/current/orders/history")
    fun postOrderHistory(@Body any: Any): Call<OrderHistoryWS>

    /**
     * redirectUrl goes out as one query value, and Retrofit percent-encodes its & and = characters
     * so it stays a single parameter. When it is null, the request has no query.
     */
    @GET("api/products/search/redirect")
    fun getProductSearchNextPageRedirect(@Query("redirectUrl") redirectUrl: String?): Call<CategoryQueryResponse>?

    @POST("api/orders/status")
    fun getOrderStatus(@Body orderStatusWS: OrderStatusWS): Call<OrderDetailsWS>

    /**
     * Posts a TwilioChallengeWS to the host-rooted twilio path; only the status of the answer
     * reaches the caller.
     */
    @POST("/zgw/twilio/v1/challenges")
    fun getTwilioChallenge(@Body twilioChallenge: TwilioChallengeWS): Call<Unit>

    /**
     * The customer id fills {cCoreCustomerId} and must be non-null; the answer decodes to
     * TwilioAccessTokenWS.
     */
    @GET("/zgw/twilio/v1/customers/{cCoreCustomerId}/access-token")
    fun getTwilioAccessToken(@Path("cCoreCustomerId") cCoreCustomerId: String): Call<TwilioAccessTokenWS>

    /**
     * page goes out as currentPage. Page 0 with pageSize 10 gives currentPage=0&pageSize=10, and
     * two nulls give no query.
     */
    @GET("api/users/current/orders")
    fun getOrderNextPageResults(@Query("currentPage") page: Int?, @Query("pageSize") pageSize: Int?): Call<MyOrderPaginatedResponseWS>?

    @POST("api/users/activation")
    fun activation(@Body activation: ActivationWS): Call<ActivationStatusWS>

    /**
     * Activation posts ActivationWS and decodes ActivationStatusWS; the plain form, V2 and V3 to
     * V5 differ only in their path.
     */
    @POST("api/v2/users/activation")
    fun activationV2(@Body activation: ActivationWS): Call<ActivationStatusWS>

    /**
     * The v3 form of the activation.
     */
    @POST("/zgw/customer-core/v3/customers/activation")
    fun activationV3(@Body activation: ActivationWS): Call<ActivationStatusWS>

    /**
     * The v4 form of activationV3.
     */
    @POST("/zgw/customer-core/v4/customers/activation")
    fun activationV4(@Body activation: ActivationWS): Call<ActivationStatusWS>

    /**
     * The v5 form of activationV3.
     */
    @POST("/zgw/customer-core/v5/customers/activation")
    fun activationV5(@Body activation: ActivationWS): Call<ActivationStatusWS>

    /**
     * The resend posts ActivationResendWS and returns no value, in the same five path versions as
     * activation.
     */
    @POST("api/users/activation/resend")
    fun activationResend(@Body activationResend: ActivationResendWS): Call<Unit>

    /**
     * The v2 form of the activation resend.
     */
    @POST("api/v2/users/activation/resend")
    fun activationResendV2(@Body activationResend: ActivationResendWS): Call<Unit>

    /**
     * The v3 form, rooted at the host.
     */
    @POST("/zgw/customer-core/v3/customers/activation/resend")
    fun activationResendV3(@Body activationResend: ActivationResendWS): Call<Unit>

    /**
     * The v4 form of activationResendV3.
     */
    @POST("/zgw/customer-core/v4/customers/activation/resend")
    fun activationResendV4(@Body activationResend: ActivationResendWS): Call<Unit>

    /**
     * The v5 form of activationResendV3.
     */
    @POST("/zgw/customer-core/v5/customers/activation/resend")
    fun activationResendV5(@Body activationResend: ActivationResendWS): Call<Unit>

    /**
     * Two overloads share this name: this one searches api/launch-locator by latitude and
     * longitude, and the other searches api/launch-locator/stores by a location text. Kotlin picks
     * between them by four versus three arguments. A null radius leaves only productId, latitude
     * and longitude in the query.
     */
    @GET("api/launch-locator")
    fun getProductLaunchLocator(@Query("productId") productId: String?, @Query("latitude") latitude: Double?, @Query("longitude") longitude: Double?, @Query("radius") radius: Int?): Call<StoreFinderSearchPageWS>?

    @GET("api/launch-locator/stores")
    fun getProductLaunchLocator(@Query("productId") productId: String?, @Query("location") location: String?, @Query("radius") radius: Int?): Call<StoreFinderSearchPageWS>?

    @GET("api/promotions")
    fun getPromoCode(@Query("language") language: String): Call<PromoWS>?

    @GET("api/users/current/preferred-store")
    fun getPreferredStore(): Call<PreferredStoreWS>

    /**
     * The PUT sends SetPreferredStoreWS and decodes PreferredStoreWS; getPreferredStore and
     * deletePreferredStore use the same path.
     */
    @PUT("api/users/current/preferred-store")
    fun savePreferredStore(@Body setPreferredStoreWS: SetPreferredStoreWS): Call<PreferredStoreWS>

    /**
     * siteId is declared nullable, but a null path value makes Retrofit throw; a value of us gives
     * api/sites/us/countries.
     */
    @GET("api/sites/{siteId}/countries")
    fun getCountries(@Path("siteId") siteId: String?): Call<CountriesWS>

    /**
     * Both path values are required, and countryCode fills {countryIso}, so us and CA give
     * api/sites/us/countries/CA/regions.
     */
    @GET("api/sites/{siteId}/countries/{countryIso}/regions")
    fun getRegions(@Path("siteId") siteId: String, @Path("countryIso") countryCode: String): Call<RegionsWS>

    /**
     * Placeholder names are case-sensitive, so {storeID} must match the annotation exactly. The
     * JSON array answer decodes into List<ReleaseCalendarProductWS>.
     */
    @GET("api/stores/{storeID}/releases")
    fun getReleasesForStore(@Path("storeID") storeID: String): Call<List<ReleaseCalendarProductWS>>

    /**
     * entryNumber is an Int? that Retrofit writes into the path with toString(), so 0 gives
     * entries/0; a null throws instead of building a URL.
     */
    @DELETE("api/users/carts/{guid}/entries/{entryNumber}")
    fun deleteCurrentCartEntry(@Path("guid") guid: String, @Path("entryNumber") entryNumber: Int?): Call<Unit>

    /**
     * guid, productId and productSku are required, while pickupStore is dropped when null. The
     * CartAddWS body and the queries go out in one POST, for example with
     * productId=A&productSku=B.
     */
    @POST("api/users/carts/{guid}/entries")
    fun addCurrentCartEntry(@Path("guid") guid: String, @Body body: CartAddWS, @Query("productId") productId: String, @Query("productSku") productSKU: String, @Query("pickupStore") pickupStore: String?): Call<CartWS>?

    @PUT("api/users/carts/{guid}/entries")
    fun editCurrentCartEntry(@Path("guid") guid: String, @Body body: CartEditWS, @Query("productId") productId: String, @Query("productSku") productSKU: String, @Query("pickupStore") pickupStore: String?): Call<Unit>

    /**
     * Both Boolean queries are optional. true gives set12to10AddressId=true, false sends =false,
     * and null leaves the parameter out, so null and false make different requests.
     */
    @GET("api/users/carts/{guid}")
    fun getCurrentCart(@Path("guid") guid: String, @Query("set12to10AddressId") set12to10AddressId: Boolean?, @Query("readOnly") readOnly: Boolean?): Call<CartWS>?

    @PUT("api/users/carts/{guid}/email/{email}")
    fun setGuestEmail(@Path("guid") guid: String, @Path("email") email: String): Call<Unit>

    /**
     * A POST that sends KlarnaLearnMoreRequestWS and decodes KlarnaLearnMoreResponseWS, relative
     * to the base URL's path.
     */
    @POST("api/klarna/learn-more")
    fun getKlarnaLearnMore(@Body klarnaLearnMoreRequestWS: KlarnaLearnMoreRequestWS): Call<KlarnaLearnMoreResponseWS>

    /**
     * product-experience and product-core (getPCorePDP) use the same sku path shape and return the
     * same PCorePDPWS type.
     */
    @GET("/zgw/product-experience/v1/products/{sku}")
    fun getProductExperiencePDP(@Path("sku") sku: String): Call<PCorePDPWS>

    /**
     * The sku is required and goes in the path, where percent-encoding keeps a sku containing / as
     * one segment.
     */
    @GET("/zgw/product-core/v1/products/{sku}")
    fun getPCorePDP(@Path("sku") sku: String): Call<PCorePDPWS>

    /**
     * The answer must be a JSON array, which decodes directly into List<PaymentMethodWS>.
     */
    @GET("api/payment-methods")
    fun getPaymentMethods(): Call<List<PaymentMethodWS>>

    /**
     * Reads the delivery modes of the cart named by guid; updateDeliveryMode writes to the
     * singular deliverymode path.
     */
    @GET("api/users/carts/{guid}/deliverymodes")
    fun getDeliveryModes(@Path("guid") guid: String): Call<DeliveryModesWS>

    /**
     * A PUT with a DeliveryModeUpdateWS body; the path ends in deliverymode, not deliverymodes as
     * in the GET above.
     */
    @PUT("api/users/carts/{guid}/deliverymode")
    fun updateDeliveryMode(@Path("guid") guid: String, @Body body: DeliveryModeUpdateWS): Call<Unit>

    /**
     * A GET with no inputs that decodes PaymentKeyWS; fetchClientKey reads PaymentClientKeyWS from
     * a separate path.
     */
    @GET("api/payments/key")
    fun fetchPaymentKey(): Call<PaymentKeyWS>

    /**
     * A sibling of fetchPaymentKey under api/payments, with its own response type.
     */
    @GET("api/payments/client-key")
    fun fetchClientKey(): Call<PaymentClientKeyWS>

    /**
     * checkoutV2 and checkoutEUAdyen both post CheckoutWS and decode OrderWS, while checkoutEU
     * posts the same body type but decodes OrderSummaryWS.
     */
    @POST("api/v2/users/orders")
    fun checkoutV2(@Body body: CheckoutWS): Call<OrderWS>

    /**
     * completePayment and completePaymentV2 both take CompletePaymentWS and return OrderWS.
     */
    @POST("api/users/orders/completePayment")
    fun completePayment(@Body body: CompletePaymentWS): Call<OrderWS>

    /**
     * Differs from completePayment only in the v2 path segment.
     */
    @POST("api/v2/users/orders/completePayment")
    fun completePaymentV2(@Body body: CompletePaymentWS): Call<OrderWS>

    /**
     * Shares its body and result types with checkoutV2 but posts to api/users/orders/adyen.
     */
    @POST("api/users/orders/adyen")
    fun checkoutEUAdyen(@Body body: CheckoutWS): Call<OrderWS>

    /**
     * Same path root as checkoutEUAdyen without the adyen segment; its answer decodes to
     * OrderSummaryWS, not OrderWS.
     */
    @POST("api/users/orders")
    fun checkoutEU(@Body body: CheckoutWS): Call<OrderSummaryWS>

    /**
     * The orders-experience v0 counterpart of getOrderStatus, with the same body and result types
     * but a nullable Call.
     */
    @POST("/zgw/orders-experience/v0/orders/status")
    fun getOrderStatusExperience(@Body orderStatusWS: OrderStatusWS): Call<OrderDetailsWS>?

    @GET("/zgw/orders-experience/v0/accounts/orders/{orderNumber}")
    fun getOrderDetailsExperience(@Path("orderNumber") orderNumber: String): Call<OrderDetailsWS>?

    @POST("/zgw/orders-experience/v0/accounts/orders")
    fun postOrderHistoryExperience(@Body any: Any): Call<OrderHistoryWS>?

    @GET("api/navigation/home")
    fun getHomeNavigation(): Call<List<HomeNavWS>>

    /**
     * language is required and sent as a query, whereas getHomeNavigation takes no input and reads
     * api/navigation/home. Both decode a JSON array into List<HomeNavWS>.
     */
    @GET("/zgw/mobile-config/v2/navigation/home")
    fun getHomeNavigationV2(@Query("language") language: String): Call<List<HomeNavWS>>

    /**
     * Shares the mobile-config v2 path root and the List<HomeNavWS> type with getHomeNavigationV2.
     */
    @GET("/zgw/mobile-config/v2/navigation/shop")
    fun getShopNavigation(@Query("language") language: String): Call<List<HomeNavWS>>?

    @GET("api/products/category")
    fun getProductCategorySearchResults(@Query("query") category: String): Call<ProductSearchPaginatedResponseWS>?

    @POST("api/users/carts/{guid}/add-giftcard")
    fun addGiftCard(@Path("guid") guid: String, @Body body: CartGiftCardWS): Call<Unit>

    /**
     * Removal is a POST to remove-giftcard with the same CartGiftCardWS body that addGiftCard
     * posts.
     */
    @POST("api/users/carts/{guid}/remove-giftcard")
    fun removeGiftCard(@Path("guid") guid: String, @Body body: CartGiftCardWS): Call<Unit>

    /**
     * Adds a voucher with a PromoCodeWS body; removePromoCode below removes it by its code in the
     * path.
     */
    @POST("api/users/carts/{guid}/vouchers")
    fun addPromoCode(@Path("guid") guid: String, @Body body: PromoCodeWS): Call<Unit>

    /**
     * promoCodeId fills {VoucherCode}, so a code SAVE10 gives a path ending in vouchers/SAVE10.
     */
    @DELETE("api/users/carts/{guid}/vouchers/{VoucherCode}")
    fun removePromoCode(@Path("guid") guid: String, @Path("VoucherCode") promoCodeId: String): Call<Unit>

    /**
     * Sets the billing address with a PUT of an AddressWS to set-billing.
     */
    @PUT("api/users/carts/{guid}/set-billing")
    fun updatePaymentAddress(@Path("guid") guid: String, @Body body: AddressWS): Call<Unit>?

    @POST("/zgw/product-core/v1/site/{siteId}/validate-token")
    fun validateToken(@Path("siteId") siteId: String?, @Body validateTokenBody: ValidateTokenBody): Call<Unit>

    /**
     * This DELETE and updateCartToPaypal's PUT use the same paypal path; the DELETE has no body.
     */
    @DELETE("api/users/carts/{guid}/paypal")
    fun deletePaypalFromCart(@Path("guid") guid: String): Call<Unit>

    /**
     * accessToken becomes the Authorization header as given, with no prefix added. When it is null
     * the header is left off, and WebServiceBuilder's interceptor then adds Bearer plus the stored
     * token if one exists. A non-null value is kept, because the interceptor only fills a missing
     * Authorization header.
     */
    @GET("/zgw/carts/co-cart-aggregation-service/getWishLists")
    fun getWishList(@Header("Authorization") accessToken: String?): Call<WishListResponseWS?>

    /**
     * Same Authorization rule as getWishList; the WishListCreateWS body is answered with
     * WishListCreateResponseWS.
     */
    @POST("/zgw/carts/co-cart-aggregation-service/createWishList")
    fun createWishList(@Header("Authorization") accessToken: String?, @Body createWishListWS: WishListCreateWS): Call<WishListCreateResponseWS>

    /**
     * wishListId is required and goes out as wishListUid; the DELETE has no body.
     */
    @DELETE("/zgw/carts/co-cart-aggregation-service/deleteWishList")
    fun deleteWishList(@Header("Authorization") accessToken: String?, @Query("wishListUid") wishListId: String): Call<Unit?>

    @PUT("/zgw/carts/co-cart-aggregation-service/wishListName")
    fun updateWishListName(@Header("Authorization") accessToken: String?, @Query("wishListUid") wishListId: String): Call<WishListItemResponseWS>

    /**
     * A PUT of WishListProductWS to wishListEntry; deleteProductFromWishList uses the same path
     * with DELETE.
     */
    @PUT("/zgw/carts/co-cart-aggregation-service/wishListEntry")
    fun updateProductToWishList(@Header("Authorization") accessToken: String?, @Body wishListProductWS: WishListProductWS): Call<Unit?>

    @HTTP(method = "DELETE", path = "/zgw/carts/co-cart-aggregation-service/wishListEntry", hasBody = true)
    fun deleteProductFromWishList(@Header("Authorization") accessToken: String?, @Body wishListProductDeleteWS: WishListProductDeleteWS): Call<Unit?>

    /**
     * A PUT of PaypalResponseWS to the cart's paypal path, which deletePaypalFromCart clears with
     * DELETE.
     */
    @PUT("api/users/carts/{guid}/paypal")
    fun updateCartToPaypal(@Path("guid") guid: String, @Body body: PaypalResponseWS): Call<Unit>

    /**
     * The co-cart-aggregation form of the pickup person update;
     * addExpLoyaltyUpdateCCorePickupPerson sends the same CCoreCartUserWS to carts-experience.
     */
    @PUT("/zgw/carts/co-cart-aggregation-service/site/{site}/cart/pickUpPersonInfo")
    fun addUpdateCCorePickupPerson(@Path("site") site: String, @Body pickupPerson: CCoreCartUserWS): Call<CCoreCartWS>?

    @HTTP(method = "DELETE", path = "/zgw/customer-core/v5/customers/current", hasBody = true)
    fun deleteUser(@Body deleteUserBody: DeleteUserBody): Call<Unit>?

    @GET("/zgw/carts/co-cart-aggregation-service/site/{site}/regionIsocodeShort/{regionIsocodeShort}/cart/getDeliveryModes")
    fun getCCoreDeliveryModes(@Path("site") site: String, @Path("regionIsocodeShort") regionIsocodeShort: String): Call<CCoreDeliveryModesWS>?

    @GET("/zgw/carts/co-cart-aggregation-service/site/{site}/cart/getCart")
    fun getCCoreCurrentCart(@Path("site") site: String): Call<CCoreCartWS>?

    @GET("/zgw/carts/co-cart-aggregation-service/site/{site}/cart/getTotalIemCount")
    fun getCCoreItemCount(@Path("site") site: String): Call<CCoreCartItemCountWS>?

    @GET("/zgw/carts/co-cart-aggregation-service/site/{site}/cart/getUpdatedCart")
    fun getCCoreUpdatedCart(@Path("site") site: String): Call<CCoreCartWS>?

    @GET("/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/getUpdatedCart")
    fun getCCoreUpdatedCartExperience(@Path("siteId") site: String): Call<CCoreCartWS>?

    @PUT("api/users/carts/{guid}/addresses/shipping")
    fun updateShippingAddress(@Path("guid") guid: String, @Body body: UpdateShippingAddressWS): Call<Unit>?

    @DELETE("/zgw/payments/v1/customers/payments/{paymentMethodId}")
    fun deleteZuulPayment(@Path("paymentMethodId") paymentId: String): Call<Unit>

    /**
     * ScalarsConverterFactory, added before Moshi in WebServiceBuilder, takes the Boolean body, so
     * it is sent as the plain text true or false with a text/plain content type, not as JSON. A
     * null paymentMethodId throws when the request is built.
     */
    @PUT("/zgw/payments/v1/customers/payments/{paymentMethodId}/default")
    fun updateZuulDefaultPayment(@Path("paymentMethodId") paymentMethodId: String?, @Body isDefault: Boolean): Call<StatusActionWS>

    /**
     * Posts the same GenerateOTPWS as generateOTPNumber, but to the host-rooted otp path.
     */
    @POST("/zgw/otp/v1/generate")
    fun generateZuulOTPNumber(@Body generateOTPWS: GenerateOTPWS): Call<Unit>

    /**
     * The relative OTP form under the base URL's path; only the status of the answer is returned.
     */
    @POST("api/otp/generate")
    fun generateOTPNumber(@Body generateOTPWS: GenerateOTPWS): Call<Unit>

    /**
     * A DELETE with no body on the preferred-store path that getPreferredStore and
     * savePreferredStore also use.
     */
    @DELETE("api/users/current/preferred-store")
    fun deletePreferredStore(): Call<Unit>?

    @GET("/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/getUpdatedCart")
    fun getExpLoyaltyCCoreUpdatedCart(@Path("siteId") siteId: String): Call<CCoreCartWS>

    @POST("/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/addLoyaltyPointsPayment/rewards/{rewardId}")
    fun addExpLoyaltyPointsPayment(@Path("siteId") siteId: String?, @Path("rewardId") rewardId: String): Call<CCoreCartWS>

    /**
     * The coupon counterpart of addExpLoyaltyPointsPayment: couponId fills {couponId} under
     * applyLoyaltyCoupon, and the body is again empty.
     */
    @POST("/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/applyLoyaltyCoupon/coupon/{couponId}")
    fun addExpLoyaltyPointsCouponPayment(@Path("siteId") siteId: String?, @Path("couponId") couponId: String): Call<CCoreCartWS>

    /**
     * Undoes addExpLoyaltyPointsPayment with a DELETE on removeLoyaltyPointsPayment for the same
     * rewardId, and decodes CCoreCartWS.
     */
    @DELETE("/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/removeLoyaltyPointsPayment/rewards/{rewardId}")
    fun deleteExpLoyaltyPointsPayment(@Path("siteId") siteId: String?, @Path("rewardId") rewardId: String): Call<CCoreCartWS>

    /**
     * Undoes addExpLoyaltyPointsCouponPayment for the given couponId; siteId is nullable in type
     * but required as a path value.
     */
    @DELETE("/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/removeLoyaltyCoupon/coupon/{couponId}")
    fun deleteExpLoyaltyPointsCouponPayment(@Path("siteId") siteId: String?, @Path("couponId") couponId: String): Call<CCoreCartWS>

    /**
     * The carts-experience form of addUpdateCCorePickupPerson; the placeholder here is {siteId},
     * not {site}, and the Call is not nullable.
     */
    @PUT("/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/pickUpPersonInfo")
    fun addExpLoyaltyUpdateCCorePickupPerson(@Path("siteId") siteId: String, @Body pickupPerson: CCoreCartUserWS): Call<CCoreCartWS>

    /**
     * The carts-experience counterpart of updateCCoreDeliveryMode, with the same
     * CCoreEditDeliveryModeWS body and CCoreCartWS result.
     */
    @PUT("/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/deliveryMode")
    fun updateExpLoyaltyCCoreDeliveryMode(@Path("siteId") siteId: String, @Body cCoreEditDeliveryModeWS: CCoreEditDeliveryModeWS): Call<CCoreCartWS>

    /**
     * Posts CCoreCartPromoWS to the aggregation cart; addCCoreFlxCashPromo sends the same body
     * type to the addPromoCode operation on carts-experience.
     */
    @POST("/zgw/carts/co-cart-aggregation-service/site/{site}/cart/addPromoCode")
    fun addCCorePromo(@Path("site") site: String, @Body promoCode: CCoreCartPromoWS): Call<CCoreCartWS>?

    @DELETE("/zgw/carts/co-cart-aggregation-service/site/{site}/cart/removePromoCode/{id}")
    fun removeCCorePromo(@Path("site") site: String, @Path("id") promoCode: String): Call<CCoreCartWS>?

    @POST("/zgw/carts/co-cart-aggregation-service/site/{site}/cart/paypal")
    fun addCCorePayPal(@Path("site") site: String, @Body cCoreAddPayPalWS: CCoreAddPayPalWS): Call<CCoreCartWS>?

    @POST("/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/payPal")
    fun addCCorePayPalExperienceService(@Path("siteId") site: String, @Body cCoreAddPayPalWS: CCoreAddPayPalWS): Call<CCoreCartWS>?

    @POST("/zgw/carts-experience/carts-experience-service/site/{site}/cart/addPromoCode")
    fun addCCoreFlxCashPromo(@Path("site") site: String, @Body promoCode: CCoreCartPromoWS): Call<CCoreCartWS>?

    @DELETE("/zgw/carts-experience/carts-experience-service/site/{site}/cart/removePromoCode/{id}")
    fun removeCCoreFlxCashPromo(@Path("site") site: String, @Path("id") promoCode: String): Call<CCoreCartWS>?

    @POST("/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/addGiftCard")
    fun addCCoreGiftCardExperienceService(@Path("siteId") siteId: String, @Body cCoreCartAddGiftCardWS: CCoreCartAddGiftCardWS): Call<CCoreCartWS>?

    @POST("/zgw/carts/co-cart-aggregation-service/site/{site}/cart/addGiftCard")
    fun addCCoreGiftCard(@Path("site") site: String, @Body cCoreCartAddGiftCardWS: CCoreCartAddGiftCardWS): Call<CCoreCartWS>?

    @DELETE("/zgw/carts/co-cart-aggregation-service/site/{site}/cart/removeGiftCard/{id}")
    fun removeCCoreGiftCard(@Path("site") site: String, @Path("id") giftCardNumber: String): Call<CCoreCartWS>?

    @PUT("/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/address")
    fun setCCoreShippingBillingAddressExperienceService(@Path("siteId") siteId: String, @Body cCoreCartAddressWS: CCoreCartAddressWS): Call<CCoreCartWS>?

    @DELETE("/zgw/carts-experience/carts-experience-service/site/{siteId}/cart/removeGiftCard/{id}")
    fun removeCCoreGiftCardExperienceService(@Path("siteId") siteId: String, @Path("id") giftCardNumber: String): Call<CCoreCartWS>?

    @PUT("/zgw/carts/co-cart-aggregation-service/site/{site}/cart/address")
    fun setCCoreShippingBillingAddress(@Path("site") site: String, @Body cCoreCartAddressWS: CCoreCartAddressWS): Call<CCoreCartWS>?

    @PUT("/zgw/carts/co-cart-aggregation-service/site/{site}/cart/userInfo")
    fun setCCoreCartUser(@Path("site") site: String, @Body cCoreCartUserWS: CCoreCartUserWS): Call<Unit>?

    @POST("/zgw/carts/co-cart-aggregation-service/site/{site}/cart/cartItems/addCartItem")
    fun addCCoreCurrentCart(@Path("site") site: String, @Body cCoreCartAddWS: CCoreCartAddWS, @Query("productId") productId: String?, @Query("productSku") productSku: String?, @Query("qty") qty: String?): Call<CCoreCartWS>?

    @POST("/zgw/carts/co-cart-aggregation-service/site/{site}/cart/placeOrder")
    fun placeCCoreOrder(@Path("site") site: String, @Body cCoreCartOrderWS: CCoreCartOrderWS): Call<CCoreCartOrderSummaryWS>?

    @POST("/zgw/carts/co-cart-aggregation-service/site/{site}/cart/completePayment")
    fun cCoreOrderCompletePayment(@Path("site") site: String, @Body cCoreCartOrderWS: CCoreCartOrderWS): Call<CCoreCartOrderSummaryWS>?

    @PUT("/zgw/carts/co-cart-aggregation-service/site/{site}/cart/updateShipMethod")
    fun updateCCoreShipMethod(@Path("site") site: String, @Body cCoreCartAddWS: CCoreCartAddWS): Call<CCoreCartWS>?

    @PUT("/zgw/carts/co-cart-aggregation-service/site/{site}/cart/deliveryMode")
    fun updateCCoreDeliveryMode(@Path("site") site: String, @Body cCoreEditDeliveryModeWS: CCoreEditDeliveryModeWS): Call<CCoreCartWS>?

    @PUT("/zgw/carts/co-cart-aggregation-service/site/{site}/cart/cartItems/editCartItem")
    fun editCCoreCartItem(@Path("site") site: String, @Body cCoreCartEditItemWS: CCoreCartEditItemWS): Call<CCoreCartWS>?

    @DELETE("/zgw/carts/co-cart-aggregation-service/site/{site}/cart/cartItems/removeCartItem/{cartItemId}")
    fun deleteCCoreCurrentCartEntry(@Path("site") site: String, @Path("cartItemId") cartItemId: String): Call<CCoreCartWS>?

    @GET("/zgw/accounts-experience/v1/accounts/loyalty/message")
    fun getFlxMessage(): Call<FlxCashMessage>?

    @GET("/zgw/accounts-experience/v1/accounts/loyalty/rewards")
    fun getLoyaltyFlxRewards(@Query("category") category: String): Call<FLXLoyaltyRewards>?

    @POST("/zgw/accounts-experience/v1/accounts/loyalty/rewards/{rewardId}")
    fun addLoyaltyFLXReward(@Path("rewardId") rewardId: String): Call<FLXLoyaltyRewards>?

    @GET("/zgw/accounts-experience/v1/accounts/loyalty/wallet")
    fun getLoyaltyWallet(): Call<FlxLoyaltyWallet>?

    @POST("api/users/carts/{guid}/addresses/shipping")
    fun addShippingAddress(@Path("guid") guid: String, @Body body: ShippingAddressWS): Call<Unit>?
}
