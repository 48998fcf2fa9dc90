/*
 * Renders a three-way state (on, off, or null for unchanged) onto the same views as the two-state
 * renderer. The state icon comes from either an image array or a color array, each needing three
 * entries; with neither set, setupSwitchIv does nothing. For the second view, null and on show an
 * image chosen by isFa, while off hides that image and shows the off string in switchTv instead.
 */
package com.privifen.clientapp.ui.home.addScenario.scenarioOverview

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FontTextView

class SetupSwitchProtocolHigherThan27(context: Context) : SetupSwitchInterface(context) {

    /**
     * images and colors both default to null, so a caller passes whichever one its icon style
     * needs.
     */
    constructor(
        context: Context,
        switchStateIv: ImageView,
        switchStateTIv: ImageView,
        switchTv: FontTextView,
        images: IntArray? = null,
        colors: IntArray? = null
    ) : this(context) {
        this.switchIv = switchStateIv
        this.switchTIv = switchStateTIv
        this.images = images
        this.switchTv = switchTv
        this.colors = colors
    }

    // Index 0 is used for a null (unchanged) state, 1 for on and 2 for off;
    // images take precedence over colors.
    override fun setupSwitchIv(state: Boolean?) {
        if (images != null) {
            when (state) {
                null -> {
                    switchIv?.setImageResource(images!![0])
                }

                true -> {
                    switchIv?.setImageResource(images!![1])
                }

                else -> {
                    switchIv?.setImageResource(images!![2])
                }
            }
        } else if (colors != null) {
            when (state) {
                null -> {
                    // setColorFilter tints the image already in the view rather than swapping it,
                    // so this path relies on an icon being set elsewhere.
                    switchIv?.setColorFilter(colors!![0])
                }

                true -> {
                    switchIv?.setColorFilter(colors!![1])
                }

                else -> {
                    switchIv?.setColorFilter(colors!![2])
                }
            }
        }
    }

    override fun setupSwitchTIv(state: Boolean?, isFa: Boolean) {
        when (state) {
            null -> {
                with(switchTIv) {
                    this?.visibility = View.VISIBLE
                    switchTv?.visibility = View.GONE
                }
                if (isFa)
                    switchTIv?.setImageResource(R.drawable.ic_state_nochange_fa)
                else
                    switchTIv?.setImageResource(R.drawable.ic_state_nochange_en)
            }

            // Off is the only case that uses switchTv instead of an image, so switchTv must be
            // passed for off to display anything.
            false -> {
                with(switchTIv) {
                    this?.visibility = View.GONE
                    switchTv?.visibility = View.VISIBLE
                    // The qualified this reaches the outer class's context, because plain this
                    // inside with refers to switchTIv.
                    switchTv?.text = this@SetupSwitchProtocolHigherThan27.context.getString(R.string.off_text)
                }
            }

            else -> {
                with(switchTIv) {
                    this?.visibility = View.VISIBLE
                    switchTv?.visibility = View.GONE
                }
                if (isFa)
                    switchTIv?.setImageResource(R.drawable.ic_status_fa_on)
                else
                    switchTIv?.setImageResource(R.drawable.ic_status_en_on)
            }
        }
    }
}
