/*
 * Parceler BEAN model whose title and description are read-only and start null.
 */
package evravex.com.planify.models

import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
class Tips {
    val title: String? = null
    val description: String? = null
}
