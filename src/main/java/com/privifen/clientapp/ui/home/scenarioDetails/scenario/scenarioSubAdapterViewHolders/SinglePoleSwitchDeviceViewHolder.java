/*
 * Shows the first switch row of a scenario entry and sends a toggle request when that row is
 * tapped. bind makes the row clickable again and attaches a listener. The listener fills a
 * ChangeStateNotificationMessageBody with the device address, type and inverted current state,
 * then sends it through ConnectionManager as MessageParser.CHANGE_STATE. bind then reads the
 * first-pole state for the device type and draws it with the null, true and false rule.
 */
package com.privifen.clientapp.ui.home.scenarioDetails.scenario.scenarioSubAdapterViewHolders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.privifen.clientapp.R;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.DpstDevice;
import com.privifen.clientapp.data.model.device.PlugDevice;
import com.privifen.clientapp.data.model.device.QPSTDevice;
import com.privifen.clientapp.data.model.device.SinglePoleSwitchDevice;
import com.privifen.clientapp.data.model.device.TPSTDevice;
import com.privifen.clientapp.data.model.device.TwoWaySingleSwitchDevice;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.data.source.MessageParser;
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody;
import com.privifen.clientapp.telecommunication.ConnectionManager;

/**
 * Holds the first row's views, looked up in the constructor by the adapter_first_item ids.
 */
public class SinglePoleSwitchDeviceViewHolder extends BasicDeviceViewHolder {
    protected FontTextView firstPoleStateTv;
    protected ImageView firstPoleStateIv;
    protected ImageView firstPoleStateTIv;
    protected RelativeLayout firstPoleStateRl;

    public SinglePoleSwitchDeviceViewHolder(View itemView) {
        super(itemView);
        firstPoleStateTv = itemView.findViewById(R.id.adapter_first_item_state_tv);
        firstPoleStateIv = itemView.findViewById(R.id.adapter_first_item_state_iv);
        firstPoleStateTIv = itemView.findViewById(R.id.adapter_first_item_state_tiv);
        firstPoleStateRl = itemView.findViewById(R.id.adapter_first_item_state_rl);
    }

