package com.espressif.iot.esptouch.util;

/**
 * Stand-in for TouchNetUtil of com.espressif.iot.esptouch (the library is not served): turns a
 * BSSID written as "aa:bb:cc:dd:ee:ff" into its six bytes; null when the system reports none.
 */
public class TouchNetUtil {

    public static byte[] parseBssid2bytes(String bssid) {
        if (bssid == null) {
            return null;
        }
        String[] parts = bssid.split(":");
        byte[] bytes = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            bytes[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return bytes;
    }
}
