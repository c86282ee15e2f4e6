/*
 * Builds a readable device label from the build manufacturer and model strings, without repeating
 * the manufacturer.
 */
package evravex.com.planify.helper

import android.os.Build

class Device {
  companion object {

    fun getName(): String {
      val manufacturer = Build.MANUFACTURER
      val model = Build.MODEL
      // The check is case-sensitive: model "acme X1" from "acme" gives "Acme X1", while model "Z2"
      // gives "Acme, Z2".
      return if (model.startsWith(manufacturer)) {
        model.capitalize()
      } else {
        manufacturer.capitalize() + ", " + model
      }
    }
  }
}
