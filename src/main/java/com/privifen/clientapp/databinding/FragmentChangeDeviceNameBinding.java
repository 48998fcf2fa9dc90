/*
 * Binds the views of the device-settings layout, a FrameLayout root holding the name editor, the
 * firmware rows and the sound-setting rows, into one object of typed references. Callers get an
 * instance either from inflate, which builds the layout from R.layout.fragment_change_device_name
 * and then hands it to bind, or by calling bind directly on a view tree they already have. bind
 * looks up every required child in a fixed order and stops at the first one that is absent,
 * throwing with that view's resource name. Only a binding whose lookups all succeeded is ever
 * built, and after that the object just holds the references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.FreezEditText;
import com.privifen.clientapp.custom.LoadingSwitch;
import com.privifen.clientapp.custom.ResizableImageView;

/**
 * Holds one reference per required view so callers avoid repeated findViewById calls; instances
 * can only be obtained through bind, since the constructor is private.
 */
public final class FragmentChangeDeviceNameBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which the ViewBinding interface requires; its type
     * is FrameLayout because bind casts the root to that class.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public view field is assigned once in the constructor from a lookup in bind that was
     * checked for null, so none of them can hold null for the life of the binding.
     */
    @NonNull
    public final LoadingSwitch activeSwitch;

    @NonNull
    public final RelativeLayout changeNameLayout;

    @NonNull
    public final FrameLayout closeBtn;

    @NonNull
    public final ResizableImageView deviceSettingBg;

    @NonNull
    public final RelativeLayout editNameBtn;

    @NonNull
    public final ImageView editNameBtnImg;

    @NonNull
    public final FontTextView editNameBtnTxt;

    @NonNull
    public final FontTextView firmwareVersionTv;

    @NonNull
    public final FontTextView firmwareVersionValueTv;

    @NonNull
    public final ConstraintLayout installFirmwareBtn;

    @NonNull
    public final FontTextView installFirmwareTv;

    @NonNull
    public final FontTextView name;

    @NonNull
    public final FreezEditText nameEt;

    @NonNull
    public final RelativeLayout nameLayout;

    @NonNull
    public final ConstraintLayout nameRl;

    @NonNull
    public final FontTextView nameTv;

    @NonNull
    public final FontTextView pageTitle;

    @NonNull
    public final RelativeLayout playSceneActivationSoundLayout;

    @NonNull
    public final FontTextView playSceneActivationSoundTv;

    @NonNull
    public final RelativeLayout saveNameBtn;

    @NonNull
    public final FontTextView sceneSwitchSoundTv;

    @NonNull
    public final FontTextView versionStatusTv;

    /**
     * Only stores the given references; every null check and cast has already happened in bind,
     * which is the sole caller.
     */
    private FragmentChangeDeviceNameBinding(@NonNull FrameLayout rootView,
            @NonNull LoadingSwitch activeSwitch, @NonNull RelativeLayout changeNameLayout,
            @NonNull FrameLayout closeBtn, @NonNull ResizableImageView deviceSettingBg,
            @NonNull RelativeLayout editNameBtn, @NonNull ImageView editNameBtnImg,
            @NonNull FontTextView editNameBtnTxt, @NonNull FontTextView firmwareVersionTv,
            @NonNull FontTextView firmwareVersionValueTv,
            @NonNull ConstraintLayout installFirmwareBtn, @NonNull FontTextView installFirmwareTv,
            @NonNull FontTextView name, @NonNull FreezEditText nameEt,
            @NonNull RelativeLayout nameLayout, @NonNull ConstraintLayout nameRl,
            @NonNull FontTextView nameTv, @NonNull FontTextView pageTitle,
            @NonNull RelativeLayout playSceneActivationSoundLayout,
            @NonNull FontTextView playSceneActivationSoundTv, @NonNull RelativeLayout saveNameBtn,
            @NonNull FontTextView sceneSwitchSoundTv, @NonNull FontTextView versionStatusTv) {
        this.rootView = rootView;
        this.activeSwitch = activeSwitch;
        this.changeNameLayout = changeNameLayout;
        this.closeBtn = closeBtn;
        this.deviceSettingBg = deviceSettingBg;
        this.editNameBtn = editNameBtn;
        this.editNameBtnImg = editNameBtnImg;
        this.editNameBtnTxt = editNameBtnTxt;
        this.firmwareVersionTv = firmwareVersionTv;
        this.firmwareVersionValueTv = firmwareVersionValueTv;
        this.installFirmwareBtn = installFirmwareBtn;
        this.installFirmwareTv = installFirmwareTv;
        this.name = name;
        this.nameEt = nameEt;
        this.nameLayout = nameLayout;
        this.nameRl = nameRl;
        this.nameTv = nameTv;
        this.pageTitle = pageTitle;
        this.playSceneActivationSoundLayout = playSceneActivationSoundLayout;
        this.playSceneActivationSoundTv = playSceneActivationSoundTv;
        this.saveNameBtn = saveNameBtn;
        this.sceneSwitchSoundTv = sceneSwitchSoundTv;
        this.versionStatusTv = versionStatusTv;
    }

    /**
     * Overrides the interface's View return type with FrameLayout, so callers get the concrete
     * root class without a cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attaching, so the returned root
     * has no parent and no layout params from one.
     */
    @NonNull
    public static FragmentChangeDeviceNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step; if attachToParent is true, parent must be
     * non-null, because it is dereferenced directly to add the view.
     */
    @NonNull
    public static FragmentChangeDeviceNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; a non-null parent here is used only to give
        // the root layout params that suit that parent, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_change_device_name, parent, false);
        // Attaching after inflation adds the root itself to the parent, so the view passed on to
        // bind is always the layout root in both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the required ids in a fixed order, from activeSwitch down to version_status_tv, and
     * gives up at the first one that cannot be found, so only the earliest missing view is ever
     * reported.
     */
    @NonNull
    public static FragmentChangeDeviceNameBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return, and control
        // falls to the throw below with id still set to the view that was not found.
        missingId: {
            id = R.id.activeSwitch;
            // The lookup searches the descendants of rootView, and the generic result is typed by
            // the variable it is assigned to, so a view of the wrong class fails at run time
            // instead of being caught here.
            LoadingSwitch activeSwitch = ViewBindings.findChildViewById(rootView, id);
            if (activeSwitch == null) {
                break missingId;
            }

            id = R.id.changeNameLayout;
            RelativeLayout changeNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (changeNameLayout == null) {
                break missingId;
            }

            id = R.id.closeBtn;
            FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.deviceSettingBg;
            ResizableImageView deviceSettingBg = ViewBindings.findChildViewById(rootView, id);
            if (deviceSettingBg == null) {
                break missingId;
            }

            id = R.id.editNameBtn;
            RelativeLayout editNameBtn = ViewBindings.findChildViewById(rootView, id);
            if (editNameBtn == null) {
                break missingId;
            }

            id = R.id.edit_name_btn_img;
            ImageView editNameBtnImg = ViewBindings.findChildViewById(rootView, id);
            if (editNameBtnImg == null) {
                break missingId;
            }

            id = R.id.edit_name_btn_txt;
            FontTextView editNameBtnTxt = ViewBindings.findChildViewById(rootView, id);
            if (editNameBtnTxt == null) {
                break missingId;
            }

            id = R.id.firmware_version_tv;
            FontTextView firmwareVersionTv = ViewBindings.findChildViewById(rootView, id);
            if (firmwareVersionTv == null) {
                break missingId;
            }

            id = R.id.firmware_version_value_tv;
            FontTextView firmwareVersionValueTv = ViewBindings.findChildViewById(rootView, id);
            if (firmwareVersionValueTv == null) {
                break missingId;
            }

            id = R.id.install_firmware_btn;
            ConstraintLayout installFirmwareBtn = ViewBindings.findChildViewById(rootView, id);
            if (installFirmwareBtn == null) {
                break missingId;
            }

            id = R.id.install_firmware_tv;
            FontTextView installFirmwareTv = ViewBindings.findChildViewById(rootView, id);
            if (installFirmwareTv == null) {
                break missingId;
            }

            id = R.id.name;
            FontTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // Example: if the layout lacks nameEt, the twelve earlier lookups succeed, id is left
            // at R.id.nameEt, and the exception message ends with that id's full resource name.
            id = R.id.nameEt;
            FreezEditText nameEt = ViewBindings.findChildViewById(rootView, id);
            if (nameEt == null) {
                break missingId;
            }

            id = R.id.nameLayout;
            RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.nameRl;
            ConstraintLayout nameRl = ViewBindings.findChildViewById(rootView, id);
            if (nameRl == null) {
                break missingId;
            }

            id = R.id.nameTv;
            FontTextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.pageTitle;
            FontTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
            if (pageTitle == null) {
                break missingId;
            }

            id = R.id.playSceneActivationSoundLayout;
            RelativeLayout playSceneActivationSoundLayout = ViewBindings.findChildViewById(rootView, id);
            if (playSceneActivationSoundLayout == null) {
                break missingId;
            }

            id = R.id.playSceneActivationSoundTv;
            FontTextView playSceneActivationSoundTv = ViewBindings.findChildViewById(rootView, id);
            if (playSceneActivationSoundTv == null) {
                break missingId;
            }

            id = R.id.saveNameBtn;
            RelativeLayout saveNameBtn = ViewBindings.findChildViewById(rootView, id);
            if (saveNameBtn == null) {
                break missingId;
            }

            id = R.id.sceneSwitchSoundTv;
            FontTextView sceneSwitchSoundTv = ViewBindings.findChildViewById(rootView, id);
            if (sceneSwitchSoundTv == null) {
                break missingId;
            }

            id = R.id.version_status_tv;
            FontTextView versionStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (versionStatusTv == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups returned non-null; the cast throws
            // ClassCastException if the root passed to bind is not a FrameLayout.
            return new FragmentChangeDeviceNameBinding((FrameLayout) rootView, activeSwitch,
                    changeNameLayout, closeBtn, deviceSettingBg, editNameBtn, editNameBtnImg,
                    editNameBtnTxt, firmwareVersionTv, firmwareVersionValueTv, installFirmwareBtn,
                    installFirmwareTv, name, nameEt, nameLayout, nameRl, nameTv, pageTitle,
                    playSceneActivationSoundLayout, playSceneActivationSoundTv, saveNameBtn,
                    sceneSwitchSoundTv, versionStatusTv);
        }
        // Converts the numeric id saved before the failed lookup into its readable resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, so callers see a failure at bind
        // time instead of a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
