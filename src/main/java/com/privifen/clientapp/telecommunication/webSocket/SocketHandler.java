/*
 * Keeps one process-wide WebSocket client, created and connected by the four-argument getInstance,
 * and relays its open, message, close and error events to a single OnWebSocketStateListener on the
 * main thread. Each library callback records the thread it arrived on, then posts a task that
 * calls the listener only while both the static instance and the listener are still set.
 * endConnection clears both, so events that arrive after it are dropped and their delivering
 * thread is usually interrupted instead. Outgoing text goes through sendMessage, which logs send
 * failures rather than throwing them.
 */
package com.privifen.clientapp.telecommunication.webSocket;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

import com.privifen.clientapp.data.exception.WrongEventException;
import com.privifen.clientapp.data.source.MessageParser;
import com.privifen.clientapp.data.source.message.Message;
import com.privifen.clientapp.telecommunication.OnWebSocketStateListener;

import io.sentry.android.core.SentryLogcatAdapter;

import java.net.URI;
import java.net.UnknownHostException;
import java.nio.channels.NotYetConnectedException;

import javax.net.ssl.SSLSocketFactory;

import org.java_websocket.WebSocket;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;

public class SocketHandler extends CustomWebSocketClient {

    private static final String TAG = SocketHandler.class.getSimpleName();
    private static SocketHandler instance = null;
    /**
     * Async handler on the main looper: posted tasks are not held back by synchronous barriers, so
     * listener calls run on the UI thread in the order they were posted.
     */
    private final Handler handler = HandlerCompat.createAsync(Looper.getMainLooper());
    URI address;
    OnWebSocketStateListener onWebSocketStateLister;
    private SocketConnectionType socketConnectionType;

    private SocketHandler(URI serverUri, SocketConnectionType type, OnWebSocketStateListener onWebSocketStateListener, SSLSocketFactory socketFactory) throws UnknownHostException {
        super(serverUri, socketFactory);
        this.address = serverUri;
        socketConnectionType = type;
        SentryLogcatAdapter.d(TAG, "SocketHandler: " + serverUri);
        onWebSocketStateLister = onWebSocketStateListener;
        // connect() comes last so that address, type and listener are already set when the
        // library's open or error callback arrives.
        connect();
    }

    public static SocketHandler getInstance() {
        return instance;
    }

    public static Boolean hasInstance() {
        return instance != null;
    }

    /**
     * Synchronized so two callers cannot each build and connect a client. When an instance already
     * exists, its URI, type, listener and socket factory arguments are ignored and the existing
     * client is returned, even if it points elsewhere.
     */
    synchronized public static SocketHandler getInstance(URI uri, SocketConnectionType type, OnWebSocketStateListener onWebSocketStateListener, SSLSocketFactory socketFactory) throws UnknownHostException {
        SentryLogcatAdapter.d(TAG, "getInstance: ");
        if (instance == null) {
            SentryLogcatAdapter.d(TAG, "getInstance: instance is null");
            instance = new SocketHandler(uri, type, onWebSocketStateListener, socketFactory);
        }
        return instance;
    }

    public SocketConnectionType getSocketConnectionType() {
        return socketConnectionType;
    }

    public void setSocketConnectionType(SocketConnectionType type) {
        socketConnectionType = type;
    }

    /**
     * Sends a close with code 1000 (normal closure in the WebSocket protocol), then clears the
     * static instance and the listener. Callbacks queued afterwards see null and skip the
     * listener, and getInstance() returns null until the four-argument getInstance builds a new
     * client.
     */
    synchronized public void endConnection() {
        SentryLogcatAdapter.d(TAG, "endConnection: ");
        if (instance != null) {
            this.closeConnection(1000, "End connection");
            instance = null;
            onWebSocketStateLister = null;
        }
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        SentryLogcatAdapter.d(TAG, "onOpen: " + address.toString());
        // Captured here because inside run() Thread.currentThread() would be the main thread, not
        // the socket thread that delivered the event.
        Thread currentThread = Thread.currentThread();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (instance != null && onWebSocketStateLister != null) {
                    onWebSocketStateLister.onSocketConnectionOpen(handshakedata, socketConnectionType);
                } else {
                    currentThread.interrupt();
                }
            }
        });
    }

    @Override
    public void onMessage(String message) {
        SentryLogcatAdapter.i(TAG, "onMessage: " + message);
        Thread currentThread = Thread.currentThread();
        Message convertedMessage = null;
        try {
            // A message that fails to parse leaves convertedMessage null. The listener is then not
            // called, and the delivering thread is interrupted as in the other callbacks.
            convertedMessage = MessageParser.createResponse(message);
        } catch (WrongEventException | JSONException e) {
            e.printStackTrace();
        }

        final Message finalConvertedMsg = convertedMessage;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (instance != null && onWebSocketStateLister != null && finalConvertedMsg != null) {
                    onWebSocketStateLister.onSocketMessageReceived(finalConvertedMsg);
                } else {
                    currentThread.interrupt();
                }
            }
        });
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        SentryLogcatAdapter.d(TAG, "onClose: " + code + " " + address.toString());
        Thread currentThread = Thread.currentThread();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (instance != null && onWebSocketStateLister != null) {
                    onWebSocketStateLister.onSocketConnectionClose(code, reason, remote);
                } else if (currentThread != Looper.getMainLooper().getThread()) {
                    // endConnection on the main thread closes there: that thread is no socket's
                    currentThread.interrupt();
                }
            }
        });
    }

    @Override
    public void onError(Exception ex) {
        SentryLogcatAdapter.d(TAG, "onError: " + address.toString());
        ex.printStackTrace();
        Thread currentThread = Thread.currentThread();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (instance != null && onWebSocketStateLister != null) {
                    onWebSocketStateLister.onSocketConnectionError(ex);
                } else {
                    currentThread.interrupt();
                }
            }
        });
    }

    /**
     * Catches every exception from send, for example when the socket is not open, and only logs
     * it, so callers get no signal that the text was not sent.
     */
    public void sendMessage(String msg) {
        try {
            SentryLogcatAdapter.d(TAG, "send: " + msg);
            this.send(msg);
        } catch (Exception e) {
            SentryLogcatAdapter.d(TAG, "send: ", e);
        }
    }

    @Override
    public void sendPing() throws NotYetConnectedException {
        super.sendPing();
    }

    @Override
    public void onWebsocketPong(WebSocket conn, Framedata f) {
        super.onWebsocketPong(conn, f);
    }

    /**
     * Passed to onSocketConnectionOpen so the listener can tell which kind of endpoint opened;
     * setSocketConnectionType can relabel it after construction.
     */
    public enum SocketConnectionType {
        LOCAL,
        SERVER,
        UNKNOWN
    }
}
