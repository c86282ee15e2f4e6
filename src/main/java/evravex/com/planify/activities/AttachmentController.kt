package evravex.com.planify.activities

import android.view.View

/**
 * Controller for the attachments in activity details
 *
 * @param view The view this controller is attached to
 * @param activityDetail Implementation of this is needed for opening the document/gallery view
 */
class AttachmentController(
    private val view: View, private val activityDetail: BaseActivity
): EventDetailBaseController() {
    override fun configure(item: ActivityDetailBaseItem) {
        // No attachments means nothing to open, so the whole row is hidden rather than shown as an
        // empty link.
        if (item.activity.attachments.isEmpty()) {
            view.visibility = View.GONE
            return
        }

        // Visibility is set in both branches, so a view hidden by an earlier configure call is
        // shown again.
        view.visibility = View.VISIBLE

        view.setOnClickListener {
            DocumentsActivity.start(activityDetail, item.activity.attachments)
        }
    }
}
