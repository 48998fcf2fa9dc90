/*
 * Shown inside a CreateTaskParentFragment, whose CreateTaskViewModel holds the bind being edited.
 * It lists the current home's scenarios from LiveData and, when one is picked, completes the
 * action passed in its arguments. The grandparent fragment, either AddAutomationFragment or
 * AutomationDetailsFragment, decides where the flow goes next; with any other grandparent, the
 * pick still changes the bind but nothing navigates. The play button sends a RUN_SCENARIO request
 * straight through ConnectionManager.
 */
package com.privifen.clientapp.ui.home.addAutomation.createTask.selectTaskScenario

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.ScrollView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.privifen.clientapp.data.model.bind.Action
import com.privifen.clientapp.data.model.type.Scenario
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.RunScenarioRequest
import com.privifen.clientapp.databinding.FragmentAutomationSelectTaskScenarioBinding
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.base.BaseFragment
import com.privifen.clientapp.ui.home.addAutomation.AddAutomationFragment
import com.privifen.clientapp.ui.home.addAutomation.createTask.CreateTaskParentFragment
import com.privifen.clientapp.ui.home.addAutomation.createTask.CreateTaskViewModel
import com.privifen.clientapp.ui.home.automationDetails.AutomationDetailsFragment
import com.privifen.clientapp.ui.home.mainpage.scenario.ScenariosAdapter

/**
 * Task step "run a scenario": lists the home's scenarios; picking one sets the scenario id of the
 * action, adds the action to the automation being built and leaves the task flow.
 */
class SelectTaskScenarioFragment : BaseFragment(), View.OnClickListener, ScenariosAdapter.ScenarioAdapterListener {

    private var _binding: FragmentAutomationSelectTaskScenarioBinding? = null
    private var mViewModel: CreateTaskViewModel? = null
    /**
     * Replaced by the Action passed under "action" in the arguments, if there is one, and
     * otherwise a new, empty one.
     */
    private var action: Action = Action()

    // ScenarioListObserver sets these from the scenario list and the user's permissions.
    var createScenarioBtn: RelativeLayout? = null
    var no_scenario_layout: ScrollView? = null
    var centerCreateScenarioBtn: RelativeLayout? = null
    var scenarioAdapter: ScenariosAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The overloaded equals compares this TAG.
        TAG = "SelectTaskScenarioFragment"
        (arguments?.getSerializable("action") as Action?)?.let { action = it }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAutomationSelectTaskScenarioBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the parent fragment, so every task step works on the same bind.
        mViewModel = ViewModelProvider(requireParentFragment())[CreateTaskViewModel::class.java]

        createScenarioBtn = _binding?.createScenario
        no_scenario_layout = _binding?.noScenarioLayout
        centerCreateScenarioBtn = _binding?.centerCreateScenario
        // Scenarios cannot be created from inside an automation.
        createScenarioBtn?.visibility = View.GONE
        centerCreateScenarioBtn?.visibility = View.GONE

        scenarioAdapter = ScenariosAdapter(this)
        scenarioAdapter?.setUserCanChangeState(false)
        _binding?.rvScenario?.layoutManager = LinearLayoutManager(context)
        _binding?.rvScenario?.adapter = scenarioAdapter

        _binding?.backBtn?.setOnClickListener(this)
        _binding?.closeBtn?.setOnClickListener(this)

        val home = ConnectionManager.getInstance().currentHome
        home.scenarioListLivedata.observe(viewLifecycleOwner) { scenarios ->
            val list = scenarios ?: emptyList()
            scenarioAdapter?.setDevices(list)
            no_scenario_layout?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            _binding?.rvScenario?.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        }
        // Observes the home's users rather than its scenarios; ScenarioListObserver receives the
        // home and this fragment to set the fields above.
        home.usersLiveData.observe(viewLifecycleOwner, ScenarioListObserver(home, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detached so that the adapter, which scenarioAdapter keeps after the view is gone, is no
        // longer attached to the destroyed RecyclerView.
        _binding?.rvScenario?.adapter = null
        _binding = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Assumes the parent is a CreateTaskParentFragment, and any other parent makes the
            // cast throw.
            _binding?.backBtn?.id -> (parentFragment as CreateTaskParentFragment).backPressed()
            // Close is handled by the grandparent, and with any other host the click does nothing.
            _binding?.closeBtn?.id -> when (val host = parentFragment?.parentFragment) {
                is AddAutomationFragment -> host.closePressed()
                is AutomationDetailsFragment -> host.backPressed()
            }
        }
    }

    override fun onClickScenario(scenarioObj: Scenario) {
        // Without a bind in the view model, the pick does nothing.
        val bind = mViewModel?.bind?.value ?: return
        action.scenarioID = scenarioObj.id
        bind.addAction(action)
        // Assigning the same object again notifies the bind's observers of the added action.
        mViewModel?.bind?.value = bind
        // A new automation returns to its create page; an edited one is handed the new bind.
        when (val host = parentFragment?.parentFragment) {
            is AddAutomationFragment -> host.goToCreateAutomationFragment()
            is AutomationDetailsFragment -> host.goToEditAutomationDetailsFragment(bind)
        }
    }

    /**
     * The play button tries the scenario out; it is enabled only with the run permission.
     */
    override fun onClickRunScenario(scenarioObj: Scenario) {
        val request = RunScenarioRequest()
        // Only the scenario's id is set, and nothing here waits for the hub's reply.
        request.id = scenarioObj.id
        ConnectionManager.getInstance().sendRequest(MessageParser.RUN_SCENARIO, request)
    }

    override fun equals(fragment: BaseFragment?): Boolean {
        // Any two fragments with the same TAG count as equal, so all instances of this class match
        // one another.
        return fragment != null && TAG == fragment.getTAG()
    }
}
