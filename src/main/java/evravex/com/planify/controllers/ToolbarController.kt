package evravex.com.planify.controllers

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import evravex.com.planify.R

/**
 * Makes the include_default_toolbar Toolbar of the layout the activity's action bar, showing the
 * activity's title and a back arrow that goes back. Does nothing when the layout has no toolbar.
 */
class ToolbarController(rootView: View, activity: AppCompatActivity) {

    init {
        rootView.findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
            activity.setSupportActionBar(toolbar)
            activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            toolbar.setNavigationOnClickListener { activity.onBackPressed() }
        }
    }
}
