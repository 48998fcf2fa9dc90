/*
 * Shows the current home's scenarios in a vertical list and switches between that list, an
 * empty-state layout and two create buttons based on list size and the current user's scenario
 * permissions. Views are looked up in onViewCreated. onActivityCreated then sets an empty-looking
 * initial state, builds the adapter with running disabled, and calls setupUI. setupUI observes the
 * home's scenario list and users LiveData from ConnectionManager. Both observers recompute the
 * same visibility and permission state, but only the scenario observer feeds rows to the adapter.
 * Navigation is delegated to the HomeFragment two levels up.
 */
package com.privifen.clientapp.ui.home.mainpage.scenario

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.privifen.clientapp.R
import com.privifen.clientapp.data.model.type.Scenario
import com.privifen.clientapp.data.source.MessageParser
import com.privifen.clientapp.data.source.message.RunScenarioRequest
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.home.HomeFragment

/**
 * Serves as its own click listener for both create buttons and as the adapter's listener for row
 * taps and run taps.
 */
class ScenariosFragment(): Fragment(), View.OnClickListener, ScenariosAdapter.ScenarioAdapterListener {

    private var rvScenario: RecyclerView? = null
    private var scenarioAdapter: ScenariosAdapter? = null
    private var no_scenario_layout: ScrollView? = null
    /**
     * Evaluated during construction, before the fragment is attached, so it starts as whatever
     * context returns then and only changes through the secondary constructor or setMContext.
     */
    private var mContext: Context? = context
    private var createScenarioBtn: RelativeLayout? = null
    private var centerCreateScenarioBtn: RelativeLayout? = null

    constructor(mContext: Context): this() {
        this.mContext = mContext
    }

