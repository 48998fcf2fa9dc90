/*
 * Lets the user confirm the Wi-Fi network and password a new device should join, then stores them
 * in the add-device request and asks the parent fragment to move to device selection. For a HUB
 * home, it asks the hub for the network it is connected to and fills the form from the reply that
 * arrives on connectedSsidLiveData. For a SOLO home, it reads the SSID from the phone's own Wi-Fi
 * connection and prefills a password kept in SecureDatabase, which needs location permission. A
 * chain of permission, location-service and Wi-Fi checks runs off the main thread after start-up,
 * after each connectivity change, and after returning from the location settings screen.
 */
package com.privifen.clientapp.ui.home.addDevice.chooseNetwork

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders

import com.espressif.iot.esptouch.util.ByteUtil
import com.espressif.iot.esptouch.util.TouchNetUtil
import com.google.android.material.textfield.TextInputLayout
import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FreezEditText
import com.privifen.clientapp.data.model.type.HomeType
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.GetConnectedSSIDRequest
import com.privifen.clientapp.data.source.message.GetSSIDListResponse
import com.privifen.clientapp.database.SecureDatabase
import com.privifen.clientapp.databinding.FragmentAddDeviceNetworkBinding
import com.privifen.clientapp.receivers.ConnectivityReceiver
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.telecommunication.espConfig.EspTouchAsyncTask
import com.privifen.clientapp.telecommunication.webSocket.SocketHandler
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.addDevice.AddDeviceMainFragment
import com.privifen.clientapp.ui.home.addDevice.AddDeviceRequestViewModel
import com.privifen.clientapp.ui.home.addDevice.error.AddDeviceErrorFragment
import com.privifen.clientapp.ui.home.addDevice.error.AddDeviceErrorType
import com.privifen.clientapp.ui.home.dialogs.turnOnLocationDialog.TurnOnLocationDialog
import com.privifen.clientapp.utility.NetUtils

import io.sentry.android.core.SentryLogcatAdapter

import java.net.InetAddress

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements its own listener interfaces, so the buttons, the password field, the connectivity
 * receiver and the location dialog all call back into this one instance.
 */
class AddDeviceChooseNetworkFragment : BaseFragment(), View.OnClickListener, TextView.OnEditorActionListener, FreezEditText.OnKeyboardDismissedListener, TextWatcher, ConnectivityReceiver.ConnectivityReceiverListener, TurnOnLocationDialog.LocationCallback {

    /**
     * Assigned in onCreateView. Every use goes through ?., so a call that arrives before inflation
     * does nothing.
     */
    private var _binding: FragmentAddDeviceNetworkBinding? = null
    /**
     * True while the password is shown unmasked. afterTextChanged uses it to pick the open-eye or
     * closed-eye icon.
     */
    private var passwordIsVisible = false;
    /**
     * Mirrors focus on the password field. setPasswordDrawable shows an end icon only while this
     * is true. onResume and hideSoftKeyboard clear it.
     */
    private var editingPassword = false
    /**
     * Becomes true once the user types non-blank text into the focused field. While it is true,
     * the saved-password dots hint from the hub is not shown.
     */
    private var useMyPassword = false
    /**
     * Latest reply from the hub, starting as a default instance. onClick reads its ssid and
     * isPasswordSaved for HUB homes.
     */
    private  var connectedSSIDResponse = GetSSIDListResponse()
    /**
     * Taken from the application context in onCreate. Read by the SOLO path,
     * onRequestPermissionsResult and checkWifi.
     */
    private var mWifiManager: WifiManager? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // TAG is what equals compares and what the denial log uses.
        setTAG("AddDeviceChooseNetworkFragment")

        mWifiManager = activity?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the container attaches the returned root itself.
        _binding = FragmentAddDeviceNetworkBinding.inflate(inflater, container, false)

