/*
 * Binds a travel activity's detail row: it shows the departure address, moves a shared map
 * fragment's view into this row and wires a PIN-guarded check-in button. The constructor looks the
 * fragment up in the hosting activity's fragment manager and reparents its view into mapContainer;
 * on any failure mapFragment stays null and no map appears. configure gathers the from, stop and
 * to locations and hides the map. Once the map is ready it hands those locations to
 * GoogleMapGeoCoderTask, whose result places one marker per address and shows the map only if at
 * least one address came back.
 */
package evravex.com.planify.activities

import android.location.Address
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import evravex.com.planify.R
import evravex.com.planify.fragments.PinCodeFragment
import evravex.com.planify.helper.BackgroundHelper
import evravex.com.planify.helper.TinyDB

class TravelController(private val view: View, val activityDetail: BaseActivity) : TextController(view) {

    val goToCheckin: Button = view.findViewById(R.id.go_to_checkin)
    val mapContainer: FrameLayout = view.findViewById(R.id.map_container)
    /**
     * Null when the lookup or cast fails; every later use is null-safe, so the row then just has
     * no map.
     */
    private var mapFragment: SupportMapFragment? = null

    init {
        titleTextView.setText(R.string.address)
        BackgroundHelper.setDefaultSelectableItemBackground(activityDetail, mapContainer)
        try {
            // A missing fragment makes this cast throw, which the catch below absorbs.
            mapFragment = activityDetail.supportFragmentManager.findFragmentById(R.id.map_container_main) as SupportMapFragment
            mapFragment?.let {
                // A view may have only one parent, so it must be removed from its old one before
                // addView, or addView throws.
                val view = it.view!!
                val parent = view.parent as FrameLayout
                parent.removeView(view)
                mapContainer.addView(view)
            }
        } catch (exc: Exception) {
            mapFragment = null
        }
    }

    override fun configure(item: ActivityDetailBaseItem) {
        val travelItem = item as TravelItem
        val planId = travelItem.planId
        val activity = travelItem.activity
        // Order is from, then the stops in the map's value order, then to; absent endpoints and
        // null locations are dropped.
        val locations = listOf(activity.from?.location)
                .plus(activity.stops.values.map { it.location })
                .plus(listOf(activity.to?.location))
                .filterNotNull()

        contentTextView.setText(activity.from?.address.toString())

        // One key per activity id, so each activity keeps its own entered PIN.
        val pinKey = "activities.${item.activity.id}.pinCode"
        goToCheckin.setText(R.string.goto_checkin)
        goToCheckin.setOnClickListener {
            val pinCode = TinyDB().getString(pinKey)
            // An empty stored string means no PIN was entered yet: the dialog gets the expected
            // PIN, and its callback saves the entered value and opens the checklist.
            if (pinCode.isEmpty()) {
                PinCodeFragment(activity.pinCode.toString()) {
                    TinyDB().putString(pinKey, it)
                    ChecklistActivity.start(activityDetail, activity, planId)
                }.show(activityDetail.supportFragmentManager, "PIN_CODE")
            } else {
                // A stored PIN that differs from the activity's makes the tap do nothing.
                if (pinCode == activity.pinCode.toString()) {
                    ChecklistActivity.start(activityDetail, activity, planId)
                }
            }
        }

        view.setOnClickListener { }
        // Stays hidden until a result with at least one address arrives, so unresolved locations
        // never show an empty map.
        mapContainer.visibility = View.GONE

        mapFragment?.getMapAsync { googleMap ->
            googleMap.uiSettings.isAllGesturesEnabled = true

            val task = GoogleMapGeoCoderTask(object : GoogleMapGeoCoderTaskInterface {
                override fun onResult(addresses: List<Address>) {
                    // Each marker is added at once; the options are kept for the bounds below.
                    val options = addresses.map {
                        val latLng = LatLng(it.latitude, it.longitude)
                        MarkerOptions().position(latLng).apply {
                            googleMap.addMarker(this)
                        }
                    }

                    val builder = LatLngBounds.Builder()
                    options.forEach { builder.include(it.position) }

                    try {
                        // Fits all markers into a 300 by 300 pixel area with 50 pixels of padding.
                        // With no address there are no bounds to build; that error and those of
                        // the camera move are ignored, and the markers stay placed.
                        val bounds = builder.build()
                        val cu = CameraUpdateFactory.newLatLngBounds(bounds, 300, 300, 50)
                        googleMap.animateCamera(cu)
                    } catch (exc: Throwable) {
                    }

                    if (addresses.isNotEmpty()) {
                        mapContainer.visibility = View.VISIBLE
                    }
                }
            })
            // execute takes varargs, hence the spread of the array.
            task.execute(*locations.toTypedArray())
        }
    }
}
