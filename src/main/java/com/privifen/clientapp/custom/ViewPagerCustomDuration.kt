/*
 * Each constructor installs a DurationScroller into ViewPager by reflection. That scroller ignores
 * the duration every startScroll call passes and uses fixedDuration instead, which scrollDuration
 * reads and writes. A new scrollDuration applies from the next page change.
 */
package com.privifen.clientapp.custom

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Interpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose page changes (setCurrentItem, tab clicks) take a set time instead of the
 * distance-based one of ViewPager.
 */
class ViewPagerCustomDuration : ViewPager {

    /**
     * The scroller is initialised after the super constructor and before the constructor bodies
     * run, so useScroller always finds it set.
     */
    private val scroller = DurationScroller(context)

    constructor(context: Context) : super(context) {
        useScroller()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        useScroller()
    }

    /**
     * Length of one page change in milliseconds.
     */
    var scrollDuration: Int
        get() = scroller.fixedDuration
        set(value) {
            scroller.fixedDuration = value
        }

    /**
     * ViewPager keeps its Scroller in a private field, the only place its scroll time comes from.
     */
    private fun useScroller() {
        try {
            val field = ViewPager::class.java.getDeclaredField("mScroller")
            field.isAccessible = true
            // This overwrites the Scroller stored in that field, so every later scroll of the
            // pager runs through this one.
            field.set(this, scroller)
        } catch (e: ReflectiveOperationException) {
            // Another ViewPager version: pages still change, with the default timing.
        }
    }

    private class DurationScroller(context: Context) : Scroller(context, Interpolator { t ->
        // ViewPager's own quintic ease-out.
        val x = t - 1.0f
        /**
         * E.g. t = 0.5 gives x = -0.5 and 1 - 0.03125 = 0.96875, so most of the distance is
         * covered early.
         */
        x * x * x * x * x + 1.0f
    }) {
        // not "duration": Scroller already has getDuration()
        var fixedDuration = DEFAULT_DURATION

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, fixedDuration)
        }

        // The four-argument form would otherwise use Scroller's own default length, so it is
        // pinned to fixedDuration too.
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            super.startScroll(startX, startY, dx, dy, fixedDuration)
        }
    }

    companion object {
        private const val DEFAULT_DURATION = 400
    }
}
