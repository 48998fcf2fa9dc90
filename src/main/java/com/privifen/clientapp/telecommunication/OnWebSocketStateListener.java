/*
 * SocketHandler calls these for the socket's open, message, close and error events, and the owner
 * learns which kind of connection opened from the type passed to onSocketConnectionOpen.
 */
package com.privifen.clientapp.telecommunication;

import com.privifen.clientapp.data.source.message.Message;
import com.privifen.clientapp.telecommunication.webSocket.SocketHandler;

import org.java_websocket.handshake.ServerHandshake;

/**
 * Socket events that SocketHandler hands on, on the main thread, to the connection's owner.
 */
public interface OnWebSocketStateListener {

    void onSocketConnectionOpen(ServerHandshake handshakedata, SocketHandler.SocketConnectionType socketConnectionType);

    void onSocketMessageReceived(Message message);

    void onSocketConnectionClose(int code, String reason, boolean remote);

    void onSocketConnectionError(Exception ex);
}
