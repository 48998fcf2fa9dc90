/*
 * Receives each OtaProgressResponse message so implementations can show the reported progress.
 */
package com.privifen.clientapp.Interface;

import com.privifen.clientapp.data.source.message.deviceota.OtaProgressResponse;

public interface OtaProgressCallBack {

    void otaProgressReceived(OtaProgressResponse response);
}
