/*
 * Callback that receives the Contact whose state was toggled.
 */
package evravex.com.planify.activities

import evravex.com.planify.models.Contact

interface OnToggleContactListener {
    fun onToggleContact(contact: Contact)
}
