/*
 * Shows a live notification history for one plan. The plan id comes from the launching extras, and
 * the activity finishes if the id is missing. The "notifications" collection is bound through the
 * plan's binder with "date". Each snapshot builds a new list, layout manager and adapter. The
 * returned registrations are kept and removed in onDestroy, so snapshots stop arriving after the
 * screen is destroyed.
 */
package evravex.com.planify.activities

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import evravex.com.planify.PlanifyApplication
import evravex.com.planify.adapters.NotificationHistoryAdapter
import evravex.com.planify.databinding.ActivityNotificationsBinding
import evravex.com.planify.manager.PlanManager
import evravex.com.planify.models.Notification

class NotificationsActivity : BaseActivity() {

    private lateinit var rwNotificationHistory: RecyclerView
    private lateinit var binding: ActivityNotificationsBinding

    private val firebaseListeners = ArrayList<ListenerRegistration>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsBinding.inflate(layoutInflater)

        rwNotificationHistory = binding.rwNotificationHistory
        val view = binding.root
        setContentView(view)

        //Try to get the plan id if it exists
        val planID = intent.extras?.getString(BUNDLE_PLAN_ID)

        if (planID == null) {
            //Something went wrong simply exit out
            finish()
            // finish does not end this method, so the return keeps the binder code from running
            // with a null id.
            return
        }

        val binder = PlanManager.getInstance().getBinder(planID)

        val listener = binder.bindCollection("notifications", { queryDocumentSnapshots: QuerySnapshot ->
            val notificationList = ArrayList(queryDocumentSnapshots.toObjects(Notification::class.java))

            val layoutManager = LinearLayoutManager(PlanifyApplication.context)
            // reverseLayout draws the list bottom-up, so the snapshot's last element appears at
            // the top.
            layoutManager.reverseLayout = true
            layoutManager.stackFromEnd = true

            rwNotificationHistory.layoutManager = layoutManager

            val adapter = NotificationHistoryAdapter(notificationList, PlanifyApplication.context)
            rwNotificationHistory.adapter = adapter
        }, "date")

        // Stored so onDestroy can remove it.
        firebaseListeners.add(listener)

    }

    override fun onDestroy() {
        super.onDestroy()
        for (listener in firebaseListeners) {
            listener.remove()
        }
    }
}
