/*
 * Converts between date strings, Date objects and display text using java.text.SimpleDateFormat,
 * creating each formatter inside the call that uses it, so no formatter state is shared between
 * calls. Most display methods take a nullable Context, ask LocaleUtils for a locale and fall back
 * to Locale.getDefault() when the context is null. isMonthDay and isDayMonth read that same locale
 * to choose month-first or day-first patterns. Parsers read GMT, UTC, ISO or locale-ordered text
 * and turn a ParseException into null or a fallback value rather than throwing. Validation,
 * relative-time and greeting helpers compare those dates against the device clock from
 * Calendar.getInstance().
 */
package com.pelvarel.mobileapp.core.utils

import android.content.Context
import com.pelvarel.mobileapp.core.extensions.nullSafe
import com.pelvarel.mobileapp.core.webservice.models.CustomerChatHours
import java.text.DateFormat
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import timber.log.Timber

// Responsibilities: Time or Date Functions

object TimeUtils {

    /**
     * Default launch-time strings in the DATE_FORMAT_GMT shape; getDateFromGMT removes the literal
     * GMT, leaving a +0000 offset that the Z field reads.
     */
    const val DEFAULT_NA_LAUNCH_TIME = "Jan 01 2022 15:00:00 GMT+0000"
    const val DEFAULT_EU_LAUNCH_TIME = "Jan 01 2022 7:00:00 GMT+0000"

    val DATE_FORMAT_DD_MMM = "dd MMM"
    val DATE_FORMAT_MMM_DD = "MMM dd"
    val DATE_FORMAT_MMMM = "MMMM"

    val DATE_FORMAT_DD_MM_YYYY = "dd/MM/yyyy"
    val DATE_FORMAT_MM_DD_YYYY = "MM/dd/yyyy"
    val DATE_FORMAT_RELEASE_US = "MMM dd"
    val DATE_FORMAT_MONTH_DATE_YEAR = "MMM. dd, yyyy"
    val DATE_FORMAT_RELEASE_US_ADA = "MMMM dd"

    val DATE_FORMAT_UTC = "yyyy-MM-dd'T'HH:mm:ss"
    val DATE_TIME_FORMAT = "MMM d, yyyy HH:mm:ss a"
    val DATE_TIME_FORMAT_RELEASE = "MMM dd 'at' h:mm a zzz"
    val DATE_FORMAT_GMT_GOOGLE = "EEE, dd MMM yyyy HH:mm:ss"

    /**
     * Added as years to the current date by isValidDOBFormat and isValidAge, which moves the
     * oldest accepted birth date 151 years into the past.
     */
    val AGE_MAXIMUM_MODIFIER = -151

    val ARRIVAL_DATE_FORMAT_INPUT = "yyyy-MM-dd"
    val ARRIVAL_DATE_FORMAT_OUTPUT = "MMM d"

    /**
     * Time-of-day patterns chosen by formattedTime; zzz prints the short zone name and zzzz the
     * long one, and every _ADA entry uses the long form with a space before the marker.
     */
    enum class TimeFormat {
        HOUR {
            override fun pattern() = "ha zzz"
        },
        HOUR_MINUTE {
            override fun pattern() = "h:mm a zzz"
        },
        LEADING_ZERO_HOUR_MINUTE {
            override fun pattern() = "hh:mm a zzz"
        },
        HOUR_ADA {
            override fun pattern() = "h a zzzz"
        },
        HOUR_MINUTE_ADA {
            override fun pattern() = "h:mm a zzzz"
        },

        LEADING_ZERO_HOUR_MINUTE_ADA {
            override fun pattern() = "hh:mm a zzzz"
        };

        abstract fun pattern(): String
    }

    /**
     * @param isAscending do we want ASC or DESC date order
     * @return -1 if !isAscending, indicating the first param is ealier then second param
     *         1 if !isAscending, indicating the first param is later then second param
     *         -1 if isAscending, indicating the first param is later then second param
     *         1 if isAscending, indicating the first param is ealier then second param
     */
    fun dateCompare(date1: String?, date2: String?, isAscending: Boolean = true): Int {
        // Starts at -1, so equal dates and a ParseException on either string also return -1; only
        // the branch below sets 1.
        var result = -1
        try {
            val simpleDateFormat = SimpleDateFormat(DATE_FORMAT_GMT_MODIFIED, Locale.getDefault())
            val firstDate = simpleDateFormat.parse(date1)
            val secondDate = simpleDateFormat.parse(date2)
            // Both strings use DATE_FORMAT_GMT_MODIFIED in the device locale, so month names must
            // match that locale. Example: ascending, with the first string one hour before the
            // second, gives true here and returns 1; swapping the arguments returns -1.
            val firstIsEarlier = if (isAscending) firstDate.before(secondDate) else firstDate.after(secondDate)
            if (firstIsEarlier) {
                result = 1
            }
        } catch (e: ParseException) {
            // Exception Handling purposes
            e.printStackTrace()
        }
        return result
    }

