package evravex.com.planify.models

import org.parceler.Parcel

/**
 * A stop of a supervised travel: the place, the time it is reached and the check-in list of the
 * participants boarding there.
 */
@Parcel(Parcel.Serialization.BEAN)
class PlaceWithCheckin : Place() {
    var time: String? = null
    var checkin: Checkin? = null

    /**
     * Participants keyed by their id, and whether each id has checked in.
     */
    @Parcel(Parcel.Serialization.BEAN)
    class Checkin {
        var participants: Map<String, Participant>? = null
        var checkedIn: Map<String, Boolean>? = null
    }

    @Parcel(Parcel.Serialization.BEAN)
    class Participant {
        var id: String? = null
        var name: String? = null
        var email: String? = null
        var phone: String? = null
        var numberOfSeats: Int? = null
    }
}
