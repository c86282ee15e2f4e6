/*
 * Wraps a Plan as an Android Parcelable using the same scheme as the activity wrapper. An
 * IdentityCollection per top-level parcel turns repeat instances into indices, and write and read
 * must handle the fields in one identical order, createdAt first and status last. All the plan's
 * fields are flat values, so no nested wrappers are involved.
 */
package evravex.com.planify.models

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

import org.parceler.IdentityCollection
import org.parceler.ParcelWrapper
import org.parceler.ParcelerRuntimeException

class `Plan$$Parcelable`(private val plan: Plan) : Parcelable, ParcelWrapper<Plan> {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        write(plan, parcel, flags, IdentityCollection())
    }

    override fun getParcel(): Plan {
        return plan
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`Plan$$Parcelable`> = object : Parcelable.Creator<`Plan$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `Plan$$Parcelable` {
                return `Plan$$Parcelable`(read(parcel, IdentityCollection()))
            }

            override fun newArray(size: Int): Array<`Plan$$Parcelable`?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun write(plan: Plan, parcel: Parcel, flags: Int, identityCollection: IdentityCollection) {
            val key = identityCollection.getKey(plan)
            if (key != -1) {
                parcel.writeInt(key)
            } else {
                // The index is registered first, and only a plan seen for the first time has its
                // fields written.
                val stateIndex = identityCollection.put(plan)
                parcel.writeInt(stateIndex)
                parcel.writeSerializable(plan.createdAt)
                // The boolean is stored as 1 or 0, and read() treats only 1 as true.
                parcel.writeInt(if (plan.deleted)
                    1
                else
                    0)
                parcel.writeString(plan.name)
                parcel.writeString(plan.link)
                parcel.writeString(plan.logo)
                parcel.writeString(plan.description)
                parcel.writeString(plan.ownerId)
                parcel.writeString(plan.picture)
                parcel.writeString(plan.status)
            }
        }

        @JvmStatic
        fun read(parcel: Parcel, identityCollection: IdentityCollection): Plan {
            val plan: Plan
            val stateIndex = parcel.readInt()
            if (identityCollection.containsKey(stateIndex)) {
                if (identityCollection.isReserved(stateIndex)) {
                    throw ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.")
                }
                plan = identityCollection.get(stateIndex) as Plan
            } else {
                val id = identityCollection.reserve()
                plan = Plan()
                identityCollection.put(id, plan)
                // The cast is to non-nullable Date, so a null in the stream fails here.
                plan.createdAt = parcel.readSerializable() as Date
                plan.deleted = parcel.readInt() == 1
                plan.name = parcel.readString()
                // The !! asserts match the non-null link, ownerId and status properties. write()
                // emits these from non-null properties, so a round trip satisfies them.
                plan.link = parcel.readString()!!
                plan.logo = parcel.readString()
                plan.description = parcel.readString()
                plan.ownerId = parcel.readString()!!
                plan.picture = parcel.readString()
                plan.status = parcel.readString()!!
                // The plan is registered under the writer's index, so later references in the
                // parcel resolve to it.
                identityCollection.put(stateIndex, plan)
            }
            return plan
        }
    }
}
