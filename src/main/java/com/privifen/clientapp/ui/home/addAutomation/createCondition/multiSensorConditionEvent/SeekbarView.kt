/*
 * Runs a custom seekbar made of separate views. Touches on the layout become a position ratio from
 * 0 to 1, stored as a value from 0 to 100. That position moves and tints the indicator and resizes
 * a gradient fill line. In continuous mode the value maps linearly onto
 * minimumValue..maximumValue. In discrete mode it picks an index into discreteValues and snaps on
 * release. The listener hears when a drag starts and stops. The views, both colors and the density
 * must be set before drawing has any effect.
 */
package com.privifen.clientapp.ui.home.addAutomation.createCondition.multiSensorConditionEvent

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat

import com.privifen.clientapp.custom.FontTextView
import com.privifen.clientapp.utility.Utilities
import com.privifen.clientapp.utility.Utility

import kotlin.math.max
import kotlin.math.min

/**
 * Отображает поведение сикбара.
 */
class SeekbarView(listener: SeekbarListener): View.OnTouchListener {
    interface SeekbarListener {
        fun onSeekbarMoving()
        fun onSeekbarStopped()
    }
    val listener = listener

    var isContinuous = true
    var discreteValues: List<String> = listOf()
    var minimumValue = -10
    var maximumValue = 70
    var postfixValue = ""

    var fillLine: View? = null
    var emptyLine: View? = null
    var indicatorView: View? = null
    var indicatorTv: FontTextView? = null
    var minimumValueTv: FontTextView? = null
    var maximumValueTv: FontTextView? = null
    var layout: ConstraintLayout? = null

    var isMoveIndicator = false
    /**
     * Position as a percentage from 0 to 100, written only by setupLayout.
     */
    var value = -10

    var gradientStartColor: Int? = null
    var gradientEndColor: Int? = null
    var displayDensity: Float? = null

    fun initialize(context: Context?) {
        layout?.setOnTouchListener(this)
        // The edge labels are filled only in discrete mode, using the first and last entries plus
        // the postfix.
        if (!isContinuous && discreteValues.isNotEmpty()) {
            minimumValueTv?.text = discreteValues[0] + postfixValue
            maximumValueTv?.text = discreteValues[discreteValues.size - 1] + postfixValue
        }
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event == null || v == null) return true

        if (event.action == MotionEvent.ACTION_DOWN && !isMoveIndicator) {
            isMoveIndicator = true
            listener.onSeekbarMoving()
        }

        // Touches past either edge are pinned to the ends, so the ratio stays within 0 to 1.
        if (event.x < 0f) {
            setupLayout(0f)
        } else if (event.x > v.width) {
            setupLayout(1f)
        } else {
            setupLayout(event.x / v.width)
        }

        if (event.action == MotionEvent.ACTION_UP && isMoveIndicator) {
            isMoveIndicator = false
            listener.onSeekbarStopped()

            // Snaps the indicator to its step. With 3 entries and width 300, value 60 gives index
            // 1 and adjustment 300/20 = 15. The position is then 1*300/2+15 = 165, a ratio of
            // 0.55, so value becomes 55 and still maps to index 1.
            if (!isContinuous) {
                val discreteValue = getDiscreteValue()
                val adjustment = v.width / ((discreteValues.size - 1.0) * 10)
                val constrainedPositionF = discreteValue.toDouble() * v.width / (discreteValues.size - 1.0) + adjustment
                if (constrainedPositionF < 0) {
                    setupLayout(0f)
                } else if (constrainedPositionF > v.width) {
                    setupLayout(1f)
                } else {
                    setupLayout((constrainedPositionF / v.width).toFloat())
                }
            }
        }

