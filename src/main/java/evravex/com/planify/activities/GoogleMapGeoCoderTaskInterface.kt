/*
 * Callback that receives the addresses found by GoogleMapGeoCoderTask.
 */
package evravex.com.planify.activities

import android.location.Address

interface GoogleMapGeoCoderTaskInterface {
    fun onResult(addresses: List<Address>)
}
