/*
 * Lists the tips stored under a plan. onCreate reads the plan id from the Intent and subscribes to
 * that plan's "tips" collection through the PlanManager binder. For each snapshot it builds a new
 * TipsAdapter over the tips sorted by title. Each listener registration is kept so that onDestroy
 * can remove it and stop updates once the screen is gone.
 */
package evravex.com.planify.activities

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import evravex.com.planify.R
import evravex.com.planify.databinding.ActivityTipsBinding
import evravex.com.planify.helper.Tracker
import evravex.com.planify.manager.PlanManager
import evravex.com.planify.models.Tips
import java.util.ArrayList

class TipsActivity : BaseActivity() {

    private lateinit var binding: ActivityTipsBinding
    private lateinit var planId: String
    private lateinit var tipsListView: ListView
    private val firebaseListeners = ArrayList<ListenerRegistration>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTipsBinding.inflate(layoutInflater)
        tipsListView = binding.tipsListView
        setContentView(binding.root)
        Tracker.track("tips")

        planId = intent.getStringExtra("plan_id") ?: ""
        val binder = PlanManager.getInstance().getBinder(planId)
        // Each snapshot replaces the whole adapter instead of updating single rows.
        val listener = binder.bindCollection(
            "tips", { snapshot: QuerySnapshot ->
            val tips: List<Tips> = snapshot.toObjects(Tips::class.java)
            val adapter = TipsAdapter(tips.sortedBy { it.title })
            tipsListView.adapter = adapter
            adapter.notifyDataSetChanged()
        })
        firebaseListeners.add(listener)
    }

    override fun onDestroy() {
        super.onDestroy()
        for (listener in firebaseListeners) {
            listener.remove()
        }
    }

    private inner class TipsAdapter(_tips: List<Tips>) : BaseAdapter() {

        /**
         * The adapter works on its own copy of the list it is given.
         */
        internal var tips: List<Tips> = ArrayList(_tips)

        override fun getCount(): Int {
            return tips.size
        }

        override fun getItem(position: Int): Any {
            return tips[position]
        }

        /**
         * Row ids come from each tip's hashCode.
         */
        override fun getItemId(position: Int): Long = tips[position].hashCode().toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // ListView hands back recycled rows as convertView, and item_tips is inflated only
            // when there is none. Because rows are reused, every field must be set again on each
            // call.
            val view: View = convertView ?: layoutInflater.inflate(R.layout.item_tips, parent, false)
            val titleTextView = view.findViewById<TextView>(R.id.tipTitleTextView)
            val descTextView = view.findViewById<TextView>(R.id.tipDescriptionTextView)
            val readMoreTextView = view.findViewById<TextView>(R.id.tipReadMoreTextView)

            val tip = getItem(position) as Tips
            titleTextView.text = tip.title
            // A null or empty description hides the view with GONE. Otherwise the view is made
            // VISIBLE, which also clears a GONE left on a recycled row.
            tip.description?.takeIf { it.isNotEmpty() }?.let {
                descTextView.visibility = View.VISIBLE
                descTextView.text = it
            } ?: run {
                descTextView.visibility = View.GONE
            }

            return view
        }
    }

}
