/*
 * Detail-list entry for a Contact: it supplies the item_contact layout and creates a new
 * ContactController for each view it is given, passing the contact and the items list up to
 * ActivityDetailBaseItem.
 */
package evravex.com.planify.activities

import android.content.Context
import android.view.View
import evravex.com.planify.R
import evravex.com.planify.models.Contact

class ContactItem(
    val context: Context,
    _contact: Contact,
    items: ArrayList<ActivityDetailBaseItem>
) : ActivityDetailBaseItem(_contact, items) {

    override val layoutRes: Int get() {
        return R.layout.item_contact
    }

    override fun getController(view: View): EventDetailBaseController {
        return ContactController(context, view)
    }

}
