package evravex.com.planify.models

import org.parceler.Parcel

/**
 * A point given by latitude and longitude, in degrees.
 */
@Parcel(Parcel.Serialization.BEAN)
class Location {
    var lat: Double = 0.0
    var lng: Double = 0.0
}
