/*
 * Firebase calls onNewToken when the push token changes and onMessageReceived for each incoming
 * message. The first only stores the token, and the second builds a system notification. Whether
 * anything is shown depends on the static hasPermission flag, which other code sets; while it is
 * false, every message is dropped.
 */
package com.privifen.clientapp.pushNotification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.privifen.clientapp.R;
import com.privifen.clientapp.SharedMem.RegistrationPref;

/**
 * Keeps the push token for ConnectionManager to hand to the hub, and shows the hub's push
 * messages while the current user of the home has automation notifications on.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Every message is posted on this one channel.
     */
    private static final String CHANNEL_ID = "hub_notifications";

    // Set by CurrentHome from the current user's notification setting
    public static boolean hasPermission;

    @Override
    public void onNewToken(@NonNull String token) {
        // The token is only stored here, and nothing is sent from this method.
        RegistrationPref.getInstance(this).setToken(token);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        if (!hasPermission) {
            return;
        }
        // The data payload is read first, and both values are replaced when a notification payload
        // is present, even if its title or body is null; for example, a data title "A" with a
        // notification titled "B" shows "B".
        String title = remoteMessage.getData().get("title");
        String body = remoteMessage.getData().get("body");
        if (remoteMessage.getNotification() != null) {
            title = remoteMessage.getNotification().getTitle();
            body = remoteMessage.getNotification().getBody();
        }
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist from Android 8.0 on, and creating one that already exists changes
        // nothing, so repeating it for each message still leaves a single channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The clock, cast to int, gives each message its own id, so a new notification appears
        // beside earlier ones instead of replacing them.
        manager.notify((int) System.currentTimeMillis(), new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_privifen_logo)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .build());
    }
}
