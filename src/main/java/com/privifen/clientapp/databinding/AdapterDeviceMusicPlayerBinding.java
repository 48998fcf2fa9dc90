/*
 * Wraps an inflated list-item layout for a device's music player and gives typed, non-null
 * references to its views. Callers either use an inflate overload, which builds the hierarchy and
 * then calls bind, or call bind directly on a view that is already inflated. bind looks up each
 * required child in a fixed order and stops at the first id it cannot find, turning that id into a
 * readable exception. Only when every lookup succeeds does it call the private constructor, which
 * copies the references into final fields. getRoot then hands back the top RelativeLayout for
 * attaching or recycling.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;

/**
 * Implements ViewBinding, so code that only knows the ViewBinding interface can still reach the
 * root through getRoot. All state is final and set once in the constructor, so a binding never
 * points at a different hierarchy after bind returns.
 */
public final class AdapterDeviceMusicPlayerBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to RelativeLayout. If that view is some other type, bind fails
     * with a ClassCastException before it reaches the missing-view path.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout adapterDeviceDisconnectLayout;

    /**
     * Holds the same object as rootView, because bind assigns it by casting the root rather than
     * by an id lookup. Changing it through this field changes the root.
     */
    @NonNull
    public final RelativeLayout adapterDeviceLayout;

    /**
     * Found by id lookup anywhere below the root, not only among direct children. The same holds
     * for every field except rootView and adapterDeviceLayout.
     */
    @NonNull
    public final FontTextView adapterDeviceNameTv;

    @NonNull
    public final RelativeLayout adapterDeviceRl;

    @NonNull
    public final FontTextView adapterRoomNameTv;

    @NonNull
    public final FontTextView artistName;

    @NonNull
    public final ImageView audioMuteBtn;

    /**
     * Typed as SeekBar, so a view with this id of an incompatible type in the layout fails at the
     * typed assignment in bind, not here.
     */
    @NonNull
    public final SeekBar audioSeekBar;

    @NonNull
    public final ConstraintLayout audioSystemOffLayout;

    @NonNull
    public final FontTextView audioSystemOffTv;

    @NonNull
    public final ImageView backwardBtn;

    @NonNull
    public final ImageView blurDevice;

    /**
     * Declared as FrameLayout despite its name, so code touching it must use FrameLayout or View
     * methods rather than ImageView ones.
     */
    @NonNull
    public final FrameLayout detailsIv;

    @NonNull
    public final LinearLayout device;

    @NonNull
    public final ConstraintLayout deviceLayoutInRoom;

    @NonNull
    public final ImageView disconnectIv;

    @NonNull
    public final ConstraintLayout emptyPlaylistLayout;

    @NonNull
    public final ImageView forwardBtn;

    @NonNull
    public final ConstraintLayout goToOpticalModeLayout;

    @NonNull
    public final FontTextView goToOpticalModeTv;

    @NonNull
    public final ConstraintLayout musicControlLayout;

    @NonNull
    public final LinearLayout playAudioLayout;

    @NonNull
    public final LinearLayout playControlLayout;

    @NonNull
    public final ImageView playPauseBtn;

    @NonNull
    public final ConstraintLayout playView;

    @NonNull
    public final FrameLayout playingLayout;

    @NonNull
    public final ImageView selectPlaylistIv;

    @NonNull
    public final ConstraintLayout selectPlaylistRL;

    @NonNull
    public final FontTextView selectPlaylistTv;

    @NonNull
    public final ImageView setPrivifenModeIv;

    @NonNull
    public final ConstraintLayout setPrivifenModeLayout;

    @NonNull
    public final FontTextView setPrivifenModeTv;

    @NonNull
    public final ConstraintLayout trackInfoLayout;

    @NonNull
    public final FontTextView trackName;

    @NonNull
    public final ImageView turnAudioSystemOnIv;

    @NonNull
    public final ConstraintLayout turnAudioSystemOnLayout;

    @NonNull
    public final FontTextView turnAudioSystemOnTv;

    @NonNull
    public final FontTextView warningTv;

    private AdapterDeviceMusicPlayerBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout adapterDeviceDisconnectLayout,
            @NonNull RelativeLayout adapterDeviceLayout, @NonNull FontTextView adapterDeviceNameTv,
            @NonNull RelativeLayout adapterDeviceRl, @NonNull FontTextView adapterRoomNameTv,
            @NonNull FontTextView artistName, @NonNull ImageView audioMuteBtn,
            @NonNull SeekBar audioSeekBar, @NonNull ConstraintLayout audioSystemOffLayout,
            @NonNull FontTextView audioSystemOffTv, @NonNull ImageView backwardBtn,
            @NonNull ImageView blurDevice, @NonNull FrameLayout detailsIv,
            @NonNull LinearLayout device, @NonNull ConstraintLayout deviceLayoutInRoom,
            @NonNull ImageView disconnectIv, @NonNull ConstraintLayout emptyPlaylistLayout,
            @NonNull ImageView forwardBtn, @NonNull ConstraintLayout goToOpticalModeLayout,
            @NonNull FontTextView goToOpticalModeTv, @NonNull ConstraintLayout musicControlLayout,
            @NonNull LinearLayout playAudioLayout, @NonNull LinearLayout playControlLayout,
            @NonNull ImageView playPauseBtn, @NonNull ConstraintLayout playView,
            @NonNull FrameLayout playingLayout, @NonNull ImageView selectPlaylistIv,
            @NonNull ConstraintLayout selectPlaylistRL, @NonNull FontTextView selectPlaylistTv,
            @NonNull ImageView setPrivifenModeIv, @NonNull ConstraintLayout setPrivifenModeLayout,
            @NonNull FontTextView setPrivifenModeTv, @NonNull ConstraintLayout trackInfoLayout,
            @NonNull FontTextView trackName, @NonNull ImageView turnAudioSystemOnIv,
            @NonNull ConstraintLayout turnAudioSystemOnLayout,
            @NonNull FontTextView turnAudioSystemOnTv, @NonNull FontTextView warningTv) {
        this.rootView = rootView;
        this.adapterDeviceDisconnectLayout = adapterDeviceDisconnectLayout;
        this.adapterDeviceLayout = adapterDeviceLayout;
        this.adapterDeviceNameTv = adapterDeviceNameTv;
        this.adapterDeviceRl = adapterDeviceRl;
        this.adapterRoomNameTv = adapterRoomNameTv;
        this.artistName = artistName;
        this.audioMuteBtn = audioMuteBtn;
        this.audioSeekBar = audioSeekBar;
        this.audioSystemOffLayout = audioSystemOffLayout;
        this.audioSystemOffTv = audioSystemOffTv;
        this.backwardBtn = backwardBtn;
        this.blurDevice = blurDevice;
        this.detailsIv = detailsIv;
        this.device = device;
        this.deviceLayoutInRoom = deviceLayoutInRoom;
        this.disconnectIv = disconnectIv;
        this.emptyPlaylistLayout = emptyPlaylistLayout;
        this.forwardBtn = forwardBtn;
        this.goToOpticalModeLayout = goToOpticalModeLayout;
        this.goToOpticalModeTv = goToOpticalModeTv;
        this.musicControlLayout = musicControlLayout;
        this.playAudioLayout = playAudioLayout;
        this.playControlLayout = playControlLayout;
        this.playPauseBtn = playPauseBtn;
        this.playView = playView;
        this.playingLayout = playingLayout;
        this.selectPlaylistIv = selectPlaylistIv;
        this.selectPlaylistRL = selectPlaylistRL;
        this.selectPlaylistTv = selectPlaylistTv;
        this.setPrivifenModeIv = setPrivifenModeIv;
        this.setPrivifenModeLayout = setPrivifenModeLayout;
        this.setPrivifenModeTv = setPrivifenModeTv;
        this.trackInfoLayout = trackInfoLayout;
        this.trackName = trackName;
        this.turnAudioSystemOnIv = turnAudioSystemOnIv;
        this.turnAudioSystemOnLayout = turnAudioSystemOnLayout;
        this.turnAudioSystemOnTv = turnAudioSystemOnTv;
        this.warningTv = warningTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the object stored in rootView, which is also the object stored in
        // adapterDeviceLayout.
        return rootView;
    }

    @NonNull
    public static AdapterDeviceMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflater has no parent to build layout params
        // from. The root's own layout attributes from the XML are therefore not applied until some
        // later container supplies params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDeviceMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, even when the caller asks to attach. A
        // non-null parent still lets the inflater create layout params that match the parent's
        // type.
        View root = inflater.inflate(R.layout.adapter_device_music_player, parent, false);
        // A true attachToParent with a null parent reaches parent.addView and throws a
        // NullPointerException. Attaching therefore requires a real parent.
        if (attachToParent) {
            // Adds the root using the layout params produced during inflation. This mirrors what
            // attaching inside inflate would have done, but it happens before the binding exists.
            parent.addView(root);
        }
        // Binding runs after any attach, but the lookups only search the subtree under root, so
        // attaching does not change which views are found.
        return bind(root);
    }

    /**
     * Requires rootView to be a RelativeLayout that holds, somewhere beneath it, a view for every
     * id listed below. On success it returns a new binding. On the first absent id it throws, and
     * no binding is created.
     */
    @NonNull
    public static AdapterDeviceMusicPlayerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // The labelled block gives a single exit for every failed lookup: break skips the final
        // return and falls through to the error code below. The block's only normal ending is that
        // return, so the code after it runs only after a break.
        missingId: {
            id = R.id.adapter_device_disconnect_layout;
            // The result of findChildViewById is assigned to a typed local. If a view with this id
            // exists but is of an incompatible class, the assignment throws a ClassCastException
            // rather than taking the missing-id path.
            RelativeLayout adapterDeviceDisconnectLayout = ViewBindings.findChildViewById(rootView, id);
            if (adapterDeviceDisconnectLayout == null) {
                break missingId;
            }

            // No id is recorded here because no lookup happens. If the root is not a
            // RelativeLayout, the failure is a ClassCastException, not the missing-view message.
            RelativeLayout adapterDeviceLayout = (RelativeLayout) rootView;

            // The order of these lookups decides what gets reported. If both artistName and
            // warning_tv were missing, the break at artistName would fire first, so only
            // artistName would appear in the message.
            id = R.id.adapter_device_name_tv;
            FontTextView adapterDeviceNameTv = ViewBindings.findChildViewById(rootView, id);
            if (adapterDeviceNameTv == null) {
                break missingId;
            }

            id = R.id.adapter_device_rl;
            RelativeLayout adapterDeviceRl = ViewBindings.findChildViewById(rootView, id);
            if (adapterDeviceRl == null) {
                break missingId;
            }

            id = R.id.adapter_room_name_tv;
            FontTextView adapterRoomNameTv = ViewBindings.findChildViewById(rootView, id);
            if (adapterRoomNameTv == null) {
                break missingId;
            }

            id = R.id.artistName;
            FontTextView artistName = ViewBindings.findChildViewById(rootView, id);
            if (artistName == null) {
                break missingId;
            }

            id = R.id.audioMuteBtn;
            ImageView audioMuteBtn = ViewBindings.findChildViewById(rootView, id);
            if (audioMuteBtn == null) {
                break missingId;
            }

            id = R.id.audioSeekBar;
            SeekBar audioSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (audioSeekBar == null) {
                break missingId;
            }

            id = R.id.audioSystemOffLayout;
            ConstraintLayout audioSystemOffLayout = ViewBindings.findChildViewById(rootView, id);
            if (audioSystemOffLayout == null) {
                break missingId;
            }

            id = R.id.audioSystemOffTv;
            FontTextView audioSystemOffTv = ViewBindings.findChildViewById(rootView, id);
            if (audioSystemOffTv == null) {
                break missingId;
            }

            id = R.id.backward_btn;
            ImageView backwardBtn = ViewBindings.findChildViewById(rootView, id);
            if (backwardBtn == null) {
                break missingId;
            }

            id = R.id.blur_device;
            ImageView blurDevice = ViewBindings.findChildViewById(rootView, id);
            if (blurDevice == null) {
                break missingId;
            }

            id = R.id.details_iv;
            FrameLayout detailsIv = ViewBindings.findChildViewById(rootView, id);
            if (detailsIv == null) {
                break missingId;
            }

            // A view whose id is device is looked up like the others. Layout edits that rename or
            // remove it make bind throw for every item using this layout.
            id = R.id.device;
            LinearLayout device = ViewBindings.findChildViewById(rootView, id);
            if (device == null) {
                break missingId;
            }

            id = R.id.deviceLayoutInRoom;
            ConstraintLayout deviceLayoutInRoom = ViewBindings.findChildViewById(rootView, id);
            if (deviceLayoutInRoom == null) {
                break missingId;
            }

            id = R.id.disconnect_iv;
            ImageView disconnectIv = ViewBindings.findChildViewById(rootView, id);
            if (disconnectIv == null) {
                break missingId;
            }

            id = R.id.emptyPlaylistLayout;
            ConstraintLayout emptyPlaylistLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyPlaylistLayout == null) {
                break missingId;
            }

            id = R.id.forward_btn;
            ImageView forwardBtn = ViewBindings.findChildViewById(rootView, id);
            if (forwardBtn == null) {
                break missingId;
            }

            id = R.id.goToOpticalModeLayout;
            ConstraintLayout goToOpticalModeLayout = ViewBindings.findChildViewById(rootView, id);
            if (goToOpticalModeLayout == null) {
                break missingId;
            }

            id = R.id.goToOpticalModeTv;
            FontTextView goToOpticalModeTv = ViewBindings.findChildViewById(rootView, id);
            if (goToOpticalModeTv == null) {
                break missingId;
            }

            id = R.id.musicControlLayout;
            ConstraintLayout musicControlLayout = ViewBindings.findChildViewById(rootView, id);
            if (musicControlLayout == null) {
                break missingId;
            }

            id = R.id.playAudioLayout;
            LinearLayout playAudioLayout = ViewBindings.findChildViewById(rootView, id);
            if (playAudioLayout == null) {
                break missingId;
            }

            id = R.id.playControlLayout;
            LinearLayout playControlLayout = ViewBindings.findChildViewById(rootView, id);
            if (playControlLayout == null) {
                break missingId;
            }

            id = R.id.playPauseBtn;
            ImageView playPauseBtn = ViewBindings.findChildViewById(rootView, id);
            if (playPauseBtn == null) {
                break missingId;
            }

            id = R.id.playView;
            ConstraintLayout playView = ViewBindings.findChildViewById(rootView, id);
            if (playView == null) {
                break missingId;
            }

            id = R.id.playingLayout;
            FrameLayout playingLayout = ViewBindings.findChildViewById(rootView, id);
            if (playingLayout == null) {
                break missingId;
            }

            id = R.id.selectPlaylistIv;
            ImageView selectPlaylistIv = ViewBindings.findChildViewById(rootView, id);
            if (selectPlaylistIv == null) {
                break missingId;
            }

            id = R.id.selectPlaylistRL;
            ConstraintLayout selectPlaylistRL = ViewBindings.findChildViewById(rootView, id);
            if (selectPlaylistRL == null) {
                break missingId;
            }

            id = R.id.selectPlaylistTv;
            FontTextView selectPlaylistTv = ViewBindings.findChildViewById(rootView, id);
            if (selectPlaylistTv == null) {
                break missingId;
            }

            id = R.id.setPrivifenModeIv;
            ImageView setPrivifenModeIv = ViewBindings.findChildViewById(rootView, id);
            if (setPrivifenModeIv == null) {
                break missingId;
            }

            id = R.id.setPrivifenModeLayout;
            ConstraintLayout setPrivifenModeLayout = ViewBindings.findChildViewById(rootView, id);
            if (setPrivifenModeLayout == null) {
                break missingId;
            }

            id = R.id.setPrivifenModeTv;
            FontTextView setPrivifenModeTv = ViewBindings.findChildViewById(rootView, id);
            if (setPrivifenModeTv == null) {
                break missingId;
            }

            id = R.id.trackInfoLayout;
            ConstraintLayout trackInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (trackInfoLayout == null) {
                break missingId;
            }

            id = R.id.trackName;
            FontTextView trackName = ViewBindings.findChildViewById(rootView, id);
            if (trackName == null) {
                break missingId;
            }

            id = R.id.turnAudioSystemOnIv;
            ImageView turnAudioSystemOnIv = ViewBindings.findChildViewById(rootView, id);
            if (turnAudioSystemOnIv == null) {
                break missingId;
            }

            id = R.id.turnAudioSystemOnLayout;
            ConstraintLayout turnAudioSystemOnLayout = ViewBindings.findChildViewById(rootView, id);
            if (turnAudioSystemOnLayout == null) {
                break missingId;
            }

            id = R.id.turnAudioSystemOnTv;
            FontTextView turnAudioSystemOnTv = ViewBindings.findChildViewById(rootView, id);
            if (turnAudioSystemOnTv == null) {
                break missingId;
            }

            // This is the last lookup, so id keeps this value only if every earlier view was
            // found. Reaching the return below means every checked id resolved.
            id = R.id.warning_tv;
            FontTextView warningTv = ViewBindings.findChildViewById(rootView, id);
            if (warningTv == null) {
                break missingId;
            }

            // The root is cast again for the rootView parameter and is also passed as
            // adapterDeviceLayout, so the constructor receives the same object twice.
            return new AdapterDeviceMusicPlayerBinding((RelativeLayout) rootView,
                    adapterDeviceDisconnectLayout, adapterDeviceLayout, adapterDeviceNameTv,
                    adapterDeviceRl, adapterRoomNameTv, artistName, audioMuteBtn, audioSeekBar,
                    audioSystemOffLayout, audioSystemOffTv, backwardBtn, blurDevice, detailsIv,
                    device, deviceLayoutInRoom, disconnectIv, emptyPlaylistLayout, forwardBtn,
                    goToOpticalModeLayout, goToOpticalModeTv, musicControlLayout, playAudioLayout,
                    playControlLayout, playPauseBtn, playView, playingLayout, selectPlaylistIv,
                    selectPlaylistRL, selectPlaylistTv, setPrivifenModeIv, setPrivifenModeLayout,
                    setPrivifenModeTv, trackInfoLayout, trackName, turnAudioSystemOnIv,
                    turnAudioSystemOnLayout, turnAudioSystemOnTv, warningTv);
        }
        // Reached only through a break, with id holding the first id whose lookup returned null.
        // getResourceName turns it into the package:type/entry form, for example a name ending in
        // id/warning_tv. An id that is not a known resource would raise a
        // Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the absence as a NullPointerException carrying the resource name. Callers see
        // the exact view the layout lacks rather than a later null dereference on one of the
        // non-null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
