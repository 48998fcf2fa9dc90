/*
 * Recolors one multisensor event button from two color resources. When selected, the card is
 * filled with the select color and the icon and texts use the default color. When unselected, the
 * two colors swap places.
 */
package com.privifen.clientapp.ui.home.addAutomation.createCondition.multiSensorConditionEvent

import android.content.Context
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.privifen.clientapp.custom.FontTextView

/**
 * Представляет кнопкы события в условиях для мультисенсоров.
 */
class EventButton(private val selectColorResId: Int?, private val defaultColorResId: Int?){
    /**
     * Any of these views left null is skipped when recoloring.
     */
    var cardView: CardView? = null
    var imageView: ImageView? = null
    var textView: FontTextView? = null
    var signTextView: FontTextView? = null

    fun refreshView(selected: Boolean, context: Context?) {
        // Does nothing while either color resource or the context is missing, so the views keep
        // their current colors.
        if (selectColorResId == null || defaultColorResId == null || context == null) { return }

        val selectColor = ContextCompat.getColor(context, selectColorResId)
        val defaultColor = ContextCompat.getColor(context, defaultColorResId)
        if (selected) {
            cardView?.setCardBackgroundColor(selectColor)
            imageView?.setColorFilter(defaultColor)
            textView?.setTextColor(defaultColor)
            signTextView?.setTextColor(defaultColor)
        } else {
            cardView?.setCardBackgroundColor(defaultColor)
            imageView?.setColorFilter(selectColor)
            textView?.setTextColor(selectColor)
            signTextView?.setTextColor(selectColor)
        }
    }
}
