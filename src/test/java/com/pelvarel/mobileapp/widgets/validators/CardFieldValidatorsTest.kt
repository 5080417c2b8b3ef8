/*
 * Runs the payment validators on the Robolectric application context and checks isValid and, for
 * failures, the resource message. Expiry samples are built from the current year read from
 * Calendar, so they stay in the future or the past whenever the test runs.
 */
package com.pelvarel.mobileapp.widgets.validators

import android.app.Application
import com.pelvarel.mobileapp.widgets.R
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Card number, security code, expiry date, gift card and gift card amount validators. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CardFieldValidatorsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun creditCard() {
        val number = CreditCardNumberValidator(context)
        assertTrue(number.validate("4111111111111111").isValid)
        // The card validator has three distinct failures: too short with spaces is invalid, a
        // full-length number of unrecognised type gets the type message, and empty gets the
        // missing message.
        assertEquals(context.getString(R.string.error_invalid_credit_card_number), number.validate("4111 1111").message)
        assertEquals(context.getString(R.string.error_invalid_credit_card_type), number.validate("9999999999999999").message)
        assertEquals(context.getString(R.string.error_missing_credit_card_number), number.validate("").message)

        val securityCode = SecurityCodeValidator(context, "security code")
        assertTrue(securityCode.validate("737").isValid)
        // A letter in the security code makes it fail.
        assertEquals(false, securityCode.validate("73a").isValid)

        val expiry = CreditCardExpiredDateValidator(context)
        val nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1
        // Both the two-digit year (nextYear % 100) and the four-digit year are accepted.
        assertTrue(expiry.validate("03/${nextYear % 100}").isValid)
        assertTrue(expiry.validate("03/$nextYear").isValid)
        // Month 13 fails with the expiry message; a year three back fails as expired; null gives
        // the missing message.
        assertEquals(context.getString(R.string.error_invalid_credit_card_expiration_date), expiry.validate("13/${nextYear % 100}").message)
        assertEquals(false, expiry.validate("03/${nextYear - 3}").isValid)
        assertEquals(context.getString(R.string.error_missing_credit_card_expiration_date), expiry.validate(null).message)
    }

    @Test
    fun giftCard() {
        val code = GiftCardCodeValidator(context, "gift card number")
        // Four hyphen-joined groups of four digits pass, and two groups fail.
        assertTrue(code.validate("1234-5678-9012-3456").isValid)
        assertEquals(false, code.validate("1234-5678").isValid)
        val pin = GiftCardPinValidator(context, "PIN")
        // A PIN of four digits passes with or without a second group after the hyphen; two digits
        // fail.
        assertTrue(pin.validate("1234-").isValid)
        assertTrue(pin.validate("1234-5678").isValid)
        assertEquals(false, pin.validate("12").isValid)

        val amount = PriceAmountValidator(context)
        assertTrue(amount.validate("50").isValid)
        // 501 fails with the price message and 9 fails too, while 50 passes; a decimal amount is
        // rejected.
        assertEquals(context.getString(R.string.error_invalid_gift_card_price), amount.validate("501").message)
        assertEquals(false, amount.validate("9").isValid)
        assertEquals(false, amount.validate("12.50").isValid)
    }
}
