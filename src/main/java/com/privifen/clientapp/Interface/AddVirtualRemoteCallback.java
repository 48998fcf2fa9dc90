/*
 * Receives the AddVirtualRemote response when virtual remote information arrives.
 */
package com.privifen.clientapp.Interface;

import com.privifen.clientapp.data.source.message.addvirtualremote.AddVirtualRemote;

public interface AddVirtualRemoteCallback {
    void remoteInfoReceived(AddVirtualRemote response);
}
