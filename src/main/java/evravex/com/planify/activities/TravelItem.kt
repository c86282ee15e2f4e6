/*
 * List item for a travel activity: it uses the item_travel layout, counts as ok only when the from
 * address is non-empty (a missing from counts as empty) and binds through a TravelController that
 * shares the hosting activity.
 */
package evravex.com.planify.activities

import android.text.TextUtils
import android.view.View
import evravex.com.planify.R
import evravex.com.planify.models.Activity
import java.util.ArrayList

class TravelItem(val planId: String,
                 activity: Activity,
                 items: ArrayList<ActivityDetailBaseItem>,
                 private val activityDetail: BaseActivity) : ActivityDetailBaseItem(activity, items) {

    override val layoutRes = R.layout.item_travel

    override val isOk: Boolean
        get() {
            return !TextUtils.isEmpty(activity.from?.address)
        }

    override fun getController(view: View): EventDetailBaseController {
        return TravelController(view, activityDetail)
    }
}
