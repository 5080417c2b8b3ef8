/*
 * Runs account-related validators on the Robolectric application context. Each check reads isValid
 * and, for failures, compares message with a string resource. Some rules depend on settings:
 * PromoCodeValidator reads a settable countryIsoCode, and OrderNumberValidator takes a boolean
 * that switches which format is accepted.
 */
package com.pelvarel.mobileapp.widgets.validators

import android.app.Application
import android.view.LayoutInflater
import com.pelvarel.mobileapp.widgets.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Promo code, order number, VIP number, one-time code and password validators. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountCodeValidatorsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun codesAndNumbers() {
        // The same instance rejects an underscore for CA and accepts it after countryIsoCode
        // changes to FR, so the country is read on each validate call.
        val promo = PromoCodeValidator(context, "promo code").apply { countryIsoCode = "CA" }
        assertTrue(promo.validate("SAVE20").isValid)
        assertEquals(false, promo.validate("SAVE_20").isValid)
        promo.countryIsoCode = "FR"
        assertTrue(promo.validate("SAVE_20").isValid)

        // With true, eight digits pass and a mix of letters and digits fails with the prod
        // message; with false, a letter prefix plus digits passes.
        assertTrue(OrderNumberValidator(context, true).validate("12345678").isValid)
        assertEquals(context.getString(R.string.error_order_number_prod), OrderNumberValidator(context, true).validate("AB12").message)
        assertTrue(OrderNumberValidator(context, false).validate("QA1234").isValid)

        val vip = VipValidator(context)
        // The surrounding spaces are expected to be ignored, so ten digits pass.
        assertTrue(vip.validate(" 1234567890 ").isValid)
        assertEquals(context.getString(R.string.error_invalid_vip_number), vip.validate("123").message)
        // Empty input gives the missing message, which is kept apart from the format message for a
        // number that is too short.
        assertEquals(context.getString(R.string.error_missing_vip), vip.validate("").message)

        val otp = VerificationCodeValidator(context)
        assertTrue(otp.validate("123456").isValid)
        // A six-digit code passes and five digits fail.
        assertEquals(context.getString(R.string.error_one_time_passcode), otp.validate("12345").message)
    }

    @Test
    fun passwordRules() {
        // NewPasswordValidator takes an inflated hint view; it is inflated with no parent.
        val hintView = LayoutInflater.from(context).inflate(R.layout.view_form_field_password_hint, null)
        val newPassword = NewPasswordValidator(context, hintView)
        assertTrue(newPassword.validate("Str0ng!Passw").isValid)
        val invalid = context.getString(R.string.error_invalid_password)
        // Each failing sample differs from the valid one by a single rule: no uppercase, no digit,
        // no symbol, a space, or only six characters. All of them share one message, and null
        // gives the missing message.
        assertEquals(invalid, newPassword.validate("str0ng!passw").message)
        assertEquals(invalid, newPassword.validate("Strong!Passw").message)
        assertEquals(invalid, newPassword.validate("Str0ngPassw0").message)
        assertEquals(invalid, newPassword.validate("Str0ng! Passw").message)
        assertEquals(invalid, newPassword.validate("Sh0rt!").message)
        assertEquals(context.getString(R.string.error_missing_password), newPassword.validate(null).message)

        // ExistingPasswordValidator checks only presence: any text passes, while whitespace alone
        // counts as missing.
        assertTrue(ExistingPasswordValidator(context).validate("anything").isValid)
        assertEquals(context.getString(R.string.error_missing_password), ExistingPasswordValidator(context).validate(" ").message)
    }
}
