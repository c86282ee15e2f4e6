/*
 * Stand-in for the Google Maps SDK's geometry (see ../MapsInitializer.kt).
 */
package com.google.android.gms.maps.model

data class LatLng(val latitude: Double, val longitude: Double)

class Marker(val position: LatLng)

class MarkerOptions {
    lateinit var position: LatLng
        private set

    fun position(latLng: LatLng): MarkerOptions {
        position = latLng
        return this
    }
}

/**
 * The smallest box holding the included points: its south-west and north-east corners.
 */
class LatLngBounds(val southwest: LatLng, val northeast: LatLng) {

    val center: LatLng
        get() = LatLng((southwest.latitude + northeast.latitude) / 2, (southwest.longitude + northeast.longitude) / 2)

    class Builder {
        private val points = ArrayList<LatLng>()

        fun include(point: LatLng): Builder {
            points.add(point)
            return this
        }

        /**
         * Throws IllegalStateException when no point was included, like the real builder.
         */
        fun build(): LatLngBounds {
            check(points.isNotEmpty()) { "no included points" }
            return LatLngBounds(LatLng(points.minOf { it.latitude }, points.minOf { it.longitude }),
                    LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude }))
        }
    }
}
