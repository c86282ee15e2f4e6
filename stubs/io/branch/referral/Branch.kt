/*
 * Stand-in for the Branch deep-link SDK (io.branch.sdk.android), whose server can't be reached
 * here. A session's params come from the link that opened the activity, read once per intent: its
 * "branch" extra when present (HomeActivity puts a scanned link there), else the data uri. They
 * hold the link's query parameters, +clicked_branch_link, and +is_first_session, which is true
 * only on the first session since install (kept in the app's preferences).
 */
package io.branch.referral

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper

import org.json.JSONObject

class Branch private constructor() {

    /**
     * Calls the listener on the main looper with the session's params and no error.
     */
    fun initSession(callback: BranchReferralInitListener, data: Uri?, activity: Activity): Boolean {
        // Like the real SDK, a link is read once: its intent is then marked as used.
        val intent = activity.intent
        val link = if (intent == null || intent.getBooleanExtra(LINK_USED, false)) null
                else intent.getStringExtra("branch") ?: data?.toString()
        intent?.putExtra(LINK_USED, true)
        val params = JSONObject()
        if (link != null) {
            val uri = Uri.parse(link)
            for (name in uri.queryParameterNames) {
                params.put(name, uri.getQueryParameter(name))
            }
        }
        params.put("+clicked_branch_link", link != null)
        val preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        params.put("+is_first_session", !preferences.getBoolean(HAD_SESSION, false))
        preferences.edit().putBoolean(HAD_SESSION, true).apply()
        Handler(Looper.getMainLooper()).post { callback.onInitFinished(params, null) }
        return true
    }

    fun interface BranchReferralInitListener {
        fun onInitFinished(referringParams: JSONObject, error: BranchError?)
    }

    companion object {
        private const val PREFERENCES = "branch_referral"
        private const val HAD_SESSION = "had_session"
        private const val LINK_USED = "branch_used"
        private val instance = Branch()

        @JvmStatic
        fun getAutoInstance(context: Context): Branch = instance

        @JvmStatic
        fun getInstance(context: Context): Branch = instance
    }
}
