/*
 * Parent fragment of the room management pages. The rooms list is loaded once the view exists. The
 * add-room flow pushes EditDevicesFragment with no room, then the name and avatar page. Room
 * details are pushed on top of the list. When a new room is saved, goBackToRoomsListFragment pops
 * both add-room pages.
 */
package com.privifen.clientapp.ui.home.settingPages.room;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privifen.clientapp.R;
import com.privifen.clientapp.data.model.PrivifenRoom;
import com.privifen.clientapp.databinding.FragmentRoomManagementMainBinding;
import com.privifen.clientapp.ui.TransitionType;
import com.privifen.clientapp.ui.base.BaseFragment;
import com.privifen.clientapp.ui.base.BaseRoomParentFragment;
import com.privifen.clientapp.ui.home.HomeFragment;
import com.privifen.clientapp.ui.home.roomDetails.RoomDetailsFragment;
import com.privifen.clientapp.ui.home.settingPages.room.addRoom.selectAvatar.RoomSelectNameAndAvatarFragment;
import com.privifen.clientapp.ui.home.settingPages.room.roomDetail.editDevices.EditDevicesFragment;
import com.privifen.clientapp.ui.home.settingPages.room.roomsList.RoomsListFragment;

/**
 * Room management from the settings tab: the rooms list, the add-room page and the details of one
 * room, all in room_management_main_layout. Back from the list goes up to HomeFragment.
 */
public class RoomManagementMainFragment extends BaseRoomParentFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The TAG drives equals, so instances of this class compare equal to one another.
        setTAG(RoomManagementMainFragment.class.getSimpleName());
    }

    /**
     * Only back presses that reach this parent go up; the cast needs HomeFragment as the parent.
     */
    @Override
    public void onParentBackPressed() {
        ((HomeFragment) getParentFragment()).backPressed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the root is kept, since the child pages need just the container view.
        return FragmentRoomManagementMainBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        goToRoomsListFragment();
    }

    public void goToRoomsListFragment() {
        loadFragment(new RoomsListFragment(), TransitionType.SIMPLE_REPLACE, false);
    }

    /**
     * Adding a room starts with its devices, then its name and avatar.
     */
    public void goToAddRoomDevicesFragment() {
        // A null room puts EditDevicesFragment in add mode. Its next button then writes into
        // AddRoomViewModel and calls goToAddRoomFragment.
        loadFragment(new EditDevicesFragment(null), TransitionType.SIDE_ADD, false);
    }

    public void goToAddRoomFragment() {
        loadFragment(new RoomSelectNameAndAvatarFragment(), TransitionType.SIDE_ADD, false);
    }

    public void goToRoomDetailsFragment(PrivifenRoom room) {
        loadFragment(new RoomDetailsFragment(room), TransitionType.SIDE_ADD, false);
    }

    /**
     * The add-room pages, devices and then name and avatar, are above the list when a room is
     * saved; each back removes the page then on top.
     */
    public void goBackToRoomsListFragment() {
        // Take the stack list, devices, name and avatar: the first back removes the name and
        // avatar page. The pending transaction is then run at once, so the second back sees the
        // devices page on top and removes it, leaving the list.
        backPressed();
        getChildFragmentManager().executePendingTransactions();
        backPressed();
    }

    @Override
    public boolean equals(BaseFragment baseFragment) {
        // Equal when the tags match.
        return getTAG().equals(baseFragment.getTAG());
    }

    @Override
    public int getFragmentContainerId() {
        // The container in the room management layout that holds every page of this flow.
        return R.id.room_management_main_layout;
    }
}
