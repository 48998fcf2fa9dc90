/*
 * Runs a UDP discovery exchange on the local network: a sender thread repeatedly broadcasts the
 * gateway phone number on every wlan0 or eth0 interface, and a receiver thread hands each reply
 * text to an OnUDPMessageListener on the main thread. One static instance holds both sockets,
 * which the constructor binds. startBroadcast then starts both threads, and stopUDPTransactions
 * ends them by setting completed, closing the sockets and dropping the instance. The pause between
 * broadcast rounds comes from the timeouts list, stepped through by a static index that create and
 * stopUDPTransactions reset to zero.
 */
package com.privifen.clientapp.udp;

import android.os.Handler;
import android.os.Looper;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

public class UDPHandler {

    OnUDPMessageListener onUDPMessageCallBack;
    private static UDPHandler instance;
    private final String TAG = UDPHandler.class.getSimpleName();
    /**
     * Default port values; the constructor replaces them with its port arguments.
     */
    private int SENDING_PORT_NUMBER = 5001;
    private int RECEIVING_PORT_NUMBER = 5002;
    private Runnable senderThread;
    private Runnable receiverThread;
    private DatagramSocket inputSocket;
    private DatagramSocket outputSocket;
    private boolean completed = false;
    private String gatewayPhoneNumber;
    /**
     * Milliseconds to sleep between broadcast rounds, used in order; see getNextTime.
     */
    private ArrayList<Integer> timeouts;

    /**
     * Receive buffer size in bytes; DatagramSocket.receive cuts a longer datagram to this length.
     */
    private int RECEIVE_PACKET_LENGTH = 256;
    private boolean listenForMessage = true;
    /**
     * Static, so it survives instance replacement; it points one past the last timeout used.
     */
    private static int timeoutIndex;

    private UDPHandler(String gatewayPhoneNumber, int RECEIVING_PORT_NUMBER, int SENDING_PORT_NUMBER, Integer[] timeouts, OnUDPMessageListener onUDPMessageListener) throws SocketException, UnknownHostException {
        SentryLogcatAdapter.d(TAG, "UDPHandler() ");
        this.gatewayPhoneNumber = gatewayPhoneNumber;
        this.RECEIVING_PORT_NUMBER = RECEIVING_PORT_NUMBER;
        this.SENDING_PORT_NUMBER = SENDING_PORT_NUMBER;
        // Copies the array into its own list, so later writes to the caller's array do not change
        // the schedule.
        this.timeouts = new ArrayList<>(Arrays.asList(timeouts));
        SentryLogcatAdapter.d(TAG, "UDPHandler: " + timeouts.toString());
        this.onUDPMessageCallBack = onUDPMessageListener;
        initializeOutputSocket();
        initializeInputSocket();
    }

    /**
     * Note the argument order: outputSocketPort becomes the sending port and inputSocketPort the
     * receiving port. Once an instance exists, ports, timeouts and listener are ignored. Only a
     * different non-null gateway number is taken, and it restarts the timeout sequence at its
     * first entry.
     */
    public static UDPHandler create(String gatewayPhoneNumber, Integer outputSocketPort, Integer inputSocketPort, Integer[] networkTimeOuts, OnUDPMessageListener onUDPMessageListener) throws SocketException, UnknownHostException {
        SentryLogcatAdapter.d("UDPHandler", "getInstance: ");
        if (instance == null) {
            instance = new UDPHandler(gatewayPhoneNumber, inputSocketPort, outputSocketPort, networkTimeOuts, onUDPMessageListener);
        } else if (gatewayPhoneNumber != null && !gatewayPhoneNumber.equals(instance.gatewayPhoneNumber)) {// the gateway phone number changed
            instance.gatewayPhoneNumber = gatewayPhoneNumber;
            timeoutIndex = 0;
        }
        return instance;
    }

    public static UDPHandler getInstance() {
        return instance;
    }

    public static Boolean hasInstance() {
        return instance != null;
    }

    public void setOnUDPMessageCallBack(OnUDPMessageListener onUDPMessageCallBack) {
        this.onUDPMessageCallBack = onUDPMessageCallBack;
    }

