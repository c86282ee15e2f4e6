/*
 * Shows one activity of a plan as a list of detail rows. start wraps the activity with Parceler
 * and sends it together with the plan id. onCreate unwraps it, builds the rows in display order,
 * and hands them to an inner adapter that inflates each row's layout and lets that row's
 * controller fill it. onResume asks PlanManager for a fresh copy of the activity and stores it in
 * the activity field when the request succeeds.
 */
package evravex.com.planify.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView

import evravex.com.planify.PlanifyApplication
import evravex.com.planify.databinding.ActivityActivityDetailsBinding
import evravex.com.planify.helper.Tracker
import evravex.com.planify.manager.PlanManager
import evravex.com.planify.models.Activity

import org.parceler.Parcels

class ActivityDetailActivity : BaseActivity() {
    private var items = ArrayList<ActivityDetailBaseItem>()
    private lateinit var activity: Activity
    private lateinit var planId: String
    private var activityId: String? = null

    // Binding
    private lateinit var binding: ActivityActivityDetailsBinding
    private lateinit var listView: ListView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActivityDetailsBinding.inflate(layoutInflater)
        listView = binding.listView
        setContentView(binding.root)

        Tracker.track("activity_details", null)
        Log.d(null, "getting parcel")
        // From API 34 the typed lookup is tried first. When it is skipped or returns null, the
        // Parceler wrapper that start stored is unwrapped instead, and the !! that follows throws
        // if neither gives an activity.
        val activity = if (Build.VERSION.SDK_INT > 33) {
            intent.getParcelableExtra(BUNDLE_ACTIVITY, Activity::class.java)
        }
        else {
            null
        }?: Parcels.unwrap(intent.getParcelableExtra(BUNDLE_ACTIVITY)) as Activity?
        this.activity = activity!!
        Log.i("IDK", "Unwrapping activity: " + activity.id)
        // Both the activity id and the plan id extra are required, and a missing one throws here.
        activityId = activity.id!!
        planId = intent.getStringExtra(BUNDLE_PLAN_ID)!!

        title = activity.formattedDateHeader

        // Each item constructor adds itself to items when its isOk allows it, so the order of
        // these calls is the row order and the returned objects are not kept.
        TimeItem(activity, items)
        TitleItem(activity, items)
        PhotoItem(activity.picture, items)
        DescriptionItem(activity, items)
        // The travel row appears only for the category "supervisedtravel", and one contact row is
        // added for each contact.
        if (activity.category == "supervisedtravel") {
            TravelItem(planId, activity, items, this)
        }
        AddressItem(activity, items, this)
        WebsiteItem(activity, items, this)
        for (c in activity.contacts) {
            ContactItem(this, c, items)
        }
        AttachmentItem(activity, items, this)

        listView.adapter = ActivityDetailAdapter(items)
    }

    override fun onResume() {
        super.onResume()
        activityId?.let {
            PlanManager.getInstance().refreshActivity(planId, it)
                .addOnSuccessListener { a ->
                    activity = a
                }
        }
    }

    inner class ActivityDetailAdapter(private var items: ArrayList<ActivityDetailBaseItem>) :
        BaseAdapter() {
        private var itemsByPosition = ArrayList<ActivityDetailBaseItem>()
        /**
         * Each position is its own view type, so a recycled view only comes back for the same
         * position. The controller stored in its tag therefore always matches that row's item
         * type.
         */
        override fun getViewTypeCount(): Int {
            return items.size
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getItem(i: Int): Any {
            return items[i]
        }

        override fun getItemId(i: Int): Long {
            return items[i].hashCode().toLong()
        }

        override fun getView(i: Int, convertView: View?, viewGroup: ViewGroup): View {
            val item = getItem(i) as ActivityDetailBaseItem
            val controller: EventDetailBaseController
            var view = convertView
            if (view == null) {
                // A new view gets its controller from the item and keeps it as the tag, so the
                // controller can be reused when the view is recycled.
                view = LayoutInflater.from(PlanifyApplication.context).inflate(item.layoutRes, null, false)
                controller = item.getController(view)
                view.setTag(controller)
            } else {
                controller = view.getTag() as EventDetailBaseController
            }
            // isSame skips reconfiguring a view that already shows this element, and
            // setLastElement records the element for the next check.
            if (!controller.isSame(item.element)) {
                controller.configure(item)
                controller.setLastElement(item.element)
            }

            return view
        }

        override fun getItemViewType(position: Int): Int {
            return position
        }
    }

    companion object {
        private const val BUNDLE_PLAN_ID = "plan_id"
        private const val BUNDLE_ACTIVITY = "activity"
        fun start(context: Context?, activity: Activity, planId: String) {
            val intent = Intent(context, ActivityDetailActivity::class.java)
            Log.i("IDK", "Wrapping activity: " + activity.id)
            intent.putExtra(BUNDLE_ACTIVITY, Parcels.wrap(activity))
            intent.putExtra(BUNDLE_PLAN_ID, planId)
            // A null context starts nothing.
            context?.startActivity(intent)
        }
    }
}
