/*
 * Tests of the plan home screen, ActivityActivity. They cover its header (name, date span, next
 * activity), which section buttons it shows, switching to another plan through a new intent, and
 * the agenda page opened by pressing the agenda button. startPlanHome launches the screen for a
 * plan id and settles, returning the controller so a later intent can be delivered. touch sends
 * synthetic press and release events at a view's centre through the window, so the button's own
 * touch handling runs the way it would for a finger.
 */
package evravex.com.planify

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import evravex.com.planify.activities.ActivityActivity
import evravex.com.planify.activities.ActivityDetailActivity
import evravex.com.planify.adapters.EventViewAdapter
import evravex.com.planify.components.AgendaViewPager
import evravex.com.planify.fragments.ActivitiesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.parceler.Parcels

class PlanHomeTest : AppTest() {

    /**
     * The controller is returned rather than the activity, so a test can call newIntent on the
     * same instance later.
     */
    private fun startPlanHome(planId: String) =
            Robolectric.buildActivity(ActivityActivity::class.java, Intent(app, ActivityActivity::class.java).putExtra("plan_id", planId))
                    .setup().also { Host.settle() }

    @Test
    fun planHomeShowsThePlanAndOnlyTheButtonsWhoseCollectionsHoldItems() {
        // Both activities are dated 2030, so Keynote is still in the future and becomes the next
        // activity; no attachments are seeded, and the logo is empty.
        val planId = seedPlan(mapOf("name" to "Summit", "description" to "Three days", "picture" to "file://stubs/images/summit.png", "logo" to ""),
                "activities" to mapOf(
                        "a1" to mapOf("title" to "Keynote", "startTime" to date("2030-01-14T09:00:00Z"), "startTimezone" to "UTC"),
                        "a2" to mapOf("title" to "Dinner", "startTime" to date("2030-01-15T19:00:00Z"), "startTimezone" to "UTC")),
                "contacts" to mapOf("c1" to mapOf("name" to "Speaker", "type" to listOf("speaker"))),
                "tips" to mapOf("t1" to mapOf("title" to "Weather")),
                "notifications" to mapOf("n1" to mapOf("body" to "Hello", "date" to date("2026-12-01T10:00:00Z"))))
        val home = startPlanHome(planId).get()

        assertEquals("Summit", home.findViewById<TextView>(R.id.programTitleTextView).text.toString())
        // Neither activity has an end, so the span runs from Keynote's start on 14 Jan to Dinner's
        // start on 15 Jan, with the shared year written once.
        assertEquals("14 Jan - 15 Jan 2030", home.findViewById<TextView>(R.id.programDatesTextView).text.toString())
        assertEquals("Keynote", home.findViewById<TextView>(R.id.nextTitleView).text.toString())
        assertEquals(View.GONE, home.findViewById<View>(R.id.contactsLayout).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.tipsLayout).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.attachmentsLayout).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.brandLogoFragmentImageView).visibility)
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.notificationsLayout).visibility)
        // The background picture is loaded asynchronously, so waitFor keeps checking until the
        // image view holds a bitmap.
        waitFor { home.findViewById<ImageView>(R.id.backgroundImageView).drawable is BitmapDrawable }

        home.findViewById<View>(R.id.programDescriptionButton).performClick()
        assertEquals("Three days", home.findViewById<TextView>(R.id.programDescriptionTextView).text.toString())
        // Opening the description also switches the right-hand button group to its second child.
        assertEquals(1, home.findViewById<ViewFlipper>(R.id.rightButtonsViewFlipper).displayedChild)

        home.findViewById<View>(R.id.tipsButton).performClick()
        // The class name is compared as a string, since TipsActivity is not imported here.
        assertEquals("evravex.com.planify.activities.TipsActivity", shadowOf(home).nextStartedActivity.component!!.className)
        home.findViewById<View>(R.id.programCloseButton).performClick()
        assertTrue(home.isFinishing)
    }

    @Test
    fun planHomeAskedForAnotherPlanShowsThatPlan() {
        val first = seedPlan(mapOf("name" to "First"))
        val second = seedPlan(mapOf("name" to "Second"))
        val controller = startPlanHome(first)
        // start() builds the intent for the second plan; it is taken from the application's shadow
        // and delivered to the running instance instead of creating a new one.
        ActivityActivity.start(app, second)
        controller.newIntent(shadowOf(app).nextStartedActivity)
        Host.settle()
        val home = controller.get()
        assertEquals("Second", home.findViewById<TextView>(R.id.programTitleTextView).text.toString())
        // Opening an activity's details after the switch must carry the second plan's id, so the
        // new intent replaced the plan id used for later navigation as well as the title.
        home.openDetailEvent(evravex.com.planify.models.Activity().withId("a1"))
        assertEquals(second, shadowOf(home).nextStartedActivity.getStringExtra("plan_id"))
    }

    private fun touch(activity: android.app.Activity, view: View, action: Int) {
        val location = IntArray(2).also { view.getLocationInWindow(it) }
        // obtain() takes a down time and event time of 0, the action, the view's centre in window
        // coordinates and meta state 0; press and release use the same point, so the gesture reads
        // as a tap without movement.
        val event = MotionEvent.obtain(0, 0, action, location[0] + view.width / 2f, location[1] + view.height / 2f, 0)
        // Dispatching from the decor view lets the normal hierarchy route the event to whichever
        // view lies under that point.
        activity.window.decorView.dispatchTouchEvent(event)
    }

    @Test
    fun agendaButtonOpensActivitiesByStartTimeUnderDayHeaders() {
        // Four 2020 starts seeded out of order plus six in February 2030; each title equals its
        // ISO start string, and these strings sort in time order, so sorting the titles gives the
        // expected start-time order.
        val starts = listOf("2020-01-02T15:00:00Z", "2020-01-01T09:00:00Z", "2020-01-01T12:00:00Z", "2020-01-03T08:00:00Z") +
                (1..6).map { "2030-02-0${it}T10:00:00Z" }
        val planId = seedPlan(mapOf("name" to "Agenda"), "activities" to starts.withIndex().associate { (i, start) ->
            "a$i" to mapOf("title" to start, "startTime" to date(start), "startTimezone" to "UTC")
        })
        val home = startPlanHome(planId).get()
        val pager = home.findViewById<AgendaViewPager>(R.id.pager)
        val button = home.findViewById<View>(R.id.agendaButton)
        touch(home, button, MotionEvent.ACTION_DOWN)
        touch(home, button, MotionEvent.ACTION_UP)
        // Press and release on the agenda button move the pager to page 1.
        assertEquals(1, pager.currentItem)
        // The gesture's end takes the button back to its resting look.
        assertEquals(R.drawable.drag_cal, shadowOf((button as ImageView).drawable).createdFromResId)
        Host.settle()

        // The agenda list sits in the single ActivitiesFragment among the child fragments of the
        // fragment in fragmentContainer.
        val agenda = home.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager.fragments
                .filterIsInstance<ActivitiesFragment>().single().agenda
        val adapter = agenda.adapter as EventViewAdapter
        assertEquals(starts.sorted(), adapter.values.map { it.title })
        // Positions 0 and 1 are 09:00 and 12:00 on 2020-01-01 and share a day header; position 2,
        // 15:00 on 2020-01-02, starts a new one.
        assertEquals(adapter.getHeaderId(0), adapter.getHeaderId(1))
        assertNotEquals(adapter.getHeaderId(1), adapter.getHeaderId(2))
        // After sorting, position 3 is the 2020-01-03 entry, the last of the 2020 activities; the
        // list is expected to open scrolled to it.
        assertEquals(3, agenda.firstVisiblePosition)

        // Position 1 of the wrapped list is the 12:00 activity on 2020-01-01; its title is checked
        // after unwrapping the Parcels extra.
        agenda.wrappedList.performItemClick(null, 1, 1)
        val details = shadowOf(home).nextStartedActivity
        assertEquals(ActivityDetailActivity::class.java.name, details.component!!.className)
        assertEquals("2020-01-01T12:00:00Z", Parcels.unwrap<evravex.com.planify.models.Activity>(details.getParcelableExtra("activity")).title)

        // Back on the agenda page returns the pager to page 0 and keeps the screen open.
        home.onBackPressed()
        assertEquals(0, pager.currentItem)
        assertFalse(home.isFinishing)
    }
}
