/*
 * Drives the shared AddSoloDeviceManager against a UDP responder bound to the loopback address on
 * the Wi-Fi device port, so the search and pairing datagrams reach a socket the test controls.
 * setUp points the shadowed WifiManager's DHCP info at loopback with an all-ones netmask and
 * registers one Callbacks object as both the found and the joined callback. tearDown stops the
 * search and closes the responder. Each test builds a Device whose Answer chooses the reply per
 * request, then calls startSearch or pairDevice. It then polls with waitFor, which keeps draining
 * the main Looper so callbacks posted there run, and finally checks both the recorded requests and
 * the callbacks.
 */
package com.privifen.clientapp.telecommunication.solo.addSoloDevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.privifen.clientapp.Interface.DeviceFoundCallback;
import com.privifen.clientapp.Interface.DeviceJoinedCallBack;
import com.privifen.clientapp.data.model.type.DeviceType;
import com.privifen.clientapp.data.source.message.response.AddDeviceErrorResponse;
import com.privifen.clientapp.data.source.message.response.DeviceFoundNotification;
import com.privifen.clientapp.data.source.message.response.DeviceJoinedNotification;
import com.privifen.clientapp.ui.home.addDevice.error.AddDeviceErrorType;
import com.privifen.clientapp.utility.SmartHomeConstant;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The solo pairing dialogue with a Wi-Fi device: a small JSON-RPC device on 127.0.0.1, which the
 * phone's Wi-Fi (shadowed DHCP info: 127.0.0.1, netmask /32) makes the search's broadcast address.
 */
@RunWith(RobolectricTestRunner.class)
public class AddSoloDeviceManagerTest {

    /**
     * With netmask 0xffffffff no host bits are left, so ip | ~mask = ip | 0: the broadcast address
     * worked out from this value is the value itself.
     */
    private static final int LOOPBACK = 0x0100007f; // 127.0.0.1, first byte lowest as in DhcpInfo

    /**
     * A static shared instance, so its state outlives a single test; setUp registers the current
     * test's Callbacks on it every time.
     */
    private final AddSoloDeviceManager manager = AddSoloDeviceManager.instance;
    /**
     * JUnit makes a new test object per test, so every test gets an empty recorder.
     */
    private final Callbacks callbacks = new Callbacks();
    /**
     * Null until a test builds one; tearDown closes it so the next test can bind the same port
     * again.
     */
    private Device device;

    @Before
    public void setUp() throws Exception {
        // Runs before every test; the no-Wi-Fi test calls setWifi again afterwards to replace
        // these values.
        setWifi(LOOPBACK, 0xffffffff);
        manager.setDeviceFoundCallback(callbacks);
        manager.setDeviceJoinedCallback(callbacks);
    }

    @After
    public void tearDown() {
        // Stopped before the device closes, so a search still running does not send to a closed
        // responder during the next test.
        manager.stopSearch();
        if (device != null) device.close();
    }

    @Test
    public void searchCarriesNonceAndTypesAndReportsTheAnsweringDeviceThenEnds() throws Exception {
        // Only search_for_solo_device gets a device description; any other request with an id gets
        // the error reply, because the Answer returns null.
        device = new Device(request -> request.getString("method").equals("search_for_solo_device")
                ? "{\"brand\":\"privifen\",\"model\":\"Lamp 2\",\"type\":\"lamp2\",\"firmware_version\":7,"
                + "\"token\":\"dev-token\",\"serial_id\":\"SN-1\"}" : null);

        manager.startSearch(List.of(DeviceType.DPST.getValue()), 2, "nonce-1", "home-wifi", "secret");

        // waitFor drains the main Looper for up to 8 s, well beyond the 2 passed as the search
        // duration.
        assertTrue(waitFor(() -> callbacks.searchEnded, 8000));
        assertEquals(Long.valueOf(2), callbacks.searchDuration);
        // The first datagram the responder recorded is the search request; its nonce travels under
        // the key nounce, spelled as it stands.
        JSONObject params = device.requests.get(0).getJSONObject("params");
        assertEquals("nonce-1", params.getString("nounce"));
        assertEquals("lamp2", params.getJSONArray("types").getString(0));
        assertEquals(SmartHomeConstant.ENVIRONMENT, params.getString("server_type"));

        // The reply's type lamp2 comes back as DPST and firmware_version 7 as the int 7; the reply
        // JSON has no address field, and the expected IP equals the responder's loopback address.
        DeviceFoundNotification found = callbacks.found.get(0);
        assertEquals(DeviceType.DPST, found.getDeviceType());
        assertEquals("SN-1", found.getSerialID());
        assertEquals("dev-token", found.getToken());
        assertEquals(7, found.getFirmwareVersion());
        assertEquals("127.0.0.1", found.getIpAddress());
    }

