/*
 * Runs the contact validators on the Robolectric application context, covering both accepted
 * inputs and the expected failure message for each rule. Phone and zip validators take a country
 * code that selects the rules, and the zip test runs one accepted sample per country through a
 * loop. Missing-value messages for name and address are built from the label passed to the
 * validator.
 */
package com.pelvarel.mobileapp.widgets.validators

import android.app.Application
import com.pelvarel.mobileapp.widgets.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** E-mail, phone, name, address, city and zip code validators on what a person types. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactFieldValidatorsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Checks the flag and the message together, because an invalid result with the wrong message
     * should also fail.
     */
    private fun assertInvalid(expectedMessage: String, result: com.pelvarel.mobileapp.widgets.validation.ValidationResult) {
        assertEquals(false, result.isValid)
        assertEquals(expectedMessage, result.message)
    }

    @Test
    fun emailPhoneAndName() {
        val email = EmailValidator(context)
        // Surrounding spaces are tolerated; whitespace alone counts as missing rather than
        // invalid.
        assertTrue(email.validate(" ann.lee@shop.example ").isValid)
        assertInvalid(context.getString(R.string.error_invalid_email), email.validate("ann.lee@"))
        assertInvalid(context.getString(R.string.error_missing_email), email.validate("  "))

        val usPhone = PhoneValidator(context, "phone", "US")
        assertTrue(usPhone.validate("(416) 555-0199").isValid)
        // For US, a seven-digit number with no area code fails with the North American message.
        assertInvalid(context.getString(R.string.error_invalid_phone_number_na_banners), usPhone.validate("555-0199"))
        val frPhone = PhoneValidator(context, "phone", "FR")
        // For FR, the international form with a plus sign passes and letters fail.
        assertTrue(frPhone.validate("+33612345678").isValid)
        assertEquals(false, frPhone.validate("06 12 ab").isValid)

        val name = NameValidator(context, "first name")
        // Hyphens and apostrophes pass, and digits fail; null gives "Please enter first name.",
        // built from the label.
        assertTrue(name.validate("Anne-Marie O'Neil").isValid)
        assertInvalid(context.getString(R.string.error_invalid_first_last_name, "first name"), name.validate("R2D2"))
        assertInvalid("Please enter first name.", name.validate(null))
    }

    @Test
    fun addressAndCity() {
        val address = AddressValidator(context, "address")
        assertTrue(address.validate("221B Baker Street, Apt. 4").isValid)
        // Angle-bracket markup is rejected, while digits, commas and periods pass; empty input
        // gives a message built from the label.
        assertInvalid("Please enter a valid address.", address.validate("<b>221B</b>"))
        assertEquals("Please enter address.", address.validate("").message)

        val city = CityValidator(context, "city")
        assertTrue(city.validate("Saint-Jean-sur-Richelieu").isValid)
        // A hyphenated name passes as a city, and digits alone fail.
        assertEquals(false, city.validate("12345").isValid)
    }

    @Test
    fun zipCodePerCountry() {
        // One accepted sample for each of 21 countries; the CA sample is lower case, so CA
        // matching is expected to ignore case.
        val good = mapOf(
            "US" to "90210-1234", "CA" to "k1a 0b1", "GB" to "SW1A 1AA", "IE" to "A65 F4E2", "NL" to "1234 AB",
            "BE" to "1000", "AT" to "1010", "DK" to "2100", "HU" to "1051", "NO" to "0150", "LU" to "L-1724",
            "DE" to "10115", "FR" to "75008", "IT" to "00184", "ES" to "28013", "SE" to "114 55",
            "GR" to "105 57", "CZ" to "110 00", "PL" to "00-950", "PT" to "1100-148", "JP" to "100-0001"
        )
        // For every country, the sample must pass validate and isInputZipCode, and ten digits
        // followed by a symbol must fail.
        for ((country, zip) in good) {
            val validator = ZipCodeValidator(context, country)
            assertTrue("$country $zip", validator.validate(zip).isValid)
            assertTrue(country, validator.isInputZipCode(zip))
            assertEquals(country, false, validator.validate("9999999999!").isValid)
        }
        // CA and GB have their own invalid messages instead of a shared one.
        assertInvalid(context.getString(R.string.error_invalid_postal_code_ca), ZipCodeValidator(context, "CA").validate("12345"))
        assertInvalid(context.getString(R.string.error_invalid_postal_code_uk), ZipCodeValidator(context, "GB").validate("SW1A"))
    }
}
