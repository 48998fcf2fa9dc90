/*
 * Base for the switch renderers: it holds the nullable target views and resource arrays they draw
 * into, all null until a subclass constructor assigns them.
 */
package com.privifen.clientapp.ui.home.addScenario.scenarioOverview

import android.content.Context
import android.widget.ImageView
import com.privifen.clientapp.custom.FontTextView

abstract class SetupSwitchInterface(val context: Context) {
    var images: IntArray? = null
    var colors: IntArray? = null
    var switchIv: ImageView? = null
    var switchTv: FontTextView? = null
    var switchTIv: ImageView? = null

    abstract fun setupSwitchIv(state: Boolean?)
    abstract fun setupSwitchTIv(state: Boolean?, isFa: Boolean)
}