    @Test
    public void withoutWifiAddressTheSearchSendsNothingAndReportsNoWifi() throws Exception {
        // Address 0 with netmask 0 replaces setUp's loopback, modelling a phone with no Wi-Fi
        // address.
        setWifi(0, 0);
        // Every request would get an empty result, so anything the manager sent would show up in
        // requests.
        device = new Device(request -> "{}");

        manager.startSearch(List.of(DeviceType.DPST.getValue()), 2, "nonce-1", null, null);

        // The failure comes through onAddDeviceError, not through a thrown exception.
        assertTrue(waitFor(() -> callbacks.error != null, 3000));
        assertEquals(Integer.valueOf(AddDeviceErrorType.WIFI_NOT_CONNECTED.getValue()), callbacks.error.getErrorType());
        // Extra idling gives any datagram sent by mistake time to arrive before the test checks
        // that none did.
        idle(500);
        assertTrue(device.requests.isEmpty());
        // onSearchStarted never ran, so no search was reported as started.
        assertNull(callbacks.searchDuration);
    }

    @Test
    public void pairingHandsTheTokenThenJoinsAndReportsAcceptedAndJoined() throws Exception {
        device = new Device(request -> "{}");
        // After answering join_solo, the responder also sends an id-less join_solo frame, which
        // counts as the join notification.
        device.joinNotification = true;

        manager.pairDevice(7, "privifen", "home-1", "auth-token-1", false, "127.0.0.1");

        assertTrue(waitFor(() -> callbacks.joined, 8000));
        // acceptedBeforeJoined copies accepted when onDeviceJoined runs, so it is true only if
        // onSoloJoinedOK came first: the reply to join_solo before the notification that follows
        // it.
        assertTrue(callbacks.acceptedBeforeJoined);
        // auth is the first request and carries the token as plain string params; join_solo is the
        // second and carries the home id.
        assertEquals("auth", device.requests.get(0).getString("method"));
        assertEquals("auth-token-1", device.requests.get(0).getString("params"));
        JSONObject join = device.requests.get(1);
        assertEquals("join_solo", join.getString("method"));
        assertEquals("home-1", join.getJSONObject("params").getString("home_id"));
        assertNull(callbacks.error);
    }

    @Test
    public void deviceRefusingTheJoinIsReportedAsAnErrorNotAsAccepted() throws Exception {
        // auth succeeds with an empty result, while join_solo gets the error reply with code 1;
        // joinNotification stays false, so no join notification follows.
        device = new Device(request -> request.getString("method").equals("join_solo") ? null : "{}");

        manager.pairDevice(7, "privifen", "home-1", "auth-token-1", false, "127.0.0.1");

        assertTrue(waitFor(() -> callbacks.error != null, 8000));
        assertEquals(Integer.valueOf(AddDeviceErrorType.CAN_NOT_CONNECT_TO_DEVICE.getValue()), callbacks.error.getErrorType());
        // An error reply to join_solo must call neither onSoloJoinedOK nor onDeviceJoined.
        assertTrue(!callbacks.accepted && !callbacks.joined);
    }