        return _binding?.root
    }

    /**
     * Only delegates; the form is wired up in onActivityCreated instead.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Scoped to the parent AddDeviceMainFragment, so the other add-device steps read the same
     * searchDeviceRequestLiveData this page fills.
     */
    lateinit var viewModel: AddDeviceRequestViewModel
    /**
     * Created only for SOLO homes. It stays null otherwise, so every ?. lookup or save through it
     * is skipped.
     */
    var wifiDb: SecureDatabase? = null
    /**
     * Matched in onRequestPermissionsResult to recognise the reply to the request made below.
     */
    private val REQUEST_PERMISSION = 9809

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The parent must be an AddDeviceMainFragment; otherwise the cast throws.
        viewModel = ViewModelProviders.of(parentFragment as AddDeviceMainFragment).get(AddDeviceRequestViewModel::class.java)
        // SOLO homes read the SSID from the phone, so they ask for fine location, which
        // checkPermission reports as needed for Wi-Fi information.
        if (ConnectionManager.getInstance().currentHome.homeProfile.type == HomeType.SOLO) {
            wifiDb = SecureDatabase(activity)

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_PERMISSION)
            }
        }
        // HUB homes ask the hub which network it uses. The reply is handled by the
        // connectedSsidLiveData observer below, not here.
        if (ConnectionManager.getInstance().currentHome.homeProfile.type == HomeType.HUB) {
            val getSSIDRequest = GetConnectedSSIDRequest();
            // A missing protocol value counts as 0. For example, null gives 0 < 27, so the request
            // goes out without the show-password flag.
            if ((ConnectionManager.getInstance().currentHome.negotiatedProtocolLiveData.value ?: 0) >= 27) {
                getSSIDRequest.setShowPassword(true)
            }
            ConnectionManager.getInstance().sendRequest(MessageParser.CONNECTED_SSID, getSSIDRequest)
        }


        // Starts each view with the hub's saved-password hint allowed again.
        useMyPassword = false

        // The fragment is its own TextWatcher; afterTextChanged drives the end icon and
        // useMyPassword.
        _binding?.passwordET?.addTextChangedListener(this)

        // HUB homes fill the form from the hub's reply. Any other type reads the phone's current
        // connection once, here.
        if (ConnectionManager.getInstance().currentHome != null) {
            if (ConnectionManager.getInstance().currentHome.homeProfile.type == HomeType.HUB) {
                // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Each
                // emission rebuilds the form from scratch.
                ConnectionManager.getInstance().currentHome.connectedSsidLiveData.observe(viewLifecycleOwner) {
                    connectedSSIDResponse = it
                    // Error code 5 leads to the location-permission error screen. The observer
                    // returns before touching the form.
                    if (it.error != null && it.error == 5){
                        goToErrorFragment(AddDeviceErrorType.LOCATION_PERMISSION_NOT_GRANTED)
                        return@observe
                    }

                    // A connected hub resets the field: no error, empty text, masked with a
                    // closed-eye icon, and the cursor placed at the end.
                    if (it.isConnected) {
                        _binding?.passwordET?.error = null
                        _binding?.passwordET?.text = Editable.Factory.getInstance().newEditable("")
                        _binding?.passwordET?.hint = ""

                        _binding?.passwordET?.transformationMethod = PasswordTransformationMethod()
                        setPasswordDrawable(R.drawable.ic_action_eye_closed)
                        passwordIsVisible = false
                        _binding?.passwordET?.setSelection(_binding?.passwordET?.text!!.length)

                        _binding?.networkSSID?.text = it.ssid
                        // The dots hint only tells the user the hub already holds a password. It
                        // is suppressed once the user has typed their own.
                        if (it.isPasswordSaved && !useMyPassword) {
                            _binding?.passwordET?.hint = "••••••••••••"
                        }
                    } else {
                        // Shows the not-connected overlay. A password in the reply is still
                        // applied below.
                        goToErrorFragment(AddDeviceErrorType.WIFI_NOT_CONNECTED)
                    }
                    // Overwrites the text emptied above. Because the field is usually unfocused at
                    // this point, afterTextChanged does not set useMyPassword.
                    if (it.password != null) {
                        _binding?.passwordET?.text = Editable.Factory.getInstance().newEditable(it.password)
                    }
                }
            } else {
                // The SSID label comes from the phone's connection. When the SSID string is
                // non-null and wifiDb exists, the stored password for it is prefilled.
                val connectedSSID = NetUtils.getSsidString(mWifiManager?.connectionInfo)
                _binding?.networkSSID?.text = connectedSSID
                connectedSSID?.let {
                    wifiDb?.let { db ->
                        db?.getNetworkPassword(it)?.let { pw ->
                            _binding?.passwordET?.text = Editable.Factory.getInstance().newEditable(pw)
                        }
                    }
                }

            }
        }


        // Wires the buttons and the password listeners once the initial text has been set.
        setupUI()



        // Waits 300 ms on the Default dispatcher before the checks. The scope is not tied to the
        // fragment, which is why checkPermissions tests isAdded before touching views.
        CoroutineScope(Dispatchers.Default).launch {
            delay(300)
            checkPermissions()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The checks rerun whenever the settings screen returns, whatever its resultCode, because
        // the user may have turned location on.
        if (requestCode == CONFIGURE_LOCATION_REQUEST_CODE)
            CoroutineScope(Dispatchers.Default).launch {
                checkPermissions()
            }
    }

    /**
     * Only one permission is requested at REQUEST_PERMISSION, so grantResults[0] is its outcome.
     * An empty array means the request was interrupted and counts as denied.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            REQUEST_PERMISSION -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission is granted.
                    _binding?.networkSSID?.text = NetUtils.getSsidString(mWifiManager?.connectionInfo)
                    // Repeats the SOLO prefill from onActivityCreated, now that the SSID can be
                    // read.
                    val connectedSSID = NetUtils.getSsidString(mWifiManager?.connectionInfo)
                    connectedSSID?.let {
                        wifiDb?.let { db ->
                            db?.getNetworkPassword(it)?.let { pw ->
                                _binding?.passwordET?.text = Editable.Factory.getInstance().newEditable(pw)
                            }
                        }
                    }

                } else {
                    // A denial is only logged here. The later checks leave the SSID label empty.
                    SentryLogcatAdapter.d(TAG, "onRequestPermissionsResult: Not granted")
                }
                // Handled codes return without calling super; any other code falls through to
                // super.
                return
            }
            else -> {}
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * check whether the app has location permission
     */
    protected fun checkPermission(): StateResult {
        // Below Android M the permission counts as granted without asking. Otherwise the result
        // carries a two-line message whose second line is coloured.
        val result = StateResult()
        result.permissionGranted = false
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
            if (activity!!.checkSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
                val ss = arrayOf<CharSequence>("APP require Location permission to get Wi-Fi information.", "Click to request permission")
                val builder = SpannableStringBuilder(ss[0])
                builder.append('\n')
                val s2 = SpannableString(ss[1])
                // The span covers 0 to length with inclusive edges, so the whole second line is
                // coloured.
                s2.setSpan(ForegroundColorSpan(-0xffdd01), 0, s2.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                builder.append(s2)
                result.message = builder
                return result
            }
        result.permissionGranted = true
        return result
    }

    /**
     * whether the device have an open GPS sensor
     */
    protected fun checkLocation(): StateResult {
        // locationRequirement true means location services must be turned on. Only Android P and
        // above test this, and a null LocationManager counts as off.
        val result = StateResult()
        result.locationRequirement = true
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            val locationManager: LocationManager? =
                activity!!.getSystemService(LocationManager::class.java)
            if (locationManager == null || !LocationManagerCompat.isLocationEnabled(locationManager)) {
                result.message = "Please turn on GPS to get Wi-Fi information."
                return result
            }
        }
        result.locationRequirement = false
        return result
    }

    /**
     * check whether wifi is connected
     */
    protected fun checkWifi(): StateResult {
        // Starts from wifiConnected false, so an early return reports a disconnected state with
        // only a message set.
        val result = StateResult()
        result.wifiConnected = false

        val wifiInfo = mWifiManager?.connectionInfo


        // On no Wi-Fi, only the connection message is set; ssid, address and bssid stay null.
        if (!NetUtils.isWifiConnected(mWifiManager)) {
            result.message = getString(R.string.esptouch_message_wifi_connection)
            return result
        }
        val ssidString: String = NetUtils.getSsidString(wifiInfo)
        // An ipAddress of 0 means WifiInfo has no address, so the interfaces are asked for IPv4
        // first, then IPv6.
        if (wifiInfo != null && wifiInfo.ipAddress == 0) {
            // no ip address in the wifi info, take it from the network interfaces
            result.address = NetUtils.getIPv4Address() ?: NetUtils.getIPv6Address()

        } else if (wifiInfo != null) {
            result.address = NetUtils.getAddress(wifiInfo.ipAddress)

        }
        result.wifiConnected = true
        // Cleared for a usable connection. It is replaced just below only when the frequency is 5
        // GHz.
        result.message = ""
        if (wifiInfo != null) {
            result.is5G = NetUtils.is5G(wifiInfo.frequency)

        }
        if (result.is5G) {
            result.message = getString(R.string.esptouch_message_wifi_frequency)
        }
        result.ssid = ssidString
        // Prefers the raw SSID bytes from WifiInfo and falls back to the UTF-8 bytes of the string
        // when they are unavailable.
        result.ssidBytes = NetUtils.getRawSsidBytesOrElse(wifiInfo, ssidString.toByteArray())
        result.bssid = wifiInfo?.bssid
        return result
    }


    /**
     * Returns WifiInfo's SSID as the platform reports it, without NetUtils.getSsidString. It
     * returns null when the Wi-Fi NetworkInfo is not connected or the SSID is empty.
     */
    fun getCurrentSsid(): String? {
        var ssid: String? = null
        (activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).let {
            val networkInfo: NetworkInfo = it.getNetworkInfo(ConnectivityManager.TYPE_WIFI)!!

            if (networkInfo.isConnected) {
                val wifiManager = activity?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val connectionInfo = wifiManager.getConnectionInfo()
                if (connectionInfo != null && !TextUtils.isEmpty(connectionInfo.ssid)) {
                    ssid = connectionInfo.ssid
                }
            }
        }

        return ssid
    }


    /**
     * Adds, rather than replaces, the error screen inside errorContainer of this fragment's child
     * manager, so it overlays the form. Each call adds another instance.
     */
    fun goToErrorFragment(errorType: AddDeviceErrorType) {
        val fragment = AddDeviceErrorFragment(errorType)
        val ft: FragmentTransaction = childFragmentManager.beginTransaction()
        ft.add(R.id.errorContainer, fragment)
        ft.commit()

    }

    /**
     * The focus listener hides the keyboard when focus is lost and copies the focus state into
     * editingPassword.
     */
    fun setupUI() {
        _binding?.closeBtn?.setOnClickListener(this)
        _binding?.nextBtn?.setOnClickListener(this)

        _binding?.passwordET?.setOnEditorActionListener(this)
        _binding?.passwordET?.setOnKeyboardDismissedListener(this)
        _binding?.passwordET?.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus)
                hideSoftKeyboard()
            editingPassword = hasFocus
        }
    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.closeBtn -> {
                (parentFragment as AddDeviceMainFragment).backPressed()
            }
            R.id.nextBtn -> {
                // HUB homes have three outcomes. Typed text stores the SSID and password. A blank
                // field with a hub-saved password stores only the SSID, leaving the request's
                // password as it was. Otherwise the field shows an error and the page stays.
                if (ConnectionManager.getInstance().currentHome.homeProfile.type == HomeType.HUB) {
                    if (_binding?.passwordET?.text?.isNotBlank() == true) {
                        // For example, protocol 30 over a LOCAL socket also starts the on-phone
                        // provisioning. Protocol 26 or a non-local socket skips it, and navigation
                        // happens either way.
                        if ((ConnectionManager.getInstance().currentHome.negotiatedProtocolLiveData.value ?: 0) >= 27
                                && ConnectionManager.getInstance().socketConnectionType == SocketHandler.SocketConnectionType.LOCAL) {
                            startEspConfig(connectedSSIDResponse.ssid, _binding?.passwordET?.text.toString())
                        }
                        // If the LiveData value is null, nothing is stored, but navigation still
                        // proceeds.
                        viewModel.searchDeviceRequestLiveData.value?.ssid = connectedSSIDResponse.ssid
                        viewModel.searchDeviceRequestLiveData.value?.password = _binding?.passwordET?.text.toString()
                        (parentFragment as AddDeviceMainFragment).goToSelectDeviceFragment()
                        return
                    } else if (connectedSSIDResponse.isPasswordSaved) {
                        viewModel.searchDeviceRequestLiveData.value?.ssid = connectedSSIDResponse.ssid
                        (parentFragment as AddDeviceMainFragment).goToSelectDeviceFragment()
                        return
                    } else {
                        _binding?.passwordET?.error = getString(R.string.enterPasswordError)
                        return
                    }
                }
                // Other homes take the SSID from the label text and save the pair to wifiDb, which
                // exists only for SOLO homes.
                viewModel.searchDeviceRequestLiveData.value?.ssid = _binding?.networkSSID?.text.toString()
                viewModel.searchDeviceRequestLiveData.value?.password = _binding?.passwordET?.text.toString()
                wifiDb?.insertOrUpdateData(viewModel.searchDeviceRequestLiveData.value?.ssid, viewModel.searchDeviceRequestLiveData.value?.password)
                (parentFragment as AddDeviceMainFragment).goToSelectDeviceFragment()
            }
        }
    }

    /**
     * Two fragments count as equal when their TAGs match.
     */
    override fun equals(fragment: BaseFragment?): Boolean {
        return TAG.equals(fragment?.TAG)
    }

    /**
     * Registers for connectivity changes only while resumed; onPause unregisters, so a paused page
     * never reruns the checks.
     */
    override fun onResume() {
        super.onResume()
        editingPassword = false
        // A change of the phone's network runs the checks again while this page is shown
        ConnectivityReceiver.connectivityReceiverListener = this
    }

    override fun onPause() {
        super.onPause()
        ConnectivityReceiver.connectivityReceiverListener = null
    }

    /**
     * Focus moves to the parent's view after the keyboard hides, so the field does not take focus
     * straight back. The parent must have a view, or the !! throws.
     */
    private fun hideSoftKeyboard() {
        editingPassword = false;


        val inputManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(_binding?.passwordET?.windowToken, 0)
        _binding?.passwordET?.clearFocus()
        parentFragment?.view!!.requestFocus()

    }

    /**
     * Empty text on the Next action returns false, leaving the event to default handling. Any
     * other text hides the keyboard and consumes the action.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            if (v?.text.toString() == "") {
                return false
            }
            hideSoftKeyboard()
            return true
        }

        return false
    }

    /**
     * The focus listener is removed before clearFocus so that clearing does not call
     * hideSoftKeyboard again. The listener put back afterwards only hides the keyboard and no
     * longer updates editingPassword.
     */
    override fun onKeyboardDismissed() {
        _binding?.passwordET?.onFocusChangeListener = null
        _binding?.passwordET?.clearFocus()
        parentFragment!!.view!!.requestFocus()

        _binding?.passwordET?.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus)
                hideSoftKeyboard()
        }
    }


    /**
     * No icon is shown unless the field is being edited. The click handler toggles masking, swaps
     * the icon by calling this method again, and keeps the cursor at the end.
     */
    private fun setPasswordDrawable(drawableID: Int) {
        if (!editingPassword) {
            _binding?.passwordLayout?.endIconMode = TextInputLayout.END_ICON_NONE

        } else {
            _binding?.passwordLayout?.endIconMode = TextInputLayout.END_ICON_CUSTOM
            _binding?.passwordLayout?.setEndIconDrawable(drawableID)

            _binding?.passwordLayout?.setEndIconOnClickListener {
                if (_binding?.passwordET?.transformationMethod == null) {
                    _binding?.passwordET?.transformationMethod = PasswordTransformationMethod()
                    setPasswordDrawable(R.drawable.ic_action_eye_closed)
                    passwordIsVisible = false
                    _binding?.passwordET?.setSelection(_binding?.passwordET?.text!!.length)
                } else {
                    _binding?.passwordET?.transformationMethod = null
                    setPasswordDrawable(R.drawable.ic_action_eye_open)
                    _binding?.passwordET?.setSelection(_binding?.passwordET?.text!!.length)
                    passwordIsVisible = true
                }
            }
        }
    }

    /**
     * Required by TextWatcher; only the final text matters here.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Required by TextWatcher; left empty for the same reason.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Unfocused changes, such as text set by code, just reset the icon. Focused blank text passes
     * 0. Focused non-blank text marks the password as the user's own and shows the icon that
     * matches passwordIsVisible.
     */
    override fun afterTextChanged(s: Editable?) {
        if (_binding?.passwordET?.hasFocus() != true) {
            setPasswordDrawable(R.drawable.ic_action_eye_closed)
            return
        }
        if (_binding?.passwordET == null || _binding?.passwordET?.text?.isBlank() != false) {
            setPasswordDrawable(0)
        } else {
            useMyPassword = true;
            if (passwordIsVisible)
                setPasswordDrawable(R.drawable.ic_action_eye_open)
            else
                setPasswordDrawable(R.drawable.ic_action_eye_closed)
        }
    }


    /**
     * Converts the SSID and password to bytes and takes the BSSID from the phone's current
     * connection, not from the hub's reply.
     */
    private fun startEspConfig(inputSsid: String, inputPassword: String) {
        val wifiManager = activity?.applicationContext?.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        val ssid = ByteUtil.getBytesByString(inputSsid)
        val bssid = TouchNetUtil.parseBssid2bytes(wifiInfo?.bssid)
        val password = ByteUtil.getBytesByString(inputPassword)
        val deviceCount = "10".toByteArray()
        val broadcast = byteArrayOf(1)


        // The shared task is cancelled before a new one replaces it, so a second press does not
        // leave two provisioning runs going.
        EspTouchAsyncTask.esptouchAsyncTask?.cancelEsptouch()
        EspTouchAsyncTask.esptouchAsyncTask = EspTouchAsyncTask()
        EspTouchAsyncTask.esptouchAsyncTask.execute(ssid, bssid, password, deviceCount, broadcast)
    }

    /**
     * Matched in onActivityResult when the location settings screen returns.
     */
    private val CONFIGURE_LOCATION_REQUEST_CODE = 123;
    /**
     * A network change reruns the full check chain off the main thread.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        CoroutineScope(Dispatchers.Default).launch {
            checkPermissions()
        }
    }


    /**
     * check() and every view or fragment access run on Main, and only while the fragment is
     * attached. For a SOLO home the SSID label and the stored password are refreshed on every call.
     * The location dialog is shown only when location services are off. A missing permission alone
     * only leaves the SSID label empty.
     */
    private suspend fun checkPermissions() {
        // check() runs on Main and only while attached. A detached fragment yields null, and the
        // method returns with no UI work.
        val result = withContext(Dispatchers.Main) { if (isAdded) check() else null } ?: return
        withContext(Dispatchers.Main) {
            if (ConnectionManager.getInstance().currentHome.homeProfile.type == HomeType.SOLO) {
                _binding?.networkSSID?.text = result.ssid
                result.ssid?.let {
                    wifiDb?.let { it2 ->
                        it2?.getNetworkPassword(it)?.let {
                            _binding?.passwordET?.text = Editable.Factory.getInstance().newEditable(it)
                        }
                    }
                }
            }
        }
        // Replaces checkWifi's frequency message for a connected 5 GHz network.
        if (result.wifiConnected && result.is5G) {
            result.message = "Device don\\'t support 5G Wi-Fi, please make sure the currently connected Wi-Fi is 2.4G, or you can try multicast"
        }
        // Only a location-services-off result opens the dialog. A missing permission returns from
        // check() with locationRequirement false, so no dialog appears.
        if (!result.locationRequirement)
            return
        withContext(Dispatchers.Main) {
            // Attachment is checked again because the fragment may have detached since the first
            // switch to Main.
            if (!isAdded) return@withContext
            (parentFragment as AddDeviceMainFragment).showOpenTurnOnLocationDialog(this@AddDeviceChooseNetworkFragment)
        }

    }

    /**
     * check the type:
     *
     * 1. permission <br></br>
     * 2. location sensor <br></br>
     * 3. wifi connected <br></br>
     * 4. wifi 5g <br></br>
     */
    private fun check(): StateResult {
        // Each stage builds a fresh StateResult, so earlier flags are copied forward by hand. For
        // example, with permission granted and location off, the result is checkLocation's, with
        // permissionGranted true, locationRequirement true and ssid null.
        var result = checkPermission()
        if (!result.permissionGranted) {
            return result
        }
        result = checkLocation()
        result.permissionGranted = true
        if (result.locationRequirement) {
            return result
        }
        result = checkWifi()
        result.permissionGranted = true
        result.locationRequirement = false
        return result
    }

    /**
     * Called back by the location dialog. It opens the system location settings, and
     * onActivityResult reruns the checks on return.
     */
    override fun turnOnLocation() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        startActivityForResult(intent, CONFIGURE_LOCATION_REQUEST_CODE)
    }

    /**
     * Mutable holder filled by the check stages. All flags start false and all values null, so
     * fields a stage never sets read as unset.
     */
    class StateResult {
        var permissionGranted = false
        var locationRequirement = false
        var message: CharSequence? = null
        var wifiConnected = false
        var is5G = false
        var address: InetAddress? = null
        var ssid: String? = null
            set(ssid) {
                field = ssid
            }
        var ssidBytes: ByteArray? = null
        var bssid: String? = null


    }
}
