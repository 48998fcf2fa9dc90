/*
 * Shows the current home's event log as a paged, filterable list that reloads whenever the shared
 * filters change. Filter choices live in an activity-scoped ReportFilterViewModel and appear as
 * removable chips in a horizontal list, and each change triggers a fresh request built by
 * createLogRequest. Responses arrive through the home's log-list LiveData, and updateAdapter
 * appends only entries whose id is not yet shown. Scrolling to the bottom asks for the next page,
 * using the last shown id as a cursor. The loading flag blocks further page requests until that
 * page is rendered, and swipe-to-refresh clears everything and reloads.
 */
package com.privifen.clientapp.ui.home.mainpage.reports;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.SharedMem.SettingManager;
import com.privifen.clientapp.data.model.CurrentHome;
import com.privifen.clientapp.data.model.log.BasicLog;
import com.privifen.clientapp.data.model.type.HomeType;
import com.privifen.clientapp.data.source.MessageParser;
import com.privifen.clientapp.data.source.message.GetLogListRequest;
import com.privifen.clientapp.data.source.message.log.request.AutomationFilter;
import com.privifen.clientapp.data.source.message.log.request.BasicLogListRequest;
import com.privifen.clientapp.data.source.message.log.request.DeviceFilter;
import com.privifen.clientapp.data.source.message.log.request.GetNewLogListRequest;
import com.privifen.clientapp.data.source.message.log.request.LogFilter;
import com.privifen.clientapp.data.source.message.log.request.RoomFilter;
import com.privifen.clientapp.data.source.message.log.request.ScenarioFilter;
import com.privifen.clientapp.data.source.message.log.request.TimeFilter;
import com.privifen.clientapp.data.source.message.log.request.UserFilter;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.home.HomeFragment;
import com.privifen.clientapp.ui.home.mainpage.reports.filter.ReportFilterViewModel;
import com.privifen.clientapp.ui.home.mainpage.reports.filter.ReportFilters;
import com.privifen.clientapp.utility.Utilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Receives clicks on the filter button and chip-clear callbacks from ReportFilterAdapter.
 */
public class ReportsFragment extends Fragment implements View.OnClickListener, ReportFilterAdapter.SelectedFilterListener {

    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView rvLogs;
    ReportFilterAdapter filterAdapter;
    public ReportsAdapter reportsAdapter;
    RecyclerView filterRv;
    /**
     * Static, so this paging cursor is shared by every instance and outlives the fragment;
     * addItems keeps the earlier value when no log is shown.
     */
    static long id=0;
    /**
     * Logs currently shown, in arrival order; updateAdapter dedupes against this list and hands it
     * to the adapter.
     */
    List<BasicLog> logs;
    List<BasicLog> allLogs;
    List<BasicLog> newLogs;
    LinearLayoutManager llm;
    RelativeLayout reportFilterBtn;
    RelativeLayout noReportLayout;
    /**
     * True while a page may be requested; the scroll listener clears it before addItems and
     * updateAdapter sets it again once the page is inserted, so reaching the bottom sends one
     * request.
     */
    private boolean loading = true;
    private int visibleItemCount;
    private int totalItemCount;
    private int pastVisiblesItems;
    ReportFilterViewModel mViewModel = null;
    /**
     * Set by whichever filter observer runs first; the setupUI observer sends a request only when
     * this is already true.
     */
    boolean fragmentCreated = false;

