/*
 * Lists the current home's automations (binds) and switches between the list, an empty-state
 * layout and two create buttons according to the bind list and the user's bind permissions. Views
 * are looked up in onViewCreated, then onActivityCreated waits for the negotiated protocol before
 * it does anything else. Once the protocol allows binds, it builds the adapter and setupUI
 * subscribes to the scenario, bind and user LiveData, each of which re-applies the same visibility
 * rules. Clicks on either create button or on a list item go to the grandparent HomeFragment for
 * navigation.
 */
package com.privifen.clientapp.ui.home.mainpage.automation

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
import com.google.gson.Gson
import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.bind.Bind
import com.privifen.clientapp.telecommunication.ConnectionManager
import com.privifen.clientapp.ui.home.HomeFragment
import com.privifen.clientapp.utility.SmartHomeConstant
import io.sentry.android.core.SentryLogcatAdapter

class AutomationListFragment : Fragment(), View.OnClickListener, AutomationRvAdapter.AutomationAdapterListener {

    /**
     * These views are assigned in initUI, which must run before onActivityCreated touches them.
     */
    lateinit var automationsRv: RecyclerView
    lateinit var no_device_txt: FontTextView
    lateinit var no_automation_layout: ScrollView
    lateinit var createAutomationBtn: RelativeLayout
    lateinit var centerCreateAutomationBtn: RelativeLayout

    /**
     * Created only inside the protocol observer; setupUI and setupBindLayout dereference it with
     * !!, which holds only because setupUI is called right after it is assigned.
     */
    private var automationsAdapter: AutomationRvAdapter? = null

    companion object {
        private const val TAG = "FragmentAutomationList"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_automation_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Initial state shown until a usable protocol value arrives; if one never does, the screen
        // stays like this.
        no_automation_layout.visibility = View.VISIBLE
        createAutomationBtn.visibility = View.GONE

        ConnectionManager.getInstance().currentHome.negotiatedProtocolLiveData.observe(
            viewLifecycleOwner,
            Observer {
                // Proceeds only when the supported-protocol list is non-empty (maxOrNull is null
                // for an empty list) and a protocol has been negotiated.
                if (SmartHomeConstant.HUB_SUPPORTED_PROTOCOLS.toList().maxOrNull() != null && it != null) {
                    // For a non-solo home whose hub list includes versions above
                    // LAST_VERSION_OF_SINGLE_AUTOMATION, a negotiated version at or below that
                    // limit blocks binds. For example, with limit 3 and max 5, negotiated 3 shows
                    // the update message, while negotiated 4 goes to the list.
                    if (!ConnectionManager.getInstance().currentHome.isSolo && SmartHomeConstant.LAST_VERSION_OF_SINGLE_AUTOMATION!! < SmartHomeConstant.HUB_SUPPORTED_PROTOCOLS.toList().maxOrNull()!! && it!! <= SmartHomeConstant.LAST_VERSION_OF_SINGLE_AUTOMATION!!) {
                        no_device_txt.text = context?.getString(R.string.UpdateHubToUseBind)
                        centerCreateAutomationBtn.visibility = View.GONE
                        no_automation_layout.visibility = View.VISIBLE
                        createAutomationBtn.visibility = View.GONE
                    } else {
                        no_device_txt.text = context?.getString(R.string.NoBind)
                        // show create bind if user has setting access
                        ConnectionManager.getInstance().currentHome.user?.let { user ->
                            centerCreateAutomationBtn.visibility = if (user.permissions.bind.setting) View.VISIBLE else View.GONE
                        } ?: run {
                            centerCreateAutomationBtn.visibility = View.GONE
                        }
                        // Every protocol value that reaches this branch builds a fresh adapter and
                        // replaces the previous one on the RecyclerView.
                        automationsAdapter = AutomationRvAdapter(this)
                        // Starts with state changes disabled until a bind list or user update
                        // applies the real permission.
                        automationsAdapter!!.setUserCanChangeBindState(false)
                        automationsRv.adapter = automationsAdapter
                        // Gets a null layout manager if the fragment has no context at this point.
                        automationsRv.layoutManager = context?.let { LinearLayoutManager(it) }
                        centerCreateAutomationBtn.setOnClickListener(this)
                        createAutomationBtn.setOnClickListener(this)

                        setupUI()
                    }
                }

            }
        )
    }

