/*
 * Shows an overlay that reports a scenario being run. The scenario arrives as JSON in the
 * arguments and is parsed in onCreate, so it must be present before onActivityCreated uses it.
 * onActivityCreated fades the view in, registers observers on the current home's device and bind
 * lists, fills the list through setupData and sets the title. Each row is the home's own device or
 * bind object, looked up by the action's mac or the bind state's id, so flags set on it here are
 * visible to anything else that holds that object. Pressing accept fades the view out and asks the
 * parent fragment to remove it.
 */
package com.privifen.clientapp.ui.home.reportRunScenario

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.GsonBuilder
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.SharedMem.LanguageManager.LANGUAGE
import com.privifen.clientapp.data.model.deviceActions.BaseDeviceAction
import com.privifen.clientapp.data.model.type.DeviceType
import com.privifen.clientapp.data.model.type.Scenario
import com.privifen.clientapp.data.source.serializers.DeviceActionDeserializer
import com.privifen.clientapp.databinding.FragmentReportRunScenarioBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.HomeFragment
import com.privifen.clientapp.ui.home.roomDetails.RoomDetailsMainFragment
import com.privifen.clientapp.ui.home.scenarioDetails.ScenarioDetailsFragment
import io.sentry.android.core.SentryLogcatAdapter

/**
 * Holds no state of its own beyond the parsed scenario, the view binding and the list adapter;
 * adapter is only created in setupData.
 */
class ReportRunScenarioFragment : BaseFragment(), View.OnClickListener {
    private val MTAG = "ReportRunScenarioFragment"

    lateinit var binding: FragmentReportRunScenarioBinding

    lateinit var scenario: Scenario

