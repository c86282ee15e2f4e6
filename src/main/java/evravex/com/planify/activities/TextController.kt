/*
 * Base for detail controllers that show a title and body text; it looks up both TextViews once, in
 * the given view.
 */
package evravex.com.planify.activities

import android.view.View
import android.widget.TextView
import evravex.com.planify.R

abstract class TextController(view: View) : EventDetailBaseController() {
    protected val titleTextView: TextView = view.findViewById(R.id.titleTextView)
    protected val contentTextView: TextView = view.findViewById(R.id.contentTextView)

}
