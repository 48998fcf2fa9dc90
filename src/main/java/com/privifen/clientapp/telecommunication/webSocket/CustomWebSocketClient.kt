/*
 * WebSocket client whose connect sets a six-second lost-connection check and, when an SSL socket
 * factory is supplied, hands the library a socket from that factory before connecting.
 */
package com.privifen.clientapp.telecommunication.webSocket

import java.net.URI

import javax.net.ssl.SSLSocketFactory

import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

open class CustomWebSocketClient(serverUri: URI, private val sslSocketFactory: SSLSocketFactory?) : WebSocketClient(serverUri) {

    override fun connect() {
        try {
            setConnectionLostTimeout(6)

            sslSocketFactory?.let {
                // Assigning socket before super.connect makes the library use this unconnected
                // socket instead of creating a plain one; with a null factory the default is kept.
                socket = it.createSocket()
            }
            super.connect()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onOpen(handshakedata: ServerHandshake?) {
        TODO("Not yet implemented")
    }

    override fun onMessage(message: String?) {
        TODO("Not yet implemented")
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onError(ex: Exception?) {
        TODO("Not yet implemented")
    }

}
