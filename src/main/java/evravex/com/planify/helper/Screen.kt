package evravex.com.planify.helper

import android.app.Activity
import android.util.Size

object Screen {

    /**
     * The screen's width and height in pixels.
     */
    fun screenSize(activity: Activity): Size {
        val metrics = activity.resources.displayMetrics
        return Size(metrics.widthPixels, metrics.heightPixels)
    }
}
