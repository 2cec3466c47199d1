/*
 * Wraps the default SharedPreferences in set and get operators. The setter picks the editor call
 * from the value's runtime type, and the getter picks the read from the reified type argument, so
 * a value is read back only as the type it was written with.
 */
package com.zenvatra.dcteachers.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

/**
 * The app's default shared preferences, with set/get by value type. An IntArray, which
 * SharedPreferences cannot hold, is stored as a comma-separated string ("3,7,12").
 */
object PreferenceHelper {

    fun defaultPrefs(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    operator fun SharedPreferences.set(key: String, value: Any?) = set(this, key, value)

    /** A null value removes the key. */
    @JvmName("setValue")
    fun set(prefs: SharedPreferences, key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            is IntArray -> editor.putString(key, value.joinToString(","))
            is Set<*> -> editor.putStringSet(key, value.map { it.toString() }.toSet())
            else -> throw UnsupportedOperationException("Unsupported preference type ${value.javaClass}")
        }
        // Each call opens its own editor, and apply changes memory at once but writes to disk in
        // the background.
        editor.apply()
    }

    /** The stored value, or defaultValue when the key is absent. */
    inline operator fun <reified T : Any> SharedPreferences.get(key: String, defaultValue: T? = null): T? {
        // This check comes first because the typed getters below would return their fallback (0,
        // false, 0f) for a missing key and hide defaultValue.
        if (!contains(key)) return defaultValue
        return when (T::class) {
            // Only this branch can still yield null; the others cast the primitive result to T.
            String::class -> getString(key, null) as T?
            Int::class -> getInt(key, 0) as T
            Boolean::class -> getBoolean(key, false) as T
            Float::class -> getFloat(key, 0f) as T
            Long::class -> getLong(key, 0L) as T
            // This reverses the join in set, so "3,7,12" splits into 3, 7 and 12. An empty string
            // gives an empty array because blank pieces are filtered out, and a piece that is not
            // a number makes toInt throw NumberFormatException.
            IntArray::class -> getString(key, "")!!.split(",").filter { it.isNotEmpty() }.map { it.toInt() }.toIntArray() as T
            else -> throw UnsupportedOperationException("Unsupported preference type ${T::class}")
        }
    }
}
