/*
 * Represents a TV infrared remote as a DeviceObj, built either empty or from a JSON object whose
 * optional name, mac and active fields fill the matching setters. The private TvFunction enum
 * pairs command names with codes 0 to 13 and maps an int back to its command. getCloneableObject
 * hands DeviceObj a fresh empty instance of this class.
 */
package com.privifen.clientapp.utility;

import com.privifen.clientapp.data.model.device.DeviceObj;
import com.privifen.clientapp.data.model.type.DeviceType;

import org.json.JSONException;
import org.json.JSONObject;

public class TVRemote extends DeviceObj {




    private enum TvFunction{
        TOGGLE_POWER(0),
        INCREMENT_CHANNEL(1),
        DECREMENT_CHANNEL(2),
        INCREMENT_VOLUME(3),
        DECREMENT_VOLUME(4),
        SOURCE(5),
        TOGGLE_MUTE(6),
        TOGGLE_MENU(7),
        BACK(8),
        LEFT_JOYSTICK(9),
        RIGHT_JOYSTICK(10),
        UP_JOYSTICK(11),
        DOWN_JOYSTICK(12),
        ENTER_JOYSTICK(13)
        ;
        private final int value;
        TvFunction(int value){
            this.value=value;
        }

        /**
         * Out-of-range codes such as 14 or -1 match no case and fall through to the TOGGLE_POWER
         * default below.
         */
        public static TvFunction fromInt(int value){
            switch (value){

                case 0:
                    return TOGGLE_POWER;
                case 1:
                    return INCREMENT_CHANNEL;
                case 2:
                    return DECREMENT_CHANNEL;
                case 3:
                    return INCREMENT_VOLUME;
                case 4:
                    return DECREMENT_VOLUME;
                case 5:
                    return SOURCE;
                case 6:
                    return TOGGLE_MUTE;
                case 7:
                    return TOGGLE_MENU;
                case 8:
                   return BACK;
                case 9:
                    return LEFT_JOYSTICK;
                case 10:
                    return RIGHT_JOYSTICK;
                case 11:
                    return UP_JOYSTICK;
                case 12:
                    return DOWN_JOYSTICK;
                case 13:
                    return ENTER_JOYSTICK;

            }
            return TOGGLE_POWER;
        }
    }
    /**
     * Sets nothing itself; unlike the JSON constructor, it assigns no device type.
     */
    public TVRemote(){

    }
    @Override
    protected DeviceObj getCloneableObject() {
        return new TVRemote();

    }
    /**
     * Each key is read only when present. A JSONException on one key, for example a non-boolean
     * active value, is printed and skipped, so the remaining keys are still read.
     */
    public TVRemote(JSONObject jsonObject){

        if(jsonObject.has("name")){
            try{
                this.setName(jsonObject.getString("name"));
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        // Set unconditionally, so the type is TV_IR_REMOTE even when the JSON has none of the
        // keys.
        this.setDeviceType(DeviceType.TV_IR_REMOTE);
        if(jsonObject.has("mac")){
            try {
                this.setAddress(jsonObject.getString("mac"));
            }catch (JSONException e){
                e.printStackTrace();
            }
        }
        if(jsonObject.has("active")){
            try {
                this.setActive(jsonObject.getBoolean("active"));
            }catch (JSONException e){
                e.printStackTrace();
            }
        }


    }



}
