/*
 * Maps the app's numeric device-type codes to enum constants and back, and attaches per-type
 * behavior: whether the type may appear in scenarios and automation conditions, its isWifiPlatform
 * and client-app support flags, its icon and the search names it matches. Stored codes enter
 * through fromInt and search results through fromSearchName; getSearchName is the reverse of the
 * latter. Every instance method switches on the stored code rather than on the constant itself.
 * isTermostat and isWifiPlatform first pass that code back through fromInt, so a constant that
 * fromInt does not map behaves as UNKNOWN there.
 */
package com.privifen.clientapp.data.model.type;

import com.privifen.clientapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Each constant carries a fixed integer code. The codes skip some numbers, and declaration order
 * does not follow them: UNKNOWN sits between CAMERA and RECEIVER_IR_REMOTE, and RELAY comes after
 * AUDIO_SYSTEM. So ordinal() is not the code, and getValue must be used for storage or comparison.
 */
public enum DeviceType {
    DOOR(0),
    DPST(1),
    OLD_COOLER(2),
    MOTION(3),
    PLUG(4),
    SINGLE_POLE_SWITCh(5),
    SEDNA_TERMO(6),
    IR_REMOTE(8),
    TV_IR_REMOTE(9),
    SPLIT_IR_REMOTE(10),
    FAN_IR_REMOTE(11),
    SIREN(13),
    HOME_THEATRE_REMOTE(14),
    SOUND_BAR_IR_REMOTE(15),
    CAMERA(500),
    /**
     * Fallback that fromInt and fromSearchName return for unmatched input; it has no search names
     * and gets the default lamp icon.
     */
    UNKNOWN(-1),
    RECEIVER_IR_REMOTE(16),
    PROJECTOR_IR_REMOTE(17),
    TPST(18),
    QPST(19),
    MARSUS_TERMO(20),
    TUYA_IR_REMOTE(22),
    CURTAIN(23),
    SCENARIO_SWITCH(24),
    AUDIO_SYSTEM(26),
    RELAY(25),
    PRIVIFEN_EVAPORATE_COOLER(27),
    PRIVIFEN_TITAN_THERMOSTAT(29),
    WIFI_DOOR_SENSOR(28),
    WIFI_MOTION_SENSOR(30),
    MULTI_SENSOR(31),
    TOILET_SWITCH(32),
    ELEVATOR_SWITCH(33),
    DOOR_BELL(34),
    CURTAIN_LAMP(35),
    LAMP_X1_2WAY(36),
    // Gateway kinds that the report automation filter draws with one icon; fromInt maps no code
    // to them.
    LIGHT_GATEWAY(37), HEATER_GATEWAY(38), AIR_GATEWAY(39), SHADE_GATEWAY(40), GAS_GATEWAY(41),
    LIGHT_SWITCH_GATEWAY(42);
    ;

    DeviceType(int i) {
        this.value = i;
    }

    private final int value;

