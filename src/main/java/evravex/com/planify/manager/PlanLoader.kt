/*
 * Attaches snapshot listeners to a plan document and to its activities, contacts, tips and
 * attachments subcollections as soon as it is constructed. The document reference is fixed from
 * planId at construction. Each listener removes its own registration in its first callback and
 * ignores both the snapshot and any error, so every listener handles a single delivery and then
 * detaches. Callers do not need to keep the object.
 */
package evravex.com.planify.manager

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration

class PlanLoader(planId: String) {

    private val db = FirebaseFirestore.getInstance()
    private val documentReference: DocumentReference = db.collection("plans").document(planId)
    private var planListener: ListenerRegistration? = null
    private var activitiesListener: ListenerRegistration? = null
    private var contactsListener: ListenerRegistration? = null
    private var tipsListener: ListenerRegistration? = null
    private var attachmentsListener: ListenerRegistration? = null

    init {
        bindPlan()
    }

    private fun bindPlan() {
        bindResource()
        bindActivities()
        bindContacts()
        bindTips()
        bindAttachments()
    }

    private fun bindResource() {
        // Removal depends on the field being assigned before the callback runs. If the callback
        // ever ran first, the safe call would find null and the listener would stay registered.
        planListener = documentReference
                .addSnapshotListener { snapshot, e ->
                    planListener?.remove()
                }
    }

    private fun bindActivities() {
        activitiesListener = documentReference.collection("activities").addSnapshotListener { it, e ->
            activitiesListener?.remove()
        }
    }

    private fun bindContacts() {
        contactsListener = documentReference.collection("contacts").addSnapshotListener { it, e ->
            contactsListener?.remove()
        }
    }

    private fun bindTips() {
        tipsListener = documentReference.collection("tips").addSnapshotListener { snapshot, e ->
            tipsListener?.remove()
        }
    }

    private fun bindAttachments() {
        attachmentsListener = documentReference.collection("attachments").addSnapshotListener { snapshot, e ->
            attachmentsListener?.remove()
        }
    }
}
