/*
 * Keeps two values for the update screens: setDownloadListener stores a listener and getDownloadID
 * reports the download id, with no required order between the calls.
 */
package com.privifen.clientapp.utility;

import android.content.Context;

/**
 * What the update screens keep of an APK download: the id they compare a finished download with
 * and the listener told of progress and completion. The update buttons open the download page in
 * the browser, so no download is started here: the id stays -1 and the listener is not called.
 */
public class PrivifenDownloadManager {

    public interface DownloadListener {
        void downloading(int progress);

        void onDownloadCompleted(String fileName);
    }

    private DownloadListener downloadListener;
    /**
     * Starts at -1 and nothing here assigns it, so any comparison with a finished download's id
     * compares against -1.
     */
    private long downloadID = -1;

    public PrivifenDownloadManager(Context context) {
    }

    public void setDownloadListener(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public long getDownloadID() {
        return downloadID;
    }
}
