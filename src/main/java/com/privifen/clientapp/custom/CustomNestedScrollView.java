/*
 * One flag gates both touch hooks. While the flag is false, they return false without calling
 * NestedScrollView, so touches go to the children and the page neither intercepts nor moves.
 */
package com.privifen.clientapp.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView whose scrolling can be switched off, so a dial dragged inside it keeps the
 * touch instead of the page scrolling away.
 */
public class CustomNestedScrollView extends NestedScrollView {

    /**
     * The flag starts true, so the view scrolls normally until a caller turns it off with
     * setEnableScrolling.
     */
    private boolean enableScrolling = true;

    public CustomNestedScrollView(Context context) {
        super(context);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isEnableScrolling() {
        return enableScrolling;
    }

    public void setEnableScrolling(boolean enableScrolling) {
        this.enableScrolling = enableScrolling;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so a disabled view never passes the event on to the super class.
        return enableScrolling && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return enableScrolling && super.onTouchEvent(ev);
    }
}
