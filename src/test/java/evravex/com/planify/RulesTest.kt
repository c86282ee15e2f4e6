/*
 * Tests of model, adapter and helper rules that do not depend on a whole screen: date-range text,
 * next-activity choice and time text per zone, checklist grouping, the travel map's visibility,
 * Parcels round trips, notification age cut-offs, PlanManager order and check-in writes, event
 * type styling and URI scheme defaulting. The default time zone is forced to UTC before each test
 * and restored afterwards, so dates print the same on any machine. activity and stop build models
 * from short arguments, and roundTrip passes a value through real parcel bytes.
 */
package evravex.com.planify

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import evravex.com.planify.activities.ActivityDetailActivity
import evravex.com.planify.adapters.ChecklistAdapter
import evravex.com.planify.adapters.NotificationHistoryAdapter
import evravex.com.planify.controllers.ChecklistItemController
import evravex.com.planify.controllers.EventTypeController
import evravex.com.planify.helper.UriHelper
import evravex.com.planify.manager.PlanManager
import evravex.com.planify.models.Activity
import evravex.com.planify.models.Attachment
import evravex.com.planify.models.Contact
import evravex.com.planify.models.Location
import evravex.com.planify.models.Notification
import evravex.com.planify.models.Place
import evravex.com.planify.models.PlaceWithCheckin
import evravex.com.planify.models.Plan
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.parceler.Parcels
import org.robolectric.Robolectric

class RulesTest : AppTest() {
    /**
     * JUnit makes a new instance for each test, so this captures the zone in effect before
     * utcDevice replaces it.
     */
    private val deviceZone = TimeZone.getDefault()

    @Before
    fun utcDevice() = TimeZone.setDefault(TimeZone.getTimeZone("UTC"))

    @After
    fun restoreZone() = TimeZone.setDefault(deviceZone)

    /**
     * Start and end are ISO strings parsed by date(), and a null start or end stays null; both
     * zones are set to the same id.
     */
    private fun activity(start: String?, end: String? = null, zone: String = "UTC") = Activity().apply {
        startTime = start?.let { date(it) }
        endTime = end?.let { date(it) }
        startTimezone = zone
        endTimezone = zone
    }

    @Test
    fun dateRangeRunsFromTheFirstStartToTheLastEnd() {
        // An empty list gives an empty string.
        assertEquals("", Activity.getDateRange(emptyList()))
        // A single activity that starts and ends on the same day prints one date with its year.
        assertEquals("14 Jan 2027", Activity.getDateRange(listOf(activity("2027-01-14T09:00:00Z", "2027-01-14T18:00:00Z"))))
        // The range ends at the last activity's end, 16 Jan, not at its start on 15 Jan.
        assertEquals("14 Jan - 16 Jan 2027", Activity.getDateRange(listOf(activity("2027-01-14T09:00:00Z"), activity("2027-01-15T09:00:00Z", "2027-01-16T10:00:00Z"))))
        // When the span crosses into 2027 both ends carry their own year.
        assertEquals("30 Dec 2026 - 02 Jan 2027", Activity.getDateRange(listOf(activity("2026-12-30T09:00:00Z"), activity("2027-01-02T09:00:00Z", "2027-01-02T10:00:00Z"))))
        // A last activity without an end closes the range at its start, 17 Jan.
        assertEquals("14 Jan - 17 Jan 2027", Activity.getDateRange(listOf(activity("2027-01-14T09:00:00Z"), activity("2027-01-17T09:00:00Z"))))
        // An activity with no start gives an empty string instead of failing.
        assertEquals("", Activity.getDateRange(listOf(activity(null))))
    }

