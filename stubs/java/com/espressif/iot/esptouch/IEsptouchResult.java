package com.espressif.iot.esptouch;

import java.net.InetAddress;

/**
 * Stand-in for IEsptouchResult of com.espressif.iot.esptouch (the library is not served): one
 * device that took the Wi-Fi credentials from EsptouchTask.
 */
public interface IEsptouchResult {

    // Whether the device took the credentials
    boolean isSuc();

    String getBssid();

    /**
     * Espressif's interface also declares isCancelled, which this one lacks.
     */
    InetAddress getInetAddress();
}
