/*
 * A Handler on the main looper runs one Runnable each second. Each run adds one to passedTime,
 * reports it and posts itself again until passedTime reaches duration. resume sets the start,
 * clears any pending tick and posts a fresh one; pause clears both. setDuration and setCallback
 * take effect at the next tick.
 */
package com.privifen.clientapp.utility;

import android.os.Handler;
import android.os.Looper;

/**
 * Moves an audio system's track position on by one each second while the track plays, so the
 * player shows the position between the hub's state messages. Runs on the main thread.
 */
public class PrivifenCountdownTimer {

    public interface CountDownCallback {
        /**
         * Called each second with the track's passed time in seconds.
         */
        void onTick(int secondsUntilFinished);

        /**
         * Called once the passed time reaches the track's duration.
         */
        void onFinish();
    }

    private static final long TICK_MILLIS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CountDownCallback callback;
    private long duration;
    private int passedTime;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            passedTime++;
            // Example: with duration 180, passedTime 179 ticks to 180, reports onTick(180) then
            // onFinish, and posts nothing more. A start at or past duration finishes on the first
            // tick, with passedTime set to duration.
            if (passedTime >= duration) {
                running = false;
                passedTime = (int) duration;
                if (callback != null) {
                    callback.onTick(passedTime);
                    callback.onFinish();
                }
                return;
            }
            if (callback != null) {
                callback.onTick(passedTime);
            }
            handler.postDelayed(this, TICK_MILLIS);
        }
    };

    public void setCallback(CountDownCallback callback) {
        this.callback = callback;
    }

    /**
     * Track length in seconds.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Where the track stands before the timer runs.
     */
    public void setTrackInitialPassedTime(int passedTime) {
        this.passedTime = passedTime;
    }

    /**
     * Starts counting from passedTime; the first tick comes a second later.
     */
    public void resume(int passedTime) {
        this.passedTime = passedTime;
        running = true;
        // Removing a pending tick first keeps repeated resume calls from running two chains that
        // would tick twice a second.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MILLIS);
    }

    /**
     * Stops the ticks; resume starts them again.
     */
    public void pause() {
        running = false;
        handler.removeCallbacks(tick);
    }
}