    private void initializeInputSocket() throws SocketException, UnknownHostException {
        SentryLogcatAdapter.d(TAG, "initializeInputSocket: port: " + RECEIVING_PORT_NUMBER);
        inputSocket = new DatagramSocket(null);
        inputSocket.setReuseAddress(true);
        inputSocket.bind(new InetSocketAddress("0.0.0.0", RECEIVING_PORT_NUMBER));
        receiverThread = () -> {
            SentryLogcatAdapter.d(TAG, "run: receiver thread");
            byte[] message = new byte[RECEIVE_PACKET_LENGTH];
            DatagramPacket packet = new DatagramPacket(message, message.length);
            try {
                while (!completed) {
                    // receive() shrinks the packet length to the size of the datagram it got;
                    // without this reset, one short reply would cap the length of every later one.
                    packet.setLength(message.length);
                    inputSocket.receive(packet);
                    String text = new String(message, 0, packet.getLength());
                    SentryLogcatAdapter.d(TAG, "receiveMessage: message: " + text);
                    // The listener runs on the UI thread and is read when the task runs, so a
                    // listener set in between with setOnUDPMessageCallBack receives the text.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        onUDPMessageCallBack.onUDPMessageReceived(text);
                    });

                }
            } catch (IOException e) {
                // Closing inputSocket in stopUDPTransactions makes a blocked receive throw a
                // SocketException, which lands here and ends the thread.
                SentryLogcatAdapter.d(TAG, "run: inputsocket error", e);
            }
        };
    }

    private void initializeOutputSocket() throws SocketException {
        SentryLogcatAdapter.d(TAG, "initializeOutputSocket port: " + SENDING_PORT_NUMBER);
        outputSocket = new DatagramSocket(null);
        outputSocket.setReuseAddress(true);
        // Broadcast must be enabled to send to the interface broadcast addresses found by
        // getBroadcastAddress.
        outputSocket.setBroadcast(true);
        outputSocket.bind(new InetSocketAddress("0.0.0.0", SENDING_PORT_NUMBER));
        senderThread = () -> {
            SentryLogcatAdapter.d(TAG, "run: sender thread");
            while (!completed) {
                try {
                    // Each round sends the number twice, 2 ms apart, then waits for the next
                    // timeout. An IOException or interrupt is only printed, and the loop goes on
                    // to the next round, skipping that round's wait.
                    sendMessage(gatewayPhoneNumber);
                    Thread.sleep(2);
                    sendMessage(gatewayPhoneNumber);
                    // wait for the next timeout from the list
                    Thread.sleep(getNextTime());
                } catch (IOException | InterruptedException e) {
                    e.printStackTrace();
                }


            }
        };
    }

    /**
     * Sends to SENDING_PORT_NUMBER, the same port the output socket is bound to, on each broadcast
     * address. It returns quietly when no address is found, the message is null or there is no
     * socket.
     */
    public void sendMessage(String message) throws IOException {
        SentryLogcatAdapter.d(TAG, "sendMessage: " + message);
        getBroadcastAddress();
        if (getBroadcastAddress().size() == 0 || message == null || outputSocket == null)
            return;
        for (InetAddress address : getBroadcastAddress()) {
            // IPv6 interface addresses have no broadcast address, so getBroadcast() returns null
            // for them.
            if (address == null)
                continue;
            DatagramPacket packet = new DatagramPacket(message.getBytes(), message.length(), address, SENDING_PORT_NUMBER);
            outputSocket.send(packet);
        }
    }

    public void startBroadcast() {
        SentryLogcatAdapter.d(TAG, "startBroadcast Thread:" + Thread.currentThread());
        // Each call starts two fresh threads from the Runnables built in the constructor. The
        // sockets are not reopened, so after stopUDPTransactions a new instance from create is
        // needed.
        completed = false;
        new Thread(senderThread).start();
        new Thread(receiverThread).start();
    }

    private List<InetAddress> getBroadcastAddress() {
        List<InetAddress> broadcastAddresses = new ArrayList<>();
        Enumeration<NetworkInterface> interfaces;
        try {
            interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface networkInterface = interfaces.nextElement();
                String name = networkInterface.getName();
                // Only interfaces whose name contains wlan0 or eth0 are used; contains also
                // matches names with extra text around those strings.
                if (!name.contains("wlan0") && !name.contains("eth0")) {
                    continue;
                }

                List<InterfaceAddress> interfaceAddresses = networkInterface.getInterfaceAddresses();
                for (InterfaceAddress interfaceAddress : interfaceAddresses) {
                    InetAddress broadcastAddress = interfaceAddress.getBroadcast();
                    broadcastAddresses.add(broadcastAddress);
                }

            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return broadcastAddresses;
    }

    public void clear() {
        SentryLogcatAdapter.d(TAG, "clear: ");
        // Only resets the flag; it does not start any thread, which startBroadcast does.
        completed = false;
    }

    public void stopUDPTransactions(String reason) {
        SentryLogcatAdapter.d(TAG, "stopUDPTransactions Thread " + Thread.currentThread());
        // Threads stop at their next loop check; closing the sockets also ends a blocked receive.
        completed = true;
        if (inputSocket != null) inputSocket.close();
        if (outputSocket != null) outputSocket.close();
        timeoutIndex = 0;
        // Dropping the static reference makes the next create build new sockets with the given
        // ports, timeouts and listener.
        instance = null;
    }

    /**
     * Steps through timeouts and then keeps returning the last one. With timeouts [1000, 3000,
     * 5000]: index 0 becomes 1 and returns 1000, 1 becomes 2 and returns 3000, 2 becomes 3 and
     * returns 5000, and at 3 it stays and returns 5000 every round.
     */
    private int getNextTime() {
        if (timeoutIndex < timeouts.size()) timeoutIndex++;
        return timeouts.get(timeoutIndex - 1);
    }

    /**
     * Unlike create, this does not reset timeoutIndex; the sender picks up the new number on its
     * next round.
     */
    public void setGatewayPhoneNumber(String newGatewayPhoneNumber) {
        gatewayPhoneNumber = newGatewayPhoneNumber;
    }

    public interface OnUDPMessageListener {
        void onUDPMessageReceived(String text);
    }
}
