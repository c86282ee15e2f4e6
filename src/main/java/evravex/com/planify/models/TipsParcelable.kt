/*
 * Wraps Tips as an Android Parcelable, but the stream carries only the identity index; no field is
 * written or read. The same IdentityCollection check as the other wrappers still applies, so a
 * repeated instance is written as its existing index. After a round trip the reader holds a fresh
 * Tips with title and description null, whatever the writer held.
 */
package evravex.com.planify.models

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Tips$$Parcelable`(private val tips: Tips) : Parcelable, ParcelWrapper<Tips> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(tips, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): Tips {
        return tips
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Tips$$Parcelable`> = object : Parcelable.Creator<`Tips$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Tips$$Parcelable` {
                return `Tips$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Tips$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(tips: Tips, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // A known instance is written as its index alone; a new instance gets a newly assigned
            // index and nothing else.
            val key = identityCollection.getKey(tips)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                val stateIndex = identityCollection.put(tips)
                parcel.writeInt(stateIndex)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): Tips {
            val tips: Tips
            val stateIndex = parcel.readInt()
            if (identityCollection.containsKey(stateIndex)) {
                if (identityCollection.isReserved(stateIndex)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                tips = identityCollection.get(stateIndex) as Tips
            } else {
                // A new Tips is built with no fields read, so it keeps the null defaults its
                // properties start with.
                val id = identityCollection.reserve()
                tips = Tips()
                identityCollection.put(id, tips)

                // The instance is stored under the writer's index for any later back-reference in
                // the parcel.
                identityCollection.put(stateIndex, tips)
            }
            return tips
        }
    }
}
