package evravex.com.planify.helper

import android.content.SharedPreferences
import android.preference.PreferenceManager

import evravex.com.planify.PlanifyApplication

import org.json.JSONArray

/**
 * The app's default SharedPreferences. A list of strings is stored as one JSON array.
 */
class TinyDB {
    private val preferences: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(PlanifyApplication.context)

    /**
     * Empty when nothing is stored under key.
     */
    fun getListString(key: String): MutableList<String> {
        val array = JSONArray(preferences.getString(key, null) ?: "[]")
        return MutableList(array.length()) { array.getString(it) }
    }

    fun putListString(key: String, list: List<String>) {
        preferences.edit().putString(key, JSONArray(list).toString()).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * "" when nothing is stored under key.
     */
    fun getString(key: String): String {
        return preferences.getString(key, null) ?: ""
    }

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
