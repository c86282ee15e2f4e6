/*
 * Tests of the list screens that belong to one plan: tips, attachments with document and gallery
 * tabs, the documents of a single activity, the photo viewer and the notification history. start
 * launches a screen with a plan_id extra and waits through Host.settle, and texts reads one
 * TextView per laid-out ListView row so order and visibility can be asserted. Data is seeded with
 * seedPlan. One test also writes to the plan's attachments collection after the screen is open, to
 * check that the list follows the change.
 */
package evravex.com.planify

import android.content.Intent
import android.view.View
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.google.android.material.tabs.TabLayout
import evravex.com.planify.activities.AttachmentsActivity
import evravex.com.planify.activities.DocumentsActivity
import evravex.com.planify.activities.NotificationsActivity
import evravex.com.planify.activities.PhotoViewPagerActivity
import evravex.com.planify.activities.TipsActivity
import evravex.com.planify.models.Attachment
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class ListsTest : AppTest() {

    /**
     * Generic over the screen type; the intent carries only plan_id, and Host.settle runs before
     * the activity is returned so the seeded data has been loaded into the views.
     */
    private fun <T : android.app.Activity> start(type: Class<T>, planId: String) =
            Robolectric.buildActivity(type, Intent(app, type).putExtra("plan_id", planId)).setup().get().also { Host.settle() }

    /**
     * Only rows that are currently laid out as children are read, which is enough for the short
     * lists used here.
     */
    private fun texts(list: ListView, id: Int) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id) }

    @Test
    fun tipsAreSortedByTitleAndHideAnEmptyDescription() {
        // The tips are seeded out of order (Weather, Altitude, Currency) so that sorting by title
        // is visible; Altitude carries an empty description.
        val tips = start(TipsActivity::class.java, seedPlan(mapOf(), "tips" to mapOf(
                "t1" to mapOf("title" to "Weather", "description" to "Snow"),
                "t2" to mapOf("title" to "Altitude", "description" to ""),
                "t3" to mapOf("title" to "Currency", "description" to "Francs"))))
        val list = tips.findViewById<ListView>(R.id.tipsListView)
        assertEquals(listOf("Altitude", "Currency", "Weather"), texts(list, R.id.tipTitleTextView).map { it.text.toString() })
        // The hidden description belongs to Altitude, which is now the first row; a blank
        // description collapses its view instead of showing an empty line.
        assertEquals(listOf(View.GONE, View.VISIBLE, View.VISIBLE), texts(list, R.id.tipDescriptionTextView).map { it.visibility })
    }

    @Test
    fun attachmentsHaveDocumentAndGalleryTabsThatOpenTheirItems() {
        // Two documents and two photos, each pair seeded in reverse name order, so sorting shows
        // in both tabs.
        val planId = seedPlan(mapOf(), "attachments" to mapOf(
                "d1" to mapOf("name" to "Zeta", "url" to "https://example.org/zeta.pdf", "type" to "document"),
                "d2" to mapOf("name" to "Alpha", "url" to "https://example.org/alpha.pdf", "type" to "document"),
                "g1" to mapOf("name" to "Lake", "url" to "file://stubs/images/lake.png", "type" to "photo"),
                "g2" to mapOf("name" to "Glacier", "url" to "file://stubs/images/glacier.png", "type" to "photo")))
        val attachments = start(AttachmentsActivity::class.java, planId)
        val tabs = attachments.findViewById<TabLayout>(R.id.attachmentsTabLayout)
        assertEquals(listOf("Documents", "Gallery"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val documents = attachments.findViewById<ListView>(R.id.documentsListView)
        assertEquals(listOf("Alpha", "Zeta"), texts(documents, R.id.documentTitleTextView).map { it.text.toString() })
        // Position 1 is Zeta after sorting, so the ACTION_VIEW intent must carry Zeta's URL, not
        // that of the second seeded document.
        documents.performItemClick(documents.getChildAt(1), 1, 1)
        val open = shadowOf(attachments).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://example.org/zeta.pdf", open.dataString)

        val gallery = attachments.findViewById<GridView>(R.id.gridView)
        gallery.performItemClick(gallery.getChildAt(1), 1, 1)
        val viewer = shadowOf(attachments).nextStartedActivity
        assertEquals(PhotoViewPagerActivity::class.java.name, viewer.component!!.className)
        // The viewer receives every photo URL in name order, Glacier before Lake, together with
        // the clicked index, rather than only the tapped photo.
        assertEquals(listOf("file://stubs/images/glacier.png", "file://stubs/images/lake.png"), viewer.getStringArrayListExtra("arg_urls"))
        assertEquals(1, viewer.getIntExtra("arg_selected", -1))

        // A document written after the screen is open must appear after settling, in its sorted
        // place between Alpha and Zeta.
        plan(planId).collection("attachments").document("d3").set(mapOf("name" to "Beta", "url" to "https://example.org/beta.pdf", "type" to "document"))
        Host.settle()
        // The list view is looked up again here rather than reusing documents.
        assertEquals(listOf("Alpha", "Beta", "Zeta"), texts(attachments.findViewById(R.id.documentsListView), R.id.documentTitleTextView).map { it.text.toString() })

        val photos = start(AttachmentsActivity::class.java, seedPlan(mapOf(), "attachments" to mapOf(
                "g1" to mapOf("name" to "Lake", "url" to "file://stubs/images/lake.png", "type" to "photo"))))
        // A plan holding a single photo and no documents still fills the gallery grid with that
        // one item.
        assertEquals(1, photos.findViewById<GridView>(R.id.gridView).adapter.count)
    }

    @Test
    fun documentsOfOneActivityListTheirNames() {
        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The attachment list is handed to start() directly and reaches the screen only through
        // the intent that start() fires, which is captured from the plain Activity's shadow.
        DocumentsActivity.start(from, arrayListOf(Attachment().apply { name = "Ticket"; url = "https://example.org/t.pdf" }))
        val documents = Robolectric.buildActivity(DocumentsActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
        val list = documents.findViewById<ListView>(R.id.documentsListView)
        assertEquals(listOf("Ticket"), texts(list, R.id.documentTitleTextView).map { it.text.toString() })
    }

    @Test
    fun photoViewerOpensAtTheChosenPhoto() {
        // Three URLs with index 1 selected; the intent is started from the application context and
        // picked up through its shadow.
        PhotoViewPagerActivity.start(app, arrayListOf("file://stubs/images/lake.png", "file://stubs/images/glacier.png", "file://stubs/images/summit.png"), 1)
        val viewer = Robolectric.buildActivity(PhotoViewPagerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        Host.settle()
        val pager = viewer.findViewById<ViewPager>(R.id.viewpager)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        // The ViewPager also keeps neighbouring pages as children, so the visible page is the one
        // whose left edge equals the pager's current scroll offset.
        val shown = (0 until pager.childCount).map { pager.getChildAt(it) }.single { it.left == pager.scrollX }
        // waitFor keeps checking until the zoomable view on that page holds a decoded image.
        waitFor { shown.findViewById<SubsamplingScaleImageView>(R.id.scaleImageView).hasImage() }
    }

    @Test
    fun notificationsShowNewestFirstWithTheirAge() {
        val now = System.currentTimeMillis()
        // Ages of three days, three hours, five minutes and ten seconds, one per age label the
        // adapter can produce.
        val old = Date(now - 3 * 24 * 3600_000L)
        val notifications = start(NotificationsActivity::class.java, seedPlan(mapOf(), "notifications" to mapOf(
                "n1" to mapOf("body" to "Old", "date" to old),
                "n2" to mapOf("body" to "Hours", "date" to Date(now - 3 * 3600_000L)),
                "n3" to mapOf("body" to "Minutes", "date" to Date(now - 5 * 60_000L)),
                "n4" to mapOf("body" to "Now", "date" to Date(now - 10_000L)))))
        val list = notifications.findViewById<RecyclerView>(R.id.rwNotificationHistory)
        // Rows are sorted by their top edge so the list matches what is on screen, whatever order
        // the children are held in.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { it.top }
        assertEquals(listOf("Now", "Minutes", "Hours", "Old"), rows.map { it.findViewById<TextView>(R.id.notificationMessageTextView).text.toString() })
        // Anything a day or older is shown as a short date in the default locale, formatted here
        // the same way to build the expected text.
        assertEquals(listOf("now", "5 min ago", "3 h ago", DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(old)),
                rows.map { it.findViewById<TextView>(R.id.notificationDateTextView).text.toString() })
    }
}
