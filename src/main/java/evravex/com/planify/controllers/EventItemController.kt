package evravex.com.planify.controllers

import android.content.Context
import android.view.View
import android.widget.TextView
import evravex.com.planify.R
import evravex.com.planify.models.Activity

/**
 * Binds one item_event_agenda row of the agenda to an activity.
 */
class EventItemController(context: Context, view: View) {
    private val titleTextView: TextView = view.findViewById(R.id.eventTitleTextView)
    private val subtitleTextView: TextView = view.findViewById(R.id.eventSubtitleTextView)
    private val timeTextView: TextView = view.findViewById(R.id.eventTimeTextView)
    private val typeController = EventTypeController(context, view)
    private val photoController = ImageViewLoaderController(ImageViewLoaderController.NO_PLACEHOLDER,
            view.findViewById(R.id.eventPhotoImageView), view.findViewById(R.id.eventPhotoProgressBar))

    /**
     * Rows are recycled, so every view is set on each call; an activity without a photo hides it.
     */
    fun configure(activity: Activity) {
        titleTextView.text = activity.title
        subtitleTextView.text = activity.subtitle
        subtitleTextView.visibility = if (activity.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        timeTextView.text = activity.formattedTime
        typeController.configure(activity.category)
        photoController.configure(activity.picture)
    }
}