    /**
     * Must run after the adapter and views exist, because every update goes through safe calls on
     * them. Observers are tied to viewLifecycleOwner, so they stop delivering once the view is
     * destroyed.
     */
    private fun setupUI() {
        val home = ConnectionManager.getInstance().currentHome
        home.scenarioListLivedata?.observe(viewLifecycleOwner, Observer {
            // Empty list: the empty layout replaces the top create button, and the centered button
            // appears only with the scenario setting permission. With no user, the centered button
            // keeps whatever visibility it last had.
            if (it.size == 0) {
                createScenarioBtn?.visibility = View.GONE
                no_scenario_layout?.visibility = View.VISIBLE

                home.user?.let {
                    if (it.permissions.scenario.setting) {
                        centerCreateScenarioBtn?.visibility = View.VISIBLE
                    } else {
                        centerCreateScenarioBtn?.visibility = View.GONE
                    }
                }
            } else {
                // Non-empty list: the setting permission controls the top create button and the
                // run permission controls whether rows allow state changes. With no user, both are
                // turned off.
                home.user?.let {
                    if (it.permissions.scenario.setting) {
                        createScenarioBtn?.visibility = View.VISIBLE
                    } else {
                        createScenarioBtn?.visibility = View.GONE
                    }
                    if (it.permissions.scenario.run) {
                        scenarioAdapter?.setUserCanChangeState(true)
                    } else {
                        scenarioAdapter?.setUserCanChangeState(false)
                    }
                } ?: run {
                    createScenarioBtn?.visibility = View.GONE
                    scenarioAdapter?.setUserCanChangeState(false)
                }
                no_scenario_layout?.visibility = View.GONE
            }

            // The adapter receives every emission, including an empty list, so rows from a
            // previous non-empty list are cleared.
            scenarioAdapter?.setDevices(it)
        })
        // Permissions come from home.user, so a change in users re-applies the visibility rules
        // without touching the adapter's rows. If the scenario list has no value yet, null == 0 is
        // false and the non-empty branch runs.
        home.usersLiveData.observe(viewLifecycleOwner, {
            if (home.scenarioListLivedata.value?.size == 0) {
                createScenarioBtn?.visibility = View.GONE
                no_scenario_layout?.visibility = View.VISIBLE

                home.user?.let {
                    if (it.permissions.scenario.setting) {
                        centerCreateScenarioBtn?.visibility = View.VISIBLE
                    } else {
                        centerCreateScenarioBtn?.visibility = View.GONE
                    }
                } ?: run {
                    centerCreateScenarioBtn?.visibility = View.GONE
                }
            } else {
                home.user?.let {
                    if (it.permissions.scenario.setting) {
                        createScenarioBtn?.visibility = View.VISIBLE
                    } else {
                        createScenarioBtn?.visibility = View.GONE
                    }
                    if (it.permissions.scenario.run) {
                        scenarioAdapter?.setUserCanChangeState(true)
                    } else {
                        scenarioAdapter?.setUserCanChangeState(false)
                    }
                } ?: run {
                    createScenarioBtn?.visibility = View.GONE
                    scenarioAdapter?.setUserCanChangeState(false)
                }
                no_scenario_layout?.visibility = View.GONE
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_scenarios, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvScenario = view.findViewById(R.id.rvScenario)
        no_scenario_layout = view.findViewById(R.id.no_scenario_layout)
        createScenarioBtn = view.findViewById(R.id.createScenario)
        centerCreateScenarioBtn = view.findViewById(R.id.centerCreateScenario)
    }

    /**
     * Starts as if there were no scenarios and running were forbidden. The first observer emission
     * in setupUI then corrects this once the view lifecycle is started.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        createScenarioBtn?.setOnClickListener(this)
        centerCreateScenarioBtn?.setOnClickListener(this)
        no_scenario_layout?.visibility = View.VISIBLE
        createScenarioBtn?.visibility = View.GONE
        ConnectionManager.getInstance().currentHome.user?.let {
            if (it.permissions.scenario.setting) {
                centerCreateScenarioBtn?.visibility = View.VISIBLE
            } else {
                centerCreateScenarioBtn?.visibility = View.GONE
            }
        } ?: run {
            centerCreateScenarioBtn?.visibility = View.GONE
        }

        scenarioAdapter = ScenariosAdapter(this)
        // Rows stay non-interactive for running until an observer confirms the run permission.
        scenarioAdapter?.setUserCanChangeState(false)
        val rvScenarioLayoutManager = LinearLayoutManager(context)
        rvScenarioLayoutManager.orientation = LinearLayoutManager.VERTICAL
        rvScenario?.layoutManager = rvScenarioLayoutManager
        rvScenario?.adapter = scenarioAdapter
        setupUI()
    }

    /**
     * Detaching the adapter from the list drops the RecyclerView's reference to it alongside
     * clearing the field.
     */
    override fun onDestroy() {
        super.onDestroy()
        rvScenario?.adapter = null
        scenarioAdapter = null
    }

    fun getRvScenario(): RecyclerView? {
        return rvScenario
    }

    fun setRvScenario(rvScenario: RecyclerView?) {
        this.rvScenario = rvScenario
    }

    fun getScenarioAdapter(): ScenariosAdapter? {
        return scenarioAdapter
    }

    fun setScenarioAdapter(scenarioAdapter: ScenariosAdapter?) {
        this.scenarioAdapter = scenarioAdapter
    }

    fun getNo_scenario_layout(): ScrollView? {
        return no_scenario_layout
    }

    fun setNo_scenario_layout(no_scenario_layout: ScrollView?) {
        this.no_scenario_layout = no_scenario_layout
    }

    fun getMContext(): Context? {
        return mContext
    }

    fun setMContext(mContext: Context?) {
        this.mContext = mContext
    }

    fun getCreateScenarioBtn(): RelativeLayout? {
        return createScenarioBtn
    }

    fun setCreateScenarioBtn(createScenarioBtn: RelativeLayout?) {
        this.createScenarioBtn = createScenarioBtn
    }

    fun getCenterCreateScenarioBtn(): RelativeLayout? {
        return centerCreateScenarioBtn
    }

    fun setCenterCreateScenarioBtn(centerCreateScenarioBtn: RelativeLayout?) {
        this.centerCreateScenarioBtn = centerCreateScenarioBtn
    }

    override fun onClick(v: View?) {
        // The !! throws if onClick receives a null view. Both create buttons lead to the same
        // add-scenario screen. The cast to HomeFragment? gives null when there is no grandparent,
        // but throws if the grandparent is another fragment type.
        when(v!!.id) {
            R.id.createScenario, R.id.centerCreateScenario -> {
                (parentFragment?.parentFragment as HomeFragment?)?.goToAddScenarioFragment()
            }
        }
    }

    override fun onClickScenario(scenario: Scenario) {
        (parentFragment?.parentFragment as HomeFragment?)?.goToScenarioDetailsFragment(scenario)
    }

    /**
     * The request is sent and the report screen opened straight away, without waiting for any
     * reply.
     */
    override fun onClickRunScenario(scenario: Scenario) {
        val runScenarioRequest = RunScenarioRequest()
        // The !! throws before anything is sent if the scenario has no id.
        runScenarioRequest.id = scenario.id!!
        ConnectionManager.getInstance().sendRequest(MessageParser.RUN_SCENARIO, runScenarioRequest)
        (parentFragment?.parentFragment as HomeFragment?)?.showReportRunScenarioFragment(scenario)
    }
}
