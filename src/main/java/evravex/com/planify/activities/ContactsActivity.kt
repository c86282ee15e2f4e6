/*
 * Shows a plan's contacts as tabbed pages, one tab for each non-empty group of organizers,
 * participants and useful contacts. onCreate reads the plan id from the launching intent. setupUi
 * then registers a callback on the plan's contacts collection. Each time that callback is handed
 * documents, it sorts the contacts into groups, rebuilds the tabs and installs a new pager
 * adapter, so tab i and page i always match. The registrations are kept and removed in onDestroy.
 * The full ungrouped list is kept for the export menu action.
 */
package evravex.com.planify.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.firestore.ListenerRegistration
import evravex.com.planify.R
import evravex.com.planify.databinding.ActivityContactsBinding
import evravex.com.planify.fragments.ContactsFragment
import evravex.com.planify.helper.Tracker
import evravex.com.planify.manager.PlanManager
import evravex.com.planify.models.Contact

class ContactsActivity : BaseActivity() {

    /**
     * Registrations returned by the binder; each one is removed in onDestroy.
     */
    private val firebaseListeners: ArrayList<ListenerRegistration> = ArrayList()
    /**
     * One list per tab, in tab order; the adapter builds page i from list i.
     */
    private var contactsLists: ArrayList<ArrayList<Contact>> = ArrayList()
    private lateinit var contactsTabLayout: TabLayout
    private lateinit var contactsPager: ViewPager
    private lateinit var binding: ActivityContactsBinding
    /**
     * Latest flat list of every contact, refreshed on each callback and handed to export.
     */
    private var contacts: ArrayList<Contact> = ArrayList()

    private lateinit var planId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityContactsBinding.inflate(layoutInflater)
        contactsTabLayout = binding.contactsTabLayout
        contactsPager = binding.contactsPager

        setContentView(binding.root)
        Tracker.track("contacts")

        // Without extras there is no plan id, so the activity closes before any tabs, adapter or
        // listener are set up.
        if (intent.extras == null) {
            finish()
            return
        } else {
            val bundle = intent.extras!!
            planId = bundle.getString("plan_id") ?: ""
        }

        contactsTabLayout.tabGravity = TabLayout.GRAVITY_FILL
        contactsTabLayout.setTabMode(TabLayout.MODE_FIXED)
        contactsLists = ArrayList()
        setupUi()
        // A tab tap moves the pager, and the page-change listener added below moves the tab, so
        // the two stay in step whichever one the user touches.
        contactsTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                contactsPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        contactsPager.adapter = ContactsViewPagerAdapter(supportFragmentManager, contactsLists)
        contactsPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(contactsTabLayout))
    }

    private fun setupUi() {
        val binder = PlanManager.getInstance().getBinder(planId)
        firebaseListeners.add(binder.bindCollection("contacts", { documents ->
            contacts = ArrayList(documents.toObjects(Contact::class.java))
            val tabEntities = ArrayList<TabEntities>()
            contactsTabLayout.removeAllTabs()
            contactsLists.clear()
            // Each role is checked separately, so a contact whose type holds both organizer and
            // participant appears in both tabs; a group with no contacts gets no tab.
            val organizers = contacts.filter { it.type.contains("organizer") }
                .sortedBy { it.name }
            if (organizers.isNotEmpty()) {
                tabEntities.add(TabEntities(R.string.organizers, organizers))
            }
            val participants = contacts.filter { it.type.contains("participant") }
                .sortedBy { it.name }
            if (participants.isNotEmpty()) {
                tabEntities.add(TabEntities(R.string.participants, participants))
            }
            val usefulContacts = contacts.filter { it.type.contains("useful_contact") }
                .sortedBy { it.name }
            if (usefulContacts.isNotEmpty()) {
                tabEntities.add(TabEntities(R.string.usefulContacts, usefulContacts))
            }
            // Adding the tab and its list in the same loop keeps their indexes aligned, which the
            // adapter depends on.
            for (entities in tabEntities) {
                contactsTabLayout.addTab(contactsTabLayout.newTab().setText(entities.titleRes))
                contactsLists.add(ArrayList(entities.contacts))
            }
            // The new adapter removes the old pages, so each page is built from the new lists.
            contactsPager.adapter =
                ContactsViewPagerAdapter(supportFragmentManager, contactsLists)
            // Old page-change listeners are cleared before one is added, so listeners don't pile
            // up across callbacks.
            contactsPager.clearOnPageChangeListeners()
            contactsPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(contactsTabLayout))
            contactsPager.adapter!!.notifyDataSetChanged()
        }))
    }

    override fun onDestroy() {
        super.onDestroy()
        for (registration in firebaseListeners) {
            registration.remove()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_contacts, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_export_contacts) {
            // contacts stays empty until the first snapshot has arrived.
            ExportContactsActivity.start(this, contacts)
        }
        return true
    }

    /**
     * Creates a new ContactsFragment from the tab's list each time a page is needed; the state
     * adapter may destroy pages that are off screen and build them again later.
     */
    inner class ContactsViewPagerAdapter(
        fm: FragmentManager,
        private val contacts: ArrayList<ArrayList<Contact>>
    ) : FragmentStatePagerAdapter(fm) {

        override fun getCount(): Int {
            return contacts.size
        }


        override fun getItem(position: Int): Fragment {
            return ContactsFragment.newInstance(contacts[position])
        }
    }

    /**
     * Pairs a tab title string resource with the contacts shown under that tab.
     */
    internal class TabEntities(
        internal var titleRes: Int,
        internal var contacts: List<Contact>
    )
}
