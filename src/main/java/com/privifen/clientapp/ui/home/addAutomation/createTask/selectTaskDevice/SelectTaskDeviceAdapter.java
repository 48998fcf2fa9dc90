/*
 * Shows devices as tappable cards so one can be picked as the target of a new automation task;
 * each card shows the device name and fixed icons, not live state. Callers fill the list with
 * addDevice, may reorder it with sortDevices, and must call onChangeOrientation before cards are
 * bound, because every card width comes from the width it computes. getItemViewType turns each
 * device's DeviceType into a view type, onCreateViewHolder inflates the matching layout and holder
 * class, and onBindViewHolder casts the holder back per type, hides state texts, sets icons and
 * sizes the card in half-row units. A tap reads the card's position from its tag and hands that
 * device to the SelectDeviceListener; IR remote cards embed a nested SelectTaskRemoteAdapter that
 * gets the same listener.
 */
package com.privifen.clientapp.ui.home.addAutomation.createTask.selectTaskDevice;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.CurtainDevice;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.tuya.RemoteDevice;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.ui.home.mainpage.devices.TuyaSubDeviceLayoutManager;
import com.privifen.clientapp.utility.Utility;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import java.util.ArrayList;

/**
 * The adapter is its own click listener, so one instance serves every card and tells cards apart
 * by the position stored in each card's tag.
 */
public class SelectTaskDeviceAdapter extends RecyclerView.Adapter<SelectTaskDeviceAdapter.BasicDeviceViewHolder> implements View.OnClickListener {

    /**
     * Backing list; the positions stored in card tags index into it, and sortDevices swaps in a
     * new list.
     */
    ArrayList<DeviceObj> dataList;
    Context context;
    /**
     * Receives the tapped device and is passed to every nested remote adapter; when null, taps are
     * ignored.
     */
    SelectTaskDeviceAdapter.SelectDeviceListener selectDeviceListener;
    /**
     * Used by dpTopx for dp to pixel conversion; onChangeOrientation replaces it with the current
     * metrics.
     */
    DisplayMetrics displayMetrics;

