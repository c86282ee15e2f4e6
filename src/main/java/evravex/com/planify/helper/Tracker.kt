/*
 * Gives call sites one static entry point that takes an event name and optional string parameters.
 */
package evravex.com.planify.helper

class Tracker {

  companion object {
    fun track(eventName: String, params: Map<String, String>? = null) {
      // Intentionally a no-op.
    }
  }
}
