/*
 * Keeps the arc's angles and colours in fields that setLineValue only stores before asking for a
 * redraw. onDraw rebuilds the stroke width, the oval and a rotated sweep gradient on every frame,
 * from those fields and the view's current size. Nothing is drawn until a call gives an end angle
 * above the start angle.
 */
package com.privifen.clientapp.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt

/**
 * The coloured arc of a thermostat dial between the room temperature and the set point. Angles are
 * canvas degrees (0 = 3 o'clock, clockwise), the same ones the dial places its markers with
 * (ConstraintLayout circleAngle = 90 + angle).
 */
class CircleView : View {

    /**
     * One paint is reused by every onDraw, and its round cap rounds both ends of the arc.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }
    private val oval = RectF()
    private val gradientMatrix = Matrix()

    private var startAngle = 0f
    private var endAngle = 0f
    @ColorInt private var startColor = 0
    @ColorInt private var endColor = 0

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Draws the arc from startAngle to endAngle, fading from startColor to endColor. Callers pass
     * the smaller angle first.
     */
    fun setLineValue(startAngle: Float, endAngle: Float, @ColorInt startColor: Int, @ColorInt endColor: Int) {
        this.startAngle = startAngle
        this.endAngle = endAngle
        this.startColor = startColor
        this.endColor = endColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val sweep = endAngle - startAngle
        // An equal or reversed pair of angles, or a view not yet laid out, draws nothing; e.g. 200
        // then 120 gives a negative sweep.
        if (sweep <= 0f || width == 0 || height == 0) return

        // This is four density-independent pixels, e.g. 8 px at density 2, set here so it follows
        // the current display metrics.
        paint.strokeWidth = 4f * resources.displayMetrics.density
        // Half the stroke lies outside the oval's edge, so the oval is pulled in by that half on
        // every side to keep the stroke inside the padding.
        val inset = paint.strokeWidth / 2
        oval.set(paddingLeft + inset, paddingTop + inset, width - paddingRight - inset, height - paddingBottom - inset)

        // The gradient starts at 0 degrees, so it is turned to begin where the arc begins.
        val shader = SweepGradient(oval.centerX(), oval.centerY(), intArrayOf(startColor, endColor), floatArrayOf(0f, sweep / 360f))
        // E.g. for an arc from 135 to 225 the colour stops are 0 and 90/360 = 0.25, and rotating
        // by 135 moves them to 135 and 225 canvas degrees, the arc's two ends.
        gradientMatrix.setRotate(startAngle, oval.centerX(), oval.centerY())
        shader.setLocalMatrix(gradientMatrix)
        paint.shader = shader

        canvas.drawArc(oval, startAngle, sweep, false, paint)
    }
}
