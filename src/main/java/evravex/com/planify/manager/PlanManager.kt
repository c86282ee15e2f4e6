/*
 * Manages the plans known to this device. It keeps their ids in a locally stored TinyDB list,
 * newest first, and keeps the push topic subscriptions for those ids. It also reads and writes
 * plan data in Firestore under plans/<planId>. FirestoreBinder wraps live listeners for a plan
 * document or one of its subcollections. addPlan and deletePlan keep the id list and the topic
 * subscription in step by applying the same escaping to the topic name.
 */
package evravex.com.planify.manager

import android.util.Log
import android.widget.TextView

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.messaging.FirebaseMessaging

import evravex.com.planify.PlanifyApplication
import evravex.com.planify.helper.Device
import evravex.com.planify.helper.TinyDB
import evravex.com.planify.models.Activity

import java.io.File

class PlanManager {

    /**
     * Inner class, so it shares the outer db. Each method returns the registration, and the caller
     * must remove it to stop updates.
     */
    inner class FirestoreBinder(private val planId: String) {

        /**
         * Each snapshot writes the field's string form. The text is cleared when the snapshot is
         * null or the field is absent, and errors are not reported.
         */
        fun bind(field: String, textView: TextView?): ListenerRegistration {
            return db.collection("plans").document(planId).addSnapshotListener { snapshot, firebaseFirestoreException ->
                textView?.text = snapshot?.get(field)?.toString() ?: ""
            }
        }

        /**
         * The callback runs only for non-null snapshots and receives null when the field is
         * missing.
         */
        fun bind(field: String, callback: (Any?) -> Unit): ListenerRegistration {
            return db.collection("plans").document(planId).addSnapshotListener { snapshot, firebaseFirestoreException ->
                if (snapshot != null) callback(snapshot[field])
            }
        }

        /**
         * Because orderBy follows the callback, callers pass the callback inside the parentheses.
         * With orderBy null the query stays unordered.
         */
        fun bindCollection(subcollection: String, callback: (QuerySnapshot) -> Unit,
                           orderBy: String? = null): ListenerRegistration {
            val ref: CollectionReference = db.collection("plans").document(planId).collection(subcollection)

            val toSnapshot: Query =
                    if (orderBy != null) ref.orderBy(orderBy) else ref

            return toSnapshot.addSnapshotListener { snapshot, firebaseFirestoreException ->
                if (snapshot != null) callback(snapshot)
            }
        }

        fun bind(callback: (DocumentSnapshot) -> Unit): ListenerRegistration {
            return db.collection("plans").document(planId).addSnapshotListener { snapshot, firebaseFirestoreException ->
                if (snapshot != null) callback(snapshot)
            }
        }
    }

    private val mTinydb = TinyDB()

    private val db = FirebaseFirestore.getInstance()

    init {
        // Runs for every PlanManager constructed, and getInstance builds a new one on each call.
        db.firestoreSettings = FirebaseFirestoreSettings.Builder().setPersistenceEnabled(true).build()
    }

    fun getBinder(travelId: String): FirestoreBinder {
        return FirestoreBinder(travelId)
    }

    fun planExists(travelId: String): Boolean {
        // Checks only the local id list, not whether the plan exists in Firestore.
        return travelId in mTinydb.getListString(PLANS_IDS)
    }

    fun refreshActivity(planId: String, activityId: String) : Task<Activity>{
        return db.collection("plans").document(planId).collection("activities")
            .document(activityId).get().continueWith {
                val activity = it.result.toObject(Activity::class.java)
                val id =it.result.id
                activity!!.withId(id)
            }
    }

    fun changeCheckinStatusForParticipant(planId: String, activityId: String, checkinPoint: Int?, participantId: String, status: Boolean) {
        var t: Task<Void>

        // Dotted paths update one nested map entry. A null checkinPoint targets the starting
        // point, and checkinPoint 2 for participant p1 gives "stops.2.checkin.checkedIn.p1".
        if (checkinPoint == null) {
            t = db.collection("plans").document(planId).collection("activities")
                    .document(activityId).update("from.checkin.checkedIn.$participantId", status)
        } else {
            t = db.collection("plans").document(planId).collection("activities")
                    .document(activityId).update("stops.$checkinPoint.checkin.checkedIn.$participantId", status)
        }

        // A failure is only logged, and the caller is not told.
        t.addOnFailureListener {
            Log.e("IDK", "coulnd't update", it)
        }
    }

    fun addPlan(planId: String) {
        // Inserting at index 0 keeps the newest plan first. The id is not checked against the
        // list, so adding an existing id stores it twice.
        val existingPlans = mTinydb.getListString(PLANS_IDS)
        existingPlans.add(0, planId)
        mTinydb.putListString(PLANS_IDS, existingPlans)

        // subscribe to topic
        // as topic should be in this format [a-zA-Z0-9-_.~%]+
        val escapedPlanId = Regex("[^a-zA-Z0-9-_.~%]").replace(planId, "")

        Log.d(null, "subscribed to topic $escapedPlanId")
        FirebaseMessaging.getInstance().subscribeToTopic(escapedPlanId)

        // The loader starts its listeners from its constructor, so creating it is enough.
        PlanLoader(planId)
    }

    fun deletePlan(planId: String) {
        val existingPlans = getPlans()

        // filter drops every copy of the id, including any duplicates.
        val updatedPlans = existingPlans.filter {
            it != planId
        }

        setPlans(updatedPlans)
        mTinydb.putListString(PLANS_IDS, getPlans())

        // delete the cache for the plan
        val planDir = File(PlanifyApplication.context.cacheDir, planId)
        planDir.delete()

        // unsubscribe from the topic
        val escapedPlanId = Regex("[^a-zA-Z0-9-_.~%]").replace(planId, "")

        FirebaseMessaging.getInstance().unsubscribeFromTopic(escapedPlanId)

    }

    fun getPlans(): List<String> {
        return mTinydb.getListString(PLANS_IDS)
    }

    fun setPlans(plans: List<String>) {
        mTinydb.putListString(PLANS_IDS, plans)
    }

    fun saveInstallation(planId: String) {
        // document() with no id generates a fresh one, so each call adds another stats entry and
        // never overwrites an earlier one.
        this.db.collection("plans").document(planId)
                .collection("stats").document()
                .set(mapOf("deviceName" to Device.getName()))
    }

    fun saveSponsor(sponsor: String) {
        // Like saveInstallation, this adds a new auto-id document on each call, here in the
        // top-level sponsored collection.
        this.db.collection("sponsored").document()
                .set(mapOf(
                        "sponsorId" to sponsor,
                        "deviceName" to Device.getName()
                ))
    }

    companion object {
        /**
         * TinyDB key under which the list of plan ids is stored.
         */
        val PLANS_IDS = "TravelIds"

        /**
         * Returns a new PlanManager with its own TinyDB on every call, not a shared instance.
         */
        fun getInstance(): PlanManager {
            return PlanManager()
        }
    }
}
