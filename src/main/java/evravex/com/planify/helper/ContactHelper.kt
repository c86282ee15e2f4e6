/*
 * Copies app contacts into the device address book through the Contacts provider, with one
 * applyBatch per contact. Each batch begins with a raw-contact insert at index 0. Each data row
 * added after it gets that raw contact's new ID by back-reference when the batch runs. The caller
 * must hold the contacts write permission. An exception from applyBatch ends the loop, and the
 * contacts before it stay inserted.
 */
package evravex.com.planify.helper

import android.content.ContentProviderOperation
import android.content.Context
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Note
import android.provider.ContactsContract.CommonDataKinds.Organization
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal
import android.provider.ContactsContract.CommonDataKinds.Website
import android.provider.ContactsContract.Data
import android.provider.ContactsContract.RawContacts

import evravex.com.planify.models.Contact

object ContactHelper {

    /**
     * Inserts each contact into the device's address book as a new raw contact, with one data row
     * for each of its details that is present.
     */
    fun writeContactToAddressBook(context: Context, contacts: List<Contact>) {
        for (contact in contacts) {
            // A null account type and name make a raw contact that is not tied to any account.
            val operations = arrayListOf(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                    .withValue(RawContacts.ACCOUNT_TYPE, null)
                    .withValue(RawContacts.ACCOUNT_NAME, null)
                    .build())

            // Rows point back at the raw contact inserted by the first operation.
            fun addRow(mimeType: String, vararg values: Pair<String, Any?>) {
                // A row is skipped only when all its values are null or empty. An Organization
                // with a job but no company still writes the company as null.
                if (values.all { it.second == null || it.second == "" }) return
                val row = ContentProviderOperation.newInsert(Data.CONTENT_URI)
                        .withValueBackReference(Data.RAW_CONTACT_ID, 0)
                        .withValue(Data.MIMETYPE, mimeType)
                values.forEach { row.withValue(it.first, it.second) }
                operations.add(row.build())
            }

            addRow(StructuredName.CONTENT_ITEM_TYPE, StructuredName.DISPLAY_NAME to contact.name)
            addRow(Phone.CONTENT_ITEM_TYPE, Phone.NUMBER to contact.phone)
            addRow(Email.CONTENT_ITEM_TYPE, Email.ADDRESS to contact.email)
            addRow(Organization.CONTENT_ITEM_TYPE, Organization.COMPANY to contact.company, Organization.TITLE to contact.job)
            addRow(StructuredPostal.CONTENT_ITEM_TYPE, StructuredPostal.FORMATTED_ADDRESS to contact.address)
            addRow(Website.CONTENT_ITEM_TYPE, Website.URL to contact.website)
            addRow(Note.CONTENT_ITEM_TYPE, Note.NOTE to contact.bio)
            // A contact with no details still gets a raw contact with no data rows.
            context.contentResolver.applyBatch(ContactsContract.AUTHORITY, operations)
        }
    }
}