    /**
     * Plain lookup from a stored code to its constant. A code with no case, such as 7, 12 or any
     * gateway code, yields UNKNOWN instead of throwing, so callers must test for UNKNOWN
     * themselves. Example: fromInt(25) gives RELAY.
     */
    public static DeviceType fromInt(int value) {
        return switch (value) {
            case 0 -> DOOR;
            case 1 -> DPST;
            case 2 -> OLD_COOLER;
            case 3 -> MOTION;
            case 4 -> PLUG;
            case 5 -> SINGLE_POLE_SWITCh;
            case 6 -> SEDNA_TERMO;
            case 8 -> IR_REMOTE;
            case 9 -> TV_IR_REMOTE;
            case 10 -> SPLIT_IR_REMOTE;
            case 11 -> FAN_IR_REMOTE;
            case 13 -> SIREN;
            case 14 -> HOME_THEATRE_REMOTE;
            case 15 -> SOUND_BAR_IR_REMOTE;
            case 500 -> CAMERA;
            case 16 -> RECEIVER_IR_REMOTE;
            case 17 -> PROJECTOR_IR_REMOTE;
            case 18 -> TPST;
            case 19 -> QPST;
            case 20 -> MARSUS_TERMO;
            case 22 -> TUYA_IR_REMOTE;
            case 23 -> CURTAIN;
            case 24 -> SCENARIO_SWITCH;
            case 25 -> RELAY;
            case 26 -> AUDIO_SYSTEM;
            case 27 -> PRIVIFEN_EVAPORATE_COOLER;
            case 28 -> WIFI_DOOR_SENSOR;
            case 29 -> PRIVIFEN_TITAN_THERMOSTAT;
            case 30 -> WIFI_MOTION_SENSOR;
            case 31 -> MULTI_SENSOR;
            case 32 -> TOILET_SWITCH;
            case 33 -> ELEVATOR_SWITCH;
            case 34 -> DOOR_BELL;
            case 35 -> CURTAIN_LAMP;
            case 36 -> LAMP_X1_2WAY;
            default -> UNKNOWN;
        };
    }

    /**
     * Switching on a null value throws NullPointerException. vendor is read only for "thermostat",
     * so it may be null for every other name but not there. Both elevator names map to
     * ELEVATOR_SWITCH, matching the two names getSearchName returns for it.
     */
    public static DeviceType fromSearchName(String value, String vendor) {
        return switch (value) {
            case "multipurpose_sensor" -> MULTI_SENSOR;
            case "door_sensor" -> WIFI_DOOR_SENSOR;
            case "motion_sensor" -> WIFI_MOTION_SENSOR;
            case "lamp1" -> SINGLE_POLE_SWITCh;
            case "lamp2" -> DPST;
            case "lamp3" -> TPST;
            case "lamp4" -> QPST;
            case "lamp1_2way" -> LAMP_X1_2WAY;
            case "curtain2" -> CURTAIN;
            case "cooler" -> PRIVIFEN_EVAPORATE_COOLER;
            case "audio_controller" -> AUDIO_SYSTEM;
            case "everymote" -> IR_REMOTE;
            case "scenario" -> SCENARIO_SWITCH;
            case "relay4" -> RELAY;
            case "plug" -> PLUG;
            case "siren" -> SIREN;
            case "thermostat" -> {
                // String.equals is case-sensitive, so a vendor of "Sedna" does not match this
                // branch.
                if (vendor.equals("sedna")) yield SEDNA_TERMO;
                else if (vendor.equals("marsus")) yield MARSUS_TERMO;
                else if (vendor.equals("privifen")) yield PRIVIFEN_TITAN_THERMOSTAT;
                yield SIREN;
            }
            case "wc" -> TOILET_SWITCH;
            case "elevator_switch1" -> ELEVATOR_SWITCH;
            case "elevator_switch2" -> ELEVATOR_SWITCH;
            case "doorbell_switch" -> DOOR_BELL;
            case "curtain1_lamp2" -> CURTAIN_LAMP;
            default -> UNKNOWN;
        };
    }

    public int getValue() {
        return value;
    }

