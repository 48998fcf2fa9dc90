/*
 * Static helpers with no state, each reading Android Wi-Fi or java.net objects afresh. They give
 * the SSID text and bytes from WifiInfo, the connection state from WifiManager, the phone's
 * address from the network interfaces or from WifiInfo's int, and a band check on a frequency.
 * Failures give "", false, null or orElse instead of exceptions.
 */
package com.privifen.clientapp.utility;

import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Collections;

/**
 * Wi-Fi facts the add-device network page hands to Wi-Fi provisioning: the network's name and
 * raw bytes, the phone's address and the band.
 */
public class NetUtils {

    /**
     * Android reports this text as the SSID when the app may not see the network's name.
     */
    private static final String UNKNOWN_SSID = "<unknown ssid>";

    /**
     * The connected network's name without the quotes Android puts around it; "" when there is
     * none or the name is hidden from the app.
     */
    public static String getSsidString(WifiInfo wifiInfo) {
        if (wifiInfo == null || wifiInfo.getSSID() == null) {
            return "";
        }
        String ssid = wifiInfo.getSSID();
        if (UNKNOWN_SSID.equals(ssid)) {
            return "";
        }
        // Example: "\"Home\"" becomes Home; the length test keeps a lone quote character from
        // being cut to a bad range.
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /**
     * True once Wi-Fi is on and associated with a network.
     */
    public static boolean isWifiConnected(WifiManager wifiManager) {
        if (wifiManager == null || !wifiManager.isWifiEnabled()) {
            return false;
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        // Network id -1 means no network, and COMPLETED means association and authentication are
        // done; a network still connecting counts as not connected.
        return info != null && info.getNetworkId() != -1 && info.getSupplicantState() == SupplicantState.COMPLETED;
    }

    public static InetAddress getIPv4Address() {
        return findAddress(Inet4Address.class);
    }

    public static InetAddress getIPv6Address() {
        return findAddress(Inet6Address.class);
    }

    /**
     * First address of the given family on an interface that is up and not the loopback.
     */
    private static InetAddress findAddress(Class<? extends InetAddress> family) {
        try {
            // getNetworkInterfaces may return null, and Collections.list then throws
            // NullPointerException, which the catch below turns into null.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!networkInterface.isUp() || networkInterface.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // Link-local addresses are skipped. The first match in enumeration order wins,
                    // so with several interfaces up the choice depends on that order.
                    if (family.isInstance(address) && !address.isLinkLocalAddress()) {
                        return address;
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            // no interfaces to read
        }
        return null;
    }

    /**
     * The address of WifiInfo.getIpAddress(), whose int holds the first byte in its lowest bits.
     */
    public static InetAddress getAddress(int ipAddress) {
        // Example: 0x0100A8C0 gives bytes C0, A8, 00, 01, which is 192.168.0.1.
        byte[] bytes = {
                (byte) (ipAddress & 0xff),
                (byte) ((ipAddress >> 8) & 0xff),
                (byte) ((ipAddress >> 16) & 0xff),
                (byte) ((ipAddress >> 24) & 0xff)
        };
        try {
            return InetAddress.getByAddress(bytes);
        } catch (UnknownHostException e) {
            return null;
        }
    }

    /**
     * Whether a frequency in MHz is in the 5 GHz band, which the devices cannot join.
     */
    public static boolean is5G(int frequency) {
        // Both limits are excluded: 2412 gives false, 5180 gives true.
        return frequency > 4900 && frequency < 5900;
    }

    /**
     * The SSID as the access point sends it (it need not be UTF-8), else orElse. The raw bytes are
     * only reachable through WifiInfo.getWifiSsid(), which is hidden on older Android versions.
     */
    public static byte[] getRawSsidBytesOrElse(WifiInfo wifiInfo, byte[] orElse) {
        if (wifiInfo == null) {
            return orElse;
        }
        try {
            Object wifiSsid = wifiInfo.getClass().getMethod("getWifiSsid").invoke(wifiInfo);
            if (wifiSsid == null) {
                return orElse;
            }
            Method bytesMethod;
            try {
                // The byte accessor is looked up under two names, whichever the WifiSsid class
                // has.
                bytesMethod = wifiSsid.getClass().getMethod("getBytes");
            } catch (NoSuchMethodException e) {
                bytesMethod = wifiSsid.getClass().getMethod("getOctets");
            }
            byte[] bytes = (byte[]) bytesMethod.invoke(wifiSsid);
            // An empty array counts as no bytes and gives orElse.
            if (bytes != null && bytes.length > 0) {
                return bytes;
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // not available on this Android version
        }
        return orElse;
    }
}
