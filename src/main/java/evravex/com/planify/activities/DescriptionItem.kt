/*
 * Detail list entry for an activity's description: it uses the item_text layout, reports ok only
 * when the description is non-empty, and gives each view a new DescriptionController.
 */
package evravex.com.planify.activities

import android.text.TextUtils
import android.view.View
import evravex.com.planify.R
import evravex.com.planify.models.Activity

class DescriptionItem(activity: Activity, items: ArrayList<ActivityDetailBaseItem>) : ActivityDetailBaseItem(activity, items) {

    override val layoutRes: Int get() {
        return R.layout.item_text
    }

    override val isOk: Boolean get() {
        return !TextUtils.isEmpty(activity.description)
    }


    override fun getController(view: View): EventDetailBaseController {
        return DescriptionController(view)
    }

}