    /**
     * Works as a deny list over the stored code: a code listed in any of the three independent
     * switches returns false, and everything else returns true, including UNKNOWN, CAMERA and the
     * gateways. Example: SPLIT_IR_REMOTE (10) misses the first switch and returns false in the
     * second, while PLUG (4) misses all three and returns true.
     */
    public boolean isExistInScenario() {
        switch (value) {
            case 0, 7, 24, 26, 28, 2, 3, 30, 31 -> {
                return false;
            }
        }
        switch (value) {
            case 9, 10, 11 -> {
                return false;
            }
        }
        switch (value) {
            case 14, 15, 16, 17 -> {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the same deny-list pattern with a different set. Unlike isExistInScenario, codes 0, 3,
     * 28, 30, 31 and HOME_THEATRE_REMOTE (14) are allowed here. IR_REMOTE (8) and TUYA_IR_REMOTE
     * (22) are excluded here but allowed in scenarios.
     */
    public boolean isExistInAutomationCondition() {
        switch (value) {
            case 2, 22, 24, 26 -> {
                return false;
            }
        }
        switch (value) {
            case 8, 9, 10, 11 -> {
                return false;
            }
        }
        switch (value) {
            case 15, 16, 17 -> {
                return false;
            }
        }
        return true;
    }

    /**
     * Chooses the text by numeric code, not by constant name, so several results differ from
     * name(). OLD_COOLER gives "COOLER", PRIVIFEN_EVAPORATE_COOLER gives "evaporate_cooler", and
     * the gateways fall through to "UNKNOWN". DeviceType.valueOf(toString()) therefore does not
     * round-trip for these; use name() when the enum name is needed.
     */
    @Override
    public String toString() {
        if (getValue() == 0) {
            return "DOOR";
        } else if (getValue() == 1) {
            return "DPST";
        } else if (getValue() == 2) {
            return "COOLER";
        } else if (getValue() == 3) {
            return "MOTION";
        } else if (getValue() == 4) {
            return "PLUG";
        } else if (getValue() == 5) {
            return "SINGLE_POLE_SWITCh";
        } else if (getValue() == 6) {
            return "SEDNA_TERMO";
        } else if (getValue() == 8) {
            return "IR_REMOTE";
        } else if (getValue() == 9) {
            return "TV_IR_REMOTE";
        } else if (getValue() == 10) {
            return "SPLIT_IR_REMOTE";
        } else if (getValue() == 11) {
            return "FAN_IR_REMOTE";
        } else if (getValue() == 13) {
            return "SIERN";
        } else if (getValue() == 14) {
            return "HOME_THEATRE_REMOTE";
        } else if (getValue() == 15) {
            return "SOUND_BAR_IR_REMOTE";
        } else if (getValue() == 16) {
            return "RECEIVER_IR_REMOTE";
        } else if (getValue() == 17) {
            return "PROJECTOR_IR_REMOTE";
        } else if (getValue() == 18) {
            return "TPST";
        } else if (getValue() == 19) {
            return "QPST";
        } else if (getValue() == 22) {
            return "TUYA_IR_REMOTE";
        } else if (getValue() == 23) {
            return "CURTAIN";
        } else if (getValue() == 20) {
            return "MARSUS_TERMO";
        } else if (getValue() == 24) {
            return "SCENARIO_SWITCH";
        } else if (getValue() == 25) {
            return "RELAY";
        } else if (getValue() == 500) {
            return "CAMERA";
        } else if (getValue() == 1500) {
            return "SMS";
        } else if (getValue() == 1600) {
            return "EMAIL";
        } else if (getValue() == 1700) {
            return "CALL";
        } else if (getValue() == 99) {
            return "NOTIF";
        } else if (getValue() == 26) {
            return "AUDIO_SYSTEM";
        } else if (getValue() == 27) {
            return "evaporate_cooler";
        } else if (getValue() == 28) {
            return "wifi_door_sensor";
        } else if (getValue() == 29) {
            return "privifen_economic_thermostat";
        } else if (getValue() == 30) {
            return "wifi_motion_sensor";
        } else if (getValue() == 31) {
            return "multi_purpose_sensor";
        } else if (getValue() == 32) {
            return "toilet_switch";
        } else if (getValue() == 33) {
            return "elevator_switch";
        } else if (getValue() == 34) {
            return "door_bell";
        } else if (getValue() == 35) {
            return "Curtain_Lampp";
        } else if (getValue() == 36) {
            return "Lamp_x1_2way";
        } else {
            return "UNKNOWN";
        }
    }

    /**
     * Returns true only for SEDNA_TERMO, MARSUS_TERMO and PRIVIFEN_TITAN_THERMOSTAT, the same
     * three that fromSearchName chooses among by vendor for "thermostat". A new array is built on
     * each call.
     */
    public boolean isTermostat() {
        var type = DeviceType.fromInt(value);

        DeviceType[] termos = new DeviceType[]{SEDNA_TERMO, MARSUS_TERMO, PRIVIFEN_TITAN_THERMOSTAT};

        for (var d : termos) {
            if (type == d) return true;
        }
        return false;
    }

    /**
     * Any constant that fromInt maps to UNKNOWN, such as a gateway, reaches default and returns
     * false. DOOR, MOTION, OLD_COOLER, CAMERA and the per-appliance IR remotes (TV, split, fan,
     * home theatre, sound bar, receiver, projector) also return false.
     */
    public boolean isWifiPlatform() {
        var type = DeviceType.fromInt(value);
        switch (type) {
            case SINGLE_POLE_SWITCh:
            case DPST:
            case TPST:
            case PLUG:
            case QPST:
            case IR_REMOTE:
            case MARSUS_TERMO:
            case TUYA_IR_REMOTE:
            case CURTAIN:
            case SCENARIO_SWITCH:
            case SEDNA_TERMO:
            case SIREN:
            case RELAY:
            case AUDIO_SYSTEM:
            case PRIVIFEN_EVAPORATE_COOLER:
            case WIFI_DOOR_SENSOR:
            case PRIVIFEN_TITAN_THERMOSTAT:
            case WIFI_MOTION_SENSOR:
            case MULTI_SENSOR:
            case TOILET_SWITCH:
            case ELEVATOR_SWITCH:
            case DOOR_BELL:
            case CURTAIN_LAMP:
            case LAMP_X1_2WAY:
                return true;
            default:
                return false;
        }
    }

    /**
     * Accepts CAMERA and every constant with a code from 0 to 36, except the split, fan, home
     * theatre, sound bar, receiver and projector remotes. TV_IR_REMOTE is the only per-appliance
     * remote accepted, and UNKNOWN and the gateways return false. Scenario.isDeviceSupported uses
     * this check to reject a scenario.
     */
    public boolean isSupportedByClientApp() {
        return value == DOOR.getValue()
                || value == DPST.getValue()
                || value == OLD_COOLER.getValue()
                || value == MOTION.getValue()
                || value == PLUG.getValue()
                || value == SINGLE_POLE_SWITCh.getValue()
                || value == SEDNA_TERMO.getValue()
                || value == SIREN.getValue()
                || value == SCENARIO_SWITCH.getValue()
                || value == CAMERA.getValue()
                || value == TPST.getValue()
                || value == QPST.getValue()
                || value == MARSUS_TERMO.getValue()
                || value == TUYA_IR_REMOTE.getValue()
                || value == IR_REMOTE.getValue()
                || value == CURTAIN.getValue()
                || value == RELAY.getValue()
                || value == AUDIO_SYSTEM.getValue()
                || value == PRIVIFEN_EVAPORATE_COOLER.getValue()
                || value == WIFI_DOOR_SENSOR.getValue()
                || value == TV_IR_REMOTE.getValue()
                || value == PRIVIFEN_TITAN_THERMOSTAT.getValue()
                || value == WIFI_MOTION_SENSOR.getValue()
                || value == MULTI_SENSOR.getValue()
                || value == TOILET_SWITCH.getValue()
                || value == DOOR_BELL.getValue()
                || value == CURTAIN_LAMP.getValue()
                || value == ELEVATOR_SWITCH.getValue()
                || value == LAMP_X1_2WAY.getValue()
                ;
    }

    /**
     * Shares one icon across related codes: DOOR (0) and WIFI_DOOR_SENSOR (28) both get the door
     * icon, and the three thermostats (6, 20, 29) share one. Codes without a case fall back to the
     * lamp icon: the lamp switches (1, 5, 18, 19), CURTAIN_LAMP, LAMP_X1_2WAY, CAMERA, UNKNOWN and
     * the gateways.
     */
    public int getUpdateDrawableResourceId() {
        int defaultImage = R.drawable.ic_lamp_log;
        return switch (value) {
            case 0, 28 -> R.drawable.ic_door_log;
            case 2, 27 -> R.drawable.ic_bind_fan_slow;
            case 3, 30 -> R.drawable.ic_motion_log;
            case 4 -> R.drawable.ic_plug_log;
            case 8, 22 -> R.drawable.ic_remote_log;
            case 9 -> R.drawable.ic_tv_log;
            case 10 -> R.drawable.ic_split_log;
            case 11 -> R.drawable.ic_fan_log;
            case 13 -> R.drawable.ic_siern_log;
            case 14 -> R.drawable.ic_home_theatre_log;
            case 15 -> R.drawable.ic_soundbar_log;
            case 16 -> R.drawable.ic_receiver_log;
            case 17 -> R.drawable.ic_projector_log;
            case 23 -> R.drawable.ic_curtain_closed;
            case 24 -> R.drawable.ic_scenario_switch_log;
            case 25 -> R.drawable.ic_relay_log;
            case 26 -> R.drawable.ic_log_audio_controller;
            case 29, 6, 20 -> R.drawable.ic_termostat_log;
            case 31 -> R.drawable.ic_multi_purpose_sensor;
            case 32 -> R.drawable.ic_toilet_switch;
            case 33 -> R.drawable.ic_elevator_switch;
            case 34 -> R.drawable.ic_door_bell_switch;
            default -> defaultImage;
        };
    }

    /**
     * Each call returns a new mutable list, so callers may change it freely. The list is empty for
     * DOOR, MOTION, CAMERA, UNKNOWN, TUYA_IR_REMOTE, the per-appliance remotes and the gateways.
     * Feeding a name back into fromSearchName gives the same type, except that "thermostat" needs
     * the right vendor to pick among the three thermostats.
     */
    public ArrayList<String> getSearchName() {
        return switch (value) {
            case 0 -> new ArrayList<>();
            case 1 -> new ArrayList<>(List.of("lamp2"));
            case 20 -> new ArrayList<>(List.of("thermostat"));
            case 29 -> new ArrayList<>(List.of("thermostat"));
            case 30 -> new ArrayList<>(List.of("motion_sensor"));
            case 31 -> new ArrayList<>(List.of("multipurpose_sensor"));
            case 18 -> new ArrayList<>(List.of("lamp3"));
            case 5 -> new ArrayList<>(List.of("lamp1"));
            case 35 -> new ArrayList<>(List.of("curtain1_lamp2"));
            case 36 -> new ArrayList<>(List.of("lamp1_2way"));
            case 19 -> new ArrayList<>(List.of("lamp4"));
            case 27 -> new ArrayList<>(List.of("cooler"));
            case 3 -> new ArrayList<>();
            case 4 -> new ArrayList<>(List.of("plug"));
            case 6 -> new ArrayList<>(List.of("thermostat"));
            case 8 -> new ArrayList<>(List.of("everymote"));
            case 9, 10, 11, 16, 14, 15, 17, 22 -> new ArrayList<>();
            case 13 -> new ArrayList<>(List.of("siren"));
            case 26 -> new ArrayList<>(List.of("audio_controller"));
            case 23 -> new ArrayList<>(List.of("curtain2"));
            case 24 -> new ArrayList<>(List.of("scenario"));
            case 25 -> new ArrayList<>(List.of("relay4"));
            case 28 -> new ArrayList<>(List.of("door_sensor"));
            case 32 -> new ArrayList<>(List.of("wc"));
            case 33 -> new ArrayList<>(List.of("elevator_switch1", "elevator_switch2"));
            case 34 -> new ArrayList<>(List.of("doorbell_switch"));
            default -> new ArrayList<>();
        };
    }
}
