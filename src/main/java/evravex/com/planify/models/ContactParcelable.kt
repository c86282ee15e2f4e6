/*
 * Writes a Contact to a Parcel and reads it back, sharing instances through an IdentityCollection.
 * A contact already in the collection is written as its key alone, and a known key on reading
 * returns the contact built earlier. The Parcelable entry points each use a new collection, while
 * the static write and read accept one from the caller. The layout is a key, ten nullable strings
 * in a fixed order, then the type and activityIds lists, and read has to consume them in that same
 * order.
 */
package evravex.com.planify.models

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper for Contact. Parcels.wrap finds it by name, also for each element of a
 * wrapped list of contacts.
 */
class `Contact$$Parcelable`(private val contact: Contact) : Parcelable, ParcelWrapper<Contact> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(contact, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): Contact {
        return contact
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Contact$$Parcelable`> = object : Parcelable.Creator<`Contact$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Contact$$Parcelable` {
                return `Contact$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Contact$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(contact: Contact, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // -1 marks a contact not yet written under this collection.
            val key = identityCollection.getKey(contact)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                parcel.writeInt(identityCollection.put(contact))
                // The ten strings are written in this order and read repeats it field by field, so
                // adding a field means changing both sides.
                for (value in listOf(contact.name, contact.job, contact.company, contact.phone, contact.address,
                        contact.email, contact.linkedin, contact.website, contact.bio, contact.picture)) {
                    parcel.writeString(value)
                }
                parcel.writeStringList(contact.type)
                parcel.writeStringList(contact.activityIds)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): Contact {
            val stateIndex = parcel.readInt()
            if (identityCollection.containsKey(stateIndex)) {
                // A reserved key belongs to a contact still under construction, so reading stops
                // rather than return it half built.
                if (identityCollection.isReserved(stateIndex)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityCollection.get(stateIndex)
            }
            val id = identityCollection.reserve()
            val contact = Contact()
            identityCollection.put(id, contact)
            contact.name = parcel.readString()
            contact.job = parcel.readString()
            contact.company = parcel.readString()
            contact.phone = parcel.readString()
            contact.address = parcel.readString()
            contact.email = parcel.readString()
            contact.linkedin = parcel.readString()
            contact.website = parcel.readString()
            contact.bio = parcel.readString()
            contact.picture = parcel.readString()
            // createStringArrayList gives a new ArrayList; a null list in the parcel makes !!
            // throw.
            contact.type = parcel.createStringArrayList()!!
            contact.activityIds = parcel.createStringArrayList()!!
            // Later occurrences of the same key now resolve to this contact.
            identityCollection.put(stateIndex, contact)
            return contact
        }
    }
}
