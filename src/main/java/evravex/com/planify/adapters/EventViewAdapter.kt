/*
 * Lists activities in a sticky-header agenda, one row per activity, with headers that group rows
 * by start day. Rows are bound by an EventItemController created once per inflated view and kept
 * in its tag, so recycled views are reconfigured rather than rebuilt. getHeaderId supplies the day
 * key, and getHeaderView shows the activity's formatted date header.
 */
package evravex.com.planify.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import evravex.com.planify.R
import evravex.com.planify.controllers.EventItemController
import evravex.com.planify.models.Activity

import java.util.Calendar
import java.util.TimeZone

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter

class EventViewAdapter(val values: List<Activity>, private val context: Context) : BaseAdapter(), StickyListHeadersAdapter {

    override fun getItem(position: Int): Any {
        return values[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return values.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val eventView: View
        val controller: EventItemController
        if (convertView == null) {
            val inflater = LayoutInflater.from(parent.context)
            eventView = inflater.inflate(R.layout.item_event_agenda, parent, false)
            controller = EventItemController(context, eventView)
            eventView.tag = controller
        } else {
            eventView = convertView
            // A recycled view reuses the controller stored when it was inflated, and configure
            // then rebinds it to this position's activity.
            controller = eventView.tag as EventItemController
        }

        val item: Activity = values[position]
        controller.configure(item)
        return eventView
    }

    override fun getHeaderView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = LayoutInflater.from(parent.context)
        val headerView = inflater.inflate(R.layout.item_event_header_agenda_rounded, parent, false)

        val event = values[position]
        // Activities without a start time get an empty header, which matches header id 0 below.
        if (event.startTime == null) {
            return headerView
        }

        val dateTextView = headerView.findViewById<TextView>(R.id.date)

        // Date
        dateTextView.text = event.formattedDateHeader

        return headerView
    }

    override fun getHeaderId(position: Int): Long {
        val event = values[position]
        if (event.startTime == null) {
            return 0
        }

        val cal = Calendar.getInstance()
        cal.timeZone = TimeZone.getTimeZone(event.startTimezone)
        cal.time = event.startTime!!

        // This is the day of year in the event's own start timezone, so an event starting on 1
        // February gives id 32 and all events on that local day share a header.
        return cal.get(Calendar.DAY_OF_YEAR).toLong()
    }
}