    @Test
    fun nextActivityAndTimesFollowEachActivitysZone() {
        val now = System.currentTimeMillis()
        val past = Activity().apply { startTime = Date(now - 3600_000L); startTimezone = "UTC"; title = "past" }
        val future = Activity().apply { startTime = Date(now + 3600_000L); startTimezone = "UTC"; title = "future" }
        assertEquals("future", Activity.getNextActivity(listOf(past, future))!!.title)
        assertNull(Activity.getNextActivity(listOf(past)))
        // An activity without a start is skipped when picking the next one.
        assertEquals("future", Activity.getNextActivity(listOf(activity(null), future))!!.title)
        // An hour ago in UTC is eight hours ahead on Tokyo's clock, which is what is compared.
        val tokyo = Activity().apply { startTime = Date(now - 3600_000L); startTimezone = "Asia/Tokyo" }
        assertSame(tokyo, Activity.getNextActivity(listOf(tokyo)))

        // The US locale fixes a 12-hour clock without a leading zero.
        Locale.setDefault(Locale.US)
        val flight = Activity().apply {
            startTime = date("2027-01-14T09:00:00Z"); startTimezone = "Europe/Zurich"
            endTime = date("2027-01-14T12:00:00Z"); endTimezone = "Asia/Tokyo"
        }
        // The start 09:00Z is 10:00 on Zurich's January clock (UTC+1), and the end 12:00Z is 21:00
        // in Tokyo (UTC+9), printed as 9:00 on the 12-hour clock; the regex keeps only the digits.
        assertEquals(listOf("10:00", "9:00"), Regex("""\d+:\d\d""").findAll(flight.formattedTime).map { it.value }.toList())
        assertTrue(flight.formattedTime.contains(" - "))
        // With no times at all the text is empty.
        assertEquals("", Activity().formattedTime)
    }

    /**
     * Each name becomes a participant whose id and name both equal that name, and only the first
     * name is marked as checked in.
     */
    private fun stop(address: String, time: String, vararg names: String) = PlaceWithCheckin().apply {
        this.address = address
        this.time = time
        checkin = PlaceWithCheckin.Checkin().apply {
            participants = names.associateWith { name -> PlaceWithCheckin.Participant().also { it.id = name; it.name = name } }
            checkedIn = mapOf(names.first() to true)
        }
    }

    @Test
    fun checklistGroupsParticipantsPerStopInNumericOrder() {
        val travel = Activity().apply {
            id = "a1"
            from = stop("Hotel", "08:00", "ana", "ben", "cat")
            // Stop keys are the strings "0" to "10", where plain string order would put "10" right
            // after "1"; the later checks show numeric order is used.
            stops = (0..10).associate { "$it" to stop("Stop $it", "09:$it", "p$it") }
        }
        val adapter = ChecklistAdapter("plan", travel)
        val items = (0 until adapter.count).map { adapter.getItem(it) as ChecklistItemController.Item }
        // The three participants of the starting point share header 0; each stop's single row then
        // takes its own row position as header, 3 to 13.
        assertEquals(listOf(0L, 0L, 0L) + (3L..13L), (0 until adapter.count).map { adapter.getHeaderId(it) })
        assertEquals("08:00 - Hotel", items[0].header)
        // Headers read "time - address", and the last row belongs to Stop 10, which would not be
        // last under string order.
        assertEquals("09:10 - Stop 10", items.last().header)
        // Rows of the starting point have no stop index; stop rows carry 0 to 10.
        assertEquals(listOf(null, null, null) + (0..10), items.map { it.index })
        // Only ana, the first participant, is checked.
        assertEquals(listOf(true, false, false), items.take(3).map { it.checked })
    }

    @Test
    fun travelWithNoPlaceFoundKeepsItsMapHidden() {
        // A supervised travel whose starting point has only an address.
        val travel = Activity().apply { id = "a1"; category = "supervisedtravel"; from = stop("Hotel", "08:00", "ana") }
        val details = Robolectric.buildActivity(ActivityDetailActivity::class.java, Intent(app, ActivityDetailActivity::class.java)
                .putExtra("activity", Parcels.wrap(travel)).putExtra("plan_id", "plan")).setup().get()
        Host.settle()
        // The map container is found in the same row as the go_to_checkin view.
        val row = details.findViewById<View>(R.id.go_to_checkin).parent as View
        // The test expects no place to be found for "Hotel", so the map stays hidden.
        assertEquals(View.GONE, row.findViewById<View>(R.id.map_container).visibility)
    }

