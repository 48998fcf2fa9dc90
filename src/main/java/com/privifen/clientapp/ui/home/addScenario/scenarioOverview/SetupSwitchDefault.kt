/*
 * Renders a nullable on/off state onto two views: a state icon taken from a caller-supplied
 * drawable array, and a second image view showing a fixed on or off drawable chosen by isFa. The
 * secondary constructor fills the base class's view and image fields. The one-argument constructor
 * leaves them null, so images must be assigned before setupSwitchIv runs, because that method
 * reads it with !! and throws otherwise.
 */
package com.privifen.clientapp.ui.home.addScenario.scenarioOverview

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.privifen.clientapp.R
import com.privifen.clientapp.custom.FontTextView

class SetupSwitchDefault(context: Context) : SetupSwitchInterface(context) {

    /**
     * Only this constructor wires the views, and images needs at least two entries for
     * setupSwitchIv.
     */
    constructor(
        context: Context,
        switchStateIv: ImageView,
        switchStateTIv: ImageView,
        switchTv: FontTextView,
        images: IntArray,
    ) : this(context) {
        this.switchIv = switchStateIv
        this.switchTIv = switchStateTIv
        this.images = images
        this.switchTv = switchTv
    }

    // images[0] is the off icon, images[1] the on icon; a null state counts as off.
    override fun setupSwitchIv(state: Boolean?) {
        when (state) {
            true -> {
                switchIv?.setImageResource(images!![1])
            }

            else -> {
                switchIv?.setImageResource(images!![0])
            }
        }
    }

    /**
     * Both branches show switchTIv and hide switchTv, so only the drawable differs, and false and
     * null both give the off drawable.
     */
    override fun setupSwitchTIv(state: Boolean?, isFa: Boolean) {

        when (state) {
            true -> {
                with(switchTIv) {
                    this?.visibility = View.VISIBLE
                    switchTv?.visibility = View.GONE
                }
                if (isFa)
                    switchTIv?.setImageResource(R.drawable.ic_status_fa_on)
                else
                    switchTIv?.setImageResource(R.drawable.ic_status_en_on)
            }

            else -> {
                with(switchTIv) {
                    this?.visibility = View.VISIBLE
                    switchTv?.visibility = View.GONE
                }
                if (isFa)
                    switchTIv?.setImageResource(R.drawable.ic_ec_state_off_fa)
                else
                    switchTIv?.setImageResource(R.drawable.ic_ec_state_off_en)
            }
        }
    }
}
