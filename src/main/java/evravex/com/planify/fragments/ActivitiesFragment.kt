package evravex.com.planify.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.firebase.firestore.ListenerRegistration

import evravex.com.planify.R
import evravex.com.planify.adapters.EventViewAdapter
import evravex.com.planify.databinding.FragmentActivitiesBinding
import evravex.com.planify.helper.LifecycleEvent
import evravex.com.planify.helper.LifecycleEventBus
import evravex.com.planify.manager.PlanManager
import evravex.com.planify.models.Activity
import evravex.com.planify.models.Attachment
import evravex.com.planify.models.Contact

import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import se.emilsjolander.stickylistheaders.StickyListHeadersListView

/**
 * A fragment representing a list of Activities.
 * Once opened, the agenda will jump to today's date.
 * Clicking on an activity view will open its detail view.
 */

class ActivitiesFragment : Fragment() {

    private lateinit var binding: FragmentActivitiesBinding
    /**
     * Inflated once in onCreate and reused, so every onCreateView returns this same root view and
     * the same agenda list rather than a fresh layout.
     */
    private var hasClickedActivityDetail = false
    /**
     * Holds each registration added in onCreateView so that onDestroyView can remove them all.
     */
    private val firebaseListeners = mutableListOf<ListenerRegistration>()


    lateinit var agenda: StickyListHeadersListView
    private lateinit var planId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentActivitiesBinding.inflate(layoutInflater)
        agenda = binding.agenda
        // requireArguments throws if no arguments Bundle was set, so create the fragment through
        // newInstance; a Bundle without the key yields an empty plan id.
        planId = requireArguments().getString(BUNDLE_PLAN_ID) ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = binding.root
        setHasOptionsMenu(true)

        val planManager = PlanManager.getInstance()
        val binder = planManager.getBinder(planId)

        // These lists are captured by the three callbacks below, so each callback can read the
        // latest data another one stored.
        val activities: MutableList<Activity> = arrayListOf()
        var contacts: MutableList<Contact> = arrayListOf()
        var attachments: MutableList<Attachment> = arrayListOf()


        firebaseListeners.add(binder.bindCollection("activities", { querySnapshot ->
            activities.clear()
            querySnapshot.documents.forEach { doc ->
                val activity = doc.toObject(Activity::class.java)!!
                val activityId = doc.id
                // withId attaches the Firestore document id, which contact.activityIds and
                // attachment.activityId are matched against below.
                activities.add(activity.withId(activityId))
            }
            // Ascending start time, ties broken by title; jumpToToday depends on this order. An
            // activity without a startTime comes first.
            activities.sortWith(compareBy({ it.startTime }, { it.title }))
            // The activity objects were just rebuilt from the snapshot, so contacts already loaded
            // are linked again; for example, a contact with activityIds ["a1"] is added only to
            // the activity whose id is "a1".
            contacts.forEach { contact -> activities.forEach { activity ->
                if(contact.activityIds.contains(activity.id)) {
                    activity.contacts.add(contact)
                }
            } }
            // context is null once the fragment is detached; the lists are still updated, but no
            // adapter is set.
            val context = this.context
            context?.let {
                val adapter = EventViewAdapter(activities, context)

                this.agenda.adapter = adapter
                adapter.notifyDataSetChanged()
                // Runs after the adapter is set, because jumpToToday reads and casts
                // agenda.adapter.
                this.jumpToToday()
            }

        }, "startTime"))

        firebaseListeners.add(binder.bindCollection("contacts", { result ->
            contacts.clear()
            contacts.addAll(result.toObjects(Contact::class.java))
            Log.d(TAG, contacts.toString())
            // Each activity's contacts are cleared before refilling, so a removed contact, or one
            // whose activityIds no longer include the activity, drops off.
            activities.forEach { activity ->
                activity.contacts.clear()
                activity.contacts.addAll(contacts.filter { contact -> contact.activityIds.contains(activity.id) })
            }
            val context = this.context
            context?.let {
                val adapter = EventViewAdapter(activities, context)

                this.agenda.adapter = adapter
                adapter.notifyDataSetChanged()
                this.jumpToToday()
            }
        }))

        firebaseListeners.add(binder.bindCollection("attachments", { result ->
            attachments.clear()
            attachments.addAll(result.toObjects(Attachment::class.java))
            Log.d(TAG, attachments.toString())
            activities.forEach { activity ->
                activity.attachments.clear()
                // Attachments match by their single activityId, whereas contacts list many
                // activity ids.
                activity.attachments.addAll(attachments.filter { a -> a.activityId == activity.id })
            }
            val context = this.context
            context?.let {
                val adapter = EventViewAdapter(activities, context)

                this.agenda.adapter = adapter
                adapter.notifyDataSetChanged()
                this.jumpToToday()
            }
        }))


        return view
    }


    fun jumpToToday() {

        // Needs an EventViewAdapter already set by one of the callbacks, since the cast below
        // fails otherwise.
        val adapter = this.agenda.adapter
        // Find the last activity that starts before now
        val values = (adapter as EventViewAdapter).values
        // The list is sorted by ascending start time, so the last match is the latest activity
        // already started; with starts at 9:00, 11:00 and 14:00 and now 12:00, it selects index 1.
        // Activities without a startTime never match, and if none match, the selection is left
        // unchanged.
        val event = values.lastOrNull {
            it.startTime?.before(Date()) ?: false
        }
        event?.let { this.agenda.setSelection(values.indexOf(it)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        agenda.setOnItemClickListener { adapterView, view, i, l ->
            val event = adapterView.getItemAtPosition(i) as Activity
            (activity as? OnListFragmentInteractionListener)?.openDetailEvent(event)
            hasClickedActivityDetail = true
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_agenda, menu)
    }

    @Subscribe
    fun onLifecycleEvent(lifecycleEventBus: LifecycleEventBus) {
        // Other lifecycle events are ignored, and the flag is reset only on ON_RESUME.
        if (lifecycleEventBus.lifecycleEvent == LifecycleEvent.ON_RESUME) {
            if (!hasClickedActivityDetail) {
                Log.d("LifecycleEvent", "On resume, agenda is opened")
                jumpToToday()
            }
            hasClickedActivityDetail = false
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means lifecycle events reach the
        // fragment only while it is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    interface OnListFragmentInteractionListener {
        fun openDetailEvent(event: Activity)
    }

    companion object {

        /**
         * This key is written by newInstance and read back in onCreate.
         */
        private const val BUNDLE_PLAN_ID = "arg_program"
        val TAG = ActivitiesFragment::class.java.toString()

        fun newInstance(planId: String): ActivitiesFragment =
            ActivitiesFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_PLAN_ID, planId)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the Firestore callbacks that onCreateView added, which adds them again with a new
        // view.
        firebaseListeners.forEach { it.remove() }
        firebaseListeners.clear()
    }
    }
