/*
 * Detail row for an activity's time and category, inflated from item_time and configured by a
 * TimeController.
 */
package evravex.com.planify.activities

import android.text.TextUtils
import android.view.View
import evravex.com.planify.R
import evravex.com.planify.models.Activity

/**
 * An event item representing event information such as time and event category.
 */

class TimeItem(activity: Activity, items: java.util.ArrayList<ActivityDetailBaseItem>) :
    ActivityDetailBaseItem(activity, items) {
    override val layoutRes: Int
        get() = R.layout.item_time

    /**
     * True when at least one field has content. For example, an empty formatted time with a
     * non-empty category still returns true; only both empty gives false.
     */
    override val isOk: Boolean get() {
        val formattedTime = activity.formattedTime
        val category = activity.category
        return formattedTime.isNotEmpty() || !TextUtils.isEmpty(category)
    }

    override fun getController(view: View): EventDetailBaseController {
        return TimeController(view)
    }
}
