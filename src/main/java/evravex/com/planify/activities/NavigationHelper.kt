/*
 * Opens an activity with the plan id stored under BUNDLE_PLAN_ID. The Activity and Fragment
 * extensions both delegate to the top-level start, which builds the Intent and launches it.
 */
package evravex.com.planify.activities

import android.content.Intent
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

const val BUNDLE_PLAN_ID = "plan_id"

fun AppCompatActivity.start(
        activityToOpen: Class<AppCompatActivity>, planId: String) {

                start(this, activityToOpen, planId)

}

fun <T : AppCompatActivity> Fragment.start(
        activityToOpen: Class<T>, planId: String) {

        // context!! throws if the fragment is not attached.
        start(context!!, activityToOpen, planId)

}

fun <T : Context, K : AppCompatActivity> start(
        context: T, activityToOpen: Class<K>, planId: String) {
    val intent = Intent(context, activityToOpen)
    intent.putExtra(BUNDLE_PLAN_ID, planId)
    context.startActivity(intent)
}
