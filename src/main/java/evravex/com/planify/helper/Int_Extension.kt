/*
 * Converts a pixel count to density-independent pixels using the screen density.
 */
package evravex.com.planify.helper

import android.content.Context

fun Int.pxToDp(context: Context): Float {
  // For example, 300 px at density 2.0 gives 150.0 dp.
  return this / context.resources.displayMetrics.density
}
