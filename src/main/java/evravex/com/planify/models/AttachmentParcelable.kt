/*
 * Writes an Attachment to a Parcel field by field and reads it back, keyed by an
 * IdentityCollection. An instance already in the collection is written only as its key, and
 * reading a known key returns the instance built before. writeToParcel and createFromParcel each
 * start an empty collection, while the static write and read take one from the caller so several
 * calls can share it. read must take the fields in the order write puts them.
 */
package evravex.com.planify.models

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper for Attachment. Parcels.wrap finds it by name, also for each element of a
 * wrapped list of attachments.
 */
class `Attachment$$Parcelable`(private val attachment: Attachment) : Parcelable, ParcelWrapper<Attachment> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(attachment, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): Attachment {
        return attachment
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Attachment$$Parcelable`> = object : Parcelable.Creator<`Attachment$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Attachment$$Parcelable` {
                return `Attachment$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Attachment$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(attachment: Attachment, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // -1 means this instance is not in the collection yet.
            val key = identityCollection.getKey(attachment)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                // put registers the instance and returns its new key, which comes before the
                // fields so read can tell a repeat from a new instance.
                parcel.writeInt(identityCollection.put(attachment))
                parcel.writeString(attachment.name)
                parcel.writeString(attachment.url)
                parcel.writeString(attachment.type)
                parcel.writeString(attachment.activityId)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): Attachment {
            val stateIndex = parcel.readInt()
            if (identityCollection.containsKey(stateIndex)) {
                // A key that is only reserved belongs to an instance still being built, so reading
                // stops with an exception.
                if (identityCollection.isReserved(stateIndex)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityCollection.get(stateIndex)
            }
            val id = identityCollection.reserve()
            val attachment = Attachment()
            identityCollection.put(id, attachment)
            attachment.name = parcel.readString()
            attachment.url = parcel.readString()
            attachment.type = parcel.readString()
            attachment.activityId = parcel.readString()
            // Stored under the key from the parcel, so a later occurrence of that key returns this
            // same instance.
            identityCollection.put(stateIndex, attachment)
            return attachment
        }
    }
}