    /**
     * The Parcels wrapper is written into a Parcel, the read position is rewound to 0, and the
     * wrapper is read back with the test's class loader and unwrapped, so every field has passed
     * through parcel bytes.
     */
    private fun <T> roundTrip(input: T): T {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(Parcels.wrap(input), 0)
        parcel.setDataPosition(0)
        return Parcels.unwrap(parcel.readParcelable<Parcelable>(javaClass.classLoader))
    }

    @Test
    fun parcelableWrappersCarryEveryFieldNullsAndSharedReferences() {
        // hall is assigned to both place and to, which lets the test check that the shared
        // reference survives the round trip.
        val hall = Place().apply { name = "Hall"; address = "Main street 1"; location = Location().apply { lat = 46.5; lng = 6.6 } }
        val speaker = Contact().apply { name = "Mia"; job = "Glaciologist"; type = listOf("speaker"); activityIds = listOf("a1") }
        val full = roundTrip(Activity().apply {
            id = "a1"; title = "Bus"; pinCode = 4321L; startTime = date("2027-01-15T08:00:00Z")
            from = stop("Hotel", "08:00", "ana").apply { checkin!!.participants!!.getValue("ana").numberOfSeats = 2 }
            stops = mapOf("0" to stop("Station", "08:20", "ben"))
            place = hall
            to = hall
            contacts = arrayListOf(speaker)
            attachments = arrayListOf(Attachment().apply { name = "Ticket"; url = "file://t.png"; type = "document"; activityId = "a1" })
        })
        assertEquals("Bus", full.title)
        assertEquals(4321L, full.pinCode)
        assertEquals(date("2027-01-15T08:00:00Z"), full.startTime)
        assertEquals("Hotel", full.from!!.address)
        // Seat counts and check-in maps nested three levels deep inside from come back intact.
        assertEquals(2, full.from!!.checkin!!.participants!!.getValue("ana").numberOfSeats)
        assertEquals(mapOf("ana" to true), full.from!!.checkin!!.checkedIn)
        assertEquals("Station", full.stops.getValue("0").address)
        assertEquals(6.6, full.place!!.location!!.lng, 0.0)
        // place and to must come back as one instance, not two equal copies.
        assertSame(full.place, full.to)
        assertEquals(listOf("speaker"), full.contacts.single().type)
        assertEquals("a1", full.attachments.single().activityId)

        // An empty Activity checks that unset nullable fields stay null after the trip instead of
        // being filled with defaults.
        val empty = roundTrip(Activity())
        assertNull(empty.from)
        assertNull(empty.place)
        assertNull(empty.to)
        assertNull(empty.pinCode)

        // Lists of contacts and attachments, and a Plan, also round-trip on their own.
        assertEquals(listOf("Glaciologist"), roundTrip(arrayListOf(speaker)).map { it.job })
        assertEquals("document", roundTrip(arrayListOf(Attachment().apply { type = "document" })).single().type)
        val plan = roundTrip(Plan().apply { name = "Summit"; logo = "logo.png"; deleted = true })
        assertEquals(listOf("Summit", "logo.png", true), listOf(plan.name, plan.logo, plan.deleted))
    }

