/*
 * Parceler BEAN model of a plan. Every property has a default, with createdAt set to the
 * construction time, so a bare instance is usable.
 */
package evravex.com.planify.models

import java.util.Date

import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
class Plan {
    var deleted: Boolean = false
    var description: String? = null
    var logo: String? = null
    var name: String? = null
    var picture: String? = null
    var ownerId: String = ""
    var createdAt: Date = Date()
    var status: String = ""
    var link: String = ""
}
