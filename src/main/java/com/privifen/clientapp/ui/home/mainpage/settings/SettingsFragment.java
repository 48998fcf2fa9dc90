/*
 * Hosts the settings menu list. It creates the adapter with an empty list and installs a two-item
 * default list; once the negotiated-protocol LiveData emits, the full list is rebuilt from the
 * current home's solo and room features. Badges come from four sources: the version check from the
 * view model, the hub's home profile, the pending users, and the devices' OTA flags, each passed
 * to an adapter setter. Each navigation callback casts this fragment's grandparent to HomeFragment
 * and calls its matching method. Every observer is tied to the view lifecycle.
 */
package com.privifen.clientapp.ui.home.mainpage.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privifen.clientapp.R;
import com.privifen.clientapp.data.model.CheckVersionResponse;
import com.privifen.clientapp.data.model.GatewayProfile;
import com.privifen.clientapp.data.model.type.HomeType;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.home.HomeFragment;
import com.privifen.clientapp.viewModel.CheckUpdateViewModel;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragment extends Fragment implements SettingAdapter.SettingAdapterListener, Observer<CheckVersionResponse> {

    RecyclerView recyclerView;
    SettingAdapter adapter;
    CheckUpdateViewModel updateViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment and created in onCreate, so the same view model is reused when
        // the view is recreated.
        updateViewModel = new ViewModelProvider(this).get(CheckUpdateViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container,false);
        // The result of super.onCreateView is ignored; the layout inflated above is the view
        // returned.
        super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.rvSettings);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is built every time the view is created; the empty list is replaced at the
        // end of this method.
        adapter = new SettingAdapter(this,new ArrayList<SettingFragmentType>(),getContext());

        recyclerView.setAdapter(adapter);


        // Results arrive in onChanged, which sets the About badge. The home profile observer below
        // writes the same flag, so whichever emits last decides whether the badge shows.
        LiveData<CheckVersionResponse> liveData = updateViewModel.getVersionInfo("production",84);
        liveData.observe(getViewLifecycleOwner(),this);

        ConnectionManager.getInstance().getCurrentHome().getHomeProfileLiveData().observe(getViewLifecycleOwner(), homeProfile -> {
            // Only hub homes are asked about a new version. The cast relies on a HUB type home
            // profile being a GatewayProfile.
            if(homeProfile.getType() == HomeType.HUB) {
                setNewVersionNotificationShowing(((GatewayProfile)homeProfile).isNewVersionAvailable());
            }
        });


        ConnectionManager.getInstance().getCurrentHome().getUsersLiveData().observe(getViewLifecycleOwner(), userListResponse -> {
            // A null pending-user list is treated like an empty one and hides the badge.
            if(userListResponse.getPending_users()!= null)
                setPendingUserNotificationShowing(!userListResponse.getPending_users().isEmpty());
            else setPendingUserNotificationShowing(false);
        });


        ConnectionManager.getInstance().getCurrentHome().getNegotiatedProtocolLiveData().observe(getViewLifecycleOwner(), connectionStatus -> {
            // The menu is rebuilt on every emission, whatever the emitted value. For example, a
            // solo home without rooms gives UserManagement, SoloHomeManagement,
            // DeviceFirmwareUpdate, ApplicationSettings, About, while a non-solo home with rooms
            // gives ProfileManagement and RoomManagement in place of SoloHomeManagement.
            List<SettingFragmentType> list = new ArrayList<>();
            list.add(SettingFragmentType.UserManagement);

            if(ConnectionManager.getInstance().getCurrentHome().isSolo()){
                //item_solo_home_management
                list.add(SettingFragmentType.SoloHomeManagement);
            }else {
                list.add(SettingFragmentType.ProfileManagement);
            }
            if(ConnectionManager.getInstance().getCurrentHome().hasRoomFeature()) {
                list.add(SettingFragmentType.RoomManagement);
            }
            list.add(SettingFragmentType.DeviceFirmwareUpdate);
            list.add(SettingFragmentType.ApplicationSettings);
            list.add(SettingFragmentType.About);
            adapter.setDataList(list);
        });


        ConnectionManager.getInstance().getCurrentHome().getDeviceListLiveData().observe(getViewLifecycleOwner(), slaveDeviceObjects ->
        {
            // Stops at the first device whose OTA flag is true. A null flag counts as no update,
            // and an empty device list clears the badge.
            for (int i = 0 ; i < slaveDeviceObjects.size(); i++){
                if(slaveDeviceObjects.get(i).getOtaExists()!=null && slaveDeviceObjects.get(i).getOtaExists()){
                    setDeviceUpdateNotificationShowing(true);
                    return;
                }
            }
            setDeviceUpdateNotificationShowing(false);

        });


        // Set while the view lifecycle has not yet started, so the observers above, which only
        // receive values once it starts, can replace this two-item list with the full one.
        List<SettingFragmentType> list = new ArrayList<>();
        list.add(SettingFragmentType.ApplicationSettings);
        list.add(SettingFragmentType.About);
        adapter.setDataList(list);
    }

    /**
     * Each navigation callback assumes the grandparent fragment is a HomeFragment and calls its
     * matching method.
     */
    @Override
    public void goToUserManagementSettings() {
        ((HomeFragment)getParentFragment().getParentFragment()).goToUserManagementSettingsFragment();
    }

    @Override
    public void goToSoloHomeManagementSettings() {
        ((HomeFragment)getParentFragment().getParentFragment()).goToSoloHomeManagementSettingsFragment();
    }

    @Override
    public void goToAboutSettings() {
        ((HomeFragment)getParentFragment().getParentFragment()).goToAboutSettingsFragment();
    }

    @Override
    public void goToRoomSettings() {
        ((HomeFragment)getParentFragment().getParentFragment()).goToRoomManagementFragment();
    }

    @Override
    public void goToProfileSettings() {
        // This is the only callback that checks for a parent before reaching the grandparent. It
        // passes the current home's user to the profile screen.
        if(getParentFragment() != null) {
            ((HomeFragment) getParentFragment().getParentFragment()).goToChangeProfileFragment(ConnectionManager.getInstance().getCurrentHome().getUser());
        }
    }

    @Override
    public void goToUpdateAllDeviceSettings() {
        ((HomeFragment)getParentFragment().getParentFragment()).goToUpdateAllDeviceFragment();
    }

    @Override
    public void goToAdvanceSettings() {
        ((HomeFragment)getParentFragment().getParentFragment()).goToAppSettingFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the adapter from the list and drops the fragment's reference to it.
        recyclerView.setAdapter(null);
        adapter = null;
    }

    /**
     * The setters below forward straight to the adapter, so they depend on onViewCreated having
     * created it.
     */
    public void setNewVersionNotificationShowing(boolean newVersionNotificationShowing) {
        adapter.setNewVersionNotificationShowing(newVersionNotificationShowing);
    }

    public void setPendingUserNotificationShowing(boolean pendingUserNotificationShowing){
        adapter.setPendingUserNotificationShowing(pendingUserNotificationShowing);
    }

    public void setDeviceUpdateNotificationShowing(boolean isThereAnyNeedUpdate){
        adapter.setThereAnyDeviceNeedUpdate(isThereAnyNeedUpdate);
    }

    /**
     * Receives the result of the version check registered in onViewCreated and turns the About
     * badge on or off from its flag.
     */
    @Override
    public void onChanged(CheckVersionResponse checkVersionResponse) {
        adapter.setNewVersionNotificationShowing(checkVersionResponse.is_newer_version_available());
    }
}
