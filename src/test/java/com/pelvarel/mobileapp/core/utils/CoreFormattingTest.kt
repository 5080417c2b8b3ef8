package com.pelvarel.mobileapp.core.utils

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.pelvarel.mobileapp.core.R
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The manifest's site is the Canadian one (SiteId flca); the device locale is en-US. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoreFormattingTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun serverAndLaunchTimesAreReadInGmt() {
        assertEquals(1582720395000L, TimeUtils.getDateFromGMTGoogle("Thu, 26 Feb 2020 12:33:15 GMT")?.time)
        // "GMT+0000" carries the offset, so the launch time is 15:00 UTC whatever the device zone
        assertEquals(1641049200000L, TimeUtils.getDateFromGMT(TimeUtils.DEFAULT_NA_LAUNCH_TIME)?.time)
        assertEquals(1641049200000L, TimeUtils.getDateFromISO("2022-01-01T15:00:00Z")?.time)
        assertNull(TimeUtils.getDateFromGMTGoogle("26/02/2020"))
        assertNull(TimeUtils.getDateFromGMTGoogle(" "))
    }

    @Test
    fun datesFollowTheSiteLocale() {
        val date = Calendar.getInstance(TimeZone.getDefault(), Locale.US).apply { set(2022, Calendar.JANUARY, 5, 12, 0) }.time
        // the Canadian site writes month first
        assertEquals("01/05/2022", TimeUtils.getMonthDayYearString(context, date))
        assertEquals("Jan. 05", TimeUtils.getReleaseDateString(context, date))
        assertEquals("January 05", TimeUtils.getReleaseDateString(context, date, ada = true))
        assertEquals("en-CA", LocaleUtils.getLocaleEncode(context).toLanguageTag())
        assertEquals("en", LocaleUtils.getLocaleCode("flca"))
    }

    @Test
    fun pricesAndPointsUseTheSiteLocale() {
        // an en-US device on the Canadian site gets Canadian currency
        assertEquals("$12.50", 12.5.currentCurrencyFormat(context))
        assertEquals("$120", currentCurrencyFormat(120.0, context).priceRemoveTrailingZeros())
        assertEquals("$120.50", "$120.50".priceRemoveTrailingZeros())
        assertEquals("12,500", 12500.currentXPointsFormat(context))
    }

    @Test
    fun aCountryCodeSelectsItsBannerAndHostSuffix() {
        CountryUtils.updateWithCountryCode(context, "de")
        assertEquals(listOf("DE", "flde", "de", 9), listOf(CountryUtils.code, CountryUtils.banner, CountryUtils.suffix, CountryUtils.id))
        // an unknown code falls back to the UK
        CountryUtils.updateWithCountryCode(context, "XX")
        assertEquals(listOf("GB", "fluk", "co.uk", 10), listOf(CountryUtils.code, CountryUtils.banner, CountryUtils.suffix, CountryUtils.id))
        // the hand-written core R reaches the pinned resources
        assertEquals("Pelvarel", context.getString(R.string.app_name))
        assertEquals(18, context.resources.getStringArray(R.array.europe_all_country_codes).size)
        assertEquals(-13, context.resources.getInteger(R.integer.min_age))
    }
}
