package evravex.com.planify.models

import java.util.Date

import org.parceler.Parcel

/**
 * A message sent to the followers of a plan, and when it was sent.
 */
@Parcel(Parcel.Serialization.BEAN)
class Notification {
    var body: String? = null
    var date: Date? = null
}
