/*
 * Binds the views of the fragment_device_detail_audio_system layout to typed, final fields, so
 * fragment code can reach each view without doing its own lookups. Callers either inflate the
 * layout through one of the two inflate overloads or pass an already inflated tree to bind. Both
 * paths end in bind, which resolves every required id and only then calls the private constructor.
 * If any id cannot be found, bind stops at that id and throws, so a binding that is returned
 * always has every field set. The root FrameLayout is kept separately and exposed through getRoot,
 * so the whole tree can be attached to a fragment or parent.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.ResizableImageView;

/**
 * Holds no state besides the view references fixed at construction. The fields are final and
 * public, so callers read the views directly and can never swap one out.
 */
public final class FragmentDeviceDetailAudioSystemBinding implements ViewBinding {
  /**
   * The outermost view of the layout, cast to FrameLayout in bind and reachable only through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Named exactly like its R.id.ConnectionStatusIv entry, capital letter included. Renaming this
   * field does not change the lookup in bind, which uses the id constant.
   */
  @NonNull
  public final ImageView ConnectionStatusIv;

  @NonNull
  public final FontTextView ConnectionStatusTv;

  @NonNull
  public final FontTextView audioControllerIsOffTv;

  @NonNull
  public final ConstraintLayout audioControllerOffLayout;

  @NonNull
  public final ImageView audioDeviceNotification;

  @NonNull
  public final FrameLayout backButton;

  @NonNull
  public final RelativeLayout controlButtonsLayout;

  /**
   * Its id in the layout is current_playlist_label_tv, so searching the layout for this field's
   * camel-case name finds nothing.
   */
  @NonNull
  public final FontTextView currentPlaylistLabelTv;

  /**
   * Declared as the project's ResizableImageView, so bind's lookup yields that custom type. A
   * plain ImageView under this id would make bind throw ClassCastException.
   */
  @NonNull
  public final ResizableImageView deviceDetailBackGround;

  @NonNull
  public final FontTextView deviceNameTv;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * A CardView, unlike the image and text fields around it. It is found under the id indicate,
   * while indicateBlinkView below is found under indicate_blink_view.
   */
  @NonNull
  public final CardView indicate;

  @NonNull
  public final ImageView indicateBlinkView;

  @NonNull
  public final ImageView manageButtonIv;

  @NonNull
  public final RelativeLayout manageButtonLayout;

  @NonNull
  public final FontTextView manageButtonTv;

  @NonNull
  public final RelativeLayout musicControlBottomLayout;

  @NonNull
  public final RelativeLayout musicOnOff;

  @NonNull
  public final ImageView musicOnOffImg;

  @NonNull
  public final ImageView musicOnTextIv;

  /**
   * Typed as a ListView, so any adapter set on it must be a ListAdapter. The Rv suffix comes only
   * from the id R.id.musicTrackListRv.
   */
  @NonNull
  public final ListView musicTrackListRv;

  @NonNull
  public final SeekBar musicVolumeSeekBar;

  @NonNull
  public final ImageView muteIv;

  @NonNull
  public final ImageView nextBtnIv;

  /**
   * Typed as FontTextView although its name ends in Iv, matching what bind retrieves for
   * R.id.notInPrivifenModeIv. Text calls apply to it; ImageView calls do not.
   */
  @NonNull
  public final FontTextView notInPrivifenModeIv;

  @NonNull
  public final ConstraintLayout notInPrivifenModeLayout;

  @NonNull
  public final FontTextView pageTitle;

  @NonNull
  public final FontTextView passedTimeTv;

  @NonNull
  public final ConstraintLayout playControlLayout;

  @NonNull
  public final ConstraintLayout playLayout;

  @NonNull
  public final ImageView playListBtn;

  @NonNull
  public final ConstraintLayout playListNotSelectedLayout;

  @NonNull
  public final FontTextView playListNotSelectedTv;

  @NonNull
  public final ImageView playPauseBtnIv;

  @NonNull
  public final ImageView previousBtnIv;

  @NonNull
  public final ImageView removeBtn;

  @NonNull
  public final ImageView repeatIv;

  @NonNull
  public final ImageView selectPlaylistIv;

  @NonNull
  public final RelativeLayout selectPlaylistLayout;