    public ReportsFragment() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so the filter screen opened from onClick can edit the same
        // ReportFilters this fragment reads.
        mViewModel = ViewModelProviders.of(requireActivity()).get(ReportFilterViewModel.class);
        // Owned by the activity, so it stays registered after this fragment's view is gone;
        // filterAdapter is null until onViewCreated.
        mViewModel.getReportFilters().observe(requireActivity(), reportFilters -> {
            if (filterAdapter !=null){
                filterAdapter.setData(reportFilters);
            }
            fragmentCreated = true;
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reports,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rvLogs = view.findViewById(R.id.rvLogs);
        noReportLayout = view.findViewById(R.id.no_report_layout);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        reportFilterBtn = view.findViewById(R.id.filter_report_layout);
        // The filter button shows only when the home supports filtered reports, which is known
        // once the protocol is negotiated.
        ConnectionManager.getInstance().getCurrentHome().getNegotiatedProtocolLiveData().observe(getViewLifecycleOwner(), protocol ->
                reportFilterBtn.setVisibility(ConnectionManager.getInstance().getCurrentHome().isSupportFilterReport() ? View.VISIBLE : View.GONE));
        filterRv = view.findViewById(R.id.filter_rv);
        reportFilterBtn.setOnClickListener(this);

        // Margins of 4 dp on the left, top and right, converted with the screen density, and none
        // at the bottom.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)filterRv.getLayoutParams();
        layoutParams.setMargins(Utilities.dpToPx(4, getResources().getDisplayMetrics().density),
                                Utilities.dpToPx(4, getResources().getDisplayMetrics().density),
                                Utilities.dpToPx(4, getResources().getDisplayMetrics().density),
                                0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Reversed so chips start from the right edge for Persian, a right-to-left language.
        if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.PERSIAN){
            linearLayoutManager.setReverseLayout(true);
        }
        filterRv.setLayoutManager(linearLayoutManager);
        filterAdapter = new ReportFilterAdapter(LanguageManager.getInstance().getCurrentLanguage(),this);
        filterRv.setAdapter(filterAdapter);
        // Tied to the view lifecycle, so it is removed with the view and added again when the view
        // is recreated.
        mViewModel.getReportFilters().observe(getViewLifecycleOwner(), reportFilters -> {
            if (filterAdapter !=null){
                filterAdapter.setData(reportFilters);
            }
            fragmentCreated = true;
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        allLogs = new ArrayList<>();
        // setupUI runs here because it needs the views found in onViewCreated and the activity for
        // SettingManager.
        setupUI();
    }

    public void setupUI() {
        logs = new ArrayList<>();
        llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rvLogs.setLayoutManager(llm);
        // Read once to build the adapter; the observer at the end of setupUI keeps the adapter in
        // sync afterwards.
        Boolean isShowSecondInTime = SettingManager.Companion.getInstance(getActivity().getApplicationContext(),getViewLifecycleOwner()).getShowingSecondInLogTime().getValue();
        reportsAdapter = new ReportsAdapter(getContext(),isShowSecondInTime);
        reportsAdapter.setDataList(logs);
        rvLogs.setAdapter(reportsAdapter);
        // Swipe-to-refresh drops all shown logs and reloads from the start.
        mSwipeRefreshLayout.setOnRefreshListener(this::loadNewItems);
        rvLogs.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy)
            {
                // Only a downward scroll can reach the end of the list.
                if (dy > 0) //check for scroll down
                {
                    visibleItemCount = llm.getChildCount();
                    totalItemCount = llm.getItemCount();
                    pastVisiblesItems = llm.findFirstVisibleItemPosition();

                    if (loading)
                    {
                        // True when the last visible row is the last item; e.g. 10 rows visible
                        // from position 40 with 50 items gives 50 >= 50, so the next page is
                        // requested.
                        if ( (visibleItemCount + pastVisiblesItems) >= totalItemCount)
                        {
                            loading = false;
                            addItems();
                        }
                    }
                }
            }
        });

        ConnectionManager.getInstance().getCurrentHome().getLogListLiveData().observe(getViewLifecycleOwner(), new Observer<List<BasicLog>>() {
            @Override
            public void onChanged(List<BasicLog> basicLogs) {
                // An empty delivery shows the placeholder; sendLogListReq posts an empty list
                // before each fresh request, so the placeholder also shows until the response
                // arrives.
                if (basicLogs.size() == 0){
                    noReportLayout.setVisibility(View.VISIBLE);
                }else {
                    noReportLayout.setVisibility(View.GONE);
                }
                updateAdapter(basicLogs);
            }
        });

        // Every filter change seen after fragmentCreated is set sends a fresh request with no
        // cursor, replacing the shown logs.
        mViewModel.getReportFilters().observe(getViewLifecycleOwner(), reportFilters -> {
            filterAdapter.setData(reportFilters);
            if (fragmentCreated){
                sendLogListReq();
            }
            fragmentCreated = true;
        });
        SettingManager.Companion.getInstance(getActivity().getApplicationContext(),getViewLifecycleOwner()).getShowingSecondInLogTime().observe(getViewLifecycleOwner(),aBoolean -> {
            // Rows are redrawn only when the setting really changes.
            if (reportsAdapter.showSecondInTime != aBoolean) {
                reportsAdapter.showSecondInTime = aBoolean;
                reportsAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == reportFilterBtn.getId()){
            if (getParentFragment() !=null){
                // The filter screen is opened through the grandparent fragment, which the cast
                // requires to be a HomeFragment; a new empty ReportFilters is passed.
                HomeFragment hf = (HomeFragment) getParentFragment().getParentFragment();
                hf.goToReportFilterFragment(new ReportFilters());
            }
        }
    }
    @Override
    public void onDestroy() {

        super.onDestroy();
        // Detaches the adapter so the RecyclerView no longer holds it.
        rvLogs.setAdapter(null);
        reportsAdapter = null;
    }
    private void addItems() {
        // The cursor is the id of the last shown log; with no logs shown, the static id left by an
        // earlier page is reused.
        if (logs.size() != 0){
            id = logs.get(logs.size()-1).getId();
        }
        CurrentHome currentHome = ConnectionManager.getInstance().getCurrentHome();
        BasicLogListRequest basicLogListRequest = createLogRequest(currentHome, id);
        // The same flag picks the request type in createLogRequest and the message code here:
        // LOG_LIST with a before_id cursor, or LOG_LIST_FROM_ID with an id.
        if (currentHome.isNewLogWithFilterAvailable()){
            ConnectionManager.getInstance().sendRequest(MessageParser.LOG_LIST, basicLogListRequest);
        }else {
            ConnectionManager.getInstance().sendRequest(MessageParser.LOG_LIST_FROM_ID, basicLogListRequest);
        }

    }

    /**
     * A null id means a fresh load and a non-null id a page after that log; for filtered requests
     * a null id also clears the adapter here.
     */
    private BasicLogListRequest createLogRequest(CurrentHome currentHome, Long id) {
        BasicLogListRequest request;
        if (currentHome.isNewLogWithFilterAvailable()){
            request = new GetNewLogListRequest();
            request.setLanguage(LanguageManager.getInstance().getCurrentLanguage().stringValue());
            if (id != null){
                ((GetNewLogListRequest) request).setBefore_id(id);
            }else{
                reportsAdapter.clear();
            }
            ReportFilters filters = mViewModel.getReportFilters().getValue();
            AutomationFilter automationFilter = null;
            ScenarioFilter scenarioFilter = null;
            UserFilter userFilter = null;
            RoomFilter roomFilter = null;
            DeviceFilter deviceFilter = null;
            LogFilter filter = null;
            TimeFilter timeFilter = null;

            // Each id list becomes a filter only when it is non-empty, so an empty selection is
            // left out rather than sent as an empty list.
            if (filters != null && filters.getAutomationsId().size() >0 ){
                automationFilter = new AutomationFilter(filters.getAutomationsId());
            }
            if (filters != null && filters.getScenariosId().size() >0 ){
                scenarioFilter = new ScenarioFilter(filters.getScenariosId());
            }
            if (filters != null && filters.getUsersId().size() >0 ){
                userFilter = new UserFilter(filters.getUsersId());
            }
            if (filters != null && filters.getRoomsId().size() >0 ){
                roomFilter = new RoomFilter(filters.getRoomsId());
            }
            if (filters != null && filters.getDevicesId().size() >0 ){
                deviceFilter = new DeviceFilter(filters.getDevicesId());
            }
            // A time range is sent only when both ends are set; a start date alone is ignored.
            if (filters != null && filters.getStartDate() != null && filters.getEndDate() != null){
                timeFilter = new TimeFilter();
                timeFilter.setStart(filters.getStartDate());
                timeFilter.setEnd(filters.getEndDate());
            }
            // With no sub-filter the filter stays null and the request carries none; e.g. only
            // rooms selected gives a LogFilter with the room part set and the other parts null.
            if (automationFilter != null || scenarioFilter !=null || deviceFilter!=null || roomFilter !=null || userFilter !=null || timeFilter !=null){
                filter = new LogFilter();
                filter.setBind(automationFilter);
                filter.setScenario(scenarioFilter);
                filter.setDevice(deviceFilter);
                filter.setRoom(roomFilter);
                filter.setUser(userFilter);
                filter.setTime(timeFilter);
            }
            ((GetNewLogListRequest) request).setFilter(filter);

        } else {
            request = new GetLogListRequest();
            // In the legacy request a paged call sends the cursor, and a fresh load leaves the id
            // unset.
            if(id != null ){
                ((GetLogListRequest) request).setId(id);
            }
            // The legacy request carries a language only for SOLO homes.
            if (currentHome.getHomeProfile().getType() == HomeType.SOLO){
                request.setLanguage(LanguageManager.getInstance().getCurrentLanguage().stringValue());
            }
        }
        return request;
    }

    private void loadNewItems() {
        // A new list, so updateAdapter dedupes against nothing and every incoming log counts as
        // new.
        logs = new ArrayList<>();
        // dataList is static in ReportsAdapter, so it is cleared through the class.
        ReportsAdapter.dataList.clear();
        reportsAdapter.notifyDataSetChanged();
        sendLogListReq();
        // The indicator stops right after the request is sent, not when the response arrives.
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private void sendLogListReq() {
        // The shared log list and min id are reset first, so the observer shows an empty list even
        // when no request is sent below.
        ConnectionManager.getInstance().getCurrentHome().getLogListLiveData().setValue(new ArrayList<>());
        ConnectionManager.getInstance().getCurrentHome().getMinLogIdLiveData().setValue(null);
        CurrentHome currentHome = ConnectionManager.getInstance().getCurrentHome();
        // The request type depends on the negotiated protocol, so nothing is sent until one is
        // known.
        if (currentHome.getNegotiatedProtocolLiveData() == null || currentHome.getNegotiatedProtocolLiveData().getValue() == null){
            return;
        }
        // A null id means no cursor: filtered requests clear the adapter and legacy requests omit
        // the id.
        BasicLogListRequest basicLogListRequest = createLogRequest(currentHome, null);
        ConnectionManager.getInstance().sendRequest(MessageParser.LOG_LIST, basicLogListRequest);
    }

    private void updateAdapter(List<BasicLog> logList){
        reportsAdapter.setDataList(logs);
        newLogs = new ArrayList<>();
        // Keeps incoming entries whose id is not already in logs; e.g. shown ids 5,4 and incoming
        // 4,3,2 give newLogs 3,2 and logs 5,4,3,2. Objects.equals also matches null ids, and the
        // nested scan costs shown times incoming comparisons.
        for (BasicLog newBasicLog : logList){
            boolean isNew=true;
            for (BasicLog basicLog : logs){
                if (Objects.equals(basicLog.getId(), newBasicLog.getId())){
                    isNew = false;
                    break;
                }
            }
            if (isNew){
                newLogs.add(newBasicLog);
                logs.add(newBasicLog);
            }
        }
        // Adapter changes run on the main thread; requireNonNull throws if the fragment is no
        // longer attached when data arrives.
        Objects.requireNonNull(getActivity()).runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // The insert position is the count before adding, so only the new rows are
                // announced.
                int lastIndex = reportsAdapter.getItemCount();
                reportsAdapter.addNewItems(newLogs);
                reportsAdapter.notifyItemRangeInserted(lastIndex,newLogs.size());
                // Paging is enabled again now that the page is in place.
                loading = true;
            }
        });
    }

    @Override
    public void onFilerItemClear(ReportFilterAdapter.FilterType filterType) {
        // Clears one filter type on the shared object in place and posts it again, which fires the
        // setupUI observer and reloads the logs; postValue delivers later on the main thread.
        ReportFilters filters = mViewModel.getReportFilters().getValue();
        if (filters !=null) {
            filters.clearFilter(filterType);
            mViewModel.getReportFilters().postValue(filters);
        }
    }
}
