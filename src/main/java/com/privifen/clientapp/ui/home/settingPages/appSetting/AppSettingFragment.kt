/*
 * Shows an app settings screen with a back button, a seconds-in-log-time switch and an
 * only-local-network switch. The seconds switch is tied to SettingManager's LiveData and uses the
 * same delayed loading-then-flip sequence. The local-network flag lives on the current home's
 * profile from ConnectionManager and is saved through DatabaseHandler. onResume syncs both
 * switches, and back is handed to the parent AppSettingMainFragment.
 */
package com.privifen.clientapp.ui.home.settingPages.appSetting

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
import com.privifen.clientapp.data.model.GatewayProfile
import com.privifen.clientapp.database.DatabaseHandler
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment

class AppSettingFragment : BaseFragment(), View.OnClickListener {

    /**
     * Reassigned on every onResume, while the click handlers fetch a fresh instance.
     */
    var settingManager: SettingManager? = null
    var showSecondsInLogSwitch: LoadingSwitch? = null
    var onlyLocalNetworkSwitch: LoadingSwitch? = null
    var back: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // equals compares fragments by this tag only.
        setTAG("AppSettingFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_app_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showSecondsInLogSwitch = view.findViewById(R.id.time_switch)
        onlyLocalNetworkSwitch = view.findViewById(R.id.only_local_network_switch)
        back = view.findViewById(R.id.back)

        // All three views share this listener, and onClick dispatches on their ids.
        back?.setOnClickListener(this)
        showSecondsInLogSwitch?.setOnClickListener(this)
        onlyLocalNetworkSwitch?.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()

        activity?.applicationContext?.let {
            settingManager = SettingManager.getInstance(it, viewLifecycleOwner)
            // If there is no current home or it has no profile, the local-network switch keeps its
            // previous state.
            val currentHome = ConnectionManager.getInstance().currentHome
            currentHome?.homeProfile?.let { homeProfile ->
                val onlyConnectInLocal = homeProfile.isOnlyConnectInLocal
                onlyLocalNetworkSwitch?.setChecked(onlyConnectInLocal)
            }
            // A null LiveData value leaves the seconds switch unchanged.
            settingManager?.showingSecondInLogTime?.value?.let { it1 -> showSecondsInLogSwitch?.setChecked(it1) }
        }
    }

    /**
     * This function will use to check 2 fragment and find out that they are equals or not
     *
     * @return true if TAGs are equals, otherwise return false
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        // With a null argument the safe call compares against null, so the result is false unless
        // this fragment's own tag is null.
        return (getTAG() == fragment?.getTAG())
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.time_switch -> {
                // The spinner appears after 200 ms, and the value flips 400 ms later.
                Handler(Looper.getMainLooper()).postDelayed({
                    showSecondsInLogSwitch!!.setLoading(true)
                    Handler(Looper.getMainLooper()).postDelayed({
                        showSecondsInLogSwitch!!.setLoading(false)
                        activity?.applicationContext?.let {
                            val settingManager = SettingManager.getInstance(it, viewLifecycleOwner)
                            // Null or false becomes true and true becomes false. The change is
                            // posted to the main thread, not applied at once.
                            if (settingManager.showingSecondInLogTime.value == true)
                                settingManager.showingSecondInLogTime.postValue(false)
                            else
                                settingManager.showingSecondInLogTime.postValue(true)
                        }
                    }, 400)
                }, 200)
            }
            R.id.back -> {
                (parentFragment as AppSettingMainFragment?)?.backPressed()
            }
            R.id.only_local_network_switch -> {
                val currentHome = ConnectionManager.getInstance().currentHome
                // Taps do nothing for solo homes or homes without a profile, so the stored flag
                // changes only for non-solo homes.
                if (currentHome.homeProfile != null && !currentHome.isSolo()) {
                    activity?.applicationContext?.let { context ->
                        val gatewayPro = currentHome.homeProfile as GatewayProfile

                        // The flag is flipped in memory first and then persisted, so the database
                        // write stores the new value.
                        gatewayPro.setOnlyConnectInLocal(!gatewayPro.isOnlyConnectInLocal)

                        DatabaseHandler.getInstance(context).editHome(gatewayPro)


                        // The switch is set from the profile after the flip, so the UI shows the
                        // saved state rather than trusting the tap alone.
                        onlyLocalNetworkSwitch?.setChecked(gatewayPro.isOnlyConnectInLocal)


                    }
                }
            }
        }
    }

}