    public SelectTaskDeviceAdapter(Context context, SelectDeviceListener selectDeviceListener, DisplayMetrics displayMetrics) {
        dataList = new ArrayList<>();
        this.context = context;
        this.displayMetrics = displayMetrics;
        this.selectDeviceListener = selectDeviceListener;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public BasicDeviceViewHolder onCreateViewHolder (ViewGroup parent,
                                            int viewType) {

        // viewType is the DeviceType value returned by getItemViewType, so fromInt restores the
        // type; several holder classes share the single-item layout and differ only in which of
        // its views they read.
        DeviceType type = DeviceType.fromInt(viewType);
        View view;
        switch (type) {
            case QPST:
            case RELAY:
            case PRIVIFEN_EVAPORATE_COOLER: {
                // Relay and evaporative cooler reuse the four-slot layout of QPST;
                // onBindViewHolder gives their slots different icons.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_quadruple_items, parent, false);
                return new FourPoleSwitchDeviceViewHolder(view);
            }

            case TPST: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_triple_items, parent, false);
                return new ThreePoleSwitchDeviceViewHolder(view);
            }

            case DPST: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_double_items, parent, false);
                return new DoublePoleSwitchDeviceViewHolder(view);
            }

            case SINGLE_POLE_SWITCh:
            case LAMP_X1_2WAY: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_single_items, parent, false);
                return new SinglePoleSwitchDeviceViewHolder(view);
            }

            case PLUG: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_single_items, parent, false);
                return new PlugDeviceViewHolder(view);
            }

            case DOOR:
            case DOOR_BELL:
            case ELEVATOR_SWITCH: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_single_items, parent, false);
                return new DoorSensorDeviceViewHolder(view);
            }

            case MOTION: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_single_items, parent, false);
                return new MotionSensorDeviceViewHolder(view);
            }

            case SEDNA_TERMO:
            case MARSUS_TERMO:
            case PRIVIFEN_TITAN_THERMOSTAT: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_single_items, parent, false);
                return new ThermostatDeviceViewHolder(view);
            }

            case SIREN: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_siren, parent, false);
                return new SirenDeviceViewHolder(view);
            }



            case TUYA_IR_REMOTE:
            case IR_REMOTE: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_tuya_physical_remote, parent, false);
                return new TuyaRemoteViewHolder(view);
            }

            // The curtain layout holds two channels; the holder hides the second one when the
            // device has one channel.
            case CURTAIN:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_curtain, parent, false);
                return new CurtainDeviceViewHolder(view);

            // The toilet switch also uses the four-slot layout and is filled like a four-pole
            // switch in onBindViewHolder.
            case TOILET_SWITCH: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_quadruple_items, parent, false);
                return new ToiletSwitchDeviceViewHolder(view);
            }

            // This layout combines two switch slots with one curtain channel, which is why its
            // holder extends the double-pole holder.
            case CURTAIN_LAMP: {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_curtain_lamp, parent, false);
                return new CurtainLampDeviceViewHolder(view);
            }

        }

        return new BasicDeviceViewHolder(null);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(BasicDeviceViewHolder holder, int position) {

        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        holder.position = position;

        // The name is reset on every bind because a recycled card may have shown another device.
        holder.deviceNameTv.setText(dataList.get(position).getName());

        // onClick reads this tag to find the device, so it is refreshed on every bind as views
        // move between positions.
        holder.layout.setTag(position);

        // The details icon is hidden on every card in this picker.
        holder.detailIv.setVisibility(View.GONE);

        // Width in half-row units: 1 = half row, 2 = full row
        int numberOfPoles = 1;
        // A value of -1 leaves the layout's own height in place; only the remote case below sets a
        // positive row count.
        int numberOfRatios = -1;
        switch (dataList.get(position).getDeviceType()) {
            case QPST: {
                // Each cast in this switch holds because onCreateViewHolder built the holder class
                // for the same DeviceType; adding a type needs a matching case in both switches.
                FourPoleSwitchDeviceViewHolder quadruple = ((FourPoleSwitchDeviceViewHolder) holder);
                // Four-slot cards take a full row (2 half-row units); three-, two- and one-slot
                // cards stay at one unit.
                numberOfPoles = 2;
                // For each slot the state text and second image are hidden and the "on" icon is
                // set, so only the icons remain visible.
                quadruple.firstPoleStateTv.setVisibility(View.GONE);
                quadruple.firstPoleStateTIv.setVisibility(View.GONE);
                quadruple.firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
                quadruple.secondPoleStateTv.setVisibility(View.GONE);
                quadruple.secondPoleStateTIv.setVisibility(View.GONE);
                quadruple.secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_on);
                quadruple.thirdPoleStateTv.setVisibility(View.GONE);
                quadruple.thirdPoleStateTIv.setVisibility(View.GONE);
                quadruple.thirdPoleStateIv.setImageResource(R.drawable.ic_third_pole_on);
                quadruple.fourthPoleStateTv.setVisibility(View.GONE);
                quadruple.fourthPoleStateTIv.setVisibility(View.GONE);
                quadruple.fourthPoleStateIv.setImageResource(R.drawable.ic_fourth_pole_on);
                break;
            }
            // Same pattern as QPST with relay icons for the four slots.
            case RELAY: {
                FourPoleSwitchDeviceViewHolder quadruple = ((FourPoleSwitchDeviceViewHolder) holder);
                numberOfPoles = 2;
                quadruple.firstPoleStateTv.setVisibility(View.GONE);
                quadruple.firstPoleStateTIv.setVisibility(View.GONE);
                quadruple.firstPoleStateIv.setImageResource(R.drawable.ic_relay_first_pole_on);
                quadruple.secondPoleStateTv.setVisibility(View.GONE);
                quadruple.secondPoleStateTIv.setVisibility(View.GONE);
                quadruple.secondPoleStateIv.setImageResource(R.drawable.ic_relay_second_pole_on);
                quadruple.thirdPoleStateTv.setVisibility(View.GONE);
                quadruple.thirdPoleStateTIv.setVisibility(View.GONE);
                quadruple.thirdPoleStateIv.setImageResource(R.drawable.ic_relay_third_pole_on);
                quadruple.fourthPoleStateTv.setVisibility(View.GONE);
                quadruple.fourthPoleStateTIv.setVisibility(View.GONE);
                quadruple.fourthPoleStateIv.setImageResource(R.drawable.ic_relay_fourth_pole_on);
                break;
            }
            // The cooler's four slots show power, pump, slow and fast icons in that order.
            case PRIVIFEN_EVAPORATE_COOLER: {
                FourPoleSwitchDeviceViewHolder quadruple = ((FourPoleSwitchDeviceViewHolder) holder);
                numberOfPoles = 2;
                quadruple.firstPoleStateTv.setVisibility(View.GONE);
                quadruple.firstPoleStateTIv.setVisibility(View.GONE);
                quadruple.firstPoleStateIv.setImageResource(R.drawable.ic_ec_power_state_on);
                quadruple.secondPoleStateTv.setVisibility(View.GONE);
                quadruple.secondPoleStateTIv.setVisibility(View.GONE);
                quadruple.secondPoleStateIv.setImageResource(R.drawable.ic_ec_pump_state_on);
                quadruple.thirdPoleStateTv.setVisibility(View.GONE);
                quadruple.thirdPoleStateTIv.setVisibility(View.GONE);
                quadruple.thirdPoleStateIv.setImageResource(R.drawable.ic_ec_slow_state_on);
                quadruple.fourthPoleStateTv.setVisibility(View.GONE);
                quadruple.fourthPoleStateTIv.setVisibility(View.GONE);
                quadruple.fourthPoleStateIv.setImageResource(R.drawable.ic_ec_fast_state_on);
                break;
            }

            case TPST: {
                ThreePoleSwitchDeviceViewHolder threePole = ((ThreePoleSwitchDeviceViewHolder) holder);
                numberOfPoles = 1;
                threePole.firstPoleStateTv.setVisibility(View.GONE);
                threePole.firstPoleStateTIv.setVisibility(View.GONE);
                threePole.firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
                threePole.secondPoleStateTv.setVisibility(View.GONE);
                threePole.secondPoleStateTIv.setVisibility(View.GONE);
                threePole.secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_on);
                threePole.thirdPoleStateTv.setVisibility(View.GONE);
                threePole.thirdPoleStateTIv.setVisibility(View.GONE);
                threePole.thirdPoleStateIv.setImageResource(R.drawable.ic_third_pole_on);
                break;
            }

            case DPST: {
                DoublePoleSwitchDeviceViewHolder doublePole = ((DoublePoleSwitchDeviceViewHolder) holder);
                numberOfPoles = 1;
                doublePole.firstPoleStateTv.setVisibility(View.GONE);
                doublePole.firstPoleStateTIv.setVisibility(View.GONE);
                doublePole.firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
                doublePole.secondPoleStateTv.setVisibility(View.GONE);
                doublePole.secondPoleStateTIv.setVisibility(View.GONE);
                doublePole.secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_on);
                break;
            }

            case LAMP_X1_2WAY:
            // Both types share the single-slot holder and icon and keep the default width of one
            // unit.
            case SINGLE_POLE_SWITCh: {
                SinglePoleSwitchDeviceViewHolder singlePole = ((SinglePoleSwitchDeviceViewHolder) holder);
                singlePole.firstPoleStateTv.setVisibility(View.GONE);
                singlePole.firstPoleStateTIv.setVisibility(View.GONE);
                singlePole.firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
                break;
            }

            case PLUG: {
                PlugDeviceViewHolder plugDevice = ((PlugDeviceViewHolder) holder);
                plugDevice.plugStateTv.setVisibility(View.GONE);
                plugDevice.plugStateTIv.setVisibility(View.GONE);
                plugDevice.plugStateIv.setImageResource(R.drawable.ic_plug_on);
                break;
            }

            // A door sensor card always shows the closed icon.
            case DOOR: {
                DoorSensorDeviceViewHolder door = ((DoorSensorDeviceViewHolder) holder);
                door.doorSensorStateTv.setVisibility(View.GONE);
                door.doorSensorStateTIv.setVisibility(View.GONE);
                door.doorSensorStateIv.setImageResource(R.drawable.ic_door_close);
                break;
            }

            // Door bell and elevator switch reuse the door sensor holder and differ only in the
            // icon set here.
            case DOOR_BELL: {
                DoorSensorDeviceViewHolder door = ((DoorSensorDeviceViewHolder) holder);
                door.doorSensorStateTv.setVisibility(View.GONE);
                door.doorSensorStateTIv.setVisibility(View.GONE);
                door.doorSensorStateIv.setImageResource(R.drawable.ic_door_bell_switch);
                break;
            }

            case ELEVATOR_SWITCH: {
                DoorSensorDeviceViewHolder elevator = ((DoorSensorDeviceViewHolder) holder);
                elevator.doorSensorStateTv.setVisibility(View.GONE);
                elevator.doorSensorStateTIv.setVisibility(View.GONE);
                elevator.doorSensorStateIv.setImageResource(R.drawable.ic_elevator_switch);
                break;
            }

            case MOTION: {
                MotionSensorDeviceViewHolder motion = ((MotionSensorDeviceViewHolder) holder);
                motion.motionSensorStateTv.setVisibility(View.GONE);
                motion.motionSensorStateTIv.setVisibility(View.GONE);
                motion.motionSensorStateIv.setImageResource(R.drawable.ic_motion_not_detected);
                break;
            }

            case SEDNA_TERMO:
            case MARSUS_TERMO:
            case PRIVIFEN_TITAN_THERMOSTAT: {
                ThermostatDeviceViewHolder thermo = ((ThermostatDeviceViewHolder) holder);
                thermo.termoStateTv.setVisibility(View.GONE);
                thermo.termoStateTIv.setVisibility(View.GONE);
                thermo.termoStateIv.setImageResource(R.drawable.ic_termostat);
                break;
            }

            case TUYA_IR_REMOTE:
            case IR_REMOTE: {
                // Assumes every TUYA_IR_REMOTE or IR_REMOTE item in the list is a RemoteDevice
                // instance; any other class makes this cast throw.
                RemoteDevice device = (RemoteDevice) dataList.get(position);
                TuyaRemoteViewHolder tuya = ((TuyaRemoteViewHolder) holder);
                // Three or more sub-remotes widen the card to a full row; for example two
                // sub-remotes keep it at half a row.
                if (device.getSub_devices() != null && device.getSub_devices().size() >= 3)
                    numberOfPoles = 2;
                // A new nested adapter and layout manager are built on every bind, so a recycled
                // card never keeps remotes of a different device.
                SelectTaskRemoteAdapter noInternetTuyaSensorAdapter = new SelectTaskRemoteAdapter(displayMetrics, selectDeviceListener);
                TuyaSubDeviceLayoutManager manager = new TuyaSubDeviceLayoutManager(context);
                // With null sub-devices the nested adapter stays empty and noRemoteRl keeps
                // whatever visibility it had before.
                if (device.getSub_devices() != null) {
                    noInternetTuyaSensorAdapter.addDevice(device.getSub_devices());
                    if (device.getSub_devices().size() == 0)
                        tuya.noRemoteRl.setVisibility(View.VISIBLE);
                    else
                        tuya.noRemoteRl.setVisibility(View.GONE);
                }
                // Exactly three items spread across the row, exactly one is centered, and any
                // other count (0, 2, 4 or more) packs from the start.
                if (noInternetTuyaSensorAdapter.getItemCount() == 3)
                    manager.setJustifyContent(JustifyContent.SPACE_BETWEEN);
                else if (noInternetTuyaSensorAdapter.getItemCount() == 1)
                    manager.setJustifyContent(JustifyContent.CENTER);
                else
                    manager.setJustifyContent(JustifyContent.FLEX_START);
                tuya.subDeviceRV.setAdapter(noInternetTuyaSensorAdapter);
                tuya.subDeviceRV.setLayoutManager(manager);
                // One row of up to four remotes per 100dp of height
                if (noInternetTuyaSensorAdapter.getItemCount() != 0)
                    numberOfRatios = 1 + (noInternetTuyaSensorAdapter.getItemCount() - 1) / 4;
                else
                    numberOfRatios = 1;
                // The nested adapter receives the same pixel width as this card, computed from the
                // numberOfPoles chosen above.
                noInternetTuyaSensorAdapter.setLayoutWidth(getWidth(numberOfPoles));
                break;
            }
            case SIREN: {
                SirenDeviceViewHolder siren = ((SirenDeviceViewHolder) holder);
                siren.firstPoleStateTv.setVisibility(View.GONE);
                siren.firstPoleStateIv.setImageResource(R.drawable.ic_siren_alarming_gradient);
                // Alpha is set back to fully opaque each time the siren card is bound.
                siren.firstPoleStateIv.setAlpha(1f);
                break;
            }
            case CURTAIN: {
                CurtainDeviceViewHolder curtain = ((CurtainDeviceViewHolder) holder);
                // The channel count also sets the width: 1 channel gives half a row and 2 give a
                // full row; any other count scales the width by that number while the holder
                // leaves its views as they were.
                int num_channels = ((CurtainDevice) dataList.get(position)).getNum_channels();
                numberOfPoles = num_channels;
                curtain.onBindCurtainDeviceViewHolder(((CurtainDevice) dataList.get(position)).getNum_channels());
                break;
            }

            case TOILET_SWITCH: {
                FourPoleSwitchDeviceViewHolder quadruple = ((FourPoleSwitchDeviceViewHolder) holder);
                numberOfPoles = 2;
                quadruple.firstPoleStateTv.setVisibility(View.GONE);
                quadruple.firstPoleStateTIv.setVisibility(View.GONE);
                quadruple.firstPoleStateIv.setImageResource(R.drawable.ic_light_on);
                // Each of the four icons gets an aqua color filter; holders are only reused for
                // the same view type, so this tint stays on toilet switch cards.
                quadruple.firstPoleStateIv.setColorFilter(context.getResources().getColor(R.color.aqua));
                quadruple.secondPoleStateTv.setVisibility(View.GONE);
                quadruple.secondPoleStateTIv.setVisibility(View.GONE);
                quadruple.secondPoleStateIv.setImageResource(R.drawable.ic_bind_fan_fast);
                quadruple.secondPoleStateIv.setColorFilter(context.getResources().getColor(R.color.aqua));
                quadruple.thirdPoleStateTv.setVisibility(View.GONE);
                quadruple.thirdPoleStateTIv.setVisibility(View.GONE);
                quadruple.thirdPoleStateIv.setImageResource(R.drawable.ic_spray);
                quadruple.thirdPoleStateIv.setColorFilter(context.getResources().getColor(R.color.aqua));
                quadruple.fourthPoleStateTv.setVisibility(View.GONE);
                quadruple.fourthPoleStateTIv.setVisibility(View.GONE);
                quadruple.fourthPoleStateIv.setImageResource(R.drawable.ic_music);
                quadruple.fourthPoleStateIv.setColorFilter(context.getResources().getColor(R.color.aqua));
                break;
            }
            case CURTAIN_LAMP: {
                // The curtain channel is reset first, then the same holder, seen as a double-pole
                // holder, has both switch slots set like a DPST card.
                CurtainLampDeviceViewHolder curtain = ((CurtainLampDeviceViewHolder) holder);
                numberOfPoles = 2;
                curtain.onBindCurtainDeviceViewHolder();
                // This cast always succeeds because CurtainLampDeviceViewHolder extends
                // DoublePoleSwitchDeviceViewHolder.
                DoublePoleSwitchDeviceViewHolder doublePole = ((DoublePoleSwitchDeviceViewHolder) holder);
                doublePole.firstPoleStateTv.setVisibility(View.GONE);
                doublePole.firstPoleStateTIv.setVisibility(View.GONE);
                doublePole.firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
                doublePole.secondPoleStateTv.setVisibility(View.GONE);
                doublePole.secondPoleStateTIv.setVisibility(View.GONE);
                doublePole.secondPoleStateIv.setImageResource(R.drawable.ic_second_pole_on);
                break;
            }
        }

        // For example with width 1080px at density 3, one unit gives 504px and two units give
        // 1032px (see getWidth).
        int width = getWidth(numberOfPoles);
        // The cast requires the outer RecyclerView to use a FlexboxLayoutManager; with any other
        // layout manager it throws ClassCastException.
        FlexboxLayoutManager.LayoutParams params = (FlexboxLayoutManager.LayoutParams) holder.layout.getLayoutParams();
        // Grow is allowed, but maxWidth equal to width keeps the card from stretching past its
        // computed size.
        params.setFlexGrow(1);
        params.width = width;
        // Only remote cards get here; with 5 sub-remotes numberOfRatios is 1 + 4/4 = 2, so height
        // is 40 + 200 = 240dp, while 0 or null sub-remotes give one row, 140dp.
        if (numberOfRatios > 0)
            params.height = dpTopx(40 + (100 * numberOfRatios));
        params.setMaxWidth(width);
        // The 4dp margin on each side equals the 2 × 4dp that getWidth subtracts, so two half-row
        // cards plus their margins fit in one row.
        params.setMargins(dpTopx(4), dpTopx(4), dpTopx(4), dpTopx(4));
        holder.layout.setLayoutParams(params);
        // Only the card root gets this listener, so onClick only ever sees views carrying a
        // position tag.
        holder.layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The id check below guards against views other than the card root reaching this handler.
        int id = v.getId();

        // The tag holds the Integer set in onBindViewHolder, which is unboxed here.
        int position = ((int) v.getTag());

        if (id == R.id.adapter_device_layout){
            // With no listener the tap does nothing.
            if (selectDeviceListener != null)
                selectDeviceListener.onDeviceClicked(dataList.get(position));
        }
    }

    int dpTopx(float dp){
        // The cast truncates toward zero; for example 4dp at density 2.75 gives 11px, not 11.0.
        return (int) (dp * displayMetrics.density);
    }

    // Return the size of dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // The count always equals the backing list size.
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // RecyclerView keeps a separate holder pool per view type, so every DeviceType gets
        // holders of the class onCreateViewHolder chose for it.
        DeviceType type = dataList.get(position).getDeviceType();
        return type.getValue();
    }

    /**
     * Pixel width available to the cards; it stays 0 until onChangeOrientation runs, and getWidth
     * reads nothing else for the row size.
     */
    private int width = 0;

    public void onChangeOrientation(int orientation) {
        // Metrics are fetched again because rotation changes widthPixels; this also refreshes the
        // density used by dpTopx.
        displayMetrics = context.getResources().getDisplayMetrics();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape reserves 500dp for other content; for example a 2340px wide screen at
            // density 3 leaves 2340 - 1500 = 840px.
            width = displayMetrics.widthPixels - dpTopx(500);
        } else {
            width = displayMetrics.widthPixels;
        }
    }

    /**
     * multiplier counts half-row units; with width 1080 and density 3, margin is 24, the half-row
     * base is (1080 - 24) / 2 = 528, so 1 unit gives 528 - 24 = 504 and 2 units give 1056 - 24 =
     * 1032.
     */
    private int getWidth(int multiplier) {
        float margin = dpTopx(4f) * 2;
        int quarterWidth = (width - ((int) margin)) / 2;
        return quarterWidth * multiplier - (int) margin;
    }

    public void addDevice(DeviceObj device) {
        // Every single add refreshes the whole list, so bulk loading calls this once per device.
        dataList.add(device);
        notifyDataSetChanged();
    }

    public void sortDevices(){
        // The list is replaced by whatever Utility.reOrderDevices returns, so the order is defined
        // there, and the old list reference is dropped.
        dataList = Utility.reOrderDevices(dataList);
        notifyDataSetChanged();
    }

    public void clear() {
        // Empties the list in place and redraws, leaving the adapter ready for a new round of
        // addDevice calls.
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Implemented by the caller to learn which device was picked; the nested remote adapters get
     * the same listener.
     */
    public interface SelectDeviceListener{
        void onDeviceClicked(DeviceObj device);
    }

    /********************************** Tuya Remote ********************************************/
    class TuyaRemoteViewHolder extends BasicDeviceViewHolder {

        /**
         * Nested list that shows the remote's sub-remotes; it gets a fresh adapter and layout
         * manager on every bind.
         */
        public RecyclerView subDeviceRV;
        /**
         * Shown only when the remote has a non-null, empty sub-device list.
         */
        public RelativeLayout noRemoteRl;

        public TuyaRemoteViewHolder(View view) {
            super(view);
            noRemoteRl = view.findViewById(R.id.noRemoteRl);
            subDeviceRV = view.findViewById(R.id.sub_device_list);
        }
    }

    /********************************** Curtain Device *****************************************/
    class CurtainDeviceViewHolder extends BasicDeviceViewHolder {

        LinearLayout channelOneRl;
        RelativeLayout channelOneGreenRl;
        RelativeLayout channelOneOpenRl;
        RelativeLayout channelOneCloseRl;
        ImageView channelOneMovingIv;
        FontTextView channelOneMovingTv;
        DilatingDotsProgressBar channelOneLoadingProgressBar;
        RelativeLayout channelTwoItem;
        LinearLayout channelTwoRl;
        RelativeLayout channelTwoGreenRl;
        RelativeLayout channelTwoOpenRl;
        RelativeLayout channelTwoCloseRl;
        ImageView channelTwoMovingIv;
        FontTextView channelTwoMovingTv;
        DilatingDotsProgressBar channelTwoLoadingProgressBar;
        FontTextView channelOneTapToCancelTv;
        FontTextView channelTwoTapToCancelTv;
        /**
         * One animator per channel, created with the holder; this adapter only cancels them, which
         * resets any animation left running on a recycled holder.
         */
        ValueAnimator channelOneGreenBgAnimator = ValueAnimator.ofFloat(0, 1);
        ValueAnimator channelTwoGreenBgAnimator = ValueAnimator.ofFloat(0, 1);
        CountDownTimer stateCountDownTimer1;
        CountDownTimer stateCountDownTimer2;
        FrameLayout curtainGreenBg;
        FrameLayout channelOneGreenBg;
        FrameLayout channelTwoGreenBg;
        /**
         * Channel count from the last bind; setUpIdleChannelOne reads it to tint the card only
         * when it has one channel.
         */
        int channelsNum;
        AppCompatImageView more_icon;
        /**
         * The name colors are captured in the constructor, before any tint, so a two-channel bind
         * can restore them after a one-channel bind left the name white.
         */
        ColorStateList defaultNameColors;

        public CurtainDeviceViewHolder(View view) {
            super(view);
            channelOneRl = view.findViewById(R.id.adapter_curtain1_rl);
            channelOneOpenRl = (RelativeLayout) view.findViewById(R.id.adapter_first_item_state_rl);
            channelOneCloseRl = (RelativeLayout) view.findViewById(R.id.adapter_second_item_state_rl);
            channelOneGreenRl = (RelativeLayout) view.findViewById(R.id.adapter_curtain1_green_rl);
            channelOneTapToCancelTv = view.findViewById(R.id.adapter_curtain1_tap_to_cancel_tv);
            channelOneLoadingProgressBar = view.findViewById(R.id.adapter_curtain1_loading_progress_bar);
            channelOneMovingIv = view.findViewById(R.id.adapter_curtain1_moving_iv);
            channelOneMovingTv = view.findViewById(R.id.adapter_curtain1_moving_tv);
            channelTwoItem = view.findViewById(R.id.channel_two_item);
            channelTwoRl = view.findViewById(R.id.adapter_curtain2_rl);
            channelTwoOpenRl = (RelativeLayout) view.findViewById(R.id.adapter_third_item_state_rl);
            channelTwoCloseRl = (RelativeLayout) view.findViewById(R.id.adapter_fourth_item_state_rl);
            channelTwoGreenRl = (RelativeLayout) view.findViewById(R.id.adapter_curtain2_green_rl);
            channelTwoTapToCancelTv = view.findViewById(R.id.adapter_curtain2_tap_to_cancel_tv);
            channelTwoLoadingProgressBar = view.findViewById(R.id.adapter_curtain2_loading_progress_bar);
            channelTwoMovingIv = view.findViewById(R.id.adapter_curtain2_moving_iv);
            channelTwoMovingTv = view.findViewById(R.id.adapter_curtain2_moving_tv);
            curtainGreenBg = view.findViewById(R.id.curtain_moving_bg);
            channelOneGreenBg = view.findViewById(R.id.curtain_channel1_moving_bg);
            channelTwoGreenBg = view.findViewById(R.id.curtain_channel2_moving_bg);
            more_icon =  view.findViewById(R.id.more_icon);
            // The more icon is hidden for every curtain card.
            more_icon.setVisibility(View.GONE);
            defaultNameColors = deviceNameTv.getTextColors();
        }

        public void onBindCurtainDeviceViewHolder(int channelsNum) {
            this.channelsNum = channelsNum;

            // Counts other than 1 and 2 change no views, so the holder keeps the look of its
            // previous bind.
            if (channelsNum == 1) {
                setUpOneChannelCurtain();
            } else if (channelsNum == 2) {
                setUpTwoChannelCurtain();
            }
        }

        public void setUpOneChannelCurtain() {
            // A single-channel curtain uses the whole-card background view as channel one's
            // background; this field is reassigned on every bind so a recycled holder follows the
            // current channel count.
            channelOneGreenBg = itemView.findViewById(R.id.curtain_moving_bg);
            channelTwoItem.setVisibility(View.GONE);
            setUpIdleChannelOne();
        }

        public void setUpTwoChannelCurtain() {
            // Two-channel curtains switch back to the background view that belongs to channel one.
            channelOneGreenBg = itemView.findViewById(R.id.curtain_channel1_moving_bg);
            channelTwoItem.setVisibility(View.VISIBLE);
            // Removes the grey tint and restores the name colors that a single-channel bind of
            // this same holder may have applied.
            more_icon.clearColorFilter();
            deviceNameTv.setTextColor(defaultNameColors);
            setUpIdleChannelOne();
            setUpIdleChannelTwo();
        }

        public void setUpIdleChannelOne() {
            // Stops any running animation on this holder before its moving views are hidden.
            channelOneGreenBgAnimator.cancel();
            channelOneGreenBg.setVisibility(View.GONE);
            channelOneGreenRl.setVisibility(View.GONE);
            channelOneRl.setVisibility(View.VISIBLE);
            // The grey icon tint and white name are applied only to single-channel cards;
            // setUpTwoChannelCurtain undoes them.
            if (channelsNum == 1){
                more_icon.setColorFilter(Color.argb(100, 216, 216, 216));
                deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            }

        }

        /**
         * Same idle reset as channel one, for the second channel's views.
         */
        public void setUpIdleChannelTwo() {
            channelTwoGreenBgAnimator.cancel();
            channelTwoGreenBg.setVisibility(View.GONE);
            channelTwoGreenRl.setVisibility(View.GONE);
            channelTwoRl.setVisibility(View.VISIBLE);
        }
    }

    /********************************** Siren Device *******************************************/
    class SirenDeviceViewHolder extends BasicDeviceViewHolder {

        /**
         * The siren holder has no second image view, so onBindViewHolder hides only the text.
         */
        FontTextView firstPoleStateTv;
        ImageView firstPoleStateIv;
        RelativeLayout firstPoleStateRl;

        public SirenDeviceViewHolder(View view) {
            super(view);
            firstPoleStateTv = view.findViewById(R.id.adapter_first_item_state_tv);
            firstPoleStateIv = view.findViewById(R.id.adapter_first_item_state_iv);
            firstPoleStateRl = view.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    /*********************************** Thermostat Device **************************************/
    class ThermostatDeviceViewHolder extends BasicDeviceViewHolder {

        /**
         * Iv carries the thermostat icon; TIv and Tv are hidden on every bind.
         */
        ImageView termoStateIv, termoStateTIv;
        RelativeLayout termoStateRl;
        FontTextView termoStateTv;

        public ThermostatDeviceViewHolder(View view) {
            super(view);
            termoStateTv = view.findViewById(R.id.adapter_first_item_state_tv);
            termoStateIv = view.findViewById(R.id.adapter_first_item_state_iv);
            termoStateTIv = view.findViewById(R.id.adapter_first_item_state_tiv);
            termoStateRl = view.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    /*********************************** Motion Device **************************************/
    class MotionSensorDeviceViewHolder extends BasicDeviceViewHolder {

        /**
         * Same three views as the thermostat holder, read from the same first-slot ids of the
         * single-item layout.
         */
        ImageView motionSensorStateIv, motionSensorStateTIv;
        RelativeLayout motionSensorStateRl;
        FontTextView motionSensorStateTv;

        public MotionSensorDeviceViewHolder(View view) {
            super(view);
            motionSensorStateTv = view.findViewById(R.id.adapter_first_item_state_tv);
            motionSensorStateIv = view.findViewById(R.id.adapter_first_item_state_iv);
            motionSensorStateTIv = view.findViewById(R.id.adapter_first_item_state_tiv);
            motionSensorStateRl = view.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    /*********************************** Door Sensor Device *************************************/
    class DoorSensorDeviceViewHolder extends BasicDeviceViewHolder {

        /**
         * Shared by door sensor, door bell and elevator switch cards, which differ only in the
         * icon set in onBindViewHolder.
         */
        ImageView doorSensorStateIv, doorSensorStateTIv;
        RelativeLayout doorSensorStateRl;
        FontTextView doorSensorStateTv;

        public DoorSensorDeviceViewHolder(View view) {
            super(view);
            doorSensorStateTv = view.findViewById(R.id.adapter_first_item_state_tv);
            doorSensorStateTIv = view.findViewById(R.id.adapter_first_item_state_tiv);
            doorSensorStateIv = view.findViewById(R.id.adapter_first_item_state_iv);
            doorSensorStateRl = view.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    /*********************************** Plug Device **********************************************/
    class PlugDeviceViewHolder extends BasicDeviceViewHolder {

        /**
         * Reads the first-slot ids; onBindViewHolder hides the text and second image and shows the
         * plug icon.
         */
        FontTextView plugStateTv;
        ImageView plugStateIv, plugStateTIv;
        RelativeLayout plugStateRl;

        public PlugDeviceViewHolder(View view) {
            super(view);
            plugStateTv = view.findViewById(R.id.adapter_first_item_state_tv);
            plugStateIv = view.findViewById(R.id.adapter_first_item_state_iv);
            plugStateTIv = view.findViewById(R.id.adapter_first_item_state_tiv);
            plugStateRl = view.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    /*********************************** Single Pole Device **************************************/
    class SinglePoleSwitchDeviceViewHolder extends BasicDeviceViewHolder {

        /**
         * Base of the chain Single, Double, Three, Four; each level reads its own slot ids and
         * inherits the earlier slots.
         */
        FontTextView firstPoleStateTv;
        ImageView firstPoleStateIv, firstPoleStateTIv;
        RelativeLayout firstPoleStateRl;

        public SinglePoleSwitchDeviceViewHolder(View view) {
            super(view);
            firstPoleStateTv = view.findViewById(R.id.adapter_first_item_state_tv);
            firstPoleStateIv = view.findViewById(R.id.adapter_first_item_state_iv);
            firstPoleStateTIv = view.findViewById(R.id.adapter_first_item_state_tiv);
            firstPoleStateRl = view.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    /**********************************  Double Pole Device **************************************/
    class DoublePoleSwitchDeviceViewHolder extends SinglePoleSwitchDeviceViewHolder {

        /**
         * Second-slot views; the cast in the CURTAIN_LAMP case relies on this class being a parent
         * of the curtain-lamp holder.
         */
        ImageView secondPoleStateIv, secondPoleStateTIv;
        RelativeLayout secondPoleStateRl;
        FontTextView secondPoleStateTv;

        public DoublePoleSwitchDeviceViewHolder(View view) {
            super(view);
            secondPoleStateTv = view.findViewById(R.id.adapter_second_item_state_tv);
            secondPoleStateTIv = view.findViewById(R.id.adapter_second_item_state_tiv);
            secondPoleStateIv = view.findViewById(R.id.adapter_second_item_state_iv);
            secondPoleStateRl = view.findViewById(R.id.adapter_second_item_state_rl);
        }
    }

    /********************************* Triple Pole Device ***************************************/
    class ThreePoleSwitchDeviceViewHolder extends DoublePoleSwitchDeviceViewHolder {

        /**
         * Third-slot views, read from the third-item ids of the inflated layout.
         */
        ImageView thirdPoleStateIv, thirdPoleStateTIv;
        RelativeLayout thirdPoleStateRl;
        FontTextView thirdPoleStateTv;

        public ThreePoleSwitchDeviceViewHolder(View view) {
            super(view);
            thirdPoleStateTv = view.findViewById(R.id.adapter_third_item_state_tv);
            thirdPoleStateIv = view.findViewById(R.id.adapter_third_item_state_iv);
            thirdPoleStateTIv = view.findViewById(R.id.adapter_third_item_state_tiv);
            thirdPoleStateRl = view.findViewById(R.id.adapter_third_item_state_rl);
        }
    }

    /****************************** Quadruple Pole Device ***************************************/
    class FourPoleSwitchDeviceViewHolder extends ThreePoleSwitchDeviceViewHolder {

        /**
         * Fourth-slot views, completing the four slots used by QPST, relay, cooler and toilet
         * switch cards.
         */
        ImageView fourthPoleStateIv, fourthPoleStateTIv;
        RelativeLayout fourthPoleStateRl;
        FontTextView fourthPoleStateTv;

        public FourPoleSwitchDeviceViewHolder(View view) {
            super(view);
            fourthPoleStateTv = view.findViewById(R.id.adapter_fourth_item_state_tv);
            fourthPoleStateIv = view.findViewById(R.id.adapter_fourth_item_state_iv);
            fourthPoleStateTIv = view.findViewById(R.id.adapter_fourth_item_state_tiv);
            fourthPoleStateRl = view.findViewById(R.id.adapter_fourth_item_state_rl);
        }
    }

    /**
     * Combines the two switch slots inherited from the double-pole holder with one curtain
     * channel.
     */
    class CurtainLampDeviceViewHolder extends DoublePoleSwitchDeviceViewHolder {

        LinearLayout channelOneRl;
        RelativeLayout channelOneGreenRl;
        RelativeLayout channelOneOpenRl;
        RelativeLayout channelOneCloseRl;
        ImageView channelOneMovingIv;
        FontTextView channelOneMovingTv;
        DilatingDotsProgressBar channelOneLoadingProgressBar;
        FontTextView channelOneTapToCancelTv;
        ValueAnimator channelOneGreenBgAnimator = ValueAnimator.ofFloat(0, 1);
        FrameLayout channelOneGreenBg;
        AppCompatImageView more_icon;

        public CurtainLampDeviceViewHolder(View view) {
            super(view);
            // This holder's channel-one fields read the layout's second-curtain ids (curtain2 and
            // third/fourth item).
            channelOneRl = view.findViewById(R.id.adapter_curtain2_rl);
            channelOneOpenRl = (RelativeLayout) view.findViewById(R.id.adapter_third_item_state_rl);
            channelOneCloseRl = (RelativeLayout) view.findViewById(R.id.adapter_fourth_item_state_rl);
            channelOneGreenRl = (RelativeLayout) view.findViewById(R.id.adapter_curtain2_green_rl);
            channelOneTapToCancelTv = view.findViewById(R.id.adapter_curtain2_tap_to_cancel_tv);
            channelOneLoadingProgressBar = view.findViewById(R.id.adapter_curtain2_loading_progress_bar);
            channelOneMovingIv = view.findViewById(R.id.adapter_curtain2_moving_iv);
            channelOneMovingTv = view.findViewById(R.id.adapter_curtain2_moving_tv);
            channelOneGreenBg = view.findViewById(R.id.curtain_channel2_moving_bg);
            more_icon =  view.findViewById(R.id.more_icon);
            more_icon.setVisibility(View.GONE);
        }

        /**
         * The curtain lamp has one channel, so binding only resets that channel to idle.
         */
        public void onBindCurtainDeviceViewHolder() {
            setUpIdleChannelOne();
        }

        public void setUpIdleChannelOne() {
            channelOneGreenBgAnimator.cancel();
            channelOneGreenBg.setVisibility(View.GONE);
            channelOneGreenRl.setVisibility(View.GONE);
            channelOneRl.setVisibility(View.VISIBLE);
            // Unlike the curtain holder, this always applies the grey tint and white name, since
            // there is no two-channel case to undo them.
            more_icon.setColorFilter(Color.argb(100, 216, 216, 216));
            deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    /**
     * Adds no fields; its constructor reads the same fourth-slot ids that its parent constructor
     * already read.
     */
    class ToiletSwitchDeviceViewHolder extends FourPoleSwitchDeviceViewHolder {

        public ToiletSwitchDeviceViewHolder(View view) {
            super(view);
            fourthPoleStateTv = view.findViewById(R.id.adapter_fourth_item_state_tv);
            fourthPoleStateIv = view.findViewById(R.id.adapter_fourth_item_state_iv);
            fourthPoleStateTIv = view.findViewById(R.id.adapter_fourth_item_state_tiv);
            fourthPoleStateRl = view.findViewById(R.id.adapter_fourth_item_state_rl);
        }
    }
    
    /********************************* Basic View Holder ********************************************/
    class BasicDeviceViewHolder extends RecyclerView.ViewHolder {
        /**
         * Views common to every card layout; findViewById returns null for any id a given layout
         * lacks.
         */
        ImageView blurDevice;
        LinearLayout device;
        RelativeLayout layout;
        /**
         * Set to the bound position on every bind.
         */
        int position;
        FontTextView deviceNameTv;
        RelativeLayout disconnectLayout;
        FrameLayout detailIv;
        public BasicDeviceViewHolder(View view) {
            super(view);
            blurDevice = view.findViewById(R.id.blur_device);
            device = view.findViewById(R.id.device);
            deviceNameTv = (FontTextView) view.findViewById(R.id.adapter_device_name_tv);
            // Card root: onBindViewHolder sizes its LayoutParams, tags it with the position and
            // attaches the click listener to it.
            layout = (RelativeLayout) view.findViewById(R.id.adapter_device_layout);
            disconnectLayout = (RelativeLayout) view.findViewById(R.id.adapter_device_disconnect_layout);
            detailIv = view.findViewById(R.id.details_iv);
        }
    }
}
