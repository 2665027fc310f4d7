/*
 * Wraps one private SharedPreferences file named by Constants.PREF_NAME and exposes typed
 * properties and a string list stored as Gson JSON. Each setter writes through apply(), so reads
 * see the new value at once while the disk write runs later. Getters fall back to an empty string,
 * 0 and 0L.
 */
package com.lanbelix.skinmap.application.helpers.preference

import android.content.Context
import android.content.SharedPreferences
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.lanbelix.skinmap.application.helpers.Constants

class PreferenceManager(context: Context) {

    var context: Context? = null

    private val sharedPref: SharedPreferences = context.getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE)

    private val gson = Gson()

    var string: String?
        get() = sharedPref.getString(Constants.KEY_STRING, "")
        set(value) {
            sharedPref.edit().putString(Constants.KEY_STRING, value).apply()
        }

    var count: Int
        get() = sharedPref.getInt(Constants.KEY_COUNT, 0)
        set(value) {
            sharedPref.edit().putInt(Constants.KEY_COUNT, value).apply()
        }

    fun setList(list: ArrayList<String>, key: String?) {
        val json = gson.toJson(list)
        sharedPref.edit().putString(key, json).apply()
    }

    fun getList(key: String): ArrayList<String> {
        val json = sharedPref.getString(key, null)
        // The anonymous subclass keeps the ArrayList<String> type argument, which erasure would
        // otherwise lose, so Gson knows the element type.
        val type = object : TypeToken<ArrayList<String>>() {

        }.type
        // For a key never set, json is null, Gson returns null, and the caller gets a new empty
        // list.
        return gson.fromJson<ArrayList<String>>(json, type) ?: ArrayList()
    }

    var time: Long
        get() = sharedPref.getLong(Constants.KEY_TIME, 0)
        set(value) {
            sharedPref.edit().putLong(Constants.KEY_TIME, value).apply()
        }
}
