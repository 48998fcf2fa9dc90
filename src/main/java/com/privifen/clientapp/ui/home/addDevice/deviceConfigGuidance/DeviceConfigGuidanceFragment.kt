/*
 * Runs one step of an add-device flow: it shows a guidance text, a next-button label and an
 * animated HTML page from the app assets, picked by the device type (and, for QPST, the switch
 * subtype) held in a view model shared with the parent fragment. onCreate captures the language
 * and onCreateView inflates the binding. onViewCreated then finds the WebView and applies the
 * language, and onActivityCreated reads the view model and calls loadSvg, which needs that WebView
 * to be set already. Button clicks are passed to the parent AddDeviceMainFragment, and next goes
 * to the network list or to device selection depending on whether the type is a Wi-Fi platform.
 */
package com.privifen.clientapp.ui.home.addDevice.deviceConfigGuidance

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.databinding.FragmentDeviceConfigGuidanceBinding
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.addDevice.AddDeviceMainFragment
import com.privifen.clientapp.ui.home.addDevice.AddDeviceRequestViewModel
import com.privifen.clientapp.ui.home.addDevice.selectDeviceSubType.DeviceSubTypeFragment

class DeviceConfigGuidanceFragment: BaseFragment(), View.OnClickListener {

    internal val TAG = "AddDeviceGuide"
    /**
     * Set in onCreateView, and every later use goes through safe calls, so if it is still null the
     * text and listener setup is skipped rather than throwing.
     */
    private var _binding: FragmentDeviceConfigGuidanceBinding? = null
    /**
     * Scoped to the parent fragment, so it is the same instance the parent and its other children
     * get from their own provider calls, which is how the selected type reaches this screen.
     */
    lateinit var mViewModel: AddDeviceRequestViewModel
    /**
     * Assigned in onViewCreated; loadSvg reads it without a check, so calling loadSvg before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var webview: WebView
    /**
     * Read once in onCreate; falls back to ENGLISH when LanguageManager has no instance or no
     * current language.
     */
    lateinit var currentLg: LanguageManager.LANGUAGE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentLg = LanguageManager.getInstance()?.currentLanguage ?: LanguageManager.LANGUAGE.ENGLISH
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentDeviceConfigGuidanceBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Looked up by id in the inflated view rather than through the binding.
        webview = view.findViewById(R.id.guidance_animated_wv)
        changeLanguage(currentLg)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // parentFragment!! throws if this fragment is ever shown without a parent fragment.
        mViewModel = ViewModelProvider(parentFragment!!).get(AddDeviceRequestViewModel::class.java)

        // If no device type has been chosen, the value is null and the else branch shows the
        // general guidance and the user-manual page.
        when (mViewModel.selectedDeviceTypeLiveData.value) {

            DeviceType.QPST -> {
                // A null switch type is handled the same as TITAN. LITE reuses the Titan texts
                // with its own page, and any other subtype leaves the layout's default texts and
                // loads no page.
                when (mViewModel.selectedSwitchTypeLiveData.value) {
                    null , DeviceSubTypeFragment.SwitchType.TITAN -> {
                        _binding?.guidanceTxt?.setText(R.string.titan_switch_config_guidance)
                        _binding?.nextBtnTxt?.setText(R.string.fastBlinkingLikeFigure)
                        loadSvg("switch-titan.html")
                    }

                    DeviceSubTypeFragment.SwitchType.OLD -> {
                        _binding?.guidanceTxt?.setText(R.string.old_switch_config_guidance)
                        _binding?.nextBtnTxt?.setText(R.string.blinkedLikeFigure)
                        loadSvg("switch-classic.html")
                    }

                    DeviceSubTypeFragment.SwitchType.LITE -> {
                        _binding?.guidanceTxt?.setText(R.string.titan_switch_config_guidance)
                        _binding?.nextBtnTxt?.setText(R.string.fastBlinkingLikeFigure)
                        loadSvg("switch-lite.html")
                    }

                    else -> {}
                }
            }

            DeviceType.MOTION -> {
                _binding?.guidanceTxt?.setText(R.string.motion_config_guidance)
                _binding?.nextBtnTxt?.setText(R.string.blinkedLikeFigure)
                loadSvg("motion.html");
            }

            DeviceType.DOOR -> {
                _binding?.guidanceTxt?.setText(R.string.door_config_guidance)
                _binding?.nextBtnTxt?.setText(R.string.blinkedLikeFigure)
                loadSvg("door.html")
            }

            DeviceType.PLUG -> {
                _binding?.guidanceTxt?.setText(R.string.plug_config_guidance)
                _binding?.nextBtnTxt?.setText(R.string.blinkedLikeFigure)
                loadSvg("plug.html");
            }

            DeviceType.WIFI_DOOR_SENSOR -> {
                _binding?.guidanceTxt?.setText(R.string.wifi_door_config_guidance)
                _binding?.nextBtnTxt?.setText(R.string.blinkedLikeFigure)
                loadSvg("wifi_door.html");
            }

            DeviceType.WIFI_MOTION_SENSOR -> {
                _binding?.guidanceTxt?.setText(R.string.motion_config_guidance)
                _binding?.nextBtnTxt?.setText(R.string.blinkedLikeFigure)
                loadSvg("motion.html");
            }

            DeviceType.AUDIO_SYSTEM -> {
                _binding?.guidanceTxt?.setText(R.string.audioController_config_guidance)
                _binding?.nextBtnTxt?.setText(R.string.blinkedLikeFigure)
                loadSvg("audio-controller.html");
            }

            DeviceType.CURTAIN -> {
                _binding?.guidanceTxt?.setText(R.string.curtain_config_guidance)
                _binding?.nextBtnTxt?.setText(R.string.fastBlinkingLikeFigure)
                loadSvg("curtain.html");
            }

            DeviceType.IR_REMOTE -> {
                _binding?.guidanceTxt?.setText(R.string.ir_remote_config_guidance)
                _binding?.nextBtnTxt?.setText(R.string.fastBlinkingLikeFigure)
                loadSvg("remote.html");
            }

            DeviceType.PRIVIFEN_TITAN_THERMOSTAT -> {
                _binding?.guidanceTxt?.setText(R.string.privifen_titan_thermostat_config_guidance)
                _binding?.nextBtnTxt?.setText(R.string.blinkedLikeFigure)
                loadSvg("thermostat-titan.html");
            }

            DeviceType.RELAY -> {
                _binding?.guidanceTxt?.setText(R.string.relay_config_guidance)
                _binding?.nextBtnTxt?.setText(R.string.blinkedLikeFigure)
                loadSvg("relay4.html");
            }

            DeviceType.SIREN -> {
                _binding?.guidanceTxt?.setText(R.string.siren_config_guidance)
                _binding?.nextBtnTxt?.setText(R.string.fastBlinkingLikeFigure)
                loadSvg("siren.html");
            }

            // This branch and the cooler branch below reuse the Titan switch guidance text, each
            // with its own animation page.
            DeviceType.SCENARIO_SWITCH -> {
                _binding?.guidanceTxt?.setText(R.string.titan_switch_config_guidance)
                _binding?.nextBtnTxt?.setText(R.string.blinkedLikeFigure)
                loadSvg("scenario-switch.html");
            }

            DeviceType.PRIVIFEN_EVAPORATE_COOLER -> {
                _binding?.guidanceTxt?.setText(R.string.titan_switch_config_guidance)
                _binding?.nextBtnTxt?.setText(R.string.blinkedLikeFigure)
                loadSvg("cooler.html");
            }

            // Gives the same texts and page as the else branch.
            DeviceType.SEDNA_TERMO -> {
                _binding?.guidanceTxt?.setText(R.string.general_config_guidance)
                _binding?.nextBtnTxt?.setText(R.string.onReadyToSetupPhase)
                loadSvg("user-manual.html");
            }

            else -> {
                _binding?.guidanceTxt?.setText(R.string.general_config_guidance)
                _binding?.nextBtnTxt?.setText(R.string.onReadyToSetupPhase)
                loadSvg("user-manual.html");
            }
        }

