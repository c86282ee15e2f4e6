package evravex.com.planify.activities

import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import evravex.com.planify.controllers.ToolbarController
import evravex.com.planify.helper.LifecycleManager
import org.parceler.Parcels

/**
 * An abstract base class that provides some commonly needed functionality to all activities.
 */
abstract class BaseActivity : AppCompatActivity() {
    private var toolbarController: ToolbarController? = null

    /**
     * Reads a parcelable extra from the intent, unwrapping it with Parceler if needed.
     *
     * @param key is the key of the parcel
     */
    inline fun <reified T: Any> getParcelableIntent(key: String): T {
        Log.d(null, "getting parcel")
        // The typed overload is tried only above TIRAMISU. If it returns null, the Parceler path
        // below still runs.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            val parcel = intent.getParcelableExtra(key, T::class.java)
            parcel?.let { return it }
        }
        // If no value comes back, the cast to the non-null T throws instead of returning null.
        return Parcels.unwrap(intent.getParcelableExtra(key)) as T
    }

    override fun onStart() {
        super.onStart()

        val rootView = window.decorView.rootView
        // Recreated on every start, after onCreate has set the content view, so the decor view
        // holds the inflated layout.
        toolbarController = ToolbarController(rootView, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added once per instance, because onCreate runs once for each activity object.
        lifecycle.addObserver(LifecycleManager())
    }
}
