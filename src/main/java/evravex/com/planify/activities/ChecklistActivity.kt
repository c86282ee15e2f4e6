/*
 * Shows the checklist for one activity of a plan. start packs the activity (wrapped by Parceler)
 * and the plan id into the intent. onCreate unpacks them, titles the screen with the from and to
 * names, and fills a sticky-header list through ChecklistAdapter. When the activity has an id,
 * both onCreate and onResume ask PlanManager to refresh it and push the result into that same
 * adapter.
 */
package evravex.com.planify.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import evravex.com.planify.adapters.ChecklistAdapter
import evravex.com.planify.databinding.ActivityCheckinBinding
import evravex.com.planify.manager.PlanManager
import evravex.com.planify.models.Activity
import org.parceler.Parcels
import se.emilsjolander.stickylistheaders.StickyListHeadersListView

class ChecklistActivity : BaseActivity() {
    private lateinit var binding: ActivityCheckinBinding

    private lateinit var checkinList: StickyListHeadersListView

    /**
     * Replaced by the fresh copy each time a refresh succeeds; the adapter is then handed the same
     * object through refreshActivity.
     */
    private lateinit var activity: Activity

    /**
     * Required: the !! in onCreate throws if the intent has no "plan_id" extra.
     */
    private lateinit var planId: String

    companion object {
        private const val BUNDLE_ACTIVITY = "activity"

        /**
         * If context is null the intent is built but nothing starts. The "plan_id" key is written
         * as a literal here and in onCreate, so both must change together.
         */
        fun start(context: android.app.Activity?, activity: Activity, planId: String) {
            val i = Intent(context, ChecklistActivity::class.java)
            i.putExtra(BUNDLE_ACTIVITY, Parcels.wrap(activity))
            i.putExtra("plan_id", planId)
            context?.startActivity(i)
        }
    }


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        Log.d(null, "getting parcel")
        // typed lookup only above API 33, otherwise fall back to Parceler unwrapping
        val parcel: Activity? = if (Build.VERSION.SDK_INT > 33)
            intent.getParcelableExtra(BUNDLE_ACTIVITY, Activity::class.java)
        else null
        // When the typed lookup is skipped or returns null, the extra is read as a Parceler
        // wrapper; the !! throws if neither path yields an Activity.
        activity = (parcel ?: Parcels.unwrap<Activity>(intent.getParcelableExtra(BUNDLE_ACTIVITY)))!!
        planId = intent.getStringExtra("plan_id")!!

        binding = ActivityCheckinBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.checkinList = binding.checkinList

        if (activity.id != null) {
            // The cast inside the listener requires checkinList to already hold the
            // ChecklistAdapter that is set further down.
            val task = PlanManager.getInstance().refreshActivity(planId, activity.id!!)
            task.addOnSuccessListener { a: Activity? ->
                this.activity = a!!

                // refreshing activity
                val adapter: ChecklistAdapter =
                    checkinList.adapter as ChecklistAdapter
                adapter.refreshActivity(this.activity)
            }
        }

        // A null from or to prints as the text "null", e.g. "Oslo -> null".
        title = "${activity.from?.name} -> ${activity.to?.name}"

        // Built from the intent's copy; later refreshes update this adapter instead of replacing
        // it.
        val adapter = ChecklistAdapter(planId, this.activity)
        checkinList.adapter = adapter

    }

    /**
     * Only the up arrow is consumed; returning false leaves every other item to default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // handle arrow click here
        if (item.itemId == android.R.id.home) {
            onBackPressed() // close this activity and return to previous activity (if there is any)
            return true
        }
        return false
    }

    public override fun onResume() {
        super.onResume()

        // onResume also runs right after onCreate, so a first launch starts two refreshes; on a
        // later return it picks up changes made elsewhere.
        if (activity.id != null) {
            val task = PlanManager.getInstance().refreshActivity(planId, activity.id!!)
            task.addOnSuccessListener { a: Activity? ->
                this.activity = a!!

                // refreshing activity
                val adapter: ChecklistAdapter =
                    checkinList.adapter as ChecklistAdapter
                adapter.refreshActivity(this.activity)
            }
        }
    }
}
