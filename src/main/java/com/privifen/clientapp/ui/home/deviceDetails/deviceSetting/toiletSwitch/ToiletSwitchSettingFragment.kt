/*
 * Shows and edits the settings of a single toilet switch device. The device comes from the
 * fragment arguments and is replaced by the matching entry whenever the current home's device list
 * emits. Each emission redraws the screen through updateUI. Taps on switches and buttons all land
 * in onClick, which either swaps a row between display and edit layouts or hands the new value to
 * the ToiletSwitchDevice change methods. A colour tap instead sends a CHANGE_STATE request through
 * ConnectionManager. onCreate must fill deviceObj before onViewCreated registers the observer,
 * because the observer dereferences it with !!.
 */
package com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.toiletSwitch

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.device.toilet.ToiletLampKeyFunction
import com.privifen.clientapp.data.model.device.toilet.ToiletSwitchDevice
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody
import com.privifen.clientapp.databinding.FragmentToiletSwitchSettingBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment
import com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.ColorAdapter
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.DeviceDetailFragment
import com.privifen.clientapp.utility.Utilities

/**
 * Acts as the colour grid listener and as the single click listener for every switch and button,
 * so onClick has to tell the views apart by id.
 */
class ToiletSwitchSettingFragment : BaseFragment(), ColorAdapter.SelectColorListener ,View.OnClickListener {

    /**
     * Filled in onCreateView. All view access goes through the nullable binding, so a call made
     * while it is null does nothing instead of failing.
     */
    var _binding: FragmentToiletSwitchSettingBinding? = null
    var adapter : ColorAdapter? =  null
    /**
     * Starts as the object passed in the arguments and is then swapped for the fresh instance from
     * each device list emission. updateUI and onClick cast it to ToiletSwitchDevice, so it must be
     * that subtype.
     */
    var deviceObj: DeviceObj? = null

    private val binding: FragmentToiletSwitchSettingBinding?
        get() = _binding



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TAG = "ToiletSwitchSettingFragment"
        // If the argument is missing, the safe cast yields null, and the observer in onViewCreated
        // then fails on its !! dereference.
        deviceObj = arguments?.getSerializable(DeviceDetailFragment.deviceObjKey) as DeviceObj?

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentToiletSwitchSettingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // activity!! requires the fragment to be attached. The adapter receives the whole LED
        // colour list and reports taps back through onColorClicked.
        adapter = ColorAdapter(activity!!,this,TitanSwitchLEDColor.list)
        binding?.colorGridView?.adapter = adapter

        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed. Devices are
        // matched by address, so if two entries share an address, updateUI runs for each and the
        // last one is what stays on screen. The screen is filled only by these emissions.
        ConnectionManager.getInstance().currentHome.deviceListLiveData.observe(viewLifecycleOwner) { devices ->
            for (device in devices) {
                if (deviceObj!!.address == device.address) {
                    deviceObj = device
                    updateUI()
                }
            }
        }

        // Every control shares this fragment as its listener, and onClick decides what to do by
        // comparing view ids.
        binding?.automaticAirFreshSwitch?.setOnClickListener(this)
        binding?.userRoomColourSwitch?.setOnClickListener(this)
        binding?.useLampAsScenarioSwitch?.setOnClickListener(this)
        binding?.useMusicInScenarioSwitch?.setOnClickListener(this)