    /**
     * Replaces the DhcpInfo the shadowed WifiManager returns; both fields are ints in DhcpInfo's
     * byte order.
     */
    private static void setWifi(int address, int netmask) {
        DhcpInfo dhcpInfo = new DhcpInfo();
        dhcpInfo.ipAddress = address;
        dhcpInfo.netmask = netmask;
        WifiManager wifiManager = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifiManager).setDhcpInfo(dhcpInfo);
    }

    /**
     * Returns false on timeout instead of throwing, so callers wrap it in assertTrue; each check
     * is about 20 ms of looper draining after the last.
     */
    private static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            idle(20);
        }
        return true;
    }

    /**
     * A do-while, so even a 0 ms call drains the main Looper once; each pass runs what is queued
     * there on the test thread, then sleeps 10 ms, and an interrupt fails the test as an
     * AssertionError.
     */
    private static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Records what the manager reports; the tests read the fields only from the test thread,
     * between looper drains.
     */
    private static class Callbacks implements DeviceFoundCallback, DeviceJoinedCallBack {
        final List<DeviceFoundNotification> found = new ArrayList<>();
        Long searchDuration;
        boolean searchEnded;
        AddDeviceErrorResponse error;
        boolean accepted;
        boolean joined;
        boolean acceptedBeforeJoined;

        @Override
        public void onSearchStarted(Long time) {
            searchDuration = time;
        }

        @Override
        public void onSearchEnded() {
            searchEnded = true;
        }

        @Override
        public void onDeviceFound(DeviceFoundNotification response) {
            found.add(response);
        }

        @Override
        public void onAddDeviceError(AddDeviceErrorResponse err) {
            error = err;
        }

        @Override
        public void onSoloJoinedOK(DeviceJoinedNotification response) {
            accepted = true;
        }

        @Override
        public void onDeviceJoined(DeviceJoinedNotification response) {
            // Captured at the moment of the join, so a later onSoloJoinedOK cannot change the
            // recorded order.
            acceptedBeforeJoined = accepted;
            joined = true;
        }
    }

    /**
     * A Wi-Fi device on the devices' port: answers each request with the result the test gives
     * (an error for null) and, when asked, announces its join after accepting join_solo.
     */
    private static class Device {
        /**
         * Synchronized, because the receive thread adds to it while the test thread reads it.
         */
        final List<JSONObject> requests = Collections.synchronizedList(new ArrayList<>());
        /**
         * Volatile, because the test sets it after the receive thread has already started.
         */
        volatile boolean joinNotification;
        private final DatagramSocket socket;

        interface Answer {
            String result(JSONObject request) throws Exception;
        }

        Device(Answer answer) throws SocketException {
            // Created unbound so that setReuseAddress takes effect before bind, letting
            // consecutive tests rebind the port.
            socket = new DatagramSocket(null);
            socket.setReuseAddress(true);
            socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), SmartHomeConstant.WIFI_DEVICE_UDP_PORT));
            Thread thread = new Thread(() -> {
                // One buffer reused for every datagram; only packet.getLength() bytes are decoded,
                // and anything past 2048 bytes is lost.
                byte[] buffer = new byte[2048];
                try {
                    while (true) {
                        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                        socket.receive(packet);
                        JSONObject request = new JSONObject(new String(buffer, 0, packet.getLength()));
                        requests.add(request);
                        // A request without an id is recorded but never answered.
                        if (!request.has("id")) continue;
                        String result = answer.result(request);
                        // The request's id is echoed as a number; a null result becomes an error
                        // object with code 1 instead of a result.
                        String reply = result != null
                                ? "{\"jsonrpc\":\"2.0\",\"id\":" + request.getLong("id") + ",\"result\":" + result + "}"
                                : "{\"jsonrpc\":\"2.0\",\"id\":" + request.getLong("id") + ",\"error\":{\"code\":1}}";
                        send(reply, packet);
                        // Sent after the reply to the same sender, so the client gets the answer
                        // to join_solo before the join notification.
                        if (joinNotification && request.getString("method").equals("join_solo")) {
                            send("{\"jsonrpc\":\"2.0\",\"method\":\"join_solo\"}", packet);
                        }
                    }
                } catch (Exception closed) {
                    // close() ends the device
                }
            });
            // A daemon thread does not keep the JVM alive; close() makes receive throw, and the
            // catch ends the loop.
            thread.setDaemon(true);
            thread.start();
        }

        /**
         * Replies go to the address and port the request came from.
         */
        private void send(String text, DatagramPacket to) throws Exception {
            byte[] bytes = text.getBytes();
            socket.send(new DatagramPacket(bytes, bytes.length, to.getSocketAddress()));
        }

        void close() {
            socket.close();
        }
    }
}