        return true
    }

    private fun getDiscreteValue(): Int {
        // Splits 0..100 into size-1 equal steps and floors. With 5 entries a step is 25, so value
        // 60 gives index 2 and value 100 gives 4.
        return Math.floor(value / (100.0 / (discreteValues.size - 1))).toInt()
    }

    private fun getLabelValue(): Any? {
        return if (isContinuous || discreteValues.isEmpty()) {
            // Uses integer math. With the defaults -10 and 70, value 50 gives -10 + 50*80/100 =
            // 30.
            return minimumValue + (value * (maximumValue - minimumValue) / 100)
        } else {
            val discreteValue = getDiscreteValue()
            discreteValues[discreteValue]
        }
    }

    // The condition screen reads and sets the value as a property.
    var outputValue: Int
        /**
         * The JVM names keep these accessors from clashing with the explicit getOutputValue and
         * setOutputValue methods.
         */
        @JvmName("outputValueProperty") get() = getOutputValue()
        @JvmName("assignOutputValue") set(value) = setOutputValue(value)

    /** Получить значение сикбара */
    fun getOutputValue(): Int {
        return if (isContinuous || discreteValues.isEmpty()) {
            minimumValue + (value * (maximumValue - minimumValue) / 100)
        } else {
            // In discrete mode the result is the index, not the label text.
            getDiscreteValue()
        }
    }

    private fun setupLayout(layoutWeightRatio: Float){
        // Nothing is stored or drawn until both gradient colors and the density are set.
        if (gradientStartColor == null || gradientEndColor == null || displayDensity == null) {
            return
        }

        value = (100 * layoutWeightRatio).toInt()
        indicatorTv?.text = getLabelValue().toString() + postfixValue

        val clampedLayoutWeightRatio = max(0f, min(layoutWeightRatio, 1f))

        val indicatorParams = indicatorView?.layoutParams as ConstraintLayout.LayoutParams
        indicatorParams.horizontalBias = clampedLayoutWeightRatio
        indicatorView?.layoutParams = indicatorParams

        // Wrapping and mutating gives the indicator its own drawable state, so the tint does not
        // spread to other users of that background.
        var wrappedDrawable = indicatorView?.background
        if (indicatorView != null && wrappedDrawable != null) {
            wrappedDrawable = DrawableCompat.wrap(wrappedDrawable).mutate()
        }

        wrappedDrawable?.let { drawable ->
            DrawableCompat.setTint(drawable, Utility.mixTwoColors(gradientStartColor!!, gradientEndColor!!, clampedLayoutWeightRatio))
        }

        // The fill covers the line width minus the indicator, times the ratio, plus half the
        // indicator, so it ends at the indicator's center.
        val fillParams = fillLine?.layoutParams as ConstraintLayout.LayoutParams
        indicatorView?.let {
            val indicatorWidth = it.width
            emptyLine?.let {  line ->
                fillParams.width = ((line.width - indicatorWidth) * clampedLayoutWeightRatio + (indicatorView?.width ?: 0) / 2).toInt()
            }
        }

        fillLine?.layoutParams = fillParams

        // The gradient runs from the start color to the indicator's current color.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(gradientStartColor!!, Utility.mixTwoColors(gradientStartColor!!, gradientEndColor!!, clampedLayoutWeightRatio))
        )
        gradientDrawable.cornerRadius = Utilities.dpToPx(3.5f, displayDensity!!).toFloat()
        fillLine?.background = gradientDrawable

        indicatorTv?.invalidate()
    }

    /** Назначить значение сикбара */
    fun setOutputValue(value: Int) {
        // Does nothing while layout is null, and it needs the layout's measured width. For
        // example, continuous mode with width 400 and the defaults turns value 30 into a position
        // of 200, a ratio of 0.5. In discrete mode, value is an index and gets the same adjustment
        // as the snap on release.
        layout?.let {
            val positionF = if (isContinuous) {
                it.width * (value.toFloat() - minimumValue) / (maximumValue - minimumValue).toFloat()
            } else {
                val adjustment = it.width.toFloat() / ((discreteValues.size - 1.0) * 10).toFloat()
                it.width * value.toFloat() / (discreteValues.size - 1.0).toFloat() + adjustment
            }
            if (positionF < 0f) {
                setupLayout(0f)
            } else if (positionF > it.width) {
                setupLayout(1f)
            } else {
                setupLayout(positionF / it.width)
            }
        }
    }
}
