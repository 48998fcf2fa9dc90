package com.espressif.iot.esptouch;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for EsptouchTask of com.espressif.iot.esptouch (the library is not served). It hands
 * the Wi-Fi's SSID, BSSID and password to devices waiting to be provisioned, in a plain format of
 * its own, not Espressif's: one UDP datagram a second, for up to a minute, to port 3363 of the
 * broadcast address of the phone's Wi-Fi as the system reports it (WifiManager's DHCP info), so
 * the host's settings decide where it goes; without a Wi-Fi address and netmask nothing is sent.
 * Datagram: SSID length (1 byte), SSID, password length (1 byte), password, BSSID (6 bytes, zeros
 * when unknown), the phone's IPv4 (4 bytes). A device that took them answers to the datagram's
 * source with 10 bytes: its BSSID (6) and its IPv4 (4).
 */
public class EsptouchTask {

    static final int DEVICE_PORT = 3363;
    private static final long TIMEOUT_MS = 60_000;
    private static final int RESEND_INTERVAL_MS = 1000;
    private static final int ANSWER_LENGTH = 10;

    private final byte[] ssid;
    private final byte[] bssid;
    private final byte[] password;
    private final Context context;
    private volatile boolean interrupted;
    private volatile DatagramSocket socket;

    public EsptouchTask(byte[] apSsid, byte[] apBssid, byte[] apPassword, Context context) {
        this.ssid = apSsid;
        this.bssid = apBssid == null ? new byte[6] : apBssid;
        this.password = apPassword;
        this.context = context;
    }

    // There is no multicast here: both package modes send to the broadcast address.
    public void setPackageBroadcast(boolean broadcast) {
    }

    /**
     * Blocks until expectTaskResultCount devices have answered, the minute is over or interrupt
     * is called; returns the devices that answered.
     */
    public List<IEsptouchResult> executeForResults(int expectTaskResultCount) {
        // When no device answers, this returns an empty list; Espressif's task instead returns a
        // list holding one result whose isSuc() is false.
        List<IEsptouchResult> results = new ArrayList<>();
        InetAddress[] addresses = wifiAddresses();
        if (addresses == null || interrupted) {
            return results;
        }
        try (DatagramSocket datagramSocket = new DatagramSocket()) {
            socket = datagramSocket;
            datagramSocket.setBroadcast(true);
            datagramSocket.setSoTimeout(RESEND_INTERVAL_MS);
            byte[] datagram = datagram(addresses[0]);
            long deadline = System.nanoTime() + TIMEOUT_MS * 1_000_000;
            byte[] answer = new byte[ANSWER_LENGTH];
            while (!interrupted && results.size() < expectTaskResultCount && System.nanoTime() < deadline) {
                datagramSocket.send(new DatagramPacket(datagram, datagram.length, addresses[1], DEVICE_PORT));
                long resendAt = System.nanoTime() + RESEND_INTERVAL_MS * 1_000_000L;
                while (results.size() < expectTaskResultCount && System.nanoTime() < resendAt) {
                    DatagramPacket packet = new DatagramPacket(answer, answer.length);
                    try {
                        datagramSocket.receive(packet);
                    } catch (SocketTimeoutException e) {
                        break;
                    }
                    if (packet.getLength() == ANSWER_LENGTH) {
                        addResult(results, Arrays.copyOfRange(answer, 0, 6),
                                InetAddress.getByAddress(Arrays.copyOfRange(answer, 6, 10)));
                    }
                }
            }
        } catch (IOException e) {
            // interrupt() closes the socket under a blocked receive; that ends the task quietly
            if (!interrupted) {
                e.printStackTrace();
            }
        }
        return results;
    }

    public void interrupt() {
        interrupted = true;
        DatagramSocket datagramSocket = socket;
        if (datagramSocket != null) {
            datagramSocket.close();
        }
    }

    private static void addResult(List<IEsptouchResult> results, byte[] deviceBssid, InetAddress address) {
        StringBuilder text = new StringBuilder();
        for (byte b : deviceBssid) {
            text.append(String.format("%02x", b & 0xff));
        }
        String deviceBssidText = text.toString();
        for (IEsptouchResult result : results) {
            if (result.getBssid().equals(deviceBssidText)) {
                return;
            }
        }
        results.add(new IEsptouchResult() {
            @Override
            public boolean isSuc() {
                return true;
            }

            @Override
            public String getBssid() {
                return deviceBssidText;
            }

            @Override
            public InetAddress getInetAddress() {
                return address;
            }
        });
    }

    private byte[] datagram(InetAddress ownAddress) {
        byte[] datagram = new byte[2 + ssid.length + password.length + 6 + 4];
        int i = 0;
        datagram[i++] = (byte) ssid.length;
        System.arraycopy(ssid, 0, datagram, i, ssid.length);
        i += ssid.length;
        datagram[i++] = (byte) password.length;
        System.arraycopy(password, 0, datagram, i, password.length);
        i += password.length;
        System.arraycopy(bssid, 0, datagram, i, 6);
        System.arraycopy(ownAddress.getAddress(), 0, datagram, i + 6, 4);
        return datagram;
    }

    /**
     * The phone's Wi-Fi address and its network's broadcast address, or null without both an
     * address and a netmask.
     */
    private InetAddress[] wifiAddresses() {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = wifiManager == null ? null : wifiManager.getDhcpInfo();
        if (dhcpInfo == null || dhcpInfo.ipAddress == 0 || dhcpInfo.netmask == 0) {
            return null;
        }
        try {
            return new InetAddress[]{toAddress(dhcpInfo.ipAddress),
                    toAddress((dhcpInfo.ipAddress & dhcpInfo.netmask) | ~dhcpInfo.netmask)};
        } catch (IOException e) {
            return null;
        }
    }

    // DhcpInfo keeps an IPv4 address with its first byte lowest
    private static InetAddress toAddress(int address) throws IOException {
        return InetAddress.getByAddress(new byte[]{(byte) address, (byte) (address >> 8),
                (byte) (address >> 16), (byte) (address >> 24)});
    }
}