    @Test
    fun notificationAgesCutOverAtAMinuteAnHourAndADay() {
        val now = System.currentTimeMillis()
        // Pairs of ages on each side of the minute, hour and day boundaries.
        val ages = listOf(59_000L, 60_000L, 3599_000L, 3600_000L, 86_399_000L, 86_400_000L)
        val adapter = NotificationHistoryAdapter(ages.map { age -> Notification().apply { date = Date(now - age) } }, app)
        val parent = FrameLayout(app)
        // Holders are created and bound straight through the adapter, without a RecyclerView,
        // using a bare FrameLayout as the parent.
        val texts = ages.indices.map { position ->
            adapter.createViewHolder(parent, 0).also { adapter.bindViewHolder(it, position) }
                    .itemView.findViewById<TextView>(R.id.notificationDateTextView).text.toString()
        }
        val day = DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(Date(now - 86_400_000L))
        // Values are floored: 59 s shows "now", 3599 s shows 59 min rather than 60, 86399 s shows
        // 23 h, and a full day switches to the short date.
        assertEquals(listOf("now", "1 min ago", "59 min ago", "1 h ago", "23 h ago", day), texts)
    }

    @Test
    fun planManagerKeepsNewestPlansFirstAndWritesBothCheckInPaths() {
        // The singleton's list order is checked directly.
        val manager = PlanManager.getInstance()
        manager.addPlan("older")
        manager.addPlan("newer")
        // The most recently added id comes first.
        assertEquals(listOf("newer", "older"), manager.getPlans())
        assertTrue(manager.planExists("older"))
        assertFalse(manager.planExists("other"))
        manager.addPlan("older")
        manager.deletePlan("older")
        // Adding "older" a second time and then deleting it once leaves no copy of it.
        assertEquals(listOf("newer"), manager.getPlans())

        val planId = seedPlan(mapOf(), "activities" to mapOf("a1" to mapOf("title" to "Bus")))
        // A null stop index writes under the starting point's checkedIn map, and index 2 writes
        // under stops.2; both keys are read back as dotted field paths.
        manager.changeCheckinStatusForParticipant(planId, "a1", null, "ana", true)
        manager.changeCheckinStatusForParticipant(planId, "a1", 2, "ben", false)
        val stored = plan(planId).collection("activities").document("a1").get().result
        assertEquals(true, stored["from.checkin.checkedIn.ana"])
        assertEquals(false, stored["stops.2.checkin.checkedIn.ben"])
    }

    @Test
    fun eventTypeShowsTheCategorysNameAndColourOrItsRawName() {
        // The row is inflated without a parent.
        val view = LayoutInflater.from(app).inflate(R.layout.item_time, null)
        val controller = EventTypeController(app, view)
        val label = view.findViewById<TextView>(R.id.eventTypeTextView)
        controller.configure("meal")
        assertEquals("Meal", label.text.toString())
        // The known category "meal" gets a display name and its own colour.
        assertEquals(app.getColor(R.color.colorEventType_meal), label.currentTextColor)
        val other = LayoutInflater.from(app).inflate(R.layout.item_time, null)
        EventTypeController(app, other).configure("karaoke")
        // Reads the colour filter on the swatch's background; a MULTIPLY filter with the category
        // colour is expected.
        val swatch = { row: View -> row.findViewById<View>(R.id.eventTypeImageView).background.colorFilter }
        assertEquals(PorterDuffColorFilter(app.getColor(R.color.colorEventType_meal), PorterDuff.Mode.MULTIPLY), swatch(view))
        // An unknown category falls back to colorPrimary.
        assertEquals(PorterDuffColorFilter(app.getColor(R.color.colorPrimary), PorterDuff.Mode.MULTIPLY), swatch(other))
        // Reconfiguring the same controller from meal to an unknown category must also reset the
        // colour, not only the text.
        controller.configure("karaoke")
        assertEquals("karaoke", label.text.toString())
        assertEquals(app.getColor(R.color.colorPrimary), label.currentTextColor)
        controller.configure(null)
        // A null category hides the label.
        assertEquals(View.GONE, label.visibility)
    }

    @Test
    fun uriHelperAddsHttpOnlyWhenNoSchemeIsGiven() {
        assertEquals("http://example.org/a", UriHelper.parse("example.org/a").toString())
        assertEquals("https://example.org", UriHelper.parse("https://example.org").toString())
        assertEquals("http://example.org", UriHelper.parse("http://example.org").toString())
        assertNull(UriHelper.parse(null))
    }
}
