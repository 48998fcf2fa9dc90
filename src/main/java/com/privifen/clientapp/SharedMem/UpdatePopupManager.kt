/*
 * Stores two click timestamps for update popups in shared preferences: one under the client
 * "later" key and one under the hub "got it" key. Each getter returns 0 when nothing was saved,
 * and each setter writes synchronously. The two-day period is exposed for callers that compare
 * against these times, and nothing in this file applies it.
 */
package com.privifen.clientapp.SharedMem

import android.content.Context
import com.privifen.clientapp.utility.SharedPrefManager

object UpdatePopupManager {
    private const val UPDATE_CLIENT_LATER_CLICKED_TIME_KEY = "laterClickedTime"
    private const val UPDATE_HUB_GOT_IT_CLICKED_TIME_KEY = "gotItClickedTime"
  /**
   * Two days in milliseconds: 1000 × 60 × 60 × 24 × 2 = 172,800,000.
   */
  const val LATER_UPDATE_POPUP_PERIOD = 1000L * 60 * 60 * 24 * 2 // 2 days

    fun getLaterTimeClickedTime(context: Context): Long {
        val timestamp = SharedPrefManager.getValue(
            context,
            UPDATE_CLIENT_LATER_CLICKED_TIME_KEY,
            0L
        )
        return timestamp.toLong()
    }

    fun setLaterTimeClickedTime(context: Context, timestamp: Long) {
        SharedPrefManager.putValueSynch(context, UPDATE_CLIENT_LATER_CLICKED_TIME_KEY, timestamp)
    }
    fun getGotItClickedTime(context: Context): Long {
        val timestamp = SharedPrefManager.getValue(
            context,
            UPDATE_HUB_GOT_IT_CLICKED_TIME_KEY,
            0L
        )
        return timestamp.toLong()
    }

    fun setGotItClickedTime(context: Context, timestamp: Long) {
        SharedPrefManager.putValueSynch(context, UPDATE_HUB_GOT_IT_CLICKED_TIME_KEY, timestamp)
    }
}
