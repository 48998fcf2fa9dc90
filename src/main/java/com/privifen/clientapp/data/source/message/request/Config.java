/*
 * Wraps one channel count for a device request.
 */
package com.privifen.clientapp.data.source.message.request;

public class Config {

    Integer num_channels;

    public Config(Integer numChannels) {
        this.num_channels = numChannels;
    }
}
