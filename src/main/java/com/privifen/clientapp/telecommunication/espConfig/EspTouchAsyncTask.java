/*
 * The caller stores the task in esptouchAsyncTask and runs execute. doInBackground builds an
 * EsptouchTask from the byte parameters and waits for up to the given number of results, and
 * onPostExecute logs those that succeeded. cancelEsptouch cancels the AsyncTask and interrupts the
 * EsptouchTask, and the lock makes sure that a task created a moment later still sees the cancel.
 */
package com.privifen.clientapp.telecommunication.espConfig;

import android.os.AsyncTask;

import com.espressif.iot.esptouch.EsptouchTask;
import com.espressif.iot.esptouch.IEsptouchResult;
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the Wi-Fi's credentials to devices waiting for them (ESP-Touch), off the main thread.
 * execute(ssid, bssid, password, deviceCount, broadcast): deviceCount is the ASCII text of the
 * number of devices to wait for, broadcast one byte, 1 for broadcast.
 */
public class EspTouchAsyncTask extends AsyncTask<byte[], Void, List<IEsptouchResult>> {

    private static final String TAG = "EspTouchAsyncTask";

    // The running provisioning, so that a new one can cancel it first
    public static EspTouchAsyncTask esptouchAsyncTask;

    /**
     * Guards esptouchTask so that the cancel check and the task's creation happen as one step with
     * respect to cancelEsptouch.
     */
    private final Object lock = new Object();
    private EsptouchTask esptouchTask;

    public void cancelEsptouch() {
        // cancel(true) happens before taking the lock, so a doInBackground that has not yet
        // entered it finds isCancelled true and sends nothing.
        cancel(true);
        synchronized (lock) {
            if (esptouchTask != null) {
                esptouchTask.interrupt();
            }
        }
    }

    @Override
    protected List<IEsptouchResult> doInBackground(byte[]... params) {
        // The bytes of "10", for example, give 10, and text that is no number throws
        // NumberFormatException.
        int deviceCount = Integer.parseInt(new String(params[3]));
        boolean broadcast = params[4][0] == 1;
        synchronized (lock) {
            // cancelEsptouch may come before the task exists; then nothing is sent
            if (isCancelled()) {
                return new ArrayList<>();
            }
            esptouchTask = new EsptouchTask(params[0], params[1], params[2], SmartHomeConfiguration.getAppContext());
            esptouchTask.setPackageBroadcast(broadcast);
        }
        // This runs outside the lock, so cancelEsptouch can take the lock and interrupt this wait.
        return esptouchTask.executeForResults(deviceCount);
    }

    @Override
    protected void onPostExecute(List<IEsptouchResult> results) {
        // Failed results are left out before logging, and AsyncTask calls onPostExecute only when
        // the task was not cancelled.
        List<IEsptouchResult> succeeded = new ArrayList<>();
        for (IEsptouchResult result : results) {
            if (result.isSuc()) {
                succeeded.add(result);
            }
        }
        SentryLogcatAdapter.d(TAG, "onPostExecute: " + succeeded.size() + " device(s) took the Wi-Fi");
        for (IEsptouchResult result : succeeded) {
            SentryLogcatAdapter.d(TAG, "onPostExecute: " + result.getBssid() + " at " + result.getInetAddress().getHostAddress());
        }
    }
}
