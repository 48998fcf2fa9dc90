/*
 * Every constructor runs applyAppFont after the super constructor, so the font from assets
 * replaces any typeface the layout attributes set, keeping only their bold flag. setFontName later
 * swaps the face directly, with no language lookup.
 */
package com.privifen.clientapp.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.ConfigurationCompat
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.utility.Utilities

/**
 * TextView drawn in the app font from assets. A bold textStyle in the layout keeps the bold face.
 */
open class FontTextView : AppCompatTextView {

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
        // The language comes from this view's own (already localised) configuration, so no
        // preference or database is read per view.
        val language = LanguageManager.LANGUAGE.fromLocaleString(ConfigurationCompat.getLocales(resources.configuration).get(0)?.language ?: "")
        typeface = Utilities.getFont(typeface?.isBold == true, language)
    }

    /**
     * Replaces the face, e.g. the bold one for the selected room name.
     */
    fun setFontName(font: Typeface?) {
        // This skips applyAppFont, so the face given is used as it is, whatever the language.
        typeface = font
    }
}
