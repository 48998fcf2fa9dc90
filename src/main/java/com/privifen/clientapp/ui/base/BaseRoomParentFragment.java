/*
 * Parent fragment for room screens that adds navigation helpers on top of the stack-based
 * container of BaseParentFragment. The remove-room dialog is added to the container directly and
 * never recorded on the stack, so a matching remove call must dismiss it. Room device editing,
 * room settings and device detail are pushed with SIDE_ADD, so back removes them and the room
 * screen beneath shows again.
 */
package com.privifen.clientapp.ui.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.privifen.clientapp.data.model.PrivifenRoom;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.ui.TransitionType;
import com.privifen.clientapp.ui.home.deviceDetails.DeviceDetailMainFragment;
import com.privifen.clientapp.ui.home.settingPages.room.roomDetail.RemoveRoomDialogFragment;
import com.privifen.clientapp.ui.home.settingPages.room.roomDetail.editDevices.EditDevicesFragment;
import com.privifen.clientapp.ui.home.settingPages.room.roomDetail.roomSettings.RoomSettingsFragment;

public abstract class BaseRoomParentFragment extends BaseParentFragment {

    public BaseRoomParentFragment() {
    }

    public void showRemoveRoomDialogFragment(RemoveRoomDialogFragment.DeleteRoomListener clickDeleteRoomListener) {
        final RemoveRoomDialogFragment fragment = new RemoveRoomDialogFragment(clickDeleteRoomListener);
        final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The dialog goes into the same container as the stacked fragments, but outside
        // fragmentStackManager, so backPressed does not know about it.
        transaction.add(getFragmentContainerId(), fragment);
        transaction.commit();
    }

    public void removeRemoveRoomDialogFragment() {
        // This removes whichever fragment the container currently shows. That is the dialog only
        // if it is still the most recently added fragment.
        if (getChildFragmentManager().findFragmentById(getFragmentContainerId()) != null) {
            final FragmentManager fm = getChildFragmentManager();
            final FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(fm.findFragmentById(getFragmentContainerId()));
            transaction.commit();
        }
        // Focus returns to the parent's root view so its key listener receives back presses again.
        getView().requestFocus();
    }

    public void showEditRoomDevicesFragment(final PrivifenRoom room) {
        loadFragment(new EditDevicesFragment(room), TransitionType.SIDE_ADD, false);
    }

    public void showRoomSettingsFragment(final PrivifenRoom room) {
        loadFragment(new RoomSettingsFragment(room), TransitionType.SIDE_ADD, false);
    }

    public void goToDeviceDetailMainFragment(DeviceObj currentDevice) {
        final Bundle bundle = new Bundle();
        // The device travels under the "DeviceObj" argument key, and putSerializable requires
        // DeviceObj to be Serializable.
        bundle.putSerializable("DeviceObj", currentDevice);
        DeviceDetailMainFragment deviceDetailMainFragment = new DeviceDetailMainFragment();
        deviceDetailMainFragment.setArguments(bundle);
        loadFragment(deviceDetailMainFragment, TransitionType.SIDE_ADD, false);
    }
}
