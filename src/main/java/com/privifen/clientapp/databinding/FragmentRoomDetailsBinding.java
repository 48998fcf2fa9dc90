/*
 * Binds the views of the fragment_room_details layout into one object whose public fields are
 * typed, non-null references. Both inflate overloads inflate the layout detached and hand the root
 * to bind. bind can also be called directly with a root that was inflated elsewhere. bind looks up
 * thirteen children in a fixed order and builds the binding only if every one is present. On the
 * first missing child it throws, naming that id, and no partial binding is returned.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.ResizableImageView;

/**
 * Built only by bind through its private constructor. Callers get the root from getRoot() and the
 * children from the public final fields.
 */
public final class FragmentRoomDetailsBinding implements ViewBinding {
    /**
     * The FrameLayout that bind received, which is the root of the inflated layout. It is private
     * and read through getRoot().
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * closeBtn and remoteDetailBg use the same id names as the views in
     * FragmentRoomSettingsBinding. Lookups are confined to the given rootView, so each binding
     * gets the view from its own tree.
     */
    @NonNull
    public final FrameLayout closeBtn;

    @NonNull
    public final FrameLayout deleteBtn;

    @NonNull
    public final FontTextView devicesListTv;

    @NonNull
    public final ImageView editDeviceIv;

    @NonNull
    public final ConstraintLayout editDevicesLayout;

    @NonNull
    public final RelativeLayout noDeviceLayout;

    @NonNull
    public final FontTextView noVirtualRemoteTxt;

    @NonNull
    public final ResizableImageView remoteDetailBg;

    @NonNull
    public final ConstraintLayout roomDevicesLayout;

    @NonNull
    public final RecyclerView roomDevicesRv;

    @NonNull
    public final FontTextView roomNameTv;

    @NonNull
    public final ConstraintLayout settingsLayout;

    @NonNull
    public final FontTextView settingsTv;

    /**
     * Plain assignment in parameter order. Reordering parameters here must be matched at the
     * single call in bind, or views of the same type would be swapped without a compile error.
     */
    private FragmentRoomDetailsBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout closeBtn, @NonNull FrameLayout deleteBtn,
            @NonNull FontTextView devicesListTv, @NonNull ImageView editDeviceIv,
            @NonNull ConstraintLayout editDevicesLayout, @NonNull RelativeLayout noDeviceLayout,
            @NonNull FontTextView noVirtualRemoteTxt, @NonNull ResizableImageView remoteDetailBg,
            @NonNull ConstraintLayout roomDevicesLayout, @NonNull RecyclerView roomDevicesRv,
            @NonNull FontTextView roomNameTv, @NonNull ConstraintLayout settingsLayout,
            @NonNull FontTextView settingsTv) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.deleteBtn = deleteBtn;
        this.devicesListTv = devicesListTv;
        this.editDeviceIv = editDeviceIv;
        this.editDevicesLayout = editDevicesLayout;
        this.noDeviceLayout = noDeviceLayout;
        this.noVirtualRemoteTxt = noVirtualRemoteTxt;
        this.remoteDetailBg = remoteDetailBg;
        this.roomDevicesLayout = roomDevicesLayout;
        this.roomDevicesRv = roomDevicesRv;
        this.roomNameTv = roomNameTv;
        this.settingsLayout = settingsLayout;
        this.settingsTv = settingsTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate. The caller must attach getRoot() itself, for example
        // by returning it from a fragment's view creation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRoomDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. Attaching is done by the addView below, so root is
        // the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.fragment_room_details, parent, false);
        if (attachToParent) {
            // Dereferences parent, so attachToParent true with a null parent throws
            // NullPointerException before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRoomDetailsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported in the exception below.
        int id;
        // The labeled block is the only exit besides the return. Every failed lookup breaks out
        // with id set to the view just tried. For example, a tree lacking editDeviceIv and
        // settingsTv reports only editDeviceIv, because it is checked first.
        missingId: {
            id = R.id.closeBtn;
            FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.deleteBtn;
            FrameLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtn == null) {
                break missingId;
            }

            id = R.id.devicesListTv;
            FontTextView devicesListTv = ViewBindings.findChildViewById(rootView, id);
            if (devicesListTv == null) {
                break missingId;
            }

            id = R.id.editDeviceIv;
            ImageView editDeviceIv = ViewBindings.findChildViewById(rootView, id);
            if (editDeviceIv == null) {
                break missingId;
            }

            id = R.id.editDevicesLayout;
            ConstraintLayout editDevicesLayout = ViewBindings.findChildViewById(rootView, id);
            if (editDevicesLayout == null) {
                break missingId;
            }

            id = R.id.no_device_layout;
            RelativeLayout noDeviceLayout = ViewBindings.findChildViewById(rootView, id);
            if (noDeviceLayout == null) {
                break missingId;
            }

            id = R.id.no_virtual_remote_txt;
            FontTextView noVirtualRemoteTxt = ViewBindings.findChildViewById(rootView, id);
            if (noVirtualRemoteTxt == null) {
                break missingId;
            }

            id = R.id.remoteDetailBg;
            ResizableImageView remoteDetailBg = ViewBindings.findChildViewById(rootView, id);
            if (remoteDetailBg == null) {
                break missingId;
            }

            id = R.id.roomDevicesLayout;
            ConstraintLayout roomDevicesLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomDevicesLayout == null) {
                break missingId;
            }

            id = R.id.roomDevicesRv;
            RecyclerView roomDevicesRv = ViewBindings.findChildViewById(rootView, id);
            if (roomDevicesRv == null) {
                break missingId;
            }

            id = R.id.roomNameTv;
            FontTextView roomNameTv = ViewBindings.findChildViewById(rootView, id);
            if (roomNameTv == null) {
                break missingId;
            }

            id = R.id.settingsLayout;
            ConstraintLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
            if (settingsLayout == null) {
                break missingId;
            }

            id = R.id.settingsTv;
            FontTextView settingsTv = ViewBindings.findChildViewById(rootView, id);
            if (settingsTv == null) {
                break missingId;
            }

            // The cast assumes the caller passed this layout's FrameLayout root. Any other root
            // type throws ClassCastException even though all children were found.
            return new FragmentRoomDetailsBinding((FrameLayout) rootView, closeBtn, deleteBtn,
                    devicesListTv, editDeviceIv, editDevicesLayout, noDeviceLayout,
                    noVirtualRemoteTxt, remoteDetailBg, roomDevicesLayout, roomDevicesRv,
                    roomNameTv, settingsLayout, settingsTv);
        }
        // Converts the id left by the break into a resource name so the exception says which view
        // the tree lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
