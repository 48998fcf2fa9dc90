/*
 * Runs a java_websocket server on a free loopback port and connects the app's SocketHandler
 * singleton to it, either through ConnectionManager or directly with a Recorder listener. The
 * server queues every text frame a client sends. next() takes those frames one at a time while
 * draining the main Looper, and sendAll pushes a frame to every connected client. The tests cover
 * the handshake and auth exchange that leads to the DATA_RECEIVED status, that only parsed frames
 * reach the listener and on the main thread, that nothing arrives after endConnection, and that a
 * server-side close is passed on with its code.
 */
package com.privifen.clientapp.telecommunication.webSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.privifen.clientapp.data.model.GatewayProfile;
import com.privifen.clientapp.data.source.message.Message;
import com.privifen.clientapp.telecommunication.ConnectionManager;
import com.privifen.clientapp.telecommunication.OnWebSocketStateListener;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshake;
import org.java_websocket.server.WebSocketServer;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Frames a server sends reach the socket's owner through OnWebSocketStateListener, on the main
 * thread; the server is a WebSocket server on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketHandlerTest {

    private Server server;

    @Before
    public void startServer() throws Exception {
        // start() returns before the server is listening, so the test waits up to 5 s for onStart
        // to release the latch.
        server = new Server();
        server.start();
        assertTrue(server.started.await(5, TimeUnit.SECONDS));
    }

    @After
    public void stop() throws Exception {
        // hasInstance is checked first so that tearing down never creates a socket; the
        // configuration is cleared so the next test starts with no home.
        if (SocketHandler.hasInstance()) SocketHandler.getInstance().endConnection();
        ConnectionManager.getInstance().clearCurrentConfiguration();
        // Waits up to 1000 ms for open connections to close.
        server.stop(1000);
    }

    @Test
    public void connectionManagerAnswersTheHubsFramesAndIsConnectedByTheDeviceList() throws Exception {
        // The phone number set here must come back in the handshake frame, and the uuid as the
        // auth token.
        GatewayProfile hub = new GatewayProfile();
        hub.setPhoneNumber("+989121234567");
        hub.setUuid("client-uuid-1");
        ConnectionManager manager = ConnectionManager.getInstance();
        manager.newHome(hub);

        manager.connectToLocalSocket(server.uri());

        // The first frame the client sends after connecting.
        JSONObject handshake = server.next();
        assertEquals("handshake", handshake.getString("ev"));
        assertEquals("+989121234567", handshake.getJSONObject("msg").getString("phone_number"));

        // The server's handshake answer; once the client has it, the next frame it sends is auth.
        server.sendAll("{\"ev\":\"handshake\",\"msg\":{\"status\":200,\"negotiated_protocol\":34,\"supported_protocols\":[34]}}");
        JSONObject auth = server.next();
        assertEquals("auth", auth.getString("ev"));
        assertEquals("client-uuid-1", auth.getJSONObject("msg").getString("token"));

        // An empty device list is enough for the status to reach DATA_RECEIVED.
        server.sendAll("{\"ev\":\"device_list\",\"msg\":{\"devices\":[]}}");
        assertTrue(waitFor(() -> manager.getConnectionStatus().getValue() == ConnectionManager.ConnectionStatus.DATA_RECEIVED));
    }

    @Test
    public void onlyParsedFramesOfTheLiveSocketAreHandedOn() throws Exception {
        Recorder listener = new Recorder();
        // Connects directly with the Recorder, without ConnectionManager; onSocketConnectionOpen
        // reports the LOCAL type that was passed in.
        SocketHandler.getInstance(new URI(server.uri()), SocketHandler.SocketConnectionType.LOCAL, listener, null);
        assertTrue(waitFor(() -> listener.openedAs != null));
        assertEquals(SocketHandler.SocketConnectionType.LOCAL, listener.openedAs);

        // an unknown event and a body that is not JSON are dropped; the next frame still arrives
        server.sendAll("{\"ev\":\"no_such_event\",\"msg\":{}}");
        server.sendAll("not json");
        server.sendAll("{\"ev\":\"device_list\",\"msg\":{\"devices\":[]}}");
        // Frames arrive in the order sent, so once device_list is in, the two frames before it
        // have already been handled; the 300 ms idle leaves time for anything further to show up.
        assertTrue(waitFor(() -> !listener.events.isEmpty()));
        idle(300);
        assertEquals(List.of("device_list"), listener.events);
        // onMainThread stays true only if every delivery ran on the main Looper.
        assertTrue(listener.onMainThread);

        // once ended, the socket hands nothing on, not even its own close, and leaves the main
        // thread, where it was ended, uninterrupted
        SocketHandler.getInstance().endConnection();
        // Sent after endConnection; the extra idle lets it arrive, so the size check shows it was
        // not handed on.
        server.sendAll("{\"ev\":\"device_list\",\"msg\":{\"devices\":[]}}");
        idle(500);
        assertEquals(1, listener.events.size());
        assertFalse(listener.closed);
        assertFalse(Thread.currentThread().isInterrupted());
    }

    @Test
    public void serverCloseIsHandedOn() throws Exception {
        Recorder listener = new Recorder();
        SocketHandler.getInstance(new URI(server.uri()), SocketHandler.SocketConnectionType.SERVER, listener, null);
        assertTrue(waitFor(() -> listener.openedAs != null));

        // Closing from the server side with code 4001, so from the client's view the close is
        // remote.
        for (WebSocket connection : server.getConnections()) connection.close(4001, "bye");
        assertTrue(waitFor(() -> listener.closed));
        assertEquals(4001, listener.closeCode);
        assertTrue(listener.closedByRemote);
    }

    /**
     * Same as idle-based polling elsewhere, with a fixed 5 s limit.
     */
    private static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            idle(20);
        }
        return true;
    }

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
     * Fields polled by waitFor while the socket thread writes them are volatile; events and
     * onMainThread are written during main Looper drains on the test thread.
     */
    private static class Recorder implements OnWebSocketStateListener {
        volatile SocketHandler.SocketConnectionType openedAs;
        final List<String> events = new ArrayList<>();
        boolean onMainThread = true;
        volatile boolean closed;
        int closeCode;
        boolean closedByRemote;

        @Override
        public void onSocketConnectionOpen(ServerHandshake handshakedata, SocketHandler.SocketConnectionType type) {
            openedAs = type;
        }

        @Override
        public void onSocketMessageReceived(Message message) {
            // With &=, a single delivery off the main Looper sets it to false for good.
            onMainThread &= Looper.myLooper() == Looper.getMainLooper();
            events.add(message.getEv());
        }

        @Override
        public void onSocketConnectionClose(int code, String reason, boolean remote) {
            closeCode = code;
            closedByRemote = remote;
            closed = true;
        }

        @Override
        public void onSocketConnectionError(Exception ex) {
        }
    }

    /** A WebSocket server on loopback that queues what clients send. */
    private static class Server extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);
        final BlockingQueue<String> received = new LinkedBlockingQueue<>();

        Server() {
            // Port 0 lets the system pick a free port, which getPort reports once the server has
            // started.
            super(new InetSocketAddress("127.0.0.1", 0));
            setReuseAddr(true);
        }

        /**
         * Valid only after onStart; before that the port is not yet known.
         */
        String uri() {
            return "ws://127.0.0.1:" + getPort();
        }

        void sendAll(String frame) {
            for (WebSocket connection : getConnections()) connection.send(frame);
        }

        /**
         * Takes frames in arrival order and keeps draining the main Looper while waiting, so work
         * the client posts there can go on; fails after 5 s with no frame.
         */
        JSONObject next() throws Exception {
            long end = System.currentTimeMillis() + 5000;
            String frame = null;
            while (frame == null && System.currentTimeMillis() < end) {
                idle(20);
                frame = received.poll();
            }
            assertNotNull("no frame from the client", frame);
            return new JSONObject(frame);
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            received.add(message);
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
        }

        @Override
        public void onStart() {
            // Releases startServer's await once the server is listening.
            started.countDown();
        }
    }
}
