/*
 * Shows the list of homes in settings and lets the user switch to another home, add one or remove
 * one. onActivityCreated connects a HomeListAdapter to the RecyclerView and observes the
 * application's home profile LiveData, rebuilding the adapter's rows on each change. Row taps come
 * back through HomeListAdapterListener. Switching opens the home screen and then changes the
 * configuration after a short delay. Removal asks the parent HomeManagementSettingFragment for a
 * confirmation dialog, whose accept callback leaves the home and then navigates according to how
 * many homes were listed.
 */
package com.privifen.clientapp.ui.home.settingPages.homeListSetting.manageHomes;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration;
import com.privifen.clientapp.data.model.HomeProfile;
import com.privifen.clientapp.ui.MainActivity;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.home.settingPages.homeListSetting.HomeManagementSettingFragment;
import com.privifen.clientapp.ui.home.settingPages.homeListSetting.removeHome.RemoveHomeDialogFragment;

import java.util.List;

public class SettingsManageHomesFragment extends BaseFragment implements
        View.OnClickListener ,
        HomeListAdapter.HomeListAdapterListener {

    // ************************************* Fields **********************************************

    FrameLayout back;
    RecyclerView rvHomes;
    HomeListAdapter homeListAdapter;
    RelativeLayout addHomeBtn;

    // ************************************* LifeCycle Methods ***********************************

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTAG(SettingsManageHomesFragment.class.getSimpleName());
        getArguments();
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        return inflater.inflate(R.layout.fragment_settings_manage_homes, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // init views
        initViews(view);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // The adapter is created here, after onViewCreated has filled rvHomes, and calls back into
        // this fragment as its listener.
        homeListAdapter = new HomeListAdapter(getContext(), this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        rvHomes.setLayoutManager(layoutManager);
        rvHomes.setAdapter(homeListAdapter);

        // set listeners
        setListeners();

        // The Application must be a SmartHomeConfiguration or the cast throws ClassCastException.
        LiveData<List<HomeProfile>> gateways = ((SmartHomeConfiguration) getActivity().getApplication()).getHomeProfilesLiveData();
        // Observing with the view lifecycle owner stops updates when the view is destroyed;
        // LiveData delivers its latest value, if any, once the owner becomes active.
        gateways.observe(getViewLifecycleOwner(), new Observer<List<HomeProfile>>() {
            @Override
            public void onChanged(List<HomeProfile> homeProfiles) {
                // Clear, refill, then notify: add and clear do not notify, so the single
                // notifyDataSetChanged redraws all rows; a home appearing twice in the list is
                // shown once.
                homeListAdapter.clear();
                for (HomeProfile home : homeProfiles ) {
                    homeListAdapter.add(home);
                }
                homeListAdapter.notifyDataSetChanged();
            }
        });
    }

    // ************************************* View initializing Methods ***************************

    // gives view the initial features and layer
    private void initViews(View view) {
        back = view.findViewById(R.id.back);
        rvHomes = view.findViewById(R.id.homes);
        addHomeBtn = view.findViewById(R.id.addHomeBtn);
    }

    // sets the listeners for the Views
    private void setListeners() {
        // Relies on initViews having run in onViewCreated, which comes before onActivityCreated.
        back.setOnClickListener(this);
        addHomeBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        switch (id) {
            // Assumes the parent is HomeManagementSettingFragment, which is the fragment that
            // loads this page.
            case R.id.back:
                ((HomeManagementSettingFragment) getParentFragment()).backPressed();
                break;
            // goToNewHomeRegisterFragment gets false here and true when the last home is removed.
            case R.id.addHomeBtn:
                ((MainActivity) getActivity()).goToNewHomeRegisterFragment(false);
                break;
        }
    }

    // ************************************* General Methods *************************************

    @Override
    public boolean equals(BaseFragment baseFragment) {
        return getTAG().equals(baseFragment.getTAG());
    }


    /**
     * The adapter calls this only for a home other than the current one.
     */
    @Override
    public void goToSelectedHome(HomeProfile home) {
        // Waits 200 ms on the main thread and skips the work if the fragment has been detached
        // meanwhile; it opens the home screen first and then calls changeHomeConfiguration with
        // the chosen home.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) return;
                ((MainActivity) getActivity()).goToHomeFragment();
                ((SmartHomeConfiguration) getActivity().getApplication()).changeHomeConfiguration(home);
            }
        }, 200);

    }

    /**
     * Shows the confirmation dialog with the home's name; nothing is removed until the user
     * accepts.
     */
    @Override
    public void removeHome(HomeProfile home) {
        ((HomeManagementSettingFragment) getParentFragment()).showRemoveHomeDialogFragment(new RemoveHomeDialogFragment.RemoveHomeListener() {
            @Override
            public void onAcceptRemoveHome() {
                // getItemCount is the number of distinct homes shown: with 2 homes, removal takes
                // the delayed path and ends on the home screen; with 1, it leaves the last home
                // and opens home registration.
                if (homeListAdapter.getItemCount() > 1) {
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checks the activity again because the fragment may be detached
                            // during the 200 ms delay.
                            if (getActivity() == null) return;
                            SmartHomeConfiguration smartHomeConfiguration  = (SmartHomeConfiguration) getActivity().getApplication();
                            smartHomeConfiguration.leaveHome(success -> {
                                // Navigation happens only when leaveHome reports success; on
                                // failure the user stays on this page.
                                if (success) {
                                    ((MainActivity) getActivity()).goToHomeFragment();
                                }
                            }, home, false, true);
                        }
                    }, 200);
                } else {
                    // last home removed: start registering a new one
                    ((SmartHomeConfiguration) getActivity().getApplication()).leaveHome(success -> {
                        // Unlike the branch above, this runs at once without a delay, and success
                        // opens registration with true.
                        if (success) {
                            ((MainActivity) getActivity()).goToNewHomeRegisterFragment(true);
                        }
                    }, home, false, true);
                }
            }

            // Cancelling leaves the homes and the current page unchanged.
            @Override
            public void onCancelRemoveHome() {

            }
        }, home.getName());
    }
}
