/*
 * Only onMeasure changes. It takes the width the parent allows, derives the height from the
 * drawable's intrinsic ratio and ignores the height spec; in every other case it falls back to
 * ImageView's own measuring.
 */
package com.privifen.clientapp.custom

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView that takes the width it is given and a height that keeps its image's proportions, so a
 * full-width background picture is neither cropped nor letterboxed.
 */
class ResizableImageView : AppCompatImageView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val image = drawable
        // Without an image or a known width there is no ratio to keep.
        if (image == null || image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0 ||
            MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // E.g. width 1080 with a 1920 x 1080 image gives ceil(607.5) = 608; the double math keeps
        // the fraction, and rounding up means the height never falls short of the exact ratio.
        val height = Math.ceil(width.toDouble() * image.intrinsicHeight / image.intrinsicWidth).toInt()
        setMeasuredDimension(width, height)
    }
}
