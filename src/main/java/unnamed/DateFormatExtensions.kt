package unnamed

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import com.zenvatra.dcteachers.utils.local
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// Date formats of the app. The raw ones are what the server receives (and sends back, read by
// utils.CustomDateDeSerializer); the others are for display in the device's language.

/** ISO-8601 with the device's offset, e.g. "2021-03-05T08:30:00+01:00". */
fun Date.formatToRawDateTime(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", local).format(this)

@JvmName("formatDateToRawDateTime")
fun formatToRawDateTime(date: Date): String = date.formatToRawDateTime()

/** The device's wall-clock time without an offset, e.g. "2021-03-05T00:00:00". */
fun Date.formatToRawDateTimeNoOffset(): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", local).format(this)

fun Date.formatToLoggingDateTime(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", local).format(this)

fun Date.format(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)

/** e.g. "Fri, 5 Mar 2021, 08:30" */
fun Date.formatToEventTime(): String = format("EEE, d MMM yyyy, HH:mm")

/** e.g. "March 5" */
fun Date.formatToMonthDay(): String = format("MMMM d")

/** "HH:mm" in UTC. */
fun Date.formatToUTCTime(): String =
    SimpleDateFormat("HH:mm", local).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(this)

/** The date and time in the device's default style. */
fun Date.formatToDefaultReadableDate(context: Context): String =
    "${DateFormat.getMediumDateFormat(context).format(this)} ${DateFormat.getTimeFormat(context).format(this)}"

/** e.g. "5 minutes ago", "Yesterday". */
fun Date.relativeFromNow(context: Context): String =
    DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()

/** In days, e.g. "Tomorrow", "In 3 days". */
fun Date.relativeFromNowEvents(context: Context): String =
    DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString()
