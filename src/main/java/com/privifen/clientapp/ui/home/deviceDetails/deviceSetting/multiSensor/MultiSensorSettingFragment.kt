/*
 * Shows and edits the settings of one multi-sensor device inside a parent
 * DeviceDetailMainFragment. The device arrives as a fragment argument, and the home's device list
 * LiveData then keeps swapping in the entry with the same address and rebuilding the screen
 * through setUpUI. Three EditParameterView rows handle name, temperature calibration and critical
 * battery level. Each row toggles between a read-only and an editable layout and sends its change
 * through ConnectionManager. Colour taps, the room-colour switch and back or close actions are
 * handled by the fragment itself, which sends CHANGE_STATE requests or defers to the parent.
 */
package com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.multiSensor

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.custom.FreezEditText
import com.privifen.clientapp.data.model.device.DeviceObj
import com.privifen.clientapp.data.model.device.MultiSensorDevice
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.TitanSwitchLEDColor
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.DeviceNewNameRequest
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody
import com.privifen.clientapp.databinding.FragmentMultiSensorSettingBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment
import com.privifen.clientapp.ui.home.deviceDetails.deviceSetting.ColorAdapter
import com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.DeviceDetailFragment

class MultiSensorSettingFragment : BaseFragment(), ColorAdapter.SelectColorListener, View.OnClickListener {
	
