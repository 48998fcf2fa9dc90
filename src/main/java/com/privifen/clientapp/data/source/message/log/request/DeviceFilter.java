/*
 * Copies a set of mac strings into a list, or leaves it null when empty.
 */
package com.privifen.clientapp.data.source.message.log.request;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DeviceFilter {
    List<String> mac ;

    public DeviceFilter(Set<String> devices) {
        // devices must be non-null; an empty set leaves mac null instead of an empty list.
        if(devices.size()>0) {
            mac = new ArrayList<>();
            mac.addAll(devices);
        } else
            mac = null;
    }
}
