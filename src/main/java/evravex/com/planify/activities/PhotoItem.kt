/*
 * Detail item holding a photo URL, with a null URL stored as an empty string. It is OK only when
 * the URL is non-empty, and it renders item_photo through PhotoController.
 */
package evravex.com.planify.activities

import android.text.TextUtils
import android.view.View
import evravex.com.planify.R

class PhotoItem(
        url: String?,
        items: ArrayList<ActivityDetailBaseItem>
) : ActivityDetailBaseItem(if (url == null) "" else url, items) {
    override val isOk: Boolean
        get() = !TextUtils.isEmpty(element as? String)
    override val layoutRes: Int
        get() = R.layout.item_photo

    override fun getController(view: View): EventDetailBaseController {
        return PhotoController(view)
    }

}
