/*
 * Each constructor lets AppCompatButton apply the layout attributes first and then replaces the
 * typeface with the one from Utilities.getFont. That face is chosen by the first locale of this
 * view's configuration and by whether the current face is bold.
 */
package com.privifen.clientapp.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.ConfigurationCompat
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.utility.Utilities

/**
 * Button drawn in the app font from assets, like FontTextView.
 */
open class FontButton : AppCompatButton {

    constructor(context: Context) : super(context) {
        applyAppFont()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAppFont()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAppFont()
    }

    private fun applyAppFont() {
        // The layout editor preview keeps the default face.
        if (isInEditMode) return
        val language = LanguageManager.LANGUAGE.fromLocaleString(ConfigurationCompat.getLocales(resources.configuration).get(0)?.language ?: "")
        typeface = Utilities.getFont(typeface?.isBold == true, language)
    }
}
