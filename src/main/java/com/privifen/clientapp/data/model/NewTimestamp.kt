/*
 * Holds a time in seconds and formats it in the device's default zone, either with a month name or
 * as Utilities.getShamsidate plus hours and minutes.
 */
package com.privifen.clientapp.data.model

import android.text.format.DateFormat
import com.privifen.clientapp.utility.Utilities
import java.util.Calendar

data class NewTimestamp (var timestamp: Long = 0) {


    fun getMiladiDate(): String {
        val c = Calendar.getInstance()
        // Calendar expects milliseconds, so a stored 90 becomes 90000.
        c.timeInMillis = timestamp * 1000
        return DateFormat.format("dd MMM yyyy   HH:mm", c).toString()
    }
    fun getShamsiDate(): String {
        val c = Calendar.getInstance()
        c.timeInMillis = timestamp * 1000
        return Utilities.getShamsidate(c.time) + DateFormat.format("   HH:mm", c).toString()
    }
}
