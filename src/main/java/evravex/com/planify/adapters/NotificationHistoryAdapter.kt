package evravex.com.planify.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import evravex.com.planify.R
import evravex.com.planify.databinding.ItemNotificationHistoryBinding
import evravex.com.planify.models.Notification

import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class NotificationHistoryAdapter(private val notifications: List<Notification>, val context: Context) : RecyclerView.Adapter<NotificationHistoryAdapter.ViewHolder>() {

    private lateinit var binding: ItemNotificationHistoryBinding

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Bound once per holder, so views are looked up when the holder is created, not on each
         * bind.
         */
        private var binding = ItemNotificationHistoryBinding.bind(itemView)

        internal var notificationBody = binding.notificationMessageTextView
        internal var notificationDate = binding.notificationDateTextView
    }

    override fun getItemCount(): Int {
        return notifications.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.notificationBody.text = notifications[position].body
        // A missing date leaves the date text empty.
        holder.notificationDate.text = if (notifications[position].date != null) niceTime(Date((notifications[position].date?.time)!!)) else null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_notification_history, parent, false)
        return ViewHolder(view)
    }

    // Gives back a nice string of the time since this notification was posted
    // aka if now -> "now", if it was 10 minutes ago, "10 min ago".
    private fun niceTime(date: Date): String {
        // Create a date exactly from now
        val currentDate = Date()

        // Get the difference in milliseconds
        val difference = currentDate.time - date.time

        // Get and convert
        val seconds = TimeUnit.MILLISECONDS.toSeconds(difference)
        // toMinutes and toHours truncate: 119 s gives 1 minute and 90 minutes gives 1 hour. A
        // negative difference, from a future date, also reads as "now", and 24 hours or more falls
        // back to a short date in the default locale.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(difference)
        val hours = TimeUnit.MILLISECONDS.toHours(difference)

        // Return the nice string
        return if (seconds < 60 || seconds < 0) context.getString(R.string.now) else if (minutes < 60) context.getString(R.string.min_ago, minutes) else if (hours < 24) context.getString(R.string.hour_ago, hours) else {
            // If it was 24 hours ago or more, print out the absolute date. Use the locale of the user.
            return DateFormat.getDateInstance(DateFormat.SHORT, Locale.getDefault()).format(date)
        }
    }
}
