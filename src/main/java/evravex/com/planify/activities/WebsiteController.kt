/*
 * Binds a link row: the title comes from a string resource, the content shows the activity's
 * website, and a tap parses that website with UriHelper and starts an ACTION_VIEW intent from the
 * given context.
 */
package evravex.com.planify.activities

import android.content.Context
import android.content.Intent
import android.view.View
import evravex.com.planify.R
import evravex.com.planify.helper.BackgroundHelper
import evravex.com.planify.helper.UriHelper

class WebsiteController(private val view: View, private val context: Context) : TextController(view) {

    init {
        titleTextView.text = view.context.getText(R.string.link)
        BackgroundHelper.setDefaultSelectableItemBackground(context, view)
    }

    override fun configure(item: ActivityDetailBaseItem) {
        val website = item.activity.website

        contentTextView.text = website
        view.setOnClickListener {
            val uri = UriHelper.parse(website)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            context.startActivity(intent)
        }
    }
}
