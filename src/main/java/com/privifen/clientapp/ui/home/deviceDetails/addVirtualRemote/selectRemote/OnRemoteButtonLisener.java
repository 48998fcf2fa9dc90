/*
 * Callback through which remote fragments report a pressed button as an integer code.
 */
package com.privifen.clientapp.ui.home.deviceDetails.addVirtualRemote.selectRemote;

public interface OnRemoteButtonLisener {
    void onButtonPressed(int button_function);

}
