/*
 * Adds no behaviour of its own: each constructor passes its arguments straight to FontButton,
 * which applies the app font, so this type exists to be named in layouts and code.
 */
package com.privifen.clientapp.custom

import android.content.Context
import android.util.AttributeSet

/**
 * The small "edit" button of the profile and solo home settings screens; the screens only show,
 * hide and click it.
 */
class EditButton : FontButton {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
