/*
 * Turns an activity's check-ins into one list row per participant, grouped under a sticky header
 * per stop. computeItems flattens the starting stop and then the other stops, giving each row the
 * headerIndex of its group, which getHeaderId returns. Rows bind through a ChecklistItemController
 * kept in the view tag, and refreshActivity rebuilds the rows and notifies the list.
 */
package evravex.com.planify.adapters

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import evravex.com.planify.R
import evravex.com.planify.controllers.ChecklistItemController
import evravex.com.planify.controllers.ChecklistItemController.Item
import evravex.com.planify.models.Activity

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter

class ChecklistAdapter(private val planId: String, private val activity: Activity) : BaseAdapter(), StickyListHeadersAdapter {
    /**
     * activity.id and activity.from must be non-null here, or the !! assertions throw.
     */
    private var items: List<Item> = computeItems(planId, activity.id!!, activity)

    override fun getItem(position: Int): Any {
        return items[position]
    }
    
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val checklistView: View
        if (convertView == null) {
            val inflater = LayoutInflater.from(parent?.context)
            checklistView = inflater.inflate(R.layout.row_checklist_item, parent, false)
            // The controller lives in the view's tag, so a recycled row rebinds that same
            // controller in the else branch.
            val controller = ChecklistItemController(items[position], checklistView)
            checklistView.tag = controller
        } else {
            checklistView = convertView
            val controller = checklistView.tag as ChecklistItemController
            controller.refreshItem(items[position])
        }
        return checklistView
    }

    override fun getHeaderView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val inflater = LayoutInflater.from(parent!!.context)
        val headerView = inflater.inflate(R.layout.item_event_header_agenda_rounded, parent, false)

        val stop = items[position]
        val header = headerView.findViewById<TextView>(R.id.date)
        header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        header.text = stop.header
        return headerView
    }

    override fun getHeaderId(position: Int): Long {
        // Rows of one stop share a headerIndex, so they sit under one header.
        return items[position].headerIndex.toLong()
    }

    fun refreshActivity(activity: Activity) {
        this.items = computeItems(planId, this.activity.id!!, activity)
        this.notifyDataSetChanged()
    }

    companion object {
        private fun computeItems(planId: String, activityId: String, activity: Activity): List<Item> {
            // Process "from" for slug headers
            var headerIndex = 0
            var items = emptyList<Item>()
            val stop = activity.from!!
            // Starting-stop rows come first under header 0, with a null stop index.
            val from = stop.checkin?.participants?.values?.map { Item.from(planId, activityId, it, stop, null, headerIndex) } ?: emptyList()

            // Process all other slugs
            val treeMap = activity.stops.toSortedMap(compareBy<String> { it.toInt() }.thenBy { it })
            // Keys are ordered as integers, so "10" follows "2"; any non-numeric key makes toInt
            // throw.
            for ((index, stopWithCheckin) in treeMap.values.withIndex()) {
                // This equals the position of the group's first row: with 2 starting rows and
                // stops of 3 and 1 participants, the groups get 0, 2 and 5.
                headerIndex = from.size + items.size
                val list = stopWithCheckin.checkin?.participants?.values?.map { Item.from(planId, activityId, it, stopWithCheckin, index, headerIndex) } ?: emptyList()
                items = items + list
            }
            items = from + items

            return items
        }
    }
}
