/*
 * Reverse-geocodes one or more locations on a background thread with the platform Geocoder and
 * delivers the combined addresses to an optional callback. If the task is cancelled, the callback
 * gets an empty list.
 */
package evravex.com.planify.activities

import android.location.Address
import android.location.Geocoder
import android.os.AsyncTask

import evravex.com.planify.PlanifyApplication
import evravex.com.planify.models.Location

import java.io.IOException
import java.util.ArrayList

class GoogleMapGeoCoderTask(private var taskInterface: GoogleMapGeoCoderTaskInterface?) : AsyncTask<Location, Void, List<Address>>() {

    override fun doInBackground(vararg locations: Location): List<Address> {
        return try {
            val results = ArrayList<Address>()

            locations.forEach {
                // A new Geocoder is created for each location, using the application context.
                val geocoder = Geocoder(PlanifyApplication.context)
                // Asks for at most one address per location, so results hold up to one entry per
                // input, in input order.
                results.addAll(geocoder.getFromLocation(
                        it.lat,
                        it.lng, 1)!!.toList())
            }
            results
        } catch (e: IOException) {
            e.printStackTrace()
            emptyList()
        }
    }

    override fun onPostExecute(addresses: List<Address>) {
        // Skips delivery after cancellation, when onCancelled reports an empty list instead.
        if (!isCancelled) {
            this.taskInterface?.onResult(addresses)
        }
    }

    override fun onCancelled() {
        this.taskInterface?.onResult(emptyList())
    }
}
