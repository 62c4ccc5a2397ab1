/*
 * Parses, formats and compares dates and times for the app, mostly with a fresh SimpleDateFormat
 * built on every call, so no formatter state is shared between calls. The parsers differ in time
 * zone: parseUtcCalendar, parseCalendar and formatDisplayDate read 'yyyy-MM-dd'T'HH:mm:ss' as UTC,
 * while parseIsoCalendar, parseIsoDateOrNull and parseWithFormat use the device zone, and many
 * formatters build on one of them. Output that shows month names or AM/PM goes through
 * getDateFormatter. Most failures are logged through Timber and become an empty string, null, 0,
 * "Error" or the current time rather than an exception, though a few methods declare
 * ParseException. Apart from the clock, the only outside state read is the last ping time and two
 * configuration values.
 */
package com.evrodex.businessapp.base.feature.common.util

import android.annotation.SuppressLint
import android.text.TextUtils
import android.text.format.DateUtils
import org.apache.commons.lang3.time.DateFormatUtils
import app.data.AppPreferences
import timber.log.Timber
import java.text.DateFormatSymbols
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.pow

/**
 * Holds no fields, so every method depends only on its arguments, the device clock, time zone and
 * locale, and the two preference or config reads.
 */
@SuppressLint("SimpleDateFormat")
object DateUtil {

    /**
     * Time elapsed from startDate to endDate in the given unit.
     */
    private fun elapsedIn(startDate: Date, endDate: Date, unit: TimeUnit): Long {

        // A negative difference is kept, so an endDate earlier than startDate gives a negative
        // count.
        val diffInMillis: Long = endDate.time - startDate.time
        // TimeUnit.convert truncates toward zero: 90 minutes in HOURS gives 1, and -90 minutes
        // gives -1.
        return unit.convert(diffInMillis, TimeUnit.MILLISECONDS)
    }

    fun getNextHourTimestamp(): Long {

        // Stays 0 if anything below throws, so callers receive 0 rather than an exception.
        var timeStamp: Long = 0

        try {

            val currentDate = Date()


            val c = Calendar.getInstance()
            c.time = currentDate

            // HOUR_OF_DAY addition rolls into the next day, so 23:30 becomes 00:30 of the
            // following date.
            c.add(Calendar.HOUR_OF_DAY, 1)

            timeStamp = c.timeInMillis

            // Turns milliseconds into whole epoch seconds: 1_700_000_000_123 becomes
            // 1_700_000_000.
            timeStamp = divideByPowerOfTen(timeStamp, 3)


        } catch (e: Exception) {
            Timber.d(e)
        }


        return timeStamp
    }

    /**
     * Returns the current instant; the Calendar round trip hands back the same time it was given.
     */
    fun getCurrentDate(): Date {

        var currentDate = Date()

        try {

            currentDate = Date()


            val c = Calendar.getInstance()

            c.time = currentDate

            currentDate = c.time


        } catch (e: Exception) {
            Timber.d(e)
        }


        return currentDate
    }

    fun getTimestampPlus30Days(): Long {

        var timeStamp: Long = 0

        try {

            var currentDate = Date()


            val c = Calendar.getInstance()

            c.time = currentDate

            // Calendar.DATE addition crosses month and year ends, so 20 Dec plus 30 days lands on
            // 19 Jan.
            c.add(Calendar.DATE, 30)

            timeStamp = c.timeInMillis


            // Like getNextHourTimestamp, the result is epoch seconds, not milliseconds.
            timeStamp = divideByPowerOfTen(timeStamp, 3)


        } catch (e: Exception) {
            Timber.d(e)
        }


        return timeStamp
    }

    private fun divideByPowerOfTen(value: Long, power: Long): Long {
        // Divides through a Double, so power 3 divides by 1000.0 and the fraction is dropped by
        // toLong.
        return (value / 10.0.pow(power.toDouble())).toLong()
    }

    /**
     * Returns the first and last day, as 'yyyy-MM-dd' strings, of the month monthOffset months
     * from the current one. On 15 Mar with offset 0: day 1 gives 1 Mar, plus one month gives 1
     * Apr, minus a day gives 31 Mar as the end, and resetting the day gives 1 Mar as the start.
     * Offset -1 gives 1 Feb to the last day of February.
     */
    fun getMonthRange(monthOffset: Int): Pair<String, String> {
        val calendar = Calendar.getInstance()
        // Moving to day 1 before adding months keeps the month step from clamping a day such as 31
        // against a shorter month.
        calendar.set(Calendar.DAY_OF_MONTH, 1) // Last day of the month at monthOffset
        calendar.add(Calendar.MONTH, monthOffset + 1)

        calendar.add(Calendar.DATE, -1)

        val endDate = formatMillis(calendar.time.time, "yyyy-MM-dd")
        calendar.set(Calendar.DAY_OF_MONTH, 1) // First day of that month

        val startDate = formatMillis(calendar.time.time, "yyyy-MM-dd")
        return Pair(startDate, endDate)
    }

