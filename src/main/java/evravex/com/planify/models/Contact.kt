package evravex.com.planify.models

import org.parceler.Parcel

/**
 * A person of a plan. type lists its roles, such as "organizer", "participant", "useful_contact"
 * or "speaker"; activityIds the activities it belongs to.
 */
@Parcel(Parcel.Serialization.BEAN)
class Contact {
    var name: String? = null
    var job: String? = null
    var company: String? = null
    var phone: String? = null
    var address: String? = null
    var email: String? = null
    var linkedin: String? = null
    var website: String? = null
    var bio: String? = null
    var picture: String? = null
    var type: List<String> = emptyList()
    var activityIds: List<String> = emptyList()

    /**
     * Job and company joined by joinWords, as in "Engineer at Acme", or whichever of the two is
     * present.
     */
    fun getFunctionCompany(joinWords: String): String {
        return listOf(job, company).filterNot { it.isNullOrEmpty() }.joinToString(" $joinWords ")
    }
}
