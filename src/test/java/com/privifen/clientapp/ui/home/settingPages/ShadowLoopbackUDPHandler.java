/*
 * Replaces UDPHandler's broadcast-address lookup under Robolectric so the Wi-Fi hub search only
 * ever sends to loopback, and counts each lookup in rounds.
 */
package com.privifen.clientapp.ui.home.settingPages;

import com.privifen.clientapp.udp.UDPHandler;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.InetAddress;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The hub search on Wi-Fi broadcasts to the host's real wlan0/eth0: in tests it stays on loopback
 * (no stand-in answers there), and the rounds sent are counted.
 */
@Implements(UDPHandler.class)
public class ShadowLoopbackUDPHandler {

    /**
     * Static, so every shadowed instance adds to one running total.
     */
    static final AtomicInteger rounds = new AtomicInteger();

    @Implementation
    protected List<InetAddress> getBroadcastAddress() {
        rounds.incrementAndGet();
        return Collections.singletonList(InetAddress.getLoopbackAddress());
    }
}
