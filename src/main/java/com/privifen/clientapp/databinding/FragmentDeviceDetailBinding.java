/*
 * Binds the views of the device detail layout to typed fields, so callers can reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up every
 * view by id below the root and stops at the first required one that is absent, throwing with its
 * resource name. Otherwise it hands all references to the private constructor. After construction
 * the fields never change, and getRoot returns the same root view that bind received.
 */
package com.privifen.clientapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.CustomNestedScrollView;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.custom.ResizableImageView;

/**
 * Every field is final and set once in the constructor, so a binding reflects the view tree as it
 * was at bind time; views added or replaced later are not picked up.
 */
public final class FragmentDeviceDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view given to bind, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout addVirtualRemote;

  @NonNull
  public final RecyclerView automationRv;

  @NonNull
  public final FontTextView automationsTitleTv;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final ConstraintLayout bindLayout;

  @NonNull
  public final ImageView connectionStatusImg;

  @NonNull
  public final FontTextView connectionStatusTv;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CustomNestedScrollView customScrollView;

  @NonNull
  public final FrameLayout delete;

  @NonNull
  public final FrameLayout detailFragment;

  @NonNull
  public final FrameLayout detailFragmentScreen;

  @NonNull
  public final ResizableImageView deviceDetailBackGround;

  @NonNull
  public final FontTextView deviceTitle;

  @NonNull
  public final ConstraintLayout editNameBtn;

  @NonNull
  public final ImageView editNameBtnImg;

  @NonNull
  public final FontTextView editNameBtnTxt;

  @NonNull
  public final CardView indicate;

  @NonNull
  public final ImageView indicateBlinkView;

  @NonNull
  public final RelativeLayout noBindLayout;

  @NonNull
  public final FontTextView noDeviceTxt;

  @NonNull
  public final RelativeLayout noVirtualRemoteLayout;

  @NonNull
  public final FontTextView noVirtualRemoteTxt;

  /**
   * The only nullable field: it is null when the inflated layout has no view with this id. Code
   * that uses it must check for null first, unlike every other view field here.
   */
  @Nullable
  public final FontTextView percentageSignTv;

  @NonNull
  public final RecyclerView remotesRv;

  @NonNull
  public final FontTextView remotesTitleTv;

  @NonNull
  public final ImageView settingsNotificationIv;

  @NonNull
  public final FrameLayout sirenAlarmBg;

  @NonNull
  public final LinearLayout sirenBattery;

  @NonNull
  public final ImageView sirenBatteryImg;

  @NonNull
  public final FontTextView sirenBatteryValue;

  @NonNull
  public final ImageView sirenPowerImg;

  @NonNull
  public final RelativeLayout termoOnOff;

  @NonNull
  public final ImageView termoOnOffIv;

  @NonNull
  public final FontTextView termoOnOffTv;

  @NonNull
  public final ImageView termoOnTiv;

  @NonNull
  public final ConstraintLayout virtualRemoteLayout;

  private FragmentDeviceDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout addVirtualRemote, @NonNull RecyclerView automationRv,
      @NonNull FontTextView automationsTitleTv, @NonNull FrameLayout back,
      @NonNull ConstraintLayout bindLayout, @NonNull ImageView connectionStatusImg,
      @NonNull FontTextView connectionStatusTv, @NonNull FrameLayout container,
      @NonNull CustomNestedScrollView customScrollView, @NonNull FrameLayout delete,
      @NonNull FrameLayout detailFragment, @NonNull FrameLayout detailFragmentScreen,
      @NonNull ResizableImageView deviceDetailBackGround, @NonNull FontTextView deviceTitle,
      @NonNull ConstraintLayout editNameBtn, @NonNull ImageView editNameBtnImg,
      @NonNull FontTextView editNameBtnTxt, @NonNull CardView indicate,
      @NonNull ImageView indicateBlinkView, @NonNull RelativeLayout noBindLayout,
      @NonNull FontTextView noDeviceTxt, @NonNull RelativeLayout noVirtualRemoteLayout,
      @NonNull FontTextView noVirtualRemoteTxt, @Nullable FontTextView percentageSignTv,
      @NonNull RecyclerView remotesRv, @NonNull FontTextView remotesTitleTv,
      @NonNull ImageView settingsNotificationIv, @NonNull FrameLayout sirenAlarmBg,
      @NonNull LinearLayout sirenBattery, @NonNull ImageView sirenBatteryImg,
      @NonNull FontTextView sirenBatteryValue, @NonNull ImageView sirenPowerImg,
      @NonNull RelativeLayout termoOnOff, @NonNull ImageView termoOnOffIv,
      @NonNull FontTextView termoOnOffTv, @NonNull ImageView termoOnTiv,
      @NonNull ConstraintLayout virtualRemoteLayout) {
    // No checks here; the assignments rely on what bind has already established.
    this.rootView = rootView;
    this.addVirtualRemote = addVirtualRemote;
    this.automationRv = automationRv;
    this.automationsTitleTv = automationsTitleTv;
    this.back = back;
    this.bindLayout = bindLayout;
    this.connectionStatusImg = connectionStatusImg;
    this.connectionStatusTv = connectionStatusTv;
    this.container = container;
    this.customScrollView = customScrollView;
    this.delete = delete;
    this.detailFragment = detailFragment;
    this.detailFragmentScreen = detailFragmentScreen;
    this.deviceDetailBackGround = deviceDetailBackGround;
    this.deviceTitle = deviceTitle;
    this.editNameBtn = editNameBtn;
    this.editNameBtnImg = editNameBtnImg;
    this.editNameBtnTxt = editNameBtnTxt;
    this.indicate = indicate;
    this.indicateBlinkView = indicateBlinkView;
    this.noBindLayout = noBindLayout;
    this.noDeviceTxt = noDeviceTxt;
    this.noVirtualRemoteLayout = noVirtualRemoteLayout;
    this.noVirtualRemoteTxt = noVirtualRemoteTxt;
    this.percentageSignTv = percentageSignTv;
    this.remotesRv = remotesRv;
    this.remotesTitleTv = remotesTitleTv;
    this.settingsNotificationIv = settingsNotificationIv;
    this.sirenAlarmBg = sirenAlarmBg;
    this.sirenBattery = sirenBattery;
    this.sirenBatteryImg = sirenBatteryImg;
    this.sirenBatteryValue = sirenBatteryValue;
    this.sirenPowerImg = sirenPowerImg;
    this.termoOnOff = termoOnOff;
    this.termoOnOffIv = termoOnOffIv;
    this.termoOnOffTv = termoOnOffTv;
    this.termoOnTiv = termoOnTiv;
    this.virtualRemoteLayout = virtualRemoteLayout;
  }

  /**
   * Returns the root stored at construction, the same object passed to bind, typed as FrameLayout
   * rather than View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with a null parent the inflater has
   * no container to build layout params from, so layout attributes on the layout's root element
   * are ignored.
   */
  @NonNull
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it directly
   * and a null parent makes that call throw.
   */
  @NonNull
  public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself; with true it would return
    // the parent, and bind would then search and cast the parent instead. Here the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, but its lookups start from root, so sibling views in the
    // parent are never matched.
    return bind(root);
  }

  /**
   * Resolves each view by id and fails fast: the first required id whose lookup returns null ends
   * the search, and no binding is built. It works on any view, not only one from inflate, provided
   * that view is a FrameLayout holding every required id below it.
   */
  @NonNull
  public static FragmentDeviceDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    int id;
    // Breaking out of this labeled block skips the return at its end and falls through to the
    // error path below; nothing is thrown inside the block itself.
    missingId: {
      // id is set before each lookup, not after, so it is correct at the moment of the break. For
      // example, if only the delete view is absent, every earlier lookup succeeds and the block is
      // left with id equal to R.id.delete.
      id = R.id.addVirtualRemote;
      // ViewBindings.findChildViewById searches the descendants of rootView, so an id placed on
      // the root view itself would not be found.
      RelativeLayout addVirtualRemote = ViewBindings.findChildViewById(rootView, id);
      if (addVirtualRemote == null) {
        break missingId;
      }

      id = R.id.automationRv;
      RecyclerView automationRv = ViewBindings.findChildViewById(rootView, id);
      if (automationRv == null) {
        break missingId;
      }

      id = R.id.automationsTitleTv;
      FontTextView automationsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (automationsTitleTv == null) {
        break missingId;
      }

      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bind_layout;
      ConstraintLayout bindLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindLayout == null) {
        break missingId;
      }

      id = R.id.connectionStatusImg;
      ImageView connectionStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (connectionStatusImg == null) {
        break missingId;
      }

      id = R.id.connectionStatusTv;
      FontTextView connectionStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (connectionStatusTv == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.customScrollView;
      CustomNestedScrollView customScrollView = ViewBindings.findChildViewById(rootView, id);
      if (customScrollView == null) {
        break missingId;
      }

      id = R.id.delete;
      FrameLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.detail_fragment;
      FrameLayout detailFragment = ViewBindings.findChildViewById(rootView, id);
      if (detailFragment == null) {
        break missingId;
      }

      id = R.id.detail_fragment_screen;
      FrameLayout detailFragmentScreen = ViewBindings.findChildViewById(rootView, id);
      if (detailFragmentScreen == null) {
        break missingId;
      }

      id = R.id.deviceDetailBackGround;
      ResizableImageView deviceDetailBackGround = ViewBindings.findChildViewById(rootView, id);
      if (deviceDetailBackGround == null) {
        break missingId;
      }

      id = R.id.device_title;
      FontTextView deviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitle == null) {
        break missingId;
      }

      id = R.id.edit_name_btn;
      ConstraintLayout editNameBtn = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.no_bind_layout;
      RelativeLayout noBindLayout = ViewBindings.findChildViewById(rootView, id);
      if (noBindLayout == null) {
        break missingId;
      }

      id = R.id.no_device_txt;
      FontTextView noDeviceTxt = ViewBindings.findChildViewById(rootView, id);
      if (noDeviceTxt == null) {
        break missingId;
      }

      id = R.id.no_virtual_remote_layout;
      RelativeLayout noVirtualRemoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noVirtualRemoteLayout == null) {
        break missingId;
      }

      id = R.id.no_virtual_remote_txt;
      FontTextView noVirtualRemoteTxt = ViewBindings.findChildViewById(rootView, id);
      if (noVirtualRemoteTxt == null) {
        break missingId;
      }

      // Optional view: may be absent, so it is not checked.
      FontTextView percentageSignTv = ViewBindings.findChildViewById(rootView, R.id.percentage_sign_tv);

      // The optional lookup just above did not touch id, so id still held
      // R.id.no_virtual_remote_txt until this line. No break can happen in between, so that stale
      // value is never reported.
      id = R.id.remotesRv;
      RecyclerView remotesRv = ViewBindings.findChildViewById(rootView, id);
      if (remotesRv == null) {
        break missingId;
      }

      id = R.id.remotesTitleTv;
      FontTextView remotesTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (remotesTitleTv == null) {
        break missingId;
      }

      id = R.id.settings_notification_iv;
      ImageView settingsNotificationIv = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotificationIv == null) {
        break missingId;
      }

      id = R.id.sirenAlarmBg;
      FrameLayout sirenAlarmBg = ViewBindings.findChildViewById(rootView, id);
      if (sirenAlarmBg == null) {
        break missingId;
      }

      id = R.id.siren_battery;
      LinearLayout sirenBattery = ViewBindings.findChildViewById(rootView, id);
      if (sirenBattery == null) {
        break missingId;
      }

      id = R.id.siren_battery_img;
      ImageView sirenBatteryImg = ViewBindings.findChildViewById(rootView, id);
      if (sirenBatteryImg == null) {
        break missingId;
      }

      id = R.id.siren_battery_value;
      FontTextView sirenBatteryValue = ViewBindings.findChildViewById(rootView, id);
      if (sirenBatteryValue == null) {
        break missingId;
      }

      id = R.id.siren_power_img;
      ImageView sirenPowerImg = ViewBindings.findChildViewById(rootView, id);
      if (sirenPowerImg == null) {
        break missingId;
      }

      id = R.id.termo_on_off;
      RelativeLayout termoOnOff = ViewBindings.findChildViewById(rootView, id);
      if (termoOnOff == null) {
        break missingId;
      }

      id = R.id.termo_on_off_iv;
      ImageView termoOnOffIv = ViewBindings.findChildViewById(rootView, id);
      if (termoOnOffIv == null) {
        break missingId;
      }

      id = R.id.termo_on_off_tv;
      FontTextView termoOnOffTv = ViewBindings.findChildViewById(rootView, id);
      if (termoOnOffTv == null) {
        break missingId;
      }

      id = R.id.termo_on_tiv;
      ImageView termoOnTiv = ViewBindings.findChildViewById(rootView, id);
      if (termoOnTiv == null) {
        break missingId;
      }

      // Last required lookup; getting past it means every required view was found.
      id = R.id.virtual_remote_layout;
      ConstraintLayout virtualRemoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (virtualRemoteLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a FrameLayout,
      // even when all ids were found.
      return new FragmentDeviceDetailBinding((FrameLayout) rootView, addVirtualRemote, automationRv,
          automationsTitleTv, back, bindLayout, connectionStatusImg, connectionStatusTv, container,
          customScrollView, delete, detailFragment, detailFragmentScreen, deviceDetailBackGround,
          deviceTitle, editNameBtn, editNameBtnImg, editNameBtnTxt, indicate, indicateBlinkView,
          noBindLayout, noDeviceTxt, noVirtualRemoteLayout, noVirtualRemoteTxt, percentageSignTv,
          remotesRv, remotesTitleTv, settingsNotificationIv, sirenAlarmBg, sirenBattery,
          sirenBatteryImg, sirenBatteryValue, sirenPowerImg, termoOnOff, termoOnOffIv,
          termoOnOffTv, termoOnTiv, virtualRemoteLayout);
    }
    // Reached only through a break, so id is the first missing required id in lookup order.
    // getResourceName gives its package-qualified form, such as a name ending in id/delete for the
    // example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so any binding that exists has every required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
