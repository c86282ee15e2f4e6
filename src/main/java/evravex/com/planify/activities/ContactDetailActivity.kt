/*
 * Full-screen detail page for one contact. start wraps the contact with Parceler into the intent.
 * onCreate sets the layout, tracks a "contact_details" event, recovers the contact and hands the
 * whole content view to ContactItemController, the same controller that contact list items use.
 */
package evravex.com.planify.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import evravex.com.planify.R
import evravex.com.planify.controllers.ContactItemController
import evravex.com.planify.helper.Tracker
import evravex.com.planify.models.Contact
import org.parceler.Parcels

class ContactDetailActivity : BaseActivity() {
    private lateinit var contact: Contact

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_contact_details)

        Tracker.track("contact_details", null)

        Log.d(null, "getting parcel")
        // typed lookup only above API 33, otherwise fall back to Parceler unwrapping
        val parcel: Contact? = if (Build.VERSION.SDK_INT > 33)
            intent.getParcelableExtra(BUNDLE_CONTACT, Contact::class.java)
        else null
        // Falls back to Parceler unwrapping when the typed lookup is skipped or null; the !!
        // throws if the extra is missing.
        contact = (parcel ?: Parcels.unwrap<Contact>(intent.getParcelableExtra(BUNDLE_CONTACT)))!!

        // android.R.id.content is the root that holds the layout set above, so the controller
        // works on the whole screen.
        val view: View = findViewById(android.R.id.content)
        val controller = ContactItemController(this, view)
        controller.configure(contact)
    }

    companion object {
        private const val BUNDLE_CONTACT = "contact"

        fun start(context: Context?, contact: Contact) {
            val i = Intent(context, ContactDetailActivity::class.java)
            i.putExtra(BUNDLE_CONTACT, Parcels.wrap(contact))
            context?.startActivity(i)
        }
    }
}
