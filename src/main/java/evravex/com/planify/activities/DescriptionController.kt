/*
 * Fills a detail row titled with the description string, setting its content to the activity's
 * description on each configure call.
 */
package evravex.com.planify.activities

import android.view.View
import evravex.com.planify.R

class DescriptionController(view: View) : TextController(view) {

    init {
        titleTextView.text = view.resources.getText(R.string.description)
    }


    override fun configure(item: ActivityDetailBaseItem) {
        val description = item.activity.description
        contentTextView.text = description
    }


}
