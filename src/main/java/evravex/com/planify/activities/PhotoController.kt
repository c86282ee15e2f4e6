/*
 * Binds a photo row. init wraps photoImageView in a loader that has no placeholder and hides the
 * row view when loading fails. configure casts the item's element to a String URL and loads it,
 * throwing if the element is not a String.
 */
package evravex.com.planify.activities

import android.view.View
import android.widget.ImageView
import evravex.com.planify.R
import evravex.com.planify.controllers.ImageViewLoaderController

class PhotoController(view: View) : EventDetailBaseController() {
    private val imageLoaderController: ImageViewLoaderController

    override fun configure(item: ActivityDetailBaseItem) {
        val url = item.element as String
        imageLoaderController.configure(url)
    }

    init {
        val imageView = view.findViewById<ImageView>(R.id.photoImageView)
        imageLoaderController = ImageViewLoaderController(ImageViewLoaderController.NO_PLACEHOLDER, imageView)
        imageLoaderController.setHideFailedView(true, view)
    }
}
