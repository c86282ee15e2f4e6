/*
 * Base class for one row of the activity detail list. Each item holds the element it shows, names
 * its layout and builds the controller that fills that layout. On construction it adds itself to
 * the given list when isOk allows it.
 */
package evravex.com.planify.activities

import android.view.View

import androidx.annotation.LayoutRes

import evravex.com.planify.models.Activity

abstract class ActivityDetailBaseItem(val element: Any, items: ArrayList<ActivityDetailBaseItem>) {
    open val isOk: Boolean get() = true
    abstract fun getController(container: View): EventDetailBaseController

    @get:LayoutRes
    abstract val layoutRes: Int
    private var storedActivity: Activity = Activity()
    var activity: Activity
        get() {
            return element as? Activity ?: Activity()
        }
        set(activity) {
            storedActivity = activity
        }

    /**
     * isOk is read here, before subclass properties are initialised, so overrides must not read
     * them.
     */
    init {
        if (isOk) {
            items.add(this)
        }
    }
}