    public void bind(Context context, DeviceObj deviceObj, boolean isFarsi) {
        // Re-enables the row on each bind because the listener disables it on tap, so a tapped row
        // stays unclickable until bind runs again.
        firstPoleStateRl.setClickable(true);

        // The lambda keeps the deviceObj passed to this bind and reads its state at the moment of
        // the tap.
        firstPoleStateRl.setOnClickListener(view -> {
            // The listener branches on the view id. Since it is attached only to the first row's
            // container here, only the first-row branch runs from this bind.
            int id = view.getId();
            view.setClickable(false);
            // Address and type are set on every request; each device type then writes the inverted
            // state into its own field.
            ChangeStateNotificationMessageBody body = new ChangeStateNotificationMessageBody();
            body.setMac(deviceObj.getAddress());
            body.setType(deviceObj.getDeviceType());
            // Single-pole, two-way and plug devices write to state, while DPST, TPST and QPST
            // write to state1. Example: a DPST whose first switch is true sends state1 = false.
            if (id == R.id.adapter_first_item_state_rl) {
                // If the current state is null, nothing is written and the request carries only
                // address and type.
                if (deviceObj.getDeviceType() == DeviceType.SINGLE_POLE_SWITCh) {
                    if (((SinglePoleSwitchDevice) deviceObj).isState() != null) body.setState(!((SinglePoleSwitchDevice) deviceObj).isState());
                } else if (deviceObj.getDeviceType() == DeviceType.LAMP_X1_2WAY) {
                    if (((TwoWaySingleSwitchDevice) deviceObj).isState() != null) body.setState(!((TwoWaySingleSwitchDevice) deviceObj).isState());
                } else if (deviceObj.getDeviceType() == DeviceType.DPST) {
                    if (((DpstDevice) deviceObj).isFirstSwitchstate() != null) body.setState1(!((DpstDevice) deviceObj).isFirstSwitchstate());
                } else if (deviceObj.getDeviceType() == DeviceType.TPST) {
                    TPSTDevice tpstDevice = ((TPSTDevice) deviceObj);
                    // As in the branches above, when the pole is null no state1 is set and the
                    // request goes out without it.
                    if (tpstDevice.getPole1() != null) body.setState1(!tpstDevice.getPole1());
                } else if (deviceObj.getDeviceType() == DeviceType.QPST) {
                    body.setState1(!((QPSTDevice) deviceObj).isFirstSwitchEnabled());
                } else if (deviceObj.getDeviceType() == DeviceType.PLUG) {
                    body.setState(!((PlugDevice) deviceObj).isState());
                }
            } else if (id == R.id.adapter_second_item_state_rl) {
                if (deviceObj.getDeviceType() == DeviceType.DPST) {
                    body.setState2(!((DpstDevice) deviceObj).isSecondSwitchstate());
                } else if (deviceObj.getDeviceType() == DeviceType.QPST) {
                    body.setState2(!((QPSTDevice) deviceObj).isSecondSwitchEnabled());
                }
            } else if (id == R.id.adapter_third_item_state_rl) {
                if (deviceObj.getDeviceType() == DeviceType.QPST) {
                    body.setState3(!((QPSTDevice) deviceObj).isThirdSwitchEnabled());
                }
            } else if (id == R.id.adapter_fourth_item_state_rl) {
                if (deviceObj.getDeviceType() == DeviceType.QPST) {
                    body.setState4(!((QPSTDevice) deviceObj).isFourthSwitchEnabled());
                }
            }
            // A request is sent on every tap, even when no state field was set, for example for a
            // device type not listed above.
            ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body);
        });
        // Restores full opacity on the pole icon on each bind.
        firstPoleStateIv.setAlpha(1f);
        // A nullable Boolean lets an unset state and an unlisted device type share the "no change"
        // display; any type not matched below gets null.
        Boolean state;
        if (deviceObj.getDeviceType() == DeviceType.QPST) {
            state = ((QPSTDevice) deviceObj).isFirstSwitchEnabled();
        } else if (deviceObj.getDeviceType() == DeviceType.TPST) {
            state = ((TPSTDevice) deviceObj).getPole1();
        } else if (deviceObj.getDeviceType() == DeviceType.DPST) {
            state = ((DpstDevice) deviceObj).isFirstSwitchstate();
        } else if (deviceObj.getDeviceType() == DeviceType.SINGLE_POLE_SWITCh) {
            state = ((SinglePoleSwitchDevice) deviceObj).isState();
        } else if (deviceObj.getDeviceType() == DeviceType.LAMP_X1_2WAY) {
            state = ((TwoWaySingleSwitchDevice) deviceObj).isState();
        } else if (deviceObj.getDeviceType() == DeviceType.PLUG) {
            state = ((PlugDevice) deviceObj).isState();
        } else {
            state = null;
        }
        // Every device type uses the same lamp "1" no-change icon in the null case.
        if (state == null) {
            firstPoleStateTv.setVisibility(View.GONE);
            firstPoleStateTIv.setVisibility(View.VISIBLE);
            if (isFarsi) {
                firstPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_fa);
            } else {
                firstPoleStateTIv.setImageResource(R.drawable.ic_state_nochange_en);
            }
            firstPoleStateIv.setImageResource(R.drawable.ic_lamp_1_state_nochange);
        } else {
            // Unboxing is safe here because null was handled above. True shows the "on" status
            // image and hides the text.
            if (state) {
                firstPoleStateTv.setText(context.getString(R.string.on_text));
                firstPoleStateTv.setVisibility(View.GONE);
                firstPoleStateTIv.setVisibility(View.VISIBLE);
                if (isFarsi) {
                    firstPoleStateTIv.setImageResource(R.drawable.ic_status_fa_on);
                } else {
                    firstPoleStateTIv.setImageResource(R.drawable.ic_status_en_on);
                }
                firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_on);
            } else {
                // False shows the "off" text and hides the status image, and sets both
                // visibilities so nothing is left from an earlier bind.
                firstPoleStateTv.setVisibility(View.VISIBLE);
                firstPoleStateTIv.setVisibility(View.GONE);
                firstPoleStateTv.setText(context.getString(R.string.off_text));
                firstPoleStateIv.setImageResource(R.drawable.ic_first_pole_off);
            }
        }
    }
}
