/*
 * AddressBook is a content provider that keeps a copy of every row inserted into it; a test
 * registers it under the contacts authority so that what the export screen writes can be
 * inspected. ContactsTest seeds a plan with contacts in several roles, opens ContactsActivity on
 * it and checks the role tabs, name order, search, the detail screen, a rebuild when a later
 * snapshot brings a new role, export to the address book and the toolbar. Each test seeds its own
 * plan through startContacts, whose default argument makes a new plan on every call.
 */
package evravex.com.planify

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Organization
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.tabs.TabLayout
import evravex.com.planify.activities.ContactDetailActivity
import evravex.com.planify.activities.ContactsActivity
import evravex.com.planify.activities.ExportContactsActivity
import evravex.com.planify.fragments.ContactsFragment
import evravex.com.planify.models.Contact
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The device's address book: keeps the rows inserted into it.
 */
class AddressBook : ContentProvider() {
    /**
     * Public so a test can read the rows after the export screen has written them.
     */
    val rows = ArrayList<ContentValues>()

    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // Copies the values so that later changes by the caller do not alter the recorded row.
        rows.add(ContentValues(values))
        // The returned id equals the number of rows so far: 1 for the first insert, 2 for the
        // next, and so on.
        return ContentUris.withAppendedId(uri, rows.size.toLong())
    }

    /**
     * Returning true tells Android the provider loaded.
     */
    override fun onCreate() = true
    /**
     * No reads are answered: query gives a null cursor.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    /**
     * Deletes and updates change nothing and report zero rows.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

class ContactsTest : AppTest() {

    /**
     * Builds one contact's stored data; contact("Amy", "organizer", "job" to "Host") gives name
     * Amy, type [organizer] and job Host.
     */
    private fun contact(name: String, type: String, vararg fields: Pair<String, Any?>) = mapOf("name" to name, "type" to listOf(type)) + fields

    /**
     * The default plan holds Zed and Amy as organizers, Bob as the one participant with every
     * detail field, and Sam as a speaker; seeded out of name order so the sort is visible.
     */
    private fun startContacts(planId: String = seedPlan(mapOf("name" to "Plan"), "contacts" to mapOf(
                    "c1" to contact("Zed", "organizer", "phone" to "+41 22 555"),
                    "c2" to contact("Amy", "organizer", "job" to "Host"),
                    "c3" to contact("Bob", "participant", "job" to "Engineer", "company" to "Acme", "email" to "bob@example.org", "bio" to "Builds bridges"),
                    "c4" to contact("Sam", "speaker")))) =
            Robolectric.buildActivity(ContactsActivity::class.java, Intent(app, ContactsActivity::class.java).putExtra("plan_id", planId))
                    .setup().get().also { Host.settle() }

    /**
     * Contact names in adapter order, which is the order the list shows.
     */
    private fun names(list: ListView) = (0 until list.adapter.count).map { (list.adapter.getItem(it) as Contact).name }

    @Test
    fun contactsHaveATabPerNonEmptyRoleSortedByNameAndASearchOnEveryField() {
        val contacts = startContacts()
        val tabs = contacts.findViewById<TabLayout>(R.id.contactsTabLayout)
        // Only two tabs are expected even though Sam is seeded as a speaker.
        assertEquals(listOf("Organizers", "Participants"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The first ContactsFragment is the organizers page; Amy precedes Zed although Zed was
        // stored first.
        val page = contacts.supportFragmentManager.fragments.filterIsInstance<ContactsFragment>().first().requireView()
        val list = page.findViewById<ListView>(R.id.contactsListView)
        assertEquals(listOf("Amy", "Zed"), names(list))

        // "555" occurs only in Zed's phone number, so the match shows search looks beyond the
        // name.
        page.findViewById<SearchView>(R.id.searchView).setQuery("555", false)
        assertEquals(listOf("Zed"), names(list))
        // The row view comes straight from the adapter; clicking it is expected to start
        // ContactDetailActivity.
        list.adapter.getView(0, null, list).performClick()
        assertEquals(ContactDetailActivity::class.java.name, shadowOf(contacts).nextStartedActivity.component!!.className)

        // Selecting the second tab must move the pager to the matching page.
        tabs.getTabAt(1)!!.select()
        assertEquals(1, contacts.findViewById<ViewPager>(R.id.contactsPager).currentItem)

        // A later snapshot with a new category rebuilds the pages from the new lists.
        val planId = seedPlan(mapOf(), "contacts" to mapOf("c1" to contact("Bob", "participant")))
        // This plan starts with one participant and no organizer.
        val later = startContacts(planId)
        // An organizer is added after the screen is already showing the plan.
        plan(planId).collection("contacts").document("c2").set(contact("Amy", "organizer"))
        Host.settle()
        // Sorted by horizontal position so the pages come out in pager order: organizers, then
        // participants.
        val pages = later.supportFragmentManager.fragments.filterIsInstance<ContactsFragment>().sortedBy { it.requireView().left }
        assertEquals(listOf(listOf("Amy"), listOf("Bob")), pages.map { names(it.requireView().findViewById(R.id.contactsListView)) })

        // Without the plan's id the screen closes.
        assertTrue(Robolectric.buildActivity(ContactsActivity::class.java).setup().get().isFinishing)
    }

    @Test
    fun contactDetailsShowTheContactAndHideEmptyRows() {
        val contacts = startContacts()
        // Index 1 is the participants page, whose only contact is Bob.
        val participants = contacts.supportFragmentManager.fragments.filterIsInstance<ContactsFragment>()[1].requireView()
        val list = participants.findViewById<ListView>(R.id.contactsListView)
        list.adapter.getView(0, null, list).performClick()
        val details = Robolectric.buildActivity(ContactDetailActivity::class.java, shadowOf(contacts).nextStartedActivity).setup().get()
        assertEquals("Bob", details.findViewById<TextView>(R.id.contactTitleTextView).text.toString())
        // Job and company are joined as "job at company".
        assertEquals("Engineer at Acme", details.findViewById<TextView>(R.id.contactFunctionCompanyTextView).text.toString())
        assertEquals("bob@example.org", details.findViewById<TextView>(R.id.contactEmailTextView).text.toString())
        assertEquals("Builds bridges", details.findViewById<TextView>(R.id.contactDescriptionTextView).text.toString())
        // Bob has no phone, address, website or LinkedIn, so each of those rows must be hidden.
        for (id in listOf(R.id.phoneLayout, R.id.addressLayout, R.id.websiteLayout, R.id.linkedinLayout)) {
            assertEquals(View.GONE, details.findViewById<View>(id).visibility)
        }
    }

    @Test
    fun exportWritesTheTickedContactsToTheAddressBook() {
        // Inserts into the contacts authority now reach this AddressBook instance, which the test
        // keeps to read back.
        val addressBook = Robolectric.setupContentProvider(AddressBook::class.java, ContactsContract.AUTHORITY)
        // Before the contacts are read, export opens with none to choose from.
        val early = Robolectric.buildActivity(ContactsActivity::class.java, Intent(app, ContactsActivity::class.java).putExtra("plan_id", "plan")).create().get()
        shadowOf(early).clickMenuItem(R.id.action_export_contacts)
        // Export still opens from the menu even though the contacts have not been read.
        assertEquals(ExportContactsActivity::class.java.name, shadowOf(early).nextStartedActivity.component!!.className)
        val contacts = startContacts()
        shadowOf(contacts).clickMenuItem(R.id.action_export_contacts)
        val export = Robolectric.buildActivity(ExportContactsActivity::class.java, shadowOf(contacts).nextStartedActivity).setup().get()
        val exportButton = export.findViewById<View>(R.id.exportContainer)
        // The export button stays hidden until at least one contact is ticked.
        assertEquals(View.GONE, exportButton.visibility)

        val list = export.findViewById<RecyclerView>(R.id.recyclerView)
        // Searches the laid-out rows for the one named Amy.
        val amy = (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.nameTextView).text == "Amy" }
        amy.performClick()
        assertEquals(View.VISIBLE, exportButton.visibility)
        // Starts the export of the ticked contact, Amy.
        export.findViewById<View>(R.id.planButton).performClick()

        // Keeps only rows that carry a MIMETYPE, that is the data rows for the contact.
        val rows = addressBook.rows.filter { it.containsKey(ContactsContract.Data.MIMETYPE) }
        // Amy has a name and a job but no phone or email, so exactly a name row and an
        // organization row are expected.
        assertEquals(setOf(StructuredName.CONTENT_ITEM_TYPE, Organization.CONTENT_ITEM_TYPE), rows.map { it.getAsString(ContactsContract.Data.MIMETYPE) }.toSet())
        assertTrue(rows.any { it.getAsString(StructuredName.DISPLAY_NAME) == "Amy" })
        // Amy's job, Host, becomes the organization title.
        assertTrue(rows.any { it.getAsString(Organization.TITLE) == "Host" })

        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        // After the dialog's positive button, the export button is hidden again.
        assertEquals(View.GONE, exportButton.visibility)
    }

    @Test
    fun toolbarIsTheActionBarAndItsBackArrowGoesBack() {
        val contacts = startContacts()
        val toolbar = contacts.findViewById<Toolbar>(R.id.toolbar)
        // The action bar must show the up arrow.
        assertTrue(contacts.supportActionBar!!.displayOptions and androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP != 0)
        // The toolbar carries the activity's title, which shows it was made the action bar.
        assertEquals(contacts.title, toolbar.title)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is android.widget.ImageButton }.performClick()
        // The toolbar's navigation button is the only ImageButton; clicking it finishes the
        // screen.
        assertTrue(contacts.isFinishing)
    }
}
