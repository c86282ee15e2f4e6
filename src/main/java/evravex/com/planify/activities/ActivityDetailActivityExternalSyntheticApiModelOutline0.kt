/*
 * Provides a static helper that builds a NotificationChannel from an id, name and importance,
 * alongside an empty static no-argument method.
 */
package evravex.com.planify.activities

import android.app.NotificationChannel

// Synthesized method
class `ActivityDetailActivity$$ExternalSyntheticApiModelOutline0` {
    companion object {
        @JvmStatic
        fun m(id: String, name: CharSequence, importance: Int): NotificationChannel {
            return NotificationChannel(id, name, importance)
        }

        @JvmStatic
        fun m() {
        }
    }
}
