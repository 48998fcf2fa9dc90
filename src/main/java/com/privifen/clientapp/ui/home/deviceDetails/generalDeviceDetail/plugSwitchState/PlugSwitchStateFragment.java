/*
 * Shows the on/off state of one switching device (plug, single-pole switch, two-way lamp switch,
 * DPST, TPST, QPST or relay) as up to four tappable pole tiles, and sends a state-change request
 * when a tile is tapped. The device arrives serialized in the fragment arguments.
 * onActivityCreated then observes the current home's device list and, on each change, swaps in the
 * entry with the same address and redraws it through setStates. onClick flips the tapped pole in
 * the local model, sends CHANGE_STATE through ConnectionManager, redraws, and asks the per-pole
 * loading helpers for dots. Those helpers all funnel into showLoading's one-second timer. An
 * inactive device is drawn normally and then covered by a blurred snapshot.
 */
package com.privifen.clientapp.ui.home.deviceDetails.generalDeviceDetail.plugSwitchState;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration;
import com.privifen.clientapp.custom.CustomBlur;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.DpstDevice;
import com.privifen.clientapp.data.model.device.PlugDevice;
import com.privifen.clientapp.data.model.device.QPSTDevice;
import com.privifen.clientapp.data.model.device.RelayDevice;
import com.privifen.clientapp.data.model.device.SinglePoleSwitchDevice;
import com.privifen.clientapp.data.model.device.TPSTDevice;
import com.privifen.clientapp.data.model.device.TwoWaySingleSwitchDevice;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.data.source.MessageParser;
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody;
import com.privifen.clientapp.data.source.message.changeStateNotification.RelayChangeStateNotificationMessageBody;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import java.util.List;

/**
 * The fragment is its own click listener, so one onClick serves all four pole tiles and tells them
 * apart by view id.
 */