    fun formatReleaseDateAtTime(context: Context?, dateWithGmtTimezone: String?): String? {
        var dateAtTime: String? = null
        if (dateWithGmtTimezone != null && context != null) {
            try {
                // Reads DATE_FORMAT_GMT text with a numeric offset and reprints it as month, day,
                // 'at', hour:minute, marker and short zone name, both formatters using the
                // LocaleUtils encode locale.
                val localeGmtFormatter = SimpleDateFormat(DATE_FORMAT_GMT, LocaleUtils.getLocaleEncode(context))
                val localeReleaseFormatter = SimpleDateFormat(DATE_TIME_FORMAT_RELEASE, LocaleUtils.getLocaleEncode(context))
                // Replacing the whole symbol set means month names and other symbols also come
                // from the default-locale DateFormatSymbols built in lowercaseAmPmSymbols, not
                // only the lowercase am and pm.
                localeReleaseFormatter.dateFormatSymbols = lowercaseAmPmSymbols()
                val dateOfRelease = localeGmtFormatter.parse(dateWithGmtTimezone)
                if (dateOfRelease != null) {
                    dateAtTime = localeReleaseFormatter.format(dateOfRelease)
                }
            } catch (e: ParseException) {
                // Ignore exception for now
            }
        }

        // Null when the context or the string is null, or when parsing fails.
        return dateAtTime
    }

    fun formattedTime(applicationContext: Context?, date: Date?, timeFormat: TimeFormat): String? {
        if (date == null) {
            return null
        }
        // A present context decides the locale through LocaleUtils.getLocale. Example: HOUR_MINUTE
        // at 15:05 prints 3:05, then the locale's PM marker and the short zone name.
        val timeFormatter = SimpleDateFormat(
            timeFormat.pattern(),
            if (applicationContext != null) LocaleUtils.getLocale(applicationContext) else Locale.getDefault()
        )
        timeFormatter.isLenient = false
        return timeFormatter.format(date)
    }

    /**
     * Starts from the given locale's symbols and overrides only the am/pm markers with lowercase
     * text.
     */
    private fun lowercaseAmPmSymbols(locale: Locale = Locale.getDefault()): DateFormatSymbols {
        val defaultDateFormatSymbols = DateFormatSymbols(locale)
        defaultDateFormatSymbols.amPmStrings = arrayOf("am", "pm")
        return defaultDateFormatSymbols
    }

    /**
     * - Formatting Arrival Date based on Locale
     */
    fun getArrivalDate(context: Context?, arrivalDate: String): String? {
        // Input is read as year-month-day in US locale and reprinted as abbreviated month and
        // unpadded day in the date-decode locale; bad input is logged and gives null instead of an
        // exception.
        val date = try {
            SimpleDateFormat(ARRIVAL_DATE_FORMAT_INPUT, Locale.US).parse(arrivalDate)
        } catch (e: ParseException) {
            Timber.d("Invalid format for: %s", arrivalDate)
            null
        }
        val monthDateFormat = SimpleDateFormat(
            ARRIVAL_DATE_FORMAT_OUTPUT,
            if (context != null) LocaleUtils.getLocaleDecodeForDate(context) else Locale.getDefault()
        )
        return if (date != null) {
            monthDateFormat.isLenient = false
            monthDateFormat.format(date)
        } else {
            null
        }
    }