        binding?.editNameBtn?.setOnClickListener(this)
        binding?.editAutomaticAirFreshTimeBtn?.setOnClickListener(this)
        binding?.editAirFreshDurationBtn?.setOnClickListener(this)
        binding?.saveAirFreshDurationBtn?.setOnClickListener(this)
        binding?.saveNameBtn?.setOnClickListener(this)
        binding?.saveAutomaticAirFreshTimeBtn?.setOnClickListener(this)
        binding?.closeBtn?.setOnClickListener(this)
        binding?.installFirmwareBtn?.setOnClickListener(this)
    }

    private fun updateUI() {
        // Throws ClassCastException if the device is not a ToiletSwitchDevice.
        val obj = deviceObj as ToiletSwitchDevice
        binding?.nameTv?.text = obj.name
        binding?.nameEt?.setText(obj.name)

        // Counts as enabled only for a non-null timeout above zero. For example, the -1 written
        // when the switch is turned off hides the time row and leaves the switch unchecked.
        val isAutomaticAirFreshTimeEnable = (obj.autoRefreshTimeout != null
                && obj.autoRefreshTimeout!! > 0)

        binding?.automaticAirFreshSwitch?.isChecked = isAutomaticAirFreshTimeEnable
        binding?.automaticAirFreshTimeLayout?.visibility = if (isAutomaticAirFreshTimeEnable) View.VISIBLE else View.GONE

       if(isAutomaticAirFreshTimeEnable){
            // Falls back to Persian when there is no manager instance or no current language, and
            // the digits are rewritten for that language. A timeout of 15 is shown as those
            // converted digits followed by the minutes label.
            val language = LanguageManager.getInstance()?.currentLanguage ?: LanguageManager.LANGUAGE.PERSIAN
            val showTime = Utilities.fixDigitsBasedOnLanguage(obj.autoRefreshTimeout.toString(), language)
            binding?.automaticAirFreshTimeEt?.setText(showTime)
            val stateText = showTime + " " + getString(R.string.minutes)
            binding?.automaticAirFreshTimeValueTv?.text = stateText
        }

        binding?.useMusicInScenarioSwitch?.isChecked = obj.musicInScenario == true

        val language = LanguageManager.getInstance()?.currentLanguage ?: LanguageManager.LANGUAGE.PERSIAN
        // The air fresh duration is always shown, whether or not automatic air freshening is
        // enabled, and its unit is seconds.
        val duration = Utilities.fixDigitsBasedOnLanguage(obj.exitScenarioDuration.toString(), language)
        binding?.airFreshDurationEt?.setText(duration)
        val airFreshDurationText = duration + " " + getString(R.string.seconds)
        binding?.airFreshDurationValueTv?.text = airFreshDurationText


        // With ALWAYS_LAMP the lamp key cannot be reassigned, so the scenario key switch and its
        // labels are hidden. In every other mode they are shown, and the switch is checked only
        // for SCENARIO.
        if (obj.lampKeyFunction == ToiletLampKeyFunction.ALWAYS_LAMP) {
            binding?.useLampAsScenarioSwitch?.visibility = View.GONE
            binding?.scenarioKeyLabelTv?.visibility = View.GONE
            binding?.scenarioKeySubjectTv?.visibility = View.GONE
        } else {
            binding?.useLampAsScenarioSwitch?.visibility = View.VISIBLE
            binding?.scenarioKeyLabelTv?.visibility = View.VISIBLE
            binding?.scenarioKeySubjectTv?.visibility = View.VISIBLE

            binding?.useLampAsScenarioSwitch?.isChecked =
                obj.lampKeyFunction == ToiletLampKeyFunction.SCENARIO
        }
        // Only a null roomId hides the room colour row here. A roomId of -1 still shows it.
        val exitRoomColorUsageVisibilities =
            if (deviceObj?.roomId == null) View.GONE else View.VISIBLE
        binding?.userRoomColorLayout?.visibility = exitRoomColorUsageVisibilities


        binding?.userRoomColourSwitch?.isChecked = obj.useRoomColor

        if (binding?.userRoomColourSwitch?.isChecked != obj.useRoomColor)
            binding?.userRoomColourSwitch?.isChecked = obj.useRoomColor

        // The colour grid is offered when the device has no room (null or -1) or does not follow
        // the room colour. Otherwise the room decides the LED colour.
        val visibility =
            if (obj.roomId == null || obj.roomId == -1 || !obj.useRoomColor) View.VISIBLE else View.GONE
        binding?.colorGridView?.visibility = visibility
        // Tells the adapter which colour value is current so the grid can mark it.
        adapter?.updateColor(obj.color.value)
        binding?.firmwareVersionTv?.visibility = View.VISIBLE
        // Wraps the version in parentheses, so "1.2" is shown as "(1.2)".
        val versionName = "(" + deviceObj?.versionName + ")"

        binding?.firmwareVersionValueTv?.text = versionName

        // The install button appears only when otaExists is true. A null or false value shows the
        // up to date text.
        if (deviceObj?.otaExists != null && deviceObj?.otaExists == true) {
            binding?.versionStatusTv?.text = getString(R.string.new_version_of_hub_available)
            binding?.installFirmwareBtn?.visibility = View.VISIBLE
        } else {
            binding?.versionStatusTv?.text =  getString(R.string.firmware_is_up_to_date)
            binding?.installFirmwareBtn?.visibility = View.GONE
        }
    }


    /**
     * This overload takes a BaseFragment rather than Any and compares the TAG set in onCreate, so
     * any two instances of this fragment compare as equal.
     */
    override fun equals( fragment: BaseFragment?): Boolean {
        return TAG == fragment?.TAG
    }

    /**
     * Sends the change directly as a CHANGE_STATE message carrying the device MAC, its type and
     * the colour value. A null colour sends a null colour field.
     */
    override fun onColorClicked(color: TitanSwitchLEDColor?) {
        val changeState = ChangeStateNotificationMessageBody()
        changeState.mac = deviceObj?.address
        changeState.type = deviceObj?.deviceType
        changeState.color = color?.value
        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, changeState)
    }

    /**
     * The branches are compared against the binding's view ids from top to bottom, and only the
     * first match runs.
     */
    override fun onClick(v: View?) {
      when(v?.id){
          // Both navigation branches assume the parent is a DeviceDetailMainFragment and fail with
          // ClassCastException under any other parent.
          binding?.installFirmwareBtn?.id -> (parentFragment as DeviceDetailMainFragment).goToStartOtaFragment()

          binding?.closeBtn?.id -> {
              (parentFragment as DeviceDetailMainFragment).backPressed()
          }

          // Edit buttons swap the value display for its editor and ask for the keyboard. The
          // matching save branches swap back and hide the keyboard before sending the value.
          binding?.editNameBtn?.id -> {
              binding?.notEditableNameLayout?.visibility = View.GONE
              binding?.editableNameLayout?.visibility = View.VISIBLE
              showSoftInput(binding?.nameEt)
          }

          binding?.editAutomaticAirFreshTimeBtn?.id -> {
              binding?.editAutomaticAirFreshTimeBtn?.visibility = View.GONE
              binding?.automaticAirFreshTimeValueTv?.visibility = View.GONE
              binding?.saveAutomaticAirFreshTimeBtn?.visibility = View.VISIBLE
              binding?.automaticAirFreshTimeEt?.visibility = View.VISIBLE
              showSoftInput(binding?.automaticAirFreshTimeEt)
          }

          binding?.editAirFreshDurationBtn?.id -> {
              binding?.airFreshDurationStateLayout?.visibility = View.GONE
              binding?.airFreshDurationEditingLayout?.visibility = View.VISIBLE
              showSoftInput(binding?.airFreshDurationEt)
          }

          binding?.saveNameBtn?.id -> {
              binding?.notEditableNameLayout?.visibility = View.VISIBLE
              binding?.editableNameLayout?.visibility = View.GONE
              hideSoftInput(activity = this)
              (deviceObj as ToiletSwitchDevice).changeName(binding?.nameEt?.text.toString())
          }

          binding?.saveAutomaticAirFreshTimeBtn?.id -> {
              binding?.editAutomaticAirFreshTimeBtn?.visibility = View.VISIBLE
              binding?.automaticAirFreshTimeValueTv?.visibility = View.VISIBLE
              binding?.saveAutomaticAirFreshTimeBtn?.visibility = View.GONE
              binding?.automaticAirFreshTimeEt?.visibility = View.GONE
              hideSoftInput(this)

              // Input that is empty or not a whole number gives null, so nothing is sent. For
              // example, "20" sends 20 and "abc" sends nothing. The shown value changes only after
              // the device list emits again.
              binding?.automaticAirFreshTimeEt?.text.toString().toIntOrNull()?.let {
                  (deviceObj as ToiletSwitchDevice).changeAutomaticAirFreshTime(it)
              }
          }

          binding?.saveAirFreshDurationBtn?.id -> {
              binding?.airFreshDurationStateLayout?.visibility = View.VISIBLE
              binding?.airFreshDurationEditingLayout?.visibility = View.GONE
              hideSoftInput(this)

             // Applies the same rule as the air fresh time: only text that parses as an Int is
             // sent.
             binding?.airFreshDurationEt?.text.toString().toIntOrNull()?.let {
                 (deviceObj as ToiletSwitchDevice).changeAirFreshDuration(it)
             }
          }

          // Turning the switch on opens the time row directly in edit mode and sends nothing until
          // the time is saved. Turning it off sends -1, which updateUI reads as disabled.
          binding?.automaticAirFreshSwitch?.id -> {
              if (binding?.automaticAirFreshSwitch?.isChecked == true) {
                  binding?.automaticAirFreshTimeLayout?.visibility = View.VISIBLE
                  binding?.editAutomaticAirFreshTimeBtn?.visibility = View.GONE
                  binding?.automaticAirFreshTimeValueTv?.visibility = View.GONE
                  binding?.saveAutomaticAirFreshTimeBtn?.visibility = View.VISIBLE
                  binding?.automaticAirFreshTimeEt?.visibility = View.VISIBLE
                  showSoftInput(binding?.automaticAirFreshTimeEt)
              } else {
                  binding?.automaticAirFreshTimeLayout?.visibility = View.GONE
                  binding?.editAutomaticAirFreshTimeBtn?.visibility = View.VISIBLE
                  binding?.automaticAirFreshTimeValueTv?.visibility = View.VISIBLE
                  binding?.saveAutomaticAirFreshTimeBtn?.visibility = View.GONE
                  binding?.automaticAirFreshTimeEt?.visibility = View.GONE
                  hideSoftInput(activity = this)
                  (deviceObj as ToiletSwitchDevice).changeAutomaticAirFreshTime(-1)
              }
          }

          // Shows a loading state for 200 ms and then reads the switch state as it is at that
          // moment before sending it. If the view has gone by then, binding is null and nothing is
          // sent.
          binding?.useMusicInScenarioSwitch?.id -> {
                  binding?.useMusicInScenarioSwitch?.setLoading(true)
                  Handler(Looper.getMainLooper()).postDelayed({
                      binding?.useMusicInScenarioSwitch?.setLoading(false)
                      binding?.useMusicInScenarioSwitch?.let {
                          val isChecked = it.isChecked
                          (deviceObj as ToiletSwitchDevice).changeMusicInScenario(isChecked)
                      }
                  }, 200)
              }

          // Same delayed pattern as the music switch. A checked switch asks for the lamp key to
          // act as the scenario key.
          binding?.useLampAsScenarioSwitch?.id -> {
              binding?.useLampAsScenarioSwitch?.setLoading(true)
              Handler(Looper.getMainLooper()).postDelayed({
                  binding?.useLampAsScenarioSwitch?.setLoading(false)
                  binding?.useLampAsScenarioSwitch?.let {
                      val isChecked = it.isChecked
                      (deviceObj as ToiletSwitchDevice)
                          .changeLampKeyUsage(isChecked)
                  }
              }, 200)
          }

          // Same delayed pattern. The checked state chooses whether the LED follows the room
          // colour, and updateUI hides the colour grid once a room-bound device follows it.
          binding?.userRoomColourSwitch?.id -> {
              binding?.userRoomColourSwitch?.setLoading(true)
              Handler(Looper.getMainLooper()).postDelayed({
                  binding?.userRoomColourSwitch?.setLoading(false)
                  binding?.userRoomColourSwitch?.let {
                      val isChecked = it.isChecked
                      (deviceObj as ToiletSwitchDevice)
                          .changeLedColor(isChecked)
                  }
              }, 200)
          }
      }

    }


    /**
     * Uses the window token of the given fragment's view, so that fragment must be attached and
     * must have a view, or the require calls throw.
     */
    private fun hideSoftInput(activity: Fragment) {
        val inputMethodManager = activity
            .requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager!!
            .hideSoftInputFromWindow(activity.requireView().windowToken, 0)
    }


    /**
     * A null view does nothing. Otherwise the keyboard is requested for that view with the
     * implicit flag.
     */
    private fun showSoftInput(editText: View?) {
        editText?.let {
            val inputMethodManager = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputMethodManager!!.showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
        }

    }
}
