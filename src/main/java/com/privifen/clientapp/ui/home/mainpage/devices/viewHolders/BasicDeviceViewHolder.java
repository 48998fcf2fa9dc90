/*
 * Base RecyclerView holder for device cards, and the click handler that turns a tap on a state row
 * into either a local toggle or a change-state request. The constructor binds the child views that
 * all device layouts share and records the current language. The adapter then supplies the model,
 * position and permission flag. onClickDeviceState registers a listener that checks permission and
 * connection status, then branches on device type and on the id of the tapped row. The holder
 * argument must be the concrete subclass matching the device type, because every branch casts it;
 * a mismatch throws ClassCastException.
 */
package com.privifen.clientapp.ui.home.mainpage.devices.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.LanguageManager;
import com.privifen.clientapp.custom.FontTextView;
import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.device.DoorBellSwitchDevice;
import com.privifen.clientapp.data.model.device.DpstDevice;
import com.privifen.clientapp.data.model.device.ElevatorSwitchDevice;
import com.privifen.clientapp.data.model.device.EvaporateCoolerDevice;
import com.privifen.clientapp.data.model.device.PlugDevice;
import com.privifen.clientapp.data.model.device.QPSTDevice;
import com.privifen.clientapp.data.model.device.RelayDevice;
import com.privifen.clientapp.data.model.device.SinglePoleSwitchDevice;
import com.privifen.clientapp.data.model.device.TPSTDevice;
import com.privifen.clientapp.data.model.device.TwoWaySingleSwitchDevice;
import com.privifen.clientapp.data.model.device.toilet.ToiletSwitchDevice;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.data.source.MessageParser;
import com.privifen.clientapp.data.source.message.changeStateNotification.ChangeStateNotificationMessageBody;
import com.privifen.clientapp.data.source.message.changeStateNotification.RelayChangeStateNotificationMessageBody;
import com.privifen.clientapp.telecommunication.ConnectionManager;

/**
 * Subclasses add the per-type views and the setState, setLight or loading-view methods that the
 * click handler casts to and calls.
 */
public class BasicDeviceViewHolder extends RecyclerView.ViewHolder {
    public ImageView blurDevice;
    public FontTextView deviceNameTv;
    public LinearLayout deviceLinearLayout;
    public RelativeLayout layout,layout2;
    public RelativeLayout disconnectLayout;
    public FrameLayout detailFrame;
    public FontTextView roomNameTv;

    //state
    public int position;
    /**
     * Read once when the holder is constructed, so it keeps the language in force at creation
     * time; the evaporative cooler branch below instead reads LanguageManager again at click time.
     */
    protected LanguageManager.LANGUAGE language;
    protected DeviceObj deviceObj;

    /**
     * Defaults to false, so taps on state rows do nothing until the adapter calls
     * setUserCanChangeState(true).
     */
    protected boolean userCanChangeState;
    public void setUserCanChangeState(boolean canChange){
        userCanChangeState = canChange;
    }
    /**
     * Each findViewById searches the whole item view; a layout that lacks one of these ids leaves
     * the matching field null, so subclass layouts are expected to share these ids.
     */
    public BasicDeviceViewHolder(@NonNull View itemView) {
        super(itemView);
        Context context = itemView.getContext();
        blurDevice=itemView.findViewById(R.id.blur_device);
        deviceLinearLayout=itemView.findViewById(R.id.device);
        deviceNameTv = itemView.findViewById(R.id.adapter_device_name_tv);
        layout = itemView.findViewById(R.id.adapter_device_layout);
        disconnectLayout=itemView.findViewById(R.id.adapter_device_disconnect_layout);
        detailFrame=itemView.findViewById(R.id.details_iv);
        language = LanguageManager.getInstance().getCurrentLanguage();
        roomNameTv = itemView.findViewById(R.id.adapter_device_room_name_tv);
    }

    /**
     * The click handler works on the obj passed to onClickDeviceState, not on this field, so both
     * need to be kept in step when rebinding.
     */
    public void setDeviceObj(DeviceObj obj){
        deviceObj=obj;
    }

    public Context getContext(){
        return itemView.getContext();
    }

    /**
     * Empty hook that subclasses can override to release resources when the hosting fragment goes
     * away.
     */
    public void onFragmentDestroyed () {}