    /**
     * Medium-style date for the current device time, always in US locale.
     */
    fun getCurrentDate(): String {
        return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US).format(Date())
    }

    /**
     * Current device time in DATE_TIME_FORMAT with US locale; getDateForMessageInbox parses this
     * back as its current time.
     */
    fun getCurrentDateTime(): String {
        return SimpleDateFormat(DATE_TIME_FORMAT, Locale.US).format(Date())
    }

    /**
     * Reorders month/day/year text into day/month/year. The parser keeps SimpleDateFormat's
     * default leniency, so an out-of-range value such as month 13 rolls into the next year instead
     * of returning null.
     */
    fun getDDMMYYYYDateFormat(oldFormat: String): String? {
        val oldDateFormat = SimpleDateFormat(DATE_FORMAT_MM_DD_YYYY, Locale.UK)
        val newDateFormat = SimpleDateFormat(DATE_FORMAT_DD_MM_YYYY, Locale.US)
        try {
            val date = oldDateFormat.parse(oldFormat)
            return date?.let { newDateFormat.format(it) }
        } catch (e: ParseException) {
            // Ignore exception for now
        }
        return null
    }

    /**
     * Reverse of getDDMMYYYYDateFormat: day/month/year text becomes month/day/year, with the same
     * lenient parsing and null on ParseException.
     */
    fun getMMDDYYYYDateFormat(oldFormat: String): String? {
        val newDateFormat = SimpleDateFormat(DATE_FORMAT_MM_DD_YYYY, Locale.UK)
        val oldDateFormat = SimpleDateFormat(DATE_FORMAT_DD_MM_YYYY, Locale.US)
        try {
            val date = oldDateFormat.parse(oldFormat)
            return date?.let { newDateFormat.format(it) }
        } catch (e: ParseException) {
            // Ignore exception for now
        }
        return null
    }

    /**
     * Reads DATE_FORMAT_GMT text in US locale and prints abbreviated month with a period, padded
     * day and year in the date-decode locale; null on ParseException.
     */
    fun getMMDDYYYYDateFormatOrderSummary(context: Context?, oldFormat: String): String? {
        var formattedDate: String? = null
        val orderSummaryFormat = SimpleDateFormat(
            DATE_FORMAT_MONTH_DATE_YEAR,
            if (context != null) LocaleUtils.getLocaleDecodeForDate(context) else Locale.getDefault()
        )
        val gmtFormat = SimpleDateFormat(DATE_FORMAT_GMT, Locale.US)
        try {
            formattedDate = orderSummaryFormat.format(gmtFormat.parse(oldFormat))
        } catch (e: ParseException) {
            // Ignore exception for now
        }
        return formattedDate
    }

    /**
     * - Formatting DOB based on Locale
     */

    fun getDateBasedOnLocale(context: Context?, dateString: String?): Date? {
        // Locales accepted by isMonthDay parse MM/dd/yyyy, all others dd/MM/yyyy. Strict parsing
        // makes a day 31 in February fail, which is logged and gives null; a null dateString
        // returns null before any parsing.
        val format = SimpleDateFormat(
            if (isMonthDay(context).nullSafe()) DATE_FORMAT_MM_DD_YYYY else DATE_FORMAT_DD_MM_YYYY,
            if (context != null) LocaleUtils.getLocaleEncode(context) else Locale.getDefault()
        )
        format.isLenient = false
        return try {
            format.parse(dateString ?: return null)
        } catch (e: ParseException) {
            Timber.d("Invalid date format for: %s", dateString)
            null
        }
    }

    val TIME_FORMAT_HOUR_MINUTE = "hh:mm a"
    val TIME_FORMAT_HOUR_ONLY = "h a"
    val TIME_FORMAT_TIME_ZONE_IN_BRACKETS = "h a zzz"
    val TIME_FORMAT_HOUR_ONLY_CANADIAN_FRENCH = "H 'h'"
    val TIME_FORMAT_TIME_ZONE_IN_BRACKETS_CANADIAN_FRENCH = "H 'h' zzz"

    fun getTimeFormatWithoutHourMinute(
        context: Context?,
        date: Date?,
        includeTimeZone: Boolean
    ): String? {
        if (date == null) {
            return null
        }

        // Canadian French gets a 24-hour layout with a literal h, every other locale a 12-hour
        // hour with marker, and includeTimeZone appends the short zone name. Example at 15:00:
        // Canadian French prints 15 h, other locales print 3 and the PM marker.
        val format = SimpleDateFormat(
            if (includeTimeZone) {
                if ((if (context != null) LocaleUtils.getLocale(context)
                    else null) == Locale.CANADA_FRENCH
                ) {
                    TIME_FORMAT_TIME_ZONE_IN_BRACKETS_CANADIAN_FRENCH
                } else {
                    TIME_FORMAT_TIME_ZONE_IN_BRACKETS
                }
            } else {
                if ((if (context != null) LocaleUtils.getLocale(context)
                    else null) == Locale.CANADA_FRENCH
                ) {
                    TIME_FORMAT_HOUR_ONLY_CANADIAN_FRENCH
                } else {
                    TIME_FORMAT_HOUR_ONLY
                }
            },
            if (context != null) LocaleUtils.getLocale(context) else Locale.getDefault()
        )
        format.isLenient = false

        return format.format(date)
    }

    const val MORNING = "morning"
    const val AFTERNOON = "afternoon"
    const val EVENING = "evening"

    /**
     * Hours 0 to 11 give morning, 12 to 16 afternoon and 17 to 23 evening, from the device clock
     * and zone; 16:59 still counts as afternoon.
     */
    fun getTimeOfDayGreeting(): String {
        val timeOfDay = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        return when (timeOfDay) {
            in 0..11 -> MORNING
            in 12..16 -> AFTERNOON
            else -> EVENING
        }
    }

    fun getLocalCustomerChatHours(): CustomerChatHours {
        // Chat hours are set in GMT and converted to the local time zone
        val gmt = TimeZone.getTimeZone("GMT")
        val local = Calendar.getInstance().timeZone
        // Passing false asks for the standard-time short name, so the non-daylight name is
        // returned even while daylight saving time is in effect.
        val tz = local.getDisplayName(false, TimeZone.SHORT)

        // Reading the hour forces the calendar to compute its fields before the time zone changes
        val start1 = Calendar.getInstance(gmt)
        // Each calendar starts at the current instant in GMT and only its hour is set, so the four
        // hold GMT hours 12, 22, 12 and 0 on the current GMT date before moving to the device
        // zone.
        start1[Calendar.HOUR_OF_DAY] = 12
        var hour1 = start1[Calendar.HOUR_OF_DAY]
        start1.timeZone = local

        val end1 = Calendar.getInstance(gmt)
        end1[Calendar.HOUR_OF_DAY] = 22
        hour1 = end1[Calendar.HOUR_OF_DAY]
        end1.timeZone = local

        val start2 = Calendar.getInstance(gmt)
        start2[Calendar.HOUR_OF_DAY] = 12
        hour1 = start2[Calendar.HOUR_OF_DAY]
        start2.timeZone = local

        val end2 = Calendar.getInstance(gmt)
        end2[Calendar.HOUR_OF_DAY] = 0
        hour1 = end2[Calendar.HOUR_OF_DAY]
        end2.timeZone = local

        // HOUR is the 12-hour field (0 to 11) in the device zone, so 0 is shown as 12. Example at
        // GMT-5: 12 GMT becomes 7 am, 22 GMT becomes 5 pm and 0 GMT becomes 7 pm.
        val startHour1 = start1[Calendar.HOUR].let { if (it == 0) 12 else it }
        val endHour1 = end1[Calendar.HOUR].let { if (it == 0) 12 else it }
        val startHour2 = start2[Calendar.HOUR].let { if (it == 0) 12 else it }
        val endHour2 = end2[Calendar.HOUR].let { if (it == 0) 12 else it }
        var oneOfOne = "$startHour1"
        var twoOfOne = "$endHour1"
        var oneOfTwo = "$startHour2"
        var twoOfTwo = "$endHour2"
        // Any AM_PM other than Calendar.AM is treated as pm.
        if (start1[Calendar.AM_PM] == Calendar.AM) {
            oneOfOne += " am"
        } else {
            oneOfOne += " pm"
        }
        if (end1[Calendar.AM_PM] == Calendar.AM) {
            twoOfOne += " am"
        } else {
            twoOfOne += " pm"
        }
        if (start2[Calendar.AM_PM] == Calendar.AM) {
            oneOfTwo += " am"
        } else {
            oneOfTwo += " pm"
        }
        if (end2[Calendar.AM_PM] == Calendar.AM) {
            twoOfTwo += " am"
        } else {
            twoOfTwo += " pm"
        }
        // The four labels and the zone name are passed by position: first range start, first range
        // end, second range start, second range end, then the zone.
        return CustomerChatHours(
            oneOfOne,
            twoOfOne,
            oneOfTwo,
            twoOfTwo,
            tz
        )
    }

    fun isValidDOBFormat(context: Context?, dateOfBirth: String?): Boolean {
        // Only an empty string returns here; a null string goes on, and getDateBasedOnLocale
        // returns null for it, so the result is still false.
        if (dateOfBirth?.length == 0) {
            return false
        }
        val dateEntered = getDateBasedOnLocale(context, dateOfBirth)
            ?: return false
        // Today is printed in the locale's day pattern and parsed back, which drops the time and
        // leaves local midnight. With a null context today stays null, and before(null) throws,
        // which the catch below turns into false.
        val today = getDateBasedOnLocale(
            context, if (context != null) getMonthDayYearString(context, Date()) else null
        )
        val cal1 = Calendar.getInstance()
        cal1.time = dateEntered
        // Copying year, month and day into a new GregorianCalendar gives the birth date at local
        // midnight for the comparison against maxAge.
        val dob = GregorianCalendar(cal1[Calendar.YEAR], cal1[Calendar.MONTH], cal1[Calendar.DATE])
        val maxAge = GregorianCalendar()
        maxAge.add(Calendar.YEAR, AGE_MAXIMUM_MODIFIER)

        try {
            // The birth date must be strictly before today's midnight, so today's date fails, and
            // strictly after the moment exactly 151 years ago.
            if (dateEntered.before(today) && dob.after(maxAge)) {
                return true
            }
            return false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Conditions:
     * Must be greater than or equal to the minimum age for the market.
     * Must NOT be greater than max age allowed for input.
     */
    fun isValidAge(context: Context?, dateOfBirth: String, minimumAge: Int): Boolean {
        if (dateOfBirth.isEmpty()) {
            return false
        }
        val dateEntered = getDateBasedOnLocale(context, dateOfBirth)
            ?: return false
        val cal1 = Calendar.getInstance()
        cal1.time = dateEntered
        val dob = GregorianCalendar(cal1[Calendar.YEAR], cal1[Calendar.MONTH], cal1[Calendar.DATE])
        val minAge = GregorianCalendar()
        val max = GregorianCalendar()
        // minimumAge is added as years to now, so the cutoff lies in the past only for a negative
        // value. Example: -18 puts the cutoff 18 years back, and a birth date passes only if it is
        // strictly before that moment and strictly after 151 years back.
        minAge.add(Calendar.YEAR, minimumAge)
        max.add(Calendar.YEAR, AGE_MAXIMUM_MODIFIER)
        return dob.before(minAge) && dob.after(max) // between the minimum age and the maximum age
    }

    /**
     *  - Formatting date and time based on Locale
     */

    fun getMonthDayYearString(applicationContext: Context?, date: Date?): String? {
        if (date == null) {
            return null
        }
        // Uses the same pattern choice and locale source as getDateBasedOnLocale, so text printed
        // here parses back there with the same context; isValidDOBFormat depends on that round
        // trip.
        val format = SimpleDateFormat(
            if (isMonthDay(applicationContext)) DATE_FORMAT_MM_DD_YYYY else DATE_FORMAT_DD_MM_YYYY,
            if (applicationContext != null) LocaleUtils.getLocaleEncode(applicationContext) else Locale.getDefault()
        )
        format.isLenient = false
        return format.format(date)
    }

    fun getMonthDayString(applicationContext: Context?, date: Date?): String? {
        if (date == null) {
            return null
        }
        // isDayMonth is true only for US and English Canada, which get month-first MMM dd;
        // Canadian French and all other locales get dd MMM.
        return SimpleDateFormat(
            if (isDayMonth(applicationContext)) DATE_FORMAT_MMM_DD else DATE_FORMAT_DD_MMM,
            if (applicationContext != null) LocaleUtils.getLocaleEncode(applicationContext) else Locale.getDefault()
        ).format(date)
    }

    fun getMonthString(applicationContext: Context?, date: Date?): String? {
        if (date == null) {
            return null
        }
        // Full month name in the encode locale.
        return SimpleDateFormat(
            DATE_FORMAT_MMMM,
            if (applicationContext != null) LocaleUtils.getLocaleEncode(applicationContext) else Locale.getDefault()
        ).format(date)
    }

    val DATE_FORMAT_RELEASE = "dd/MM"
    val DATE_FORMAT_RELEASE_ADA = "dd MMMM"

    fun getReleaseDateString(applicationContext: Context?, date: Date?, ada: Boolean = false): String? {
        // Unlike the neighbouring formatters, a null context returns null instead of falling back
        // to the default locale.
        if (date == null || applicationContext == null) {
            return null
        }

        val releaseFormat: String
        val releaseFormatAda: String
        // Month-first locales get month-name patterns, others numeric dd/MM or dd MMMM; ada
        // selects the full month name. Any exception while formatting gives null.
        if (isMonthDay(applicationContext)) {
            releaseFormat = DATE_FORMAT_RELEASE_US
            releaseFormatAda = DATE_FORMAT_RELEASE_US_ADA
        } else {
            releaseFormat = DATE_FORMAT_RELEASE
            releaseFormatAda = DATE_FORMAT_RELEASE_ADA
        }

        return try {
            SimpleDateFormat(
                if (ada) releaseFormatAda else releaseFormat,
                LocaleUtils.getLocaleEncode(applicationContext)
            ).apply { isLenient = false }.format(date)
        } catch (e: Exception) {
            null
        }
    }

    fun getDateFormatWithYearString(applicationContext: Context?, date: Date?): String? {
        if (date == null) {
            return null
        }
        // The pattern choice reads the locale through isMonthDay and getLocaleEncode, while the
        // formatter itself uses LocaleUtils.getLocale.
        return SimpleDateFormat(
            if (isMonthDay(applicationContext)) DATE_FORMAT_MM_DD_YYYY else DATE_FORMAT_DD_MM_YYYY,
            if (applicationContext != null) LocaleUtils.getLocale(applicationContext) else Locale.getDefault()
        ).apply {
            isLenient = false
        }.format(date)
    }

    fun getTimeFormatWithHourMinute(applicationContext: Context?, date: Date?): String? {
        if (date == null) {
            return null
        }
        // Zero-padded 12-hour clock with marker and no zone, in the getLocale locale.
        return SimpleDateFormat(
            TIME_FORMAT_HOUR_MINUTE,
            if (applicationContext != null) LocaleUtils.getLocale(applicationContext) else Locale.getDefault()
        ).apply {
            isLenient = false
        }.format(date)
    }

    val TIME_FORMAT_HOUR_TIME_ZONE_ADA = "h a zzzz"
    val TIME_FORMAT_HOUR_TIME_ZONE = "ha zzz"
    val TIME_FORMAT_HOUR_MINUTE_TIME_ZONE_ADA = "hh:mm a zzzz"
    val TIME_FORMAT_HOUR_MINUTE_TIME_ZONE = "hh:mm a zzz"
    val TIME_FORMAT_HOUR_MINUTE_TIME_ZONE_ADA_FOR_RELEASE_DROP = "h:mm a zzzz"
    val TIME_FORMAT_HOUR_MINUTE_TIME_ZONE_FOR_RELEASE_DROP = "h:mm a zzz"

    fun getTimeFormatWithHourMinuteTimeZone(
            applicationContext: Context?,
            date: Date?,
            isADAEnabled: Boolean,
            forReleaseDrop: Boolean = false,
            withHourOnly: Boolean = false
    ): String? {
        if (date == null) {
            return null
        }
        return SimpleDateFormat(
                when {
                    withHourOnly && !isADAEnabled -> {
                        TIME_FORMAT_HOUR_TIME_ZONE
                    }
                    withHourOnly && isADAEnabled -> {
                        TIME_FORMAT_HOUR_TIME_ZONE_ADA
                    }
                    forReleaseDrop && isADAEnabled -> { TIME_FORMAT_HOUR_MINUTE_TIME_ZONE_ADA_FOR_RELEASE_DROP }
                    forReleaseDrop && !isADAEnabled -> { TIME_FORMAT_HOUR_MINUTE_TIME_ZONE_FOR_RELEASE_DROP }
                    !forReleaseDrop && isADAEnabled -> {
                        TIME_FORMAT_HOUR_MINUTE_TIME_ZONE_ADA
                    }
                    else -> {
                        TIME_FORMAT_HOUR_MINUTE_TIME_ZONE
                    }
                },
                if (applicationContext != null) LocaleUtils.getLocale(applicationContext) else Locale.getDefault()
        ).apply { isLenient = false }.format(date)
    }

    fun isDayMonth(context: Context?): Boolean {
        val currentLocale = if (context != null) LocaleUtils.getLocaleEncode(context) else null
        // A null context gives a null locale, so this and isMonthDay return false and callers use
        // the day-first pattern.
        return currentLocale == Locale.US || currentLocale == Locale.CANADA
    }

    fun isMonthDay(context: Context?): Boolean {
        val currentLocale = if (context != null) LocaleUtils.getLocaleEncode(context) else null
        // Differs from isDayMonth only in also accepting Canadian French.
        return currentLocale == Locale.US ||
                currentLocale == Locale.CANADA ||
                currentLocale == Locale.CANADA_FRENCH
    }

    fun getTimeFormatWithHourMinuteGMT(applicationContext: Context?, date: Date?): String? {
        if (date == null) {
            return null
        }
        // This specific one disregards the preferred user language and uses the one supplied by Android settings
        return SimpleDateFormat(
                TIME_FORMAT_HOUR_MINUTE,
                Locale.getDefault()
        ).apply {
            // Example: an instant at 15:30 local time in a GMT+2 zone prints 01:30 and the PM
            // marker.
            timeZone = TimeZone.getTimeZone("GMT")
            isLenient = false
        }.format(date) // format the time of the date in GMT
    }

    /**
     * Month abbreviation, day, year, 24-hour time and a numeric Z offset; shared by the GMT
     * readers and formatReleaseDateAtTime.
     */
    val DATE_FORMAT_GMT = "MMM dd yyyy HH:mm:ss Z"

    fun getDateFromGMT(dateString: String?): Date? {
        val gmtFormat = SimpleDateFormat(DATE_FORMAT_GMT, Locale.US)
        gmtFormat.timeZone = TimeZone.getTimeZone("GMT")
        var date: Date? = null
        // Null or blank input skips parsing and returns null. Removing GMT turns a trailing
        // GMT+0000 into +0000, which Z reads, so the parsed instant follows that offset.
        if (isNotNullOrBlank(dateString)) {
            try {
                date = gmtFormat.parse(dateString?.replace("GMT", ""))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return date
    }

    fun getDateFromGMTGoogle(dateString: String?): Date? {
        val simpleDateFormat = SimpleDateFormat(DATE_FORMAT_GMT_GOOGLE, Locale.US)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("GMT")
        var date: Date? = null
        if (isNotNullOrBlank(dateString)) {
            try {
                // This pattern has no zone field, so after GMT is removed the formatter's GMT zone
                // fixes the instant; leftover trailing text is ignored because parse(String) needs
                // a match only from the start.
                date = simpleDateFormat.parse(dateString?.replace("GMT", ""))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return date
    }

    val LAUNCH_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    fun getDateFromISO(dateString: String?): Date? {
        // The Z here is a quoted literal, not an offset, so the time is read in GMT through the
        // formatter's zone.
        val isoDateFormatter = SimpleDateFormat(LAUNCH_DATE_FORMAT, Locale.US)
        isoDateFormatter.timeZone = TimeZone.getTimeZone("GMT")
        var date: Date? = null
        if (isNotNullOrBlank(dateString)) {
            try {
                date = isoDateFormatter.parse(dateString?.replace("GMT", ""))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return date
    }

    fun getDateForDefaultTimeZone(context: Context?, dateString: String?): Date? {
        val dateFormat = SimpleDateFormat(
            DATE_FORMAT_GMT,
            if (context != null) LocaleUtils.getLocaleDecodeForDate(context) else Locale.getDefault()
        )
        // Sets the device zone on the formatter and parses the text as given, without removing GMT
        // as getDateFromGMT does.
        dateFormat.timeZone = TimeZone.getDefault()
        var date: Date? = null
        if (isNotNullOrBlank(dateString)) {
            try {
                date = dateFormat.parse(dateString)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return date
    }

    fun getDateFromUTC(context: Context?, dateString: String?): Date? {
        val dateFormat = SimpleDateFormat(
            DATE_FORMAT_UTC,
            if (context != null) LocaleUtils.getLocaleDecodeForDate(context) else Locale.getDefault()
        )
        // The pattern has no zone field, so the text is taken as UTC. There is no blank check
        // here; a ParseException leaves null.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        var date: Date? = null
        try {
            date = dateFormat.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }

    val DATE_FORMAT_GMT_MODIFIED = "MMM dd yyyy HH:mm:ss"

    fun isDateSameDay(firstDate: String?, secondDate: String?): Boolean {
        var isSameDay = false
        if (firstDate != null && secondDate != null) {
            try {
                // Both inputs use the zone-less DATE_FORMAT_GMT_MODIFIED in the device locale and
                // are read in the device zone.
                val gmtFormat = SimpleDateFormat(DATE_FORMAT_GMT_MODIFIED, Locale.getDefault())
                val dayFormat = SimpleDateFormat(ARRIVAL_DATE_FORMAT_INPUT, Locale.getDefault())
                val first = gmtFormat.parse(firstDate)
                val second = gmtFormat.parse(secondDate)
                // Drop the time part so only the days are compared
                val firstDay = dayFormat.parse(dayFormat.format(first))
                val secondDay = dayFormat.parse(dayFormat.format(second))
                // Two times on the same local day, such as 00:05 and 23:50, become equal
                // midnights, so neither is before the other and the result is true; null input or
                // a parse failure gives false.
                isSameDay = firstDay?.before(secondDay) != true && firstDay?.after(secondDay) != true
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return isSameDay
    }

    fun getDateForMessageInbox(
        context: Context,
        creationTime: Date?,
        yesterdayDate: String
    ): String? {
        // Date format for countries
        val dateFormatSimple = LocaleUtils.getLocaleEncode(context)

        // Current date and time format and creation date and time format
        val currentDateTimeFormat = SimpleDateFormat(DATE_TIME_FORMAT, Locale.US)

        var timeAgo: String? = yesterdayDate

        try {
            val messageMonthDay = getMonthDayString(context, creationTime)
            // Despite the names, currentDateTime holds the creation time and messageDateTime holds
            // now. The format-and-parse round trip through DATE_TIME_FORMAT drops milliseconds
            // from both.
            val currentDateTime = currentDateTimeFormat.parse(currentDateTimeFormat.format(creationTime))
            val messageDateTime = currentDateTimeFormat.parse(getCurrentDateTime())

            // Time between the creation date and now
            val different = messageDateTime.time - currentDateTime.time

            // toHours truncates, so 47.9 hours counts as 47, and a creation time in the future
            // gives a negative count that takes the first branch. Example: 30 hours returns
            // yesterdayDate, 72 hours the month-day text.
            val hoursBetween = TimeUnit.MILLISECONDS.toHours(different)
            // Under 24 hours shows the clock time, but only when the creation day-of-week number
            // matches today's. Otherwise timeAgo keeps its yesterdayDate default. Exactly
            // 24 to 48 whole hours also shows yesterdayDate, and anything longer shows the month
            // and day.
            if (hoursBetween < 24) {
                // Date.day is the day of the week (0 is Sunday), so a message from 20 hours ago on
                // the previous weekday keeps the yesterdayDate default.
                if (currentDateTime.day == messageDateTime.day) {
                    val hourMinuteSimpleDateFormat = SimpleDateFormat(TIME_FORMAT_HOUR_MINUTE, dateFormatSimple)
                    hourMinuteSimpleDateFormat.isLenient = false
                    timeAgo = hourMinuteSimpleDateFormat.format(creationTime)
                }
            } else if (hoursBetween in 24..48) {
                timeAgo = yesterdayDate
            } else {
                timeAgo = messageMonthDay
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            // A parse failure returns an empty string, not null or yesterdayDate.
            return ""
        }

        return timeAgo
    }

    // checks to see if the time stamp exceeds 90 days
    fun isTimeStampWithin90Days(timestamp: Long): Boolean {
        // Turns the passed timestamp into a calendar
        val backendDateCalendar = Calendar.getInstance()
        // Calendar.add carries over month and year boundaries, and before() is strict, so the
        // result turns false when now reaches exactly the timestamp plus 90 days.
        backendDateCalendar.timeInMillis = timestamp

        // Add 90 days to the calendar
        backendDateCalendar.add(Calendar.DAY_OF_YEAR, 90)

        // Get the current date
        val currentDate = Calendar.getInstance()

        // Return true if the 90 days has not exceeded yet
        return currentDate.before(backendDateCalendar)
    }

    // checks to see if the time stamp exceeds 12 hours
    fun isTimeStampWithin12Hrs(timestamp: Long): Boolean {
        // Turns the passed timestamp into a calendar
        val backendDateCalendar = Calendar.getInstance()
        // Adding to HOUR shifts the instant by 12 hours, as HOUR_OF_DAY would; because before() is
        // strict, exactly 12 hours later already returns false.
        backendDateCalendar.timeInMillis = timestamp

        // Add 12 hours to the calendar
        backendDateCalendar.add(Calendar.HOUR, 12)

        // Get the current date
        val currentDate = Calendar.getInstance()

        // Return true if the 12 hours has not exceeded yet
        return currentDate.before(backendDateCalendar)
    }

    fun relativeStringFromToday(date: Date): String {
        val c: Calendar = Calendar.getInstance()
        c.time = date
        val now: Calendar = Calendar.getInstance()
        now.timeInMillis = System.currentTimeMillis()

        // Calendars
        val nowSecond = now[Calendar.SECOND]
        val nowMinute = now[Calendar.MINUTE]
        val nowHour = now[Calendar.HOUR_OF_DAY]
        val nowDay = now[Calendar.DAY_OF_YEAR]
        val nowWeek = now[Calendar.WEEK_OF_YEAR]
        val nowMonth = now[Calendar.MONTH]
        val nowYear = now[Calendar.YEAR]
        val cSecond = c[Calendar.SECOND]
        val cMinute = c[Calendar.MINUTE]
        val cHour = c[Calendar.HOUR_OF_DAY]
        val cDay = c[Calendar.DAY_OF_YEAR]
        val cWeek = c[Calendar.WEEK_OF_YEAR]
        val cMonth = c[Calendar.MONTH]
        // Fields are checked from year down to second, and the first field where the date is
        // smaller than now decides, using the field difference rather than elapsed time. Example:
        // a date on the last day of the previous year gives 1 year ago even one minute later.
        val cYear = c[Calendar.YEAR]
        // Years
        return if (cYear < nowYear) {
            (nowYear - cYear).let {
                if (it == 1) {
                    "$it year ago."
                } else {
                    "$it years ago."
                }
            }
        } else if (cMonth < nowMonth) {
            (nowMonth - cMonth).let {
                if (it == 1) {
                    "$it month ago."
                } else {
                    "$it months ago."
                }
            }
        } else if (cWeek < nowWeek) {
            (nowWeek - cWeek).let {
                // WEEK_OF_YEAR follows the default locale's first day of the week, so two dates
                // one day apart across that boundary give 1 week ago.
                if (it == 1) {
                    "$it week ago."
                } else {
                    "$it weeks ago."
                }
            }
        } else if (cDay < nowDay) {
            (nowDay - cDay).let {
                if (it == 1) {
                    "$it day ago."
                } else {
                    "$it days ago."
                }
            }
        } else if (cHour < nowHour) {
            (nowHour - cHour).let {
                if (it == 1) {
                    "$it hour ago."
                } else {
                    "$it hours ago."
                }
            }
        } else if (cMinute < nowMinute) {
            (nowMinute - cMinute).let {
                if (it == 1) {
                    "$it minute ago."
                } else {
                    "$it minutes ago."
                }
            }
        } else {
            (nowSecond - cSecond).let {
                // Reached when year, month, week, day, hour and minute are all not smaller; a date
                // in the same second gives 0 seconds ago, and a later second gives a negative
                // count.
                if (it == 1) {
                    "$it second ago."
                } else {
                    "$it seconds ago."
                }
            }
        }
    }

    /**
     * Reads day/month/year text leniently in UK locale and prints month/day/year in the given
     * locale; a ParseException is logged and gives null.
     */
    fun getDateBasedOnLocale(dateString: String?, locale: Locale): String? {
        val inputDateFormat = SimpleDateFormat(DATE_FORMAT_DD_MM_YYYY, Locale.UK)
        val locDateFormat = SimpleDateFormat(DATE_FORMAT_MM_DD_YYYY, locale)
        locDateFormat.isLenient = false

        return try {
            val date = inputDateFormat.parse(dateString)
            locDateFormat.format(date)
        } catch (e: ParseException) {
            Timber.d("Invalid format for: %s", dateString)
            null
        }
    }
}
