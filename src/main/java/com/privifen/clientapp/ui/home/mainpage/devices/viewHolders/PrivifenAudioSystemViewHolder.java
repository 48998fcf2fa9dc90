/*
 * Renders an audio system row in one of four states and forwards its playback controls to the
 * device. bindView checks in order: off, amplifier mode not PRIVIFEN, null or empty track list,
 * and otherwise playing. The not-PRIVIFEN state shows an optical-mode prompt with the volume
 * controls disabled. Each setup method toggles the visibility of the shared layouts and sets
 * listeners. The control listeners act only while userCanChangeState is true at the moment of the
 * tap.
 */
package com.privifen.clientapp.ui.home.mainpage.devices.viewHolders;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.PrivifenMusicTrack;
import com.privifen.clientapp.data.model.device.AudioSystemDevice;
import com.privifen.clientapp.ui.home.mainpage.devices.AllDeviceAdapter;

public class PrivifenAudioSystemViewHolder extends BasicDeviceViewHolder{
    ConstraintLayout emptyPlayListLayout;
    FrameLayout playingLayout;
    ConstraintLayout selectPlaylistClickableLayout;
    ConstraintLayout goToOpticalModeLayout;
    ConstraintLayout trackInfoLayout;
    ImageView audioMuteBtn;
    SeekBar volumeSeekbar;
    ConstraintLayout audioSystemOffLayout;
    ConstraintLayout playView;
    ConstraintLayout setPrivifenModeBtn;
    FontTextView trackName;
    FontTextView artistName;
    ImageView audioMusicPlay;
    ImageView musicBackwardBtn;
    ImageView musicForwardBtn;
    ConstraintLayout turnAudioSystemOnBtn;
    ConstraintLayout playControlLayout;

    public PrivifenAudioSystemViewHolder(@NonNull View view) {
        super(view);
        emptyPlayListLayout = view.findViewById(R.id.emptyPlaylistLayout);
        playingLayout = view.findViewById(R.id.playingLayout);
        selectPlaylistClickableLayout = view.findViewById(R.id.selectPlaylistRL);
        goToOpticalModeLayout = view.findViewById(R.id.goToOpticalModeLayout);
        trackInfoLayout = view.findViewById(R.id.trackInfoLayout);
        audioMuteBtn = view.findViewById(R.id.audioMuteBtn);
        volumeSeekbar = view.findViewById(R.id.audioSeekBar);
        audioSystemOffLayout = view.findViewById(R.id.audioSystemOffLayout);
        playView = view.findViewById(R.id.playView);
        setPrivifenModeBtn = view.findViewById(R.id.setPrivifenModeLayout);
        trackName = view.findViewById(R.id.trackName);
        artistName = view.findViewById(R.id.artistName);
        audioMusicPlay = view.findViewById(R.id.playPauseBtn);
        musicBackwardBtn = view.findViewById(R.id.backward_btn);
        musicForwardBtn = view.findViewById(R.id.forward_btn);
        turnAudioSystemOnBtn = view.findViewById(R.id.turnAudioSystemOnLayout);
        playControlLayout = view.findViewById(R.id.musicControlLayout);
        // The bar runs from 0 to 16, and SeekBar clamps progress outside that range, so a volume
        // of 20 shows as 16.
        volumeSeekbar.setMax(16);
    }

    /**
     * The given listener replaces any earlier one on the select-playlist area.
     */
    public void setupEmptyPlaylistLayout(View.OnClickListener onSelectPlaylistClicked){
        emptyPlayListLayout.setVisibility(View.VISIBLE);
        playView.setVisibility(View.GONE);
        audioSystemOffLayout.setVisibility(View.GONE);
        goToOpticalModeLayout.setVisibility(View.GONE);
        selectPlaylistClickableLayout.setOnClickListener(onSelectPlaylistClicked);
    }

    /**
     * Muting draws the crossed-out icon and empties the bar; unmuting only restores the icon and
     * leaves the bar to setVolume.
     */
    @SuppressLint("ResourceAsColor")
    private void setMute(boolean mute) {
        if(mute){
            audioMuteBtn.setImageResource(R.drawable.ic_music_volume_off);
            // A programmatic change reaches onProgressChanged with fromUser false, so it is not
            // sent back as a volume command.
            volumeSeekbar.setProgress(0);
        }else {
            audioMuteBtn.setImageResource(R.drawable.ic_music_volume);
        }
    }