        // Listeners are set after the when, so both buttons work whichever branch ran.
        _binding?.backBtn?.setOnClickListener(this)
        _binding?.nextBtn?.setOnClickListener(this)
    }


    /**
     * Takes a file name relative to assets/resetdevice; stopLoading first stops any page still
     * loading, and all settings are applied again on every call.
     */
    private fun loadSvg(fullPath:String){

        webview.stopLoading()

        webview.settings.javaScriptEnabled = true
        webview.settings.pluginState = WebSettings.PluginState.ON
        webview.settings.allowFileAccess = true
        webview.settings.domStorageEnabled = true
        webview.settings.allowContentAccess = true
        webview.settings.allowFileAccessFromFileURLs = true
        webview.settings.allowUniversalAccessFromFileURLs = true
        webview.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // The initial scale is a percentage taken from getScale, so the page is sized to the
        // screen width before it loads.
        webview.setInitialScale(getScale())
        webview.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        webview.webViewClient = WebViewClient()
        webview.webChromeClient = WebChromeClient()
        webview.loadUrl("file:///android_asset/resetdevice/$fullPath")
        // Applies the current language again after the load call.
        changeLanguage(currentLg)
        // A transparent background lets the fragment layout show through the page's empty areas.
        webview.setBackgroundColor(Color.TRANSPARENT)
    }


    /**
     * Does nothing while the fragment has no activity, so callers need no null check of their own;
     * otherwise it passes the activity and language to LanguageManager.
     */
    private fun changeLanguage(lg:LanguageManager.LANGUAGE){
        if ( activity != null ){
            LanguageManager.getInstance()?.changeLanguageWithActivity(activity!!,lg)
        }
    }



    // Scale so that a page 360 units wide fills the screen width
    private fun getScale(): Int {
        // activity!! requires the fragment to be attached; the width is the default display's
        // width in pixels.
        val display = (activity!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager).getDefaultDisplay()
        val width = display.width
        // Example: a 1080 px wide screen gives 1080 / 360 × 100 = 300, and toInt then truncates
        // any fraction, so 1000 px gives 277.
        var val2=(width.toDouble()/360)*100
        return val2.toInt()
    }


    /**
     * Each branch casts parentFragment to AddDeviceMainFragment, which throws ClassCastException
     * under any other parent.
     */
    override fun onClick(view: View) {
        when(view.id){

            R.id.back_btn -> {
                (parentFragment as AddDeviceMainFragment).backPressed()
            }

            R.id.nextBtn -> {
                // A null device type gives null here, which falls to the else branch and goes to
                // device selection.
                when (mViewModel.selectedDeviceTypeLiveData.value?.isWifiPlatform()) {

                    true -> {
                        (parentFragment as AddDeviceMainFragment).goToNetworkListFragment()
                    }

                    else -> {
                        (parentFragment as AddDeviceMainFragment).goToSelectDeviceFragment()
                    }
                }
            }
        }
    }

    /**
     * This overload takes a BaseFragment, so it does not replace equals(Any?); two fragments count
     * as equal when their getTAG() values match.
     */
    override fun equals(fragment: BaseFragment): Boolean {
        return this.getTAG() == fragment.getTAG()
    }
}
