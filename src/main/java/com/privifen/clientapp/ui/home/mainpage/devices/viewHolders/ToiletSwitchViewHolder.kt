/*
 * Binds a toilet switch device to a four-pole row of lamp, fan, spray and music, where the first
 * three poles' views come from the inherited holder and the fourth's are added here. bindView
 * makes every pole clickable and passes each on/off value through its setter with loading off. It
 * then shows or hides the refresh banner based on the scenario. Each setter stores the pole's
 * state and either starts that pole's countdown timer, so loading dots replace the status after
 * two seconds, or cancels the timer and hides the dots. It then restyles the pole through
 * setStateView.
 */
package com.privifen.clientapp.ui.home.mainpage.devices.viewHolders

import android.animation.ValueAnimator
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.device.toilet.ToiletScenarioState
import com.privifen.clientapp.data.model.device.toilet.ToiletSwitchDevice
import com.privifen.clientapp.utility.Utility
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar

class ToiletSwitchViewHolder(itemView: View) : ThreePoleSwitchDeviceViewHolder(itemView) {

    /**
     * The fourth pole's views are nullable and every use goes through safe calls, so a layout
     * lacking them skips those updates without failing.
     */
    var fourthPoleStateTv: FontTextView? = null
    var fourthPoleStateIv: ImageView? = null
    var fourthPoleStateTIv: ImageView? = null
    var fourthPoleStateRl: RelativeLayout? = null

    var refreshingStatusLayout: ConstraintLayout? = null
    /**
     * blinkScenarioComponent replaces this on each blink cycle; the initial animator is only ever
     * cancelled, never started.
     */
    var valueAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

    var fourthPoleLoadingView: DilatingDotsProgressBar? = null
    var fourthPoleCountDownTimer: CountDownTimer? = null

    /**
     * Last music state; fourthPoleCountDownTimer's onFinish reads it to pick the dot colour, so
     * setMusic assigns it before starting the timer.
     */
    var fourthPoleState: Boolean = false

    init {

        fourthPoleStateTv = itemView.findViewById(R.id.adapter_fourth_item_state_tv)
        fourthPoleStateIv = itemView.findViewById(R.id.adapter_fourth_item_state_iv)
        fourthPoleStateTIv = itemView.findViewById(R.id.adapter_fourth_item_state_tiv)
        fourthPoleStateRl = itemView.findViewById(R.id.adapter_fourth_item_state_rl)

        refreshingStatusLayout = itemView.findViewById(R.id.refreshing_status_layout)

        fourthPoleLoadingView = itemView.findViewById(R.id.adapter_fourth_item_progress_bar)
        // Fires onFinish once, 2000 ms after start, and does nothing on ticks; a setMusic call
        // with isLoading false cancels it, so the dots appear only when no such call arrives
        // within two seconds.
        fourthPoleCountDownTimer = object : CountDownTimer(2_000, 1000) {

            override fun onTick(millisUntilFinished: Long) {

            }

            // Swaps the status text and status image for the dot animation, tinted with the on
            // colour when fourthPoleState is true and the off colour otherwise.
            override fun onFinish() {
                fourthPoleStateTIv?.visibility = View.GONE
                fourthPoleStateTv?.visibility = View.GONE

                val deviceOnTextColor = context.resources.getColor(R.color.device_on_text_color)
                val deviceOffTextColor = context.resources.getColor(R.color.device_off_text_color)
                fourthPoleLoadingView?.setDotColor(
                        if (fourthPoleState) deviceOnTextColor else deviceOffTextColor)
                fourthPoleLoadingView?.visibility = View.VISIBLE
                fourthPoleLoadingView?.showNow()
            }

        }

        firstPoleStateIv.setImageResource(R.drawable.ic_light_on)
        secondPoleStateIv.setImageResource(R.drawable.ic_bind_fan_fast)
        thirdPoleStateIv.setImageResource(R.drawable.ic_spray)
        fourthPoleStateIv?.setImageResource(R.drawable.ic_music)

        // Off labels are set once here; setStateView only toggles their visibility, showing the
        // label for off and an image for on.
        firstPoleStateTv?.setText(R.string.off_text)
        secondPoleStateTv?.setText(R.string.off_text)
        thirdPoleStateTv?.setText(R.string.off_text)
        fourthPoleStateTv?.setText(R.string.off_text)
    }

    fun bindView(toiletSwitch: ToiletSwitchDevice) {

        firstPoleStateRl.isClickable = true
        onClickDeviceState(firstPoleStateRl, toiletSwitch, this)
        secondPoleStateRl.isClickable = true
        onClickDeviceState(secondPoleStateRl, toiletSwitch, this)
        thirdPoleStateRl.isClickable = true
        onClickDeviceState(thirdPoleStateRl, toiletSwitch, this)
        fourthPoleStateRl?.isClickable = true
        onClickDeviceState(fourthPoleStateRl, toiletSwitch, this)

        // Restores full opacity on every bind so no earlier alpha stays on the icons.
        firstPoleStateIv.alpha = 1f
        secondPoleStateIv.alpha = 1f
        thirdPoleStateIv.alpha = 1f
        fourthPoleStateIv?.alpha = 1f

        // A null field is not equal to true, so a missing value shows as off; isLoading false also
        // cancels any running timer and hides its dots.
        setLight(toiletSwitch.lamp == true, false)
        setFan(toiletSwitch.fan == true, false)
        setSpray(toiletSwitch.spray == true, false)
        setMusic(toiletSwitch.music == true, false)

        setScenarioStatus(toiletSwitch.scenario)
    }

