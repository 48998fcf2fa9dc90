/*
 * Shows an EvaporateCoolerDevice's power, pump, slow and fast controls in the four pole slots of
 * the parent holder. bindView picks the current language and calls bind, which runs each setter
 * with loading off and then writes the text labels. Each setter records its boolean state, sets a
 * language-specific label image, starts or cancels that control's optional timer, and swaps the
 * state icon. Each setter then ends with showPb, which decides whether the progress dots, the
 * label image or the text is visible.
 */
package com.privifen.clientapp.ui.home.mainpage.devices.viewHolders

import android.os.CountDownTimer
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView

import com.privifen.clientapp.R
import com.privifen.clientapp.SharedMem.LanguageManager
import com.privifen.clientapp.SharedMem.SmartHomeConfiguration
import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.data.model.device.EvaporateCoolerDevice
import com.privifen.clientapp.utility.Utility
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar

import io.sentry.android.core.SentryLogcatAdapter

class EvaporateCoolerViewHolder(itemView: View): FourPoleSwitchDeviceViewHolder(itemView, false){
    companion object{
        private const val TAG="EvaporateCoolerViewHold"
    }
    /**
     * Fades alpha from 1 to 0.4 and back, 1000 ms each way, forever. Only setPower's TURNING_ON
     * branch starts it; the ON and OFF branches clear it.
     */
    val startAnimation=  AlphaAnimation(1f, 0.4f).apply {
        repeatCount=Animation.INFINITE
        repeatMode= Animation.REVERSE
        duration=1000
    }
    /**
     * Last states recorded by the setters, with null stored as false. powerState changes only on
     * ON or OFF, so TURNING_ON keeps the previous value.
     */
    var powerState=false
    var pumpState=false
    var slowState=false
    var fastState=false
    /**
     * Optional per-control timers. When one is set, a setter call with loading true starts it and
     * any other call cancels it; when it is null, the safe calls do nothing.
     */
    var fastCountDownTimer: CountDownTimer?=null
    var slowCountDownTimer: CountDownTimer?=null
    var pumpCountDownTimer: CountDownTimer?=null
    var powerCountDownTimer: CountDownTimer?=null
    /**
     * The label image and timer are handled for every input, but the icon and visibility change
     * only for TURNING_ON, ON and OFF. A null power leaves them as they were, and only the ON
     * branch lets loading show the dots.
     */
    fun setPower(power:EvaporateCoolerDevice.ECPower?, language: LanguageManager.LANGUAGE, loading:Boolean){
        SentryLogcatAdapter.d(TAG, "setPower: $loading")
        val languageStateImg=when(language){
            LanguageManager.LANGUAGE.PERSIAN->R.drawable.ic_ec_state_on_fa
            LanguageManager.LANGUAGE.ARABIC_IQ->R.drawable.ic_status_ar_on
            else->R.drawable.ic_ec_state_on_en
        }
        firstPoleStateTIv.setImageResource(languageStateImg)
        if(loading)
            powerCountDownTimer?.start()
        else
            powerCountDownTimer?.cancel()
        when(power){
            EvaporateCoolerDevice.ECPower.TURNING_ON->{
                // With animations disabled, TURNING_ON changes nothing beyond the label image and
                // timer.
                if(Utility.isAnimationEnabled()) {
                    firstPoleStateIv.setImageResource(R.drawable.ic_ec_power_state_on)
                    firstPoleStateIv.startAnimation(startAnimation)
                    firstPoleStateTIv.visibility = View.GONE
                    firstPoleStateTv.visibility=View.VISIBLE
                    // showPb runs after the two visibility lines. With loading false and state
                    // true, it ends with the label image shown and the text hidden.
                    showPb(firstPoleProgressBar, firstPoleStateTIv,false,true, firstPoleStateTv)
                }
            }
            EvaporateCoolerDevice.ECPower.ON->{
                powerState=true
                firstPoleStateIv.clearAnimation()
                firstPoleStateIv.setImageResource(R.drawable.ic_ec_power_state_on)
                firstPoleStateTIv.visibility = View.VISIBLE
                firstPoleStateTv.visibility=View.GONE
                showPb(firstPoleProgressBar, firstPoleStateTIv,loading,true, firstPoleStateTv)
            }
            EvaporateCoolerDevice.ECPower.OFF->{
                powerState=false
                firstPoleStateIv.setImageResource(R.drawable.ic_ec_power_state_off)
                firstPoleStateIv.clearAnimation()
                firstPoleStateTIv.visibility = View.GONE
                firstPoleStateTv.visibility=View.VISIBLE
                // Loading is forced to false here, so OFF never shows dots and always ends with
                // the text visible.
                showPb(firstPoleProgressBar, firstPoleStateTIv,false,false, firstPoleStateTv)
            }
            else->{}
        }
    }
    fun setPump(pumpState:Boolean?, language: LanguageManager.LANGUAGE, loading:Boolean){
        // A null pump state is stored as false and drawn by the off branch below.
        this.pumpState=pumpState==true
        val imgRes=if(language==LanguageManager.LANGUAGE.PERSIAN)
            R.drawable.ic_state_pump_fa
        else if(language==LanguageManager.LANGUAGE.ARABIC_IQ)
            R.drawable.ic_state_pump_ar
        else
            R.drawable.ic_state_pump_en
        secondPoleStateTIv.setImageResource(imgRes)
        if(loading)
            pumpCountDownTimer?.start()
        else
            pumpCountDownTimer?.cancel()
        // Only an on pump lets loading show the dots. An off pump ends with the text visible,
        // whatever loading is.
        when(pumpState){
            true->{
                secondPoleStateIv.setImageResource(R.drawable.ic_ec_pump_state_on)
                secondPoleStateTIv.visibility = View.VISIBLE
                secondPoleStateTv.visibility=View.GONE
                showPb(secondPoleLoadingView, secondPoleStateTIv,loading,true, secondPoleStateTv)
            }
            else->{
                secondPoleStateIv.setImageResource(R.drawable.ic_ec_pomp_state_off)
                secondPoleStateTIv.visibility = View.GONE
                secondPoleStateTv.visibility=View.VISIBLE
                showPb(secondPoleLoadingView, secondPoleStateTIv,false,false, secondPoleStateTv)
            }
        }
    }
    fun setSlow(isSlow:Boolean?, language: LanguageManager.LANGUAGE, loading:Boolean){
        slowState=isSlow==true
        SentryLogcatAdapter.d(TAG, "setSlow: $loading")
        val languageStateImg=when(language){
            LanguageManager.LANGUAGE.PERSIAN->R.drawable.ic_ec_state_slow_fa
            LanguageManager.LANGUAGE.ARABIC_IQ->R.drawable.ic_ec_state_slow_ar
            else->R.drawable.ic_ec_state_slow_en
        }
        thirdPoleStateTIv.setImageResource(languageStateImg)
        if(loading)
            slowCountDownTimer?.start()
        else
            slowCountDownTimer?.cancel()
        when(isSlow){
            true->{
                thirdPoleStateIv.setImageResource(R.drawable.ic_ec_slow_state_on)
                thirdPoleStateTIv.visibility = View.VISIBLE
                thirdPoleStateTv.visibility=View.GONE
            }
            else->{
                thirdPoleStateIv.setImageResource(R.drawable.ic_ec_slow_state_off)
                thirdPoleStateTIv.visibility = View.GONE
                thirdPoleStateTv.visibility=View.VISIBLE
            }
        }
        // isLoading is passed as false, so loading only drives slowCountDownTimer. The final
        // visibility follows isSlow alone: the label image for true, the text for null or false.
        showPb(thirdPoleLoadingView, thirdPoleStateTIv,false,isSlow==true, thirdPoleStateTv)
    }
    fun setFast(isFast:Boolean?, language: LanguageManager.LANGUAGE, loading:Boolean){
        fastState=isFast==true
        SentryLogcatAdapter.d(TAG, "setFast: $loading")
        val languageStateImg=when(language){
            LanguageManager.LANGUAGE.PERSIAN->R.drawable.ic_ec_state_fast_fa
            LanguageManager.LANGUAGE.ARABIC_IQ->R.drawable.ic_ec_state_fast_ar
            else->R.drawable.ic_ec_state_fast_en
        }
        fourthPoleStateTIv.setImageResource(languageStateImg)
        when(isFast){
            true->run {
                fourthPoleStateIv.setImageResource(R.drawable.ic_ec_fast_state_on)
                fourthPoleStateTIv.visibility = View.VISIBLE
                fourthPoleStateTv.visibility=View.GONE
            }
            else->run {
                fourthPoleStateIv.setImageResource(R.drawable.ic_ec_fast_state_off)
                fourthPoleStateTIv.visibility = View.GONE
                fourthPoleStateTv.visibility=View.VISIBLE
            }
        }
        if(loading)
            fastCountDownTimer?.start()
        else
            fastCountDownTimer?.cancel()
        // As in setSlow, the dots never show for the fast fan, and the timer is the only thing
        // loading affects.
        showPb(fourthPoleLoadingView,fourthPoleStateTIv,false, isFast==true, fourthPoleStateTv)
    }
    /**
     * Sets the final visibility for one pole. While loading, the dots show in the on or off text
     * colour and both the label image and the text are hidden. Otherwise the dots hide, and state
     * shows the label image when true or the text when false. For example, loading false with
     * state true leaves only tiv visible.
     */
    private fun showPb(progressBar: DilatingDotsProgressBar, tiv:ImageView, isLoading:Boolean, state:Boolean, tv:FontTextView) {
        if(isLoading){
            if(state){
                progressBar.showNow()
                // The colour is read through the app-wide context on every call.
                progressBar.setDotColor(SmartHomeConfiguration.getAppContext().resources.getColor(R.color.device_on_text_color))
                progressBar.visibility=View.VISIBLE
                tiv.visibility=View.GONE
                tv.visibility=View.GONE
            }else{
                progressBar.showNow()
                progressBar.setDotColor(SmartHomeConfiguration.getAppContext().resources.getColor(R.color.device_off_text_color))
                progressBar.visibility=View.VISIBLE
                tiv.visibility=View.GONE
                tv.visibility=View.GONE
            }
        }else{
            if(state){
                progressBar.hideNow()
                progressBar.visibility=View.GONE
                tiv.visibility=View.VISIBLE
                tv.visibility=View.GONE
            }else{
                progressBar.hideNow()
                progressBar.visibility=View.GONE
                tiv.visibility=View.GONE
                tv.visibility=View.VISIBLE
            }
        }
    }
    private fun showPb(progressBar: DilatingDotsProgressBar, color:Int, tiv:ImageView, state:Boolean) {
        if(state){
            progressBar.showNow()
            progressBar.setDotColor(color)
            progressBar.visibility=View.VISIBLE
            tiv.visibility=View.GONE
        }else{
            progressBar.hideNow()
            progressBar.visibility=View.GONE
            tiv.visibility=View.VISIBLE
        }
    }
    /**
     * Every setter gets loading false, so bind always cancels any set timers and hides every dots
     * bar. The texts are written after the setters, which only change their visibility.
     */
    fun bind(device: EvaporateCoolerDevice, language: LanguageManager.LANGUAGE){
        setPump(device.pump, language, false)
        setPower(device.power, language, false)
        setSlow(device.slowFan, language, false)
        setFast(device.fastFan, language, false)
        firstPoleStateTv.setText(R.string.off_text)
        secondPoleStateTv.setText(R.string.pump)
        thirdPoleStateTv.setText(R.string.slow)
        fourthPoleStateTv.setText(R.string.fast)
    }
    fun bindView(coolerDevice: EvaporateCoolerDevice) {
        // If LanguageManager has no instance or no current language, the English images are used.
        bind(coolerDevice, LanguageManager.getInstance()?.currentLanguage?: LanguageManager.LANGUAGE.ENGLISH)
        // All four rows get the same device and this holder; onClickDeviceState decides what a tap
        // does.
        onClickDeviceState(firstPoleStateRl, coolerDevice, this)
        onClickDeviceState(secondPoleStateRl, coolerDevice, this)
        onClickDeviceState(thirdPoleStateRl, coolerDevice, this)
        onClickDeviceState(fourthPoleStateRl, coolerDevice, this)
    }
}
