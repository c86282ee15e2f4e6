/*
 * Detail row for an activity's title and subtitle, inflated from item_text and configured by a
 * TitleController built over that view.
 */
package evravex.com.planify.activities

import android.view.View
import evravex.com.planify.R
import evravex.com.planify.models.Activity

/**
 * An event item showing the activity title and subtitle.
 */

class TitleItem(activity: Activity, items: java.util.ArrayList<ActivityDetailBaseItem>) :
    ActivityDetailBaseItem(activity, items) {
    override val layoutRes: Int
        get() = R.layout.item_text

    override fun getController(view: View): EventDetailBaseController {
        return TitleController(view)
    }
}
