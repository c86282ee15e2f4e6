/*
 * Describes the attachments row of an activity's detail list: it supplies the attachments layout,
 * counts as filled only when attachments exist, and builds an AttachmentController for each bound
 * view.
 */
package evravex.com.planify.activities

import android.view.View
import evravex.com.planify.R
import evravex.com.planify.models.Activity

/**
 * Detail item for the attachments of an activity
 */
class AttachmentItem(
    activity: Activity,
    items: ArrayList<ActivityDetailBaseItem>,
    private val activityDetail: BaseActivity
) : ActivityDetailBaseItem(activity, items) {
    override val layoutRes: Int
        get() = R.layout.item_attachments
    override val isOk: Boolean
        get() {
            return activity.attachments.isNotEmpty()
        }

    override fun getController(view: View): EventDetailBaseController {
        // The controller gets activityDetail so that a click can open DocumentsActivity from it.
        return AttachmentController(view, activityDetail)
    }

}
