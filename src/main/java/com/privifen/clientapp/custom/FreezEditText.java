/*
 * Holds at most one listener, replaced by each setOnKeyboardDismissedListener call, and notifies
 * it from onKeyPreIme before the super class handles the same back key event. Nothing else in the
 * EditText's behaviour changes.
 */
package com.privifen.clientapp.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText that tells its screen when the user closes the soft keyboard with the back key, so the
 * screen can clear the field's focus (the keyboard gives no other callback for this).
 */
public class FreezEditText extends AppCompatEditText {

    public interface OnKeyboardDismissedListener {
        void onKeyboardDismissed();
    }

    /**
     * The listener is null until a screen sets one; while it is null, the back key is passed on
     * and nothing is called.
     */
    private OnKeyboardDismissedListener onKeyboardDismissedListener;

    public FreezEditText(Context context) {
        super(context);
    }

    public FreezEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FreezEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OnKeyboardDismissedListener getOnKeyboardDismissedListener() {
        return onKeyboardDismissedListener;
    }

    public void setOnKeyboardDismissedListener(OnKeyboardDismissedListener listener) {
        this.onKeyboardDismissedListener = listener;
    }

    /**
     * While the keyboard is up the back key reaches the view here first; its release is the
     * dismissal. The event is still passed on so the keyboard closes as usual.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP counts, so one back press, which sends a down and an up event, calls the
        // listener once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && onKeyboardDismissedListener != null) {
            onKeyboardDismissedListener.onKeyboardDismissed();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
