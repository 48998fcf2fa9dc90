/*
 * Shows the devices of a scenario as cards in a RecyclerView laid out by a Flexbox layout manager,
 * one card per DeviceObj, and each card draws that device's states as icons and labels.
 * getItemViewType passes the device type's int to onCreateViewHolder, which picks a holder class
 * and a card layout. onBindViewHolder casts the holder and the device to the matching types, draws
 * the state, and last sets the card's width from a span of one or two half-width columns. Tapping
 * a pole or channel slot sends a CHANGE_STATE request through ConnectionManager carrying the
 * inverse of the shown value, and that slot stays unclickable until the card is bound again. Card
 * widths depend on the width field set by onChangeOrientation, image labels depend on the language
 * read once in the constructor, and setData keeps the caller's list itself rather than a copy.
 */
package com.privifen.clientapp.ui.home.addScenario.scenarioOverview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.CurtainDevice;
import com.privifen.clientapp.data.model.device.CurtainLampSwitchDevice;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.DoorBellSwitchDevice;
import com.privifen.clientapp.data.model.device.DoorSensorDevice;
import com.privifen.clientapp.data.model.device.DpstDevice;
import com.privifen.clientapp.data.model.device.ElevatorSwitchDevice;
import com.privifen.clientapp.data.model.device.EvaporateCoolerDevice;
import com.privifen.clientapp.data.model.device.MarsusEvaporateCoolerDevice;
import com.privifen.clientapp.data.model.device.MarsusThermostatDevice;
import com.privifen.clientapp.data.model.device.MarsusThreeSpeedFanCoilDevice;
import com.privifen.clientapp.data.model.device.MarsusWarmWaterPackageDevice;
import com.privifen.clientapp.data.model.device.MotionSensorDevice;
import com.privifen.clientapp.data.model.device.PlugDevice;
import com.privifen.clientapp.data.model.device.QPSTDevice;
import com.privifen.clientapp.data.model.device.RelayDevice;
import com.privifen.clientapp.data.model.device.SinglePoleSwitchDevice;
import com.privifen.clientapp.data.model.device.SirenDevice;
import com.privifen.clientapp.data.model.device.TPSTDevice;
import com.privifen.clientapp.data.model.device.TwoWaySingleSwitchDevice;
import com.privifen.clientapp.data.model.device.VolkanDevice;
import com.privifen.clientapp.data.model.device.ecoThermostat.PrivifenEcoThermostat;
import com.privifen.clientapp.data.model.device.toilet.ToiletScenarioState;
import com.privifen.clientapp.data.model.device.toilet.ToiletSwitchDevice;
import com.privifen.clientapp.data.model.device.tuya.RemoteDevice;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.data.source.MessageParser;
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody;
import com.privifen.clientapp.data.source.message.changeStateNotification.RelayChangeStateNotificationMessageBody;
import com.privifen.clientapp.data.source.message.changeStateNotification.ToiletSwitchChangeStateMessageBody;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.ui.home.mainpage.devices.TuyaSubDeviceLayoutManager;
import com.privifen.clientapp.utility.MarsusThermostatType;
import com.privifen.clientapp.utility.Utility;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Every holder class below extends BasicDeviceViewHolder, so onBindViewHolder can set the name,
 * hide the disconnect and detail views and size the card before it knows the concrete type. The
 * adapter is also set as the click listener on each card's outer layout at the end of
 * onBindViewHolder.
 */
public class ScenarioDevicesSubAdapter extends RecyclerView.Adapter<ScenarioDevicesSubAdapter.BasicDeviceViewHolder> implements View.OnClickListener {
    private final static String TAG = "ScenarioDevicesSubAdapt";
    /**
     * Holds the devices in display order, and index i feeds card i. It starts empty, so
     * getItemCount is 0 until setData runs. After setData it is the very list the caller passed,
     * so clear empties the caller's list as well.
     */
    ArrayList<DeviceObj> dataList = new ArrayList<>();
    /**
     * Used for strings, drawables and colours in the bind code and in the inner holder classes,
     * which read it directly as the outer field.
     */
    Context context;
    /**
     * Supplies the density for dpTopx. onChangeOrientation replaces it with the current resources'
     * metrics, so the constructor's value only counts until the first orientation call.
     */
    DisplayMetrics displayMetrics;
    /**
     * Chooses between the Persian and English image label for each state. It is set once in the
     * constructor, so a later language change is not seen by this adapter.
     */
    boolean isFa;
    /**
     * Available width in pixels, which getWidth splits into two columns. It is 0 until
     * onChangeOrientation runs, so that method must be called before cards are bound for the
     * computed widths to be positive.
     */
    private int width = 0;

