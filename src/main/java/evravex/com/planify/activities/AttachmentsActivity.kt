package evravex.com.planify.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import evravex.com.planify.R
import evravex.com.planify.databinding.ActivityAttachmentsBinding
import evravex.com.planify.fragments.DocumentsFragment
import evravex.com.planify.fragments.GalleryFragment
import evravex.com.planify.manager.PlanManager
import evravex.com.planify.models.Attachment
import evravex.com.planify.models.AttachmentType

/**
 * View all the attachments
 */
class AttachmentsActivity : BaseActivity() {


    private lateinit var binding: ActivityAttachmentsBinding
    private lateinit var attachmentsPager: ViewPager
    private lateinit var attachmentsTabLayout: TabLayout
    /**
     * One inner list per tab, in tab order. The adapter holds this same instance, so it is cleared
     * and refilled in place.
     */
    private var attachmentsLists: ArrayList<ArrayList<Attachment>> = ArrayList()
    private val firebaseListeners = ArrayList<ListenerRegistration>()

    /**
     * ID of the plan whose attachments are currently being viewed.
     */
    private lateinit var planId: String

    /**
     * All the attachments of plan.
     */
    private lateinit var attachments: ArrayList<Attachment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAttachmentsBinding.inflate(layoutInflater)

        attachmentsTabLayout = binding.attachmentsTabLayout
        attachmentsPager = binding.attachmentsPager

        setContentView(binding.root)

        attachmentsTabLayout.tabGravity = TabLayout.GRAVITY_FILL
        attachmentsTabLayout.tabMode = TabLayout.MODE_FIXED
        val b = intent.extras

        if (b == null) {
            finish()
            return
        }

        // A missing "plan_id" becomes an empty string instead of finishing the activity.
        planId = b.getString("plan_id") ?: ""

        // Must run after planId is assigned, because setupUi reads the lateinit field.
        setupUi()

        attachmentsTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                attachmentsPager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // The pager starts with no pages until the first snapshot fills attachmentsLists.
        attachmentsPager.adapter = AttachmentsViewPagerAdapter(supportFragmentManager, attachmentsLists)
        attachmentsPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(attachmentsTabLayout))
    }

    /**
     * Prepare UI and bind data to views.
     */
    private fun setupUi() {
        val planBinder: PlanManager.FirestoreBinder = PlanManager.getInstance().getBinder(planId)

        // Runs on every snapshot, so tabs, lists and adapter are rebuilt from scratch each time.
        firebaseListeners.add(planBinder.bindCollection("attachments", { results: QuerySnapshot ->
            attachments = ArrayList(results.toObjects(Attachment::class.java))

            val entities = ArrayList<TabEntities>()

            attachmentsTabLayout.removeAllTabs()
            // Both are cleared so that tabs and lists from the previous snapshot cannot stay out
            // of step with the new ones.
            attachmentsLists.clear()

            val documents = attachments.asSequence().filter { it.getType == AttachmentType.document }.sortedBy { it.name }.toList()
            val gallery = attachments.asSequence().filter { it.getType == AttachmentType.photo }.sortedBy { it.name }.toList()

            // Empty categories get no tab. With both present, documents come first and the gallery
            // second, so there are zero to two tabs.
            if (documents.isNotEmpty()) {
                entities.add(TabEntities(R.string.documents, documents))
            }

            if (gallery.isNotEmpty()) {
                entities.add(TabEntities(R.string.gallery, gallery))
            }

            for (entity in entities) {
                attachmentsTabLayout.addTab(attachmentsTabLayout.newTab().setText(entity.titleRes))
                attachmentsLists.add(ArrayList(entity.attachments))
            }

            // A fresh adapter is set so that the pager re-reads the page count from the refilled
            // list; it removes the old pages, so each page is built from the new lists.
            attachmentsPager.adapter = AttachmentsViewPagerAdapter(supportFragmentManager, attachmentsLists)
            attachmentsPager.clearOnPageChangeListeners()
            attachmentsPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(attachmentsTabLayout))
            attachmentsPager.adapter!!.notifyDataSetChanged()

        }))
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removing the registrations stops snapshot callbacks from touching views after the
        // activity is destroyed.
        for (item in firebaseListeners) {
            item.remove()
        }
    }

    /**
     * Return fragment that will be shown in a desired tab.
     *
     * @param fm fragment manager of this view pager
     */
    inner class AttachmentsViewPagerAdapter(fm: FragmentManager, private val attachments: ArrayList<ArrayList<Attachment>>) : FragmentStatePagerAdapter(fm) {

         // A list of documents gets the documents page, a list of photos the gallery
        override fun getItem(position: Int): Fragment {
            return if (attachments[position].first().getType == AttachmentType.document) {
                DocumentsFragment.newInstance(attachments[position])
            } else {
                GalleryFragment.newInstance(attachments[position])
            }
        }

        override fun getCount(): Int {
            // Equals the number of tabs built in the last snapshot, from zero to two.
            return attachments.size
        }

    }

    /**
     * Classes defines title for a fragment in tabs, as well as the list of attached files.
     *
     * @property titleRes string resource for the title
     * @property attachments List of attachments that will be given to the tab
     */
    class TabEntities(internal var titleRes: Int, internal var attachments: List<Attachment>)
}
