package com.espressif.iot.esptouch.util;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for ByteUtil of com.espressif.iot.esptouch (the library is not served): the byte form
 * of the Wi-Fi SSID and password handed to EsptouchTask.
 */
public class ByteUtil {

    public static byte[] getBytesByString(String string) {
        return string.getBytes(StandardCharsets.UTF_8);
    }
}
