/*
 * Holds a handshake reply: a status, the negotiated protocol number and the list of protocols the
 * other side supports, with one yes-or-no check derived from that list.
 */
package com.privifen.clientapp.data.source.message;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HandshakeResponse {

    private int status;

    @SerializedName("negotiated_protocol")
    private int negotiatedProtocol;

    @SerializedName("supported_protocols")
    private List<Integer> supportedProtocols;


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getNegotiatedProtocol() {
        return negotiatedProtocol;
    }

    public void setNegotiatedProtocol(int negotiatedProtocol) {
        this.negotiatedProtocol = negotiatedProtocol;
    }

    public List<Integer> getSupportedProtocols() {
        return supportedProtocols;
    }

    public void setSupportedProtocols(List<Integer> supportedProtocols) {
        this.supportedProtocols = supportedProtocols;
    }

    // Protocol 10 or later indicates the ability of the "Add Device" feature in the gateway
    public boolean supportedProtocolsAllowClientAddDevice() {
        // Any single entry of 10 or more is enough: for [8, 9, 11] the loop returns true at 11,
        // and an empty list returns false. The list must be set and hold no nulls, as each entry
        // is unboxed to compare.
        for (Integer protocol : this.supportedProtocols) {
            if (protocol >= 10)
                return true;
        }
        return false;
    }
}