    /**
     * Keeps the context and metrics given by the caller and reads the language once; the width
     * field is not set here.
     */
    public ScenarioDevicesSubAdapter(Context c, DisplayMetrics d) {
        this.context = c;
        displayMetrics = d;
        // The current language is compared against the two values this adapter knows. When it
        // matches neither, isFa keeps its default of false and the English images are used.
        if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.ENGLISH)
            isFa = false;
        else if (LanguageManager.getInstance().getCurrentLanguage() == LanguageManager.LANGUAGE.PERSIAN)
            isFa = true;
    }

    @Override
    public ScenarioDevicesSubAdapter.BasicDeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the device type's int from getItemViewType, turned back into a
        // DeviceType here. Each case pairs a holder class with the card layout whose ids that
        // holder looks up, so a holder should only be paired with a layout that has those ids.
        DeviceType deviceType = DeviceType.fromInt(viewType);
        switch (deviceType) {
            // QPST and RELAY both show four poles, so they share the four-pole holder and the
            // quadruple layout; onBindViewHolder tells them apart by device type and picks relay
            // or lamp drawables.
            case QPST:
            case RELAY: {
                return new FourPoleSwitchDeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_quadruple_items, parent, false));
            }
            case TPST: {
                return new ThreePoleSwitchDeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_triple_items, parent, false));
            }
            case DPST: {
                return new DoublePoleSwitchDeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_double_items, parent, false));
            }
            // A two-way single lamp is drawn just like a single pole switch, with one state slot.
            case SINGLE_POLE_SWITCh:
            case LAMP_X1_2WAY: {
                return new SinglePoleSwitchDeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_single_items, parent, false));
            }
            // Plug, door and motion cards reuse the single-item layout; their holders read the
            // same first-item ids under different field names.
            case PLUG: {
                return new PlugDeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_single_items, parent, false));
            }
            case DOOR: {
                return new DoorSensorDeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_single_items, parent, false));
            }
            case MOTION: {
                return new MotionSensorDeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_single_items, parent, false));
            }
            // Three thermostat kinds share one layout and holder; the bind code hides the fan or
            // scenario icon for the kinds that have none.
            case SEDNA_TERMO:
            case PRIVIFEN_TITAN_THERMOSTAT:
            case MARSUS_TERMO: {
                return new ThermostatDeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_thermostat, parent, false));
            }
            case SIREN: {
                return new SirenDeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_siren, parent, false));
            }
            // Door bell and elevator cards both use the door bell layout, which provides the
            // pulsing background with the id siren_alarming_bg.
            case DOOR_BELL: {
                return new ScenarioDevicesSubAdapter.DoorBellSwitchDeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_door_bell, parent, false));
            }
            case CURTAIN_LAMP: {
                return new CurtainLampViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_curtain_lamp, parent, false));
            }
            // Both remote types get the same card, which holds an inner list of sub-devices.
            case TUYA_IR_REMOTE:
            case IR_REMOTE: {
                return new TuyaRemoteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_tuya_physical_remote, parent, false));
            }
            case CURTAIN: {
                return new CurtainDeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_curtain, parent, false));
            }
            // The evaporative cooler reuses the quadruple layout; its holder reads the four item
            // slots as power, pump, slow fan and fast fan.
            case PRIVIFEN_EVAPORATE_COOLER: {
                return new PrivifenECViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_quadruple_items, parent, false));
            }
            case TOILET_SWITCH: {
                return new ToiletSwitchViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_toilet_switch, parent, false));
            }
            // Shares the door bell layout, so the elevator holder finds the same view ids as the
            // door bell holder.
            case ELEVATOR_SWITCH: {
                return new ScenarioDevicesSubAdapter.ElevatorSwitchDeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_device_door_bell, parent, false));
            }
        }
        // A type with no case above reaches this line and gets a holder built with no view, so
        // each new device type shown here needs its own case in this switch and in
        // onBindViewHolder.
        return new BasicDeviceViewHolder(null);
    }

    @Override
    public void onBindViewHolder(BasicDeviceViewHolder holder, int position) {
        // The position argument is replaced by the holder's adapter position. That value indexes
        // dataList for the rest of the bind, and it is also kept on the holder and as the name
        // view's tag.
        position = holder.getAdapterPosition();
        holder.position = position;
        holder.deviceNameTv.setText(dataList.get(position).getName());
        final int p = position;
        holder.deviceNameTv.setTag(p);
        // A recycled card may come from any device, so both views are hidden on every bind rather
        // than only for some types.
        holder.disconnectLayout.setVisibility(View.GONE);
        holder.detailIv.setVisibility(View.GONE);

        // span counts half-width columns: 1 gives half the row and 2 the full row. rowNumber stays
        // -1 unless the remote case sets it, and only a positive value fixes the card height
        // below.
        int span = 1;
        int rowNumber = -1;
        DeviceObj device = dataList.get(position);
        switch (device.getDeviceType()) {
            // A QPST card shows four poles and takes the full row. The four switch helpers are
            // rebuilt on every bind, each time from the current home's setting.
            case QPST: {
                FourPoleSwitchDeviceViewHolder vHolder = (FourPoleSwitchDeviceViewHolder) holder;
                QPSTDevice qpstDevice = (QPSTDevice) dataList.get(position);
                // Each pole container is made clickable again before its listener is attached,
                // because a tap in onClickDeviceState turns it off; without this step a recycled
                // card would stay unresponsive after its first tap.
                vHolder.firstPoleStateRl.setClickable(true);
                onClickDeviceState(vHolder.firstPoleStateRl, qpstDevice);
                vHolder.secondPoleStateRl.setClickable(true);
                onClickDeviceState(vHolder.secondPoleStateRl, qpstDevice);
                vHolder.thirdPoleStateRl.setClickable(true);
                onClickDeviceState(vHolder.thirdPoleStateRl, qpstDevice);
                vHolder.fourthPoleStateRl.setClickable(true);
                onClickDeviceState(vHolder.fourthPoleStateRl, qpstDevice);
                vHolder.firstPoleStateIv.setAlpha(1.0f);
                vHolder.secondPoleStateIv.setAlpha(1.0f);
                vHolder.thirdPoleStateIv.setAlpha(1.0f);
                vHolder.fourthPoleStateIv.setAlpha(1.0f);
                // When the current home reports scenarioDontcareAvailable, each pole gets a
                // three-state helper fed the no-change, on and off drawables in that order.
                // Otherwise it gets a two-state helper fed the off drawable first and the on
                // drawable second.
                if (ConnectionManager.getInstance().getCurrentHome().scenarioDontcareAvailable()) {
                    vHolder.setupSwitch1Interface = new SetupSwitchProtocolHigherThan27(context, vHolder.firstPoleStateIv, vHolder.firstPoleStateTIv, vHolder.firstPoleStateTv, new int[]{R.drawable.ic_lamp_1_state_nochange, R.drawable.ic_first_pole_on, R.drawable.ic_first_pole_off}, null);
                    vHolder.setupSwitch2Interface = new SetupSwitchProtocolHigherThan27(context, vHolder.secondPoleStateIv, vHolder.secondPoleStateTIv, vHolder.secondPoleStateTv, new int[]{R.drawable.ic_lamp_2_state_nochange, R.drawable.ic_second_pole_on, R.drawable.ic_second_pole_off}, null);
                    vHolder.setupSwitch3Interface = new SetupSwitchProtocolHigherThan27(context, vHolder.thirdPoleStateIv, vHolder.thirdPoleStateTIv, vHolder.thirdPoleStateTv, new int[]{R.drawable.ic_lamp_3__state_nochange, R.drawable.ic_third_pole_on, R.drawable.ic_third_pole_off}, null);
                    vHolder.setupSwitch4Interface = new SetupSwitchProtocolHigherThan27(context, vHolder.fourthPoleStateIv, vHolder.fourthPoleStateTIv, vHolder.fourthPoleStateTv, new int[]{R.drawable.ic_lamp_4_state_nochange, R.drawable.ic_fourth_pole_on, R.drawable.ic_fourth_pole_off}, null);
                } else {
                    vHolder.setupSwitch1Interface = new SetupSwitchDefault(context, vHolder.firstPoleStateIv, vHolder.firstPoleStateTIv, vHolder.firstPoleStateTv, new int[]{R.drawable.ic_first_pole_off, R.drawable.ic_first_pole_on});
                    vHolder.setupSwitch2Interface = new SetupSwitchDefault(context, vHolder.secondPoleStateIv, vHolder.secondPoleStateTIv, vHolder.secondPoleStateTv, new int[]{R.drawable.ic_second_pole_off, R.drawable.ic_second_pole_on});
                    vHolder.setupSwitch3Interface = new SetupSwitchDefault(context, vHolder.thirdPoleStateIv, vHolder.thirdPoleStateTIv, vHolder.thirdPoleStateTv, new int[]{R.drawable.ic_third_pole_off, R.drawable.ic_third_pole_on});
                    vHolder.setupSwitch4Interface = new SetupSwitchDefault(context, vHolder.fourthPoleStateIv, vHolder.fourthPoleStateTIv, vHolder.fourthPoleStateTv, new int[]{R.drawable.ic_fourth_pole_off, R.drawable.ic_fourth_pole_on});

                }
                // Each helper is given the pole's current Boolean for both the text label and the
                // icon, and a null value is handed on as it is; the helper classes decide how each
                // value is drawn.
                vHolder.setupSwitch1Interface.setupSwitchTIv(qpstDevice.isFirstSwitchEnabled(), isFa);
                vHolder.setupSwitch2Interface.setupSwitchTIv(qpstDevice.isSecondSwitchEnabled(), isFa);
                vHolder.setupSwitch3Interface.setupSwitchTIv(qpstDevice.isThirdSwitchEnabled(), isFa);
                vHolder.setupSwitch4Interface.setupSwitchTIv(qpstDevice.isFourthSwitchEnabled(), isFa);
                vHolder.setupSwitch1Interface.setupSwitchIv(qpstDevice.isFirstSwitchEnabled());
                vHolder.setupSwitch2Interface.setupSwitchIv(qpstDevice.isSecondSwitchEnabled());
                vHolder.setupSwitch3Interface.setupSwitchIv(qpstDevice.isThirdSwitchEnabled());
                vHolder.setupSwitch4Interface.setupSwitchIv(qpstDevice.isFourthSwitchEnabled());
                // Four slots need the full row, so the card spans both columns.
                span = 2;
                break;
            }
            // Relay channels are bound like QPST poles, but with relay drawables and the channel
            // getters. Taps on these slots go to the relay branch of onClickDeviceState, which
            // fills a relay message body.
            case RELAY: {
                FourPoleSwitchDeviceViewHolder vHolder = (FourPoleSwitchDeviceViewHolder) holder;
                RelayDevice relayDevice = (RelayDevice) dataList.get(position);
                vHolder.firstPoleStateRl.setClickable(true);
                onClickDeviceState(vHolder.firstPoleStateRl, relayDevice);
                vHolder.secondPoleStateRl.setClickable(true);
                onClickDeviceState(vHolder.secondPoleStateRl, relayDevice);
                vHolder.thirdPoleStateRl.setClickable(true);
                onClickDeviceState(vHolder.thirdPoleStateRl, relayDevice);
                vHolder.fourthPoleStateRl.setClickable(true);
                onClickDeviceState(vHolder.fourthPoleStateRl, relayDevice);
                vHolder.firstPoleStateIv.setAlpha(1.0f);
                vHolder.secondPoleStateIv.setAlpha(1.0f);
                vHolder.thirdPoleStateIv.setAlpha(1.0f);
                vHolder.fourthPoleStateIv.setAlpha(1.0f);
                if (ConnectionManager.getInstance().getCurrentHome().scenarioDontcareAvailable()) {
                    vHolder.setupSwitch1Interface = new SetupSwitchProtocolHigherThan27(context, vHolder.firstPoleStateIv, vHolder.firstPoleStateTIv, vHolder.firstPoleStateTv, new int[]{R.drawable.ic_relay_1_status_nochange, R.drawable.ic_relay_first_pole_on, R.drawable.ic_relay_first_pole_off}, null);
                    vHolder.setupSwitch2Interface = new SetupSwitchProtocolHigherThan27(context, vHolder.secondPoleStateIv, vHolder.secondPoleStateTIv, vHolder.secondPoleStateTv, new int[]{R.drawable.ic_relay_2_status_nochange, R.drawable.ic_relay_second_pole_on, R.drawable.ic_relay_second_pole_off}, null);
                    vHolder.setupSwitch3Interface = new SetupSwitchProtocolHigherThan27(context, vHolder.thirdPoleStateIv, vHolder.thirdPoleStateTIv, vHolder.thirdPoleStateTv, new int[]{R.drawable.ic_relay_3_status_nochange, R.drawable.ic_relay_third_pole_on, R.drawable.ic_relay_third_pole_off}, null);
                    vHolder.setupSwitch4Interface = new SetupSwitchProtocolHigherThan27(context, vHolder.fourthPoleStateIv, vHolder.fourthPoleStateTIv, vHolder.fourthPoleStateTv, new int[]{R.drawable.ic_relay_4_status_nochange, R.drawable.ic_relay_fourth_pole_on, R.drawable.ic_relay_fourth_pole_off}, null);
                } else {
                    vHolder.setupSwitch1Interface = new SetupSwitchDefault(context, vHolder.firstPoleStateIv, vHolder.firstPoleStateTIv, vHolder.firstPoleStateTv, new int[]{R.drawable.ic_relay_first_pole_off, R.drawable.ic_relay_first_pole_on});
                    vHolder.setupSwitch2Interface = new SetupSwitchDefault(context, vHolder.secondPoleStateIv, vHolder.secondPoleStateTIv, vHolder.secondPoleStateTv, new int[]{R.drawable.ic_relay_second_pole_off, R.drawable.ic_relay_second_pole_on});
                    vHolder.setupSwitch3Interface = new SetupSwitchDefault(context, vHolder.thirdPoleStateIv, vHolder.thirdPoleStateTIv, vHolder.thirdPoleStateTv, new int[]{R.drawable.ic_relay_third_pole_off, R.drawable.ic_relay_third_pole_on});
                    vHolder.setupSwitch4Interface = new SetupSwitchDefault(context, vHolder.fourthPoleStateIv, vHolder.fourthPoleStateTIv, vHolder.fourthPoleStateTv, new int[]{R.drawable.ic_relay_fourth_pole_off, R.drawable.ic_relay_fourth_pole_on});
                }
                vHolder.setupSwitch1Interface.setupSwitchTIv(relayDevice.isChannel1(), isFa);
                vHolder.setupSwitch2Interface.setupSwitchTIv(relayDevice.isChannel2(), isFa);
                vHolder.setupSwitch3Interface.setupSwitchTIv(relayDevice.isChannel3(), isFa);
                vHolder.setupSwitch4Interface.setupSwitchTIv(relayDevice.isChannel4(), isFa);
                vHolder.setupSwitch1Interface.setupSwitchIv(relayDevice.isChannel1());
                vHolder.setupSwitch2Interface.setupSwitchIv(relayDevice.isChannel2());
                vHolder.setupSwitch3Interface.setupSwitchIv(relayDevice.isChannel3());
                vHolder.setupSwitch4Interface.setupSwitchIv(relayDevice.isChannel4());
                span = 2;
                break;
            }
            // TPST follows the QPST pattern with three poles and still takes the full row.
            case TPST: {
                ThreePoleSwitchDeviceViewHolder vHolder = (ThreePoleSwitchDeviceViewHolder) holder;
                TPSTDevice tpstDevice = (TPSTDevice) dataList.get(position);
                vHolder.firstPoleStateRl.setClickable(true);
                onClickDeviceState(vHolder.firstPoleStateRl, tpstDevice);
                vHolder.secondPoleStateRl.setClickable(true);
                onClickDeviceState(vHolder.secondPoleStateRl, tpstDevice);
                vHolder.thirdPoleStateRl.setClickable(true);
                onClickDeviceState(vHolder.thirdPoleStateRl, tpstDevice);
                vHolder.firstPoleStateIv.setAlpha(1.0f);
                vHolder.secondPoleStateIv.setAlpha(1.0f);
                vHolder.thirdPoleStateIv.setAlpha(1.0f);
                if (ConnectionManager.getInstance().getCurrentHome().scenarioDontcareAvailable()) {
                    vHolder.setupSwitch1Interface = new SetupSwitchProtocolHigherThan27(context, vHolder.firstPoleStateIv, vHolder.firstPoleStateTIv, vHolder.firstPoleStateTv, new int[]{R.drawable.ic_lamp_1_state_nochange, R.drawable.ic_first_pole_on, R.drawable.ic_first_pole_off}, null);
                    vHolder.setupSwitch2Interface = new SetupSwitchProtocolHigherThan27(context, vHolder.secondPoleStateIv, vHolder.secondPoleStateTIv, vHolder.secondPoleStateTv, new int[]{R.drawable.ic_lamp_2_state_nochange, R.drawable.ic_second_pole_on, R.drawable.ic_second_pole_off}, null);
                    vHolder.setupSwitch3Interface = new SetupSwitchProtocolHigherThan27(context, vHolder.thirdPoleStateIv, vHolder.thirdPoleStateTIv, vHolder.thirdPoleStateTv, new int[]{R.drawable.ic_lamp_3__state_nochange, R.drawable.ic_third_pole_on, R.drawable.ic_third_pole_off}, null);
                } else {
                    vHolder.setupSwitch1Interface = new SetupSwitchDefault(context, vHolder.firstPoleStateIv, vHolder.firstPoleStateTIv, vHolder.firstPoleStateTv, new int[]{R.drawable.ic_first_pole_off, R.drawable.ic_first_pole_on});
                    vHolder.setupSwitch2Interface = new SetupSwitchDefault(context, vHolder.secondPoleStateIv, vHolder.secondPoleStateTIv, vHolder.secondPoleStateTv, new int[]{R.drawable.ic_second_pole_off, R.drawable.ic_second_pole_on});
                    vHolder.setupSwitch3Interface = new SetupSwitchDefault(context, vHolder.thirdPoleStateIv, vHolder.thirdPoleStateTIv, vHolder.thirdPoleStateTv, new int[]{R.drawable.ic_third_pole_off, R.drawable.ic_third_pole_on});
                }
                vHolder.setupSwitch1Interface.setupSwitchTIv(tpstDevice.getPole1(), isFa);
                vHolder.setupSwitch2Interface.setupSwitchTIv(tpstDevice.getPole2(), isFa);
                vHolder.setupSwitch3Interface.setupSwitchTIv(tpstDevice.getPole3(), isFa);
                vHolder.setupSwitch1Interface.setupSwitchIv(tpstDevice.getPole1());
                vHolder.setupSwitch2Interface.setupSwitchIv(tpstDevice.getPole2());
                vHolder.setupSwitch3Interface.setupSwitchIv(tpstDevice.getPole3());
                span = 2;
                break;
            }
            // DPST leaves span at 1, so a two-pole card is half a row wide. Here the icon is set
            // before the text label, the reverse of the QPST, relay and TPST cases.
            case DPST: {
                DoublePoleSwitchDeviceViewHolder vHolder = (DoublePoleSwitchDeviceViewHolder) holder;
                DpstDevice dpstDevice = (DpstDevice) dataList.get(position);
                vHolder.firstPoleStateRl.setClickable(true);
                onClickDeviceState(vHolder.firstPoleStateRl, dpstDevice);
                vHolder.secondPoleStateRl.setClickable(true);
                onClickDeviceState(vHolder.secondPoleStateRl, dpstDevice);
                vHolder.firstPoleStateIv.setAlpha(1.0f);
                vHolder.secondPoleStateIv.setAlpha(1.0f);
                if (ConnectionManager.getInstance().getCurrentHome().scenarioDontcareAvailable()) {
                    vHolder.setupSwitch1Interface = new SetupSwitchProtocolHigherThan27(context, vHolder.firstPoleStateIv, vHolder.firstPoleStateTIv, vHolder.firstPoleStateTv, new int[]{R.drawable.ic_lamp_1_state_nochange, R.drawable.ic_first_pole_on, R.drawable.ic_first_pole_off}, null);
                    vHolder.setupSwitch2Interface = new SetupSwitchProtocolHigherThan27(context, vHolder.secondPoleStateIv, vHolder.secondPoleStateTIv, vHolder.secondPoleStateTv, new int[]{R.drawable.ic_lamp_2_state_nochange, R.drawable.ic_second_pole_on, R.drawable.ic_second_pole_off}, null);
                } else {
                    vHolder.setupSwitch1Interface = new SetupSwitchDefault(context, vHolder.firstPoleStateIv, vHolder.firstPoleStateTIv, vHolder.firstPoleStateTv, new int[]{R.drawable.ic_first_pole_off, R.drawable.ic_first_pole_on});
                    vHolder.setupSwitch2Interface = new SetupSwitchDefault(context, vHolder.secondPoleStateIv, vHolder.secondPoleStateTIv, vHolder.secondPoleStateTv, new int[]{R.drawable.ic_second_pole_off, R.drawable.ic_second_pole_on});
                }
                vHolder.setupSwitch1Interface.setupSwitchIv(dpstDevice.isFirstSwitchstate());
                vHolder.setupSwitch2Interface.setupSwitchIv(dpstDevice.isSecondSwitchstate());
                vHolder.setupSwitch1Interface.setupSwitchTIv(dpstDevice.isFirstSwitchstate(), isFa);
                vHolder.setupSwitch2Interface.setupSwitchTIv(dpstDevice.isSecondSwitchstate(), isFa);
                break;
            }
            // The single pole state is a Boolean with three cases: null shows the no-change icon
            // and label, true shows the on icon with an image label, and false shows the off icon
            // with a plain text label.
            case SINGLE_POLE_SWITCh: {
                SinglePoleSwitchDeviceViewHolder vHolder = (SinglePoleSwitchDeviceViewHolder) holder;
                SinglePoleSwitchDevice singlePoleSwitchDevice = (SinglePoleSwitchDevice) dataList.get(position);
                vHolder.firstPoleStateRl.setClickable(true);
                onClickDeviceState(vHolder.firstPoleStateRl, singlePoleSwitchDevice);
                vHolder.firstPoleStateIv.setAlpha(1.0f);
                if (singlePoleSwitchDevice.isState() == null) {
                    // The text is set to on but hidden; only the image label is visible in this
                    // case and in the true case.
                    vHolder.firstPoleStateTv.setText(context.getString(R.string.on_text));
                    vHolder.firstPoleStateTv.setVisibility(View.GONE);
                    vHolder.firstPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)
                        vHolder.firstPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_fa);
                    else
                        vHolder.firstPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_en);
                    vHolder.firstPoleStateIv.setImageResource(R.drawable.ic_lamp_1_state_nochange);
                } else if (singlePoleSwitchDevice.isState()) {
                    vHolder.firstPoleStateTv.setText(context.getString(R.string.on_text));
                    vHolder.firstPoleStateTv.setVisibility(View.GONE);
                    vHolder.firstPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)
                        vHolder.firstPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                    else
                        vHolder.firstPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                    vHolder.firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
                } else {
                    // Only the off state uses the plain text view, and the image label is hidden
                    // so a recycled card does not keep an older label visible.
                    vHolder.firstPoleStateTv.setVisibility(View.VISIBLE);
                    vHolder.firstPoleStateTIv.setVisibility(View.GONE);
                    vHolder.firstPoleStateTv.setText(context.getString(R.string.off_text));
                    vHolder.firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_off);
                }
                break;
            }
            // Bound exactly like the single pole case, but reading the two-way device's state; a
            // tap toggles it through the LAMP_X1_2WAY branch of onClickDeviceState.
            case LAMP_X1_2WAY: {
                SinglePoleSwitchDeviceViewHolder vHolder = (SinglePoleSwitchDeviceViewHolder) holder;
                TwoWaySingleSwitchDevice twoWaySinglePoleDevice = (TwoWaySingleSwitchDevice) dataList.get(position);
                vHolder.firstPoleStateRl.setClickable(true);
                onClickDeviceState(vHolder.firstPoleStateRl, twoWaySinglePoleDevice);
                vHolder.firstPoleStateIv.setAlpha(1.0f);
                if (twoWaySinglePoleDevice.isState() == null) {
                    vHolder.firstPoleStateTv.setText(context.getString(R.string.on_text));
                    vHolder.firstPoleStateTv.setVisibility(View.GONE);
                    vHolder.firstPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)
                        vHolder.firstPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_fa);
                    else
                        vHolder.firstPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_en);
                    vHolder.firstPoleStateIv.setImageResource(R.drawable.ic_lamp_1_state_nochange);
                } else if (twoWaySinglePoleDevice.isState()) {
                    vHolder.firstPoleStateTv.setText(context.getString(R.string.on_text));
                    vHolder.firstPoleStateTv.setVisibility(View.GONE);
                    vHolder.firstPoleStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)
                        vHolder.firstPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                    else
                        vHolder.firstPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                    vHolder.firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
                } else {
                    vHolder.firstPoleStateTv.setVisibility(View.VISIBLE);
                    vHolder.firstPoleStateTIv.setVisibility(View.GONE);
                    vHolder.firstPoleStateTv.setText(context.getString(R.string.off_text));
                    vHolder.firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_off);
                }
                break;
            }
            // Same three-way pattern as the single pole, with plug drawables: null shows
            // ic_plug_nochange, true the on plug and false the off plug.
            case PLUG: {
                PlugDeviceViewHolder vHolder = (PlugDeviceViewHolder) holder;
                PlugDevice plugDevice = (PlugDevice) dataList.get(position);
                vHolder.plugStateRl.setClickable(true);
                onClickDeviceState(vHolder.plugStateRl, plugDevice);
                vHolder.plugStateIv.setAlpha(1.0f);
                if (plugDevice.isState() == null) {
                    vHolder.plugStateTv.setText(context.getString(R.string.on_text));
                    vHolder.plugStateTv.setVisibility(View.GONE);
                    vHolder.plugStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)
                        vHolder.plugStateTIv.setImageResource(R.drawable.ic_state_nochange_fa);
                    else
                        vHolder.plugStateTIv.setImageResource(R.drawable.ic_state_nochange_en);
                    vHolder.plugStateIv.setImageResource(R.drawable.ic_plug_nochange);
                } else if (plugDevice.isState()) {
                    vHolder.plugStateTv.setText(context.getString(R.string.on_text));
                    vHolder.plugStateTv.setVisibility(View.GONE);
                    vHolder.plugStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)
                        vHolder.plugStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                    else
                        vHolder.plugStateTIv.setImageResource(R.drawable.ic_status_en_on);
                    vHolder.plugStateIv.setImageResource(R.drawable.ic_plug_on);
                } else {
                    vHolder.plugStateTv.setVisibility(View.VISIBLE);
                    vHolder.plugStateTIv.setVisibility(View.GONE);
                    vHolder.plugStateTv.setText(context.getString(R.string.off_text));
                    vHolder.plugStateIv.setImageResource(R.drawable.ic_plug_off);
                }
                break;
            }
            // A door sensor card always shows the image label and hides the text view. A true
            // isState() picks the open images and anything else the closed ones; there is no
            // no-change case here.
            case DOOR: {
                DoorSensorDeviceViewHolder vHolder = (DoorSensorDeviceViewHolder) holder;
                DoorSensorDevice doorSensorDevice = (DoorSensorDevice) dataList.get(position);
                vHolder.doorSensorStateRl.setClickable(true);
                onClickDeviceState(vHolder.doorSensorStateRl, doorSensorDevice);
                vHolder.doorSensorStateIv.setAlpha(1.0f);
                vHolder.doorSensorStateTv.setVisibility(View.GONE);
                vHolder.doorSensorStateTIv.setVisibility(View.VISIBLE);
                if (doorSensorDevice.isState()) {
                    vHolder.doorSensorStateIv.setImageResource(R.drawable.ic_door_open);
                    if (isFa)
                        vHolder.doorSensorStateTIv.setImageResource(R.drawable.ic_status_fa_open);
                    else
                        vHolder.doorSensorStateTIv.setImageResource(R.drawable.ic_status_en_open);
                } else {
                    vHolder.doorSensorStateTv.setText(context.getString(R.string.close));
                    vHolder.doorSensorStateIv.setImageResource(R.drawable.ic_door_close);
                    if (isFa)
                        vHolder.doorSensorStateTIv.setImageResource(R.drawable.ic_status_fa_close);
                    else
                        vHolder.doorSensorStateTIv.setImageResource(R.drawable.ic_status_closed);
                }
                break;
            }
            // Motion cards show an image label when isState() is true and the plain no_motion text
            // when it is false; there is no no-change case.
            case MOTION: {
                MotionSensorDeviceViewHolder vHolder = (MotionSensorDeviceViewHolder) holder;
                MotionSensorDevice motionSensorDevice = (MotionSensorDevice) dataList.get(position);
                vHolder.motionSensorStateRl.setClickable(true);
                onClickDeviceState(vHolder.motionSensorStateRl, motionSensorDevice);
                vHolder.motionSensorStateIv.setAlpha(1.0f);
                if (motionSensorDevice.isState()) {
                    vHolder.motionSensorStateTv.setText(context.getString(R.string.on_text));
                    vHolder.motionSensorStateTv.setVisibility(View.GONE);
                    vHolder.motionSensorStateTIv.setVisibility(View.VISIBLE);
                    if (isFa)
                        vHolder.motionSensorStateTIv.setImageResource(R.drawable.ic_status_fa_movement_detected);
                    else
                        vHolder.motionSensorStateTIv.setImageResource(R.drawable.ic_status_movement_detected);
                    vHolder.motionSensorStateIv.setImageResource(R.drawable.ic_motion_detected);
                } else {
                    vHolder.motionSensorStateTv.setVisibility(View.VISIBLE);
                    vHolder.motionSensorStateTIv.setVisibility(View.GONE);
                    vHolder.motionSensorStateTv.setText(context.getString(R.string.no_motion));
                    vHolder.motionSensorStateIv.setImageResource(R.drawable.ic_motion_not_detected);
                }
                break;
            }
            // This thermostat kind is read as a VolkanDevice. When it is on, the set point layout
            // shows the goal temperature with a gradient and the fan, scenario and mode images use
            // their on drawables. When it is off, the off layout is shown and the fan and scenario
            // icons use their off drawables.
            case SEDNA_TERMO: {
                ThermostatDeviceViewHolder vHolder = (ThermostatDeviceViewHolder) holder;
                VolkanDevice volkanDevice = (VolkanDevice) dataList.get(position);
                if (volkanDevice.getIs_on()) {
                    vHolder.termoSetPointOffLayout.setVisibility(View.GONE);
                    vHolder.termoSetPointOnLayout.setVisibility(View.VISIBLE);
                    vHolder.thermostatStateTv.setVisibility(View.GONE);
                    vHolder.thermostatStateTIv.setVisibility(View.VISIBLE);
                    // The gradient runs from the top-left corner to a point that is the
                    // temperature view's layout width across and its text size down. It has three
                    // colour stops spread evenly, because the positions are null, and the first
                    // two stops are the same colour.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vHolder.tempTv.getLayoutParams();
                    LinearGradient val = new LinearGradient(0,
                            0,
                            params.width,
                            vHolder.tempTv.getTextSize(),
                            new int[]{
                                    Color.parseColor("#FF74FFF3"),
                                    Color.parseColor("#FF74FFF3"),
                                    Color.parseColor("#FF00FFA9")
                            },
                            null, Shader.TileMode.CLAMP);
                    // The goal temperature is split into a whole part and a tenths part by
                    // truncation: 22.5 shows 22 and .5, and 22.37 shows 22 and .3.
                    vHolder.tempTv.setText("" + ((int) volkanDevice.getGoalTemperature()));
                    vHolder.tempDecimalTv.setText("." + (int) (10 * ((volkanDevice.getGoalTemperature()) - (int) (volkanDevice.getGoalTemperature()))));
                    // The same shader is set on both text views, so the whole part and the decimal
                    // part are painted with one gradient.
                    vHolder.tempTv.getPaint().setShader(val);
                    vHolder.tempDecimalTv.getPaint().setShader(val);
                    // Each fan speed maps to its on icon; a value not listed leaves whatever image
                    // the recycled view had.
                    switch (volkanDevice.getMotor_speed()) {
                        case AUTO:
                            vHolder.motorSpeed.setImageResource(R.drawable.ic_fan_auto_on);
                            break;
                        case SLOW:
                            vHolder.motorSpeed.setImageResource(R.drawable.ic_fan_slow_on);
                            break;
                        case MEDIUM:
                            vHolder.motorSpeed.setImageResource(R.drawable.ic_fan_mid_on);
                            break;
                        case FAST:
                            vHolder.motorSpeed.setImageResource(R.drawable.ic_fan_fast_on);
                            break;
                    }
                    switch (volkanDevice.getScenario()) {
                        case MANUAL:
                            vHolder.termoScenario.setImageResource(R.drawable.ic_termo_scene_manual_on);
                            break;
                        case SLEEP:
                            vHolder.termoScenario.setImageResource(R.drawable.ic_termo_scene_sleep_on);
                            break;
                        case LEAVE:
                            vHolder.termoScenario.setImageResource(R.drawable.ic_termo_scene_leave_on);
                            break;
                        case TURBO:
                            vHolder.termoScenario.setImageResource(R.drawable.ic_termo_scene_turbo_on);
                            break;
                    }

                    // Only cooling and heating set the mode label image; other modes leave it
                    // unchanged.
                    switch (volkanDevice.getMode()) {
                        case COOLING:
                            if (isFa)
                                vHolder.thermostatStateTIv.setImageResource(R.drawable.ic_status_fa_cooling);
                            else
                                vHolder.thermostatStateTIv.setImageResource(R.drawable.ic_status_cool);
                            break;
                        case HEATING:
                            if (isFa)
                                vHolder.thermostatStateTIv.setImageResource(R.drawable.ic_status_fa_heating);
                            else
                                vHolder.thermostatStateTIv.setImageResource(R.drawable.ic_status_heat);
                            break;
                    }

                } else {
                    // In the off state the set point view is swapped for the off layout and the
                    // text status replaces the image label. The temperature texts are not touched,
                    // since their layout is hidden.
                    vHolder.termoSetPointOffLayout.setVisibility(View.VISIBLE);
                    vHolder.termoSetPointOnLayout.setVisibility(View.GONE);
                    vHolder.thermostatStateTv.setVisibility(View.VISIBLE);
                    vHolder.thermostatStateTIv.setVisibility(View.GONE);

                    switch (volkanDevice.getMotor_speed()) {
                        case AUTO:
                            vHolder.motorSpeed.setImageResource(R.drawable.ic_fan_auto_off);
                            break;
                        case SLOW:
                            vHolder.motorSpeed.setImageResource(R.drawable.ic_fan_slow_off);
                            break;
                        case MEDIUM:
                            vHolder.motorSpeed.setImageResource(R.drawable.ic_fan_mid_off);
                            break;
                        case FAST:
                            vHolder.motorSpeed.setImageResource(R.drawable.ic_fan_fast_off);
                            break;
                    }
                    switch (volkanDevice.getScenario()) {
                        case MANUAL:
                            vHolder.termoScenario.setImageResource(R.drawable.ic_termo_scene_manual_off);
                            break;
                        case SLEEP:
                            vHolder.termoScenario.setImageResource(R.drawable.ic_termo_scene_sleep_off);
                            break;
                        case LEAVE:
                            vHolder.termoScenario.setImageResource(R.drawable.ic_termo_scene_leave_off);
                            break;
                        case TURBO:
                            vHolder.termoScenario.setImageResource(R.drawable.ic_termo_scene_turbo_off);
                            break;
                    }

                }
                break;
            }

            // This thermostat kind is read as the eco thermostat class. It has no scenario, so
            // that icon is hidden, and its fan speeds SPEED_1 to SPEED_3 use the slow, mid and
            // fast drawables.
            case PRIVIFEN_TITAN_THERMOSTAT: {
                ThermostatDeviceViewHolder vHolder = (ThermostatDeviceViewHolder) holder;
                PrivifenEcoThermostat privifenEcoThermostat = (PrivifenEcoThermostat) dataList.get(position);
                if (privifenEcoThermostat.isOn()) {
                    vHolder.termoSetPointOffLayout.setVisibility(View.GONE);
                    vHolder.termoSetPointOnLayout.setVisibility(View.VISIBLE);
                    vHolder.thermostatStateTv.setVisibility(View.GONE);
                    vHolder.thermostatStateTIv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vHolder.tempTv.getLayoutParams();
                    LinearGradient val = new LinearGradient(0,
                            0,
                            params.width,
                            vHolder.tempTv.getTextSize(),
                            new int[]{
                                    Color.parseColor("#FF74FFF3"),
                                    Color.parseColor("#FF74FFF3"),
                                    Color.parseColor("#FF00FFA9")
                            },
                            null, Shader.TileMode.CLAMP);
                    // getSetPoint() is read as an object and unboxed with floatValue, then split
                    // the same way as the goal temperature above: 23.5 shows 23 and .5.
                    vHolder.tempTv.setText("" + ((int) privifenEcoThermostat.getSetPoint().floatValue()));
                    vHolder.tempDecimalTv.setText("." + (int) (10 * ((privifenEcoThermostat.getSetPoint().floatValue()) - (int) (privifenEcoThermostat.getSetPoint().floatValue()))));
                    vHolder.tempTv.getPaint().setShader(val);
                    vHolder.tempDecimalTv.getPaint().setShader(val);
                    vHolder.termoScenario.setVisibility(View.GONE);
                    switch (privifenEcoThermostat.getFanSpeed()) {
                        case AUTO:
                            vHolder.motorSpeed.setImageResource(R.drawable.ic_fan_auto_on);
                            break;
                        case SPEED_1:
                            vHolder.motorSpeed.setImageResource(R.drawable.ic_fan_slow_on);
                            break;
                        case SPEED_2:
                            vHolder.motorSpeed.setImageResource(R.drawable.ic_fan_mid_on);
                            break;
                        case SPEED_3:
                            vHolder.motorSpeed.setImageResource(R.drawable.ic_fan_fast_on);
                            break;
                    }

                    switch (privifenEcoThermostat.getMode()) {
                        case COOLING:
                            if (isFa)
                                vHolder.thermostatStateTIv.setImageResource(R.drawable.ic_status_fa_cooling);
                            else
                                vHolder.thermostatStateTIv.setImageResource(R.drawable.ic_status_cool);
                            break;
                        case HEATING:
                            if (isFa)
                                vHolder.thermostatStateTIv.setImageResource(R.drawable.ic_status_fa_heating);
                            else
                                vHolder.thermostatStateTIv.setImageResource(R.drawable.ic_status_heat);
                            break;
                    }

                } else {
                    vHolder.termoSetPointOffLayout.setVisibility(View.VISIBLE);
                    vHolder.termoSetPointOnLayout.setVisibility(View.GONE);
                    vHolder.thermostatStateTv.setVisibility(View.VISIBLE);
                    vHolder.thermostatStateTIv.setVisibility(View.GONE);
                    // When this kind is off, the fan and scenario icons are hidden along with the
                    // set point.
                    vHolder.motorSpeed.setVisibility(View.GONE);
                    vHolder.termoScenario.setVisibility(View.GONE);
                }
                break;
            }
            // Thermostats in this case come in three kinds, told apart by getThermostatType. Each
            // kind casts the device to its own subclass, so the reported type must agree with the
            // object's class or the cast fails.
            case MARSUS_TERMO: {
                ThermostatDeviceViewHolder vHolder = (ThermostatDeviceViewHolder) holder;
                MarsusThermostatDevice marsusThermostatDevice = (MarsusThermostatDevice) dataList.get(position);
                if (marsusThermostatDevice.getIs_on()) {
                    vHolder.termoSetPointOffLayout.setVisibility(View.GONE);
                    vHolder.termoSetPointOnLayout.setVisibility(View.VISIBLE);
                    vHolder.thermostatStateTv.setVisibility(View.GONE);
                    vHolder.thermostatStateTIv.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) vHolder.tempTv.getLayoutParams();
                    LinearGradient val = new LinearGradient(0,
                            0,
                            params.width,
                            vHolder.tempTv.getTextSize(),
                            new int[]{
                                    Color.parseColor("#FF74FFF3"),
                                    Color.parseColor("#FF74FFF3"),
                                    Color.parseColor("#FF00FFA9")
                            },
                            null, Shader.TileMode.CLAMP);
                    vHolder.tempTv.setText("" + ((int) marsusThermostatDevice.getGoalTemperature()));
                    vHolder.tempDecimalTv.setText("." + (int) (10 * ((marsusThermostatDevice.getGoalTemperature()) - (int) (marsusThermostatDevice.getGoalTemperature()))));
                    vHolder.tempTv.getPaint().setShader(val);
                    vHolder.tempDecimalTv.getPaint().setShader(val);
                    // Three-speed fan coil: there is no scenario icon, the fan icon shows one of
                    // four speeds, and the label shows cooling or heating.
                    if (((MarsusThermostatDevice) dataList.get(position)).getThermostatType() == MarsusThermostatType.THREE_SPEED_FAN_COIL) {
                        MarsusThreeSpeedFanCoilDevice marsusThreeSpeedFanCoilDevice = (MarsusThreeSpeedFanCoilDevice) marsusThermostatDevice;
                        vHolder.termoScenario.setVisibility(View.GONE);
                        switch (marsusThreeSpeedFanCoilDevice.getFan_speed()) {
                            case AUTO:
                                vHolder.motorSpeed.setImageResource(R.drawable.ic_fan_auto_on);
                                break;
                            case SLOW:
                                vHolder.motorSpeed.setImageResource(R.drawable.ic_fan_slow_on);
                                break;
                            case MEDIUM:
                                vHolder.motorSpeed.setImageResource(R.drawable.ic_fan_mid_on);
                                break;
                            case FAST:
                                vHolder.motorSpeed.setImageResource(R.drawable.ic_fan_fast_on);
                                break;
                        }
                        switch (marsusThreeSpeedFanCoilDevice.getMode()) {
                            case COOLING:
                                if (isFa)
                                    vHolder.thermostatStateTIv.setImageResource(R.drawable.ic_status_fa_cooling);
                                else
                                    vHolder.thermostatStateTIv.setImageResource(R.drawable.ic_status_cool);
                                break;
                            case HEATING:
                                if (isFa)
                                    vHolder.thermostatStateTIv.setImageResource(R.drawable.ic_status_fa_heating);
                                else
                                    vHolder.thermostatStateTIv.setImageResource(R.drawable.ic_status_heat);
                                break;
                        }

                    } else if (((MarsusThermostatDevice) dataList.get(position)).getThermostatType() == MarsusThermostatType.WARM_WATER_PACKAGE) {
                        // Warm water package: there is no fan or scenario icon, and the label
                        // image shows normal, eco or anti-freeze.
                        MarsusWarmWaterPackageDevice marsusWarmWaterPackageDevice = (MarsusWarmWaterPackageDevice) marsusThermostatDevice;
                        vHolder.termoScenario.setVisibility(View.GONE);
                        vHolder.motorSpeed.setVisibility(View.GONE);
                        switch (marsusWarmWaterPackageDevice.getMode()) {
                            case NORMAL:
                                if (isFa)
                                    vHolder.thermostatStateTIv.setImageResource(R.drawable.ic_status_fa_normal);
                                else
                                    vHolder.thermostatStateTIv.setImageResource(R.drawable.ic_status_normal);
                                break;
                            case ECO:
                                if (isFa)
                                    vHolder.thermostatStateTIv.setImageResource(R.drawable.ic_status_fa_eco);
                                else
                                    vHolder.thermostatStateTIv.setImageResource(R.drawable.ic_status_eco);
                                break;
                            case ANTI_FREEZE:
                                if (isFa)
                                    vHolder.thermostatStateTIv.setImageResource(R.drawable.ic_status_fa_anti_freeze);
                                else
                                    vHolder.thermostatStateTIv.setImageResource(R.drawable.ic_status_anti_freeze);
                                break;
                        }
                    } else if (((MarsusThermostatDevice) dataList.get(position)).getThermostatType() == MarsusThermostatType.EVAPORATIVE_COOLER) {
                        // Evaporative cooler: the scenario icon view shows the pump state, and the
                        // fan icon has an off speed. The on branch uses the drawables ending in
                        // __on and the off branch below uses those ending in __off.
                        MarsusEvaporateCoolerDevice evCoolerModel = (MarsusEvaporateCoolerDevice) marsusThermostatDevice;
                        switch (evCoolerModel.getPump()) {
                            case ON:
                                vHolder.termoScenario.setImageResource(R.drawable.ic_termo_pump_on__on);
                                break;
                            case OFF:
                                vHolder.termoScenario.setImageResource(R.drawable.ic_termo_pump_off__on);
                                break;
                        }
                        switch (evCoolerModel.getFan_speed()) {
                            case FAST:
                                vHolder.motorSpeed.setImageResource(R.drawable.ic_fan_fast_on);
                                break;
                            case SLOW:
                                vHolder.motorSpeed.setImageResource(R.drawable.ic_fan_slow_on);
                                break;
                            case OFF:
                                vHolder.motorSpeed.setImageResource(R.drawable.ic_fan_off__on);
                                break;
                        }
                        switch (evCoolerModel.getMode()) {
                            // The mode label is either manual or auto.
                            case MANUAL:
                                if (isFa)
                                    vHolder.thermostatStateTIv.setImageResource(R.drawable.ic_status_fa_manual);
                                else
                                    vHolder.thermostatStateTIv.setImageResource(R.drawable.ic_status_manual);
                                break;
                            case AUTO:
                                if (isFa)
                                    vHolder.thermostatStateTIv.setImageResource(R.drawable.ic_status_fa_auto);
                                else
                                    vHolder.thermostatStateTIv.setImageResource(R.drawable.ic_status_auto);
                                break;
                        }
                    }

                } else {
                    // In the off state the same three kinds are handled, but no mode label is
                    // drawn because the label image is hidden. The warm water package only hides
                    // its icons.
                    vHolder.termoSetPointOffLayout.setVisibility(View.VISIBLE);
                    vHolder.termoSetPointOnLayout.setVisibility(View.GONE);
                    vHolder.thermostatStateTv.setVisibility(View.VISIBLE);
                    vHolder.thermostatStateTIv.setVisibility(View.GONE);
                    if (((MarsusThermostatDevice) dataList.get(position)).getThermostatType() == MarsusThermostatType.THREE_SPEED_FAN_COIL) {
                        MarsusThreeSpeedFanCoilDevice marsusThreeSpeedFanCoilDevice = (MarsusThreeSpeedFanCoilDevice) marsusThermostatDevice;
                        vHolder.termoScenario.setVisibility(View.GONE);
                        switch (marsusThreeSpeedFanCoilDevice.getFan_speed()) {
                            case AUTO:
                                vHolder.motorSpeed.setImageResource(R.drawable.ic_fan_auto_off);
                                break;
                            case SLOW:
                                vHolder.motorSpeed.setImageResource(R.drawable.ic_fan_slow_off);
                                break;
                            case MEDIUM:
                                vHolder.motorSpeed.setImageResource(R.drawable.ic_fan_mid_off);
                                break;
                            case FAST:
                                vHolder.motorSpeed.setImageResource(R.drawable.ic_fan_fast_off);
                                break;
                        }

                    } else if (((MarsusThermostatDevice) dataList.get(position)).getThermostatType() == MarsusThermostatType.WARM_WATER_PACKAGE) {
                        MarsusWarmWaterPackageDevice marsusWarmWaterPackageDevice = (MarsusWarmWaterPackageDevice) marsusThermostatDevice;
                        vHolder.termoScenario.setVisibility(View.GONE);
                        vHolder.motorSpeed.setVisibility(View.GONE);

                    } else if (((MarsusThermostatDevice) dataList.get(position)).getThermostatType() == MarsusThermostatType.EVAPORATIVE_COOLER) {
                        MarsusEvaporateCoolerDevice evCoolerModel = (MarsusEvaporateCoolerDevice) marsusThermostatDevice;
                        switch (evCoolerModel.getPump()) {
                            case ON:
                                vHolder.termoScenario.setImageResource(R.drawable.ic_termo_pump_on__off);
                                break;
                            case OFF:
                                vHolder.termoScenario.setImageResource(R.drawable.ic_termo_pump_off__off);
                                break;
                        }
                        switch (evCoolerModel.getFan_speed()) {
                            case FAST:
                                vHolder.motorSpeed.setImageResource(R.drawable.ic_fan_fast_off);
                                break;
                            case SLOW:
                                vHolder.motorSpeed.setImageResource(R.drawable.ic_fan_slow_off);
                                break;
                            case OFF:
                                vHolder.motorSpeed.setImageResource(R.drawable.ic_fan_off__off);
                                break;
                        }
                    }

                }
                break;
            }
            // The siren, door bell and elevator binds are posted to the main looper, so they run
            // after this method returns, once the card's width has been set below. Their onBind
            // methods read that width from the layout params to size the pulsing background.
            case SIREN:
                DeviceObj deviceObj = dataList.get(position);
                SirenDeviceViewHolder sirenDeviceViewHolder = (SirenDeviceViewHolder) holder;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        sirenDeviceViewHolder.onBindSirenDeviceViewHolder(deviceObj);
                    }
                });
                break;
            case DOOR_BELL: {
                ScenarioDevicesSubAdapter.DoorBellSwitchDeviceViewHolder doorBellSwitchDeviceViewHolder = (ScenarioDevicesSubAdapter.DoorBellSwitchDeviceViewHolder) holder;
                DoorBellSwitchDevice doorBellSwitchDevice = (DoorBellSwitchDevice) dataList.get(position);
                // Same deferral as the siren; the lambda captures the device object read now.
                new Handler(Looper.getMainLooper()).post(() -> doorBellSwitchDeviceViewHolder.onBind(doorBellSwitchDevice));
                break;
            }
            // The remote card holds an inner list of sub-devices, and both its span and its height
            // come from how many there are.
            case TUYA_IR_REMOTE:
            case IR_REMOTE: {
                RemoteDevice remoteDevice = (RemoteDevice) dataList.get(position);
                TuyaRemoteViewHolder remoteViewHolder = (TuyaRemoteViewHolder) holder;
                span = 1;
                // Three or more sub-devices widen the card to both columns; a null list or fewer
                // than three keeps one column.
                if (remoteDevice.getSub_devices() != null && remoteDevice.getSub_devices().size() >= 3) {
                    span++;
                }
                // A new inner adapter and layout manager are made on every bind and set on the
                // inner RecyclerView, replacing the ones from the holder's previous bind.
                final ScenarioOverViewRemoteAdapter remoteAdapter = new ScenarioOverViewRemoteAdapter(context, displayMetrics);
                TuyaSubDeviceLayoutManager remoteLayoutManager = new TuyaSubDeviceLayoutManager(context);
                // When getSub_devices() is null nothing is added and noRemoteRl keeps whatever
                // visibility the recycled holder had; an empty list shows it.
                if (remoteDevice.getSub_devices() != null) {
                    remoteAdapter.addDevice(remoteDevice.getSub_devices());
                    if (remoteDevice.getSub_devices().size() == 0) {
                        remoteViewHolder.noRemoteRl.setVisibility(View.VISIBLE);
                    } else {
                        remoteViewHolder.noRemoteRl.setVisibility(View.GONE);
                    }
                }

                // The justify value is chosen from the inner adapter's item count, not from the
                // sub-device list size.
                if (remoteAdapter.getItemCount() == 3) {
                    remoteLayoutManager.setJustifyContent(3);

                } else if (remoteAdapter.getItemCount() == 1) {
                    remoteLayoutManager.setJustifyContent(2);

                } else {
                    remoteLayoutManager.setJustifyContent(0);
                }
                remoteViewHolder.subDeviceRV.setAdapter(remoteAdapter);
                remoteViewHolder.subDeviceRV.setLayoutManager(remoteLayoutManager);
                // Rows hold up to four sub-devices: 0 items count as 1 row, 4 items as 1, 5 as 2
                // and 9 as 3. The row count sets the card height below to 40dp plus 100dp per row,
                // so 5 items give 240dp.
                rowNumber = remoteAdapter.getItemCount() == 0 ? 1 : ((remoteAdapter.getItemCount() - 1) / 4) + 1;
                // The inner adapter is given the same card width that this bind computes for the
                // card itself, from the same span.
                remoteAdapter.setLayoutWidth(getWidth(span));
                break;

            }
            // A curtain card spans one column for one channel and two columns for two channels.
            // Any other channel count keeps one column, and onBindCurtainDeviceViewHolder then
            // sets up neither channel.
            case CURTAIN: {
                DeviceObj curtainDevice = dataList.get(position);
                CurtainDeviceViewHolder cHolder = (CurtainDeviceViewHolder) holder;
                span = 1;
                if (((CurtainDevice) curtainDevice).getNum_channels() == 1) {
                }
                else if (((CurtainDevice) curtainDevice).getNum_channels() == 2) {
                    span++;
                }
                cHolder.onBindCurtainDeviceViewHolder(curtainDevice);
                break;
            }
            // The cooler's four slots take the full row.
            case PRIVIFEN_EVAPORATE_COOLER:
                PrivifenECViewHolder vHolder = (PrivifenECViewHolder) holder;
                EvaporateCoolerDevice evaporateCoolerDevice = (EvaporateCoolerDevice) dataList.get(position);
                vHolder.bind(evaporateCoolerDevice);
                span = 2;
                break;
            // The toilet switch holder binds its own four slots, and the card takes the full row.
            case TOILET_SWITCH: {
                ToiletSwitchViewHolder vHolder1 = (ToiletSwitchViewHolder) holder;
                ToiletSwitchDevice toiletSwitchDevice = (ToiletSwitchDevice) dataList.get(position);
                vHolder1.bind(toiletSwitchDevice);
                span = 2;
                break;
            }
            // Posted like the door bell bind, for the same reason: onBind reads the card width
            // that is set below.
            case ELEVATOR_SWITCH: {
                ScenarioDevicesSubAdapter.ElevatorSwitchDeviceViewHolder elevatorSwitchDeviceViewHolder = (ScenarioDevicesSubAdapter.ElevatorSwitchDeviceViewHolder) holder;
                ElevatorSwitchDevice elevatorSwitchDevice = (ElevatorSwitchDevice) dataList.get(position);
                new Handler(Looper.getMainLooper()).post(() -> elevatorSwitchDeviceViewHolder.onBind(elevatorSwitchDevice));
                break;
            }
            // The curtain lamp card shows two lamps and one curtain channel across the full row.
            case CURTAIN_LAMP:
                CurtainLampViewHolder vHolderCurtainLamp = (CurtainLampViewHolder) holder;
                CurtainLampSwitchDevice curtainLampSwitchDevice = (CurtainLampSwitchDevice) dataList.get(position);
                vHolderCurtainLamp.bind(curtainLampSwitchDevice);
                span = 2;
                break;

        }


        // The card's width is set for every type from the span chosen above. The local width hides
        // the field of the same name, which getWidth reads.
        int width = getWidth(span);
        // This cast requires the parent RecyclerView to use FlexboxLayoutManager, whose params
        // carry flex grow and max width.
        FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams) holder.layout.getLayoutParams();
        // Flex grow lets the card stretch into spare row space, but the max width set below caps
        // it at the computed width.
        layoutParams.setFlexGrow(1f);
        layoutParams.width = width;
        if (rowNumber > 0) {
            // Only the remote case sets rowNumber, so other cards keep the height their layout
            // gives. Two rows give dpTopx(240).
            layoutParams.height = dpTopx(40 + (rowNumber * 100));
        }
        layoutParams.setMaxWidth(width);
        // 4dp on each side, the same margin that getWidth subtracts twice per card, so a card plus
        // its side margins fills its share of the row.
        layoutParams.setMargins(dpTopx(4), dpTopx(4), dpTopx(4), dpTopx(4));
        holder.layout.setLayoutParams(layoutParams);
        holder.layout.setOnClickListener(this);
    }

    /**
     * Returns a state text view to its plain look: no mask filter, no shader and no background,
     * drawn in the device-off text colour.
     */
    private void disableStateTextShader(FontTextView tv) {
        tv.getPaint().setMaskFilter(null);
        tv.setTextColor(ContextCompat.getColor(context, R.color.device_off_text_color));
        tv.getPaint().setShader(null);
        tv.setBackground(null);
    }

    /**
     * Gives a state text view the status background and a two-colour gradient from the top down to
     * a distance equal to the view's width. That width is read with tv.getWidth() at call time, so
     * the gradient uses whatever width the view has then.
     */
    private void setStateTextShader(FontTextView tv) {
        tv.getPaint().setMaskFilter(null);
        tv.setBackground(ContextCompat.getDrawable(context, R.drawable.status_btn_bg));
        final Shader textShader = new LinearGradient(0, 0, 0, tv.getWidth(),
                new int[]{Color.parseColor("#FF00FFA9"), Color.parseColor("#FF74FFF3")},
                new float[]{0, 1}, Shader.TileMode.CLAMP);
        tv.getPaint().setShader(textShader);


    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Converts dp to pixels by multiplying by the density and truncating: 4dp at density 2.75
     * gives 11, and at density 1.5 it gives 6.
     */
    int dpTopx(float dp) {
        return (int) (dp * displayMetrics.density);
    }

    /**
     * Counts the current list, so it returns 0 after clear.
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Returns the device type's int, so each device type gets its own pool of recycled holders and
     * onCreateViewHolder can map the int back to a type.
     */
    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getDeviceType().getValue();
    }

    /**
     * Re-reads the display metrics, then sets width to the full screen width in portrait, or to
     * the screen width less 500dp in landscape: a 2400px wide screen at density 2.75 gives 2400 -
     * 1375 = 1025. Cards already bound keep their old width until they are bound again, since
     * nothing here notifies the adapter.
     */
    public void onChangeOrientation(int orientation) {
        displayMetrics = context.getResources().getDisplayMetrics();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            width = displayMetrics.widthPixels - dpTopx(500);
        } else {
            width = displayMetrics.widthPixels;
        }
    }

    // item width for the given number of half-width columns, minus margins
    private int getWidth(int span) {
        // With width 1080 and density 2.75 the margin is 11px: span 1 gives 1 * ((1080 - 22) / 2)
        // - 22 = 507, and span 2 gives 1058 - 22 = 1036. Integer division drops any odd pixel, and
        // a width of 0 gives a negative result.
        return span * ((width - dpTopx(4) * 2) / 2) - dpTopx(4) * 2;
    }

    /**
     * Attaches a listener to one state slot. On each tap it builds a change-state body for the
     * captured device and sends it with ConnectionManager. The new value is the inverse of the
     * device object's value read at tap time, and the tapped view's id picks the pole, so the same
     * listener code serves every slot of a card.
     */
    public void onClickDeviceState(RelativeLayout stateRl, DeviceObj device) {
        stateRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The four ids are the first to fourth item slot ids that the holders look up, so
                // the slot tapped decides which pole, channel or part is changed.
                int id = v.getId();
                // The slot becomes unclickable at once, so repeat taps send nothing until the card
                // is bound again and its bind code makes the slot clickable.
                v.setClickable(false);
                if (device.getDeviceType() == DeviceType.RELAY) {
                    // A relay's channels go in its own body, as on the device cards.
                    RelayDevice relay = (RelayDevice) device;
                    RelayChangeStateNotificationMessageBody relayBody = new RelayChangeStateNotificationMessageBody();
                    relayBody.setMac(device.getAddress());
                    relayBody.setType(device.getDeviceType());
                    // Only the tapped channel is set. When that channel's value is null, the body
                    // carries no channel value but is still sent.
                    if (id == R.id.adapter_first_item_state_rl && relay.isChannel1() != null) {
                        relayBody.setRelayChannel1(!relay.isChannel1());
                    } else if (id == R.id.adapter_second_item_state_rl && relay.isChannel2() != null) {
                        relayBody.setRelayChannel2(!relay.isChannel2());
                    } else if (id == R.id.adapter_third_item_state_rl && relay.isChannel3() != null) {
                        relayBody.setRelayChannel3(!relay.isChannel3());
                    } else if (id == R.id.adapter_fourth_item_state_rl && relay.isChannel4() != null) {
                        relayBody.setRelayChannel4(!relay.isChannel4());
                    }
                    // The relay branch returns after sending, so the generic body below is never
                    // built for a relay.
                    ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, relayBody);
                    return;
                }
                if (device.getDeviceType() == DeviceType.TOILET_SWITCH) {
                    // The toilet switch's parts go in its own body, as on the device cards.
                    ToiletSwitchDevice toilet = (ToiletSwitchDevice) device;
                    ToiletSwitchChangeStateMessageBody toiletBody = new ToiletSwitchChangeStateMessageBody();
                    toiletBody.setMac(device.getAddress());
                    toiletBody.setType(device.getDeviceType());
                    // The first to fourth slots map to lamp, fan, spray and music, the same order
                    // in which ToiletSwitchViewHolder binds them.
                    if (id == R.id.adapter_first_item_state_rl && toilet.getLamp() != null) {
                        toiletBody.setLamp(!toilet.getLamp());
                    } else if (id == R.id.adapter_second_item_state_rl && toilet.getFan() != null) {
                        toiletBody.setFan(!toilet.getFan());
                    } else if (id == R.id.adapter_third_item_state_rl && toilet.getSpray() != null) {
                        toiletBody.setSpray(!toilet.getSpray());
                    } else if (id == R.id.adapter_fourth_item_state_rl && toilet.getMusic() != null) {
                        toiletBody.setMusic(!toilet.getMusic());
                    }
                    ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, toiletBody);
                    return;
                }
                // All other types share one body type: it always carries mac and type, plus at
                // most one state field chosen below.
                ChangeStateNotificationMessageBody body = new ChangeStateNotificationMessageBody();
                body.setMac(device.getAddress());
                body.setType(device.getDeviceType());
                // For the first slot, one-state devices use setState while multi-pole devices use
                // setState1; a null current value sets nothing.
                if (id == R.id.adapter_first_item_state_rl) {
                    if (device.getDeviceType() == DeviceType.SINGLE_POLE_SWITCh && ((SinglePoleSwitchDevice) device).isState() != null) {
                        body.setState(!((SinglePoleSwitchDevice) device).isState());
                    } else if (device.getDeviceType() == DeviceType.LAMP_X1_2WAY && ((TwoWaySingleSwitchDevice) device).isState() != null) {
                        body.setState(!((TwoWaySingleSwitchDevice) device).isState());
                    } else if (device.getDeviceType() == DeviceType.DPST && ((DpstDevice) device).isFirstSwitchstate() != null) {
                        body.setState1(!((DpstDevice) device).isFirstSwitchstate());
                    } else if (device.getDeviceType() == DeviceType.TPST && ((TPSTDevice) device).getPole1() != null) {
                        body.setState1(!((TPSTDevice) device).getPole1());
                    } else if (device.getDeviceType() == DeviceType.QPST && ((QPSTDevice) device).isFirstSwitchEnabled() != null) {
                        body.setState1(!((QPSTDevice) device).isFirstSwitchEnabled());
                    } else if (device.getDeviceType() == DeviceType.PLUG && ((PlugDevice) device).isState() != null) {
                        body.setState(!((PlugDevice) device).isState());
                    }
                } else if (id == R.id.adapter_second_item_state_rl) {
                    // The second slot only changes a pole for DPST, TPST and QPST.
                    if (device.getDeviceType() == DeviceType.DPST && ((DpstDevice) device).isSecondSwitchstate() != null) {
                        body.setState2(!((DpstDevice) device).isSecondSwitchstate());
                    } else if (device.getDeviceType() == DeviceType.TPST && ((TPSTDevice) device).getPole2() != null) {
                        body.setState2(!((TPSTDevice) device).getPole2());
                    } else if (device.getDeviceType() == DeviceType.QPST && ((QPSTDevice) device).isSecondSwitchEnabled() != null) {
                        body.setState2(!((QPSTDevice) device).isSecondSwitchEnabled());
                    }
                } else if (id == R.id.adapter_third_item_state_rl) {
                    // The third slot applies to QPST and TPST only.
                    if (device.getDeviceType() == DeviceType.QPST && ((QPSTDevice) device).isThirdSwitchEnabled() != null) {
                        body.setState3(!((QPSTDevice) device).isThirdSwitchEnabled());
                    } else if (device.getDeviceType() == DeviceType.TPST && ((TPSTDevice) device).getPole3() != null) {
                        body.setState3(!((TPSTDevice) device).getPole3());
                    }
                } else if (id == R.id.adapter_fourth_item_state_rl && device.getDeviceType() == DeviceType.QPST && ((QPSTDevice) device).isFourthSwitchEnabled() != null) {
                    // Only a QPST has a fourth pole in this body.
                    body.setState4(!((QPSTDevice) device).isFourthSwitchEnabled());
                }
                // The request is sent on every tap, even when no branch above set a state. That
                // happens, for example, with sensors or the curtain lamp.
                ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body);
            }
        });
    }

    /**
     * Logs the adapter's hash and the list size, stores the given list itself and redraws all
     * cards. A null list fails at the size call in the log line, before anything is stored.
     */
    public void setData(ArrayList<DeviceObj> dataList) {
        SentryLogcatAdapter.d(TAG, "setData: " + hashCode() + " " + dataList.size());
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Empties the stored list in place, which after setData is the caller's own list, then
     * redraws.
     */
    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    /**
     * The common part of every card: the outer layout that onBindViewHolder sizes, the name text,
     * and the disconnect and detail views that are hidden on each bind.
     */
    class BasicDeviceViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layout;
        ImageView blurDevice;
        FontTextView deviceNameTv;
        LinearLayout device;
        RelativeLayout disconnectLayout;
        FrameLayout detailIv;
        /**
         * Set from the adapter position at each bind.
         */
        int position;

        /**
         * Looks up the shared ids in whichever layout the subclass was inflated with; an id
         * missing from that layout leaves its field null.
         */
        public BasicDeviceViewHolder(View itemView) {
            super(itemView);
            blurDevice = (ImageView) itemView.findViewById(R.id.blur_device);
            device = (LinearLayout) itemView.findViewById(R.id.device);
            deviceNameTv = (FontTextView) itemView.findViewById(R.id.adapter_device_name_tv);
            layout = (RelativeLayout) itemView.findViewById(R.id.adapter_device_layout);
            disconnectLayout = (RelativeLayout) itemView.findViewById(R.id.adapter_device_disconnect_layout);
            detailIv = (FrameLayout) itemView.findViewById(R.id.details_iv);
        }


    }

    /**
     * One state slot: an icon, a plain text label, an image label and the clickable container, all
     * read from the first-item ids.
     */
    class SinglePoleSwitchDeviceViewHolder extends BasicDeviceViewHolder {
        FontTextView firstPoleStateTv;
        ImageView firstPoleStateIv, firstPoleStateTIv;
        RelativeLayout firstPoleStateRl;

        public SinglePoleSwitchDeviceViewHolder(View itemView) {
            super(itemView);
            firstPoleStateTv = (FontTextView) itemView.findViewById(R.id.adapter_first_item_state_tv);
            firstPoleStateIv = (ImageView) itemView.findViewById(R.id.adapter_first_item_state_iv);
            firstPoleStateTIv = (ImageView) itemView.findViewById(R.id.adapter_first_item_state_tiv);
            firstPoleStateRl = (RelativeLayout) itemView.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    /**
     * Adds the second slot and the first two switch helpers; onBindViewHolder or a subclass bind
     * replaces the helpers on every bind.
     */
    class DoublePoleSwitchDeviceViewHolder extends SinglePoleSwitchDeviceViewHolder {
        FontTextView secondPoleStateTv;
        ImageView secondPoleStateIv, secondPoleStateTIv;
        RelativeLayout secondPoleStateRl;
        SetupSwitchInterface setupSwitch1Interface, setupSwitch2Interface;

        public DoublePoleSwitchDeviceViewHolder(View itemView) {
            super(itemView);
            secondPoleStateTv = (FontTextView) itemView.findViewById(R.id.adapter_second_item_state_tv);
            secondPoleStateTIv = (ImageView) itemView.findViewById(R.id.adapter_second_item_state_tiv);
            secondPoleStateIv = (ImageView) itemView.findViewById(R.id.adapter_second_item_state_iv);
            secondPoleStateRl = (RelativeLayout) itemView.findViewById(R.id.adapter_second_item_state_rl);
        }


    }

    /**
     * Adds the third slot and its helper on top of the two-pole holder.
     */
    class ThreePoleSwitchDeviceViewHolder extends DoublePoleSwitchDeviceViewHolder {

        FontTextView thirdPoleStateTv;
        ImageView thirdPoleStateIv, thirdPoleStateTIv;
        RelativeLayout thirdPoleStateRl;
        SetupSwitchInterface setupSwitch3Interface;

        public ThreePoleSwitchDeviceViewHolder(View itemView) {
            super(itemView);
            thirdPoleStateTv = (FontTextView) itemView.findViewById(R.id.adapter_third_item_state_tv);
            thirdPoleStateIv = (ImageView) itemView.findViewById(R.id.adapter_third_item_state_iv);
            thirdPoleStateTIv = (ImageView) itemView.findViewById(R.id.adapter_third_item_state_tiv);
            thirdPoleStateRl = (RelativeLayout) itemView.findViewById(R.id.adapter_third_item_state_rl);
        }
    }

    /**
     * Reads the thermostat layout: the on and off set point layouts, the whole and decimal
     * temperature texts, the fan and scenario icons, and a status label taken from the first-item
     * ids.
     */
    class ThermostatDeviceViewHolder extends BasicDeviceViewHolder {

        FontTextView thermostatStateTv;
        ImageView thermostatStateTIv;
        RelativeLayout thermostatStateRl;
        LinearLayout termoSetPointOnLayout, termoSetPointOffLayout;
        FontTextView tempTv;
        FontTextView tempDecimalTv;
        AppCompatImageView motorSpeed, termoScenario;


        public ThermostatDeviceViewHolder(View itemView) {
            super(itemView);
            termoSetPointOnLayout = (LinearLayout) itemView.findViewById(R.id.termo_set_point_on_layout);
            termoSetPointOffLayout = (LinearLayout) itemView.findViewById(R.id.termo_set_point_off_layout);
            thermostatStateTv = (FontTextView) itemView.findViewById(R.id.adapter_first_item_state_tv);
            motorSpeed = (AppCompatImageView) itemView.findViewById(R.id.engine_state);
            termoScenario = (AppCompatImageView) itemView.findViewById(R.id.termo_scenario);
            thermostatStateTIv = (ImageView) itemView.findViewById(R.id.adapter_first_item_state_tiv);
            tempTv = (FontTextView) itemView.findViewById(R.id.temp);
            tempDecimalTv = (FontTextView) itemView.findViewById(R.id.temp_decimal);
            thermostatStateRl = (RelativeLayout) itemView.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    /**
     * Holds the inner list of sub-devices and the view shown when that list is empty.
     */
    class TuyaRemoteViewHolder extends BasicDeviceViewHolder {
        RelativeLayout noRemoteRl;
        RecyclerView subDeviceRV;

        public TuyaRemoteViewHolder(View itemView) {
            super(itemView);
            this.noRemoteRl = itemView.findViewById(R.id.noRemoteRl);
            this.subDeviceRV = itemView.findViewById(R.id.sub_device_list);
        }
    }

    /**
     * The top of the pole holder chain, so a four-pole card has fields for all four slots and all
     * four helpers.
     */
    class FourPoleSwitchDeviceViewHolder extends ThreePoleSwitchDeviceViewHolder {
        FontTextView fourthPoleStateTv;
        ImageView fourthPoleStateIv, fourthPoleStateTIv;
        RelativeLayout fourthPoleStateRl;
        SetupSwitchInterface setupSwitch4Interface;

        public FourPoleSwitchDeviceViewHolder(View itemView) {
            super(itemView);
            fourthPoleStateTv = (FontTextView) itemView.findViewById(R.id.adapter_fourth_item_state_tv);
            fourthPoleStateIv = (ImageView) itemView.findViewById(R.id.adapter_fourth_item_state_iv);
            fourthPoleStateTIv = (ImageView) itemView.findViewById(R.id.adapter_fourth_item_state_tiv);
            fourthPoleStateRl = (RelativeLayout) itemView.findViewById(R.id.adapter_fourth_item_state_rl);
        }
    }


    /**
     * Shows one or two curtain channels. A channel that is opening or closing replaces its buttons
     * with a green moving view whose background pulses, and an idle channel shows its buttons.
     * Each channel keeps its own animator, so one can be stopped without touching the other.
     */
    class CurtainDeviceViewHolder extends BasicDeviceViewHolder {

        /**
         * Replaced by the bound device in onBindCurtainDeviceViewHolder; the setup methods read
         * the channel count from it.
         */
        CurtainDevice curtain = new CurtainDevice();
        /**
         * Placeholder animators, so the first cancel() in a setup method has something to cancel;
         * the blink methods replace them.
         */
        ValueAnimator channelOneGreenBgAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        ValueAnimator channelTwoGreenBgAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);

        LinearLayout channelOneRl;
        RelativeLayout channelOneOpenRl, channelOneCloseRl;
        RelativeLayout channelOneGreenRl;
        FontTextView channelOneTapToCancelTv;
        DilatingDotsProgressBar channelOneLoadingProgressBar;
        ImageView channelOneMovingIv;
        FontTextView channelOneMovingTv;

        RelativeLayout channelTwoItem;
        LinearLayout channelTwoRl;
        RelativeLayout channelTwoOpenRl, channelTwoCloseRl;
        RelativeLayout channelTwoGreenRl;
        FontTextView channelTwoTapToCancelTv;
        DilatingDotsProgressBar channelTwoLoadingProgressBar;
        ImageView channelTwoMovingIv;
        FontTextView channelTwoMovingTv;
        FrameLayout curtainGreenBg, channelOneGreenBg, channelTwoGreenBg;
        AppCompatImageView more_icon;

        public CurtainDeviceViewHolder(View itemView) {
            super(itemView);
            channelOneRl = (LinearLayout) itemView.findViewById(R.id.adapter_curtain1_rl);
            channelOneOpenRl = (RelativeLayout) itemView.findViewById(R.id.adapter_first_item_state_rl);
            channelOneCloseRl = (RelativeLayout) itemView.findViewById(R.id.adapter_second_item_state_rl);
            channelOneGreenRl = (RelativeLayout) itemView.findViewById(R.id.adapter_curtain1_green_rl);
            channelOneTapToCancelTv = (FontTextView) itemView.findViewById(R.id.adapter_curtain1_tap_to_cancel_tv);
            channelOneLoadingProgressBar = (DilatingDotsProgressBar) itemView.findViewById(R.id.adapter_curtain1_loading_progress_bar);
            channelOneMovingIv = (ImageView) itemView.findViewById(R.id.adapter_curtain1_moving_iv);
            channelOneMovingTv = (FontTextView) itemView.findViewById(R.id.adapter_curtain1_moving_tv);

            // Channel two uses the third and fourth slot ids for its open and close containers.
            channelTwoItem = (RelativeLayout) itemView.findViewById(R.id.channel_two_item);
            channelTwoRl = (LinearLayout) itemView.findViewById(R.id.adapter_curtain2_rl);
            channelTwoOpenRl = (RelativeLayout) itemView.findViewById(R.id.adapter_third_item_state_rl);
            channelTwoCloseRl = (RelativeLayout) itemView.findViewById(R.id.adapter_fourth_item_state_rl);
            channelTwoGreenRl = (RelativeLayout) itemView.findViewById(R.id.adapter_curtain2_green_rl);
            channelTwoTapToCancelTv = (FontTextView) itemView.findViewById(R.id.adapter_curtain2_tap_to_cancel_tv);
            channelTwoLoadingProgressBar = (DilatingDotsProgressBar) itemView.findViewById(R.id.adapter_curtain2_loading_progress_bar);
            channelTwoMovingIv = (ImageView) itemView.findViewById(R.id.adapter_curtain2_moving_iv);
            channelTwoMovingTv = (FontTextView) itemView.findViewById(R.id.adapter_curtain2_moving_tv);

            // curtainGreenBg covers the whole card, while the other two cover only their own
            // channel; channelOneGreenBg is repointed by the one-channel and two-channel setups.
            curtainGreenBg = (FrameLayout) itemView.findViewById(R.id.curtain_moving_bg);
            channelOneGreenBg = (FrameLayout) itemView.findViewById(R.id.curtain_channel1_moving_bg);

            channelTwoGreenBg = (FrameLayout) itemView.findViewById(R.id.curtain_channel2_moving_bg);
            more_icon = (AppCompatImageView) itemView.findViewById(R.id.more_icon);
        }

        /**
         * Only one and two channels are handled; any other count leaves the card unchanged.
         */
        public void onBindCurtainDeviceViewHolder(DeviceObj deviceObj) {
            curtain = (CurtainDevice) deviceObj;
            if (curtain.getNum_channels() == 1) {
                setUpOneChannelCurtain();
            } else if (curtain.getNum_channels() == 2) {
                setUpTwoChannelCurtain();
            }

        }

        public void setUpOneChannelCurtain() {
            // A one-channel card pulses the whole-card background, so the channel one field is
            // pointed at it before any state is drawn, and the second channel's item is hidden.
            channelOneGreenBg = (FrameLayout) itemView.findViewById(R.id.curtain_moving_bg);
            channelTwoItem.setVisibility(View.GONE);
            // IDLE shows the buttons, while OPEN and CLOSE show the moving view with the matching
            // icon and text.
            switch (curtain.getChannel1()) {
                case IDLE: {
                    setUpIdleChannelOne();
                    break;
                }

                case OPEN:
                case CLOSE: {
                    setUpGreenChannelOne(false, curtain.getChannel1());
                    break;
                }
            }
        }

        public void setUpTwoChannelCurtain() {
            // The channel one background may still point at the whole-card view from a one-channel
            // bind of this holder. Its animation is therefore stopped and it is hidden before the
            // field is pointed at the channel's own background.
            channelOneGreenBgAnimator.cancel();
            channelOneGreenBg.setVisibility(View.GONE);
            channelOneGreenBg = (FrameLayout) itemView.findViewById(R.id.curtain_channel1_moving_bg);
            channelTwoItem.setVisibility(View.VISIBLE);
            switch (curtain.getChannel1()) {
                case IDLE: {
                    setUpIdleChannelOne();
                    break;
                }

                case OPEN:
                case CLOSE: {
                    setUpGreenChannelOne(false, curtain.getChannel1());
                    break;
                }
            }
            switch (curtain.getChannel2()) {
                case IDLE: {
                    setUpIdleChannelTwo();
                    break;
                }

                case OPEN:
                case CLOSE: {
                    setUpGreenChannelTwo(false, curtain.getChannel2());
                    break;
                }
            }
        }

        /**
         * Stops the pulse, shows the channel's buttons again and then resets the header colours.
         */
        public void setUpIdleChannelOne() {
            channelOneGreenBgAnimator.cancel();
            channelOneGreenBg.setVisibility(View.GONE);
            channelOneGreenRl.setVisibility(View.GONE);
            channelOneRl.setVisibility(View.VISIBLE);

            // A one-channel card resets both the more icon tint and the name colour. In a
            // two-channel card, channel one resets only one of them, the icon in Persian and the
            // name otherwise, and setUpIdleChannelTwo resets the other.
            if (curtain.getNum_channels() == 1) {
                more_icon.setColorFilter(Color.argb(100, 216, 216, 216));
                deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                if (isFa) {
                    more_icon.setColorFilter(Color.argb(100, 216, 216, 216));
                } else {
                    deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
                }
            }
        }

        /**
         * Shows the moving view for channel one and starts its pulse, then tints the header in the
         * loading colour.
         */
        public void setUpGreenChannelOne(boolean tap2Cancel, CurtainDevice.CurtainChannelState state) {
            channelOneGreenBgAnimator.cancel();
            channelOneGreenBg.setVisibility(View.VISIBLE);
            channelOneGreenRl.setVisibility(View.VISIBLE);
            channelOneRl.setVisibility(View.GONE);

            // 0.6 is the alpha of the pulse's first frame (1 - 0.4), so the background does not
            // jump when the animation starts.
            channelOneGreenBg.setAlpha(0.6f);
            blinkChannelOneGreenBackground();

            // A state other than OPEN or CLOSE leaves the icon and text as they were.
            if (state.equals(CurtainDevice.CurtainChannelState.OPEN)) {
                channelOneMovingIv.setImageResource(R.drawable.ic_curtain_opened_1);
                channelOneMovingTv.setText(context.getString(R.string.opening));
            } else if (state.equals(CurtainDevice.CurtainChannelState.CLOSE)) {
                channelOneMovingIv.setImageResource(R.drawable.ic_curtain_closed_1);
                channelOneMovingTv.setText(context.getString(R.string.closing));
            }


            // Tinting follows the same split as the idle case: one channel tints both views, while
            // two channels divide the icon and the name between them by language.
            if (curtain.getNum_channels() == 1) {
                more_icon.setColorFilter(ContextCompat.getColor(context, R.color.curtain_loading_color), android.graphics.PorterDuff.Mode.SRC_IN);
                deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.curtain_loading_color));
            } else {
                if (isFa) {
                    more_icon.setColorFilter(ContextCompat.getColor(context, R.color.curtain_loading_color), android.graphics.PorterDuff.Mode.SRC_IN);
                } else {
                    deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.curtain_loading_color));
                }
            }

        }

        /**
         * Animates a value from -0.4 to 0.4 over 2000ms and sets the alpha to 1 minus its absolute
         * value, so the background goes from 0.6 up to 1.0 at the midpoint and back to 0.6. When
         * the value reaches the end, the method calls itself, which cancels and replaces the
         * animator, so the pulse repeats until a setup method cancels it.
         */
        public void blinkChannelOneGreenBackground() {
            channelOneGreenBgAnimator.cancel();
            // A new animator is made each round, so the field always refers to the running one
            // that the setup methods cancel.
            channelOneGreenBgAnimator = ValueAnimator.ofFloat(-0.4f, 0.4f);
            channelOneGreenBgAnimator.setDuration(2000);
            channelOneGreenBgAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    channelOneGreenBg.setAlpha(1.0f - Math.abs(value));
                    if (value == 0.4f) {
                        blinkChannelOneGreenBackground();
                    }
                }
            });
            channelOneGreenBgAnimator.start();
        }

        /**
         * Channel two's counterpart of setUpIdleChannelOne. In Persian it resets the name colour
         * and otherwise the more icon tint, the opposite of channel one.
         */
        public void setUpIdleChannelTwo() {
            channelTwoGreenBgAnimator.cancel();
            channelTwoGreenBg.setVisibility(View.GONE);
            channelTwoGreenRl.setVisibility(View.GONE);
            channelTwoRl.setVisibility(View.VISIBLE);
            if (isFa) {
                deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                more_icon.setColorFilter(Color.argb(100, 216, 216, 216));
            }
        }

        /**
         * Channel two's moving view, with the second-channel curtain icons.
         */
        public void setUpGreenChannelTwo(boolean tap2Cancel, CurtainDevice.CurtainChannelState state) {
            channelTwoGreenBgAnimator.cancel();
            channelTwoGreenBg.setVisibility(View.VISIBLE);
            channelTwoGreenRl.setVisibility(View.VISIBLE);
            channelTwoRl.setVisibility(View.GONE);

            channelTwoGreenBg.setAlpha(0.6f);
            blinkChannelTwoGreenBackground();

            if (state.equals(CurtainDevice.CurtainChannelState.OPEN)) {
                channelTwoMovingIv.setImageResource(R.drawable.ic_curtain_opened_2);
                channelTwoMovingTv.setText(context.getString(R.string.opening));
            } else if (state.equals(CurtainDevice.CurtainChannelState.CLOSE)) {
                channelTwoMovingIv.setImageResource(R.drawable.ic_curtain_closed_2);
                channelTwoMovingTv.setText(context.getString(R.string.closing));
            }
            // Persian tints the name and otherwise the more icon is tinted, the opposite of
            // channel one's choice.
            if (isFa)
                deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.curtain_loading_color));
            else
                more_icon.setColorFilter(ContextCompat.getColor(context, R.color.curtain_loading_color), android.graphics.PorterDuff.Mode.SRC_IN);
        }

        /**
         * The same pulse as channel one, on channel two's background and animator.
         */
        public void blinkChannelTwoGreenBackground() {
            channelTwoGreenBgAnimator.cancel();
            channelTwoGreenBgAnimator = ValueAnimator.ofFloat(-0.4f, 0.4f);
            channelTwoGreenBgAnimator.setDuration(2000);
            channelTwoGreenBgAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    channelTwoGreenBg.setAlpha(1.0f - Math.abs(value));
                    if (value == 0.4f) {
                        blinkChannelTwoGreenBackground();
                    }
                }
            });
            channelTwoGreenBgAnimator.start();
        }
    }

    /**
     * Curtain lamp card: the inherited first and second slots are the two lamps, and one curtain
     * channel is built from the curtain layout's second-channel views, using the third and fourth
     * slot ids.
     */
    class CurtainLampViewHolder extends DoublePoleSwitchDeviceViewHolder {

        /**
         * Placeholder so the first cancel() has an animator to cancel; each blink round replaces
         * it.
         */
        ValueAnimator channelOneGreenBgAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);

        LinearLayout channelOneRl;
        RelativeLayout channelOneOpenRl, channelOneCloseRl;
        RelativeLayout channelOneGreenRl;
        FontTextView channelOneTapToCancelTv;
        DilatingDotsProgressBar channelOneLoadingProgressBar;
        ImageView channelOneMovingIv;
        FontTextView channelOneMovingTv;
        FrameLayout channelOneGreenBg;
        AppCompatImageView more_icon;

        public CurtainLampViewHolder(View itemView) {
            super(itemView);
            channelOneRl = (LinearLayout) itemView.findViewById(R.id.adapter_curtain2_rl);
            channelOneOpenRl = (RelativeLayout) itemView.findViewById(R.id.adapter_third_item_state_rl);
            channelOneCloseRl = (RelativeLayout) itemView.findViewById(R.id.adapter_fourth_item_state_rl);
            channelOneGreenRl = (RelativeLayout) itemView.findViewById(R.id.adapter_curtain2_green_rl);
            channelOneTapToCancelTv = (FontTextView) itemView.findViewById(R.id.adapter_curtain2_tap_to_cancel_tv);
            channelOneLoadingProgressBar = (DilatingDotsProgressBar) itemView.findViewById(R.id.adapter_curtain2_loading_progress_bar);
            channelOneMovingIv = (ImageView) itemView.findViewById(R.id.adapter_curtain2_moving_iv);
            channelOneMovingTv = (FontTextView) itemView.findViewById(R.id.adapter_curtain2_moving_tv);
            channelOneGreenBg = (FrameLayout) itemView.findViewById(R.id.curtain_channel2_moving_bg);
            more_icon = (AppCompatImageView) itemView.findViewById(R.id.more_icon);
            // The more icon is hidden once here; later binds still tint it but never show it.
            more_icon.setVisibility(View.GONE);
        }

        public void onBindCurtainDeviceViewHolder(DeviceObj deviceObj) {
            setUpOneChannelCurtain((CurtainLampSwitchDevice) deviceObj);
        }

        public void setUpOneChannelCurtain(CurtainLampSwitchDevice device) {
            // The curtain value arrives as an int and is turned into a channel state before the
            // idle or moving setup is chosen.
            CurtainDevice.CurtainChannelState curtainState = CurtainDevice.CurtainChannelState.fromInt(device.getCurtain());
            switch (curtainState) {
                case IDLE: {
                    setUpIdleChannelOne(device);
                    break;
                }
                case OPEN:
                case CLOSE: {
                    setUpGreenChannelOne(false, curtainState);
                    break;
                }
            }
        }

        /**
         * Stops the pulse, shows the curtain buttons, and resets the icon tint and the name
         * colour.
         */
        public void setUpIdleChannelOne(CurtainLampSwitchDevice device) {
            channelOneGreenBgAnimator.cancel();
            channelOneGreenBg.setVisibility(View.GONE);
            channelOneGreenRl.setVisibility(View.GONE);
            channelOneRl.setVisibility(View.VISIBLE);
            more_icon.setColorFilter(Color.argb(100, 216, 216, 216));
            deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        /**
         * Shows the moving view with the pulse and the opening or closing icon and text, and tints
         * the name in the loading colour.
         */
        public void setUpGreenChannelOne(boolean tap2Cancel, CurtainDevice.CurtainChannelState curtainState) {
            channelOneGreenBgAnimator.cancel();
            channelOneGreenBg.setVisibility(View.VISIBLE);
            channelOneGreenRl.setVisibility(View.VISIBLE);
            channelOneRl.setVisibility(View.GONE);

            channelOneGreenBg.setAlpha(0.6f);
            blinkChannelOneGreenBackground();

            if (curtainState.equals(CurtainDevice.CurtainChannelState.OPEN)) {
                channelOneMovingIv.setImageResource(R.drawable.ic_curtain_opened_1);
                channelOneMovingTv.setText(context.getString(R.string.opening));
            } else if (curtainState.equals(CurtainDevice.CurtainChannelState.CLOSE)) {
                channelOneMovingIv.setImageResource(R.drawable.ic_curtain_closed_1);
                channelOneMovingTv.setText(context.getString(R.string.closing));
            }


            more_icon.setColorFilter(ContextCompat.getColor(context, R.color.curtain_loading_color), android.graphics.PorterDuff.Mode.SRC_IN);
            deviceNameTv.setTextColor(ContextCompat.getColor(context, R.color.curtain_loading_color));

        }

        /**
         * The same repeating pulse as the curtain holder: the alpha goes from 0.6 to 1.0 and back
         * over 2000ms.
         */
        public void blinkChannelOneGreenBackground() {
            channelOneGreenBgAnimator.cancel();
            channelOneGreenBgAnimator = ValueAnimator.ofFloat(-0.4f, 0.4f);
            channelOneGreenBgAnimator.setDuration(2000);
            channelOneGreenBgAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    channelOneGreenBg.setAlpha(1.0f - Math.abs(value));
                    if (value == 0.4f) {
                        blinkChannelOneGreenBackground();
                    }
                }
            });
            channelOneGreenBgAnimator.start();
        }

        /**
         * Binds the curtain part first. It then makes both lamp slots clickable again, attaches
         * their tap listeners and rebuilds the switch helpers from the current home's setting.
         */
        public void bind(CurtainLampSwitchDevice device) {
            onBindCurtainDeviceViewHolder(device);
            firstPoleStateRl.setClickable(true);
            onClickDeviceState(firstPoleStateRl, device);
            secondPoleStateRl.setClickable(true);
            onClickDeviceState(secondPoleStateRl, device);
            firstPoleStateIv.setAlpha(1.0f);
            secondPoleStateIv.setAlpha(1.0f);

            if (ConnectionManager.getInstance().getCurrentHome().scenarioDontcareAvailable()) {
                setupSwitch1Interface = new SetupSwitchProtocolHigherThan27(context, firstPoleStateIv, firstPoleStateTIv, firstPoleStateTv, new int[]{R.drawable.ic_lamp_1_state_nochange, R.drawable.ic_first_pole_on, R.drawable.ic_first_pole_off}, null);
                setupSwitch2Interface = new SetupSwitchProtocolHigherThan27(context, secondPoleStateIv, secondPoleStateTIv, secondPoleStateTv, new int[]{R.drawable.ic_lamp_2_state_nochange, R.drawable.ic_second_pole_on, R.drawable.ic_second_pole_off}, null);
            } else {
                setupSwitch1Interface = new SetupSwitchDefault(context, firstPoleStateIv, firstPoleStateTIv, firstPoleStateTv, new int[]{R.drawable.ic_first_pole_off, R.drawable.ic_first_pole_on});
                setupSwitch2Interface = new SetupSwitchDefault(context, secondPoleStateIv, secondPoleStateTIv, secondPoleStateTv, new int[]{R.drawable.ic_second_pole_off, R.drawable.ic_second_pole_on});

            }
            // Lamp states are handed to the helpers as getLamp1 and getLamp2 return them, null
            // included.
            setupSwitch1Interface.setupSwitchIv(device.getLamp1());
            setupSwitch2Interface.setupSwitchIv(device.getLamp2());
            setupSwitch1Interface.setupSwitchTIv(device.getLamp1(), isFa);
            setupSwitch2Interface.setupSwitchTIv(device.getLamp2(), isFa);
        }
    }

    /**
     * A four-slot card for the toilet switch's lamp, fan, spray and music, plus a pulsing layout
     * shown while the scenario state is REFRESH.
     */
    class ToiletSwitchViewHolder extends ScenarioDevicesSubAdapter.FourPoleSwitchDeviceViewHolder {

        ConstraintLayout refreshingScenarioLayout;
        /**
         * Placeholder animator that is replaced by each blink round.
         */
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);

        public ToiletSwitchViewHolder(View itemView) {
            super(itemView);
            refreshingScenarioLayout = (ConstraintLayout) itemView.findViewById(R.id.refreshing_status_layout);
            // Hidden from the start; setScenarioStatus shows it only for REFRESH.
            refreshingScenarioLayout.setVisibility(View.GONE);
        }

        /**
         * Re-enables the four slots and reattaches their listeners, sets a fixed icon for each
         * part, lets the helpers draw the states, and last updates the refresh layout.
         */
        public void bind(ToiletSwitchDevice device) {
            firstPoleStateRl.setClickable(true);
            onClickDeviceState(firstPoleStateRl, device);
            secondPoleStateRl.setClickable(true);
            onClickDeviceState(secondPoleStateRl, device);
            thirdPoleStateRl.setClickable(true);
            onClickDeviceState(thirdPoleStateRl, device);
            fourthPoleStateRl.setClickable(true);
            onClickDeviceState(fourthPoleStateRl, device);
            firstPoleStateIv.setAlpha(1.0f);
            secondPoleStateIv.setAlpha(1.0f);
            thirdPoleStateIv.setAlpha(1.0f);
            fourthPoleStateIv.setAlpha(1.0f);
            // The icons are fixed per part. The helpers below are given no drawables, only
            // colours, so the icon does not change with the state.
            firstPoleStateIv.setImageResource(R.drawable.ic_lamp_on);
            secondPoleStateIv.setImageResource(R.drawable.ic_bind_fan_fast);
            thirdPoleStateIv.setImageResource(R.drawable.ic_spray);
            fourthPoleStateIv.setImageResource(R.drawable.ic_music);

            // The colours are read with Context.getColor from API 23 onward and with the Resources
            // call before that, in the order no-change, on, off.
            int stateNoChange, stateAqua, stateOff;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                stateNoChange = context.getColor(R.color.stateNoChangeColor);
                stateAqua = context.getColor(R.color.aqua);
                stateOff = context.getColor(R.color.device_off_text_color);
            } else {
                stateNoChange = context.getResources().getColor(R.color.stateNoChangeColor);
                stateAqua = context.getResources().getColor(R.color.aqua);
                stateOff = context.getResources().getColor(R.color.device_off_text_color);
            }
            // Both branches build the same colour-based three-state helpers, so the toilet card
            // uses them whatever scenarioDontcareAvailable returns.
            if (ConnectionManager.getInstance().getCurrentHome().scenarioDontcareAvailable()) {
                setupSwitch1Interface = new SetupSwitchProtocolHigherThan27(context, firstPoleStateIv, firstPoleStateTIv, firstPoleStateTv, null, new int[]{stateNoChange, stateAqua, stateOff});
                setupSwitch2Interface = new SetupSwitchProtocolHigherThan27(context, secondPoleStateIv, secondPoleStateTIv, secondPoleStateTv, null, new int[]{stateNoChange, stateAqua, stateOff});
                setupSwitch3Interface = new SetupSwitchProtocolHigherThan27(context, thirdPoleStateIv, thirdPoleStateTIv, thirdPoleStateTv, null, new int[]{stateNoChange, stateAqua, stateOff});
                setupSwitch4Interface = new SetupSwitchProtocolHigherThan27(context, fourthPoleStateIv, fourthPoleStateTIv, fourthPoleStateTv, null, new int[]{stateNoChange, stateAqua, stateOff});
            } else {
                setupSwitch1Interface = new SetupSwitchProtocolHigherThan27(context, firstPoleStateIv, firstPoleStateTIv, firstPoleStateTv, null, new int[]{stateNoChange, stateAqua, stateOff});
                setupSwitch2Interface = new SetupSwitchProtocolHigherThan27(context, secondPoleStateIv, secondPoleStateTIv, secondPoleStateTv, null, new int[]{stateNoChange, stateAqua, stateOff});
                setupSwitch3Interface = new SetupSwitchProtocolHigherThan27(context, thirdPoleStateIv, thirdPoleStateTIv, thirdPoleStateTv, null, new int[]{stateNoChange, stateAqua, stateOff});
                setupSwitch4Interface = new SetupSwitchProtocolHigherThan27(context, fourthPoleStateIv, fourthPoleStateTIv, fourthPoleStateTv, null, new int[]{stateNoChange, stateAqua, stateOff});
            }
            setupSwitch1Interface.setupSwitchTIv(device.getLamp(), isFa);
            setupSwitch2Interface.setupSwitchTIv(device.getFan(), isFa);
            setupSwitch3Interface.setupSwitchTIv(device.getSpray(), isFa);
            setupSwitch4Interface.setupSwitchTIv(device.getMusic(), isFa);
            setupSwitch1Interface.setupSwitchIv(device.getLamp());
            setupSwitch2Interface.setupSwitchIv(device.getFan());
            setupSwitch3Interface.setupSwitchIv(device.getSpray());
            setupSwitch4Interface.setupSwitchIv(device.getMusic());
            // The refresh layout is shown and pulsed only when the scenario state is REFRESH; any
            // other state hides it.
            setScenarioStatus(device.getScenario());
        }


        private void setScenarioStatus(ToiletScenarioState toiletScenarioState) {
            if (toiletScenarioState == ToiletScenarioState.REFRESH) {
                refreshingScenarioLayout.setVisibility(View.VISIBLE);
                blinkScenarioComponent();
            } else {
                refreshingScenarioLayout.setVisibility(View.GONE);
            }
        }

        /**
         * Pulses the refresh layout with the same -0.4 to 0.4 scheme over 2000ms and restarts at
         * the end. The animator only starts when Utility.isAnimationEnabled() is true; otherwise
         * the layout keeps whatever alpha it had.
         */
        private void blinkScenarioComponent() {
            valueAnimator.cancel();
            valueAnimator = ValueAnimator.ofFloat(-0.4f, 0.4f);
            valueAnimator.setDuration(2000);
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    refreshingScenarioLayout.setAlpha(1.0f - Math.abs(value));
                    if (value == 0.4f) {
                        blinkScenarioComponent();
                    }
                }
            });
            if (Utility.isAnimationEnabled())
                valueAnimator.start();
        }


    }

    /**
     * Elevator call card: while calling, a background the size of the card pulses behind a white
     * icon and text. When off, the icon and text use the off colour.
     */
    class ElevatorSwitchDeviceViewHolder extends BasicDeviceViewHolder {
        FontTextView firstPoleStateTv;
        ImageView firstPoleStateIv;
        RelativeLayout firstPoleStateRl;
        Boolean state = false;
        FrameLayout ringingBackground;
        RelativeLayout parentLayout;
        private ValueAnimator ringingBgAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        /**
         * The card size is copied from the layout params in onBind and used to size the background
         * while calling.
         */
        private Integer height = 0, width = 0, ringingBackgroundMinSize = 0;

        public ElevatorSwitchDeviceViewHolder(View itemView) {
            super(itemView);
            firstPoleStateTv = (FontTextView) itemView.findViewById(R.id.adapter_first_item_state_tv);
            firstPoleStateIv = (ImageView) itemView.findViewById(R.id.adapter_first_item_state_iv);
            firstPoleStateRl = (RelativeLayout) itemView.findViewById(R.id.adapter_first_item_state_rl);
            ringingBackground = (FrameLayout) itemView.findViewById(R.id.siren_alarming_bg);
            parentLayout = (RelativeLayout) itemView.findViewById(R.id.adapter_device_layout);
        }

        /**
         * Reads the card's width and height from its layout params, which is why onBindViewHolder
         * posts this call until after it has set them. A null state returns right after that,
         * leaving the card drawn as it was before.
         */
        void onBind(DeviceObj deviceObj) {
            FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams) layout.getLayoutParams();
            width = layoutParams.width;
            height = layoutParams.height;
            ringingBackgroundMinSize = ((RelativeLayout.LayoutParams) firstPoleStateIv.getLayoutParams()).height;
            ElevatorSwitchDevice elevatorSwitchDevice = (ElevatorSwitchDevice) deviceObj;
            if (elevatorSwitchDevice.getState1() == null)
                return;
            // The background is made visible before the branch, and each branch then sets its
            // final visibility.
            ringingBackground.setVisibility(View.VISIBLE);
            if (Boolean.TRUE.equals(elevatorSwitchDevice.getState1())) {
                setUpCalling();
                ringingBackground.setVisibility(View.VISIBLE);
            } else {
                setUpOff();
                ringingBackground.setVisibility(View.GONE);
            }
        }

        /**
         * Icon and text are tinted with the device-off colour; Context.getColor is used from API
         * 23 onward and Resources.getColor before that.
         */
        private void setUpOff() {
            ringingBackground.setVisibility(View.GONE);
            firstPoleStateIv.setImageResource(R.drawable.ic_elevator_switch);
            firstPoleStateTv.setText(R.string.off);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                firstPoleStateTv.setTextColor(context.getColor(R.color.device_off_text_color));
                firstPoleStateIv.setColorFilter(context.getColor(R.color.device_off_text_color));
            } else {
                firstPoleStateTv.setTextColor(context.getResources().getColor(R.color.device_off_text_color));
                firstPoleStateIv.setColorFilter(context.getResources().getColor(R.color.device_off_text_color));
            }
        }

        /**
         * Stops any earlier pulse, sizes the background to the card, starts the pulse and tints
         * the icon and text white.
         */
        private void setUpCalling() {
            ringingBgAnimator.cancel();
            ringingBackground.setVisibility(View.VISIBLE);
            ringingBackground.setAlpha(0.6f);
            firstPoleStateTv.setText(context.getString(R.string.call_elevator_str));
            firstPoleStateTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            firstPoleStateIv.setImageResource(R.drawable.ic_elevator_switch);
            firstPoleStateIv.setAlpha(1.0f);

            // This cast requires the background's parent in this layout to be a ConstraintLayout.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ringingBackground.getLayoutParams();
            layoutParams.height = height;
            layoutParams.width = width;
            ringingBackground.setLayoutParams(layoutParams);

            blinkCallingBackground();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                firstPoleStateTv.setTextColor(context.getColor(R.color.white));
                firstPoleStateIv.setColorFilter(context.getColor(R.color.white));
            } else {
                firstPoleStateTv.setTextColor(context.getResources().getColor(R.color.white));
                firstPoleStateIv.setColorFilter(context.getResources().getColor(R.color.white));
            }
        }

        /**
         * Animates from -0.2 to 0.2 over 1000ms and sets the alpha to 0.8 minus the absolute
         * value, so the background goes 0.6, then 0.8, then 0.6. At the end value the method calls
         * itself to start the next round.
         */
        private void blinkCallingBackground() {
            ringingBgAnimator.cancel();
            ringingBgAnimator = ValueAnimator.ofFloat(-0.2f, 0.2f);
            ringingBgAnimator.setDuration(1000);
            ringingBgAnimator.addUpdateListener(animator -> {
                Float alpha = (Float) animator.getAnimatedValue();
                ringingBackground.setAlpha(0.8f - Math.abs(alpha));
                if (alpha == 0.2f)
                    blinkCallingBackground();
            });
            ringingBgAnimator.start();
        }
    }

    /**
     * Door bell card, built like the elevator card: a pulsing full-card background while ringing,
     * and an off icon with grey text otherwise.
     */
    class DoorBellSwitchDeviceViewHolder extends BasicDeviceViewHolder {
        FontTextView firstPoleStateTv;
        ImageView firstPoleStateIv;
        RelativeLayout firstPoleStateRl;
        Boolean state = false;
        FrameLayout ringingBackground;
        RelativeLayout parentLayout;
        private ValueAnimator ringingBgAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        private Integer height = 0, width = 0, ringingBackgroundMinSize = 0;

        public DoorBellSwitchDeviceViewHolder(View itemView) {
            super(itemView);
            firstPoleStateTv = (FontTextView) itemView.findViewById(R.id.adapter_first_item_state_tv);
            firstPoleStateIv = (ImageView) itemView.findViewById(R.id.adapter_first_item_state_iv);
            firstPoleStateRl = (RelativeLayout) itemView.findViewById(R.id.adapter_first_item_state_rl);
            ringingBackground = (FrameLayout) itemView.findViewById(R.id.siren_alarming_bg);
            parentLayout = (RelativeLayout) itemView.findViewById(R.id.adapter_device_layout);
        }

        /**
         * Same order as the elevator: read the card size, return on a null state, then draw either
         * ringing or off.
         */
        void onBind(DeviceObj deviceObj) {
            FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams) layout.getLayoutParams();
            width = layoutParams.width;
            height = layoutParams.height;
            ringingBackgroundMinSize = ((RelativeLayout.LayoutParams) firstPoleStateIv.getLayoutParams()).height;
            DoorBellSwitchDevice doorBellSwitchDevice = (DoorBellSwitchDevice) deviceObj;
            if (doorBellSwitchDevice.getState() == null)
                return;
            ringingBackground.setVisibility(View.VISIBLE);
            if (Boolean.TRUE.equals(doorBellSwitchDevice.getState())) {
                setUpRinging();
                ringingBackground.setVisibility(View.VISIBLE);
            } else {
                setUpOff();
                ringingBackground.setVisibility(View.GONE);
            }
        }

        /**
         * Unlike the elevator, only the text colour is set here, because the off state has its own
         * drawable.
         */
        private void setUpOff() {
            ringingBackground.setVisibility(View.GONE);
            firstPoleStateIv.setImageResource(R.drawable.ic_door_bell_switch_off);
            firstPoleStateTv.setText(R.string.off);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                firstPoleStateTv.setTextColor(context.getColor(R.color.device_off_text_color));
            } else {
                firstPoleStateTv.setTextColor(context.getResources().getColor(R.color.device_off_text_color));
            }
        }

        /**
         * Stops any previous pulse, sizes the background to the card and starts a new pulse.
         */
        private void setUpRinging() {
            ringingBgAnimator.cancel();
            ringingBackground.setVisibility(View.VISIBLE);
            ringingBackground.setAlpha(0.6f);
            firstPoleStateTv.setText(context.getString(R.string.door_bell_ringing));
            firstPoleStateTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            firstPoleStateIv.setImageResource(R.drawable.ic_door_bell_switch);
            firstPoleStateIv.setAlpha(1.0f);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ringingBackground.getLayoutParams();
            layoutParams.height = height;
            layoutParams.width = width;
            ringingBackground.setLayoutParams(layoutParams);

            blinkRingingBackground();
        }

        /**
         * The same 1000ms pulse between alpha 0.6 and 0.8 as the elevator card.
         */
        private void blinkRingingBackground() {
            ringingBgAnimator.cancel();
            ringingBgAnimator = ValueAnimator.ofFloat(-0.2f, 0.2f);
            ringingBgAnimator.setDuration(1000);
            ringingBgAnimator.addUpdateListener(animator -> {
                Float alpha = (Float) animator.getAnimatedValue();
                ringingBackground.setAlpha(0.8f - Math.abs(alpha));
                if (alpha == 0.2f)
                    blinkRingingBackground();
            });
            ringingBgAnimator.start();
        }
    }

    /**
     * Siren card: while alarming it shows a card-sized pulsing background, and otherwise a dimmed
     * icon with the hold-to-alarm text.
     */
    class SirenDeviceViewHolder extends BasicDeviceViewHolder {
        FontTextView firstPoleStateTv;
        ImageView firstPoleStateIv;
        RelativeLayout firstPoleStateRl;
        FrameLayout sirenAlarmingBg;
        ValueAnimator sirenAlarmingBgAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        /**
         * The card size and the icon height are taken in onBindSirenDeviceViewHolder. The card
         * size is used for the background while alarming, and the icon height while idle.
         */
        int sirenItemWidth, sirenItemHeight, sirenAlarmingBackgroundMinSize;

        public SirenDeviceViewHolder(View itemView) {
            super(itemView);
            firstPoleStateTv = (FontTextView) itemView.findViewById(R.id.adapter_first_item_state_tv);
            firstPoleStateIv = (ImageView) itemView.findViewById(R.id.adapter_first_item_state_iv);
            firstPoleStateRl = (RelativeLayout) itemView.findViewById(R.id.adapter_first_item_state_rl);
            sirenAlarmingBg = (FrameLayout) itemView.findViewById(R.id.siren_alarming_bg);
        }

        /**
         * Posted from onBindViewHolder, so the layout params already hold this bind's width.
         */
        public void onBindSirenDeviceViewHolder(DeviceObj deviceObj) {
            FlexboxLayoutManager.LayoutParams layoutParams = (FlexboxLayoutManager.LayoutParams) layout.getLayoutParams();
            sirenItemWidth = layoutParams.width;
            sirenItemHeight = layoutParams.height;
            sirenAlarmingBackgroundMinSize = ((RelativeLayout.LayoutParams) firstPoleStateIv.getLayoutParams()).height;
            sirenAlarmingBg.setVisibility(View.VISIBLE);
            if (((SirenDevice) deviceObj).isState()) {
                setUpAlarmingSiren();
            } else {
                setUpSmallHoldSiren();
            }
        }

        /**
         * Stops the pulse, dims the icon to half opacity, shrinks the background to the icon's
         * height and hides it.
         */
        public void setUpSmallHoldSiren() {
            sirenAlarmingBgAnimator.cancel();
            firstPoleStateTv.setText(context.getString(R.string.hold_to_alarm));
            firstPoleStateTv.setTextColor(ContextCompat.getColor(context, R.color.device_off_text_color));
            firstPoleStateIv.setImageResource(R.drawable.ic_siren);

            firstPoleStateIv.setAlpha(0.5f);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) sirenAlarmingBg.getLayoutParams();
            layoutParams.height = sirenAlarmingBackgroundMinSize;
            layoutParams.width = sirenAlarmingBackgroundMinSize;
            sirenAlarmingBg.setLayoutParams(layoutParams);
            sirenAlarmingBg.setVisibility(View.GONE);
        }

        /**
         * Shows the background at full card size, sets the alarming icon and text, then starts the
         * pulse.
         */
        public void setUpAlarmingSiren() {
            sirenAlarmingBgAnimator.cancel();
            sirenAlarmingBg.setVisibility(View.VISIBLE);
            sirenAlarmingBg.setAlpha(0.6f);
            firstPoleStateTv.setText(context.getString(R.string.alarming));
            firstPoleStateTv.setTextColor(ContextCompat.getColor(context, R.color.white));
            firstPoleStateIv.setImageResource(R.drawable.ic_siren_alarming);

            firstPoleStateIv.setAlpha(1.0f);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) sirenAlarmingBg.getLayoutParams();
            layoutParams.height = sirenItemHeight;
            layoutParams.width = sirenItemWidth;
            sirenAlarmingBg.setLayoutParams(layoutParams);

            blinkSirenAlarmingBackground();

        }

        /**
         * Pulses the alpha between 0.6 and 0.8 over 1000ms and restarts itself when the value
         * reaches 0.2.
         */
        public void blinkSirenAlarmingBackground() {
            sirenAlarmingBgAnimator.cancel();
            sirenAlarmingBgAnimator = ValueAnimator.ofFloat(-0.2f, 0.2f);
            sirenAlarmingBgAnimator.setDuration(1000);
            sirenAlarmingBgAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    Float value = (float) animation.getAnimatedValue();
                    sirenAlarmingBg.setAlpha(0.8f - Math.abs(value));
                    if (value == 0.2f) {
                        blinkSirenAlarmingBackground();
                    }
                }
            });
            sirenAlarmingBgAnimator.start();
        }
    }

    /**
     * Plug card fields, read from the first-item ids of the single layout.
     */
    class PlugDeviceViewHolder extends BasicDeviceViewHolder {
        FontTextView plugStateTv;
        ImageView plugStateIv, plugStateTIv;
        RelativeLayout plugStateRl;

        public PlugDeviceViewHolder(View itemView) {
            super(itemView);
            plugStateTv = (FontTextView) itemView.findViewById(R.id.adapter_first_item_state_tv);
            plugStateIv = (ImageView) itemView.findViewById(R.id.adapter_first_item_state_iv);
            plugStateTIv = (ImageView) itemView.findViewById(R.id.adapter_first_item_state_tiv);
            plugStateRl = (RelativeLayout) itemView.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    /**
     * Door sensor card fields, read from the same first-item ids as the plug.
     */
    class DoorSensorDeviceViewHolder extends BasicDeviceViewHolder {
        FontTextView doorSensorStateTv;
        ImageView doorSensorStateIv, doorSensorStateTIv;
        RelativeLayout doorSensorStateRl;

        public DoorSensorDeviceViewHolder(View itemView) {
            super(itemView);
            doorSensorStateTv = (FontTextView) itemView.findViewById(R.id.adapter_first_item_state_tv);
            doorSensorStateTIv = (ImageView) itemView.findViewById(R.id.adapter_first_item_state_tiv);
            doorSensorStateIv = (ImageView) itemView.findViewById(R.id.adapter_first_item_state_iv);
            doorSensorStateRl = (RelativeLayout) itemView.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    /**
     * Motion sensor card fields, read from the same first-item ids.
     */
    class MotionSensorDeviceViewHolder extends BasicDeviceViewHolder {
        FontTextView motionSensorStateTv;
        ImageView motionSensorStateIv, motionSensorStateTIv;
        RelativeLayout motionSensorStateRl;

        public MotionSensorDeviceViewHolder(View itemView) {
            super(itemView);
            motionSensorStateTv = (FontTextView) itemView.findViewById(R.id.adapter_first_item_state_tv);
            motionSensorStateTIv = (ImageView) itemView.findViewById(R.id.adapter_first_item_state_tiv);
            motionSensorStateIv = (ImageView) itemView.findViewById(R.id.adapter_first_item_state_iv);
            motionSensorStateRl = (RelativeLayout) itemView.findViewById(R.id.adapter_first_item_state_rl);
        }
    }

    /**
     * Evaporative cooler card with four status slots: power, pump, slow fan and fast fan. No tap
     * listener is attached to them here. Each slot shows an image label when active and a plain
     * text label otherwise, and the power icon blinks while the cooler is on.
     */
    class PrivifenECViewHolder extends BasicDeviceViewHolder {
        ImageView powerIv, pumpIv, slowIv, fastIv, powerTiv, pumpTiv, slowTiv, fastTiv;
        FontTextView powerTv, pumpTv, slowTv, fastTv;
        AlphaAnimation powerAlphaAnimation;

        public PrivifenECViewHolder(View itemView) {
            super(itemView);
            powerIv = (ImageView) itemView.findViewById(R.id.adapter_first_item_state_iv);
            pumpIv = (ImageView) itemView.findViewById(R.id.adapter_second_item_state_iv);
            slowIv = (ImageView) itemView.findViewById(R.id.adapter_third_item_state_iv);
            fastIv = (ImageView) itemView.findViewById(R.id.adapter_fourth_item_state_iv);

            powerTiv = (ImageView) itemView.findViewById(R.id.adapter_first_item_state_tiv);
            pumpTiv = (ImageView) itemView.findViewById(R.id.adapter_second_item_state_tiv);
            slowTiv = (ImageView) itemView.findViewById(R.id.adapter_third_item_state_tiv);
            fastTiv = (ImageView) itemView.findViewById(R.id.adapter_fourth_item_state_tiv);

            powerTv = (FontTextView) itemView.findViewById(R.id.adapter_first_item_state_tv);
            pumpTv = (FontTextView) itemView.findViewById(R.id.adapter_second_item_state_tv);
            slowTv = (FontTextView) itemView.findViewById(R.id.adapter_third_item_state_tv);
            fastTv = (FontTextView) itemView.findViewById(R.id.adapter_fourth_item_state_tv);

            // Fades the power icon from full opacity to 0.4 and back each second, repeating
            // without end until clearAnimation is called.
            powerAlphaAnimation = new AlphaAnimation(1.0f, 0.4f);
            powerAlphaAnimation.setDuration(1000);
            powerAlphaAnimation.setRepeatCount(Animation.INFINITE);
            powerAlphaAnimation.setRepeatMode(Animation.REVERSE);
        }

        /**
         * Each slot is drawn from its own getter; bindPump also reads the power state.
         */
        public void bind(EvaporateCoolerDevice device) {
            bindPower(device);
            bindPump(device);
            bindSlow(device);
            bindFast(device);
        }

        /**
         * Only Boolean.TRUE counts as fast; null and false both show the off icon with the fast
         * text.
         */
        private void bindFast(EvaporateCoolerDevice device) {
            if (Boolean.TRUE.equals(device.getFastFan())) {
                fastIv.setImageResource(R.drawable.ic_ec_fast_state_on);
                fastTiv.setVisibility(View.VISIBLE);
                fastTv.setVisibility(View.GONE);
                if (LanguageManager.getInstance().getCurrentLanguage().equals(LanguageManager.LANGUAGE.PERSIAN))
                    fastTiv.setImageResource(R.drawable.ic_ec_state_fast_fa);
                else
                    fastTiv.setImageResource(R.drawable.ic_ec_state_fast_en);
            } else {
                fastIv.setImageResource(R.drawable.ic_ec_fast_state_off);
                fastTiv.setVisibility(View.GONE);
                fastTv.setVisibility(View.VISIBLE);
                fastTv.setText(R.string.fast);
            }
        }

        /**
         * The same rule applies to the slow fan: null counts as off.
         */
        private void bindSlow(EvaporateCoolerDevice device) {
            if (Boolean.TRUE.equals(device.getSlowFan())) {
                slowIv.setImageResource(R.drawable.ic_ec_slow_state_on);
                slowTiv.setVisibility(View.VISIBLE);
                slowTv.setVisibility(View.GONE);
                if (LanguageManager.getInstance().getCurrentLanguage().equals(LanguageManager.LANGUAGE.PERSIAN))
                    slowTiv.setImageResource(R.drawable.ic_ec_state_slow_fa);
                else
                    slowTiv.setImageResource(R.drawable.ic_ec_state_slow_en);
            } else {
                slowIv.setImageResource(R.drawable.ic_ec_slow_state_off);
                slowTiv.setVisibility(View.GONE);
                slowTv.setText(R.string.slow);
                slowTv.setVisibility(View.VISIBLE);
            }
        }

        /**
         * The pump is drawn as on when getPump() is TRUE, or when it is null and the power is ON.
         * For example, a null pump with power TURNING_ON is drawn as off.
         */
        private void bindPump(EvaporateCoolerDevice device) {
            if (Boolean.TRUE.equals(device.getPump()) || (device.getPump() == null && device.getPower() == EvaporateCoolerDevice.ECPower.ON)) {
                pumpIv.setImageResource(R.drawable.ic_ec_pump_state_on);
                if (LanguageManager.getInstance().getCurrentLanguage().equals(LanguageManager.LANGUAGE.PERSIAN))
                    pumpTiv.setImageResource(R.drawable.ic_state_pump_fa);
                else
                    pumpTiv.setImageResource(R.drawable.ic_state_pump_en);
                pumpTiv.setVisibility(View.VISIBLE);
                pumpTv.setVisibility(View.GONE);
            } else {
                pumpIv.setImageResource(R.drawable.ic_ec_pomp_state_off);
                pumpTiv.setVisibility(View.GONE);
                pumpTv.setVisibility(View.VISIBLE);
                pumpTv.setText(R.string.pump);
            }
        }

        /**
         * Power has four cases. ON shows the on icon and starts the blink. TURNING_ON shows the on
         * icon with the starting label and no blink. OFF shows the off icon and the text label.
         * Null shows the on icon and the on label without the blink.
         */
        private void bindPower(EvaporateCoolerDevice device) {
            if (Objects.equals(device.getPower(), EvaporateCoolerDevice.ECPower.ON)) {
                powerIv.setImageResource(R.drawable.ic_ec_power_state_on);
                powerTiv.setVisibility(View.VISIBLE);
                powerTv.setVisibility(View.GONE);
                powerIv.startAnimation(powerAlphaAnimation);
                if (LanguageManager.getInstance().getCurrentLanguage().equals(LanguageManager.LANGUAGE.PERSIAN))
                    powerTiv.setImageResource(R.drawable.ic_ec_state_on_fa);
                else
                    powerTiv.setImageResource(R.drawable.ic_ec_state_on_en);
            } else if (Objects.equals(device.getPower(), EvaporateCoolerDevice.ECPower.TURNING_ON)) {
                powerIv.setImageResource(R.drawable.ic_ec_power_state_on);
                powerTiv.setVisibility(View.VISIBLE);
                powerIv.clearAnimation();
                if (LanguageManager.getInstance().getCurrentLanguage().equals(LanguageManager.LANGUAGE.PERSIAN))
                    powerTiv.setImageResource(R.drawable.ic_ec_state_start_fa);
                else
                    powerTiv.setImageResource(R.drawable.ic_ec_state_starting_en);
            } else if (Objects.equals(device.getPower(), EvaporateCoolerDevice.ECPower.OFF)) {
                powerIv.setImageResource(R.drawable.ic_ec_power_state_off);
                powerIv.clearAnimation();
                powerTiv.setVisibility(View.GONE);
                powerTv.setVisibility(View.VISIBLE);
            } else if (device.getPower() == null) {
                powerIv.setImageResource(R.drawable.ic_ec_power_state_on);
                powerIv.clearAnimation();
                powerTiv.setVisibility(View.VISIBLE);
                powerTv.setVisibility(View.GONE);
                if (LanguageManager.getInstance().getCurrentLanguage().equals(LanguageManager.LANGUAGE.PERSIAN))
                    powerTiv.setImageResource(R.drawable.ic_ec_state_on_fa);
                else
                    powerTiv.setImageResource(R.drawable.ic_ec_state_on_en);
            }
        }
    }
}