    lateinit var adapter: ReportRunScenarioAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            val gsonBuilder = GsonBuilder()
            // The custom deserializer is registered for the BaseDeviceAction type, so Gson builds
            // each device action in the scenario JSON through DeviceActionDeserializer rather than
            // reflecting on that base type.
            gsonBuilder.registerTypeAdapter(BaseDeviceAction::class.java, DeviceActionDeserializer<BaseDeviceAction>())
            val gson = gsonBuilder.create()
            scenario = gson.fromJson(arguments!!.getString("scenario"), Scenario::class.java)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        SentryLogcatAdapter.d(TAG, "onCreateView: ")
        binding = FragmentReportRunScenarioBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)


        showPopUp()

        // Observers registered here receive values only once the view lifecycle is started, which
        // is after setupData below has run. Each change rebuilds the whole list in scenario order:
        // devices first, then binds. Entries the home no longer knows are dropped.
        ConnectionManager.getInstance().currentHome.getDeviceListLiveData().observe(viewLifecycleOwner, Observer {
            // The early return when the scenario has no device actions also keeps this observer
            // from touching adapter in the case where setupData returned before creating it.
            if (scenario.device_actions.size == 0)
                return@Observer
            adapter.clear();
            for (action in scenario.device_actions) {
                if (ConnectionManager.getInstance().currentHome.getDevice(action.mac) == null)
                    continue
                adapter.add(ConnectionManager.getInstance().currentHome.getDevice(action.mac))
            }
            for (bindState in scenario.bind_states) {
                if (ConnectionManager.getInstance().currentHome.getBind(bindState.id) == null) {
                    continue
                }
                adapter.add(ConnectionManager.getInstance().currentHome.getBind(bindState.id))
            }
            adapter.notifyDataSetChanged()
        })
        ConnectionManager.getInstance().currentHome.getBindListLiveData().observe(viewLifecycleOwner, Observer {
            // The same guard as the device observer, but keyed on bind states, since only a
            // non-empty list guarantees setupData built the adapter.
            if (scenario.bind_states.size == 0)
                return@Observer
            adapter.clear();
            for (action in scenario.device_actions) {
                if (ConnectionManager.getInstance().currentHome.getDevice(action.mac) == null)
                    continue
                adapter.add(ConnectionManager.getInstance().currentHome.getDevice(action.mac))
            }
            for (bindState in scenario.bind_states) {
                if (ConnectionManager.getInstance().currentHome.getBind(bindState.id) == null) {
                    continue
                }
                adapter.add(ConnectionManager.getInstance().currentHome.getBind(bindState.id))
            }
            adapter.notifyDataSetChanged()
        })

        setupData()

        // The resource title is set first, then overwritten by fixed text for the three handled
        // languages. A null LanguageManager instance or any other language falls to the English
        // text.
        binding.runningTitle.text = getString(R.string.running_scenario, scenario.name)
        when (LanguageManager.getInstance()?.currentLanguage) {
            LANGUAGE.ENGLISH -> binding.runningTitle.text = "Running '" + scenario.name + "' Scene"
            LANGUAGE.ARABIC_IQ -> binding.runningTitle.text =
                "تشغيل السيناريو '" + scenario.name + "'"
            LANGUAGE.PERSIAN -> binding.runningTitle.text = "اجرای سناریوی '" + scenario.name + "'"
            else -> binding.runningTitle.text = "Running '" + scenario.name + "' Scene"
        }
    }

    override fun equals(fragment: BaseFragment?): Boolean {
        // Two fragments count as equal when their TAG values match; a null argument throws.
        return TAG == fragment!!.TAG
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.popup_accept -> {
                hidePopUp(true)
                // Disabling the button right after the first accept stops a second tap from
                // starting another fade-out and another removal call.
                binding.popupAccept.isClickable = false
                binding.popupAccept.isFocusable = false
            }
        }
    }

    private fun setupData() {

        // Returns before creating adapter only when both lists are non-null and empty. For
        // example, a scenario with zero device actions and one bind state still builds the list.
        if (scenario.bind_states != null && scenario.bind_states.size == 0 &&
            scenario.device_actions != null && scenario.device_actions.size == 0)
            return

        adapter = ReportRunScenarioAdapter(context)

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.reportItems.layoutManager = layoutManager
        binding.reportItems.adapter = adapter

        adapter.clear()

        for (action in scenario.device_actions) {
            if (ConnectionManager.getInstance().currentHome.getDevice(action.mac) == null)
                continue
            val device = ConnectionManager.getInstance().currentHome.getDevice(action.mac)
            // A device is marked in progress only when isActionRedundant reports false for this
            // action. Rows for redundant actions start out not in progress.
            device.isActivateRequestInProgress = !device.isActionRedundant(action)
            adapter.add(device)
            // Only the two IR remote types get the delayed reset. Other devices keep the flag
            // until something else clears it.
            if (device.deviceType == DeviceType.SPLIT_IR_REMOTE || device.deviceType == DeviceType.TV_IR_REMOTE){
                // IR remotes: clear the in-progress state after a short delay
                Handler(Looper.getMainLooper()).postDelayed({
                    device.isActivateRequestInProgress = false
                    // The whole list is redrawn because the adapter is not told which row belongs
                    // to this device.
                    adapter.notifyDataSetChanged()
                }, 500)
            }
        }
        for (bindState in scenario.bind_states) {
            if (ConnectionManager.getInstance().currentHome.getBind(bindState.id) == null) {
                continue
            }
            // Every bind found in the home is marked in progress, with no redundancy check and no
            // delayed reset here.
            ConnectionManager.getInstance().currentHome.getBind(bindState.id).isActivateRequestInProgress =
                true
            adapter.add(ConnectionManager.getInstance().currentHome.getBind(bindState.id))

        }

        adapter.notifyDataSetChanged()

    }

    fun showPopUp() {
        // Fades the whole fragment view from alpha 0 to 1 over 200 ms.
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        valueAnimator.duration = 200

        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            this.view!!.alpha = value
            // The accept listener is attached only when the animated value reaches 1, so the
            // button does nothing while the view is still fading in.
            if (value >= 1) {
                binding.popupAccept.setOnClickListener(this)
            }
        }

        valueAnimator.start()
    }

    fun hidePopUp(accepted:Boolean) {
        // Runs the same 200 ms fade from alpha 1 down to 0, then removes the fragment once the
        // view is invisible.
        val valueAnimator = ValueAnimator.ofFloat(1f, 0f)
        valueAnimator.duration = 200

        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            this.view!!.alpha = value
            // Removal is delegated to whichever of the three known parent types hosts this
            // fragment, checked in order. Under any other parent the view just stays at alpha 0.
            if (value <= 0) {
                if (parentFragment is HomeFragment) {
                    val homeFragment: HomeFragment = parentFragment as HomeFragment
                    homeFragment.removeReportRunScenarioFragment()
                }
                else if (parentFragment is ScenarioDetailsFragment) {
                    val scenarioDetailsMainFragment: ScenarioDetailsFragment = parentFragment as ScenarioDetailsFragment
                    scenarioDetailsMainFragment.removeReportRunScenarioFragment()
                }
                else if (parentFragment is RoomDetailsMainFragment) {
                    val roomDetailsMainFragment: RoomDetailsMainFragment = parentFragment as RoomDetailsMainFragment
                    roomDetailsMainFragment.removeReportRunScenarioFragment()
                }
            }
        }

        valueAnimator.start()
    }

    interface  RemoveScenarioListener {
        fun onAcceptRemoveScenario();
        fun onCancelRemoveScenario();
    }
}
