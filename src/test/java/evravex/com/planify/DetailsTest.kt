/*
 * PointGeocoder replaces Geocoder.getFromLocation with one that returns a single address at the
 * very point asked about; every test in DetailsTest runs with it. DetailsTest stores an activity
 * in a seeded plan, reads it back as an Activity and passes it, wrapped with Parceler, to
 * ActivityDetailActivity together with the plan id. One test checks which rows the details list
 * builds and where their clicks lead; the other walks the check-in of a supervised travel from the
 * PIN dialog to the checklist, whose ticks must be written back under the right stop. Both use the
 * travel map, whose start holds Ana (checked in) and Ben, and whose stop 0 holds Chloe.
 */
package evravex.com.planify

import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.location.Address
import android.location.Geocoder
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import evravex.com.planify.activities.ActivityDetailActivity
import evravex.com.planify.activities.ActivityDetailBaseItem
import evravex.com.planify.activities.ChecklistActivity
import evravex.com.planify.activities.ContactDetailActivity
import evravex.com.planify.activities.DocumentsActivity
import evravex.com.planify.controllers.ChecklistItemController
import evravex.com.planify.helper.TinyDB
import evravex.com.planify.models.Activity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog

/**
 * The device's geocoder, which finds one address at each point it is given.
 */
@Implements(Geocoder::class)
class PointGeocoder {
    /**
     * Ignores maxResults and returns one Address carrying only the given latitude and longitude.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.ROOT).also { it.latitude = latitude; it.longitude = longitude })
}

/**
 * The shadow applies to every test in this class.
 */
@Config(shadows = [PointGeocoder::class])
class DetailsTest : AppTest() {

    /**
     * The location 46.5, 6.6 is what the map marker and the geo link are checked against.
     */
    private val place = mapOf("name" to "Hall", "address" to "Main street 1", "location" to mapOf("lat" to 46.5, "lng" to 6.6))
    /**
     * pinCode is a Long, the type a stored integer is read back as; the stop is keyed "0", so its
     * field path later is stops.0.
     */
    private val travel = mapOf("category" to "supervisedtravel", "title" to "Bus", "pinCode" to 4321L,
            "startTime" to date("2030-01-15T08:00:00Z"), "startTimezone" to "UTC",
            "from" to place + mapOf("time" to "08:00", "checkin" to mapOf(
                    "participants" to mapOf("p1" to mapOf("id" to "p1", "name" to "Ana", "email" to "ana@example.org", "phone" to "+41 1"),
                            "p2" to mapOf("id" to "p2", "name" to "Ben")),
                    "checkedIn" to mapOf("p1" to true))),
            "stops" to mapOf("0" to mapOf("address" to "Station", "time" to "08:20",
                    "checkin" to mapOf("participants" to mapOf("p3" to mapOf("id" to "p3", "name" to "Chloe"))))),
            "to" to mapOf("address" to "Glacier"))

    /**
     * The activity as the agenda reads it from the store and hands it to its details.
     */
    private fun storedActivity(data: Map<String, Any?>): Pair<String, Activity> {
        // The activity is stored under the id a1, which the stored PIN key and the field reads
        // rely on.
        val planId = seedPlan(mapOf("name" to "Plan"), "activities" to mapOf("a1" to data))
        // Converting the stored document with toObject yields the same Activity the agenda would
        // pass on.
        return planId to plan(planId).collection("activities").document("a1").get().result.toObject(Activity::class.java)!!.withId("a1")
    }

    /**
     * Returns the controller rather than the activity so a test can recreate the screen.
     */
    private fun detailsController(activity: Activity, planId: String) = Robolectric.buildActivity(ActivityDetailActivity::class.java,
            Intent(app, ActivityDetailActivity::class.java).putExtra("activity", org.parceler.Parcels.wrap(activity)).putExtra("plan_id", planId))
            .setup().also { Host.settle() }

    private fun startDetails(activity: Activity, planId: String) = detailsController(activity, planId).get()

    /**
     * Only children the ListView has laid out, so rows below the screen's height would be missing.
     */
    private fun rows(details: ActivityDetailActivity): List<View> {
        val list = details.findViewById<ListView>(R.id.listView)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    @Config(qualifiers = "h3000dp")
    fun detailsShowARowForEachPartPresent() {
        val (planId, activity) = storedActivity(travel + mapOf("subtitle" to "Front door", "picture" to "file://stubs/images/lake.png",
                "description" to "Be on time", "place" to place, "website" to "example.org/bus",
                "contacts" to listOf(mapOf("name" to "Lea"), mapOf("name" to "Max")),
                "attachments" to listOf(mapOf("name" to "Ticket", "url" to "file://stubs/images/programme.png", "type" to "document"))))
        val details = startDetails(activity, planId)
        val adapter = details.findViewById<ListView>(R.id.listView).adapter
        // One row per part present: Lea and Max give two item_contact rows, and the single
        // attachment list gives one item_attachments row.
        assertEquals(listOf(R.layout.item_time, R.layout.item_text, R.layout.item_photo, R.layout.item_text, R.layout.item_travel,
                R.layout.item_address, R.layout.item_text_open, R.layout.item_contact, R.layout.item_contact, R.layout.item_attachments),
                (0 until adapter.count).map { (adapter.getItem(it) as ActivityDetailBaseItem).layoutRes })

        val rows = rows(details)
        // The category supervisedtravel is shown as "Supervised travel".
        assertEquals("Supervised travel", rows[0].findViewById<TextView>(R.id.eventTypeTextView).text.toString())
        assertEquals("Front door", rows[1].findViewById<TextView>(R.id.contentTextView).text.toString())
        // Index 5 is the item_address row in the order checked above.
        val address = rows[5]
        // The map container only becomes visible after background work, so it is polled.
        waitFor { address.findViewById<View>(R.id.map_container).visibility == View.VISIBLE }
        var map: GoogleMap? = null
        (details.supportFragmentManager.findFragmentById(R.id.map_container_main) as SupportMapFragment).getMapAsync { map = it }
        // Lets the map callback run so that map is set.
        idle()
        // A marker must sit exactly at the place's stored location.
        assertTrue(map!!.markers.any { it.position.latitude == 46.5 && it.position.longitude == 6.6 })

        // Registers an activity that handles geo VIEW intents, so the address click has somewhere
        // to go.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("maps", "Maps"))
        shadowOf(app.packageManager).addIntentFilterForActivity(ComponentName("maps", "Maps"),
                IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("geo"); addCategory(Intent.CATEGORY_DEFAULT) })
        address.performClick()
        // The link holds latitude and longitude, with the address as an encoded query: its spaces
        // become %20.
        assertEquals("geo:46.5,6.6?q=Main%20street%201", shadowOf(details).nextStartedActivity.data.toString())
        rows[6].performClick()
        assertEquals("http://example.org/bus", shadowOf(details).nextStartedActivity.data.toString())
        rows[7].performClick()
        assertEquals(ContactDetailActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)
        // Index 9 is the attachments row.
        rows[9].performClick()
        assertEquals(DocumentsActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)
    }