    /**
     * setOnClickListener replaces any earlier listener on changeStateRl, so calling this again on
     * rebind swaps in the new obj and holder captured by the lambda; a stale registration would
     * keep acting on the old model.
     */
    public void onClickDeviceState(RelativeLayout changeStateRl, DeviceObj obj, BasicDeviceViewHolder holder){
        changeStateRl.setOnClickListener(v->{
            if(userCanChangeState) {
                // Taps made before the connection reaches DATA_RECEIVED are dropped silently, and
                // this check comes before the view is disabled so the row stays tappable.
                if (ConnectionManager.getInstance().getConnectionStatus().getValue() != ConnectionManager.ConnectionStatus.DATA_RECEIVED)
                    return;
                // The row id picks which channel or function the tap targets; the four row ids are
                // shared by every device layout, and their meaning depends on the device type.
                int id = v.getId();
                // Blocks repeat taps on this row while a change is pending; this method never sets
                // it back to clickable, so restoring it has to happen in the code that handles the
                // result.
                v.setClickable(false);
                // Toilet switches change their model directly: each toggle returns the new state,
                // and the holder shows it at once with animation. No request is sent from this
                // branch.
                if (obj.getDeviceType() == DeviceType.TOILET_SWITCH) {
                    if (id == R.id.adapter_first_item_state_rl) {
                        boolean state = ((ToiletSwitchDevice) obj).toggleLight();
                        ((ToiletSwitchViewHolder) holder).setLight(state, true);
                    } else if (id == R.id.adapter_second_item_state_rl) {
                        boolean state = ((ToiletSwitchDevice) obj).toggleFan();
                        ((ToiletSwitchViewHolder) holder).setFan(state, true);
                    } else if (id == R.id.adapter_third_item_state_rl) {
                        // Unlike the other three rows, the third row calls spray() rather than a
                        // toggle, and its returned boolean drives the holder the same way.
                        boolean state = ((ToiletSwitchDevice) obj).spray();
                        ((ToiletSwitchViewHolder) holder).setSpray(state, true);
                    } else if (id == R.id.adapter_fourth_item_state_rl) {
                        boolean state = ((ToiletSwitchDevice) obj).toggleMusic();
                        ((ToiletSwitchViewHolder) holder).setMusic(state, true);
                    }
                } else {

                    if (obj.getDeviceType() == DeviceType.ELEVATOR_SWITCH) {

                        // Only the first row is handled for the elevator switch; the model toggles
                        // locally and the holder reflects the returned state.
                        if (id == R.id.adapter_first_item_state_rl) {
                            boolean state = ((ElevatorSwitchDevice) obj).toggleState();
                            ((ElevatorSwitchViewHolder) holder).setState(state);
                        }
                    }  else if (obj.getDeviceType() == DeviceType.DOOR_BELL) {

                        if (id == R.id.adapter_first_item_state_rl) {
                            boolean state = ((DoorBellSwitchDevice) obj).toggleState();
                            ((DoorBellSwitchViewHolder) holder).setState(state);
                        }
                    } else if (obj.getDeviceType() == DeviceType.PRIVIFEN_EVAPORATE_COOLER) {
                        // Rows one to four map to power, pump, slow fan and fast fan. Each toggles
                        // the model first, then reads the matching getter to pass the updated
                        // value to the holder.
                        if (id == R.id.adapter_first_item_state_rl) {
                            EvaporateCoolerDevice evaporateCoolerDevice = ((EvaporateCoolerDevice) obj);
                            evaporateCoolerDevice.toggleOnOff();
                            ((EvaporateCoolerViewHolder) holder).setPower(evaporateCoolerDevice.getPower(), LanguageManager.getInstance().getCurrentLanguage(), true);

                        } else if (id == R.id.adapter_second_item_state_rl) {
                            EvaporateCoolerDevice evaporateCoolerDevice = ((EvaporateCoolerDevice) obj);
                            evaporateCoolerDevice.togglePump();
                            ((EvaporateCoolerViewHolder) holder).setPump(evaporateCoolerDevice.getPump(), LanguageManager.getInstance().getCurrentLanguage(), true);

                        } else if (id == R.id.adapter_third_item_state_rl) {
                            EvaporateCoolerDevice evaporateCoolerDevice = ((EvaporateCoolerDevice) obj);
                            evaporateCoolerDevice.toggleSlowFan();
                            ((EvaporateCoolerViewHolder) holder).setSlow(evaporateCoolerDevice.getSlowFan(), LanguageManager.getInstance().getCurrentLanguage(), true);

                        } else if (id == R.id.adapter_fourth_item_state_rl) {
                            EvaporateCoolerDevice evaporateCoolerDevice = ((EvaporateCoolerDevice) obj);
                            evaporateCoolerDevice.toggleFastFan();
                            ((EvaporateCoolerViewHolder) holder).setFast(evaporateCoolerDevice.getFastFan(), LanguageManager.getInstance().getCurrentLanguage(), true);

                        }
                    } else if (obj.getDeviceType() == DeviceType.RELAY) {
                        // For relays the model is not changed here. The body carries the MAC, the
                        // type and only the tapped channel, set to the inverse of the model. For
                        // example, if channel 2 is currently on, setRelayChannel2(false) is sent
                        // and the second loading view shows the pending off state.
                        RelayChangeStateNotificationMessageBody body = new RelayChangeStateNotificationMessageBody();
                        body.setMac(obj.getAddress());
                        body.setType(obj.getDeviceType());
                        if (id == R.id.adapter_first_item_state_rl) {
                            body.setRelayChannel1(!((RelayDevice) obj).isChannel1());
                            ((FourPoleSwitchDeviceViewHolder) holder).startLoadingView(body.isRelayChannel1(), ((RelayDevice) obj).getChannel1Name(), true);
                        } else if (id == R.id.adapter_second_item_state_rl) {
                            body.setRelayChannel2(!((RelayDevice) obj).isChannel2());
                            ((FourPoleSwitchDeviceViewHolder) holder).showSecondLoadingView(body.isRelayChannel2(), ((RelayDevice) obj).getChannel2Name(), true);
                        } else if (id == R.id.adapter_third_item_state_rl) {
                            body.setRelayChannel3(!((RelayDevice) obj).isChannel3());
                            ((FourPoleSwitchDeviceViewHolder) holder).showThirdPoleLoadingView(body.isRelayChannel3(), ((RelayDevice) obj).getChannel3Name(), true);
                        } else if (id == R.id.adapter_fourth_item_state_rl) {
                            body.setRelayChannel4(!((RelayDevice) obj).isChannel4());
                            ((FourPoleSwitchDeviceViewHolder) holder).showFourthPoleLoadingView(body.isRelayChannel4(), ((RelayDevice) obj).getChannel4Name(), true);
                        }
                        // Sent once per tap whatever row matched; if the id fits no row, the body
                        // still goes out carrying only MAC and type.
                        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body);
                    } else {
                        // All other switch types share one body class. Single-pole, two-way and
                        // plug use setState; DPST, TPST and QPST use setState1 to setState4 for
                        // their poles. Their loading views get false as the last argument, whereas
                        // the relay branch passes true.
                        ChangeStateNotificationMessageBody body = new ChangeStateNotificationMessageBody();
                        body.setMac(obj.getAddress());
                        body.setType(obj.getDeviceType());
                        if (id == R.id.adapter_first_item_state_rl) {
                            if (obj.getDeviceType() == DeviceType.SINGLE_POLE_SWITCh) {
                                body.setState(!((SinglePoleSwitchDevice) obj).isState());
                                ((SinglePoleSwitchDeviceViewHolder) holder).startLoadingView(body.getState(), ((SinglePoleSwitchDevice) obj).getSwitch1Name(), false);

                            } else if (obj.getDeviceType() == DeviceType.LAMP_X1_2WAY) {

                                body.setState(!((TwoWaySingleSwitchDevice) obj).isState());
                                ((SinglePoleSwitchDeviceViewHolder) holder).startLoadingView(body.getState(), ((TwoWaySingleSwitchDevice) obj).getSwitch1Name(), false);

                            } else if (obj.getDeviceType() == DeviceType.DPST) {

                                body.setState1(!((DpstDevice) obj).isFirstSwitchstate());
                                ((DoublePoleSwitchDeviceViewHolder) holder).startLoadingView(body.isDpst_state1(), ((DpstDevice) obj).getSwitch1Name(), false);
                            } else if (obj.getDeviceType() == DeviceType.TPST) {

                                // getPole1 can return null, and negating a null Boolean would
                                // throw NullPointerException on unboxing; when it is null, no
                                // state is set and no loading view starts, but the request below
                                // is still sent.
                                if (((TPSTDevice) obj).getPole1() != null) {
                                    body.setState1(!((TPSTDevice) obj).getPole1());
                                    ((ThreePoleSwitchDeviceViewHolder) holder).startLoadingView(body.isDpst_state1(), ((TPSTDevice) obj).getPole1Name(), false);
                                }
                            } else if (obj.getDeviceType() == DeviceType.QPST) {
                                // QPST reports its first pole through isFirstSwitchEnabled, and
                                // the inverse goes into state1 just as for DPST and TPST.
                                body.setState1(!((QPSTDevice) obj).isFirstSwitchEnabled());
                                ((FourPoleSwitchDeviceViewHolder) holder).startLoadingView(body.isDpst_state1(), ((QPSTDevice) obj).getSwitch1Name(), false);
                            } else if (obj.getDeviceType() == DeviceType.PLUG) {
                                // Plug uses the single-state field, and its loading view takes
                                // only the new state, with no name.
                                body.setState(!((PlugDevice) obj).isState());
                                ((PlugDeviceViewHolder) holder).startLoadingView(body.getState());
                            }
                        } else if (id == R.id.adapter_second_item_state_rl) {

                            // Second row exists only on multi-pole types; single-pole and plug
                            // devices have no branch here.
                            if (obj.getDeviceType() == DeviceType.DPST) {

                                body.setState2(!((DpstDevice) obj).isSecondSwitchstate());
                                ((DoublePoleSwitchDeviceViewHolder) holder).showSecondLoadingView(body.isDpst_state2(), ((DpstDevice) obj).getSwitch2Name(), false);
                            } else if (obj.getDeviceType() == DeviceType.TPST) {

                                // Same null guard as pole 1, so an unknown second pole sends a
                                // body without state2.
                                if (((TPSTDevice) obj).getPole2() != null) {
                                    body.setState2(!((TPSTDevice) obj).getPole2());
                                    ((ThreePoleSwitchDeviceViewHolder) holder).showSecondLoadingView(body.isDpst_state2(), ((TPSTDevice) obj).getPole2Name(), false);
                                }
                            } else if (obj.getDeviceType() == DeviceType.QPST) {
                                body.setState2(!((QPSTDevice) obj).isSecondSwitchEnabled());
                                ((FourPoleSwitchDeviceViewHolder) holder).showSecondLoadingView(body.isDpst_state2(), ((QPSTDevice) obj).getSwitch2Name(), false);
                            }
                        } else if (id == R.id.adapter_third_item_state_rl) {
                            // The state icon inside the tapped row is hidden before the type
                            // check, so it disappears for any device type, not only TPST or QPST.
                            View thirdStateTiv = changeStateRl.findViewById(R.id.adapter_third_item_state_tiv);
                            thirdStateTiv.setVisibility(View.GONE);
                            if (obj.getDeviceType() == DeviceType.TPST) {
                                if (((TPSTDevice) obj).getPole3() != null) {
                                    body.setState3(!((TPSTDevice) obj).getPole3());
                                    ((ThreePoleSwitchDeviceViewHolder) holder).showThirdPoleLoadingView(body.getState3(), ((TPSTDevice) obj).getPole3Name(), false);
                                }
                            } else if (obj.getDeviceType() == DeviceType.QPST) {
                                body.setState3(!((QPSTDevice) obj).isThirdSwitchEnabled());
                                ((FourPoleSwitchDeviceViewHolder) holder).showThirdPoleLoadingView(body.getState3(), ((QPSTDevice) obj).getSwitch3Name(), false);
                            }
                        } else if (id == R.id.adapter_fourth_item_state_rl) {
                            // Same hiding step for the fourth row; only QPST sets state4
                            // afterwards.
                            View fourthStateTiv = changeStateRl.findViewById(R.id.adapter_fourth_item_state_tiv);
                            fourthStateTiv.setVisibility(View.GONE);
                            if (obj.getDeviceType() == DeviceType.QPST) {
                                body.setState4(!((QPSTDevice) obj).isFourthSwitchEnabled());
                                ((FourPoleSwitchDeviceViewHolder) holder).showFourthPoleLoadingView(body.getState4(), ((QPSTDevice) obj).getSwitch4Name(), false);
                            }
                        }
                        // One request per tap carries whichever single state field the branch
                        // above filled in. The model keeps its old value, so the loading view
                        // stands in until a state update arrives.
                        ConnectionManager.getInstance().sendRequest(MessageParser.CHANGE_STATE, body);
                    }
                }
            }


        });

    }

}
