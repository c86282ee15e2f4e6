/*
 * Bridges the event-detail item framework to ContactItemController: configure casts the item's
 * element to Contact, which fails for any other type, and forwards it to a controller built once
 * per view.
 */
package evravex.com.planify.activities

import android.content.Context
import android.view.View
import evravex.com.planify.controllers.ContactItemController
import evravex.com.planify.models.Contact

class ContactController(val context: Context, view: View) : EventDetailBaseController() {
    private val contactController = ContactItemController(context, view)

    override fun configure(item: ActivityDetailBaseItem) {

        val contact = item.element as Contact
        contactController.configure(contact)
    }

}