    @Test
    fun checkInAsksThePinOnceThenTicksWriteTheCheckIn() {
        val (planId, activity) = storedActivity(travel)
        val controller = detailsController(activity, planId)
        // Looked up again from controller.get() each time, so it finds the button on the recreated
        // screen.
        fun checkin() = rows(controller.get()).first { it.findViewById<View>(R.id.go_to_checkin) != null }.findViewById<Button>(R.id.go_to_checkin)

        // Clicks check-in, types the PIN into the dialog, confirms and returns the field so its
        // error can be checked.
        fun enterPin(pin: String): EditText {
            checkin().performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            val field = dialog.findViewById<EditText>(R.id.pin_code)
            field.setText(pin)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            idle()
            return field
        }
        // A wrong PIN leaves an error on the field and opens nothing.
        assertEquals("wrong", enterPin("0000").error.toString())
        assertNull(shadowOf(controller.get()).nextStartedActivity)
        // The PIN dialog is still open when the screen is recreated, as on rotation.
        controller.recreate()
        Host.settle()
        val details = controller.get()
        enterPin("4321")
        val checklistIntent = shadowOf(details).nextStartedActivity
        assertEquals(ChecklistActivity::class.java.name, checklistIntent.component!!.className)
        // The accepted PIN is remembered under the activity's id.
        assertEquals("4321", TinyDB().getString("activities.a1.pinCode"))
        // A second click goes straight to the checklist without asking for the PIN again.
        checkin().performClick()
        assertEquals(ChecklistActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)

        val checklist = Robolectric.buildActivity(ChecklistActivity::class.java, checklistIntent).setup().get()
        Host.settle()
        val list = checklist.findViewById<se.emilsjolander.stickylistheaders.StickyListHeadersListView>(R.id.checkinList)
        // Three participants in all: Ana and Ben at the start and Chloe at stop 0.
        assertEquals(3, list.adapter.count)
        // Keeps the child views that hold a check-in box.
        val rows = (0 until list.wrappedList.childCount).map { list.wrappedList.getChildAt(it) }.filter { it.findViewById<View>(R.id.checkinBox) != null }
        val ben = rows.first { it.findViewById<TextView>(R.id.name).text.startsWith("Ben") }
        ben.findViewById<CheckBox>(R.id.checkinBox).performClick()
        val chloe = rows.first { it.findViewById<TextView>(R.id.name).text.startsWith("Chloe") }
        chloe.findViewById<CheckBox>(R.id.checkinBox).performClick()
        val stored = plan(planId).collection("activities").document("a1").get().result
        // Ben is p2 at the start and Chloe is p3 at stop 0, so each tick lands under its own stop.
        assertEquals(true, stored["from.checkin.checkedIn.p2"])
        assertEquals(true, stored["stops.0.checkin.checkedIn.p3"])

        // Ana's contact button opens a dialog with her name, email and phone.
        rows.first { it.findViewById<TextView>(R.id.name).text.startsWith("Ana") }.findViewById<View>(R.id.btnContact).performClick()
        val contact = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Ana\nemail: ana@example.org\nphone: +41 1", contact.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // A row that the list reuses for another participant shows that participant's contact.
        val anaRow = (rows.first { it.findViewById<TextView>(R.id.name).text.startsWith("Ana") } as se.emilsjolander.stickylistheaders.WrapperView).item
        // Ben's position in the adapter, used to rebind Ana's row to him.
        val benAt = (0 until list.adapter.count).first { (list.adapter.getItem(it) as ChecklistItemController.Item).name == "Ben" }
        // Passing Ana's row as the view to reuse shows the contact button follows the item now
        // bound to it.
        list.adapter.getView(benAt, anaRow, list.wrappedList).findViewById<View>(R.id.btnContact).performClick()
        val benContact = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Ben has no email or phone, so only the leading name line is checked.
        assertTrue(benContact.findViewById<TextView>(android.R.id.message)!!.text.startsWith("Ben\n"))
    }
}
