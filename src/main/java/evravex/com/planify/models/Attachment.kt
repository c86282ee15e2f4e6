package evravex.com.planify.models

import org.parceler.Parcel

/**
 * A document or photo of a plan, linked to one activity when activityId is set.
 */
@Parcel(Parcel.Serialization.BEAN)
class Attachment {
    var name: String? = null
    var url: String? = null
    var type: String? = null
    var activityId: String? = null

    /**
     * The stored type as an AttachmentType; null when it is missing or unknown.
     */
    val getType: AttachmentType?
        get() = AttachmentType.values().firstOrNull { it.name == type }
}
