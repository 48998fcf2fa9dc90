/*
 * Wraps the fragment_room_management_main layout, whose FrameLayout root must contain one required
 * child FrameLayout. Both inflate overloads end in bind, which checks for that child and then
 * builds the binding.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;

public final class FragmentRoomManagementMainBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout roomManagementMainLayout;

    private FragmentRoomManagementMainBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout roomManagementMainLayout) {
        this.rootView = rootView;
        this.roomManagementMainLayout = roomManagementMainLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRoomManagementMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoomManagementMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_room_management_main, parent, false);
        // The caller must supply a non-null parent when asking to attach, because it is used
        // directly here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoomManagementMainBinding bind(@NonNull View rootView) {
        // Only one view is required, so a direct null check replaces the labeled block used for
        // multiple lookups.
        FrameLayout roomManagementMainLayout = ViewBindings.findChildViewById(rootView,
                R.id.room_management_main_layout);
        if (roomManagementMainLayout == null) {
            // The id is known here, so its resource name is put in the exception message directly.
            String missingId = rootView.getResources().getResourceName(R.id.room_management_main_layout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the root to be a FrameLayout. Any other type throws
        // ClassCastException.
        return new FragmentRoomManagementMainBinding((FrameLayout) rootView,
                roomManagementMainLayout);
    }
}
