/*
 * Shows an advanced settings screen with a back button and two switches, each bound to a boolean
 * LiveData held by SettingManager: whether the delete-all-devices button is shown and whether log
 * times include seconds. onResume copies the current values into the switches. A tap on a switch
 * shows its loading state after 200 ms, then 400 ms later clears it and flips the stored value
 * with postValue. Back is handed to the parent AboutSettingsMainFragment.
 */
package com.privifen.clientapp.ui.home.settingPages.aboutSetting.about

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.SettingManager
import com.privifen.clientapp.custom.LoadingSwitch
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.settingPages.aboutSetting.AboutSettingsMainFragment

class AdvanceSettingFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set again on every onResume; the click handlers fetch their own instance instead of reading
     * this field.
     */
    var settingManager: SettingManager? = null
    var showSecondsInLogSwitch: LoadingSwitch? = null
    var deleteAllDeviceSwitch: LoadingSwitch? = null
    var back: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This tag is the only thing equals compares.
        setTAG("AdvanceSettingFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_debug_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        deleteAllDeviceSwitch = view.findViewById(R.id.show_delete_all_device_switch)
        showSecondsInLogSwitch = view.findViewById(R.id.time_switch)
        back = view.findViewById(R.id.back)

        // One listener serves all three views, and onClick tells them apart by view id.
        back?.setOnClickListener(this)
        showSecondsInLogSwitch?.setOnClickListener(this)
        deleteAllDeviceSwitch?.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()

        activity?.applicationContext?.let {
            // Running in onResume rather than onViewCreated refreshes the switches each time the
            // screen returns, so values changed elsewhere in the meantime are shown.
            settingManager = SettingManager.getInstance(it, viewLifecycleOwner)
            // A null LiveData value leaves the switch in whatever state it already has.
            settingManager?.showingDeleteAllBtn?.value?.let { it1 -> deleteAllDeviceSwitch?.setChecked(it1) }
            settingManager?.showingSecondInLogTime?.value?.let { it1 -> showSecondsInLogSwitch?.setChecked(it1) }
        }
    }

    /**
     * This function will use to check 2 fragment and find out that they are equals or not
     *
     * @return true if TAGs are equals, otherwise return false
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        // Two fragments of this class are equal whenever their tags match, whatever their other
        // state.
        return (getTAG() == (fragment!!.getTAG()))
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.time_switch -> {
                // Timing: the spinner appears 200 ms after the tap, and the value flips 400 ms
                // after that, about 600 ms in total.
                Handler(Looper.getMainLooper()).postDelayed({
                    showSecondsInLogSwitch!!.setLoading(true)
                    Handler(Looper.getMainLooper()).postDelayed({
                        showSecondsInLogSwitch!!.setLoading(false)
                        activity?.applicationContext?.let {
                            val settingManager = SettingManager.getInstance(it, viewLifecycleOwner)
                            // Null or false becomes true and true becomes false. postValue hands
                            // the change to the main thread, so a read straight after this still
                            // sees the old value.
                            if (settingManager.showingSecondInLogTime.value == true)
                                settingManager.showingSecondInLogTime.postValue(false)
                            else
                                settingManager.showingSecondInLogTime.postValue(true)
                        }
                    }, 400)
                }, 200)
            }
            // The cast is nullable, so with no parent nothing happens, but a parent of any other
            // type throws ClassCastException.
            R.id.back -> {
                (parentFragment as AboutSettingsMainFragment?)?.backPressed()
            }
            R.id.show_delete_all_device_switch -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    deleteAllDeviceSwitch!!.setLoading(true)
                    Handler(Looper.getMainLooper()).postDelayed({
                        activity?.applicationContext?.let {
                            deleteAllDeviceSwitch!!.setLoading(false)
                            val settingManager = SettingManager.getInstance(it, viewLifecycleOwner)
                            // Same flip rule as the seconds switch: null counts as false, so the
                            // first tap turns the button on.
                            if (settingManager.showingDeleteAllBtn.value == true)
                                settingManager.showingDeleteAllBtn.postValue(false)
                            else
                                settingManager.showingDeleteAllBtn.postValue(true)
                        }
                        showSecondsInLogSwitch!!.setLoading(false)
                    }, 400)
                }, 200)
            }
        }
    }
}
