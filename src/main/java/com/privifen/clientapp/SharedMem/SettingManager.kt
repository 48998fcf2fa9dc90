/*
 * Holds two log-display flags as LiveData and loads each one from shared preferences when the
 * object is built. An observer tied to the given lifecycle owner writes every later value back.
 * Callers read or post values on the exposed LiveData, and the write-back follows while the owner
 * is active. Only one instance is ever created, so the context and owner from the first
 * getInstance call are kept, and arguments to later calls are ignored.
 */
package com.privifen.clientapp.SharedMem

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.privifen.clientapp.utility.SharedPrefManager

/**
 * Singleton class to manage visibility settings
 */
class SettingManager private constructor(val context: Context, val lifeCycleOwner: LifecycleOwner) {

    companion object {
        @Volatile
        private var instance: SettingManager? = null
        
        private const val SHOWING_SECOND_IN_LOG_TIME = "show_second_in_log"
        private const val SHOWING_DELETE_ALL_BUTTON_IN_LOG_TIME = "show_delete_all_btn"

        fun getInstance(context: Context, lifeCycleOwner: LifecycleOwner): SettingManager {
            // The volatile field lets this fast path skip the lock. The second null check inside
            // the lock stops two threads from both constructing an instance.
            return instance ?: synchronized(this) {
                instance ?: SettingManager(context, lifeCycleOwner).also { instance = it }
            }
        }
    }

    // Defaults until the saved values are loaded in init
    var showingSecondInLogTime : MutableLiveData<Boolean> = MutableLiveData(false)
        set(value) {
            SharedPrefManager.putValue(context, SHOWING_SECOND_IN_LOG_TIME, value)
            field = value
        }
        
    var showingDeleteAllBtn : MutableLiveData<Boolean> = MutableLiveData(false)
        set(value) {
            SharedPrefManager.putValue(context, SHOWING_DELETE_ALL_BUTTON_IN_LOG_TIME, value)
            field = value
        }

    init {
        // Load saved values from SharedPrefManager
        showingSecondInLogTime = MutableLiveData(SharedPrefManager.getValue(context, SHOWING_SECOND_IN_LOG_TIME, false))
        showingDeleteAllBtn = MutableLiveData(SharedPrefManager.getValue(context, SHOWING_DELETE_ALL_BUTTON_IN_LOG_TIME, false))
        
        // Set up observers to save values when they change
        showingSecondInLogTime.observe(lifeCycleOwner) { value ->
            SharedPrefManager.putValue(context, SHOWING_SECOND_IN_LOG_TIME, value)
        }
        
        // LiveData runs these observers only while the owner is at least started. A value set
        // while the owner is stopped is saved once it resumes, and nothing is saved after the
        // owner is destroyed.
        showingDeleteAllBtn.observe(lifeCycleOwner) { value ->
            SharedPrefManager.putValue(context, SHOWING_DELETE_ALL_BUTTON_IN_LOG_TIME, value)
        }
    }
}
