/*
 * Fills a text row with the activity title and, when present, its subtitle; a null or empty
 * subtitle hides the content view entirely.
 */
package evravex.com.planify.activities

import android.text.TextUtils
import android.view.View

class TitleController(view: View) : TextController(view) {
    override fun configure(item: ActivityDetailBaseItem) {
        titleTextView.text = item.activity.title
        val subtitle = item.activity.subtitle
        if (!TextUtils.isEmpty(subtitle)) {
            contentTextView.visibility = View.VISIBLE
            contentTextView.text = subtitle
        } else {
            contentTextView.visibility = View.GONE
        }
    }
}