    fun initUI(view: View) {
        automationsRv = view.findViewById(R.id.automationsRv)
        no_automation_layout = view.findViewById(R.id.no_bind_layout)
        no_device_txt = view.findViewById(R.id.no_device_txt)
        createAutomationBtn = view.findViewById(R.id.createAutomation)
        centerCreateAutomationBtn = view.findViewById(R.id.centerCreateBind)
    }

    fun setupUI() {
        // reload binds when the scenario list changes
        ConnectionManager.getInstance().currentHome.scenarioListLivedata.observe(
            viewLifecycleOwner,
            Observer {
                // A scenario change re-renders the current bind list; nothing happens while the
                // bind list has no value yet.
                ConnectionManager.getInstance().currentHome.bindListLiveData.value?.let { binds ->
                    setupBindLayout(binds)
                }
            }
        )
        val currentHome = ConnectionManager.getInstance().currentHome
        currentHome.bindListLiveData?.observe(
            viewLifecycleOwner,
            Observer {
                setupBindLayout(it)
            }
        )
        // User changes recompute the same visibility as setupBindLayout. A null bind list falls
        // into the else branch, so the empty layout is hidden.
        currentHome.usersLiveData.observe(
            viewLifecycleOwner,
            Observer {
                val binds = currentHome.bindListLiveData.value
                if (binds != null && binds.size == 0) {
                    createAutomationBtn.visibility = View.GONE
                    no_automation_layout.visibility = View.VISIBLE
                    currentHome.user?.let { user ->
                        centerCreateAutomationBtn.visibility = if (user.permissions.bind.setting) View.VISIBLE else View.GONE
                    } ?: run {
                        centerCreateAutomationBtn.visibility = View.GONE
                    }
                } else {
                    currentHome.user?.let { user ->
                        createAutomationBtn.visibility = if (user.permissions.bind.setting) View.VISIBLE else View.GONE
                        automationsAdapter!!.setUserCanChangeBindState(user.permissions.bind.change_enable)
                    } ?: run {
                        createAutomationBtn.visibility = View.GONE
                        automationsAdapter!!.setUserCanChangeBindState(false)
                    }
                    no_automation_layout.visibility = View.GONE
                }
            }
        )
    }

    /**
     * Empty list: shows the empty layout, and shows the center button only for a user with bind
     * setting permission. With no user, the center button keeps its current visibility. Non-empty:
     * shows the top create button and enables state changes according to the user's permissions,
     * or disables both when there is no user.
     */
    fun setupBindLayout(binds: List<Bind>) {
        // Logs the whole list serialized to JSON on every call.
        SentryLogcatAdapter.d(TAG, "setupBindLayout: ${Gson().toJson(binds)}")
        if (binds.size == 0) {
            createAutomationBtn.visibility = View.GONE
            no_automation_layout.visibility = View.VISIBLE
            ConnectionManager.getInstance().currentHome.user?.let {
                if (it.permissions.bind.setting) {
                    centerCreateAutomationBtn.visibility = View.VISIBLE
                } else {
                    centerCreateAutomationBtn.visibility = View.GONE
                }
            }
        } else {
            ConnectionManager.getInstance().currentHome.user?.let { user ->
                createAutomationBtn.visibility = if (user.permissions.bind.setting) View.VISIBLE else View.GONE
                automationsAdapter!!.setUserCanChangeBindState(user.permissions.bind.change_enable)
            } ?: run {
                createAutomationBtn.visibility = View.GONE
                automationsAdapter!!.setUserCanChangeBindState(false)
            }
            no_automation_layout.visibility = View.GONE
        }
        // Runs in both branches, so an empty list is also handed to the adapter.
        automationsAdapter!!.addAll(binds)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the adapter from the RecyclerView and drops the field, so a later !! use of it
        // would throw.
        automationsRv.adapter = null
        automationsAdapter = null
    }

    override fun onClick(v: View?) {
        // Both create buttons open the same add-automation screen. The parent of this fragment's
        // parent must be a HomeFragment, or the cast throws.
        when (v?.id) {
            R.id.createAutomation,
            R.id.centerCreateBind -> {
                (parentFragment!!.parentFragment as HomeFragment).goToAddAutomationFragment()
            }
        }
    }

    /**
     * Opens the tapped bind's details through the same grandparent HomeFragment.
     */
    override fun onClickAutomation(bind: Bind) {
        (parentFragment!!.parentFragment as HomeFragment).goToAutomationDetailsFragment(bind)
    }
}
