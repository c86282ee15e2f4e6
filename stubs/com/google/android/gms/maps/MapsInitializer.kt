/*
 * Stand-in for the Google Maps SDK (com.google.android.gms:play-services-maps): the map renderer
 * lives in Google Play services, which this host lacks. Maps are plain placeholders that keep
 * their markers and camera; the geometry of LatLng, LatLngBounds and CameraUpdateFactory is real.
 */
package com.google.android.gms.maps

import android.content.Context
import android.os.Handler
import android.os.Looper

object MapsInitializer {

    enum class Renderer { LATEST, LEGACY }

    /**
     * Calls back on the main looper with the renderer asked for.
     */
    @JvmStatic
    fun initialize(context: Context, preferredRenderer: Renderer?, callback: OnMapsSdkInitializedCallback?): Int {
        Handler(Looper.getMainLooper()).post { callback?.onMapsSdkInitialized(preferredRenderer ?: Renderer.LATEST) }
        return 0
    }
}

interface OnMapsSdkInitializedCallback {
    fun onMapsSdkInitialized(renderer: MapsInitializer.Renderer)
}
