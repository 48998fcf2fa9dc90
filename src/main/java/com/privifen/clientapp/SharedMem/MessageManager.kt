/*
 * Reads and writes one persisted timestamp under a fixed preferences key. The getter returns the
 * fixed default when nothing has been saved, and the setter uses the synchronous write path of
 * SharedPrefManager.
 */
package com.privifen.clientapp.SharedMem

import android.content.Context
import com.privifen.clientapp.utility.SharedPrefManager

object MessageManager {
    private const val LAST_MESSAGE_TIMESTAMP = "last_message_timestamp"

    fun getLastMessageTimestamp(context: Context): Long {
        val timestamp = SharedPrefManager.getValue(
            context,
            LAST_MESSAGE_TIMESTAMP,
            1602700053L
        )
        return timestamp.toLong()
    }

    fun setLastMessageTimestamp(context: Context, timestamp: Long) {
        SharedPrefManager.putValueSynch(context, LAST_MESSAGE_TIMESTAMP, timestamp)
    }
}
