/*
 * Models one planned activity as a Parceler BEAN and turns its instants into display strings in
 * the activity's own zone rather than the device's. Both zone getters fall back to
 * defaultTimezone, so formatters always get a zone ID. The companion helpers depend on list order:
 * getDateRange spans the first activity's start to the last one's end, and getNextActivity returns
 * the earliest-listed entry whose start lies ahead.
 */
package evravex.com.planify.models

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.apache.commons.lang3.time.DateUtils
import org.parceler.Parcel

/**
 * Returned by both zone getters when the field is null. The parcel writer reads through those
 * getters, so a null zone comes back from a round trip as this value.
 */
const val defaultTimezone = "Europe/Zurich"

/**
 * An activity with its times, places, contacts and attachments.
 */
@Parcel(Parcel.Serialization.BEAN)
class Activity() {
    var category: String? = null
    var title: String? = null
    var subtitle: String? = null
    var description: String? = null
    var date: Date? = null

    var startTime: Date? = null
    var endTime: Date? = null
    var place: Place? = null

    var from: PlaceWithCheckin? = null
    var to: Place? = null

    /**
     * Keyed by string. The parcel reader rebuilds it as a HashMap, so entry order is not kept.
     */
    var stops: Map<String, PlaceWithCheckin> = emptyMap()
    var placeDetails: String? = null
    var picture: String? = null
    var website: String? = null
    var contacts: ArrayList<Contact> = arrayListOf()
    var attachments: ArrayList<Attachment> = arrayListOf()
    var notes: String? = null
    var id: String? = null

    /**
     * The getter never yields null, so assigning null restores the default on the next read.
     */
    var startTimezone: String? = null
        get() = field ?: defaultTimezone
        set(value) {
            field = value
        }

    var endTimezone: String? = null
        get() = field ?: defaultTimezone
        set(value) {
            field = value
        }

    var pinCode: Long? = null

    /**
     * Sets id in place and returns the same instance for chaining.
     */
    fun withId(id: String): Activity {
        this.id = id
        return this
    }

    val formattedTime: String
        get() {
            val startTime = this.startTime
            val endTime = this.endTime

            // The zone is switched between the two format calls, so each end shows its own local
            // clock. With only one time set the result is that time alone, and with neither it is
            // empty.
            val formatter = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone(startTimezone)
            var str = ""
            if (startTime != null) {
                str = formatter.format(startTime)
            }
            if (endTime != null) {
                if (str.isNotEmpty()) {
                    str += " - "
                }
                formatter.timeZone = TimeZone.getTimeZone(endTimezone)
                str += formatter.format(endTime)
            }
            return str
        }

    val formattedDateHeader: String
        get() {
            // Uses startTime, not date, and is empty when startTime is null.
            val startTime = this.startTime
            val formatter = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone(startTimezone)
            return if (startTime != null) formatter.format(startTime) else ""
        }

    val simpleFormattedDate: String
        get() {
            val startTime = this.startTime
            // Fixed pattern: day without leading zero, locale month name, four-digit year.
            val formatter = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
            formatter.timeZone = TimeZone.getTimeZone(startTimezone)
            return if (startTime != null) formatter.format(startTime) else ""
        }

    /**
     * Leaves out both time zones and pinCode.
     */
    override fun toString(): String {
        return "Activity(category=$category, title=$title, subtitle=$subtitle, description=$description, date=$date, startTime=$startTime, endTime=$endTime, place=$place, from=$from, to=$to, stops=$stops, placeDetails=$placeDetails, picture=$picture, website=$website, contacts=$contacts, attachments=$attachments, notes=$notes, id=$id)"
    }

    companion object {
        /**
         * Returns an empty string for an empty list or a missing start. Otherwise the shape is "dd
         * MMM yyyy" for a single day, "dd MMM - dd MMM yyyy" within one year, and both ends with
         * their own years across years.
         */
        fun getDateRange(activities: List<Activity>): String {
            if (activities.isEmpty()) {
                return ""
            }

            val start = activities.first().startTime
            // The last activity's start stands in when it has no end time.
            val end = activities.last().endTime ?: activities.last().startTime

            val shortForm = SimpleDateFormat("dd MMM", Locale.getDefault())
            val yearForm = SimpleDateFormat("yyyy", Locale.getDefault())

            if (start == null || end == null) {
                return ""
            }

            shortForm.timeZone = TimeZone.getTimeZone(activities.first().startTimezone)
            val fromStr = shortForm.format(start)
            // yearForm keeps the device zone, and DateUtils.isSameDay also compares in the device
            // calendar, while the day strings use the activities' zones.
            val fromYear = yearForm.format(start)
            // When the last activity has no end time, its start is formatted in the first
            // activity's start zone.
            shortForm.timeZone = TimeZone.getTimeZone(
                if (activities.last().endTime != null)
                    activities.last().endTimezone
                else
                    activities.first().startTimezone)
            val toStr = shortForm.format(end)
            val toYear = yearForm.format(end)
            return if (DateUtils.isSameDay(start, end)) {
                "$toStr $toYear"
            } else if (fromYear == toYear) {
                "$fromStr - $toStr $toYear"
            } else {
                "$fromStr $fromYear - $toStr $toYear"
            }
        }

        fun getNextActivity(activities: List<Activity>): Activity? {
            val now = Date()
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            for (activity in activities) {
                // Re-read the activity's local wall-clock time in the device time zone
                formatter.timeZone = TimeZone.getTimeZone(activity.startTimezone)
                // An activity without a start time is never the next one.
                val start = formatter.format(activity.startTime ?: continue)
                // Parsing in the device zone turns the wall-clock text into a new instant, while
                // parsing in the activity's zone would only give back the original one. Example:
                // 08:00 UTC in Zurich winter time prints as 09:00, which parses as 09:00 UTC on a
                // UTC device.
                formatter.timeZone = TimeZone.getDefault()
                val startDate = formatter.parse(start)
                // The comparison is strict, so an activity starting at this exact moment is
                // skipped. If no activity qualifies, the loop ends and null is returned.
                if (startDate != null && startDate.after(now)) {
                    return activity
                }
            }
            return null
        }
    }
}
