/*
 * Holds app-wide constants: server endpoints, UDP ports, the JSON-RPC version, the protocol
 * versions supported for hub and solo devices, and the minimum protocol numbers at which features
 * become available.
 */
package com.privifen.clientapp.utility;

import com.privifen.clientapp.SharedMem.LanguageManager;

public class SmartHomeConstant {

    public static final String REST_SERVER_URL = "https://backend.example/";
    public static final String WEBSOCKET_SERVER_ADDRESS = "wss://backend.example/ws/gateway/client";

	
	public static final String GET_APP_URL = "https://download.example/";


    // check version rest
    public static final String CHECK_VERSION_REST_SERVER_URL = "https://versions.example/";

	public static final String TAG = "SmartHome";
    public static final int UDP_DEVICE_SERVER_PORT = 3361;
    public static final String HARDWARE_JSON_RPC_VERSION ="2.0";

    public static final String SOLO_WSS_SERVER_URL ="wss://backend.example/ws/solo/client";
    public static final Integer[] SOLO_SUPPORTED_PROTOCOLS= new Integer[]{1,2};

    /**
     * Eleven consecutive hub protocol versions, 29 through 39.
     */
    public static final Integer[] HUB_SUPPORTED_PROTOCOLS = new Integer[]{29,30,31,32,33,34,35,36,37,38,39};

    public static final Integer LAST_VERSION_OF_SINGLE_AUTOMATION = 25;
    public static final Integer  MIN_DONT_CARE_AVAILABLE = 28;
    /**
     * Aliases MIN_DONT_CARE_AVAILABLE, so both are 28 and change together.
     */
    public static final Integer  MIN_EDIT_SCENARIO_AVAILABLE = MIN_DONT_CARE_AVAILABLE;

    public static final Integer MULTI_PURPOSE_SENSOR_AVAILABLE = 32;
    public static final Integer NEW_LOG_PROTOCOL_AVAILABLE_IN_HUB = 35;
    public static final Integer NEW_LOG_PROTOCOL_AVAILABLE_IN_SOLO = 2;
    /**
     * Aliases the solo log threshold, so it is 2.
     */
    public static final Integer SOLO_SEPARATE_OBJECT_IN_LOG_AVAILABLE = NEW_LOG_PROTOCOL_AVAILABLE_IN_SOLO;
    public static final Integer SOLO_WEEKDAY_IN_BIND_AVAILABLE = 100;
    /**
     * Aliases the hub log threshold, so it is 35.
     */
    public static final Integer WEEKDAY_IN_BIND_AVAILABLE_IN_HUB =NEW_LOG_PROTOCOL_AVAILABLE_IN_HUB;
    public static final String ENVIRONMENT = "production";
    public static final boolean  DEVELOPMENT = false;
    public static final int WIFI_DEVICE_UDP_PORT = 3362;
    public static final String HUB_SIMULATOR_NUMBER ="+000657166232";

    /**
     * Resolved once during class initialization through LanguageManager.LANGUAGE.fromString, so
     * any error there surfaces on first use of this class.
     */
    public static final LanguageManager.LANGUAGE defaultLanguage = LanguageManager.LANGUAGE.fromString("fa");
}
