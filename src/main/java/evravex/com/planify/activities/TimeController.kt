/*
 * Fills an event-time row: configure writes the activity's formatted time into its TextView and
 * passes the category to an EventTypeController built over the same view.
 */
package evravex.com.planify.activities

import android.view.View
import android.widget.TextView
import evravex.com.planify.R
import evravex.com.planify.controllers.EventTypeController

class TimeController(view: View) : EventDetailBaseController() {
    private val timeTextView: TextView = view.findViewById(R.id.eventTimeTextView)
    private val typeController: EventTypeController

    init {
        typeController = EventTypeController(view.context, view)
    }

    override fun configure(item: ActivityDetailBaseItem) {
        timeTextView.text = item.activity.formattedTime
        typeController.configure(item.activity.category)
    }
}
