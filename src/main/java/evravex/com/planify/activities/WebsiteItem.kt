/*
 * List item for an activity's website, shown with the item_text_open layout and bound by a
 * WebsiteController. isOk holds only for a non-null, non-empty website string.
 */
package evravex.com.planify.activities

import android.content.Context
import android.text.TextUtils
import android.view.View
import evravex.com.planify.R
import evravex.com.planify.models.Activity
import java.util.ArrayList

class WebsiteItem(activity: Activity,
                  items: ArrayList<ActivityDetailBaseItem>,
                  private val context: Context) : ActivityDetailBaseItem(activity, items) {

    override val layoutRes = R.layout.item_text_open

    override val isOk: Boolean
        get() {
            return activity.website != null
                    && !TextUtils.isEmpty(activity.website)
        }

    override fun getController(view: View): EventDetailBaseController {
        return WebsiteController(view, context)
    }
}