    private fun setScenarioStatus(scenario: ToiletScenarioState?) {

        // Any other value, including null, cancels the blink and hides the banner.
        if (scenario == ToiletScenarioState.REFRESH) {
            refreshingStatusLayout?.visibility = View.VISIBLE
            blinkScenarioComponent()
        } else {
            valueAnimator.cancel()
            refreshingStatusLayout ?: return
            refreshingStatusLayout?.visibility = View.GONE
        }
    }

    /**
     * Example: state true with language PERSIAN tints the icon with the on colour, hides the off
     * text and shows ic_status_fa_on; any language other than PERSIAN or ARABIC_IQ gets the
     * English image.
     */
    private fun setStateView(state: Boolean, statusImageView: ImageView?, statusTextIv: ImageView?, statusTv: FontTextView?) {

        if (state) {

            statusImageView?.setColorFilter(context.resources.getColor(R.color.device_on_text_color))
            statusTv?.visibility = View.GONE
            statusTextIv?.visibility = View.VISIBLE

            if (language == LanguageManager.LANGUAGE.PERSIAN) statusTextIv?.setImageResource(R.drawable.ic_status_fa_on)
            else if (language == LanguageManager.LANGUAGE.ARABIC_IQ) statusTextIv?.setImageResource(R.drawable.ic_status_ar_on)
            else statusTextIv?.setImageResource(R.drawable.ic_status_en_on)
        } else {

            statusImageView?.setColorFilter(context.resources.getColor(R.color.device_off_text_color))
            statusTv?.visibility = View.VISIBLE
            statusTextIv?.visibility = View.GONE
        }
    }

    /**
     * Follows the same steps as the other setters: store the state in the inherited field, start
     * or stop the loading timer, then restyle the pole.
     */
    fun setFan(state: Boolean, isLoading: Boolean) {

        super.state2 = state

        if (isLoading) secondPoleCountDownTimer.start()
        else {
            secondPoleCountDownTimer.cancel()
            secondPoleLoadingView?.hideNow()
            secondPoleLoadingView?.visibility = View.GONE
        }

        setStateView(state, secondPoleStateIv, secondPoleStateTIv, secondPoleStateTv)
    }

    /**
     * Unlike the other three poles, the music pole's state and timer are declared in this class.
     */
    fun setMusic(state: Boolean, isLoading: Boolean) {

        fourthPoleState = state

        if (isLoading) fourthPoleCountDownTimer?.start()
        else {
            fourthPoleCountDownTimer?.cancel()
            fourthPoleLoadingView?.hideNow()
            fourthPoleLoadingView?.visibility = View.GONE
        }

        setStateView(state, fourthPoleStateIv, fourthPoleStateTIv, fourthPoleStateTv)
    }

    fun setSpray(spray: Boolean, isLoading: Boolean) {

        super.thirdPoleState = spray

        if (isLoading) thirdPoleCountDownTimer?.start()
        else {
            thirdPoleCountDownTimer?.cancel()
            thirdPoleLoadingView?.hideNow()
            thirdPoleLoadingView?.visibility = View.GONE
        }

        setStateView(spray, thirdPoleStateIv, thirdPoleStateTIv, thirdPoleStateTv)
    }

    fun setLight(light: Boolean, isLoading: Boolean) {
        super.poleState = light

        if (isLoading) firstPoleCountDownTimer?.start()
        else {

            firstPoleCountDownTimer?.cancel()
            firstPoleProgressBar?.hideNow()
            firstPoleProgressBar?.visibility = View.GONE
        }

        setStateView(light, firstPoleStateIv, firstPoleStateTIv, firstPoleStateTv)
    }

    /**
     * Cancelling the running animator first leaves only one blink chain active, even when
     * setScenarioStatus is called repeatedly with REFRESH.
     */
    private fun blinkScenarioComponent() {

        valueAnimator.cancel()
        // Over 2000 ms the value moves from -0.4 to 0.4, so alpha goes from 0.6 up to 1.0 at the
        // midpoint and back to 0.6; for example, a value of -0.2 gives alpha 0.8.
        valueAnimator = ValueAnimator.ofFloat(-0.4f, 0.4f)
        valueAnimator.duration = 2000

        valueAnimator.addUpdateListener { animation ->

            val value = (animation.animatedValue) as Float

            refreshingStatusLayout?.alpha = 1f - Math.abs(value)

            // Start a new blink cycle once the current one reaches its end
            if (value == 0.4f) blinkScenarioComponent()
        }

        // When Utility.isAnimationEnabled() returns false nothing runs, and the banner is shown at
        // its current alpha without blinking.
        if (Utility.isAnimationEnabled()) valueAnimator.start()
    }
}