  @NonNull
  public final FontTextView selectPlaylistTv;

  @NonNull
  public final ImageView setPrivifenModeIv;

  @NonNull
  public final RelativeLayout setPrivifenModeLayout;

  @NonNull
  public final FontTextView setPrivifenModeTv;

  @NonNull
  public final ImageView shuffleIv;

  @NonNull
  public final SeekBar timeSeekBar;

  @NonNull
  public final FontTextView trackDurationTv;

  @NonNull
  public final ImageView turnOnAudioControllerIv;

  @NonNull
  public final RelativeLayout turnOnAudioControllerLayout;

  @NonNull
  public final FontTextView turnOnAudioControllerTv;

  /**
   * Private, so an instance can only be obtained through bind, which passes in views it has
   * already found and checked for null. The parameter order must match the argument order of the
   * return statement in bind.
   */
  private FragmentDeviceDetailAudioSystemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ConnectionStatusIv, @NonNull FontTextView ConnectionStatusTv,
      @NonNull FontTextView audioControllerIsOffTv,
      @NonNull ConstraintLayout audioControllerOffLayout, @NonNull ImageView audioDeviceNotification,
      @NonNull FrameLayout backButton, @NonNull RelativeLayout controlButtonsLayout,
      @NonNull FontTextView currentPlaylistLabelTv,
      @NonNull ResizableImageView deviceDetailBackGround, @NonNull FontTextView deviceNameTv,
      @NonNull ConstraintLayout headerLayout, @NonNull CardView indicate,
      @NonNull ImageView indicateBlinkView, @NonNull ImageView manageButtonIv,
      @NonNull RelativeLayout manageButtonLayout, @NonNull FontTextView manageButtonTv,
      @NonNull RelativeLayout musicControlBottomLayout, @NonNull RelativeLayout musicOnOff,
      @NonNull ImageView musicOnOffImg, @NonNull ImageView musicOnTextIv,
      @NonNull ListView musicTrackListRv, @NonNull SeekBar musicVolumeSeekBar,
      @NonNull ImageView muteIv, @NonNull ImageView nextBtnIv,
      @NonNull FontTextView notInPrivifenModeIv, @NonNull ConstraintLayout notInPrivifenModeLayout,
      @NonNull FontTextView pageTitle, @NonNull FontTextView passedTimeTv,
      @NonNull ConstraintLayout playControlLayout, @NonNull ConstraintLayout playLayout,
      @NonNull ImageView playListBtn, @NonNull ConstraintLayout playListNotSelectedLayout,
      @NonNull FontTextView playListNotSelectedTv, @NonNull ImageView playPauseBtnIv,
      @NonNull ImageView previousBtnIv, @NonNull ImageView removeBtn, @NonNull ImageView repeatIv,
      @NonNull ImageView selectPlaylistIv, @NonNull RelativeLayout selectPlaylistLayout,
      @NonNull FontTextView selectPlaylistTv, @NonNull ImageView setPrivifenModeIv,
      @NonNull RelativeLayout setPrivifenModeLayout, @NonNull FontTextView setPrivifenModeTv,
      @NonNull ImageView shuffleIv, @NonNull SeekBar timeSeekBar, @NonNull FontTextView trackDurationTv,
      @NonNull ImageView turnOnAudioControllerIv,
      @NonNull RelativeLayout turnOnAudioControllerLayout,
      @NonNull FontTextView turnOnAudioControllerTv) {
    // Stores each view as given, with no checks here, because bind has already rejected nulls
    // before calling.
    this.rootView = rootView;
    this.ConnectionStatusIv = ConnectionStatusIv;
    this.ConnectionStatusTv = ConnectionStatusTv;
    this.audioControllerIsOffTv = audioControllerIsOffTv;
    this.audioControllerOffLayout = audioControllerOffLayout;
    this.audioDeviceNotification = audioDeviceNotification;
    this.backButton = backButton;
    this.controlButtonsLayout = controlButtonsLayout;
    this.currentPlaylistLabelTv = currentPlaylistLabelTv;
    this.deviceDetailBackGround = deviceDetailBackGround;
    this.deviceNameTv = deviceNameTv;
    this.headerLayout = headerLayout;
    this.indicate = indicate;
    this.indicateBlinkView = indicateBlinkView;
    this.manageButtonIv = manageButtonIv;
    this.manageButtonLayout = manageButtonLayout;
    this.manageButtonTv = manageButtonTv;
    this.musicControlBottomLayout = musicControlBottomLayout;
    this.musicOnOff = musicOnOff;
    this.musicOnOffImg = musicOnOffImg;
    this.musicOnTextIv = musicOnTextIv;
    this.musicTrackListRv = musicTrackListRv;
    this.musicVolumeSeekBar = musicVolumeSeekBar;
    this.muteIv = muteIv;
    this.nextBtnIv = nextBtnIv;
    this.notInPrivifenModeIv = notInPrivifenModeIv;
    this.notInPrivifenModeLayout = notInPrivifenModeLayout;
    this.pageTitle = pageTitle;
    this.passedTimeTv = passedTimeTv;
    this.playControlLayout = playControlLayout;
    this.playLayout = playLayout;
    this.playListBtn = playListBtn;
    this.playListNotSelectedLayout = playListNotSelectedLayout;
    this.playListNotSelectedTv = playListNotSelectedTv;
    this.playPauseBtnIv = playPauseBtnIv;
    this.previousBtnIv = previousBtnIv;
    this.removeBtn = removeBtn;
    this.repeatIv = repeatIv;
    this.selectPlaylistIv = selectPlaylistIv;
    this.selectPlaylistLayout = selectPlaylistLayout;
    this.selectPlaylistTv = selectPlaylistTv;
    this.setPrivifenModeIv = setPrivifenModeIv;
    this.setPrivifenModeLayout = setPrivifenModeLayout;
    this.setPrivifenModeTv = setPrivifenModeTv;
    this.shuffleIv = shuffleIv;
    this.timeSeekBar = timeSeekBar;
    this.trackDurationTv = trackDurationTv;
    this.turnOnAudioControllerIv = turnOnAudioControllerIv;
    this.turnOnAudioControllerLayout = turnOnAudioControllerLayout;
    this.turnOnAudioControllerTv = turnOnAudioControllerTv;
  }

  /**
   * Returns the same FrameLayout passed to the constructor on every call. It narrows the View
   * return type of ViewBinding to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for callers with no parent. It inflates detached, so the root gets no layout
   * params from a parent and the caller must attach it.
   */
  @NonNull
  public static FragmentDeviceDetailAudioSystemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false means the three-argument version never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly. When it is false, a parent may still be given so the inflater can use it for layout
   * params.
   */
  @NonNull
  public static FragmentDeviceDetailAudioSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it never attaches the root itself. The optional
    // attach happens below, after inflation and before bind.
    View root = inflater.inflate(R.layout.fragment_device_detail_audio_system, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent. A null parent here throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    // Leaves all view lookup to bind. A layout missing any required id therefore fails here with
    // the exception from bind, even though the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Can also be called on a tree inflated elsewhere. It looks up every required view in a fixed
   * order and returns a binding only if all are found. The root must be a FrameLayout, or the
   * final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentDeviceDetailAudioSystemBinding bind(@NonNull View rootView) {
    // Tracks the id of the view currently being looked up, so after a break it still holds the id
    // of the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it and skips the
    // constructor call. Reaching the return statement means every lookup succeeded.
    missingId: {
      // Each lookup takes the same three steps: record the id, search the tree for it, and break
      // on null. For example, if ConnectionStatusIv is found but ConnectionStatusTv is absent, id
      // is left at R.id.ConnectionStatusTv and the message names that id. Later lookups are never
      // tried, so only the first missing view is reported.
      id = R.id.ConnectionStatusIv;
      // The result type is inferred from the variable. A view of a different class under this id
      // therefore throws ClassCastException at this assignment instead of breaking to the error
      // path.
      ImageView ConnectionStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (ConnectionStatusIv == null) {
        break missingId;
      }

      id = R.id.ConnectionStatusTv;
      FontTextView ConnectionStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (ConnectionStatusTv == null) {
        break missingId;
      }

      id = R.id.audioControllerIsOffTv;
      FontTextView audioControllerIsOffTv = ViewBindings.findChildViewById(rootView, id);
      if (audioControllerIsOffTv == null) {
        break missingId;
      }

      id = R.id.audioControllerOffLayout;
      ConstraintLayout audioControllerOffLayout = ViewBindings.findChildViewById(rootView, id);
      if (audioControllerOffLayout == null) {
        break missingId;
      }

      id = R.id.audioDeviceNotification;
      ImageView audioDeviceNotification = ViewBindings.findChildViewById(rootView, id);
      if (audioDeviceNotification == null) {
        break missingId;
      }

      id = R.id.backButton;
      FrameLayout backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.controlButtonsLayout;
      RelativeLayout controlButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlButtonsLayout == null) {
        break missingId;
      }

      // The layout id here is snake_case while the local and field are camel case. The same holds
      // for indicate_blink_view, music_on_off, music_on_off_img, music_on_text_iv and mute_iv.
      id = R.id.current_playlist_label_tv;
      FontTextView currentPlaylistLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (currentPlaylistLabelTv == null) {
        break missingId;
      }

      id = R.id.deviceDetailBackGround;
      ResizableImageView deviceDetailBackGround = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailBackGround == null) {
        break missingId;
      }

      id = R.id.deviceNameTv;
      FontTextView deviceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceNameTv == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.indicate;
      CardView indicate = ViewBindings.findChildViewById(rootView, id);
      if (indicate == null) {
        break missingId;
      }

      id = R.id.indicate_blink_view;
      ImageView indicateBlinkView = ViewBindings.findChildViewById(rootView, id);
      if (indicateBlinkView == null) {
        break missingId;
      }

      id = R.id.manageButtonIv;
      ImageView manageButtonIv = ViewBindings.findChildViewById(rootView, id);
      if (manageButtonIv == null) {
        break missingId;
      }

      id = R.id.manageButtonLayout;
      RelativeLayout manageButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (manageButtonLayout == null) {
        break missingId;
      }

      id = R.id.manageButtonTv;
      FontTextView manageButtonTv = ViewBindings.findChildViewById(rootView, id);
      if (manageButtonTv == null) {
        break missingId;
      }

      id = R.id.musicControlBottomLayout;
      RelativeLayout musicControlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicControlBottomLayout == null) {
        break missingId;
      }

      id = R.id.music_on_off;
      RelativeLayout musicOnOff = ViewBindings.findChildViewById(rootView, id);
      if (musicOnOff == null) {
        break missingId;
      }

      id = R.id.music_on_off_img;
      ImageView musicOnOffImg = ViewBindings.findChildViewById(rootView, id);
      if (musicOnOffImg == null) {
        break missingId;
      }

      id = R.id.music_on_text_iv;
      ImageView musicOnTextIv = ViewBindings.findChildViewById(rootView, id);
      if (musicOnTextIv == null) {
        break missingId;
      }

      id = R.id.musicTrackListRv;
      ListView musicTrackListRv = ViewBindings.findChildViewById(rootView, id);
      if (musicTrackListRv == null) {
        break missingId;
      }

      id = R.id.musicVolumeSeekBar;
      SeekBar musicVolumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (musicVolumeSeekBar == null) {
        break missingId;
      }

      id = R.id.mute_iv;
      ImageView muteIv = ViewBindings.findChildViewById(rootView, id);
      if (muteIv == null) {
        break missingId;
      }

      id = R.id.nextBtnIv;
      ImageView nextBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnIv == null) {
        break missingId;
      }

      id = R.id.notInPrivifenModeIv;
      FontTextView notInPrivifenModeIv = ViewBindings.findChildViewById(rootView, id);
      if (notInPrivifenModeIv == null) {
        break missingId;
      }

      id = R.id.notInPrivifenModeLayout;
      ConstraintLayout notInPrivifenModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (notInPrivifenModeLayout == null) {
        break missingId;
      }

      id = R.id.pageTitle;
      FontTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.passedTimeTv;
      FontTextView passedTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (passedTimeTv == null) {
        break missingId;
      }

      id = R.id.playControlLayout;
      ConstraintLayout playControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (playControlLayout == null) {
        break missingId;
      }

      id = R.id.playLayout;
      ConstraintLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.playListBtn;
      ImageView playListBtn = ViewBindings.findChildViewById(rootView, id);
      if (playListBtn == null) {
        break missingId;
      }

      id = R.id.playListNotSelectedLayout;
      ConstraintLayout playListNotSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (playListNotSelectedLayout == null) {
        break missingId;
      }

      id = R.id.playListNotSelectedTv;
      FontTextView playListNotSelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (playListNotSelectedTv == null) {
        break missingId;
      }

      id = R.id.playPauseBtnIv;
      ImageView playPauseBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (playPauseBtnIv == null) {
        break missingId;
      }

      id = R.id.previousBtnIv;
      ImageView previousBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (previousBtnIv == null) {
        break missingId;
      }

      id = R.id.removeBtn;
      ImageView removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.repeatIv;
      ImageView repeatIv = ViewBindings.findChildViewById(rootView, id);
      if (repeatIv == null) {
        break missingId;
      }

      id = R.id.selectPlaylistIv;
      ImageView selectPlaylistIv = ViewBindings.findChildViewById(rootView, id);
      if (selectPlaylistIv == null) {
        break missingId;
      }

      id = R.id.selectPlaylistLayout;
      RelativeLayout selectPlaylistLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectPlaylistLayout == null) {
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
      RelativeLayout setPrivifenModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (setPrivifenModeLayout == null) {
        break missingId;
      }

      id = R.id.setPrivifenModeTv;
      FontTextView setPrivifenModeTv = ViewBindings.findChildViewById(rootView, id);
      if (setPrivifenModeTv == null) {
        break missingId;
      }

      id = R.id.shuffleIv;
      ImageView shuffleIv = ViewBindings.findChildViewById(rootView, id);
      if (shuffleIv == null) {
        break missingId;
      }

      id = R.id.timeSeekBar;
      SeekBar timeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (timeSeekBar == null) {
        break missingId;
      }

      id = R.id.trackDurationTv;
      FontTextView trackDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (trackDurationTv == null) {
        break missingId;
      }

      id = R.id.turnOnAudioControllerIv;
      ImageView turnOnAudioControllerIv = ViewBindings.findChildViewById(rootView, id);
      if (turnOnAudioControllerIv == null) {
        break missingId;
      }

      id = R.id.turnOnAudioControllerLayout;
      RelativeLayout turnOnAudioControllerLayout = ViewBindings.findChildViewById(rootView, id);
      if (turnOnAudioControllerLayout == null) {
        break missingId;
      }

      id = R.id.turnOnAudioControllerTv;
      FontTextView turnOnAudioControllerTv = ViewBindings.findChildViewById(rootView, id);
      if (turnOnAudioControllerTv == null) {
        break missingId;
      }

      // Only reached after every lookup returned non-null. The cast assumes the layout's outermost
      // element is a FrameLayout. The arguments are in constructor order, so adding a view means
      // changing the fields, the constructor and this call together.
      return new FragmentDeviceDetailAudioSystemBinding((FrameLayout) rootView,
          ConnectionStatusIv, ConnectionStatusTv, audioControllerIsOffTv,
          audioControllerOffLayout, audioDeviceNotification, backButton, controlButtonsLayout,
          currentPlaylistLabelTv, deviceDetailBackGround, deviceNameTv, headerLayout, indicate,
          indicateBlinkView, manageButtonIv, manageButtonLayout, manageButtonTv,
          musicControlBottomLayout, musicOnOff, musicOnOffImg, musicOnTextIv, musicTrackListRv,
          musicVolumeSeekBar, muteIv, nextBtnIv, notInPrivifenModeIv, notInPrivifenModeLayout,
          pageTitle, passedTimeTv, playControlLayout, playLayout, playListBtn,
          playListNotSelectedLayout, playListNotSelectedTv, playPauseBtnIv, previousBtnIv,
          removeBtn, repeatIv, selectPlaylistIv, selectPlaylistLayout, selectPlaylistTv,
          setPrivifenModeIv, setPrivifenModeLayout, setPrivifenModeTv, shuffleIv, timeSeekBar,
          trackDurationTv, turnOnAudioControllerIv, turnOnAudioControllerLayout,
          turnOnAudioControllerTv);
    }
    // Runs only after a break, with id set to the missing view's id. getResourceName gives the
    // full package:type/entry name, so a missing backButton is reported by a name ending in
    // id/backButton rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers cannot tell a missing view from other null errors
    // by the exception type alone. The message is the only detail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
