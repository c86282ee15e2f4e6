/*
 * Fills the address row of the activity detail list and can show a map of the place. On
 * construction it moves the view of the screen's existing SupportMapFragment into this row's map
 * container. configure then sets the address text, makes a tap on the row open an external map
 * app, and hides the container. When the place has a location, it geocodes it and reveals the
 * container once at least one address comes back.
 */
package evravex.com.planify.activities

import android.content.Intent
import android.location.Address
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import evravex.com.planify.R
import evravex.com.planify.helper.BackgroundHelper

class AddressController(private val view: View, private val activityDetail: BaseActivity) :
    TextController(view) {
    val mapContainer: FrameLayout
    private var mapFragment: SupportMapFragment? = null

    override fun configure(item: ActivityDetailBaseItem) {
        val event = item.activity
        val place = event.place
        // Place
        val location = place?.location
        val address = place?.address
        // Shows placeDetails followed by the address when placeDetails is non-empty, otherwise the
        // address alone. For example, details "Room 2" and address "Main St 1" give "Room 2, Main
        // St 1".
        contentTextView.text = if (TextUtils.isEmpty(event.placeDetails)) address.toString() else event.placeDetails + ", " + address
        view.setOnClickListener {
            // Builds geo:<lat>,<lng> from the place's coordinates, or a fixed coordinate when
            // there is none. The encoded address, or an empty one, is added as the q query.
            val locationUri = if (location != null) "geo:" + location.lat + "," + location.lng else "geo:46.519653,6.632273"
            val gmmIntentUri = Uri.parse(
                "$locationUri?q=${Uri.encode(address ?: "")}")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Starts the intent only if some installed app can handle it, because startActivity
            // with no handler throws ActivityNotFoundException.
            if (mapIntent.resolveActivity(activityDetail.packageManager) != null) {
                activityDetail.startActivity(mapIntent)
            }
        }
        // Hidden on every configure, so a row with no location or no geocoded address shows no
        // map. It becomes visible only in the geocoder callback.
        mapContainer.visibility = View.GONE
        mapFragment?.getMapAsync{googleMap: GoogleMap ->
            if (location != null) {

                // Look up the addresses of the location and show them on the map
                googleMap.uiSettings.isAllGesturesEnabled = true
                GoogleMapGeoCoderTask(object : GoogleMapGeoCoderTaskInterface {
                    override fun onResult(addresses: List<Address>) {
                        // Go through every address of the list
                        for (addr in addresses) {
                            val latitude = addr.latitude
                            val longitude = addr.longitude

                            // Create a LatLng object for the current address
                            val addressLatLng = LatLng(latitude, longitude)


                            // Add a marker
                            googleMap.addMarker(MarkerOptions().position(addressLatLng))
                            // Each address adds a marker and moves the camera to it at zoom 12, so
                            // the camera ends on the last address in the list.
                            googleMap.moveCamera(
                                CameraUpdateFactory.newLatLngZoom(
                                    addressLatLng,
                                    12.0f
                                )
                            )
                        }
                        if (addresses.isNotEmpty()) mapContainer.visibility = View.VISIBLE
                    }
                }).execute(location)
                }
            }
        }

    init {
        titleTextView.setText(R.string.address)
        mapContainer = view.findViewById(R.id.map_container)
        BackgroundHelper.setDefaultSelectableItemBackground(activityDetail, mapContainer)
        try {
            // The cast throws when no fragment has that id, and view!! throws when the fragment
            // has no view yet. The catch turns either case into a null mapFragment, which makes
            // configure skip the map.
            mapFragment = activityDetail.supportFragmentManager.findFragmentById(R.id.map_container_main) as SupportMapFragment
            if (mapFragment != null) {
                val childView = mapFragment!!.view!!
                // The map's view is detached from its current parent before being added here,
                // because a view can have only one parent.
                val parentViewGroup = childView.parent as FrameLayout
                parentViewGroup.removeView(childView)
                mapContainer.addView(childView)
            }
        } catch (e: Exception) {
            mapFragment = null
        }
    }
}