    /**
     * Going to day 1 and then back one day lands on the last day of the previous month, so in
     * March the result is the short name of February.
     */
    fun getPreviousMonthName(): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        calendar.add(Calendar.DATE, -1)


        // Uses the default locale, so the short month name follows the device language.
        val monthFormat = SimpleDateFormat("MMM")

        return monthFormat.format(calendar.time)
    }

    fun getDateOneWeekBefore(fromCalendar: Calendar): Date {

        var newDate = Date()

        try {

            val oldDate = Date()
            val c = Calendar.getInstance()
            // Copies the instant into a new Calendar, so the caller's fromCalendar is not changed
            // by the subtraction.
            c.time = fromCalendar.time

            c.add(Calendar.DATE, -7)
            newDate = c.time

        } catch (e: Exception) {
            Timber.d(e)

        }

        return newDate
    }


    /**
     * Gives an empty string when the input is empty, "0" or does not parse as a UTC
     * 'yyyy-MM-dd'T'HH:mm:ss' value.
     */
    fun formatRelativeTimeString(utcInput: String?): String {


        return parseUtcCalendar(utcInput)?.formatRelativeTime() ?: ""
    }

    /**
     * Format the received date into 'yyyy-MM-dd'T'HH:mm:ss' format, in UTC.
     *
     * @return the formatted date
     */
    fun formatUtc(calendar: Calendar): String {

        // No milliseconds and no zone suffix in the output, for example 2019-07-12T14:48:18.
        return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(calendar.time)
    }


    fun formatUtcWithMillis(calendar: Calendar): String { // 2019-07-12T14:48:18.727Z

        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        // Forcing UTC keeps the literal 'Z' true to the formatted value.
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.format(calendar.time)
    }

    /**
     * Both formats use the default zone and locale, so the instant is not shifted between
     * patterns. A string that fails to parse yields an empty string.
     */
    fun convertDateFormat(inputPattern: String, outputPattern: String, inputDate: String): String {

        val inputDateFormat = SimpleDateFormat(inputPattern)
        val outputDateFormat = SimpleDateFormat(outputPattern)
        try {
            val date = inputDateFormat.parse(inputDate)

            date?.let {
                // The return inside let leaves the whole method; when parse gives null the code
                // falls through to the empty string.
                return outputDateFormat.format(date)
            }

        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return ""

    }


    /**
     * Format the received date into 'yyyy-MM-dd' format.
     *
     * @return the formatted date
     */
    @SuppressLint("SimpleDateFormat")
    fun formatIsoDate(time: Date): String? {
        // Uses the device zone and locale, so the calendar day can differ from the UTC day of the
        // same instant.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        return dateFormat.format(time)
    }


    /**
     * Format the received date into 'dd MMM yyyy' format.
     *
     * @return the formatted date
     */
    @SuppressLint("SimpleDateFormat")
    fun formatDayMonthYearFromDate(time: Date): String? {

        val dateFormat = SimpleDateFormat("dd MMM yyyy")
        return dateFormat.format(time)
    }

    /**
     * Format the received 'yyyy-MM-dd'T'HH:mm:ss' date into the given dayDateFormat.
     *
     * @return the formatted date
     */
    @Throws(ParseException::class)
    fun formatDayOfWeekDate(input: String, dayDateFormat: String): String {

        // The input is read in the device zone; unlike parseIsoDateOrNull, a ParseException
        // reaches the caller.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val date = dateFormat.parse(input)

        var formattedDate = ""
        val sdf = SimpleDateFormat(dayDateFormat)
        if (date != null) {
            formattedDate = sdf.format(date)
        }

        return formattedDate
    }

    /**
     * Declared inside the object, so callers need DateUtil in scope (for example with(DateUtil))
     * to call it on a Date. A null receiver gives an empty string.
     */
    fun Date?.formatMonthDayYear(): String {
        val dateFormat = SimpleDateFormat("MMM dd, yyyy")
        return if (this != null) {
            dateFormat.format(this)
        } else {
            ""
        }
    }

    /**
     * Format the received utc date into 'dd MMM yyyy' format.
     *
     * @param date received date
     */
    fun formatDayMonthYear(date: String): String {
        var formattedDate = ""
        // Reads the string as UTC and turns it into a Calendar in the device zone, which
        // DateFormatUtils then formats.
        val calendar = parseUtcCalendar(date)

        try {
            // Any exception raised while formatting is logged and the empty string returned.
            formattedDate = DateFormatUtils.format(calendar, "dd MMM yyyy") ?: ""
        } catch (e: Exception) {
            Timber.e("Can't cast into date format")
        }

        return formattedDate
    }

    /**
     * Formats the given time in millis with the given pattern.
     *
     * @param format the expected dateFormat
     * @return Formatted date string, or "Error" if formatting fails
     */
    fun formatMillis(millis: Long, format: String): String {

        // Formats through getDateFormatter, so month names follow the device locale while AM/PM
        // always prints as "AM" or "PM".
        return try {
            val calendar = Calendar.getInstance()

            calendar.timeInMillis = millis


            getDateFormatter(format).format(Date(calendar.timeInMillis))
        } catch (e: Exception) {
            Timber.d(e)
            "Error"
        }
    }


    /**
     * Values below 10^12 are taken as seconds and multiplied by 1000; larger ones are used as
     * milliseconds. So 1_700_000_000 and 1_700_000_000_000 give the same time, and a millisecond
     * value below 10^12 is scaled too.
     */
    fun formatTimeOfDay(timestampInSeconds: Long): String {
        try {
            // Check if timestamp is in seconds (less than 13 digits) and convert to milliseconds if needed
            val correctedTimestamp =
                if (timestampInSeconds < 1_000_000_000_000) timestampInSeconds * 1000 else timestampInSeconds

            val date = Date(correctedTimestamp)
            // Locale.US with "h:mm a" prints an hour without a leading zero in the device zone,
            // such as 9:57 AM.
            val sdf =
                SimpleDateFormat("h:mm a", Locale.US)  // Example: 9:57 AM, 8:09 PM
            return sdf.format(date)
        } catch (e: Exception) {
            Timber.e(
                e.cause,
                "Error while converting timestamp to readable date string"
            )
            return ""
        }
    }

    fun formatShortDate(timestampInSeconds: Long): String {
        try {

            // Check if timestamp is in seconds (less than 13 digits) and convert to milliseconds if needed
            val correctedTimestamp =
                if (timestampInSeconds < 1_000_000_000_000) timestampInSeconds * 1000 else timestampInSeconds

            val date = Date(correctedTimestamp)
            // Two-digit year and day without padding, for example 5 Mar 24, in the device zone.
            val sdf = SimpleDateFormat("d MMM yy", Locale.US)
            return sdf.format(date)
        } catch (e: Exception) {
            Timber.e(
                e.cause,
                "Error while converting timestamp to readable date string"
            )
            return ""
        }
    }

    /**
     * Labels a timestamp with "Today " or "Yesterday " (both with a trailing space) when it falls
     * on that calendar day in the device zone, and otherwise with a 'd MMM yyyy' date in the
     * default locale.
     */
    fun formatDayLabel(timestampInSeconds: Long): String {
        try {

            // Check if timestamp is in seconds (less than 13 digits) and convert to milliseconds if needed
            var correctedTimestamp =
                if (timestampInSeconds < 1_000_000_000_000) timestampInSeconds * 1000 else timestampInSeconds

            val date = Date(correctedTimestamp)

            val cal = Calendar.getInstance()
            cal.timeInMillis = correctedTimestamp

            // Today is checked first; a time falling on neither day falls to the date format
            // below.
            if (isToday(cal)) {
                return "Today "
            } else if (isYesterday(cal)) {
                return "Yesterday "
            } else {
                val sdf = SimpleDateFormat("d MMM yyyy")
                return sdf.format(date)
            }
        } catch (e: Exception) {
            Timber.e(
                e.cause,
                "Error while converting timestamp to readable date string"
            )
            return ""
        }
    }

    /**
     * Passes epoch milliseconds, which are above the 10^12 threshold for present-day dates, so
     * formatShortDate uses them unchanged.
     */
    fun formatShortDateString(dateTime: String?): String {
        val cal = parseUtcCalendar(dateTime)
        return if (cal != null) {
            formatShortDate(cal.timeInMillis)
        } else {
            ""
        }
    }

    /**
     * Gives null for empty or "0" input and an empty string when the text does not parse, because
     * cal then stays null and the formatting step throws into the catch below.
     */
    fun formatDisplayDate(dateTime: String?, displayFormat: String): String? {

        if (TextUtils.isEmpty(dateTime) || dateTime == "0")
            return null

        val dateFormatin = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

        dateFormatin.timeZone = TimeZone.getTimeZone("UTC")

        var cal: Calendar? = null

        try {
            // TextUtils.isEmpty has already ruled out null here, so the assertion cannot fail.
            val d = dateFormatin.parse(dateTime!!)
            cal = Calendar.getInstance()
            if (d != null) {
                cal.time = d
            }
        } catch (e: ParseException) {
            Timber.d(e)
        }

        var displayDate = ""

        try {
            displayDate = getDateFormatter(displayFormat).format(cal!!.time)

            return displayDate

        } catch (e: Exception) {
            Timber.d(e)
        }

        return displayDate
    }

    /**
     * Parses and formats the pattern with Locale.US but swaps in the device locale's symbols, so
     * month and day names follow the device language while AM/PM is always "AM" and "PM".
     */
    private fun getDateFormatter(formatDate: String): SimpleDateFormat {

        val dateFormat = SimpleDateFormat(formatDate, Locale.US)
        val symbols = DateFormatSymbols(Locale.getDefault())
        symbols.amPmStrings = arrayOf("AM", "PM")
        dateFormat.setDateFormatSymbols(symbols)
        return dateFormat

    }


    /**
     * Parses as UTC, formats in the device zone with "h:mm a", then maps lowercase or dotted
     * markers such as "p.m." to "PM".
     */
    fun formatTimeAmPm(dateTime: String?): String {
        val cal = parseUtcCalendar(dateTime)
        return if (cal != null) {
            formatTimeOfDay(cal.timeInMillis).replace("a.m.", "AM")
                .replace("p.m.", "PM").replace("am","AM").replace("pm","PM")
        } else {
            ""
        }
    }

    /**
     * Parses both strings in the device zone and checks that the gap is under 24 whole hours.
     * Integer division drops the remainder, so 23 h 59 min counts as 23, and a negative gap, where
     * to is earlier than from, also returns true.
     */
    fun isWithinDay(from: String, to: String): Boolean {

        // Empty strings and year-0001 values are rejected before parsing.
        if (!isValidDate(from) || !isValidDate(to))
            return false


        var cal = parseWithFormat(from, "yyyy-MM-dd'T'HH:mm:ss")
        var cal2 = parseWithFormat(to, "yyyy-MM-dd'T'HH:mm:ss")




        val diff: Long = cal2.timeInMillis - cal.timeInMillis

        val hourCount = diff / (60 * 60 * 1000)

        return hourCount < 24
    }

    /**
     * A value starting with "0001-" is treated as an unset date.
     */
    fun isValidDate(time: String) = !TextUtils.isEmpty(time) && !time.startsWith("0001-")

    /**
     * Parses input with the given pattern in the device zone. When parsing fails the returned
     * Calendar still holds the current time, so callers cannot tell a bad input from now.
     */
    fun parseWithFormat(input: String, format: String): Calendar {

        val dateFormatin = SimpleDateFormat(format, Locale.US)

        dateFormatin.timeZone = TimeZone.getDefault()
        val cal = Calendar.getInstance()


        try {
            val d = dateFormatin.parse(input)

            if (d != null) {
                cal.time = d
            }
        } catch (e: ParseException) {
            Timber.d(e)
        }
        return cal
    }

    /**
     * Adds whole calendar days to now, rolling over months and years, and returns epoch
     * milliseconds.
     */
    fun getMillisAfterDays(days: Int): Long {

        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return calendar.timeInMillis
    }

    /**
     * Sets the hour and zeroes the minute on today's date; seconds and milliseconds keep their
     * current values.
     */
    fun getMillisAtHour(hour: Int, nextDay: Boolean = false): Long {

        val calendar = Calendar.getInstance()

        calendar.timeInMillis = System.currentTimeMillis()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, 0)

        if (nextDay) {
            calendar.add(Calendar.DAY_OF_YEAR, -1)
        }

        return calendar.timeInMillis
    }

    fun isToday(cal: Calendar): Boolean {
        return isSameDay(cal, Calendar.getInstance())
    }

    /**
     * Subtracting one day of the year from now rolls back across year ends, so on 1 Jan yesterday
     * is 31 Dec of the previous year.
     */
    fun isYesterday(cal: Calendar): Boolean {
        val today = Calendar.getInstance()
        today.add(Calendar.DAY_OF_YEAR, -1)
        return isSameDay(cal, today)
    }

    /**
     *
     *
     * Checks if two calendars represent the same day ignoring time.
     *
     *
     * 28 Mar 2002 13:45 and 28 Mar 2002 06:01 would return true.
     * 28 Mar 2002 13:45 and 12 Mar 2002 13:45 would return false.
     *
     *
     * @param cal1 the first calendar, not altered, not null
     * @param cal2 the second calendar, not altered, not null
     * @return true if they represent the same day
     * @throws IllegalArgumentException if either calendar is `null`
     */
    fun isSameDay(cal1: Calendar?, cal2: Calendar?): Boolean {
        if (cal1 == null || cal2 == null) {
            throw IllegalArgumentException("The dates must not be null")
        }
        // Compares era, year and day of year only, so both calendars should be in the same time
        // zone for the result to mean the same local day.
        return (cal1[Calendar.ERA] == cal2[Calendar.ERA] && cal1[Calendar.YEAR] == cal2[Calendar.YEAR] &&
                cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR])
    }

    /**
     * Parse with calendar string.
     *
     * @param dateTime the _date
     * @return the calendar
     */
    fun parseCalendar(dateTime: String): Calendar? {

        if (TextUtils.isEmpty(dateTime) || dateTime == "0")
            return null

        val dateFormatin = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

        dateFormatin.timeZone = TimeZone.getTimeZone("UTC")

        var cal: Calendar? = null

        try {
            // DateFormat.parse(String) may stop before the end of the text, so a value with
            // trailing milliseconds or a Z is still read up to the seconds.
            val d = dateFormatin.parse(dateTime)
            // Created only after a successful parse, which is why a ParseException leaves cal
            // null.
            cal = Calendar.getInstance()
            if (d != null) {
                cal.time = d
            }
        } catch (e: ParseException) {
            Timber.d(e)
        }

        return cal
    }

    fun getDateAfterMonths(monthOffset: Int): String {

        val calendar = Calendar.getInstance()
        // Month addition clamps the day, so 31 Jan plus one month gives the last day of February.
        calendar.add(Calendar.MONTH, monthOffset)
        return formatMillis(calendar.timeInMillis, "yyyy-MM-dd")
    }

    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun parseSlashDate(sDate1: String): Date? {

        // Reads in the device zone and default locale; a bad string throws ParseException to the
        // caller.
        val dateFormat = SimpleDateFormat("MM/dd/yyyy")
        return dateFormat.parse(sDate1)
    }

    /**
     * Parses a 'yyyy-MM-dd'T'HH:mm:ss' date, returning null if it can't be parsed.
     *
     * @param date received date
     */
    fun parseIsoDateOrNull(date: String): Date? {

        // Uses the device zone, unlike parseUtcCalendar, so the same string gives a different
        // instant whenever the device is not on UTC.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        return try {
            dateFormat.parse(date)
        } catch (e: ParseException) {
            Timber.d(e)
            null
        }
    }

    /**
     * Formats the given time in millis with the given pattern.
     *
     * @param format the expected dateFormat
     * @return Formatted date string
     */
    fun formatTime(timeInMilis: Long, format: String): String {

        // Plain default-locale formatter, so unlike formatMillis the AM/PM text is not forced to
        // "AM" and "PM".
        val dateFormat = SimpleDateFormat(format)
        return dateFormat.format(Date(timeInMilis))
    }

    /**
     * Current time in 'yyyy-MM-dd'T'HH:mm:ss' UTC format.
     *
     * @return the formatted time
     */
    fun getUtcNow(): String {

        // Fixed Locale.US and UTC give output like 2019-07-12T14:48:18 whatever the device
        // settings.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(Calendar.getInstance().time)
    }

    /**
     * Parses a 'yyyy-MM-dd'T'HH:mm:ss' date.
     *
     * @param sDate1 received date
     */
    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun parseIsoDate(sDate1: String): Date? {

        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        return dateFormat.parse(sDate1)

    }

    /**
     * Getting an instance of Calendar and set to a particular date.
     *
     * @param input received date
     */
    fun parseIsoCalendar(input: String): Calendar? {

        if (TextUtils.isEmpty(input) || input == "0")
            return null
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        dateFormat.timeZone = TimeZone.getDefault()

        var cal: Calendar? = null

        try {
            val d = dateFormat.parse(input)
            cal = Calendar.getInstance()
            if (d != null) {
                cal.time = d
            }
        } catch (e: ParseException) {
            Timber.d(e)
        }

        return cal

    }

    /**
     * Getting an instance of Calendar and set to a particular date.
     *
     * @param dateTime received date
     */
    fun parseUtcCalendar(dateTime: String?): Calendar? {

        if (TextUtils.isEmpty(dateTime) || dateTime == "0")
            return null


        val dateFormatin = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

        dateFormatin.timeZone = TimeZone.getTimeZone("UTC")

        var cal: Calendar? = null

        try {
            val d = dateFormatin.parse(dateTime!!)
            cal = Calendar.getInstance()
            if (d != null) {
                cal.time = d
            }
        } catch (e: ParseException) {
            Timber.d(e)
        }

        return cal
    }

    /**
     * Formats now with the same pattern and parses it back, so today is cut to the pattern's
     * precision; with "yyyy-MM-dd" it becomes today's midnight. The millisecond gap is divided by
     * 86,400,000 and truncated toward zero, so a future date gives a positive count and a past one
     * a negative count.
     */
    fun daysFromToday(from: String, formatDate: String): Int {

        val sdf = SimpleDateFormat(formatDate)
        val currentDate = sdf.format(Date())

        val calender1 = parseWithFormat(from, formatDate)
        val calender2 = parseWithFormat(currentDate, formatDate)
        val interval = calender1.timeInMillis - calender2.timeInMillis
        return (interval / (24 * 60 * 60 * 1000)).toInt()
    }

    /**
     * Counts days from the parsed date to today and then gives days / 30 + 1: 0 days gives 1, 45
     * days gives 2 and 60 days gives 3. A date that does not parse becomes now, giving 1.
     */
    fun monthsSince(from: String, formatDate: String): Int {

        val sdf = SimpleDateFormat(formatDate)
        val currentDate = sdf.format(Date())

        val calender1 = parseWithFormat(from, formatDate)
        val calender2 = parseWithFormat(currentDate, formatDate)
        val interval = calender2.timeInMillis - calender1.timeInMillis
        val days = (interval / (24 * 60 * 60 * 1000)).toInt()
        return (days / 30) + 1
    }

    fun isLastCallOlderThanDay(lastCallTime: String): Boolean {


        // Reads the time in the device zone; null when it cannot be parsed.
        val utcCreatedDate = parseIsoDateOrNull(lastCallTime)

        // An unparseable time counts as zero elapsed, so the method returns false.
        val elapsedMillis = if (utcCreatedDate != null) System.currentTimeMillis() - utcCreatedDate.time else 0L
        // toDays truncates, so 23 h 59 min gives 0 and the result stays false until a full 24
        // hours have passed.
        val days = (TimeUnit.MILLISECONDS.toDays(elapsedMillis)).toInt()
        val hours = TimeUnit.MILLISECONDS.toHours(elapsedMillis) - (24 * days)

        return (days >= 1)
    }

    /**
     * Builds a short duration label, adding an HTML line break and small tag for the two larger
     * ranges. 45 gives "45 sec", 125 gives "2 min", 3725 gives "1 hr <br><small> 2 min </small>",
     * and 90000 gives "1 days <br><small> 1 hrs </small>". Counts are truncated, never rounded.
     */
    fun formatDurationHtml(totalSec: Long): String {
        return when {

            totalSec < 60 -> String.format(
                "%d sec",
                TimeUnit.SECONDS.toSeconds(totalSec)
            )

            totalSec < 3600 -> String.format(
                "%d min",
                TimeUnit.SECONDS.toMinutes(totalSec)
            )


            totalSec < 86400 -> String.format(
                "%d hr <br><small> %d min </small>",
                TimeUnit.SECONDS.toHours(totalSec),
                TimeUnit.SECONDS.toMinutes(totalSec) % 60
            )

            else -> String.format(
                "%d days <br><small> %d hrs </small>",
                TimeUnit.SECONDS.toDays(totalSec),
                TimeUnit.SECONDS.toHours(totalSec) % 24
            )
        }
    }

    /**
     * Format the received date into 'hh:mm a' format.
     *
     * @return the formatted time
     */
    fun formatLeadVisibleTime(leadVisibleTime: String): String {

        // Parsed in the device zone, then printed as a zero-padded 12-hour time such as 09:05 AM.
        val callDate = parseIsoCalendar(leadVisibleTime)
        if (callDate != null) {

            return formatMillis(callDate.timeInMillis, "hh:mm a")
        }
        return ""
    }

    private fun Calendar.formatRelativeTime(): String {

        // Lets the platform describe the span from this time to now, with seconds as the smallest
        // unit.
        val relativeRefreshStr = DateUtils.getRelativeTimeSpanString(
            this.time.time, System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS
        )

        return formatRelativeDays(relativeRefreshStr.toString(), this)
    }

    private fun formatRelativeDays(
        relativeRefreshStr: String,
        cal: Calendar
    ): String {

        var relativeStr = relativeRefreshStr

        // Only strings without the English word "ago" are rewritten, such as future spans or spans
        // the platform shows as a date; others pass through unchanged.
        if (!relativeStr.contains("ago")) {

            val date = cal.time

            // Calculate difference in milliseconds
            val diff = Date().time - date.time

            // Calculate difference in seconds
            val diffSec = TimeUnit.MILLISECONDS.toSeconds(diff)

            // Calculate difference in minutes
            val diffMin = TimeUnit.MILLISECONDS.toMinutes(diff)

            // Calculate time difference in hours
            val diffHrs = TimeUnit.MILLISECONDS.toHours(diff)

            // Calculate time difference in days
            val diffDays = TimeUnit.MILLISECONDS.toDays(diff)
            val diffDaysLong = TimeUnit.MILLISECONDS.toDays(diff)


            // The ranges overlap at 31, and the first branch wins: 31 days gives "31 days ago",
            // while 32 goes to the month branch.
            if (diffDaysLong in 1..31) {
                relativeStr = "$diffDays days ago"
            } else if (diffDaysLong > 30) {

                // Months are 30-day blocks: 45 days gives 1 ("1 month ago") and 75 days gives 2
                // ("2 months ago").
                val diffMonths = diffDaysLong / 30

                if (diffMonths == 1L) {
                    relativeStr = "$diffMonths month ago"
                } else {
                    relativeStr = "$diffMonths months ago"
                }
            }


        }

        return relativeStr
    }

    /**
     * UTC date 15 days before now in 'yyyy-MM-dd'T'HH:mm:ss' format.
     *
     * @return the formatted time
     */
    fun getUtcDateMinus15Days(): String {

        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")


        val cal = Calendar.getInstance()
        // Steps back 15 calendar days in the device zone before the instant is written as UTC.
        cal.add(Calendar.DATE, -15)


        return dateFormat.format(cal.time)
    }

    /**
     * True when from is earlier than or equal to to. Both parse in the device zone, and a string
     * that fails to parse is read as now.
     */
    fun isNotAfter(from: String, to: String, format: String): Boolean {

        val dt1 = parseWithFormat(from, format)
        val dt2 = parseWithFormat(to, format)

        return !dt1.after(dt2)
    }

    /**
     * Determines whether the end date appears after the start date.
     *
     * @return true if endDate is after startDate
     */
    fun isDateAfter(startDate: Date, endDate: Date): Boolean {

        return endDate.after(startDate)
    }

    /**
     * True only when from is strictly earlier than to; equal times give false. With the default "h
     * a", "9 AM" and "5 PM" both land on the same epoch date, so only the hours are compared.
     */
    fun isBefore(from: String, to: String, format: String = "h a"): Boolean {

        val dt1 = parseWithFormat(from, format)
        val dt2 = parseWithFormat(to, format)

        return !(dt1.after(dt2) || dt1.equals(dt2))
    }

    fun isBusinessHours(): Boolean {
        // The range is inclusive, so 18:59 is inside and 19:00 is outside.
        return Calendar.getInstance()[Calendar.HOUR_OF_DAY] in 9..18;
    }

    fun getUtcDateMinus3Days(): String {


        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")


        val cal = Calendar.getInstance()
        // Steps back three calendar days, then formats in UTC like getUtcDateMinus15Days.
        cal.add(Calendar.DATE, -3)


        return dateFormat.format(cal.time)


    }

    /**
     * Gives null when the text does not parse as UTC, an empty string if formatting throws, and
     * otherwise the span from now to that time.
     */
    fun getElapsedTime(leadVisibleTime: String): String? {
        try {
            val cal = parseUtcCalendar(leadVisibleTime)
            if (cal != null) {
                val jobDate = cal.time
                if (jobDate != null) {
                    return formatTimeSince(jobDate)
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
            return ""
        }
        return null
    }

    private fun formatTimeSince(jobDate: Date): String {

        // elapsedIn runs from now to jobDate, so every count is positive only when jobDate lies
        // after the current time. Hours are taken mod 24 and minutes mod 60 so they show the
        // remainder below the next larger unit.
        var diffHrOneDigit = (elapsedIn(
            Calendar.getInstance().time,
            jobDate,
            TimeUnit.HOURS
        )) % 24
        // Each count reads the clock anew, so values near a minute boundary can come from slightly
        // different instants.
        val diffMinOneDigit =
            (elapsedIn(
                Calendar.getInstance().time,
                jobDate,
                TimeUnit.MINUTES
            ) % 60)
        val diffDay =
            elapsedIn(Calendar.getInstance().time, jobDate, TimeUnit.DAYS)


        // Picks the largest nonzero unit: a jobDate 1 day 3 hrs 10 min ahead gives "1 day 3 hrs ",
        // and one 2 hrs 5 min ahead gives "2 hr 5 mins ".
        return if (diffDay > 0) {
            String.format(
                "%d day %d hrs ",
                diffDay,
                diffHrOneDigit
            )

        } else if (diffHrOneDigit > 0) {

            String.format(
                "%d hr %d mins ",
                diffHrOneDigit,
                diffMinOneDigit
            )
        } else {
            String.format(
                " %d mins ",
                diffMinOneDigit
            )
        }
    }

    /**
     * Returns true if last ping was longer ago than the ping interval
     */
    fun isPingStale(): Boolean {

        val lastPingTime: Calendar = Calendar.getInstance();
        // The stored value is treated as epoch milliseconds.
        lastPingTime.timeInMillis = AppPreferences.getLastPingTime()

        // Whole minutes from the last ping to now, truncated, so 15 min 59 s counts as 15.
        val diffIn = elapsedIn(
            lastPingTime.time,
            Calendar.getInstance().time,
            TimeUnit.MINUTES
        )

        val pingIntervalMinutes = AppConfig.getBizUserPingIntervalInMin()

        // Strictly greater: with an interval of 15, exactly 15 elapsed minutes is not stale.
        return (diffIn > pingIntervalMinutes)


    }

    /**
     * Gives 0 for null, empty, "0" or unparseable input, else UTC-parsed epoch milliseconds.
     */
    fun getUtcTimeInMillis(dateTime: String?): Long {
        val cal = parseUtcCalendar(dateTime)
        return cal?.timeInMillis ?: 0L
    }

    /**
     * Returns true if today's day of month is after the day of month of the given time.
     */
    fun isEarlierDayOfMonth(millis: Long): Boolean {
        val cal = Calendar.getInstance()
        cal.timeInMillis = millis
        // Compares only the day-of-month numbers and ignores month and year: if millis falls on 20
        // Jan and today is 5 Feb, 5 > 20 is false.
        return Calendar.getInstance()[Calendar.DAY_OF_MONTH] > cal[Calendar.DAY_OF_MONTH]
    }

    /**
     * Empty and year-0001 values are rejected first; the rest are read as UTC and must be strictly
     * after now.
     */
    fun isFutureDate(input: String): Boolean {
        if (!isValidDate(input))
            return false
        val cal = parseUtcCalendar(input)
        return cal != null && cal.after(Calendar.getInstance())
    }

    fun getCurrentDateString(): String? {
        val currentDate = Calendar.getInstance().time
        // Uses the device zone and locale, giving for example 03/15/2024.
        return SimpleDateFormat("MM/dd/yyyy").format(currentDate)
    }

    fun formatConfigTime(): String {
        val calendar = Calendar.getInstance()
        // The config value is treated as epoch milliseconds and shown as a 'yyyy-MM-dd' date in
        // the device zone.
        calendar.timeInMillis = AppConfig.getDisplayUnattemptedLeadsFromDate()
        return formatMillis(calendar.timeInMillis, "yyyy-MM-dd")
    }

    fun getDateAfterDays(days: Int): String {
        return try {
            val currentDate = Date()
            val c = Calendar.getInstance()
            c.time = currentDate
            // Negative days go into the past; the result is an MM/dd/yyyy string, or empty if any
            // step throws.
            c.add(Calendar.DATE, days)
            val df = SimpleDateFormat("MM/dd/yyyy")
            df.format(c.time)
        } catch (e: Exception) {
            Timber.d(e)
            ""
        }
    }


    fun utcToDateAndTime(
        utcInput: String,
        dateFormat: String,
        timeFormat: String
    ): Pair<String, String> {

        var displayDate = ""
        var displayTime = ""

        // Needs the literal Z at the end and no fractional seconds; other input throws
        // ParseException.
        var dateFormatin = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        // Setting UTC makes the literal Z agree with how the digits are read.
        dateFormatin.setTimeZone(TimeZone.getTimeZone("UTC"))
        try {
            val d = dateFormatin.parse(utcInput)

            val cal = Calendar.getInstance()
            if (d != null) {
                cal.time = d
            }

            // Both parts format the same instant in the device zone through getDateFormatter, so
            // AM/PM prints as "AM" or "PM".
            displayDate = getDateFormatter(dateFormat).format(cal.time)
            displayTime = getDateFormatter(timeFormat).format(cal.time)

        } catch (e: ParseException) {
            // A parse failure leaves both strings empty, so the caller receives a pair of empty
            // strings.
            Timber.d(e)
        }


        return Pair(displayDate, displayTime)
    }


}
