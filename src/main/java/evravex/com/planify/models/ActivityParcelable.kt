/*
 * Wraps an Activity as an Android Parcelable. write streams every field into a Parcel, and read
 * rebuilds an Activity by consuming the same fields in exactly the same order, so any change to
 * one side must be mirrored in the other. An IdentityCollection, created fresh for each top-level
 * parcel, maps instances to integer indices. An object met again is written only as its index, and
 * the reader resolves that index to the instance it already built. Nested places, contacts and
 * attachments go through their own wrappers with the same collection, so shared instances stay
 * shared after the round trip.
 */
package evravex.com.planify.models

import android.os.Parcel
import android.os.Parcelable

import java.util.Date
import java.util.HashMap

import org.parceler.IdentityCollection
import org.parceler.MapsUtil
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Holds the activity as given; getParcel hands back that same instance.
 */
class `Activity$$Parcelable`(private val activity: Activity) : Parcelable, ParcelWrapper<Activity> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new collection per call means back-references only span this one parcel.
        write(activity, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): Activity {
        return activity
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Activity$$Parcelable`> = object : Parcelable.Creator<`Activity$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Activity$$Parcelable` {
                return `Activity$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Activity$$Parcelable`?> {
                // Array factory required by the Parcelable.Creator contract.
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(activity: Activity, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // getKey gives -1 for an unseen instance. A seen one is written as its index alone,
            // which read() recognises through containsKey and returns without reading any fields.
            val key = identityCollection.getKey(activity)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                // The activity is registered before its fields are written. If the same activity
                // is reached again while they are being written, it is emitted as an index instead
                // of recursing.
                val stateIndex = identityCollection.put(activity)
                parcel.writeInt(stateIndex)
                parcel.writeSerializable(activity.date)
                parcel.writeString(activity.website)
                // Collections are length-prefixed: -1 marks null, otherwise the count comes first
                // and read() loops that many times. Three attachments give 3 followed by three
                // entries.
                if (activity.attachments == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(activity.attachments!!.size)
                    for (attachments_LIST in activity.attachments!!) {
                        `Attachment$$Parcelable`.write(attachments_LIST, parcel, flags, identityCollection)
                    }
                }
                parcel.writeString(activity.notes)
                parcel.writeString(activity.description)
                // These are read through the getters, so they are never null even when the fields
                // are.
                parcel.writeString(activity.startTimezone)
                parcel.writeString(activity.endTimezone)
                parcel.writeString(activity.title)
                parcel.writeString(activity.picture)
                parcel.writeString(activity.subtitle)
                // A -1 flag means no pin; a flag of 1 is followed by the long itself.
                if (activity.pinCode == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(1)
                    parcel.writeLong((activity.pinCode as Long))
                }
                parcel.writeSerializable(activity.startTime)
                // Passing the shared collection lets an instance used in several of these fields
                // be written once.
                `PlaceWithCheckin$$Parcelable`.write(activity.from, parcel, flags, identityCollection)
                parcel.writeSerializable(activity.endTime)
                `Place$$Parcelable`.write(activity.place, parcel, flags, identityCollection)
                `Place$$Parcelable`.write(activity.to, parcel, flags, identityCollection)
                if (activity.stops == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(activity.stops!!.size)
                    // Each entry is written as its key string followed by its value, in the map's
                    // iteration order.
                    for ((stopKey, value) in activity.stops!!) {
                        parcel.writeString(stopKey)
                        `PlaceWithCheckin$$Parcelable`.write(value, parcel, flags, identityCollection)
                    }
                }
                parcel.writeString(activity.id)
                parcel.writeString(activity.category)
                parcel.writeString(activity.placeDetails)
                // Contacts are the last item, and read() consumes them last.
                if (activity.contacts == null) {
                    parcel.writeInt(-1)
                } else {
                    parcel.writeInt(activity.contacts!!.size)
                    for (contacts_LIST in activity.contacts!!) {
                        `Contact$$Parcelable`.write(contacts_LIST, parcel, flags, identityCollection)
                    }
                }
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun read(parcel: Parcel, identityCollection: IdentityCollection): Activity {
            val activity: Activity
            // This is either a back-reference to an instance already built or the index of a new
            // one.
            val stateIndex = parcel.readInt()
            if (identityCollection.containsKey(stateIndex)) {
                // A reserved slot that is still unfilled cannot be returned, so reading stops with
                // an exception.
                if (identityCollection.isReserved(stateIndex)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                activity = identityCollection.get(stateIndex) as Activity
            } else {
                // The new, still empty activity is stored in the reserved slot before any field or
                // nested object is read.
                val id = identityCollection.reserve()
                activity = Activity()
                identityCollection.put(id, activity)
                // Fields follow write()'s order: date, website, attachments, then the strings.
                activity.date = parcel.readSerializable() as Date?
                activity.website = parcel.readString()
                // A negative count yields null, which the check below turns into an exception
                // because attachments is non-nullable. A count of 0 gives the empty range 0..-1
                // and an empty list.
                val Activity_attachments_totalLinks = parcel.readInt()
                val Activity_attachments_LIST = Activity_attachments_totalLinks.let { it ->
                    if (it < 0) {
                        null
                    } else {
                        val __list = ArrayList<Attachment>(Activity_attachments_totalLinks)
                        for (nAttachments_LIST in 0.rangeTo(Activity_attachments_totalLinks - 1)) {
                            __list.add(`Attachment$$Parcelable`.read(parcel, identityCollection))
                        }
                        __list
                    }
                }
                if (Activity_attachments_LIST == null) {
                    throw NullPointerException("Attachment_LIST cannot be null for Activity_attachments")
                }
                activity.attachments = Activity_attachments_LIST
                activity.notes = parcel.readString()
                activity.description = parcel.readString()
                activity.startTimezone = parcel.readString()
                activity.endTimezone = parcel.readString()
                activity.title = parcel.readString()
                activity.picture = parcel.readString()
                activity.subtitle = parcel.readString()
                // Only the flag's sign matters; a negative flag means no long follows.
                activity.pinCode = if (parcel.readInt() < 0) {
                    null
                } else {
                    parcel.readLong()
                }
                activity.startTime = parcel.readSerializable() as Date?
                val Activity_from_PARCELABLE = `PlaceWithCheckin$$Parcelable`.read(parcel, identityCollection)
                activity.from = Activity_from_PARCELABLE
                activity.endTime = parcel.readSerializable() as Date?
                val Activity_place_PARCELABLE = `Place$$Parcelable`.read(parcel, identityCollection)
                activity.place = Activity_place_PARCELABLE
                val Activity_to_PARCELABLE = `Place$$Parcelable`.read(parcel, identityCollection)
                activity.to = Activity_to_PARCELABLE
                val Activity_stops_totalLinks = parcel.readInt()
                val Activity_stops_MAP = Activity_stops_totalLinks.let { it ->
                    if (it < 0) {
                        null
                    } else {
                        // MapsUtil sizes the map for the entry count. Keys are typed nullable
                        // because readString may return null, and the cast below is unchecked,
                        // hence the suppression.
                        val __map = HashMap<String?, PlaceWithCheckin>(MapsUtil.initialHashMapCapacity(Activity_stops_totalLinks))
                        for (nStops_MAP in 0.rangeTo(Activity_stops_totalLinks - 1)) {
                            // A repeated key overwrites the earlier entry.
                            __map[parcel.readString()] = `PlaceWithCheckin$$Parcelable`.read(parcel, identityCollection)
                        }
                        __map
                    }
                }
                if (Activity_stops_MAP == null) {
                    throw NullPointerException("Activity_stops_MAP cannot be null for Activity_stops")
                }
                activity.stops = Activity_stops_MAP as Map<String, PlaceWithCheckin>
                activity.id = parcel.readString()
                activity.category = parcel.readString()
                activity.placeDetails = parcel.readString()
                val Activity_contacts_totalLinks = parcel.readInt()
                val Activity_contacts_LIST = Activity_contacts_totalLinks.let { it ->
                    if (it < 0) {
                        null
                    } else {
                        val __list = ArrayList<Contact>(Activity_contacts_totalLinks)
                        for (nContacts_LIST in 0.rangeTo(Activity_contacts_totalLinks - 1)) {
                            __list.add(`Contact$$Parcelable`.read(parcel, identityCollection))
                        }
                        __list
                    }
                }
                if (Activity_contacts_LIST == null) {
                    throw NullPointerException("Contact_LIST cannot be null for Activity_contacts")
                }
                activity.contacts = Activity_contacts_LIST
                // The activity is also stored under the writer's index, so later back-references
                // to that index in this parcel return this activity.
                identityCollection.put(stateIndex, activity)
            }
            return activity
        }
    }
}
