package evravex.com.planify.models

import org.parceler.Parcel

/**
 * A named address, with its map location when known.
 */
@Parcel(Parcel.Serialization.BEAN)
open class Place {
    var name: String? = null
    var address: String? = null
    var location: Location? = null
}
