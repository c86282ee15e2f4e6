/*
 * Lets a Place, possibly null, travel in an Android Parcel. writeToParcel and CREATOR each start a
 * fresh IdentityCollection and call write or read, which put one int index before any fields. The
 * first time an object is seen, its fields follow the index; a later sighting writes the index
 * alone, and read hands back the instance already built. writeFields and readFields hold the field
 * layout and are reused by the PlaceWithCheckin wrapper, so their order is the wire format for
 * both classes.
 */
package evravex.com.planify.models

import android.os.Parcel
import android.os.Parcelable

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

/**
 * Parcelable wrapper for Place. A null place is written as the index of null, which every
 * IdentityCollection holds at 0, so read gives null back.
 */
class `Place$$Parcelable`(private val place: Place?) : Parcelable, ParcelWrapper<Place?> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A fresh collection per call means shared references are matched only within this one
        // write.
        write(place, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): Place? {
        return place
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Place$$Parcelable`> = object : Parcelable.Creator<`Place$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Place$$Parcelable` {
                // The read side starts its own empty collection, so its indexes line up with those
                // of the matching write.
                return `Place$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Place$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(place: Place?, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            // -1 means this object has not been written yet in this parcel.
            val key = identityCollection.getKey(place)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                // The new index goes out before the fields so that read can register the object
                // under the same number.
                parcel.writeInt(identityCollection.put(place))
                // Cannot be null here: null is already held at index 0, so a null place takes the
                // branch above.
                writeFields(place!!, parcel)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): Place? {
            val stateIndex = parcel.readInt()
            if (identityCollection.containsKey(stateIndex)) {
                // The exception is raised when the index is only reserved, not yet filled with an
                // object.
                if (identityCollection.isReserved(stateIndex)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                return identityCollection.get(stateIndex)
            }
            // The slot is taken and filled before the fields are read, keeping reader and writer
            // numbering in step.
            val id = identityCollection.reserve()
            val place = Place()
            identityCollection.put(id, place)
            readFields(place, parcel)
            // Also stored under the writer's index, so a later reference to that index returns
            // this same object.
            identityCollection.put(stateIndex, place)
            return place
        }

        /**
         * The fields of Place, shared with PlaceWithCheckin's wrapper. The location is -1 when
         * missing, else 1 followed by its latitude and longitude.
         */
        @JvmStatic
        fun writeFields(place: Place, parcel: Parcel) {
            // Read back by readFields in exactly this order: name, address, flag, then latitude
            // and longitude.
            parcel.writeString(place.name)
            parcel.writeString(place.address)
            val location = place.location
            if (location == null) {
                parcel.writeInt(-1)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(location.lat)
                parcel.writeDouble(location.lng)
            }
        }

        @JvmStatic
        fun readFields(place: Place, parcel: Parcel) {
            place.name = parcel.readString()
            place.address = parcel.readString()
            // The writer puts 1 for a location and -1 for none, so any non-negative flag means the
            // two doubles follow.
            if (parcel.readInt() >= 0) {
                place.location = Location().apply {
                    lat = parcel.readDouble()
                    lng = parcel.readDouble()
                }
            }
        }
    }
}
