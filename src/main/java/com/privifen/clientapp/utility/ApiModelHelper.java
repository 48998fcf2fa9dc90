/*
 * Static wrappers that forward to Android framework calls: building a notification channel, and
 * asking a FragmentActivity for a permission check result or for a system service by its class.
 */
package com.privifen.clientapp.utility;

import android.app.NotificationChannel;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;

public final class ApiModelHelper {

    /**
     * Callers must first check that the SDK level is at least O, since NotificationChannel does
     * not exist on older releases.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static NotificationChannel createNotificationChannel(String channelId, CharSequence name, int importance) {
        return new NotificationChannel(channelId, name, importance);
    }

    public static int checkSelfPermission(FragmentActivity setupActivity, String manifestPermission_ACCESS_BACKGROUND_LOCATION) {
        return setupActivity.checkSelfPermission(manifestPermission_ACCESS_BACKGROUND_LOCATION);
    }

    public static Object getSystemService(FragmentActivity setupActivity, Class<?> serviceClass) {
        return setupActivity.getSystemService(serviceClass);
    }
}