	private var _binding: FragmentMultiSensorSettingBinding? = null
	var deviceObj: DeviceObj? = null
	var adapter: ColorAdapter? = null
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The observer in onViewCreated matches list entries against this object's address, so the
		// argument must be present before the view is created.
		deviceObj = arguments?.getSerializable(DeviceDetailFragment.deviceObjKey) as DeviceObj?
	}
	
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		_binding = FragmentMultiSensorSettingBinding.inflate(inflater, container, false)
		return _binding?.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		adapter = ColorAdapter(activity!!, this, TitanSwitchLEDColor.list)
		_binding?.colorGridView?.adapter = adapter
		
		// On every emission, the entry whose address matches replaces deviceObj and setUpUI runs
		// again. The three rows are then rebuilt, which resets their texts to the device values
		// and closes any open editor.
		ConnectionManager.getInstance().currentHome.deviceListLiveData.observe(
			viewLifecycleOwner
		) { deviceObjs: List<DeviceObj> ->
			
			deviceObjs.forEach {
				if (deviceObj!!.address == it.address) {
					deviceObj = it
					setUpUI()
				}
			}
			
			
		}
		
		_binding?.closeBtn?.setOnClickListener {
			(this.parentFragment as DeviceDetailMainFragment).backPressed()
		}
		
		_binding?.installFirmwareBtn?.setOnClickListener {
			(this.parentFragment as DeviceDetailMainFragment).goToStartOtaFragment()
		}
	}
	
	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
	}
	
	/**
	 * Runs again on each device list update. Later steps override earlier visibility choices, so
	 * the order of the blocks below decides what is finally shown.
	 */
	private fun setUpUI() {
		EditParameterView(
			_binding?.nameEt,
			_binding?.nameTv,
			_binding?.editNameBtn,
			_binding?.saveNameBtn,
			_binding?.editableNameLayout,
			_binding?.notEditableNameLayout,
			NameType.DEVICE_NAME
		)
		
		EditParameterView(
			_binding?.tempCalibEt,
			_binding?.envTempCalibTv,
			_binding?.editTempCalibBtn,
			_binding?.saveTempCalibBtn,
			_binding?.editableTempCalibLayout,
			_binding?.notEditableTempCalibLayout,
			NameType.TEMPERATURE_CALIBRATION
		)
		
		EditParameterView(
			_binding?.batteryLevelEt,
			_binding?.batteryLevelTv,
			_binding?.editBatteryLevelBtn,
			_binding?.saveBatteryLevelBtn,
			_binding?.editableBatteryLevelLayout,
			_binding?.notEditableBatteryLevelLayout,
			NameType.CRITICAL_BATTERY
		)
		
		// The background image reflects whether the device is currently active.
		if (deviceObj?.isActive!!)
			_binding?.deviceSettingBg?.setImageResource(R.drawable.bg_secondary_img)
		else _binding?.deviceSettingBg?.setImageResource(R.drawable.bg_disconnect)

        run {
            if (deviceObj?.roomId == null) {
                _binding?.userRoomColorLayout?.visibility = View.GONE
            } else {
                _binding?.userRoomColorLayout?.visibility = View.VISIBLE
            }
        }

        _binding?.firmwareVersionTv?.visibility = View.VISIBLE
        _binding?.firmwareVersionValueTv?.text = "("+deviceObj?.versionName+")"
        val otaExists = deviceObj!!.otaExists
        // Only an explicit true shows the install button; null and false both show the up-to-date
        // text.
        if (otaExists != null  && deviceObj!!.otaExists!!)
        {
            _binding?.versionStatusTv?.text = getString(R.string.new_version_of_hub_available)
            _binding?.installFirmwareBtn?.visibility = View.VISIBLE
        }
        else
        {
            _binding?.versionStatusTv?.text = getString(R.string.firmware_is_up_to_date)
            _binding?.installFirmwareBtn?.visibility = View.GONE
        }

        // The cast assumes the observed device is a MultiSensorDevice; the same cast is repeated
        // below.
        val selectedColor=   (deviceObj as MultiSensorDevice).color

		// The switch is only written when it differs from the device's useRoomColor, so the switch
		// follows the device state reported in the latest update.
		_binding?.userRoomColourSwitch?.let {
			if( it.isChecked !=
		(deviceObj as MultiSensorDevice).useRoomColor )
			_binding?.userRoomColourSwitch?.isChecked = (deviceObj as MultiSensorDevice).useRoomColor
		}

		// The grid is hidden only when the device has a room (roomId other than null or -1) and follows
		// the room colour. Otherwise a colour can be picked directly.
		if( (deviceObj as MultiSensorDevice).roomId != null && ((deviceObj as MultiSensorDevice).roomId !=  -1 ) && (deviceObj as MultiSensorDevice).useRoomColor) {
			_binding?.colorGridView?.visibility = View.GONE
		} else {
			_binding?.colorGridView?.visibility = View.VISIBLE
		}

        // An UNKNOWN colour hides all colour controls and overrides the choices made above. For
        // example, with roomId 3, useRoomColor false and colour UNKNOWN, the grid is first made
        // visible and then hidden here.
        if(selectedColor!= TitanSwitchLEDColor.UNKNOWN)
            adapter?.updateColor(selectedColor.value)
        else {
            _binding?.userRoomColorLayout?.visibility = View.GONE
            _binding?.colorGridView?.visibility = View.GONE
            _binding?.colorLabelTv?.visibility = View.GONE
        }

        // Relay devices never show colour controls, whatever the colour or room settings.
        if (deviceObj?.deviceType==DeviceType.RELAY) {
            _binding?.colorGridView?.visibility = View.GONE
            _binding?.colorLabelTv?.visibility = View.GONE
            _binding?.userRoomColorLayout?.visibility = View.GONE

        }

		_binding?.userRoomColourSwitch?.setOnClickListener(this)

	}
	
	/**
	 * Only sends the request; the shown name is refreshed when a later device list update triggers
	 * setUpUI.
	 */
	private fun changeDeviceName(name: String) {
		
		val deviceNewNameRequest = DeviceNewNameRequest()
		deviceNewNameRequest.mac = deviceObj?.address
		deviceNewNameRequest.name = name
		ConnectionManager.getInstance().sendRequest(
			MessageParser.CHANGE_DEVICE_NAME,
			deviceNewNameRequest
		)
		
	}
	
	override fun equals(fragment: BaseFragment?): Boolean {
		// Two fragments count as equal when their TAG values match.
		return getTAG() == fragment?.TAG
	}
	
	/**
	 * Sends the picked colour's value in a CHANGE_STATE message for this device's address and
	 * type; a null colour leaves the color field null.
	 */
	override fun onColorClicked(color: TitanSwitchLEDColor?) {
		
		val changeStateNotificationMessageBody = ChangeStateNotificationMessageBody()
		changeStateNotificationMessageBody.mac = deviceObj?.address
		changeStateNotificationMessageBody.type = deviceObj?.deviceType
		changeStateNotificationMessageBody.color = color?.value
		ConnectionManager.getInstance().sendRequest(
			MessageParser.CHANGE_STATE,
			changeStateNotificationMessageBody
		)
		
	}
	
	override fun onResume() {
		super.onResume()
		// The view must be focusable and focused to receive key events, so focus is requested
		// before the listener is attached.
		view?.run {
			isFocusableInTouchMode = true
			requestFocus()
			setOnKeyListener { _, keyCode, event ->
				//When the back key is clicked.
				if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
					(parentFragment as DeviceDetailMainFragment).backPressed()
					// Returning true consumes the back key so the activity does not handle it too;
					// other keys pass through with false.
					return@setOnKeyListener true
				}
				false
			}
		}
		
		
	}
	
	companion object {
		private const val TAG = "MultiSensorSettingFragment"
	}
	
	override fun onClick(v: View?) {
		when {
			// The state is read from the switch 200 ms after the click, so the value sent is
			// whatever isChecked is when the delayed runnable runs.
			v?.id== _binding?.userRoomColourSwitch?.id -> {
				val handler = Handler(Looper.getMainLooper())
				handler.postDelayed({
					// Clears the switch's loading state before sending the message.
					_binding?.userRoomColourSwitch?.setLoading(false)
					//send the state
					val changeStateNotificationMessageBody = ChangeStateNotificationMessageBody()
					changeStateNotificationMessageBody.mac = deviceObj?.address
					changeStateNotificationMessageBody.type = deviceObj?.deviceType
					changeStateNotificationMessageBody.useRoomColor = _binding?.userRoomColourSwitch?.isChecked
					
					ConnectionManager.getInstance().sendRequest(
						MessageParser.CHANGE_STATE,
						changeStateNotificationMessageBody
					)
				}, 200)
			}
		}
	}
	
	/**
	 * Wires one editable row: a read-only layout showing nameTv and an editable layout holding
	 * nameEt. The edit and save buttons switch between them, and nameType decides what the saved
	 * text means and which request is sent.
	 */
	inner class EditParameterView(
		var nameEt: FreezEditText?,
		var nameTv: FontTextView?,
		editNameBtn: FontTextView?,
		saveNameBtn: View?,
		var editableNameLayout: View?,
		var notEditableNameLayout: ConstraintLayout?,
		var nameType: NameType
	) : TextView.OnEditorActionListener, FreezEditText.OnKeyboardDismissedListener {
		
		//TextView.OnEditorActionListener implementation
		override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
			val handled = true
			// Only the Next action is handled. Empty text shows an error and returns false so the
			// editor stays open; other text hides the keyboard and reports the action as handled.
			if (actionId == EditorInfo.IME_ACTION_NEXT) {
				if (v.text.toString() == "") {
					v.error = getString(R.string.enterDeviceNameError)
					return false
				} else {
					hideSoftKeyboard()
					
					return handled
				}
			}
			return false
		}
		
		//Keyboard dismiss listener implement
		override fun onKeyboardDismissed() {
			// The focus listener is removed before clearFocus so the focus loss does not call
			// hideSoftKeyboard again, and it is attached again afterwards.
			nameEt?.onFocusChangeListener = null
			nameEt?.clearFocus()
			// Moving focus to the parent fragment's view gives the focus a place to go once it
			// leaves the field.
			parentFragment!!.view!!.requestFocus()
			
			nameEt?.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
				if (!hasFocus) hideSoftKeyboard()
			}
			
		}
		
		init {
			nameEt?.setOnEditorActionListener(this)
			nameEt?.setOnKeyboardDismissedListener(this)
			// Losing focus by any means hides the keyboard.
			nameEt?.setOnFocusChangeListener { _, hasFocus ->
				if (!hasFocus) hideSoftKeyboard()
			}
			
			editNameBtn?.setOnClickListener { showEditName(true) }
			
			saveNameBtn?.setOnClickListener {
				// Blank or whitespace-only input shows the error and leaves the editor open.
				if (nameEt?.text != null && !nameEt?.text!!.isBlank()) {
					when (nameType) {
						NameType.DEVICE_NAME -> {
							val name = nameEt?.text.toString()
							changeDeviceName(name)
						}
						NameType.CRITICAL_BATTERY -> {
							// The text is parsed as an integer percentage, such as "15" giving 15.
							val batteryLevel = nameEt?.text.toString().toInt()
							(deviceObj as MultiSensorDevice).changeCriticalBatteryLevel(
								batteryLevel,
								ConnectionManager.getInstance()
							)
						}
						NameType.TEMPERATURE_CALIBRATION -> {
							// Accepts decimal offsets such as "1.5" giving 1.5f. Text that does
							// not parse shows the error and returns before the row is closed.
							val temperatureOffset = nameEt?.text.toString().toFloatOrNull()
							if (temperatureOffset == null) {
								nameEt?.error = getString(R.string.enterDeviceNameError)
								return@setOnClickListener
							}
							(deviceObj as MultiSensorDevice).changeCalibrationOffset(
								temperatureOffset,
								ConnectionManager.getInstance()
							)
						}
					}
					hideSoftKeyboard()
					// After a save the read-only text shows the raw input without the unit suffix
					// added below, until the next setUpUI rebuild restores the formatted value.
					nameTv?.text = nameEt?.text.toString()
					nameEt?.clearFocus()
					showEditName(false)
					
				} else nameEt?.error = getString(R.string.enterDeviceNameError)

			}
			
			// Fills both the input and the read-only text from the current device values when the
			// row is built.
			when (nameType) {
				NameType.DEVICE_NAME -> {
					nameEt?.setText(deviceObj?.name)
					nameTv?.text = deviceObj?.name
				}
				
				NameType.TEMPERATURE_CALIBRATION -> {
					val calibrationOffset =
						(deviceObj as MultiSensorDevice).temperatureCalibrationOffset.toString()
					nameEt?.setText(calibrationOffset)
					// A calibration offset of 2.5 is shown as "2.5 degrees" in English; Persian
					// and the ARABIC_IQ language get their own unit word, and every other language
					// falls back to English.
					when (LanguageManager.getInstance()?.currentLanguage) {
						LanguageManager.LANGUAGE.PERSIAN -> nameTv?.text = "$calibrationOffset درجه"
						LanguageManager.LANGUAGE.ARABIC_IQ -> nameTv?.text = "$calibrationOffset درجة"
						else -> nameTv?.text = "$calibrationOffset degrees"
					}
				}
				NameType.CRITICAL_BATTERY -> {
					val criticalBattery =
						(deviceObj as MultiSensorDevice).criticalBatteryLevel.toString()
					nameEt?.setText(criticalBattery)
					
					// Only Persian gets a translated unit; every other language, Arabic included,
					// shows the English "percent".
					if (LanguageManager.getInstance()?.currentLanguage === LanguageManager.LANGUAGE.PERSIAN)
						nameTv?.text = "$criticalBattery درصد"
					else nameTv?.text = "$criticalBattery percent"
				}
			}
			
			// Every row starts in read-only mode.
			showEditName(false)
			
		}
		
		private fun showEditName(isEdit: Boolean) {
			if (isEdit) {
				// INVISIBLE rather than GONE keeps the hidden layout's space, so switching modes
				// does not shift the rows around it.
				notEditableNameLayout?.visibility = View.INVISIBLE
				editableNameLayout?.visibility = View.VISIBLE
			} else {
				notEditableNameLayout?.visibility = View.VISIBLE
				editableNameLayout?.visibility = View.INVISIBLE
			}
		}
		
		private fun hideSoftKeyboard() {
			(activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
				nameEt?.windowToken, 0
			)
			nameEt?.clearFocus()
			parentFragment!!.view!!.requestFocus()
		}
		
	}
	
	enum class NameType(value: Int) {
		DEVICE_NAME(0), TEMPERATURE_CALIBRATION(1), CRITICAL_BATTERY(2)
	}
}