public class PlugSwitchStateFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "PlugSwitchStateFragment";
    /**
     * The device being shown. It is set from the arguments in onCreate and replaced by the
     * observer with the fresh list entry of the same address. Every helper and the click handler
     * read this field, not a saved copy, so they always act on the latest entry. It must be
     * non-null by the time the observer fires, because the observer calls getAddress on it.
     */
    DeviceObj deviceObj = null;
    /**
     * True when the current language is Persian. It selects the fa or en status drawable in
     * setStates. It is left false for English, and for any other language it keeps whatever value
     * it already had.
     */
    boolean isFa = false;
    /**
     * Holds the pole tiles; once the blur of an inactive device has been drawn, this is hidden so
     * only the blurred image remains.
     */
    LinearLayout deviceLayout;
    /**
     * For each pole, five views repeat: Rl is the clickable tile, Tv the text label (off string or
     * custom name), Iv the pole icon, TIv the on-status image, and the progress bar the loading
     * dots. The second to fourth pole use the same five-view set.
     */
    RelativeLayout firstPoleStateRl;
    FontTextView firstPoleStateTv;
    ImageView firstPoleStateIv, firstPoleStateTIv;
    DilatingDotsProgressBar firstPoleProgressbar;

    RelativeLayout secondPoleStateRl;
    FontTextView secondPoleStateTv;
    ImageView secondPoleStateIv, secondPoleStateTIv;
    DilatingDotsProgressBar secondPoleProgressbar;

    RelativeLayout thirdPoleStateRl;
    FontTextView thirdPoleStateTv;
    ImageView thirdPoleStateIv, thirdPoleStateTIv;
    DilatingDotsProgressBar thirdPoleProgressbar;

    RelativeLayout fourthPoleStateRl;
    FontTextView fourthPoleStateTv;
    ImageView fourthPoleStateIv, fourthPoleStateTIv;
    DilatingDotsProgressBar fourthPoleProgressbar;

    /**
     * blurringZone is the area that CustomBlur copies; blurImg receives the blurred copy and is
     * laid over the tiles for inactive devices.
     */
    RelativeLayout blurringZone;
    ImageView blurImg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the device serialized under "deviceObject". Without arguments, deviceObj stays
        // null and the observer's getAddress call throws a NullPointerException on the first list
        // delivery.
        if (getArguments() != null) {
            deviceObj = (DeviceObj) getArguments().getSerializable("deviceObject");
        }

    }

    /**
     * Only inflates, without attaching to the container; the views are looked up in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_plug_switch_state, container, false);
    }

    /**
     * Only caches view references. Listeners and data wiring wait for onActivityCreated, so
     * setStates can rely on every field below being bound before its first call.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The ids looked up here must exist in fragment_plug_switch_state, or the field stays null
        // and the first use in setStates throws.
        blurringZone = view.findViewById(R.id.bluringZone);
        blurImg = view.findViewById(R.id.bluredImg);

        // The four tiles follow the same id pattern (first_item_..., second_item_..., and so on),
        // matching the field groups declared above.
        deviceLayout = view.findViewById(R.id.deviceLayout);
        firstPoleStateTv = view.findViewById(R.id.first_item_state_tv);
        firstPoleStateTIv = view.findViewById(R.id.first_item_state_tiv);
        firstPoleStateIv = view.findViewById(R.id.first_item_state_iv);
        firstPoleStateRl = view.findViewById(R.id.first_item_state_rl);
        firstPoleProgressbar = view.findViewById(R.id.first_item_dilating_progress);

        secondPoleStateTv = view.findViewById(R.id.second_item_state_tv);
        secondPoleStateTIv = view.findViewById(R.id.second_item_state_tiv);
        secondPoleStateIv = view.findViewById(R.id.second_item_state_iv);
        secondPoleStateRl = view.findViewById(R.id.second_item_state_rl);
        secondPoleProgressbar = view.findViewById(R.id.second_item_dilating_progress);

        thirdPoleStateTv = view.findViewById(R.id.third_item_state_tv);
        thirdPoleStateTIv = view.findViewById(R.id.third_item_state_tiv);
        thirdPoleStateIv = view.findViewById(R.id.third_item_state_iv);
        thirdPoleStateRl = view.findViewById(R.id.third_item_state_rl);
        thirdPoleProgressbar = view.findViewById(R.id.third_item_dilating_progress);

        fourthPoleStateTv = view.findViewById(R.id.fourth_item_state_tv);
        fourthPoleStateTIv = view.findViewById(R.id.fourth_item_state_tiv);
        fourthPoleStateIv = view.findViewById(R.id.fourth_item_state_iv);
        fourthPoleStateRl = view.findViewById(R.id.fourth_item_state_rl);
        fourthPoleProgressbar = view.findViewById(R.id.fourth_item_dilating_progress);


    }

    /**
     * Runs after onViewCreated, so every cached view exists when the observer delivers its first
     * list. It resolves the language, attaches the click listeners, and starts observing, in that
     * order.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The language is read once here, so a later language change only takes effect when the
        // fragment is recreated.
        if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.ENGLISH) {
            isFa = false;
        } else if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.PERSIAN) {
            isFa = true;
        }

        // All four tiles share this fragment's onClick. A tile that setStates hides with GONE
        // cannot be tapped, which keeps taps limited to poles the device has.
        firstPoleStateRl.setOnClickListener(this);
        secondPoleStateRl.setOnClickListener(this);
        thirdPoleStateRl.setOnClickListener(this);
        fourthPoleStateRl.setOnClickListener(this);

        // Observing with the view lifecycle owner stops updates when the view is destroyed, so
        // this path never draws into released views. LiveData also delivers the current list on
        // subscription if one is already set, and that delivery gives the first draw.
        ConnectionManager.getInstance().getCurrentHome().getDeviceListLiveData().observe(getViewLifecycleOwner(), new Observer<List<DeviceObj>>() {
            @Override
            public void onChanged(List<DeviceObj> deviceObjs) {

                // Each entry whose address equals the current device's replaces deviceObj and
                // triggers a redraw. With duplicate addresses, the last match wins after several
                // redraws. With no match, nothing is drawn and the tiles keep their layout
                // defaults.
                for (DeviceObj d : deviceObjs) {
                    if (deviceObj.getAddress().equals(d.getAddress())) {
                        deviceObj = d;
                        // The field itself is passed, so the parameter inside setStates and the
                        // field the helpers read are the same object.
                        setStates(deviceObj);
                    }
                }
            }
        });
    }

    /**
     * Converts dp to pixels by screen density, truncating toward zero. Example: 64 dp at density
     * 2.0 gives 128 px; at density 1.33 it gives 85 px, because 85.12 is truncated.
     */
    int dpTopx(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Redraws every used pole tile from the given device; it is called by the observer and after
     * each tap. The steps run in order: unhide the tiles, resize them for non-plug devices,
     * schedule the loading-hide timers, render each pole, then blur if the device is inactive.
     * Both callers pass the deviceObj field itself, so the parameter agrees with the field that
     * the loading helpers and the final isActive check read. The method is synchronized on the
     * fragment instance.
     */
    private synchronized void setStates(DeviceObj deviceObj) {
        // Clears any earlier blur so an active device shows normally. If the device is still
        // inactive, the final block hides the tiles again.
        blurImg.setVisibility(View.GONE);
        deviceLayout.setVisibility(View.VISIBLE);
        // Non-plug devices get a 72 dp blur zone and 64 dp square tiles; a plug keeps the layout's
        // own sizes. Example at density 3.0: 72 dp becomes 216 px and 64 dp becomes 192 px.
        if (!deviceObj.getDeviceType().equals(DeviceType.PLUG)) {
            // The casts require blurringZone and deviceLayout to sit in a RelativeLayout, and the
            // tiles in a LinearLayout. A different parent in the layout file makes these lines
            // throw ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) blurringZone.getLayoutParams();
            (layoutParams).height = dpTopx(72);
            ((RelativeLayout.LayoutParams) deviceLayout.getLayoutParams()).height = dpTopx(64);

            // All four tiles are resized, including those the switch below hides, so the sizes are
            // already set if a tile is visible.
            LinearLayout.LayoutParams o = (LinearLayout.LayoutParams) firstPoleStateRl.getLayoutParams();
            o.height = dpTopx(64);
            o.width = dpTopx(64);

            LinearLayout.LayoutParams t = (LinearLayout.LayoutParams) secondPoleStateRl.getLayoutParams();
            t.height = dpTopx(64);
            t.width = dpTopx(64);

            LinearLayout.LayoutParams th = (LinearLayout.LayoutParams) thirdPoleStateRl.getLayoutParams();
            th.height = dpTopx(64);
            th.width = dpTopx(64);

            LinearLayout.LayoutParams f = (LinearLayout.LayoutParams) fourthPoleStateRl.getLayoutParams();
            f.height = dpTopx(64);
            f.width = dpTopx(64);

        }
        // Each case casts to the subclass for its type, hides the tiles that type does not use,
        // schedules the loading hide for the tiles it does use, and then renders each tile. A type
        // without a case draws nothing here, and only the blur check below still runs.
        switch (deviceObj.getDeviceType()) {

            // A plug has one tile and no custom-name path. firstPoleLoading has no PLUG case, so
            // the loading call here schedules nothing.
            case PLUG:
                PlugDevice plugDevice = (PlugDevice) deviceObj;
                secondPoleStateRl.setVisibility(View.GONE);
                thirdPoleStateRl.setVisibility(View.GONE);
                fourthPoleStateRl.setVisibility(View.GONE);
                firstPoleLoading(false);

                // When on, the tile shows the language's status image instead of text. When off,
                // it shows the off string. Neither branch sets the text colour, so it keeps the
                // colour from the layout or an earlier draw.
                if (plugDevice.isState()) {

                    firstPoleStateTv.setVisibility(View.GONE);
                    firstPoleStateTIv.setVisibility(View.VISIBLE);

                    // The fa or en status drawable is chosen from isFa, which onActivityCreated
                    // set once.
                    if (isFa) {
                        firstPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                    } else {
                        firstPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                    }


                    firstPoleStateIv.setImageResource(R.drawable.ic_plug_on);

                } else {
                    firstPoleStateTv.setVisibility(View.VISIBLE);
                    firstPoleStateTIv.setVisibility(View.GONE);

                    // The off label comes from the fragment's own context, so this draw needs the
                    // fragment to be attached.
                    firstPoleStateTv.setText(getContext().getString(R.string.off_text));
                    firstPoleStateIv.setImageResource(R.drawable.ic_plug_off);
                }


                break;


            // Single-pole switch with one tile. When on with custom names, the tile shows switch
            // 1's name in aqua; when on without them, it shows the status image. When off, it
            // always shows text, either the name or the off string, in the off colour. The
            // multi-pole cases below repeat this pattern for each pole.
            case SINGLE_POLE_SWITCh:
                SinglePoleSwitchDevice singlePoleSwitchDevice = (SinglePoleSwitchDevice) deviceObj;
                secondPoleStateRl.setVisibility(View.GONE);
                thirdPoleStateRl.setVisibility(View.GONE);
                fourthPoleStateRl.setVisibility(View.GONE);
                firstPoleLoading(false);

                if (singlePoleSwitchDevice.isState()) {

                    // Custom names replace the status image only while on. While off, the name is
                    // still shown, so the tile is labelled in both states.
                    if (singlePoleSwitchDevice.getUseCustomSwitchNames()) {
                        firstPoleStateTv.setVisibility(View.VISIBLE);
                        firstPoleStateTIv.setVisibility(View.GONE);
                        firstPoleStateTv.setText(singlePoleSwitchDevice.getSwitch1Name());
                        firstPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.aqua));
                    } else {
                        firstPoleStateTv.setVisibility(View.GONE);
                        firstPoleStateTIv.setVisibility(View.VISIBLE);

                        if (isFa) {
                            firstPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                        } else {
                            firstPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                        }

                    }

                    // The pole icon is set in both branches regardless of custom names; only the
                    // label choice depends on them.
                    firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);

                } else {
                    firstPoleStateTv.setVisibility(View.VISIBLE);
                    firstPoleStateTIv.setVisibility(View.GONE);

                    if (singlePoleSwitchDevice.getUseCustomSwitchNames()) {
                        firstPoleStateTv.setText(singlePoleSwitchDevice.getSwitch1Name());
                    } else {
                        firstPoleStateTv.setText(getContext().getString(R.string.off_text));
                    }

                    firstPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.device_off_text_color));
                    firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_off);
                }

                break;


            // Two-way lamp switch, drawn exactly like the single-pole switch but from
            // TwoWaySingleSwitchDevice's state and switch 1 name.
            case LAMP_X1_2WAY:
                TwoWaySingleSwitchDevice twoWaySingleSwitchDevice = (TwoWaySingleSwitchDevice) deviceObj;
                secondPoleStateRl.setVisibility(View.GONE);
                thirdPoleStateRl.setVisibility(View.GONE);
                fourthPoleStateRl.setVisibility(View.GONE);
                firstPoleLoading(false);

                if (twoWaySingleSwitchDevice.isState()) {

                    if (twoWaySingleSwitchDevice.getUseCustomSwitchNames()) {
                        firstPoleStateTv.setVisibility(View.VISIBLE);
                        firstPoleStateTIv.setVisibility(View.GONE);
                        firstPoleStateTv.setText(twoWaySingleSwitchDevice.getSwitch1Name());
                        firstPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.aqua));
                    } else {
                        firstPoleStateTv.setVisibility(View.GONE);
                        firstPoleStateTIv.setVisibility(View.VISIBLE);

                        if (isFa) {
                            firstPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                        } else {
                            firstPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                        }


                    }

                    firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);

                } else {
                    firstPoleStateTv.setVisibility(View.VISIBLE);
                    firstPoleStateTIv.setVisibility(View.GONE);

                    if (twoWaySingleSwitchDevice.getUseCustomSwitchNames()) {
                        firstPoleStateTv.setText(twoWaySingleSwitchDevice.getSwitch1Name());
                    } else {
                        firstPoleStateTv.setText(getContext().getString(R.string.off_text));
                    }

                    firstPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.device_off_text_color));

                    firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_off);
                }


                break;


            // DPST uses two tiles, driven by the first and second switch states and switch names 1
            // and 2. The third and fourth tiles are hidden.
            case DPST:

                DpstDevice dpstDevice = (DpstDevice) deviceObj;
                thirdPoleStateRl.setVisibility(View.GONE);
                fourthPoleStateRl.setVisibility(View.GONE);
                // Both hide timers capture the switch states as they are now and fire about one
                // second later, re-deriving whether text or the status image shows. Their rule
                // matches the rendering below, so the tiles end up the same as drawn.
                firstPoleLoading(false);
                secondPoleLoading(false);

                if (dpstDevice.isFirstSwitchstate()) {
                    if (dpstDevice.getUseCustomSwitchNames()) {
                        firstPoleStateTv.setVisibility(View.VISIBLE);
                        firstPoleStateTIv.setVisibility(View.GONE);
                        firstPoleStateTv.setText(dpstDevice.getSwitch1Name());
                        firstPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.aqua));
                    } else {
                        firstPoleStateTv.setVisibility(View.GONE);
                        firstPoleStateTIv.setVisibility(View.VISIBLE);

                        if (isFa) {
                            firstPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                        } else {
                            firstPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                        }


                    }

                    firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
                } else {
                    firstPoleStateTv.setVisibility(View.VISIBLE);
                    firstPoleStateTIv.setVisibility(View.GONE);

                    if (dpstDevice.getUseCustomSwitchNames()) {
                        firstPoleStateTv.setText(dpstDevice.getSwitch1Name());
                    } else {
                        firstPoleStateTv.setText(getContext().getString(R.string.off_text));
                    }

                    firstPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.device_off_text_color));

                    firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_off);
                }


                // The second tile mirrors the first, using its own second-pole icons and switch
                // 2's name.
                if (dpstDevice.isSecondSwitchstate()) {
                    if (dpstDevice.getUseCustomSwitchNames()) {
                        secondPoleStateTv.setVisibility(View.VISIBLE);
                        secondPoleStateTIv.setVisibility(View.GONE);
                        secondPoleStateTv.setText(dpstDevice.getSwitch2Name());
                        secondPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.aqua));
                    } else {
                        secondPoleStateTv.setVisibility(View.GONE);
                        secondPoleStateTIv.setVisibility(View.VISIBLE);

                        if (isFa) {
                            secondPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                        } else {
                            secondPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                        }


                    }

                    secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_on);
                } else {

                    secondPoleStateTv.setVisibility(View.VISIBLE);
                    secondPoleStateTIv.setVisibility(View.GONE);
                    if (dpstDevice.getUseCustomSwitchNames()) {
                        secondPoleStateTv.setText(dpstDevice.getSwitch2Name());
                    } else {
                        secondPoleStateTv.setText(getContext().getString(R.string.off_text));
                    }
                    secondPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.device_off_text_color));
                    secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_off);

                }

                break;


            // TPST uses three tiles, read from getPole1 to getPole3 and the pole names. onClick
            // compares these getters with null, so they return a boxed Boolean; the if tests here
            // unbox it.
            case TPST:
                TPSTDevice tpstDevice = (TPSTDevice) deviceObj;
                fourthPoleStateRl.setVisibility(View.GONE);
                firstPoleLoading(false);
                secondPoleLoading(false);
                thirdPoleLoading(false);

                if (tpstDevice.getPole1()) {
                    if (tpstDevice.getUseCustomSwitchNames()) {
                        firstPoleStateTv.setVisibility(View.VISIBLE);
                        firstPoleStateTIv.setVisibility(View.GONE);
                        firstPoleStateTv.setText(tpstDevice.getPole1Name());
                        firstPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.aqua));
                    } else {
                        firstPoleStateTv.setVisibility(View.GONE);
                        firstPoleStateTIv.setVisibility(View.VISIBLE);

                        if (isFa) {
                            firstPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                        } else {
                            firstPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                        }


                    }

                    firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
                } else {
                    firstPoleStateTv.setVisibility(View.VISIBLE);
                    firstPoleStateTIv.setVisibility(View.GONE);

                    if (tpstDevice.getUseCustomSwitchNames()) {
                        firstPoleStateTv.setText(tpstDevice.getPole1Name());
                    } else {
                        firstPoleStateTv.setText(getContext().getString(R.string.off_text));
                    }

                    firstPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.device_off_text_color));
                    firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_off);
                }


                // The second pole follows the same on/off and custom-name rule as the first, with
                // second-pole icons.
                if (tpstDevice.getPole2()) {
                    if (tpstDevice.getUseCustomSwitchNames()) {
                        secondPoleStateTv.setVisibility(View.VISIBLE);
                        secondPoleStateTIv.setVisibility(View.GONE);
                        secondPoleStateTv.setText(tpstDevice.getPole2Name());
                        secondPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.aqua));
                    } else {
                        secondPoleStateTv.setVisibility(View.GONE);
                        secondPoleStateTIv.setVisibility(View.VISIBLE);

                        if (isFa) {
                            secondPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                        } else {
                            secondPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                        }


                    }

                    secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_on);
                } else {

                    secondPoleStateTv.setVisibility(View.VISIBLE);
                    secondPoleStateTIv.setVisibility(View.GONE);

                    if (tpstDevice.getUseCustomSwitchNames()) {
                        secondPoleStateTv.setText(tpstDevice.getPole2Name());
                    } else {
                        secondPoleStateTv.setText(getContext().getString(R.string.off_text));
                    }
                    secondPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.device_off_text_color));
                    secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_off);
                }


                // The third pole is the last one a TPST has; the fourth tile was hidden at the
                // start of this case.
                if (tpstDevice.getPole3()) {
                    if (tpstDevice.getUseCustomSwitchNames()) {
                        thirdPoleStateTv.setVisibility(View.VISIBLE);
                        thirdPoleStateTIv.setVisibility(View.GONE);
                        thirdPoleStateTv.setText(tpstDevice.getPole3Name());
                        thirdPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.aqua));
                    } else {
                        thirdPoleStateTv.setVisibility(View.GONE);
                        thirdPoleStateTIv.setVisibility(View.VISIBLE);

                        if (isFa) {
                            thirdPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                        } else {
                            thirdPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                        }


                    }

                    thirdPoleStateIv.setImageResource(R.drawable.ic_third_pole_on);

                } else {

                    thirdPoleStateTv.setVisibility(View.VISIBLE);
                    thirdPoleStateTIv.setVisibility(View.GONE);

                    if (tpstDevice.getUseCustomSwitchNames()) {
                        thirdPoleStateTv.setText(tpstDevice.getPole3Name());
                    } else {
                        thirdPoleStateTv.setText(getContext().getString(R.string.off_text));
                    }
                    thirdPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.device_off_text_color));
                    thirdPoleStateIv.setImageResource(R.drawable.ic_third_pole_off);
                }

                break;


            // QPST uses all four tiles, read from the first to fourth switch-enabled flags and
            // switch names 1 to 4. No tile is hidden here, so all four keep the visibility they
            // already have.
            case QPST:
                QPSTDevice qpstDevice = (QPSTDevice) deviceObj;
                firstPoleLoading(false);
                secondPoleLoading(false);
                thirdPoleLoading(false);
                fourthPoleLoading(false);

                if (qpstDevice.isFirstSwitchEnabled()) {

                    if (qpstDevice.getUseCustomSwitchNames()) {
                        firstPoleStateTv.setVisibility(View.VISIBLE);
                        firstPoleStateTIv.setVisibility(View.GONE);
                        firstPoleStateTv.setText(qpstDevice.getSwitch1Name());
                        firstPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.aqua));
                    } else {
                        firstPoleStateTv.setVisibility(View.GONE);
                        firstPoleStateTIv.setVisibility(View.VISIBLE);

                        if (isFa) {
                            firstPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                        } else {
                            firstPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                        }


                    }

                    firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
                } else {

                    firstPoleStateTv.setVisibility(View.VISIBLE);
                    firstPoleStateTIv.setVisibility(View.GONE);

                    if (qpstDevice.getUseCustomSwitchNames()) {
                        firstPoleStateTv.setText(qpstDevice.getSwitch1Name());
                    } else {
                        firstPoleStateTv.setText(getContext().getString(R.string.off_text));
                    }

                    firstPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.device_off_text_color));
                    firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_off);
                }


                // The QPST second to fourth poles each repeat the first-pole rule with their own
                // icon set.
                if (qpstDevice.isSecondSwitchEnabled()) {
                    if (qpstDevice.getUseCustomSwitchNames()) {
                        secondPoleStateTv.setVisibility(View.VISIBLE);
                        secondPoleStateTIv.setVisibility(View.GONE);
                        secondPoleStateTv.setText(qpstDevice.getSwitch2Name());
                        secondPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.aqua));
                    } else {
                        secondPoleStateTv.setVisibility(View.GONE);
                        secondPoleStateTIv.setVisibility(View.VISIBLE);

                        if (isFa) {
                            secondPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                        } else {
                            secondPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                        }


                    }

                    secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_on);
                } else {
                    secondPoleStateTv.setVisibility(View.VISIBLE);
                    secondPoleStateTIv.setVisibility(View.GONE);

                    if (qpstDevice.getUseCustomSwitchNames()) {
                        secondPoleStateTv.setText(qpstDevice.getSwitch2Name());
                    } else {
                        secondPoleStateTv.setText(getContext().getString(R.string.off_text));
                    }

                    secondPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.device_off_text_color));
                    secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_off);
                }


                if (qpstDevice.isThirdSwitchEnabled()) {

                    if (qpstDevice.getUseCustomSwitchNames()) {
                        thirdPoleStateTv.setVisibility(View.VISIBLE);
                        thirdPoleStateTIv.setVisibility(View.GONE);
                        thirdPoleStateTv.setText(qpstDevice.getSwitch3Name());
                        thirdPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.aqua));
                    } else {
                        thirdPoleStateTv.setVisibility(View.GONE);
                        thirdPoleStateTIv.setVisibility(View.VISIBLE);

                        if (isFa) {
                            thirdPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                        } else {
                            thirdPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                        }


                    }

                    thirdPoleStateIv.setImageResource(R.drawable.ic_third_pole_on);

                } else {

                    thirdPoleStateTv.setVisibility(View.VISIBLE);
                    thirdPoleStateTIv.setVisibility(View.GONE);

                    if (qpstDevice.getUseCustomSwitchNames()) {
                        thirdPoleStateTv.setText(qpstDevice.getSwitch3Name());
                    } else {
                        thirdPoleStateTv.setText(getContext().getString(R.string.off_text));
                    }
                    thirdPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.device_off_text_color));
                    thirdPoleStateIv.setImageResource(R.drawable.ic_third_pole_off);
                }


                if (qpstDevice.isFourthSwitchEnabled()) {

                    if (qpstDevice.getUseCustomSwitchNames()) {
                        fourthPoleStateTv.setVisibility(View.VISIBLE);
                        fourthPoleStateTIv.setVisibility(View.GONE);
                        fourthPoleStateTv.setText(qpstDevice.getSwitch4Name());
                        fourthPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.aqua));
                    } else {
                        fourthPoleStateTv.setVisibility(View.GONE);
                        fourthPoleStateTIv.setVisibility(View.VISIBLE);

                        if (isFa) {
                            fourthPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                        } else {
                            fourthPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                        }


                    }

                    fourthPoleStateIv.setImageResource(R.drawable.ic_fourth_pole_on);

                } else {

                    fourthPoleStateTv.setVisibility(View.VISIBLE);
                    fourthPoleStateTIv.setVisibility(View.GONE);

                    if (qpstDevice.getUseCustomSwitchNames()) {
                        fourthPoleStateTv.setText(qpstDevice.getSwitch4Name());
                    } else {
                        fourthPoleStateTv.setText(getContext().getString(R.string.off_text));
                    }
                    fourthPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.device_off_text_color));
                    fourthPoleStateIv.setImageResource(R.drawable.ic_fourth_pole_off);
                }


                break;


            // A relay has four channels with relay-specific pole icons. Like QPST, it hides no
            // tile.
            case RELAY:
                RelayDevice relayDevice = (RelayDevice) deviceObj;
                firstPoleLoading(false);
                secondPoleLoading(false);
                thirdPoleLoading(false);
                fourthPoleLoading(false);

                // Channel flags and channel names play the role that switch states and switch
                // names play for the other types.
                if (relayDevice.isChannel1()) {

                    if (relayDevice.getUseCustomSwitchNames()) {
                        firstPoleStateTv.setVisibility(View.VISIBLE);
                        firstPoleStateTIv.setVisibility(View.GONE);
                        firstPoleStateTv.setText(relayDevice.getChannel1Name());
                        firstPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.aqua));
                    } else {
                        firstPoleStateTv.setVisibility(View.GONE);
                        firstPoleStateTIv.setVisibility(View.VISIBLE);

                        if (isFa) {
                            firstPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                        } else {
                            firstPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                        }


                    }

                    firstPoleStateIv.setImageResource(R.drawable.ic_relay_first_pole_on);
                } else {

                    firstPoleStateTv.setVisibility(View.VISIBLE);
                    firstPoleStateTIv.setVisibility(View.GONE);

                    if (relayDevice.getUseCustomSwitchNames()) {
                        firstPoleStateTv.setText(relayDevice.getChannel1Name());
                    } else {
                        firstPoleStateTv.setText(getContext().getString(R.string.off_text));
                    }

                    firstPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.device_off_text_color));
                    firstPoleStateIv.setImageResource(R.drawable.ic_relay_first_pole_off);
                }


                // Channels 2 to 4 follow the channel 1 rule with their own relay icons.
                if (relayDevice.isChannel2()) {
                    if (relayDevice.getUseCustomSwitchNames()) {
                        secondPoleStateTv.setVisibility(View.VISIBLE);
                        secondPoleStateTIv.setVisibility(View.GONE);
                        secondPoleStateTv.setText(relayDevice.getChannel2Name());
                        secondPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.aqua));
                    } else {
                        secondPoleStateTv.setVisibility(View.GONE);
                        secondPoleStateTIv.setVisibility(View.VISIBLE);

                        if (isFa) {
                            secondPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                        } else {
                            secondPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                        }


                    }

                    secondPoleStateIv.setImageResource(R.drawable.ic_relay_second_pole_on);
                } else {
                    secondPoleStateTv.setVisibility(View.VISIBLE);
                    secondPoleStateTIv.setVisibility(View.GONE);

                    if (relayDevice.getUseCustomSwitchNames()) {
                        secondPoleStateTv.setText(relayDevice.getChannel2Name());
                    } else {
                        secondPoleStateTv.setText(getContext().getString(R.string.off_text));
                    }

                    secondPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.device_off_text_color));
                    secondPoleStateIv.setImageResource(R.drawable.ic_relay_second_pole_off);
                }


                if (relayDevice.isChannel3()) {
                    if (relayDevice.getUseCustomSwitchNames()) {
                        thirdPoleStateTv.setVisibility(View.VISIBLE);
                        thirdPoleStateTIv.setVisibility(View.GONE);
                        thirdPoleStateTv.setText(relayDevice.getChannel3Name());
                        thirdPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.aqua));
                    } else {
                        thirdPoleStateTv.setVisibility(View.GONE);
                        thirdPoleStateTIv.setVisibility(View.VISIBLE);

                        if (isFa) {
                            thirdPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                        } else {
                            thirdPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                        }


                    }

                    thirdPoleStateIv.setImageResource(R.drawable.ic_relay_third_pole_on);

                } else {

                    thirdPoleStateTv.setVisibility(View.VISIBLE);
                    thirdPoleStateTIv.setVisibility(View.GONE);

                    if (relayDevice.getUseCustomSwitchNames()) {
                        thirdPoleStateTv.setText(relayDevice.getChannel3Name());
                    } else {
                        thirdPoleStateTv.setText(getContext().getString(R.string.off_text));
                    }
                    thirdPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.device_off_text_color));
                    thirdPoleStateIv.setImageResource(R.drawable.ic_relay_third_pole_off);
                }


                if (relayDevice.isChannel4()) {

                    if (relayDevice.getUseCustomSwitchNames()) {
                        fourthPoleStateTv.setVisibility(View.VISIBLE);
                        fourthPoleStateTIv.setVisibility(View.GONE);
                        fourthPoleStateTv.setText(relayDevice.getChannel4Name());
                        fourthPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.aqua));
                    } else {
                        fourthPoleStateTv.setVisibility(View.GONE);
                        fourthPoleStateTIv.setVisibility(View.VISIBLE);

                        if (isFa) {
                            fourthPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                        } else {
                            fourthPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                        }


                    }

                    fourthPoleStateIv.setImageResource(R.drawable.ic_relay_fourth_pole_on);

                } else {

                    fourthPoleStateTv.setVisibility(View.VISIBLE);
                    fourthPoleStateTIv.setVisibility(View.GONE);

                    if (relayDevice.getUseCustomSwitchNames()) {
                        fourthPoleStateTv.setText(relayDevice.getChannel4Name());
                    } else {
                        fourthPoleStateTv.setText(getContext().getString(R.string.off_text));
                    }
                    fourthPoleStateTv.setTextColor(getContext().getResources().getColor(R.color.device_off_text_color));
                    fourthPoleStateIv.setImageResource(R.drawable.ic_relay_fourth_pole_off);
                }


                break;
        }

        // This check reads the field, not the parameter. For an inactive device, the blur image is
        // shown at once. The snapshot and the hiding of the tiles are posted to the main looper,
        // so they run after the current main-thread work rather than inside this draw.
        if (!this.deviceObj.isActive()) {
            blurImg.setVisibility(View.VISIBLE);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // deviceLayout stays visible until after the copy is made; afterward, only the
                    // blurred image stands in for the tiles.
                    CustomBlur.getInstance().blurViewOntoImage(blurringZone, blurImg, 4f, 3);
                    deviceLayout.setVisibility(View.GONE);

                }
            });

        }


    }

    /**
     * Switches one tile between its loading dots and its normal label after a fixed delay. The
     * CountDownTimer runs 1000 ms with an unused 100 ms tick, and all work happens in onFinish.
     * show and state are captured at call time, while getUseCustomSwitchNames is read from the
     * field when the timer ends. imageView is the tile's status image (TIv), not its pole icon.
     * Every call starts its own timer, and none is cancelled.
     */
    private void showLoading(boolean show, DilatingDotsProgressBar progressBar, ImageView imageView, FontTextView fontTextView, boolean state) {

        new CountDownTimer(1000, 100) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Showing hides both label views so only the dots remain.
                if (show) {
                    progressBar.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    fontTextView.setVisibility(View.GONE);

                } else {
                    // Hiding restores the rule setStates uses: on with custom names shows text, on
                    // without them shows the status image, and off always shows text. Example:
                    // relay channel 1 on without custom names leaves the status image visible and
                    // the text gone.
                    progressBar.setVisibility(View.GONE);

                    if (state) {
                        if (deviceObj.getUseCustomSwitchNames()) {
                            imageView.setVisibility(View.GONE);
                            fontTextView.setVisibility(View.VISIBLE);
                        } else {
                            imageView.setVisibility(View.VISIBLE);
                            fontTextView.setVisibility(View.GONE);
                        }


                    } else {
                        imageView.setVisibility(View.GONE);
                        fontTextView.setVisibility(View.VISIBLE);
                    }
                }

                // The dot colour follows the captured state. After a tap, that is the requested
                // state, because onClick flips the model before asking for the dots. Example: a
                // channel switched from off to on gets device_on_text_color dots. The colours come
                // from SmartHomeConfiguration's app context rather than the fragment's context.
                if (show) {
                    int onColor = SmartHomeConfiguration.getAppContext().getResources().getColor(R.color.device_on_text_color);
                    int offColor = SmartHomeConfiguration.getAppContext().getResources().getColor(R.color.device_off_text_color);
                    progressBar.setDotColor(state ? onColor : offColor);
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.showNow();
                }
            }
        }.start();


    }

    /**
     * Maps the device type to the first tile's views and its current on/off reading, then
     * delegates to showLoading. PLUG has no case, so a plug never gets a timer or loading dots
     * from here.
     */
    private void firstPoleLoading(boolean show) {

        switch (deviceObj.getDeviceType()) {

            case SINGLE_POLE_SWITCh:
                showLoading(show, firstPoleProgressbar, firstPoleStateTIv, firstPoleStateTv, ((SinglePoleSwitchDevice) deviceObj).isState());
                break;
            case LAMP_X1_2WAY:
                showLoading(show, firstPoleProgressbar, firstPoleStateTIv, firstPoleStateTv, ((SinglePoleSwitchDevice) deviceObj).isState());
                break;
            case DPST:
                showLoading(show, firstPoleProgressbar, firstPoleStateTIv, firstPoleStateTv, ((DpstDevice) deviceObj).isFirstSwitchstate());
                break;
            case TPST:
                showLoading(show, firstPoleProgressbar, firstPoleStateTIv, firstPoleStateTv, ((TPSTDevice) deviceObj).getPole1());
                break;
            case QPST:
                showLoading(show, firstPoleProgressbar, firstPoleStateTIv, firstPoleStateTv, ((QPSTDevice) deviceObj).isFirstSwitchEnabled());
                break;
            case RELAY:
                showLoading(show, firstPoleProgressbar, firstPoleStateTIv, firstPoleStateTv, ((RelayDevice) deviceObj).isChannel1());
                break;

        }


    }

    /**
     * Only the types drawn with at least two tiles are listed; any other type does nothing.
     */
    private void secondPoleLoading(boolean show) {

        switch (deviceObj.getDeviceType()) {


            case DPST:
                showLoading(show, secondPoleProgressbar, secondPoleStateTIv, secondPoleStateTv, ((DpstDevice) deviceObj).isSecondSwitchstate());

                break;
            case TPST:
                showLoading(show, secondPoleProgressbar, secondPoleStateTIv, secondPoleStateTv, ((TPSTDevice) deviceObj).getPole2());
                break;
            case QPST:
                showLoading(show, secondPoleProgressbar, secondPoleStateTIv, secondPoleStateTv, ((QPSTDevice) deviceObj).isSecondSwitchEnabled());
                break;
            case RELAY:
                showLoading(show, secondPoleProgressbar, secondPoleStateTIv, secondPoleStateTv, ((RelayDevice) deviceObj).isChannel2());
                break;

        }


    }

    /**
     * Only QPST, TPST and RELAY have a third tile, so any other type is ignored.
     */
    private void thirdPoleLoading(boolean show) {

        if (deviceObj.getDeviceType() == DeviceType.QPST) {

            showLoading(show, thirdPoleProgressbar, thirdPoleStateTIv, thirdPoleStateTv, ((QPSTDevice) deviceObj).isThirdSwitchEnabled());

        } else if (deviceObj.getDeviceType() == DeviceType.TPST) {

            showLoading(show, thirdPoleProgressbar, thirdPoleStateTIv, thirdPoleStateTv, ((TPSTDevice) deviceObj).getPole3());
        } else if (deviceObj.getDeviceType() == DeviceType.RELAY) {

            showLoading(show, thirdPoleProgressbar, thirdPoleStateTIv, thirdPoleStateTv, ((RelayDevice) deviceObj).isChannel3());
        }
    }

    /**
     * Only RELAY and QPST use a fourth tile.
     */
    private void fourthPoleLoading(boolean show) {

        if (deviceObj.getDeviceType() == DeviceType.RELAY) {

            showLoading(show, fourthPoleProgressbar, fourthPoleStateTIv, fourthPoleStateTv, ((RelayDevice) deviceObj).isChannel4());
        } else if (deviceObj.getDeviceType() == DeviceType.QPST) {

            showLoading(show, fourthPoleProgressbar, fourthPoleStateTIv, fourthPoleStateTv, ((QPSTDevice) deviceObj).isFourthSwitchEnabled());
        }


    }

    /**
     * Handles a tap on any tile. It builds a change-state body carrying the device's address and
     * type plus the negated state of the tapped pole, flips the same pole in the local model, and
     * sends CHANGE_STATE. It then redraws from the flipped model and asks for that tile's loading
     * dots. The reply is not awaited: this redraw is replaced when the observed device list
     * changes. setStates' hide timer is started before the show timer, so the show timer ends last
     * and leaves the dots up until a later redraw schedules a hide.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.first_item_state_rl:
                if (deviceObj.getDeviceType() == DeviceType.RELAY) {
                    // Relays use their own body type, which carries only the tapped channel.
                    RelayChangeStateNotificationMessageBody body = new RelayChangeStateNotificationMessageBody();
                    body.setMac(deviceObj.getAddress());
                    body.setType(deviceObj.getDeviceType());
                    // The body receives the negated value before the model is flipped. Swapping
                    // these two steps would send the current state instead of the new one.
                    body.setRelayChannel1(!((RelayDevice) deviceObj).isChannel1());
                    ((RelayDevice) deviceObj).setChannel1(!((RelayDevice) deviceObj).isChannel1());
                    // Sent through the ConnectionManager singleton; the result is not checked
                    // here.
                    ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body);

                } else {

                    ChangeStateNotificationMessageBody body = new ChangeStateNotificationMessageBody();
                    body.setMac(deviceObj.getAddress());
                    body.setType(deviceObj.getDeviceType());

                    // Each non-relay type sets the field for its first pole: setState for one-pole
                    // types and setState1 for multi-pole types.
                    if (deviceObj.getDeviceType() == DeviceType.SINGLE_POLE_SWITCh) {
                        body.setState(!((SinglePoleSwitchDevice) deviceObj).isState());
                        ((SinglePoleSwitchDevice) deviceObj).setState(!((SinglePoleSwitchDevice) deviceObj).isState());

                    } else if (deviceObj.getDeviceType() == DeviceType.LAMP_X1_2WAY) {
                        body.setState(!((TwoWaySingleSwitchDevice) deviceObj).isState());
                        ((TwoWaySingleSwitchDevice) deviceObj).setState(!((TwoWaySingleSwitchDevice) deviceObj).isState());

                    } else if (deviceObj.getDeviceType() == DeviceType.DPST) {
                        body.setState1(!((DpstDevice) deviceObj).isFirstSwitchstate());
                        ((DpstDevice) deviceObj).setFirstSwitchstate(!((DpstDevice) deviceObj).isFirstSwitchstate());
                    } else if (deviceObj.getDeviceType() == DeviceType.TPST) {
                        // TPST poles are boxed. A null pole is skipped, leaving the body without a
                        // state and the model unchanged, but the request below is still sent.
                        if (((TPSTDevice) deviceObj).getPole1() != null) {
                            body.setState1(!((TPSTDevice) deviceObj).getPole1());
                            ((TPSTDevice) deviceObj).setPole1(!((TPSTDevice) deviceObj).getPole1());
                        }
                    } else if (deviceObj.getDeviceType() == DeviceType.QPST) {
                        body.setState1(!((QPSTDevice) deviceObj).isFirstSwitchEnabled());
                        ((QPSTDevice) deviceObj).setFirstSwitchEnabled(!((QPSTDevice) deviceObj).isFirstSwitchEnabled());
                    } else if (deviceObj.getDeviceType() == DeviceType.PLUG) {
                        // For a plug, only the body is set. The local model keeps its state, so
                        // the redraw below still shows the current state until the observed list
                        // changes.
                        body.setState(!((PlugDevice) deviceObj).isState());
                    }
                    ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body);

                }

                // Redraws from the flipped model, then schedules the dots. firstPoleLoading reads
                // the flipped state, so the dots take the colour of the requested state.
                setStates(deviceObj);
                firstPoleLoading(true);

                break;
            // The second tile uses the same flow with channel 2 or state2. Types without a second
            // pole would send a body with only address and type, but setStates hides their second
            // tile, so it cannot be tapped.
            case R.id.second_item_state_rl:
                if (deviceObj.getDeviceType() == DeviceType.RELAY) {
                    RelayChangeStateNotificationMessageBody body = new RelayChangeStateNotificationMessageBody();
                    body.setMac(deviceObj.getAddress());
                    body.setType(deviceObj.getDeviceType());
                    body.setRelayChannel2(!((RelayDevice) deviceObj).isChannel2());
                    ((RelayDevice) deviceObj).setChannel2(!((RelayDevice) deviceObj).isChannel2());
                    ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body);

                } else {

                    ChangeStateNotificationMessageBody body = new ChangeStateNotificationMessageBody();
                    body.setMac(deviceObj.getAddress());
                    body.setType(deviceObj.getDeviceType());

                    if (deviceObj.getDeviceType() == DeviceType.DPST) {
                        body.setState2(!((DpstDevice) deviceObj).isSecondSwitchstate());
                        ((DpstDevice) deviceObj).setSecondSwitchstate(!((DpstDevice) deviceObj).isSecondSwitchstate());
                    } else if (deviceObj.getDeviceType() == DeviceType.TPST) {
                        // A null TPST pole 2 leaves the body without state2 and the model
                        // untouched; the request is still sent.
                        if (((TPSTDevice) deviceObj).getPole2() != null) {
                            body.setState2(!((TPSTDevice) deviceObj).getPole2());
                            ((TPSTDevice) deviceObj).setPole2(!((TPSTDevice) deviceObj).getPole2());
                        }
                    } else if (deviceObj.getDeviceType() == DeviceType.QPST) {
                        body.setState2(!((QPSTDevice) deviceObj).isSecondSwitchEnabled());
                        ((QPSTDevice) deviceObj).setSecondSwitchEnabled(!((QPSTDevice) deviceObj).isSecondSwitchEnabled());
                    }
                    ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body);

                }

                setStates(deviceObj);
                secondPoleLoading(true);

                break;
            // TPST has its own branch here, so a null pole 3 sends nothing at all, unlike the
            // first two tiles. QPST goes through the generic branch below.
            case R.id.third_item_state_rl:
                if (deviceObj.getDeviceType() == DeviceType.RELAY) {
                    RelayChangeStateNotificationMessageBody body = new RelayChangeStateNotificationMessageBody();
                    body.setMac(deviceObj.getAddress());
                    body.setType(deviceObj.getDeviceType());
                    body.setRelayChannel3(!((RelayDevice) deviceObj).isChannel3());
                    ((RelayDevice) deviceObj).setChannel3(!((RelayDevice) deviceObj).isChannel3());
                    ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body);

                } else if (deviceObj.getDeviceType() == DeviceType.TPST) {
                    ChangeStateNotificationMessageBody body = new ChangeStateNotificationMessageBody();
                    body.setMac(deviceObj.getAddress());
                    body.setType(deviceObj.getDeviceType());
                    if (((TPSTDevice) deviceObj).getPole3() != null) {
                        body.setState3(!((TPSTDevice) deviceObj).getPole3());
                        ((TPSTDevice) deviceObj).setPole3(!((TPSTDevice) deviceObj).getPole3());
                        // Inside the null check, so the request goes out only when pole 3 has a
                        // value.
                        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body);
                    }
                } else {

                    // Besides QPST, only types whose third tile is hidden reach this branch, and
                    // those cannot tap it.
                    ChangeStateNotificationMessageBody body = new ChangeStateNotificationMessageBody();
                    body.setMac(deviceObj.getAddress());
                    body.setType(deviceObj.getDeviceType());
                    if (deviceObj.getDeviceType() == DeviceType.QPST) {
                        body.setState3(!((QPSTDevice) deviceObj).isThirdSwitchEnabled());
                        ((QPSTDevice) deviceObj).setThirdSwitchEnabled(!((QPSTDevice) deviceObj).isThirdSwitchEnabled());
                    }
                    ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body);

                }

                // The redraw and dots run even when the TPST branch sent nothing.
                setStates(deviceObj);
                thirdPoleLoading(true);

                break;
            // Only RELAY and QPST show a fourth tile, so only these two set a state. Any other
            // type would send a body with just address and type.
            case R.id.fourth_item_state_rl:
                if (deviceObj.getDeviceType() == DeviceType.RELAY) {
                    RelayChangeStateNotificationMessageBody body = new RelayChangeStateNotificationMessageBody();
                    body.setMac(deviceObj.getAddress());
                    body.setType(deviceObj.getDeviceType());
                    body.setRelayChannel4(!((RelayDevice) deviceObj).isChannel4());
                    ((RelayDevice) deviceObj).setChannel4(!((RelayDevice) deviceObj).isChannel4());
                    ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body);
                } else {
                    ChangeStateNotificationMessageBody body = new ChangeStateNotificationMessageBody();
                    body.setMac(deviceObj.getAddress());
                    body.setType(deviceObj.getDeviceType());
                    if (deviceObj.getDeviceType() == DeviceType.QPST) {
                        body.setState4(!((QPSTDevice) deviceObj).isFourthSwitchEnabled());
                        ((QPSTDevice) deviceObj).setFourthSwitchEnabled(!((QPSTDevice) deviceObj).isFourthSwitchEnabled());
                    }
                    ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body);

                }

                // Same closing pair as the other tiles: redraw from the flipped model, then
                // schedule the fourth tile's dots in the requested state's colour.
                setStates(deviceObj);
                fourthPoleLoading(true);
                break;
        }

    }
}
