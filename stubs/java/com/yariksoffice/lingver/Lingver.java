package com.yariksoffice.lingver;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.Locale;

/**
 * Stand-in for com.yariksoffice.lingver.Lingver (the library is not served): keeps the app's
 * locale and applies it to the application, to the context it is set from and to every activity
 * created afterwards. The app stores the chosen language itself, so the locale lives in memory.
 */
public class Lingver {

    private static Lingver instance;

    private Locale locale;

    private Lingver(Locale locale) {
        this.locale = locale;
    }

    public static Lingver init(Application application, Locale defaultLocale) {
        instance = new Lingver(defaultLocale);
        instance.apply(application);
        // Only activity creation reapplies the locale here; Lingver also reapplies it when the
        // configuration changes, which this stub does not watch.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                instance.apply(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        return instance;
    }

    public static Lingver getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Lingver.init() has not been called");
        }
        return instance;
    }

    public void setLocale(Context context, String language) {
        setLocale(context, new Locale(language));
    }

    public void setLocale(Context context, Locale locale) {
        this.locale = locale;
        apply(context);
        apply(context.getApplicationContext());
    }

    private void apply(Context context) {
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
