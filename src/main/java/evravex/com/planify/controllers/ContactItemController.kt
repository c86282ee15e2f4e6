/*
 * Fills a contact's name, function line and photo into either of two layouts, choosing the mode
 * once at construction from whether the view has a phoneLayout. In detail mode, configure fills
 * each detail row and shows or hides it. In row mode it only sets the click that opens the
 * details, so configure has to run again whenever a recycled view shows another contact.
 */
package evravex.com.planify.controllers

import android.content.Context
import android.view.View
import android.widget.TextView
import evravex.com.planify.R
import evravex.com.planify.activities.ContactDetailActivity
import evravex.com.planify.models.Contact

/**
 * Shows a contact in an item_contact row, or in activity_contact_details, which also holds a row
 * for each detail. A tap on an item_contact row opens the contact's details.
 */
class ContactItemController(private val context: Context, private val view: View) {
    private val titleTextView: TextView = view.findViewById(R.id.contactTitleTextView)
    private val functionCompanyTextView: TextView = view.findViewById(R.id.contactFunctionCompanyTextView)
    private val photoController = ImageViewLoaderController(R.drawable.contact_placeholder, view.findViewById(R.id.contactPhoto))
    private val isDetail = view.findViewById<View>(R.id.phoneLayout) != null

    fun configure(contact: Contact) {
        titleTextView.text = contact.name
        // Empty text when the contact has neither a job nor a company.
        functionCompanyTextView.text = contact.getFunctionCompany(context.getString(R.string.functionCompanyjoinWords))
        photoController.configure(contact.picture)

        if (isDetail) {
            showDetail(R.id.phoneLayout, R.id.contactPhoneTextView, contact.phone)
            showDetail(R.id.emailLayout, R.id.contactEmailTextView, contact.email)
            showDetail(R.id.addressLayout, R.id.contactAddressTextView, contact.address)
            showDetail(R.id.websiteLayout, R.id.contactWebsiteTextView, contact.website)
            showDetail(R.id.linkedinLayout, R.id.contactLinkedinTextView, contact.linkedin)
            showDetail(R.id.descriptionLayout, R.id.contactDescriptionTextView, contact.bio)
        } else {
            // Replaced on each call, so a recycled row opens the contact it shows now.
            view.setOnClickListener { ContactDetailActivity.start(context, contact) }
        }
    }

    /**
     * The detail row is gone when the value is empty.
     */
    private fun showDetail(layoutId: Int, textViewId: Int, value: String?) {
        view.findViewById<View>(layoutId).visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The text is set even for a hidden row, which clears the value of the previous contact.
        view.findViewById<TextView>(textViewId).text = value
    }
}
