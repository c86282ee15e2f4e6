package evravex.com.planify

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.firebase.firestore.FirebaseFirestore
import evravex.com.planify.activities.HomeActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start: runs the app under Robolectric as a phone would. The real PlanifyApplication starts,
 * then the launcher activity that the manifest names, which opens HomeActivity after 1.5 s. Each
 * plan id of -Dplan.ids (comma-separated) is then handed to HomeActivity as the plan_id extra, the
 * way a tapped link does. The Firestore stand-in holds stubs/sample-data.json unless
 * -Dplanify.firestore.data names another file. The screen reached is saved as target/start.png and
 * its visible texts are printed.
 *
 * Not a test: surefire runs it only when asked by name (see README.md).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        if (System.getProperty(FirebaseFirestore.DATA_PROPERTY) == null) {
            System.setProperty(FirebaseFirestore.DATA_PROPERTY, "stubs/sample-data.json")
        }
        val app = RuntimeEnvironment.getApplication()
        Host.installManifestProviders(app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        val next = shadowOf(splash.get()).nextStartedActivity
        // The system destroys an activity that finished, which removes its window.
        if (splash.get().isFinishing) splash.pause().stop().destroy()

        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup()
        for (planId in System.getProperty("plan.ids", "").split(',').filter { it.isNotBlank() }) {
            home.newIntent(Intent(app, HomeActivity::class.java).putExtra("plan_id", planId.trim()))
        }
        Host.settle()

        val windows = rootViews().filter { it.isShown }
        val screen = home.get().window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        for (window in windows) {
            val location = IntArray(2).also { window.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(location[0].toFloat(), location[1].toFloat())
            window.draw(canvas)
            canvas.restore()
        }
        val png = File("target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved as ${png.absolutePath}; its visible texts:")
        windows.forEach { printTexts(it) }
    }

    /**
     * The root views of every window, the activity's and its popups', bottom first.
     */
    private fun rootViews(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(instance)
        @Suppress("UNCHECKED_CAST")
        return ArrayList(views as List<View>)
    }

    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