    /**
     * Above 0 the unmuted icon is set and tinted with the on color. At 0 only the off tint is
     * applied, over whichever icon was last set. Example: 5 gives the unmuted icon tinted on.
     */
    public void setVolume(int volume) {
        volumeSeekbar.setProgress(volume);
        volumeSeekbar.setMax(16);
        if (volume > 0) {
            audioMuteBtn.setImageResource(R.drawable.ic_music_volume);
            // Context.getColor exists only from API 23 (M); older versions use Resources.getColor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                audioMuteBtn.setColorFilter(getContext().getColor(R.color.device_on_text_color));
            }else {
                audioMuteBtn.setColorFilter(getContext().getResources().getColor(R.color.device_on_text_color));
            }

        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                audioMuteBtn.setColorFilter(getContext().getColor(R.color.device_off_text_color));
            }else {
                audioMuteBtn.setColorFilter(getContext().getResources().getColor(R.color.device_off_text_color));
            }

        }
    }

    /**
     * A null boxed argument leaves its part of the view unchanged, and a null callback makes the
     * controls do nothing.
     */
    public void setupPlayingLayout(Boolean mute, Integer volume, Boolean isPlaying, PrivifenMusicTrack track, AudioControllerViewCallback audioControllerViewCallback){
        emptyPlayListLayout.setVisibility(View.GONE);
        playView.setVisibility(View.VISIBLE);
        playingLayout.setVisibility(View.VISIBLE);
        playControlLayout.setVisibility(View.VISIBLE);
        trackInfoLayout.setVisibility(View.VISIBLE);
        goToOpticalModeLayout.setVisibility(View.GONE);
        audioSystemOffLayout.setVisibility(View.GONE);
        audioMuteBtn.setEnabled(true);
        volumeSeekbar.setEnabled(true);

        if (mute != null) {
            setMute(mute);
        }
        // A muted device keeps the bar at 0 from setMute. Example: mute true with volume 9 leaves
        // the bar at 0 and the muted icon. Mute false or null with volume 9 sets the bar to 9 and
        // tints the icon on.
        if (volume != null && !Boolean.TRUE.equals(mute)) {
            setVolume(volume);
        }
        if (track != null){
            trackName.setText(track.getTrackName());
            artistName.setText(track.getArtistsName());
        }

        if (isPlaying != null){
            if (isPlaying){
                audioMusicPlay.setImageResource(R.drawable.ic_music_pause);
            }else {
                audioMusicPlay.setImageResource(R.drawable.ic_music_play);
            }
        }

        // Each call replaces the previous listeners, and userCanChangeState is read when a control
        // is tapped, not when the listener is set.
        audioMusicPlay.setOnClickListener((View view) -> {
            if (userCanChangeState && audioControllerViewCallback != null){
                audioControllerViewCallback.onAudioControllerPlayPauseClicked();
            }
        });
        audioMuteBtn.setOnClickListener((View view) -> {
            if (userCanChangeState && audioControllerViewCallback != null){
                audioControllerViewCallback.onAudioControllerMuteClicked();
            }
        });
        musicForwardBtn.setOnClickListener((View view) -> {
            if (userCanChangeState && audioControllerViewCallback != null){
                audioControllerViewCallback.onAudioControllerForwardClicked();
            }
        });
        musicBackwardBtn.setOnClickListener((View view) -> {
            if (userCanChangeState && audioControllerViewCallback != null){
                audioControllerViewCallback.onAudioControllerBackwardClicked();
            }
        });
        volumeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are forwarded, so the progress set by setMute and setVolume does
                // not loop back to the device.
                if (fromUser && userCanChangeState){
                    if (audioControllerViewCallback != null){
                        audioControllerViewCallback.onAudioControllerVolumeChanged(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * The player frame is shown with the optical-mode prompt instead of track info, and the mute
     * button and bar are disabled; setupPlayingLayout enables them again.
     */
    public void setupNotInPrivifenModeLayout(View.OnClickListener onSetPrivifenModeClicked){
        trackInfoLayout.setVisibility(View.GONE);
        goToOpticalModeLayout.setVisibility(View.VISIBLE);
        playingLayout.setVisibility(View.VISIBLE);
        playView.setVisibility(View.VISIBLE);
        playControlLayout.setVisibility(View.VISIBLE);
        audioSystemOffLayout.setVisibility(View.GONE);
        emptyPlayListLayout.setVisibility(View.GONE);
        audioMuteBtn.setEnabled(false);
        volumeSeekbar.setEnabled(false);
        setPrivifenModeBtn.setOnClickListener(onSetPrivifenModeClicked);
    }

    /**
     * The empty-playlist layout and play view are hidden, and the other layouts keep their current
     * visibility.
     */
    public void setupSystemOffLayout(View.OnClickListener onTurnOnClicked){
        audioSystemOffLayout.setVisibility(View.VISIBLE);
        emptyPlayListLayout.setVisibility(View.GONE);
        playView.setVisibility(View.GONE);
        turnAudioSystemOnBtn.setOnClickListener(onTurnOnClicked);
    }

    public void bindView(AudioSystemDevice mAudioSystemDevice, AllDeviceAdapter.AudioDeviceDetailsCallback deviceDetailsCallback) {
        // The off layout is set first, and the code below does not run for a device that is off.
        if (!mAudioSystemDevice.isOn()){
            setupSystemOffLayout(View -> {
                mAudioSystemDevice.turnOn();
            });
            return;
        }
            // Volume is drawn for every device that is on, before the mode check, so the disabled
            // bar of the not-PRIVIFEN layout also shows the level. In the playing case, setMute
            // later resets the bar of a muted device to 0.
            setVolume(mAudioSystemDevice.getVolume());
            if (mAudioSystemDevice.getAmplifierMode() != AudioSystemDevice.CL400Mode.PRIVIFEN){
                setupNotInPrivifenModeLayout(view -> {
                    mAudioSystemDevice.setPrivifenMode();
                });
            }else {

                // A null list is treated like an empty one, and deviceDetailsCallback is
                // null-checked only when the prompt is tapped.
                if (mAudioSystemDevice.getTracksList() == null || mAudioSystemDevice.getTracksList().isEmpty()){
                    setupEmptyPlaylistLayout(view -> {
                        if (deviceDetailsCallback != null){
                            deviceDetailsCallback.onEmptyPlayListClicked(mAudioSystemDevice);
                        }
                    });
                }else {
                    // The shown track is the entry at getTrackListPointer, which must be a valid
                    // index into the non-empty list or get throws IndexOutOfBoundsException. Each
                    // control maps to one device call: play/pause to togglePlay, forward to
                    // nextTrack, backward to previousTrack, mute to toggleMute, and volume to
                    // changeVolume with the bar value.
                    setupPlayingLayout(mAudioSystemDevice.isMute(), mAudioSystemDevice.getVolume(), mAudioSystemDevice.getTrackPlaying(), mAudioSystemDevice.getTracksList().get(mAudioSystemDevice.getTrackListPointer()), new AudioControllerViewCallback() {
                        @Override
                        public void onAudioControllerPlayPauseClicked() {
                            mAudioSystemDevice.togglePlay();
                        }

                        @Override
                        public void onAudioControllerForwardClicked() {
                            mAudioSystemDevice.nextTrack();
                        }

                        @Override
                        public void onAudioControllerBackwardClicked() {
                            mAudioSystemDevice.previousTrack();
                        }

                        @Override
                        public void onAudioControllerMuteClicked() {
                            mAudioSystemDevice.toggleMute();
                        }

                        @Override
                        public void onAudioControllerVolumeChanged(int newValue) {
                            mAudioSystemDevice.changeVolume(newValue);
                        }
                    });
                }
            }
    }

    /**
     * Events raised by the playing layout's controls; onAudioControllerVolumeChanged receives the
     * bar progress, from 0 to 16, and only for user drags.
     */
    public interface AudioControllerViewCallback{
        void onAudioControllerPlayPauseClicked();
        void onAudioControllerForwardClicked();
        void onAudioControllerBackwardClicked();
        void onAudioControllerMuteClicked();
        void onAudioControllerVolumeChanged(int newValue);
    }
}
