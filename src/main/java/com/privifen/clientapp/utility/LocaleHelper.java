/*
 * Returns a new context whose configuration copies the given one's, with its locale and layout
 * direction replaced; the given context is left unchanged.
 */
package com.privifen.clientapp.utility;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Gives an activity a context whose resources, layout direction and formats follow a language.
 */
public class LocaleHelper {

    /**
     * Wraps context in the locale of the given tag ("fa", "en", "ar").
     */
    public static Context onAttach(Context context, String localeString) {
        // The tag is taken as a language code; "fa" and "ar" make the layout right-to-left.
        Locale locale = new Locale(localeString);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        return context.createConfigurationContext(configuration);
    }
}
