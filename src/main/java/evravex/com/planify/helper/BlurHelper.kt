/*
 * Blurs a rendering of a view or a given bitmap. The view is drawn into an ARGB_8888 bitmap,
 * shrunk by a scale factor and run through RenderScript's intrinsic blur. Every public blur
 * overload ends in the private four-argument blur, which defaults to 0.5 scale and radius 15, and
 * the result keeps the reduced size.
 */
package evravex.com.planify.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View

object BlurHelper {

  private const val BITMAP_SCALE = 0.5F
  private const val BLUR_RADIUS = 15f

  fun blur(v: View): Bitmap {
    return blur(v.context, getScreenshot(v), BITMAP_SCALE, BLUR_RADIUS)
  }

  fun blur(v: View, scale: Float, radius: Float): Bitmap {
    return blur(v.context, getScreenshot(v), scale, radius)
  }

  fun blur(ctx: Context, image: Bitmap): Bitmap {
    return blur(ctx, image, BITMAP_SCALE, BLUR_RADIUS)
  }

  private fun blur(ctx: Context, image: Bitmap, scale: Float, radius: Float): Bitmap {
    // Output size is the input size times scale, rounded: a 1080x1921 view at 0.5 gives 540x961,
    // since 960.5 rounds up. A scale that rounds a side to 0 makes bitmap creation throw.
    val width = Math.round(image.width * scale)
    val height = Math.round(image.height * scale)

    val inputBitmap: Bitmap = Bitmap.createScaledBitmap(image, width, height, false)
    val outputBitmap: Bitmap = Bitmap.createBitmap(inputBitmap)

    val rs = RenderScript.create(ctx)
    val theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
    val tmpIn = Allocation.createFromBitmap(rs, inputBitmap)
    val tmpOut = Allocation.createFromBitmap(rs, outputBitmap)

    // ScriptIntrinsicBlur accepts only radii above 0 and up to 25, so a larger radius passed
    // through the overloads fails here.
    theIntrinsic.setRadius(radius)
    theIntrinsic.setInput(tmpIn)
    theIntrinsic.forEach(tmpOut)

    tmpOut.copyTo(outputBitmap)
    // Releases the native context, script and allocations made for this one blur.
    tmpIn.destroy()
    tmpOut.destroy()
    theIntrinsic.destroy()
    rs.destroy()
    return outputBitmap
  }

  private fun getScreenshot(v: View): Bitmap {
    // The bitmap takes the view's current size, so a view with width or height 0, such as one not
    // yet laid out, makes createBitmap throw.
    val b: Bitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
    val c = Canvas(b)
    v.draw(c)
    return b
  }

  fun getScreenshot(v: View, width: Int, height: Int): Bitmap {
    val b: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val c = Canvas(b)
    v.draw(c)
    return b
  }

  fun getScreenshotCache(v: View): Bitmap {
    v.isDrawingCacheEnabled = true
    return v.drawingCache
  }
}
