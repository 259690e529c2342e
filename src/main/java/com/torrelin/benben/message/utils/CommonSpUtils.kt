/*
 * Reads and writes single values in one private preferences file, choosing the typed call from the
 * runtime type of the value or of the default.
 */
package com.torrelin.benben.message.utils

import android.content.Context
import com.therouter.getApplicationContext
import com.torrelin.benben.message.constants.Constants

/**
 * App-wide flags in the "common_sp" preferences file, stored by their type.
 */
object CommonSpUtils {

    /**
     * Opened on each call; a null application context throws NullPointerException here.
     */
    private fun sp() = getApplicationContext()!!.getSharedPreferences("common_sp", Context.MODE_PRIVATE)

    @JvmStatic
    fun put(key: String, value: Any) {
        val editor = sp().edit()
        // Other types are stored as their toString, so a Double 1.5 becomes "1.5" and reads back
        // only as a string.
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply writes to disk in the background: put returns before the write ends, while reads
        // see the new value at once.
        editor.apply()
    }

    /** The value under key, read as the type of defValue. */
    @JvmStatic
    operator fun get(key: String, defValue: Any): Any? = when (defValue) {
        is Int -> sp().getInt(key, defValue)
        is Long -> sp().getLong(key, defValue)
        is Float -> sp().getFloat(key, defValue)
        is Boolean -> sp().getBoolean(key, defValue)
        else -> sp().getString(key, defValue.toString())
    }

    /**
     * Stored as an Int, so it must be read with an Int default; a string default makes
     * SharedPreferences throw ClassCastException.
     */
    @JvmStatic
    fun setUserId(userId: Int) = put(Constants.USERID, userId)
}
